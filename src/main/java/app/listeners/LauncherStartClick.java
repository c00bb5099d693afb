/*
 * Sends the launcher screen's config request again on every click, holding only the screen and no
 * other state.
 */
package app.listeners;

import android.view.View;

import com.evnetro.visuals.LauncherScreen;

public final class LauncherStartClick implements View.OnClickListener {
    public final LauncherScreen screen;

    @Override
    public final void onClick(View view) {
        this.screen.sendConfigRequest();
    }

    public LauncherStartClick(LauncherScreen screen) {
        this.screen = screen;
    }

}
