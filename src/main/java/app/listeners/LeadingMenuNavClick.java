/*
 * Does the same as LeadingMenuClick: opens the menu screen from the leading screen through the app
 * navigator, with no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.visuals.LeadingScreen;
import com.evnetro.visuals.MenuScreen;

import java.util.Objects;

public final class LeadingMenuNavClick implements View.OnClickListener {
    public final LeadingScreen screen;

    @Override
    public final void onClick(View view) {
        // requireNonNull makes a missing screen fail at once with a NullPointerException, before
        // any Intent is built.
        AppNavigator.openScreen(Objects.requireNonNull(this.screen),
                new Intent(this.screen, MenuScreen.class));
    }

    public LeadingMenuNavClick(LeadingScreen screen) {
        this.screen = screen;
    }

}
