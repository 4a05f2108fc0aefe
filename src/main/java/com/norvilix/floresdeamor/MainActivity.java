/*
 * Runs the card maker: a flower picture picked from a dialog, with a message TextView drawn over
 * it. The message's text, color, size, typeface and drag offsets all live in one PropiedadesTexto
 * object. The text dialog replaces that object and mostrarTexto repaints from it, while the touch
 * listener changes its positions in place and moves the view. Realm.init runs before FacadeRealm
 * is created, because Realm must be initialized before any instance is used. The help question is
 * asked at most once per process, since Datos.primer_uso is a static flag.
 */
package com.norvilix.floresdeamor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvilix.floresdeamor.Ayuda.FrasesActivity;
import com.norvilix.floresdeamor.Ayuda.TutorialActivity;
import com.norvilix.floresdeamor.Dialogo.DialogoConfigurarTexto;
import com.norvilix.floresdeamor.Dialogo.DialogoFlor;
import com.norvilix.floresdeamor.Dialogo.DialogoPreguntaAyuda;
import com.norvilix.floresdeamor.Eventos.EventoConfigurarTexto;
import com.norvilix.floresdeamor.Eventos.EventoImagen;
import com.norvilix.floresdeamor.Eventos.EventoPreguntaAyuda;
import com.norvilix.floresdeamor.Eventos.OnConfigurarTextoListener;
import com.norvilix.floresdeamor.Eventos.OnImagenSelectedListener;
import com.norvilix.floresdeamor.Eventos.OnPreguntaAyuda;
import com.norvilix.floresdeamor.Juego.JuegoActivity;
import com.norvilix.floresdeamor.Realm.FacadeRealm;
import com.norvilix.floresdeamor.Realm.ModeloAyuda;
import com.norvilix.floresdeamor.Util.Datos;
import com.norvilix.floresdeamor.Util.PropiedadesTexto;

import io.realm.Realm;

/**
 * Card maker: a flower with a text over it that the user styles and drags.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Fixed id of the help preference row; the delete and the save in the help callback both use
     * it, so a new answer takes the place of the old one.
     */
    private static final int ID_AYUDA = 1;
    private ImageView img_flor;
    private TextView txt_mensaje;
    /**
     * Holds the current style and drag state; the text dialog swaps in a new object, and the touch
     * listener mutates this one.
     */
    private PropiedadesTexto propiedades;
    private FacadeRealm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Realm.init(this);
        setContentView(R.layout.activity_main);
        realm = new FacadeRealm();
        img_flor = findViewById(R.id.img_flor);
        txt_mensaje = findViewById(R.id.txt_mensaje);
        // The starting style must hold a color string that Color.parseColor accepts, because
        // mostrarTexto parses it on the very next line.
        propiedades = new PropiedadesTexto("#FFAA0000", 0, 30, getString(R.string.texto_inicial));
        // This call has to follow the findViewById calls above, or txt_mensaje would still be
        // null.
        mostrarTexto();

        findViewById(R.id.btn_flor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new dialog; the chosen resource id comes back through the
                // event and is set straight on img_flor.
                DialogoFlor dialogo = new DialogoFlor(MainActivity.this);
                dialogo.ListenerImagenSelected(new OnImagenSelectedListener() {
                    @Override
                    public void seleccionImagen(EventoImagen evento) {
                        img_flor.setImageResource(evento.getImageSelected());
                    }
                });
                dialogo.show();
            }
        });

        findViewById(R.id.btn_texto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current properties so it opens on the present style; on
                // apply, the object carried by the event becomes the state and is repainted.
                DialogoConfigurarTexto dialogo = new DialogoConfigurarTexto(MainActivity.this, propiedades);
                dialogo.ConfigurarTextoListener(new OnConfigurarTextoListener() {
                    @Override
                    public void clickAjustePropiedades(EventoConfigurarTexto evento) {
                        propiedades = evento.getPropiedadesTexto();
                        mostrarTexto();
                    }
                });
                dialogo.show();
            }
        });

        // The finger's place on the text is kept, so the text follows it without jumping.
        txt_mensaje.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // event.getX/getY are relative to the view itself, so the point pressed on
                // ACTION_DOWN is kept as the grab offset.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    propiedades.setToqueX(event.getX());
                    propiedades.setToqueY(event.getY());
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    // New position = view position + finger position inside the view − grab
                    // offset. Example: down at 10; view at 0; move to 60 gives 0+60−10=50; a later
                    // move read as 30 gives 50+30−10=70.
                    propiedades.setPosicionX(v.getX() + event.getX() - propiedades.getToqueX());
                    propiedades.setPosicionY(v.getY() + event.getY() - propiedades.getToqueY());
                    v.setX(propiedades.getPosicionX());
                    v.setY(propiedades.getPosicionY());
                }
                // Consuming ACTION_DOWN is what keeps the following MOVE events coming to this
                // listener.
                return true;
            }
        });

        abrirCon(R.id.btn_juego, JuegoActivity.class);
        abrirCon(R.id.btn_tutorial, TutorialActivity.class);
        abrirCon(R.id.btn_frases, FrasesActivity.class);

        // The flag is cleared before anything is read, so a recreated activity in the same process
        // does not ask again.
        if (Datos.primer_uso) {
            Datos.primer_uso = false;
            ModeloAyuda[] ayuda = realm.obtenerModeloAyuda();
            // The question is asked when nothing is stored yet, or when the first stored row still
            // says to ask.
            if (ayuda.length == 0 || ayuda[0].isAyuda()) {
                new DialogoPreguntaAyuda(this).addPreguntaAyuda(new OnPreguntaAyuda() {
                    @Override
                    public void clickOpcionAyuda(EventoPreguntaAyuda evento) {
                        // The answer replaces the stored choice of whether to ask again.
                        realm.eliminarModeloAyuda(new ModeloAyuda(ID_AYUDA, true));
                        // The value stored here is what the check above reads on the next launch.
                        realm.guardarModeloAyuda(new ModeloAyuda(ID_AYUDA, evento.isMostrarDialogo()));
                        if (evento.isAyuda()) {
                            startActivity(new Intent(MainActivity.this, TutorialActivity.class));
                        }
                    }
                });
            }
        }
    }

    /**
     * Wires a button to start the given activity with an explicit intent; pantalla is final so the
     * anonymous listener can capture it.
     */
    private void abrirCon(int boton, final Class<?> pantalla) {
        findViewById(boton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, pantalla));
            }
        });
    }

    /**
     * Applies all four properties at once, so each change to propiedades must be followed by this
     * call to show up on screen.
     */
    private void mostrarTexto() {
        txt_mensaje.setText(propiedades.getTexto());
        txt_mensaje.setTextColor(Color.parseColor(propiedades.getColor()));
        txt_mensaje.setTextSize(propiedades.getSize());
        // The typeface is looked up by the index stored in the properties through
        // Datos.obtenerTypeface.
        txt_mensaje.setTypeface(Datos.obtenerTypeface(this, propiedades.getPosicion_typeface()));
    }
}
