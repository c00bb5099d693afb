/*
 * Exit screen, opened on back from WelcomeFunnel and LeadingScreen. It fills a promoted poster, a
 * top poster slot and a native slot through AppNavigator. Its own back press does not close it but
 * shows a dialog whose exit, rate and home entries go to ExitAppClick, RateAppClick and
 * FunnelRouteClick.
 */
package com.evnetro.visuals;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ExitAppClick;
import app.listeners.FunnelRouteClick;
import app.listeners.RateAppClick;

import app.core.ui.support.AppNavigator;

import little.nightmares.lucy.R;

public class FinishScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_finish);

        WebView poster = findViewById(R.id.promoted_poster);
        AppNavigator.loadPromotedPoster(poster);

        LinearLayout posterLayout = findViewById(R.id.poster_location_top);
        AppNavigator.loadPoster(posterLayout);

        final LinearLayout adsPlace = findViewById(R.id.natural_location);
        AppNavigator.loadNatural(adsPlace);
    }

    @Override
    public void onBackPressed() {
        // A fresh dialog is built on every back press; DialogTheme styles it and the title bar is
        // removed before the content view is set.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_finish);

        // The transparent window background leaves only the dialog layout's own drawing visible,
        // and a tap outside the dialog dismisses it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        TextView exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new ExitAppClick(this));

        TextView rate = dialog.findViewById(R.id.rate);
        rate.setOnClickListener(new RateAppClick(this));

        TextView home = dialog.findViewById(R.id.home);
        home.setOnClickListener(new FunnelRouteClick(this));

        // The native slot is looked up in the dialog's views, not the activity's, because
        // dialog_finish has its own natural_location.
        final LinearLayout adsPlace = dialog.findViewById(R.id.natural_location);
        AppNavigator.loadNatural(adsPlace);

        dialog.show();
    }
}
