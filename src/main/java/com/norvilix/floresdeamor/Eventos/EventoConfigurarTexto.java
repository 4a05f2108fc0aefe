/*
 * Event object that carries a PropiedadesTexto value from its source to an
 * OnConfigurarTextoListener, which reads it through getPropiedadesTexto.
 */
package com.norvilix.floresdeamor.Eventos;

import com.norvilix.floresdeamor.Util.PropiedadesTexto;

import java.util.EventObject;

public class EventoConfigurarTexto extends EventObject {
    private final PropiedadesTexto propiedades;
    public EventoConfigurarTexto(Object source, PropiedadesTexto propiedades) {
        super(source);
        this.propiedades=propiedades;
    }

    public PropiedadesTexto getPropiedadesTexto() {
        return propiedades;
    }
}
