/*
 * Gender choice screen of the funnel: a tap on the male image goes to GenderToOsTapListener and a
 * tap on the female image goes to GenderToOsListener, each built with this activity, while
 * AppNavigator fills the poster slot.
 */
package com.evnetro.houses.maker.route;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.GenderToOsListener;
import app.navigation.GenderToOsTapListener;

import app.core.ui.support.AppNavigator;

import little.nightmares.lucy.R;

public class GenderFunnel extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fun_gender);

        ImageView male = findViewById(R.id.male);
        ImageView female = findViewById(R.id.female);

        // The two choices use different listener classes, so changing what one choice does leaves
        // the other unchanged.
        male.setOnClickListener(new GenderToOsTapListener(this));
        female.setOnClickListener(new GenderToOsListener(this));

        LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }
}
