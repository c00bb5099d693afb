/*
 * Opens the Google Play details page of the running app's own package with a VIEW intent, building
 * the address from getPackageName so it follows whatever package the app is built as.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evnetro.visuals.FinishScreen;

import java.util.Objects;

public final class RateAppClick implements View.OnClickListener {
    public final FinishScreen screen;

    @Override
    public final void onClick(View view) {
        this.screen.startActivity(new Intent(
                "android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=" + Objects.requireNonNull(this.screen).getPackageName())
        ));
    }

    public RateAppClick(FinishScreen screen) {
        this.screen = screen;
    }

}
