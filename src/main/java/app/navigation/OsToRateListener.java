/*
 * On click, builds an intent for RateFunnel from the stored OSFunnel and passes the screen and
 * intent to AppNavigator.openScreen to continue.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.route.OSFunnel;
import com.evnetro.houses.maker.route.RateFunnel;

public final class OsToRateListener implements View.OnClickListener {
    public final OSFunnel funnel;
    public OsToRateListener(OSFunnel funnel) { this.funnel = funnel; }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(funnel, RateFunnel.class);
        AppNavigator.openScreen(funnel, intent);
    }
}
