package com.startapp.sdk.ads.banner;

import android.content.Context;

/** Stand-in for the ad SDK's native card (not served): a larger plain box marked as an ad. */
public class Mrec extends Banner {
    public Mrec(Context context) {
        // A taller box; no ad loads.
        super(context, 100);
    }
}
