/*
 * Finds the launcher activity from the manifest through the package manager and builds it through
 * a full Robolectric lifecycle. It then asserts that the activity is MainActivity and prints its
 * content view tree to standard output. If a dialog is showing, its tree is printed too. Only the
 * class is asserted; the printed tree is for reading.
 */
package com.norvilix.floresdeamor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app from the manifest's launcher activity and prints what its screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {

    @Test
    public void laAppArrancaEnLaPantallaPrincipal() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and then the next
        // statement throws NullPointerException.
        Intent lanzador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity pantalla = Robolectric.buildActivity(
                Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class), lanzador).setup().get();
        assertEquals(MainActivity.class, pantalla.getClass());

        mostrar(pantalla.findViewById(android.R.id.content), "");
        Dialog dialogo = ShadowDialog.getLatestDialog();
        // The help dialog depends on Datos.primer_uso and the stored preference, so there may be
        // no dialog, or one that is no longer showing.
        if (dialogo != null && dialogo.isShowing()) {
            System.out.println("Dialog:");
            mostrar(dialogo.findViewById(android.R.id.content), "");
        }
    }

    private static void mostrar(View vista, String sangria) {
        // Views without an id (View.NO_ID is −1) skip the lookup, which would throw for an id that
        // has no resource entry.
        String id = vista.getId() > 0 ? " " + vista.getResources().getResourceEntryName(vista.getId()) : "";
        String texto = vista instanceof TextView ? " \"" + ((TextView) vista).getText() + "\"" : "";
        System.out.println(sangria + vista.getClass().getSimpleName() + id + texto);
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                mostrar(((ViewGroup) vista).getChildAt(i), sangria + "  ");
            }
        }
    }
}
