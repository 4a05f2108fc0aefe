/*
 * Lets the user edit a text's color, opacity, size, font and content in a dialog that cannot be
 * cancelled. Every change is previewed on editText, and the result goes to the registered
 * listeners when the user applies it. The four color bars and the sixteen preset buttons all go
 * through one #AARRGGBB string. establecerColorSeekBar splits a color into bar positions, and any
 * bar change rebuilds color_texto from all four bars with crearHexadecimalColor. Size and font are
 * kept in size and pos_typeface by their own handlers.
 */
package com.norvilix.floresdeamor.Dialogo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvilix.floresdeamor.Eventos.EventoConfigurarTexto;
import com.norvilix.floresdeamor.Eventos.OnConfigurarTextoListener;
import com.norvilix.floresdeamor.R;
import com.norvilix.floresdeamor.Util.ColorDeBoton;
import com.norvilix.floresdeamor.Util.Datos;
import com.norvilix.floresdeamor.Util.PropiedadesTexto;

import java.util.ArrayList;

public class DialogoConfigurarTexto extends Dialog {
    /**
     * Smallest text size offered. seek_size's progress is an offset above it, so progress 0 means
     * size 15 and progress 10 means 25.
     */
    private static final int VALOR_MINIMO_TEXTO = 15;

    private SeekBar seek_transparencia, seek_red, seek_green, seek_blue, seek_size;
    private ArrayList<OnConfigurarTextoListener> listener;
    private EditText editText;
    private Button btn_aplicar, btn_cerrar;
    private Spinner spin_font;
    /**
     * Last color built from the four bars, as #AARRGGBB. It is only assigned inside the bar
     * handlers.
     */
    private String color_texto;
    private ColorDeBoton[] colores_button;
    /**
     * size always equals seek_size's progress plus VALOR_MINIMO_TEXTO. pos_typeface is the font
     * spinner position, and it is 0 until the spinner reports a selection.
     */
    private int size = VALOR_MINIMO_TEXTO, pos_typeface;
    private PropiedadesTexto propiedades;
    private final TextView txt_size_dinamico;

    public DialogoConfigurarTexto(Context context, final PropiedadesTexto propiedades) {
        super(context);

        // Pairs each palette button id with the #AARRGGBB color it loads into the bars. The loop
        // further down wires one click handler per entry.
        colores_button = new ColorDeBoton[]{
                new ColorDeBoton(R.id.btn_gris, "#FF555555"),
                new ColorDeBoton(R.id.btn_azul_intenso, "#FF5555FF"),
                new ColorDeBoton(R.id.btn_verde_intenso, "#FF55FF55"),
                new ColorDeBoton(R.id.btn_cyan_intenso, "#FF55FFFF"),
                new ColorDeBoton(R.id.btn_rojo, "#FFAA0000"),
                new ColorDeBoton(R.id.btn_magneta, "#FFAA00AA"),
                new ColorDeBoton(R.id.btn_marron, "#FFAA5500"),
                new ColorDeBoton(R.id.btn_gris_claro, "#FFAAAAAA"),
                new ColorDeBoton(R.id.btn_negro, "#FF000000"),
                new ColorDeBoton(R.id.btn_azul, "#FF0000AA"),
                new ColorDeBoton(R.id.btn_verde, "#FF00AA00"),
                new ColorDeBoton(R.id.btn_cyan, "#FF00AAAA"),
                new ColorDeBoton(R.id.btn_rojo_intenso, "#FFFF5555"),
                new ColorDeBoton(R.id.btn_magneta_intenso, "#FFFF55FF"),
                new ColorDeBoton(R.id.btn_amarillo, "#FFFFFF55"),
                new ColorDeBoton(R.id.btn_blanco, "#FFFFFFFF")
        };

        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches do not close the dialog. In this class only btn_cerrar and
        // btn_aplicar call dismiss.
        super.setCancelable(false);
        super.setContentView(R.layout.dialogo_configurar_texto);
        seek_red = super.findViewById(R.id.seek_red);
        seek_green = super.findViewById(R.id.seek_green);
        seek_blue = super.findViewById(R.id.seek_blue);
        seek_transparencia = super.findViewById(R.id.seek_opacidad);
        editText = super.findViewById(R.id.editText);
        spin_font = super.findViewById(R.id.spinner_fuente);
        seek_size = super.findViewById(R.id.seek_size);
        btn_cerrar = super.findViewById(R.id.btn_cerrar);
        btn_aplicar = super.findViewById(R.id.btn_aplicar);
        listener = new ArrayList<>();
        // Preselects the saved font. pos_typeface is not set by this call but by onItemSelected,
        // which is attached further down.
        spin_font.setSelection(propiedades.getPosicion_typeface());
        txt_size_dinamico = super.findViewById(R.id.txt_size_dinamico);

        seek_red.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each bar handler rebuilds the whole color from the current progress of all four
                // bars, not just the one moved. For example, red 255, green 0, blue 128 and
                // opacity 255 give #ffff0080, which Color.parseColor reads as alpha, red, green,
                // blue.
                color_texto = crearHexadecimalColor(seek_red.getProgress(),
                        seek_green.getProgress(),
                        seek_blue.getProgress(),
                        seek_transparencia.getProgress());
                editText.setTextColor(Color.parseColor(color_texto));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_green.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                color_texto = crearHexadecimalColor(seek_red.getProgress(),
                        seek_green.getProgress(),
                        seek_blue.getProgress(),
                        seek_transparencia.getProgress());
                editText.setTextColor(Color.parseColor(color_texto));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_blue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                color_texto = crearHexadecimalColor(seek_red.getProgress(),
                        seek_green.getProgress(),
                        seek_blue.getProgress(),
                        seek_transparencia.getProgress());
                editText.setTextColor(Color.parseColor(color_texto));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_transparencia.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Opacity goes in as the fourth argument but ends up first in the string, as the
                // alpha byte.
                color_texto = crearHexadecimalColor(seek_red.getProgress(),
                        seek_green.getProgress(),
                        seek_blue.getProgress(),
                        seek_transparencia.getProgress());
                editText.setTextColor(Color.parseColor(color_texto));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the bar back to a text size: progress 20 gives 35.
                // TextView.setTextSize(float) reads it as sp, and the label shows the same number.
                size = seek_size.getProgress()+VALOR_MINIMO_TEXTO;
                editText.setTextSize(size);
                txt_size_dinamico.setText(String.valueOf(size));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        spin_font.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                pos_typeface = spin_font.getSelectedItemPosition();
                editText.setTypeface(Datos.obtenerTypeface(context, pos_typeface));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Initial values are loaded only after every handler is attached. That way each
        // setProgress that changes a bar runs the handlers above and fills color_texto, size and
        // the preview from propiedades.
        establecerColorSeekBar(propiedades.getColor(), seek_red, seek_green, seek_blue, seek_transparencia);
        editText.setTextSize(propiedades.getSize());
        // Inverse of the size handler: a saved size of 30 becomes progress 15, which the handler
        // turns back into 30. The cast truncates any fraction of the float size.
        seek_size.setProgress((int)propiedades.getSize()-VALOR_MINIMO_TEXTO);
        editText.setText(propiedades.getTexto());

        // A preset only moves the bars. The color reaches editText and color_texto through the bar
        // handlers.
        for (final ColorDeBoton item : colores_button) {
            Button btn_color = findViewById(item.getBoton());
            btn_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    establecerColorSeekBar(item.getColor(), seek_red, seek_green, seek_blue, seek_transparencia);
                }
            });
        }

        btn_cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_aplicar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // propiedades here is the constructor argument, so the setters are called on the
                // caller's own object. With no listener registered, the loop body never runs,
                // nothing is written into propiedades, and the dialog just closes.
                for (OnConfigurarTextoListener l : listener){
                    propiedades.setSize(size);
                    propiedades.setColor(color_texto);
                    propiedades.setPosicion_typeface(pos_typeface);
                    propiedades.setTexto(String.valueOf(editText.getText()));
                    // Here this is the anonymous click listener, so that is the source the event
                    // carries, not the dialog.
                    l.clickAjustePropiedades(new EventoConfigurarTexto(this, propiedades));
                }
                dismiss();
            }
        });
    }

    /**
     * Several listeners may be added, with no duplicate check. Each is called in order on apply.
     */
    public void ConfigurarTextoListener(OnConfigurarTextoListener listener){
        this.listener.add(listener);
    }

    /**
     * Expects a nine-character #AARRGGBB string: characters 1-2 are alpha, 3-4 red, 5-6 green and
     * 7-8 blue. For #FF5555FF that gives alpha 255, red 85, green 85 and blue 255. A shorter
     * string makes substring throw, and non-hex digits make parseInt throw NumberFormatException.
     */
    private void establecerColorSeekBar(String color, SeekBar seek_red, SeekBar seek_green, SeekBar seek_blue, SeekBar seek_transparencia){
        String aa, rr, gg, bb;
        aa = color.substring(1,3);
        rr = color.substring(3,5);
        gg = color.substring(5,7);
        bb = color.substring(7,9);

        int a = Integer.parseInt(aa, 16);
        int r = Integer.parseInt(rr, 16);
        int g = Integer.parseInt(gg, 16);
        int b = Integer.parseInt(bb, 16);

        // Any of these calls that changes a bar fires a handler that reads all four bars. If none
        // changes a bar, no handler runs and color_texto keeps its previous value.
        seek_red.setProgress(r);
        seek_green.setProgress(g);
        seek_blue.setProgress(b);
        seek_transparencia.setProgress(a);
    }

    /**
     * Each value becomes lowercase hex in alpha, red, green, blue order. For example, r 10, g 200,
     * b 0 and a 255 give #ff0ac800. Each value must be 0-255 for the result to keep the #AARRGGBB
     * shape.
     */
    private String crearHexadecimalColor(int r, int g, int b, int a){
        String rr, gg, bb, aa;
        rr = Integer.toHexString(r);
        gg = Integer.toHexString(g);
        bb = Integer.toHexString(b);
        aa = Integer.toHexString(a);

        // Si algún dato no contiene dos dígitos se debe añadir "0"
        aa = (aa.length() < 2) ? "0"+aa : aa;
        rr = (rr.length() < 2) ? "0"+rr : rr;
        gg = (gg.length() < 2) ? "0"+gg : gg;
        bb = (bb.length() < 2) ? "0"+bb : bb;

        // Se convierte la señal del color en String
        return "#"+aa+rr+gg+bb;
    }

}
