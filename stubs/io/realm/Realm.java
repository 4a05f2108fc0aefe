// Stand-in for Realm's io.realm.Realm: Realm for Android is an AAR whose native library loads on
// Android devices only. Every instance shares one list of rows, which each commit writes to a file
// in the app's files folder and init reads back, so rows outlive the process as with real Realm.
// As with real Realm, each thread gets one instance, a write transaction opens once at a time and
// a cancel rolls it back, and a copy whose primary key is already stored throws.
package io.realm;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import io.realm.annotations.PrimaryKey;

public class Realm {
    static ArrayList<RealmObject> filas = new ArrayList<>();
    private static File archivo;
    private static final ThreadLocal<Realm> instancias = ThreadLocal.withInitial(Realm::new);
    private ArrayList<RealmObject> antes;

    @SuppressWarnings("unchecked")
    public static void init(Context context) {
        archivo = new File(context.getFilesDir(), "default.realm");
        try {
            filas = archivo.exists() ? (ArrayList<RealmObject>) leer(new FileInputStream(archivo)) : new ArrayList<RealmObject>();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Realm getDefaultInstance() {
        return instancias.get();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clase) {
        return new RealmQuery<>(clase);
    }

    public void beginTransaction() {
        if (antes != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        antes = new ArrayList<>(filas);
    }

    public void cancelTransaction() {
        filas = antes;
        antes = null;
    }

    public void commitTransaction() {
        try (ObjectOutputStream salida = new ObjectOutputStream(new FileOutputStream(archivo))) {
            salida.writeObject(filas);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        antes = null;
    }

    /**
     * Stores a copy; the object passed in stays unmanaged.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E objeto) {
        for (Field campo : objeto.getClass().getDeclaredFields()) {
            if (campo.isAnnotationPresent(PrimaryKey.class)
                    && where(objeto.getClass()).equalTo(campo.getName(), clave(campo, objeto)).findFirst() != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + clave(campo, objeto));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream salida = new ObjectOutputStream(bytes)) {
            salida.writeObject(objeto);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        E copia = (E) leer(new ByteArrayInputStream(bytes.toByteArray()));
        filas.add(copia);
        return copia;
    }

    public void close() {
    }

    private static int clave(Field campo, RealmObject objeto) {
        campo.setAccessible(true);
        try {
            return campo.getInt(objeto);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object leer(InputStream entrada) {
        try (ObjectInputStream objetos = new ObjectInputStream(entrada)) {
            return objetos.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
