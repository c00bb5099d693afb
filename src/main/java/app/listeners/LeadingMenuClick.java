/*
 * Opens the menu screen from the leading screen through the app navigator; unlike the module list,
 * which passes a "modules" extra, this starts the menu with no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.visuals.LeadingScreen;
import com.evnetro.visuals.MenuScreen;

import java.util.Objects;

public final class LeadingMenuClick implements View.OnClickListener {
    public final LeadingScreen screen;

    @Override
    public final void onClick(View view) {
        AppNavigator.openScreen(Objects.requireNonNull(this.screen),
                new Intent(this.screen, MenuScreen.class));
    }

    public LeadingMenuClick(LeadingScreen screen) {
        this.screen = screen;
    }

}
