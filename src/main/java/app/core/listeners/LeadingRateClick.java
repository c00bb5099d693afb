/*
 * Click listener that sends a VIEW intent for this app's store details page and starts it from the
 * LeadingScreen it holds.
 */
package app.core.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evnetro.visuals.LeadingScreen;

public final class LeadingRateClick implements View.OnClickListener {
    /**
     * The screen that starts the intent; its package name ends the store link.
     */
    public final LeadingScreen screen;

    @Override
    public final void onClick(View view) {
        // Opens this app's own store details page, as the exit dialog's rate does.
        this.screen.startActivity(new Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=" + this.screen.getPackageName())
        ));
    }

    public LeadingRateClick(LeadingScreen screen) {
        this.screen = screen;
    }

}
