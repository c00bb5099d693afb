package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the ad SDK's interstitials (not served): its back hook shows no ad. */
public final class StartAppAd {
    private StartAppAd() {
    }

    /**
     * Shows no ad, unlike the SDK.
     */
    public static void onBackPressed(Context context) {
    }
}
