/*
 * Callback interface; implementers receive each EventoPreguntaAyuda in clickOpcionAyuda.
 */
package com.norvilix.floresdeamor.Eventos;

public interface OnPreguntaAyuda {
    void clickOpcionAyuda(EventoPreguntaAyuda evento);
}
