/*
 * Walks the help screens from MainActivity's buttons. abrir clicks a button, takes the intent
 * Robolectric recorded, checks its target and builds that activity from the same intent, so each
 * screen starts as it would on a device. The video test checks the URI the VideoView was given,
 * then checks play, pause, restart and completion against the shadow player and the two buttons'
 * visibility. The phrases test looks for a known text on screen.
 */
package com.norvilix.floresdeamor.Ayuda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.norvilix.floresdeamor.MainActivity;
import com.norvilix.floresdeamor.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AyudaTest {

    private static <T extends Activity> T abrir(Activity desde, int boton, Class<T> pantalla) {
        desde.findViewById(boton).performClick();
        // If the click started nothing this is null, and the assertion on the next line throws
        // NullPointerException.
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(pantalla.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(pantalla, intent).setup().get();
    }

    @Test
    public void elTutorialAbreElVideoYSusBotonesSiguenAlReproductor() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TutorialActivity tutorial = abrir(main, R.id.btn_tutorial, TutorialActivity.class);
        VideoActivity pantalla = abrir(tutorial, R.id.btn_ver_video_tutorial, VideoActivity.class);
        VideoView video = pantalla.findViewById(R.id.video_ayuda);
        View play = pantalla.findViewById(R.id.btn_play), pause = pantalla.findViewById(R.id.btn_pause);
        ShadowVideoView reproductor = shadowOf(video);
        // The text after the last slash of the video URI is read as a resource id and turned back
        // into its entry name, so the check names the raw video, not a number.
        assertEquals("video_tutorial", pantalla.getResources().getResourceEntryName(
                Integer.parseInt(reproductor.getVideoURIString().replaceAll(".*/", ""))));
        assertEquals(View.GONE, pause.getVisibility());

        play.performClick();
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, play.getVisibility());
        pause.performClick();
        assertFalse(video.isPlaying());
        assertEquals(View.VISIBLE, play.getVisibility());

        // Moving to 1500 ms first makes the position of 0 checked after the restart prove that a
        // rewind happened.
        video.seekTo(1500);
        pantalla.findViewById(R.id.btn_reinicio).performClick();
        assertEquals(0, video.getCurrentPosition());
        assertTrue(video.isPlaying());
        assertEquals(View.VISIBLE, pause.getVisibility());

        // No media really plays, so the completion callback is called by hand; a null player is
        // enough for what the activity does with it.
        reproductor.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());
    }

    @Test
    public void lasFrasesSeMuestran() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        FrasesActivity frases = abrir(main, R.id.btn_frases, FrasesActivity.class);
        ArrayList<View> vistas = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches a case-insensitive substring, so exactly one view on the
        // screen may contain this phrase.
        frases.getWindow().getDecorView().findViewsWithText(vistas, "Donde hay amor", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, vistas.size());
    }
}
