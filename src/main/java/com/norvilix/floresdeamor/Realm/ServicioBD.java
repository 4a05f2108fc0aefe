/*
 * Runs queries and write transactions for the three model types against the single Realm passed to
 * the constructor. Reads use findAll, or findFirst on the id field. Inserts go through
 * copiarEnTransaccion, and deletes look the row up again by id inside a transaction.
 * limpiarServicioBD closes the Realm and drops the reference, after which this instance serves no
 * further calls.
 */
package com.norvilix.floresdeamor.Realm;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class ServicioBD {


    /**
     * Owned by this service: limpiarServicioBD closes it and sets it to null.
     */
    private Realm realm;

    public ServicioBD(Realm realm){
        this.realm = realm;
    }

    public ModeloRecord[] obtenerRecords(){
        RealmResults<ModeloRecord> resultados = realm.where(ModeloRecord.class).findAll();
        // The array is sized to the result count; with zero rows it is empty rather than null.
        return resultados.toArray(new ModeloRecord[resultados.size()]);
    }

    public void crearRecord(ModeloRecord record){
        copiarEnTransaccion(record);
    }

    public void eliminarRecord(ModeloRecord record) {
        realm.beginTransaction();
        // Looking the row up by id lets an unmanaged object with a matching id delete the stored
        // row. findFirst returns null for a missing id, which is why the facade checks existence
        // before calling.
        obtenerRecord(record.getId()).deleteFromRealm();
        realm.commitTransaction();
    }

    public ModeloRecord obtenerRecord(int id){
        // Matches on the field named "id", so this string must stay in step with the primary key
        // field name in ModeloRecord.
        return realm.where(ModeloRecord.class).equalTo("id", id).findFirst();
    }

    public void limpiarServicioBD(){
        realm.close();
        realm = null;
    }

    public ModeloRecord prueba(){
        // Returns the record whose id is 100, or null when none exists.
        return realm.where(ModeloRecord.class).equalTo("id", 100).findFirst();
    }

    public ModeloAyuda[] obtenerAyuda(){
        RealmResults<ModeloAyuda> resultados = realm.where(ModeloAyuda.class).findAll();
        return resultados.toArray(new ModeloAyuda[resultados.size()]);
    }

    public void crearmodeloAyuda(ModeloAyuda record){
        copiarEnTransaccion(record);
    }

    public void eliminarModeloAyuda(ModeloAyuda record) {
        realm.beginTransaction();
        obtenerModeloAyuda(record.getId()).deleteFromRealm();
        realm.commitTransaction();
    }

    public ModeloAyuda obtenerModeloAyuda(int id){
        return realm.where(ModeloAyuda.class).equalTo("id", id).findFirst();
    }


    public ModeloAdd[] obtenerArrayAdd(){
        RealmResults<ModeloAdd> resultados = realm.where(ModeloAdd.class).findAll();
        return resultados.toArray(new ModeloAdd[resultados.size()]);
    }

    public void crearmodeloAdd(ModeloAdd record){
        copiarEnTransaccion(record);
    }

    public void eliminarModeloAdd(ModeloAdd record) {
        realm.beginTransaction();
        obtenerModeloAdd(record.getId()).deleteFromRealm();
        realm.commitTransaction();
    }

    public ModeloAdd obtenerModeloAdd(int id){
        return realm.where(ModeloAdd.class).equalTo("id", id).findFirst();
    }

    /**
     * Copies the object inside its own transaction. A copy that fails is cancelled, so no write
     * stays open.
     */
    private void copiarEnTransaccion(RealmObject objeto){
        realm.beginTransaction();
        try {
            // copyToRealm stores a managed copy; the object passed in stays unmanaged.
            realm.copyToRealm(objeto);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
    }


}
