/*
 * Immutable pairing of a button number with a color string, both fixed by the constructor.
 */
package com.norvilix.floresdeamor.Util;

public class ColorDeBoton {
    private int boton;
    private String color;

    public ColorDeBoton(int boton, String color){
        this.boton = boton;
        this.color = color;
    }

    public int getBoton() {
        return boton;
    }

    public String getColor() {
        return color;
    }
}
