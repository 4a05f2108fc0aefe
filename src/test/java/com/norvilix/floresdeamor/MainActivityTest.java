/*
 * Exercises MainActivity's four behaviors under Robolectric: the first-launch help question and
 * its stored answer, dragging the message, choosing a flower and applying text settings. Dialogs
 * are reached through ShadowDialog.getLatestDialog. Datos.primer_uso is a static field that
 * outlives each activity, so tests that need the question set it to true by hand before creating
 * the activity.
 */
package com.norvilix.floresdeamor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvilix.floresdeamor.Ayuda.TutorialActivity;
import com.norvilix.floresdeamor.Util.Datos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void laPreguntaDeAyudaSeGuardaParaElSiguienteArranque() {
        // Without this, an earlier activity in the same run may already have cleared the flag and
        // the question would not appear.
        Datos.primer_uso = true;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Dialog pregunta = ShadowDialog.getLatestDialog();
        assertTrue(pregunta.isShowing());

        pregunta.findViewById(R.id.check).performClick();
        pregunta.findViewById(R.id.brn_aceptar).performClick();
        // The tutorial intent shows that accepting asked for help; the next launch then shows that
        // the check turned the question off.
        Intent siguiente = shadowOf(main).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), siguiente.getComponent().getClassName());

        Datos.primer_uso = true;
        // Comparing the shown-dialog count before and after the second creation proves that no new
        // question appeared.
        int mostrados = ShadowDialog.getShownDialogs().size();
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(mostrados, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void arrastrarElTextoLoMueveConElDedo() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TextView texto = main.findViewById(R.id.txt_mensaje);

        // Worked numbers: the view starts at 0,0 and the finger goes down at 10,10. A move to
        // 60,40 gives 0+60−10=50 and 0+40−10=30. The next event's coordinates are relative to the
        // moved view, so 30,20 gives 50+30−10=70 and 30+20−10=40.
        texto.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        texto.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertEquals(50f, texto.getX(), 0.01f);
        assertEquals(30f, texto.getY(), 0.01f);
        texto.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 20, 0));
        assertEquals(70f, texto.getX(), 0.01f);
        assertEquals(40f, texto.getY(), 0.01f);
    }

    @Test
    public void laFlorElegidaSeMuestra() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_flor).performClick();
        // Pending main-looper work runs before the grid is queried, so its holders exist.
        shadowOf(getMainLooper()).idle();
        Dialog dialogo = ShadowDialog.getLatestDialog();
        RecyclerView grilla = dialogo.findViewById(R.id.recycler_option_imagen);

        // The cell at position 5 is expected to set flor5 on the main image.
        grilla.findViewHolderForAdapterPosition(5).itemView.performClick();
        ImageView flor = main.findViewById(R.id.img_flor);
        assertEquals(R.drawable.flor5, shadowOf(flor.getDrawable()).getCreatedFromResId());

        dialogo.findViewById(R.id.btn_cerrar).performClick();
        assertTrue(!dialogo.isShowing());
    }

    @Test
    public void aplicarMuestraTextoColorTamanoYFuente() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TextView texto = main.findViewById(R.id.txt_mensaje);
        main.findViewById(R.id.btn_texto).performClick();
        Dialog dialogo = ShadowDialog.getLatestDialog();

        // Green is expected as 0xFF00AA00, and a progress of 25 is expected to give a 40-unit text
        // size.
        dialogo.findViewById(R.id.btn_verde).performClick();
        ((SeekBar) dialogo.findViewById(R.id.seek_size)).setProgress(25);
        ((Spinner) dialogo.findViewById(R.id.spinner_fuente)).setSelection(3);
        // AdapterView posts the Spinner's selection callback instead of calling it, so the looper
        // must run before apply for typeface 3 to take effect.
        shadowOf(getMainLooper()).idle();
        ((EditText) dialogo.findViewById(R.id.editText)).setText("Hola");
        dialogo.findViewById(R.id.btn_aplicar).performClick();

        assertEquals("Hola", texto.getText().toString());
        assertEquals(0xFF00AA00, texto.getCurrentTextColor());
        assertEquals(40f, texto.getTextSize(), 0.01f);
        // assertSame requires obtenerTypeface to return the same instance for an index;
        // assertNotSame rules out a silent fallback to index 0.
        assertSame(Datos.obtenerTypeface(main, 3), texto.getTypeface());
        assertNotSame(Datos.obtenerTypeface(main, 0), texto.getTypeface());
    }
}
