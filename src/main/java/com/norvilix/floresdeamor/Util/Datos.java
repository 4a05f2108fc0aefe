/*
 * Static lookup helpers: one builds the ordered list of flower drawables, another maps a numeric
 * position to a bundled font, and a public static flag starts out true. Neither method reads or
 * writes the flag, and neither keeps state between calls. getFlores allocates a new ArrayList each
 * time, so a caller can reorder or trim its list without affecting other callers. obtenerTypeface
 * depends only on its arguments and returns null for positions it does not know.
 */
package com.norvilix.floresdeamor.Util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;

import com.norvilix.floresdeamor.Dialogo.ItemImagen;
import com.norvilix.floresdeamor.R;

import java.util.ArrayList;

public class Datos {

    /**
     * Builds a list of 127 ItemImagen entries, flor0 through flor126, in ascending numeric order.
     * The entry at index i therefore wraps the drawable numbered i: index 0 holds flor0 and index
     * 126 holds flor126. Inserting a drawable in the middle shifts every later index by one, and
     * appending one at the end raises the size to 128 without moving existing positions.
     */
    public static ArrayList<ItemImagen> getFlores(){
        // A new list per call, so changes made by one caller never reach another caller's list.
        ArrayList<ItemImagen> elementos = new ArrayList<>();
        elementos.add(new ItemImagen(R.drawable.flor0));
        elementos.add(new ItemImagen(R.drawable.flor1));
        elementos.add(new ItemImagen(R.drawable.flor2));
        elementos.add(new ItemImagen(R.drawable.flor3));
        elementos.add(new ItemImagen(R.drawable.flor4));
        elementos.add(new ItemImagen(R.drawable.flor5));
        elementos.add(new ItemImagen(R.drawable.flor6));
        elementos.add(new ItemImagen(R.drawable.flor7));
        elementos.add(new ItemImagen(R.drawable.flor8));
        elementos.add(new ItemImagen(R.drawable.flor9));
        elementos.add(new ItemImagen(R.drawable.flor10));
        elementos.add(new ItemImagen(R.drawable.flor11));
        elementos.add(new ItemImagen(R.drawable.flor12));
        elementos.add(new ItemImagen(R.drawable.flor13));
        elementos.add(new ItemImagen(R.drawable.flor14));
        elementos.add(new ItemImagen(R.drawable.flor15));
        elementos.add(new ItemImagen(R.drawable.flor16));
        elementos.add(new ItemImagen(R.drawable.flor17));
        elementos.add(new ItemImagen(R.drawable.flor18));
        elementos.add(new ItemImagen(R.drawable.flor19));
        elementos.add(new ItemImagen(R.drawable.flor20));
        elementos.add(new ItemImagen(R.drawable.flor21));
        elementos.add(new ItemImagen(R.drawable.flor22));
        elementos.add(new ItemImagen(R.drawable.flor23));
        elementos.add(new ItemImagen(R.drawable.flor24));
        elementos.add(new ItemImagen(R.drawable.flor25));
        elementos.add(new ItemImagen(R.drawable.flor26));
        elementos.add(new ItemImagen(R.drawable.flor27));
        elementos.add(new ItemImagen(R.drawable.flor28));
        elementos.add(new ItemImagen(R.drawable.flor29));
        elementos.add(new ItemImagen(R.drawable.flor30));
        elementos.add(new ItemImagen(R.drawable.flor31));
        elementos.add(new ItemImagen(R.drawable.flor32));
        elementos.add(new ItemImagen(R.drawable.flor33));
        elementos.add(new ItemImagen(R.drawable.flor34));
        elementos.add(new ItemImagen(R.drawable.flor35));
        elementos.add(new ItemImagen(R.drawable.flor36));
        elementos.add(new ItemImagen(R.drawable.flor37));
        elementos.add(new ItemImagen(R.drawable.flor38));
        elementos.add(new ItemImagen(R.drawable.flor39));
        elementos.add(new ItemImagen(R.drawable.flor40));
        elementos.add(new ItemImagen(R.drawable.flor41));
        elementos.add(new ItemImagen(R.drawable.flor42));
        elementos.add(new ItemImagen(R.drawable.flor43));
        elementos.add(new ItemImagen(R.drawable.flor44));
        elementos.add(new ItemImagen(R.drawable.flor45));
        elementos.add(new ItemImagen(R.drawable.flor46));
        elementos.add(new ItemImagen(R.drawable.flor47));
        elementos.add(new ItemImagen(R.drawable.flor48));
        elementos.add(new ItemImagen(R.drawable.flor49));
        elementos.add(new ItemImagen(R.drawable.flor50));
        elementos.add(new ItemImagen(R.drawable.flor51));
        elementos.add(new ItemImagen(R.drawable.flor52));
        elementos.add(new ItemImagen(R.drawable.flor53));
        elementos.add(new ItemImagen(R.drawable.flor54));
        elementos.add(new ItemImagen(R.drawable.flor55));
        elementos.add(new ItemImagen(R.drawable.flor56));
        elementos.add(new ItemImagen(R.drawable.flor57));
        elementos.add(new ItemImagen(R.drawable.flor58));
        elementos.add(new ItemImagen(R.drawable.flor59));
        elementos.add(new ItemImagen(R.drawable.flor60));
        elementos.add(new ItemImagen(R.drawable.flor61));
        elementos.add(new ItemImagen(R.drawable.flor62));
        elementos.add(new ItemImagen(R.drawable.flor63));
        elementos.add(new ItemImagen(R.drawable.flor64));
        elementos.add(new ItemImagen(R.drawable.flor65));
        elementos.add(new ItemImagen(R.drawable.flor66));
        elementos.add(new ItemImagen(R.drawable.flor67));
        elementos.add(new ItemImagen(R.drawable.flor68));
        elementos.add(new ItemImagen(R.drawable.flor69));
        elementos.add(new ItemImagen(R.drawable.flor70));
        elementos.add(new ItemImagen(R.drawable.flor71));
        elementos.add(new ItemImagen(R.drawable.flor72));
        elementos.add(new ItemImagen(R.drawable.flor73));
        elementos.add(new ItemImagen(R.drawable.flor74));
        elementos.add(new ItemImagen(R.drawable.flor75));
        elementos.add(new ItemImagen(R.drawable.flor76));
        elementos.add(new ItemImagen(R.drawable.flor77));
        elementos.add(new ItemImagen(R.drawable.flor78));
        elementos.add(new ItemImagen(R.drawable.flor79));
        elementos.add(new ItemImagen(R.drawable.flor80));
        elementos.add(new ItemImagen(R.drawable.flor81));
        elementos.add(new ItemImagen(R.drawable.flor82));
        elementos.add(new ItemImagen(R.drawable.flor83));
        elementos.add(new ItemImagen(R.drawable.flor84));
        elementos.add(new ItemImagen(R.drawable.flor85));
        elementos.add(new ItemImagen(R.drawable.flor86));
        elementos.add(new ItemImagen(R.drawable.flor87));
        elementos.add(new ItemImagen(R.drawable.flor88));
        elementos.add(new ItemImagen(R.drawable.flor89));
        elementos.add(new ItemImagen(R.drawable.flor90));
        elementos.add(new ItemImagen(R.drawable.flor91));
        elementos.add(new ItemImagen(R.drawable.flor92));
        elementos.add(new ItemImagen(R.drawable.flor93));
        elementos.add(new ItemImagen(R.drawable.flor94));
        elementos.add(new ItemImagen(R.drawable.flor95));
        elementos.add(new ItemImagen(R.drawable.flor96));
        elementos.add(new ItemImagen(R.drawable.flor97));
        elementos.add(new ItemImagen(R.drawable.flor98));
        elementos.add(new ItemImagen(R.drawable.flor99));
        // The numbering passes into three digits here, but the order stays numeric: flor100
        // follows flor99, so the index still equals the drawable's number.
        elementos.add(new ItemImagen(R.drawable.flor100));
        elementos.add(new ItemImagen(R.drawable.flor101));
        elementos.add(new ItemImagen(R.drawable.flor102));
        elementos.add(new ItemImagen(R.drawable.flor103));
        elementos.add(new ItemImagen(R.drawable.flor104));
        elementos.add(new ItemImagen(R.drawable.flor105));
        elementos.add(new ItemImagen(R.drawable.flor106));
        elementos.add(new ItemImagen(R.drawable.flor107));
        elementos.add(new ItemImagen(R.drawable.flor108));
        elementos.add(new ItemImagen(R.drawable.flor109));
        elementos.add(new ItemImagen(R.drawable.flor110));
        elementos.add(new ItemImagen(R.drawable.flor111));
        elementos.add(new ItemImagen(R.drawable.flor112));
        elementos.add(new ItemImagen(R.drawable.flor113));
        elementos.add(new ItemImagen(R.drawable.flor114));
        elementos.add(new ItemImagen(R.drawable.flor115));
        elementos.add(new ItemImagen(R.drawable.flor116));
        elementos.add(new ItemImagen(R.drawable.flor117));
        elementos.add(new ItemImagen(R.drawable.flor118));
        elementos.add(new ItemImagen(R.drawable.flor119));
        elementos.add(new ItemImagen(R.drawable.flor120));
        elementos.add(new ItemImagen(R.drawable.flor121));
        elementos.add(new ItemImagen(R.drawable.flor122));
        elementos.add(new ItemImagen(R.drawable.flor123));
        elementos.add(new ItemImagen(R.drawable.flor124));
        elementos.add(new ItemImagen(R.drawable.flor125));
        // Last entry, at index 126; the list size is one more than this number.
        elementos.add(new ItemImagen(R.drawable.flor126));
        // The caller receives the only reference to this list.
        return elementos;
    }

    /**
     * Maps positions 0 through 18 to nineteen font resources, one per case. Any other value, such
     * as -1 or 19, falls past the switch and yields null, so callers must handle null before
     * applying the result. ResourcesCompat.getFont runs synchronously on the calling thread and
     * throws Resources.NotFoundException if the resource id cannot be resolved.
     */
    public static Typeface obtenerTypeface(Context context, int posicion){
        // Every case returns directly, so no case falls through into the next one.
        switch(posicion){
            // Case labels run consecutively from 0, leaving no gaps in the valid range of 0 to 18.
            case 0:
                return ResourcesCompat.getFont(context, R.font.charm);
            case 1:
                return ResourcesCompat.getFont(context, R.font.concertone);
            case 2:
                return ResourcesCompat.getFont(context, R.font.cutivemono);
            case 3:
                return ResourcesCompat.getFont(context, R.font.dosis);
            case 4:
                return ResourcesCompat.getFont(context, R.font.dosis_bold);
            case 5:
                return ResourcesCompat.getFont(context, R.font.exo2);
            case 6:
                return ResourcesCompat.getFont(context, R.font.exo2_back);
            case 7:
                return ResourcesCompat.getFont(context, R.font.fjallaone);
            case 8:
                return ResourcesCompat.getFont(context, R.font.gloriahallelujah);
            case 9:
                return ResourcesCompat.getFont(context, R.font.hammersmith);
            case 10:
                return ResourcesCompat.getFont(context, R.font.indieflower);
            case 11:
                return ResourcesCompat.getFont(context, R.font.librefranklin);
            case 12:
                return ResourcesCompat.getFont(context, R.font.librefranklinthin);
            case 13:
                return ResourcesCompat.getFont(context, R.font.londrinasketch);
            case 14:
                return ResourcesCompat.getFont(context, R.font.monofett);
            case 15:
                return ResourcesCompat.getFont(context, R.font.mrdehaviland);
            case 16:
                return ResourcesCompat.getFont(context, R.font.niramit);
            case 17:
                return ResourcesCompat.getFont(context, R.font.poiretne);
            case 18:
                return ResourcesCompat.getFont(context, R.font.tajawal);
        }
        // Reached only for positions outside 0 to 18.
        return null;
    }

    /**
     * Public, static and non-final, so any class can read or change it. It is set to true when the
     * class loads and keeps its value in memory for the life of the process, with nothing here
     * saving it.
     */
    public static boolean primer_uso = true;
}
