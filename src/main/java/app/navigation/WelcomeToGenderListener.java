/*
 * Starts the funnel by opening GenderFunnel from the stored WelcomeFunnel, which supplies the
 * intent's context and is passed with it to AppNavigator.openScreen.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.route.GenderFunnel;
import com.evnetro.houses.maker.route.WelcomeFunnel;

public final class WelcomeToGenderListener implements View.OnClickListener {
    public final WelcomeFunnel funnel;
    public WelcomeToGenderListener(WelcomeFunnel funnel) { this.funnel = funnel; }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(funnel, GenderFunnel.class);
        AppNavigator.openScreen(funnel, intent);
    }
}
