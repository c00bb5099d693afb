/*
 * First funnel screen. It initialises AppNavigator with this activity, then, like GenerateFunnel,
 * keeps a spinner up for four seconds before revealing a next image that goes to
 * WelcomeToGenderListener. Back is overridden to open FinishScreen rather than close this
 * activity.
 */
package com.evnetro.houses.maker.route;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.WelcomeToGenderListener;

import app.core.ui.support.AppNavigator;

import com.evnetro.visuals.FinishScreen;

import little.nightmares.lucy.R;

public class WelcomeFunnel extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back does not finish this screen; it hands an intent for FinishScreen, flagged to skip
        // the transition animation, to AppNavigator.openScreen.
        AppNavigator.openScreen(
                this,
                new Intent(this, FinishScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setUp runs right after super.onCreate, before the poster load and listeners below use
        // AppNavigator.
        AppNavigator.setUp(this);

        setContentView(R.layout.fun_welcome);
        final ImageView nextButton = findViewById(R.id.next);
        final ProgressBar loadingRing = findViewById(R.id.loading);

        nextButton.setOnClickListener(
                new WelcomeToGenderListener(this)
        );

        LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);

        // Same 4000 ms delay with empty 1000 ms ticks as in GenerateFunnel; only onFinish swaps
        // the spinner for the button.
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
