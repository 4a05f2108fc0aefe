/*
 * Difficulty menu that launches MemoramaActivity with a pair count and a column count. The easy
 * and intermediate buttons start a game at once. The advanced button is tied to a rewarded video:
 * it stays disabled while a video loads, a click shows the loaded video, and a nonzero reward
 * starts the 15-pair game. Closing the video starts a new load, and the activity lifecycle is
 * passed on to the video ad. A banner ad is also loaded.
 */
package com.norvilix.floresdeamor.Juego;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.norvilix.floresdeamor.R;

public class JuegoActivity extends AppCompatActivity implements RewardedVideoAdListener {
    private Button btn_avanzado;
    private RewardedVideoAd mRewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juego);
        MobileAds.initialize(this, getString(R.string.id_app));
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registering this activity makes the callbacks below drive the advanced button's state.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        Button btn_facil=findViewById(R.id.btn_facil);
        Button btn_intermedio=findViewById(R.id.btn_intermedio);
        btn_avanzado=findViewById(R.id.btn_avanzado);
        // Must come after the findViewById for btn_avanzado, because loading disables and relabels
        // that button.
        loadRewardedVideoAd();
        btn_facil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 6 pairs give 12 cards laid out in 4 columns, so 3 rows.
                jugar(6,4);
            }
        });
        btn_intermedio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 8 pairs give 16 cards in a 4 by 4 grid.
                jugar(8,4);
            }
        });
        btn_avanzado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no video is loaded, the click asks for a new one.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                } else {
                    loadRewardedVideoAd();
                }
            }
        });
        AdView mAdView = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    /**
     * nivel is the number of pairs and columnas the grid width; MemoramaActivity reads both extras
     * under these same keys.
     */
    private void jugar(int nivel, int columnas){
        Intent intent=new Intent(this,MemoramaActivity.class);
        intent.putExtra("nivel",nivel);
        intent.putExtra("columnas",columnas);
        startActivity(intent);
    }
    private void loadRewardedVideoAd() {
        // Stays disabled until onRewardedVideoAdLoaded or onRewardedVideoAdFailedToLoad enables it
        // again.
        btn_avanzado.setEnabled(false);
        btn_avanzado.setText(getString(R.string.buscando_add));
        mRewardedVideoAd.loadAd(getString(R.string.id_video_bonificado_juego),
                new AdRequest.Builder().build());
    }
    @Override
    public void onRewardedVideoAdLoaded() {
        btn_avanzado.setText(getString(R.string.msg_btn_dificil_add));
        btn_avanzado.setEnabled(true);
    }
    @Override
    public void onRewardedVideoAdOpened() {
    }
    @Override
    public void onRewardedVideoStarted() {
    }
    @Override
    public void onRewardedVideoAdClosed() {
        // Each advanced game needs a fresh video, so the next one is requested as soon as this one
        // closes.
        loadRewardedVideoAd();
    }
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // A zero amount starts nothing; otherwise 15 pairs give 30 cards in 5 columns, so 6 rows.
        if (rewardItem.getAmount()!=0) {
            jugar(15,5);
        }
    }
    @Override
    public void onRewardedVideoAdLeftApplication() {
    }
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // After a failed load the button is enabled again, so a click can ask for a new video.
        btn_avanzado.setText(getString(R.string.msg_btn_dificil_add));
        btn_avanzado.setEnabled(true);
    }

    @Override
    public void onRewardedVideoCompleted() {

    }
    @Override
    public void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }
    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }
    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

}
