// Stand-in for Realm's io.realm.Realm: Realm for Android is an AAR whose native library loads on
// Android devices only. Every instance shares one list of rows, which each commit writes to a file
// in the app's files folder and init reads back, so rows outlive the process as with real Realm.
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
import java.util.ArrayList;

public class Realm {
    static ArrayList<RealmObject> filas = new ArrayList<>();
    private static File archivo;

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
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clase) {
        return new RealmQuery<>(clase);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
        try (ObjectOutputStream salida = new ObjectOutputStream(new FileOutputStream(archivo))) {
            salida.writeObject(filas);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores a copy; the object passed in stays unmanaged.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E objeto) {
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

    private static Object leer(InputStream entrada) {
        try (ObjectInputStream objetos = new ObjectInputStream(entrada)) {
            return objetos.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
