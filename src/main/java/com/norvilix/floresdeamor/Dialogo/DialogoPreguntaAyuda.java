/*
 * Builds and shows a dialog that cannot be cancelled, with two buttons and a checkbox. Because
 * show() runs inside the constructor, constructing the dialog is enough to display it. Each button
 * sends every registered OnPreguntaAyuda an EventoPreguntaAyuda carrying which button was pressed
 * and the current mostrar_dialogo flag, then closes the dialog. Listeners added with
 * addPreguntaAyuda after construction still take part, since the list is read only on a click.
 */
package com.norvilix.floresdeamor.Dialogo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norvilix.floresdeamor.Eventos.EventoPreguntaAyuda;
import com.norvilix.floresdeamor.Eventos.OnPreguntaAyuda;
import com.norvilix.floresdeamor.R;

import java.util.ArrayList;

/**
 * DialogoPreguntaAyuda
 *  Muestra un dialogo preguntado si se quiere ir al activity de ayuda.
 *
 */

public class DialogoPreguntaAyuda extends Dialog{
    Context context;
    private ArrayList<OnPreguntaAyuda> listener;
    /**
     * Starts true and then follows the checkbox, so if the box is never touched the events report
     * true.
     */
    private boolean mostrar_dialogo = true;
    private final CheckBox chek;

    public DialogoPreguntaAyuda(final Context context) {
        super(context);

        this.context = context;
        listener = new ArrayList<>();

        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setCancelable(false);
        super.setContentView(R.layout.dialogo_pregunta_ayuda);
        // show() runs before the views are looked up; findViewById only needs the content view set
        // above.
        super.show();

        TextView btnAceptar = findViewById(R.id.brn_aceptar);
        TextView btnRechazar = findViewById(R.id.btn_rechazar);
        chek = findViewById(R.id.check);

        chek.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mostrar_dialogo = isChecked;
            }
        });

        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (OnPreguntaAyuda l: listener) {
                    // true marks btnAceptar. Here this is the anonymous click listener, which
                    // becomes the event source.
                    l.clickOpcionAyuda(new EventoPreguntaAyuda(this,true, mostrar_dialogo));
                }
                dismiss();
            }
        });


        btnRechazar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (OnPreguntaAyuda l: listener) {
                    // Same event with false for btnRechazar; the checkbox flag is passed either
                    // way.
                    l.clickOpcionAyuda(new EventoPreguntaAyuda(this, false, mostrar_dialogo));
                }
                dismiss();
            }
        });
    }

    public void addPreguntaAyuda(OnPreguntaAyuda listener) {
        this.listener.add(listener);
    }
}
