/*
 * Exit button handler: gives the StartApp SDK its back-press call for the finish screen, then
 * closes the app's activities.
 */
package app.listeners;

import android.view.View;

import com.evnetro.visuals.FinishScreen;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Objects;

public final class ExitAppClick implements View.OnClickListener {
    public final FinishScreen screen;

    @Override
    public final void onClick(View view) {
        StartAppAd.onBackPressed(Objects.requireNonNull(this.screen));
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity.
        this.screen.finishAffinity();
    }

    public ExitAppClick(FinishScreen screen) {
        this.screen = screen;
    }

}
