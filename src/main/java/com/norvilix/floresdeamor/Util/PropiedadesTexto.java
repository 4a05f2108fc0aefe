/*
 * Mutable holder for one piece of text and its styling: a color string, a font position, a size,
 * and two coordinate pairs for placement and touch. The constructor sets only the text and
 * styling. posicionX, posicionY, toqueX and toqueY start at 0f until their setters run, so reading
 * them earlier gives zero.
 */
package com.norvilix.floresdeamor.Util;

public class PropiedadesTexto {
    private float size;
    private float posicionX;
    private float posicionY;
    /**
     * Touch coordinates are kept apart from posicionX and posicionY, so the touched point and the
     * placement point can differ.
     */
    private float toqueX;
    private float toqueY;
    /**
     * Kept as a plain string; this class neither checks nor parses its format.
     */
    private String color;
    /**
     * Stored as an int position rather than a Typeface, so building this holder needs no Context.
     */
    private int posicion_typeface;
    private String texto;

    public PropiedadesTexto(String color, int posicion_typeface, float size, String texto){
        this.color = color;
        this.posicion_typeface = posicion_typeface;
        this.size = size;
        this.texto = texto;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }

    public float getToqueX() {
        return toqueX;
    }

    public void setToqueX(float toqueX) {
        this.toqueX = toqueX;
    }

    public float getToqueY() {
        return toqueY;
    }

    public void setToqueY(float toqueY) {
        this.toqueY = toqueY;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getTexto() {
        return texto;
    }

    public int getPosicion_typeface() {
        return posicion_typeface;
    }

    public void setPosicion_typeface(int posicion_typeface) {
        this.posicion_typeface = posicion_typeface;
    }

    public float getPosicionX() {
        return posicionX;
    }

    public void setPosicionX(float posicionX) {
        this.posicionX = posicionX;
    }

    public float getPosicionY() {
        return posicionY;
    }

    public void setPosicionY(float posicionY) {
        this.posicionY = posicionY;
    }
}
