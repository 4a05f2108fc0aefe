/*
 * Realm-persisted row keyed by a unique int id, storing a turnos count that can be read and
 * updated.
 */
package com.norvilix.floresdeamor.Realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModeloRecord extends RealmObject{

    @PrimaryKey
    private int id;
    private int turnos;

    public ModeloRecord(){}

    public ModeloRecord(int id, int turnos){
        this.id = id;
        this.turnos = turnos;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTurnos() {
        return turnos;
    }

    /**
     * On a managed instance, call this inside a write transaction, or Realm throws an
     * IllegalStateException.
     */
    public void setTurnos(int turnos) {
        this.turnos = turnos;
    }
}
