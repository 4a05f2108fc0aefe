/*
 * Plays the memory game: onCreate builds two cards per pair for the level read from the intent,
 * shuffles them and shows them face down in a grid through AdapterCarta. The click listener keeps
 * the game state in the activity's fields. It turns up a first card, then a second, counts a turn,
 * keeps matched pairs and hides mismatches after a second. The best turn count per level is read
 * from and written to FacadeRealm, and the restart button relaunches the activity with the same
 * extras.
 */
package com.norvilix.floresdeamor.Juego;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norvilix.floresdeamor.R;
import com.norvilix.floresdeamor.Realm.FacadeRealm;
import com.norvilix.floresdeamor.Realm.ModeloRecord;

import java.util.ArrayList;
import java.util.Collections;

public class MemoramaActivity extends AppCompatActivity {
    private TextView txt_aciertos, txt_turnos, txt_records;
    /**
     * Cards already matched; taps on them are ignored. Lookups rely on ItemCarta.equals, which
     * tells the two cards of a pair apart by peso.
     */
    private ArrayList<ItemCarta> cartas_jugadas=new ArrayList<>();
    /**
     * True while waiting for the first card of a turn, false once one card is face up.
     */
    boolean primer_movimiento=true;
    /**
     * Set during the one-second delay after a mismatch, so no further card can be turned.
     */
    boolean bloqueado=false;
    private int turnos=0, aciertos=0,level=15;
    /**
     * Best turn count for this level, null until a stored nonzero record or a finished game sets
     * it.
     */
    private Integer record=null;
    private ImageView image_viewA,image_viewB;
    private AdapterCarta adapter;
    private Handler handler;
    private ItemCarta itemA,itemB;
    private FacadeRealm realm;
    private int columnas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorama);
        Bundle extras = getIntent().getExtras();
        if(extras!=null) {
            level = extras.getInt("nivel");
            columnas=extras.getInt("columnas");
        }
        txt_aciertos=findViewById(R.id.txt_aciertos);
        txt_turnos=findViewById(R.id.txt_turnos);
        txt_records=findViewById(R.id.txt_records);
        ArrayList<ItemCarta> itemsCartas = new ArrayList<>();
        // Ids 0 to level-1 each appear twice while peso runs 0 to 2*level-1, one per card; for
        // level 6 that is ids 0 to 5 and peso 0 to 11 over 12 cards.
        int peso=0;
        for(int cont=0; cont<level;cont++){
            itemsCartas.add(new ItemCarta(cont,getCarta(cont), peso));
            peso++;
            itemsCartas.add(new ItemCarta(cont,getCarta(cont), peso));
            peso++;

        }
        Collections.shuffle(itemsCartas);
        realm=new FacadeRealm();
        ModeloRecord[] records=realm.obtenerRecords();
        //Si es la primera vez que se juega
        if (records.length==0){
            // Seeds a zero-turn record for each of the levels 6, 8 and 15 that JuegoActivity
            // starts; zero means no record yet.
            ModeloRecord n1=new ModeloRecord(6,0);
            ModeloRecord n2=new ModeloRecord(8,0);
            ModeloRecord n3=new ModeloRecord(15,0);
            realm.guardarRecord(n1);
            realm.guardarRecord(n2);
            realm.guardarRecord(n3);
        }
        //Luego de ello busca el record del nivel actual
        for (ModeloRecord item: records){
            // records was read before seeding, so on the first run this loop finds nothing and
            // record stays null.
            if (item.getId()==level && item.getTurnos()!=0){
                record=item.getTurnos();
                txt_records.setText(getString(R.string.record) + record + " M");
            }
        }
        LayoutAnimationController controller=AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down_2);
        RecyclerView recyclerView= findViewById(R.id.recycler_cartas);
        GridLayoutManager gLayout=new GridLayoutManager(this,columnas);
        adapter = new AdapterCarta(itemsCartas, R.layout.card_carta, new AdapterCarta.OnItemClickListener() {

            @Override
            public void onItemClick(ItemCarta carta, int posicion,ImageView imagen) {
               if(bloqueado){
                   return;
               }
               if(cartas_jugadas.contains(carta)){
                   return;
               }
               // The card is shown face up before the move is judged, so a mismatched second card
               // stays visible during the delay.
               imagen.setImageResource(carta.getImagenCarta());
                if(primer_movimiento){
                    primer_movimiento=false;
                    image_viewA=imagen;
                    itemA=carta;
                } else {
                    primer_movimiento=true;
                    // Same peso means the same card was tapped twice; that tap counts no turn, and
                    // primer_movimiento has already been reset.
                    if(itemA.getPeso()==carta.getPeso()){
                        return;
                    }
                    turnos++;
                    txt_turnos.setText("M " + turnos);
                    image_viewB=imagen;
                    itemB=carta;
                    // Matching ids mean a pair: both cards stay face up and go into
                    // cartas_jugadas.
                    if(itemA.getId()==itemB.getId()){
                        cartas_jugadas.add(itemA);
                        cartas_jugadas.add(itemB);
                        aciertos++;
                        txt_aciertos.setText("A " + aciertos);
                        // Once all level pairs are found, eliminarRecord is called with this
                        // level's id and guardarRecord stores the lower of the old record and this
                        // game's turns; an old 20 with 17 turns saves 17, and with 25 turns keeps
                        // 20.
                        if(aciertos==level){
                            Toast.makeText(MemoramaActivity.this,turnos+getString(R.string.felicidades),Toast.LENGTH_SHORT).show();
                            realm.eliminarRecord(new ModeloRecord(level,0));
                            if(record==null){
                                record=turnos;
                            } else {
                                if(turnos<record){
                                    record=turnos;
                                }
                            }
                            ModeloRecord nuevo_record= new ModeloRecord(level,record);
                            txt_records.setText(getString(R.string.record) + String.valueOf(record) + " M");
                            realm.guardarRecord(nuevo_record);
                        }
                    } else {
                        // Taps stay blocked for 1000 ms, then the handler turns both cards face
                        // down again and unblocks.
                        bloqueado = true;
                        handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                image_viewA.setImageResource(R.drawable.carta_atras);
                                image_viewB.setImageResource(R.drawable.carta_atras);
                                bloqueado=false;
                            }
                        },1000);
                    }
                }
            }
        });
        recyclerView.setLayoutAnimation(controller);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(gLayout);
        recyclerView.setAdapter(adapter);
        Button btn_reiniciar=findViewById(R.id.btn_reiniciar);
        btn_reiniciar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing and then relaunching with the same nivel and columnas gives a freshly
                // shuffled board.
                finish();
                Intent intent=new Intent(MemoramaActivity.this,MemoramaActivity.class);
                intent.putExtra("nivel",level);
                intent.putExtra("columnas",columnas);
                startActivity(intent);
            }
        });
        AdView mAdView = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * Maps a pair id to its card drawable for ids 0 to 15; any other id is returned unchanged.
     */
    private int getCarta(int pos){
        switch (pos){
            case 0:
                return R.drawable.carta0;
            case 1:
                return R.drawable.carta1;
            case 2:
                return R.drawable.carta2;
            case 3:
                return R.drawable.carta3;
            case 4:
                return R.drawable.carta4;
            case 5:
                return R.drawable.carta5;
            case 6:
                return R.drawable.carta6;
            case 7:
                return R.drawable.carta7;
            case 8:
                return R.drawable.carta8;
            case 9:
                return R.drawable.carta9;
            case 10:
                return R.drawable.carta10;
            case 11:
                return R.drawable.carta11;
            case 12:
                return R.drawable.carta12;
            case 13:
                return R.drawable.carta13;
            case 14:
                return R.drawable.carta14;
            case 15:
                return R.drawable.carta15;
            default:
                return pos;
        }
    }
}
