/*
 * Opens RateFunnel when tapped; the stored OSFunnel serves as the intent's context and as the
 * caller handed to AppNavigator.openScreen.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.route.OSFunnel;
import com.evnetro.houses.maker.route.RateFunnel;

public final class OsToRateTapListener implements View.OnClickListener {
    public final OSFunnel funnel;
    public OsToRateTapListener(OSFunnel funnel) { this.funnel = funnel; }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(funnel, RateFunnel.class);
        AppNavigator.openScreen(funnel, intent);
    }
}
