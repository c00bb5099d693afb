/*
 * Opens the privacy policy address from the config's "settings.privacy" in whatever app handles a
 * VIEW intent for it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.visuals.LeadingScreen;

import java.util.Objects;

public final class PrivacyLinkClick implements View.OnClickListener {
    public final LeadingScreen screen;

    @Override
    public final void onClick(View view) {
        Activity activity = this.screen;
        Objects.requireNonNull(activity);
        // Failures inside the try, such as no app handling the address or a missing settings
        // object, are printed and ignored, so the tap does nothing instead of crashing.
        try {
            activity.startActivity(
                    new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(Objects.requireNonNull(AppNavigator.config.optJSONObject("settings")).optString("privacy"))
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PrivacyLinkClick(LeadingScreen screen) {
        this.screen = screen;
    }

}
