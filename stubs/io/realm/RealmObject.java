// Stand-in for Realm's io.realm.RealmObject, the base of the stored models: Realm for Android is an
// AAR whose native library loads on Android devices only. A managed object is the row itself.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {

    public final void deleteFromRealm() {
        Realm.filas.remove(this);
    }
}
