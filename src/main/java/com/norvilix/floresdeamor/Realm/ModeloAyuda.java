/*
 * Realm-persisted row keyed by a unique int id, holding one boolean flag that can be read and
 * changed.
 */
package com.norvilix.floresdeamor.Realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModeloAyuda extends RealmObject {

    @PrimaryKey
    private int id;
    private boolean ayuda;

    /**
     * Realm needs this no-argument constructor to create instances when loading rows.
     */
    public ModeloAyuda(){}

    public ModeloAyuda(int id, boolean ayuda){
        this.id = id;
        this.ayuda = ayuda;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isAyuda() {
        return ayuda;
    }

    /**
     * On a managed instance this setter must run inside a Realm write transaction.
     */
    public void setAyuda(boolean ayuda) {
        this.ayuda = ayuda;
    }
}
