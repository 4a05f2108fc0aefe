/*
 * Event object carrying two flags, ayuda and mostrar_dialogo, set only in the constructor and read
 * by an OnPreguntaAyuda listener in clickOpcionAyuda.
 */
package com.norvilix.floresdeamor.Eventos;

import java.util.EventObject;

public class EventoPreguntaAyuda extends EventObject {
        private boolean ayuda,
        mostrar_dialogo;

        public EventoPreguntaAyuda(Object source, boolean ayuda, boolean mostrar_dialogo) {
        super(source);
        this.ayuda=ayuda;
        this.mostrar_dialogo=mostrar_dialogo;
    }

    public boolean isAyuda() {
        return ayuda;
    }

    public boolean isMostrarDialogo() {
        return mostrar_dialogo;
    }
}
