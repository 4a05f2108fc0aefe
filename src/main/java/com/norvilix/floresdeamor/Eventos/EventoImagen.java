/*
 * Event object carrying its source and an int identifying the selected image, delivered to
 * OnImagenSelectedListener.seleccionImagen.
 */
package com.norvilix.floresdeamor.Eventos;

import java.util.EventObject;

public class EventoImagen extends EventObject {
    private int image_selected;
    public EventoImagen(Object source, int image_selected) {
        super(source);
        this.image_selected = image_selected;
    }

    public int getImageSelected() {
        return image_selected;
    }
}
