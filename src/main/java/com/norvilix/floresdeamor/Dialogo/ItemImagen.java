/*
 * Holds one int image value, set by the constructor and read through getImagen.
 */
package com.norvilix.floresdeamor.Dialogo;

public class ItemImagen {
    private int imagen;

    public ItemImagen(int imagen) {
        this.imagen = imagen;
    }

    public int getImagen() {
        return this.imagen;
    }
}
