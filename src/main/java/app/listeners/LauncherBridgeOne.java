package app.listeners;

import android.content.Intent;

import app.core.ui.support.AppNavigator;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evnetro.houses.maker.route.WelcomeFunnel;
import com.evnetro.visuals.LauncherScreen;
import com.evnetro.visuals.LeadingScreen;
import com.evnetro.visuals.UpdateScreen;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Takes the config answer: keeps the config and opens the update screen, the funnel or the home
 * screen in its place.
 */
public final class LauncherBridgeOne implements Response.Listener<String> {
    public final LauncherScreen screen;

    public LauncherBridgeOne(LauncherScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        JSONObject config;
        try {
            // The answer is hex of the encrypted JSON, padded with spaces to whole blocks.
            config = new JSONObject(new String(screen.decryptHex(response), StandardCharsets.UTF_8).trim());
        } catch (Exception e) {
            // An answer that does not decrypt to JSON is handled like a network error.
            new LauncherBridgeTwo(screen).onErrorResponse(new VolleyError(e));
            return;
        }
        AppNavigator.config = config;
        AppNavigator.wallpapers = config.optJSONArray("wallpapers");
        AppNavigator.modules = config.optJSONObject("modules");
        Class<?> next;
        if (!config.optJSONObject("settings").optString("update").isEmpty()) {
            next = UpdateScreen.class;
        } else if (FunnelRouteClick.hasFunnel(screen)) {
            next = WelcomeFunnel.class;
        } else {
            next = LeadingScreen.class;
        }
        AppNavigator.openScreen(screen, new Intent(screen, next));
        screen.finish();
    }
}
