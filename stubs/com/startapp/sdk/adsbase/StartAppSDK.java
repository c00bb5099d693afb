package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad SDK (not served): it starts nothing and contacts nothing. */
public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId) {
        // Only logs; the SDK's init starts the SDK.
        Log.i("StartAppSDK", "stand-in started for app id " + appId);
    }
}
