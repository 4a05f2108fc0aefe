/*
 * Wraps a ServicioBD bound to the default Realm and turns its lookups, inserts and deletes for
 * three record types into boolean results. Each save looks the id up first and inserts only when
 * it is absent. Each delete confirms the id exists before removing it. When a save fails, the
 * service's Realm is closed and a new service on a freshly fetched default instance takes its
 * place, so later calls run against the replacement. Realm instances are thread-confined, so the
 * facade belongs to the thread that constructed it.
 */
package com.norvilix.floresdeamor.Realm;

import io.realm.Realm;

public class FacadeRealm {

    /**
     * Reassigned in the save catch blocks, so over the facade's life it can point to a different
     * Realm instance.
     */
    private ServicioBD servicioBD;

    public FacadeRealm(){
        // Realm.getDefaultInstance needs Realm.init and any default configuration to have run
        // before this constructor.
        servicioBD = new ServicioBD(Realm.getDefaultInstance());
    }

    /**
     * The array holds managed objects from the current Realm; once a failed save closes that
     * Realm, those objects can no longer be read.
     */
    public ModeloRecord[] obtenerRecords(){
        return servicioBD.obtenerRecords();
    }

    /**
     * Returns true only when no row had this id and the copy committed. An existing id leaves the
     * stored row untouched and returns false rather than overwriting it.
     */
    public boolean guardarRecord(ModeloRecord record){
        try{
            if(servicioBD.obtenerRecord(record.getId()) != null)
                return false;
            else {
                servicioBD.crearRecord(record);
                return true;
            }
        }catch(Exception e){
            // Any failure closes the service's Realm and replaces the service with one on a newly
            // fetched default Realm.
            servicioBD.limpiarServicioBD();
            servicioBD = new ServicioBD(Realm.getDefaultInstance());
            return false;
        }
    }

    /**
     * Deletion goes by id, so the stored row with record.getId() is removed whichever object was
     * passed. Any exception yields false and keeps the current service.
     */
    public boolean eliminarRecord(ModeloRecord record) {
        try {
            if (servicioBD.obtenerRecord(record.getId()) == null)
                return false;
            else {
                servicioBD.eliminarRecord(record);
                return true;
            }
        }catch(Exception e){
            return false;
        }
    }


    public ModeloAyuda[] obtenerModeloAyuda(){
        return servicioBD.obtenerAyuda();
    }

    public boolean guardarModeloAyuda(ModeloAyuda record){
        try{
            if(servicioBD.obtenerModeloAyuda(record.getId()) != null)
                return false;
            else {
                servicioBD.crearmodeloAyuda(record);
                return true;
            }
        }catch(Exception e){
            servicioBD.limpiarServicioBD();
            servicioBD = new ServicioBD(Realm.getDefaultInstance());
            return false;
        }
    }

    public boolean eliminarModeloAyuda(ModeloAyuda record) {
        try {
            if (servicioBD.obtenerModeloAyuda(record.getId()) == null)
                return false;
            else {
                servicioBD.eliminarModeloAyuda(record);
                return true;
            }
        }catch(Exception e){
            return false;
        }
    }

    public ModeloAdd[] obtenerModeloAdd(){
        return servicioBD.obtenerArrayAdd();
    }

    public boolean guardarModeloAdd(ModeloAdd add){
        try{
            if(servicioBD.obtenerModeloAdd(add.getId()) != null)
                return false;
            else {
                servicioBD.crearmodeloAdd(add);
                return true;
            }
        }catch(Exception e){
            servicioBD.limpiarServicioBD();
            servicioBD = new ServicioBD(Realm.getDefaultInstance());
            return false;
        }
    }

    public boolean eliminarModeloAdd(ModeloAdd add) {
        try {
            if (servicioBD.obtenerModeloAdd(add.getId()) == null)
                return false;
            else {
                servicioBD.eliminarModeloAdd(add);
                return true;
            }
        }catch(Exception e){
            return false;
        }
    }



}
