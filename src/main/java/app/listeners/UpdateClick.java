/*
 * Opens the address in the config's "settings.update" with a VIEW intent; the launcher routes to
 * the update screen only when that same value is non-empty.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.visuals.UpdateScreen;

import java.util.Objects;

public final class UpdateClick implements View.OnClickListener {
    public final UpdateScreen screen;

    @Override
    public final void onClick(View view) {
        this.screen.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(Objects.requireNonNull(AppNavigator.config.optJSONObject("settings")).optString("update"))
        ));
    }

    public UpdateClick(UpdateScreen screen) {
        this.screen = screen;
    }

}
