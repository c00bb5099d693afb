/*
 * Rating step of the funnel. The rate image is handled by RateOpenStoreListener and the next image
 * by RateToGenerateListener, so the user can move on with or without rating. AppNavigator fills
 * the poster slot as on the other funnel screens.
 */
package com.evnetro.houses.maker.route;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.RateOpenStoreListener;
import app.navigation.RateToGenerateListener;

import app.core.ui.support.AppNavigator;

import little.nightmares.lucy.R;

public class RateFunnel extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_rate);

        final ImageView nextButton = findViewById(R.id.next);
        ImageView rateButton = findViewById(R.id.rate);

        nextButton.setOnClickListener(
                new RateToGenerateListener(this)
        );

        rateButton.setOnClickListener(
                new RateOpenStoreListener(this)
        );

        LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }

}
