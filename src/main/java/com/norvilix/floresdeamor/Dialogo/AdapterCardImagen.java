package com.norvilix.floresdeamor.Dialogo;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvilix.floresdeamor.R;

import java.util.List;

/**
 * One grid cell per ItemImagen, in list order, showing its picture.
 */
public class AdapterCardImagen extends RecyclerView.Adapter<AdapterCardImagen.ViewHolder> {
    private List<ItemImagen> lista;
    private int layout;
    private OnItemClickListener itemClickListener;

    // Interfaz para escuchar los clicks
    public interface OnItemClickListener {
        void onItemClick(ItemImagen item, int index);
    }

    // Constructor con argumentos
    AdapterCardImagen(List<ItemImagen> lista, int layout, OnItemClickListener itemClickListener) {
        this.lista = lista;
        this.layout = layout;
        this.itemClickListener = itemClickListener;
    }

    // Infla el XML y devuelve el Holder con las vistas instanciadas
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int posicion) {
        holder.bind(lista.get(posicion), itemClickListener);
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    // Encargada de almacenar los datos del layout
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_view;

        ViewHolder(View vista) {
            super(vista);
            img_view = vista.findViewById(R.id.imagen_flor);
        }

        // Enlaza el objeto y el click listener con el itemView
        void bind(final ItemImagen item, final OnItemClickListener listener) {
            img_view.setImageResource(item.getImagen());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item, getAdapterPosition());
                }
            });
        }
    }
}
