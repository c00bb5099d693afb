/*
 * Callback for a consent info request. On success it stores the status's enum name under "consent"
 * in the private "prefs" file. On failure it only logs the reason and stores nothing.
 */
package app.core.ui.support;

import android.app.Activity;
import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

/**
 * Keeps the consent status that the consent service answers in the app's "prefs".
 */
public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final Activity activity;

    public ConsentUpdateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // name() stores text such as "UNKNOWN", which HomeTest reads back.
        activity.getSharedPreferences("prefs", Activity.MODE_PRIVATE).edit().putString("consent", consentStatus.name()).apply();
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        Log.e("ConsentInformation", "Failed to update consent info: " + reason);
    }
}
