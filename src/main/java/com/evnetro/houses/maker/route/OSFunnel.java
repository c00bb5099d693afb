/*
 * Platform choice screen of the funnel: a tap on the android image goes to OsToRateTapListener and
 * a tap on the ios image goes to OsToRateListener, each built with this activity, while
 * AppNavigator fills the poster slot.
 */
package com.evnetro.houses.maker.route;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.OsToRateListener;
import app.navigation.OsToRateTapListener;

import app.core.ui.support.AppNavigator;

import little.nightmares.lucy.R;

public class OSFunnel extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_os);

        ImageView android = findViewById(R.id.android);
        ImageView ios = findViewById(R.id.ios);

        // The two images use different listener classes, so each platform's tap can lead to
        // different behaviour.
        android.setOnClickListener(new OsToRateTapListener(this));
        ios.setOnClickListener(new OsToRateListener(this));

        LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }
}
