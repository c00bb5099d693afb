/*
 * Sends a click on the finish screen to the welcome funnel or to the leading screen; the launcher
 * uses the same hasFunnel test when it picks the first screen after the config loads.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.route.WelcomeFunnel;
import com.evnetro.visuals.FinishScreen;
import com.evnetro.visuals.LeadingScreen;

import java.util.Objects;

public final class FunnelRouteClick implements View.OnClickListener {
    public final FinishScreen screen;

    @Override
    public final void onClick(View view) {
        Activity activity = this.screen;
        Objects.requireNonNull(activity);
        if (hasFunnel(activity)) {
            AppNavigator.openScreen(activity, new Intent(activity, WelcomeFunnel.class));
        } else {
            AppNavigator.openScreen(activity, new Intent(activity, LeadingScreen.class));
        }
    }

    /**
     * True only when settings.funnel exists, is not JSON null and reads as true, and the private
     * "prefs" file has no true "funnel_done"; e.g. {"funnel": true} with funnel_done unset gives
     * true, and once funnel_done is true it gives false.
     */
    public static boolean hasFunnel(Activity activity) {
        return !AppNavigator.config.optJSONObject("settings").isNull("funnel")
                && AppNavigator.config.optJSONObject("settings").optBoolean("funnel")
                && !activity.getSharedPreferences("prefs", Activity.MODE_PRIVATE).getBoolean("funnel_done", false);
    }

    public FunnelRouteClick(FinishScreen screen) {
        this.screen = screen;
    }

}
