package com.norvilix.floresdeamor.Juego;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvilix.floresdeamor.R;

import java.util.List;

/**
 * One grid cell per ItemCarta, in list order, so the shuffled list the caller passes in is the
 * board layout.
 */
public class AdapterCarta extends RecyclerView.Adapter<AdapterCarta.ViewHolder>   {
    private List<ItemCarta> lista;
    private int layout;
    private OnItemClickListener itemClickListener;

    // Interfaz para escuchar los clicks
    public interface OnItemClickListener {
        /**
         * The ImageView is passed along so the listener can turn the card face up or face down
         * itself.
         */
        public void onItemClick(ItemCarta carta, int posicion, ImageView imagen);
    }

    // Constructor con argumentos
    AdapterCarta(List<ItemCarta> lista, int layout, OnItemClickListener itemClickListener) {
        this.lista = lista;
        this.layout = layout;
        this.itemClickListener = itemClickListener;
    }

    // Infla el XML y devuelve el Holder con las vistas instanciadas
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View vista = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(vista);
    }

    // Recibe como posición el índice actual del Holder a llenar y el listado de datos a ingresar
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int posicion) {

        //Bind nos da el comando que deseamos ejecutar y le enviamos la posición y el itemClickListener
        holder.bind(lista.get(posicion), itemClickListener);

    }
    // Indica el tamaño de los elementos a iterar
    @Override
    public int getItemCount() {
        return lista.size();
    }

    // Encargada de almacenar los datos del layout
    static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView img_view;
        ViewHolder(View vista) {
            super(vista);
            img_view= vista.findViewById(R.id.imagen_carta);
        }
        // Enlaza el objeto y el click listener con el itemView
        void bind(final ItemCarta item_carta, final OnItemClickListener listener) {
            // Every bind draws the card back. Whether a card is face up lives only in the
            // ImageView, not in ItemCarta.
            img_view.setImageResource(R.drawable.carta_atras);
            // The whole cell is clickable, not just the image. getAdapterPosition() can return
            // NO_POSITION (-1) while the adapter is being updated.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Se recibe la interfaz y se implementa su método con la posición del holder, que en este caso
                    //es el adaptador a través del método getAdapterPosition()
                    listener.onItemClick(item_carta, getAdapterPosition(), img_view);
                }
            });
        }
    }
}
