/*
 * Checks record storage through FacadeRealm. Saving reports false for an id already stored and
 * keeps the first value, deleting reports whether a row with that id existed, and a failed
 * duplicate copy leaves no write transaction open. Creating MainActivity first runs Realm.init,
 * which the facade needs.
 */
package com.norvilix.floresdeamor.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norvilix.floresdeamor.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class FacadeRealmTest {

    @Test
    public void guardaLeeYEliminaRecordsPorId() {
        // The activity is built only for its Realm.init call.
        Robolectric.setupActivity(MainActivity.class);
        FacadeRealm realm = new FacadeRealm();

        assertTrue(realm.guardarRecord(new ModeloRecord(6, 20)));
        // Id 6 is already stored, so this save is rejected and the turns stay at 20.
        assertFalse(realm.guardarRecord(new ModeloRecord(6, 9)));
        ModeloRecord[] records = new FacadeRealm().obtenerRecords();
        assertEquals(1, records.length);
        assertEquals(20, records[0].getTurnos());

        // No row has id 8, so the delete reports false.
        assertFalse(realm.eliminarRecord(new ModeloRecord(8, 0)));
        assertTrue(realm.eliminarRecord(new ModeloRecord(6, 0)));
        assertEquals(0, realm.obtenerRecords().length);

        // A copy that fails on a stored id leaves no write open, so the next save goes through.
        assertTrue(realm.guardarRecord(new ModeloRecord(6, 20)));
        // getDefaultInstance returns this thread's instance, the same one the facade writes
        // through, so a transaction left open would block the save that follows.
        ServicioBD servicio = new ServicioBD(Realm.getDefaultInstance());
        assertThrows(IllegalArgumentException.class, () -> servicio.crearRecord(new ModeloRecord(6, 9)));
        assertTrue(realm.guardarRecord(new ModeloRecord(8, 30)));
    }
}
