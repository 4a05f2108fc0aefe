/*
 * Plays a video bundled in the app's raw resources with its own play, pause and restart buttons,
 * and loads a banner ad once on creation. Only one of btn_play and btn_pause is visible at a time.
 * Starting or restarting shows pause, while pausing or reaching the end shows play again. Playback
 * state lives in the VideoView, and the buttons only call into it and swap visibility.
 */
package com.norvilix.floresdeamor.Ayuda;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.norvilix.floresdeamor.R;

public class VideoActivity extends AppCompatActivity {
    private TextView txt_title;
    private VideoView video;
    private ImageButton btn_play, btn_pause, btn_reinicio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        video = findViewById(R.id.video_ayuda);
        btn_play = findViewById(R.id.btn_play);
        btn_pause = findViewById(R.id.btn_pause);
        btn_reinicio = findViewById(R.id.btn_reinicio);

        // Playback has not started yet, so at first only the play button is offered.
        btn_pause.setVisibility(View.GONE);

        // Points at the help video in this app's own package by its generated resource id.
        String uriPath = "android.resource://"+getPackageName()+"/"+R.raw.video_tutorial;
        Uri uri = Uri.parse(uriPath);
        video.setVideoURI(uri);

        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                video.start();
                btn_pause.setVisibility(View.VISIBLE);
                btn_play.setVisibility(View.GONE);
            }
        });

        btn_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the video is not playing when this button is pressed, resume() is called
                // instead of pause(). Either way the buttons swap back to play.
                if(video.isPlaying()) {
                    video.pause();
                } else {
                    video.resume();
                }
                btn_pause.setVisibility(View.GONE);
                btn_play.setVisibility(View.VISIBLE);
            }
        });

        btn_reinicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewinding before start() lets restart work the same whether the video was
                // playing, paused or finished.
                video.seekTo(0);
                video.start();
                btn_pause.setVisibility(View.VISIBLE);
                btn_play.setVisibility(View.GONE);
            }
        });

        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the video ends on its own, the play button comes back so the user can start
                // it again.
                btn_pause.setVisibility(View.GONE);
                btn_play.setVisibility(View.VISIBLE);
            }
        });

        //admob
        AdView mAdView = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

}
