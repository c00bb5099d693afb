package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.List;

/**
 * Stand-in for the consent SDK (not served): it contacts nothing, and every request is answered
 * on the main thread with an unknown status.
 */
public class ConsentInformation {
    private final Context context;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    /** no device is added as a test device here */
    public boolean isTestDevice() {
        // Always false, even on emulators, unlike the SDK.
        return false;
    }

    /** the device id to add as a test device */
    public String getDeviceId() {
        return String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static class ConsentInfoUpdateTask {
        private final ConsentInfoUpdateListener listener;

        public ConsentInfoUpdateTask(String url, ConsentInformation information, List<String> publisherIds,
                                     ConsentInfoUpdateListener listener) {
            this.listener = listener;
        }

        public void execute() {
            // Never contacts the network and never fails, unlike the SDK's request.
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN));
        }
    }
}
