/*
 * Static state that the screens share, plus the helpers they call to open each other and fill ad
 * slots. The launcher fills config, wallpapers and modules, and later screens read them here. Each
 * ad helper adds a new StartApp view as a child of the given layout, so each call adds one more
 * view. setUp and loadPromotedPoster read config directly, so config has to be loaded before
 * either runs.
 */
package app.core.ui.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppSDK;

import little.nightmares.lucy.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's config, as the launcher loaded it, and the one way the screens open each other and
 * fill their ad slots.
 */
public final class AppNavigator {
    /**
     * Set by the launcher before any later screen opens, and read without a null check by setUp
     * and loadPromotedPoster.
     */
    public static JSONObject config;
    public static JSONArray wallpapers;
    public static JSONObject modules;

    private AppNavigator() {
    }

    public static void openScreen(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void showEmptyNotice(Context context) {
        Toast.makeText(context, R.string.empty_notice, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the ad SDK with the app id that the config gives.
     */
    public static void setUp(Activity activity) {
        StartAppSDK.init(activity, config.optString("startapp"));
    }

    public static void loadPoster(LinearLayout place) {
        place.addView(new Banner(place.getContext()));
    }

    public static void loadNatural(LinearLayout place) {
        place.addView(new Mrec(place.getContext()));
    }

    /**
     * Shows the page at settings.promoted, or hides the view when there is none.
     */
    public static void loadPromotedPoster(WebView poster) {
        // optString gives "" both for a missing key and for an empty value, so either one hides
        // the view.
        String promoted = config.optJSONObject("settings").optString("promoted");
        if (promoted.isEmpty()) {
            poster.setVisibility(View.GONE);
        } else {
            poster.loadUrl(promoted);
        }
    }
}
