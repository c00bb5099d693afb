/*
 * Main menu screen. After AppNavigator.setUp it wires the start, apps, rate, share and privacy
 * views to their listeners and loads the promoted poster. When the shared config holds an admob
 * publisher id and a non-empty settings privacy value, it starts a consent status request whose
 * result goes to ConsentUpdateListener. Back opens FinishScreen without animation instead of
 * closing.
 */
package com.evnetro.visuals;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.LeadingMenuClick;
import app.listeners.LeadingMenuNavClick;
import app.core.listeners.LeadingRateClick;
import app.listeners.PrivacyLinkClick;
import app.listeners.ShareAppClick;

import app.core.ui.support.AppNavigator;
import app.core.ui.support.ConsentUpdateListener;

import com.google.ads.consent.ConsentInformation;

import java.util.Arrays;
import java.util.Objects;

import little.nightmares.lucy.R;

import org.json.JSONObject;

public class LeadingScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_leading);

        // setUp runs before the poster loads and the AppNavigator.config reads below.
        AppNavigator.setUp(this);

        CardView start = findViewById(R.id.start);
        CardView apps = findViewById(R.id.apps);
        CardView rate = findViewById(R.id.rate);
        CardView share = findViewById(R.id.share);
        TextView privacy = findViewById(R.id.privacy);

        start.setOnClickListener(new LeadingMenuClick(this));
        apps.setOnClickListener(new LeadingMenuNavClick(this));

        rate.setOnClickListener(
                new LeadingRateClick(this)
        );

        share.setOnClickListener(new ShareAppClick(this));

        privacy.setOnClickListener(new PrivacyLinkClick(this));

        WebView poster = findViewById(R.id.promoted_poster);
        AppNavigator.loadPromotedPoster(poster);

        // isNull is true both when "admob" is absent and when it is JSON null; requireNonNull then
        // throws if the value is present but not an object, since optJSONObject returns null for
        // other types.
        if (!AppNavigator.config.isNull("admob")) {
            JSONObject admob = AppNavigator.config.optJSONObject("admob");
            Objects.requireNonNull(admob);
            // Both the publisher id and settings.privacy must be non-empty; this line expects
            // config to hold a "settings" object, because its optJSONObject result is used without
            // a null check.
            if (!admob.optString("publisher").isEmpty() &&
                    !AppNavigator.config.optJSONObject("settings").optString("privacy").isEmpty()) {
                ConsentInformation info = ConsentInformation.getInstance(this);
                // The consent request takes a list of publisher ids; here it is the single
                // publisher value read again from config.
                String[] publisherIds = {Objects.requireNonNull(AppNavigator.config.optJSONObject("admob")).optString("publisher")};
                ConsentUpdateListener listener = new ConsentUpdateListener(this);
                // Logging only: test devices are noted, and other devices log the id to register
                // for test ads.
                if (info.isTestDevice()) {
                    Log.i("ConsentInformation", "This request is sent from a test device.");
                } else {
                    String deviceId = info.getDeviceId();
                    Log.i("ConsentInformation", "Use ConsentInformation.getInstance(context).addTestDevice(\""
                            + deviceId + "\") to get test ads on this device.");
                }
                // The task contacts the consent service asynchronously and reports to the
                // listener, which receives this activity, once the status is known.
                ConsentInformation.ConsentInfoUpdateTask task = new ConsentInformation.ConsentInfoUpdateTask("https://adservice.google.com/getconfig/pubvendors", info, Arrays.asList(publisherIds), listener);
                task.execute();
            }
        }

        LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }

    @Override
    public void onBackPressed() {
        // Same route as WelcomeFunnel: back hands an intent for FinishScreen, flagged to skip
        // animation, to AppNavigator.openScreen.
        AppNavigator.openScreen(
                this,
                new Intent(this, FinishScreen.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        );
    }
}
