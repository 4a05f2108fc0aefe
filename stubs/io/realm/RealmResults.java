// Stand-in for Realm's io.realm.RealmResults: Realm for Android is an AAR whose native library
// loads on Android devices only. It is the list of rows that a query matched.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
}
