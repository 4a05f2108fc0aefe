/*
 * Shows the tutorial layout and opens VideoActivity through an explicit Intent, with no extras,
 * each time btn_ver_video_tutorial is tapped. Each tap starts a new VideoActivity.
 */
package com.norvilix.floresdeamor.Ayuda;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.norvilix.floresdeamor.R;

public class TutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        findViewById(R.id.btn_ver_video_tutorial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TutorialActivity.this, VideoActivity.class);
                startActivity(intent);
            }
        });
    }
}
