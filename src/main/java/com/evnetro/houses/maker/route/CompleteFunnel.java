/*
 * Last screen of the funnel. It shows the completion layout and records in the private "prefs"
 * store that the funnel is finished. The next image is handed to CompleteToLeadingListener, and
 * AppNavigator fills the poster slot.
 */
package com.evnetro.houses.maker.route;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.CompleteToLeadingListener;

import app.core.ui.support.AppNavigator;

import little.nightmares.lucy.R;

public class CompleteFunnel extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_complete);

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read of "funnel_done" in this process already sees true.
        getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("funnel_done", true).apply();

        ImageView nextButton = findViewById(R.id.next);
        nextButton.setOnClickListener(
                new CompleteToLeadingListener(this)
        );

        LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }
}
