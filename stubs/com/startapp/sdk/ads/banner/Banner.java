package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the ad SDK's banner (not served): a plain box marked as an ad. */
public class Banner extends TextView {
    public Banner(Context context) {
        this(context, 50);
    }

    /**
     * A fixed "Ad" box; the SDK's banner loads real ads.
     */
    protected Banner(Context context, int heightDp) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFC107);
        setMinHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
    }
}
