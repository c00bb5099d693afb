/*
 * Loading step of the funnel. A spinner shows for a fixed four seconds, then a CountDownTimer
 * hides it and reveals the next image, whose tap goes to GenerateToCompleteListener. AppNavigator
 * fills the poster slot while the timer runs.
 */
package com.evnetro.houses.maker.route;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.GenerateToCompleteListener;

import app.core.ui.support.AppNavigator;

import little.nightmares.lucy.R;

public class GenerateFunnel extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_generate);

        // Both views are final so the anonymous timer below can capture them and swap their
        // visibility in onFinish.
        final ImageView nextButton = findViewById(R.id.next);
        final ProgressBar loadingRing = findViewById(R.id.loading);

        nextButton.setOnClickListener(
                new GenerateToCompleteListener(this)
        );

        LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);

        // Runs 4000 ms with a tick every 1000 ms; onTick is empty, so only the final callback
        // after four seconds has any effect.
        new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                loadingRing.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }
}
