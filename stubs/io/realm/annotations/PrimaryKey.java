// Stand-in for Realm's io.realm.annotations.PrimaryKey: Realm for Android is an AAR whose native
// library loads on Android devices only. It marks the id field; RealmQuery reads fields by name.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
