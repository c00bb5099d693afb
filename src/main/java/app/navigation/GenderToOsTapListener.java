/*
 * Moves from GenderFunnel to OSFunnel on a tap; the stored screen supplies the intent's context
 * and is passed with it to AppNavigator.openScreen.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.route.GenderFunnel;
import com.evnetro.houses.maker.route.OSFunnel;

public final class GenderToOsTapListener implements View.OnClickListener {
    public final GenderFunnel funnel;
    public GenderToOsTapListener(GenderFunnel funnel) { this.funnel = funnel; }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(funnel, OSFunnel.class);
        AppNavigator.openScreen(funnel, intent);
    }
}
