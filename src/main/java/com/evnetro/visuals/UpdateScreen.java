/*
 * Screen shown when the config names an update. It inflates its layout and gives the update button
 * an UpdateClick bound to this activity.
 */
package com.evnetro.visuals;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.UpdateClick;

import little.nightmares.lucy.R;

public class UpdateScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_update);

        // The one button opens settings.update.
        findViewById(R.id.update).setOnClickListener(new UpdateClick(this));
    }
}
