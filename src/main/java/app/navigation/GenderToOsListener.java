/*
 * On click, builds an intent for OSFunnel from the stored GenderFunnel and hands both the screen
 * and the intent to AppNavigator.openScreen to move forward.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.route.GenderFunnel;
import com.evnetro.houses.maker.route.OSFunnel;

public final class GenderToOsListener implements View.OnClickListener {
    public final GenderFunnel funnel;
    public GenderToOsListener(GenderFunnel funnel) { this.funnel = funnel; }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(funnel, OSFunnel.class);
        AppNavigator.openScreen(funnel, intent);
    }
}
