/*
 * Plays the memory game in MemoramaActivity through Robolectric, reaching it from MainActivity's
 * game button and JuegoActivity's level buttons. Cards are identified by the drawable resource id
 * they currently show, and the main looper is advanced one second after each pair so delayed
 * flip-backs run. jugar turns all cards over in adjacent pairs, can repeat a known wrong pair to
 * add turns, then matches what is left. The tests cover the saved best record, how a wrong pair
 * flips back and the advanced level that waits for a rewarded video.
 */
package com.norvilix.floresdeamor.Juego;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilix.floresdeamor.MainActivity;
import com.norvilix.floresdeamor.R;
import com.norvilix.floresdeamor.Realm.FacadeRealm;
import com.norvilix.floresdeamor.Realm.ModeloRecord;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JuegoTest {

    /**
     * Returns the controller before create, so a test can check the screen before start and resume
     * run.
     */
    private static ActivityController<JuegoActivity> selector() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_juego).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(JuegoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(JuegoActivity.class, intent);
    }

    private static MemoramaActivity siguiente(android.app.Activity desde) {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(MemoramaActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MemoramaActivity.class, intent).setup().get();
    }

    private static MemoramaActivity facil() {
        JuegoActivity juego = selector().setup().get();
        juego.findViewById(R.id.btn_facil).performClick();
        return siguiente(juego);
    }

    private static ImageView carta(MemoramaActivity memorama, int posicion) {
        RecyclerView cartas = memorama.findViewById(R.id.recycler_cartas);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out; the
        // grids used here show every card.
        return (ImageView) cartas.findViewHolderForAdapterPosition(posicion).itemView;
    }

    private static int cara(ImageView carta) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so card faces
        // compare as plain ints.
        return shadowOf(carta.getDrawable()).getCreatedFromResId();
    }

    /** Taps a card and returns the drawable that it shows afterwards. */
    private static int tocar(MemoramaActivity memorama, int posicion) {
        carta(memorama, posicion).performClick();
        return cara(carta(memorama, posicion));
    }

    private static void esperar() {
        // If the game waited longer than 1000 ms to turn back a wrong pair, the cards would still
        // be face up after this call.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** Turns the cards over two by two, wastes moves on wrong pairs, then finds the pairs left. */
    private static void jugar(MemoramaActivity memorama, int desperdicio) {
        // The count must be even, because the loop below reads i+1 for each even i.
        int[] cara = new int[((RecyclerView) memorama.findViewById(R.id.recycler_cartas)).getAdapter().getItemCount()];
        for (int i = 0; i < cara.length; i += 2) {
            cara[i] = tocar(memorama, i);
            cara[i + 1] = tocar(memorama, i + 1);
            esperar();
        }
        int a = -1, b = -1;
        for (int i = 0; i < cara.length; i++) {
            // i^1 is the first-pass partner (4↔5). A card whose face differs from its partner's
            // was not matched in that pass.
            if (cara[i] != cara[i ^ 1]) {
                // a is the first unmatched card and b the last unmatched card whose face differs
                // from a's, so tapping a then b is always a wrong pair. Example: faces X,Y,Y,X
                // give a=0, then b=1, then b=2.
                if (a < 0) a = i;
                else if (cara[i] != cara[a]) b = i;
            }
        }
        // Each repeat costs one turn without finding a pair.
        for (int i = 0; i < desperdicio; i++) {
            tocar(memorama, a);
            tocar(memorama, b);
            esperar();
        }
        for (int i = 0; i < cara.length; i++) {
            // For each still-unmatched card, the later card with the same face is tapped with it;
            // cara is never updated, but a face appears on only two cards, so each pair is tapped
            // once.
            for (int j = i + 1; j < cara.length && cara[i] != cara[i ^ 1]; j++) {
                if (cara[j] == cara[i]) {
                    tocar(memorama, i);
                    tocar(memorama, j);
                }
            }
        }
    }

    private static int turnos(MemoramaActivity memorama) {
        // The first two characters are a prefix before the turn count, and they are dropped before
        // parsing.
        return Integer.parseInt(((TextView) memorama.findViewById(R.id.txt_turnos)).getText().toString().substring(2));
    }

    private static String record(MemoramaActivity memorama) {
        return ((TextView) memorama.findViewById(R.id.txt_records)).getText().toString();
    }

    @Test
    public void elNivelFacilGuardaYMuestraElMejorRecord() {
        MemoramaActivity memorama = facil();
        assertEquals(4, ((GridLayoutManager) ((RecyclerView) memorama.findViewById(R.id.recycler_cartas)).getLayoutManager()).getSpanCount());
        jugar(memorama, 0);
        int mejor = turnos(memorama);
        assertEquals("A 6", ((TextView) memorama.findViewById(R.id.txt_aciertos)).getText().toString());
        assertEquals(mejor + memorama.getString(R.string.felicidades), ShadowToast.getTextOfLatestToast());
        String esperado = memorama.getString(R.string.record) + mejor + " M";
        assertEquals(esperado, record(memorama));

        memorama.findViewById(R.id.btn_reiniciar).performClick();
        MemoramaActivity otra = siguiente(memorama);
        assertEquals(esperado, record(otra));
        jugar(otra, 13);
        assertEquals(esperado, record(otra));
        ModeloRecord guardado = null;
        for (ModeloRecord item : new FacadeRealm().obtenerRecords()) {
            if (item.getId() == 6) guardado = item;
        }
        assertEquals(mejor, guardado.getTurnos());
    }

    @Test
    public void unParIncorrectoSeVuelveAlSegundo() {
        MemoramaActivity memorama = facil();
        int i = 0;
        while (tocar(memorama, i) == tocar(memorama, i + 1)) i += 2;
        // With a wrong pair face up, a third tap is ignored and the card stays face down; after
        // the wait both cards turn back, and the turn count equals the pairs tapped.
        assertEquals(R.drawable.carta_atras, tocar(memorama, (i + 2) % 12));
        esperar();
        assertEquals(R.drawable.carta_atras, cara(carta(memorama, i)));
        assertEquals(R.drawable.carta_atras, cara(carta(memorama, i + 1)));
        assertEquals(i / 2 + 1, turnos(memorama));
    }

    @Test
    public void elNivelAvanzadoEsperaAlVideo() {
        ActivityController<JuegoActivity> controlador = selector().create();
        JuegoActivity juego = controlador.get();
        Button avanzado = juego.findViewById(R.id.btn_avanzado);
        // Before start, the rewarded video has not been requested, so the button still shows the
        // searching text.
        assertEquals(juego.getString(R.string.buscando_add), avanzado.getText().toString());
        controlador.start().resume();
        // Running the main looper delivers the posted load-failure callback, which changes the
        // button text.
        shadowOf(getMainLooper()).idle();
        assertEquals(juego.getString(R.string.msg_btn_dificil_add), avanzado.getText().toString());
        avanzado.performClick();
        // With no reward earned, the click starts nothing.
        assertNull(shadowOf(juego).getNextStartedActivity());

        // RewardItem has a single method, so a lambda can stand for a reward of amount 1; the
        // reward alone opens the advanced board of 30 cards in 5 columns.
        juego.onRewarded(() -> 1);
        MemoramaActivity memorama = siguiente(juego);
        RecyclerView cartas = memorama.findViewById(R.id.recycler_cartas);
        assertEquals(30, cartas.getAdapter().getItemCount());
        assertEquals(5, ((GridLayoutManager) cartas.getLayoutManager()).getSpanCount());
    }
}
