/*
 * Holds one card of the memory game: an id shared by the two cards of a pair, the drawable shown
 * face up, and peso, a number unique to each card.
 */
package com.norvilix.floresdeamor.Juego;

import java.util.Objects;

class ItemCarta {
    private Integer id, imagenCarta;
    private Integer peso=-1;

    public ItemCarta(int id, int imagenCarta, int peso) {
        this.id = id;
        this.imagenCarta = imagenCarta;
        this.peso=peso;
    }

    public int getImagenCarta() {
        return imagenCarta;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return peso.toString();
    }

    public Integer getPeso() {
        return peso;
    }

    public void setPeso(int peso){
        this.peso=peso;
    }

    /**
     * Comparing peso as well as id keeps the two cards of a pair unequal, so a list lookup finds
     * only the card itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemCarta)) return false;
        ItemCarta itemCarta = (ItemCarta) o;
        return Objects.equals(getId(), itemCarta.getId()) &&
                Objects.equals(getImagenCarta(), itemCarta.getImagenCarta()) &&
                Objects.equals(getPeso(), itemCarta.getPeso());
    }

    @Override
    public int hashCode() {

        return Objects.hash(getId(), getImagenCarta(), getPeso());
    }
}
