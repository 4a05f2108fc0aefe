/*
 * Callback interface; implementers receive each EventoImagen in seleccionImagen.
 */
package com.norvilix.floresdeamor.Eventos;

public interface OnImagenSelectedListener {
    void seleccionImagen(EventoImagen evento);
}
