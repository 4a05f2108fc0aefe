/*
 * Callback interface; implementers receive each EventoConfigurarTexto in clickAjustePropiedades.
 */
package com.norvilix.floresdeamor.Eventos;

public interface OnConfigurarTextoListener {
    void clickAjustePropiedades(EventoConfigurarTexto evento);
}
