// Stand-in for Realm's io.realm.RealmQuery: Realm for Android is an AAR whose native library loads
// on Android devices only. It matches the stored rows of one class on one int field.
package io.realm;

import java.lang.reflect.Field;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clase;
    private Field campo;
    private int valor;

    RealmQuery(Class<E> clase) {
        this.clase = clase;
    }

    public RealmQuery<E> equalTo(String nombre, int valor) {
        try {
            campo = clase.getDeclaredField(nombre);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(nombre, e);
        }
        campo.setAccessible(true);
        this.valor = valor;
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> resultados = new RealmResults<>();
        try {
            for (RealmObject fila : Realm.filas) {
                if (clase.isInstance(fila) && (campo == null || campo.getInt(fila) == valor)) {
                    resultados.add(clase.cast(fila));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return resultados;
    }

    public E findFirst() {
        RealmResults<E> resultados = findAll();
        return resultados.isEmpty() ? null : resultados.get(0);
    }
}
