package app.listeners;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evnetro.visuals.LauncherScreen;

/**
 * Takes a failed config request: hides the loading view and shows retry.
 */
public final class LauncherBridgeTwo implements Response.ErrorListener {
    public final LauncherScreen screen;

    public LauncherBridgeTwo(LauncherScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        screen.loadingLayout.setVisibility(View.GONE);
        screen.retryLayout.setVisibility(View.VISIBLE);
    }
}
