/*
 * Realm-persisted row keyed by a unique int id, carrying an envios count that is set only through
 * the constructor.
 */
package com.norvilix.floresdeamor.Realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ModeloAdd extends RealmObject {
    @PrimaryKey
    private int id;
    private int envios;

    /**
     * Realm needs a public no-argument constructor to build instances when reading rows.
     */
    public ModeloAdd(){}

    public ModeloAdd(int id, int envios){
        this.id = id;
        this.envios = envios;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEnvios() {
        return envios;
    }
}
