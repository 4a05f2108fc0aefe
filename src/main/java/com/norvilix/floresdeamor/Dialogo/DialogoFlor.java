/*
 * Shows a two-column grid of images in a dialog that cannot be cancelled and reports each tapped
 * image to the registered listeners. The adapter is built from Datos.getFlores(). Its click
 * callback stores the tapped item's image value in selected and sends it out as an EventoImagen.
 * The dialog stays open after a pick and closes only through btn_cerrar.
 */
package com.norvilix.floresdeamor.Dialogo;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.norvilix.floresdeamor.Eventos.EventoImagen;
import com.norvilix.floresdeamor.Eventos.OnImagenSelectedListener;
import com.norvilix.floresdeamor.R;
import com.norvilix.floresdeamor.Util.Datos;

import java.util.ArrayList;

public class DialogoFlor extends Dialog {
    private ArrayList<OnImagenSelectedListener> listener;
    /**
     * Image value of the last tapped item; -1 until the first tap.
     */
    private Integer selected = -1;
    private final RecyclerView recyclerView;

    public DialogoFlor(Context context) {
        super(context);

        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setCancelable(false);
        super.setContentView(R.layout.dialogo_sleccionar_flor);
        listener = new ArrayList<>();

        final LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down_2);
        recyclerView = super.findViewById(R.id.recycler_option_imagen);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        final AdapterCardImagen adapter = new AdapterCardImagen(Datos.getFlores(), R.layout.card_imagen, new AdapterCardImagen.OnItemClickListener() {
            @Override
            public void onItemClick(ItemImagen item, int index) {
                // The listener list is read on each tap, so listeners added through
                // ListenerImagenSelected after construction still receive the event. The event
                // source is the anonymous click listener, not the dialog.
                selected = item.getImagen();
                for(OnImagenSelectedListener l : listener){
                    l.seleccionImagen(new EventoImagen(this, selected));
                }
            }
        });

        this.recyclerView.setLayoutAnimation(animation);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // it can skip re-measuring when items change.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(adapter);

        super.findViewById(R.id.btn_cerrar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Adds a listener with no duplicate check. All listeners are called in registration order on
     * each tap.
     */
    public void ListenerImagenSelected(OnImagenSelectedListener listener){
        this.listener.add(listener);
    }
}
