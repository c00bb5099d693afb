/*
 * Startup screen that fetches the app's remote configuration. onCreate goes full screen, wires the
 * retry view to LauncherStartClick and calls sendConfigRequest. That method shows the loading view
 * and POSTs the package name and a two-letter country code to an endpoint built from three string
 * parts. The response goes to LauncherBridgeOne and errors go to LauncherBridgeTwo, both built
 * with this activity. decryptHex turns a hex string into bytes and decrypts them with AES in CBC
 * mode using a fixed key and IV.
 */
package com.evnetro.visuals;

import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.LauncherBridgeOne;
import app.listeners.LauncherBridgeTwo;
import app.listeners.LauncherStartClick;

import app.core.ui.support.EndpointMiddle;
import app.core.ui.support.EndpointPrefix;
import app.core.ui.support.EndpointSuffix;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import little.nightmares.lucy.R;

public class LauncherScreen extends AppCompatActivity {

    /**
     * Public so the listener classes, which receive this activity, can switch between the loading
     * and retry views.
     */
    public LinearLayout loadingLayout;
    public LinearLayout retryLayout;
    /**
     * Null until the first sendConfigRequest builds it; kept for the life of the activity and
     * reused by retries.
     */
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_launcher);
        // sticky immersive full-screen mode
        getWindow().getDecorView().setSystemUiVisibility(4871);

        loadingLayout = findViewById(R.id.loading);
        retryLayout = findViewById(R.id.retry);

        retryLayout.setOnClickListener(new LauncherStartClick(this));

        sendConfigRequest();
    }

    /**
     * Can run many times, first from onCreate and then from the retry view; each call hides retry,
     * shows loading and queues a new request.
     */
    public final void sendConfigRequest(){

        retryLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);

        // The URL is EndpointPrefix, EndpointMiddle and EndpointSuffix joined in that order.
        StringRequest req = new StringRequest(
                Request.Method.POST,
                EndpointPrefix.part + EndpointMiddle.part + EndpointSuffix.part,
                new LauncherBridgeOne(this),
                new LauncherBridgeTwo(this)
        ){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                // "id" is set before any country branch, so every return path includes the package
                // name.
                params.put("id", LauncherScreen.this.getPackageName());

                LauncherScreen screen = LauncherScreen.this;
                // "phone" is the telephony service name; a null manager skips straight to the
                // locale fallback.
                TelephonyManager telephonyManager = (TelephonyManager) screen.getSystemService("phone");
                if (telephonyManager != null) {
                    String simCountry = telephonyManager.getSimCountryIso();
                    // For example, a SIM reporting "DE" sends country=de and returns at once; a
                    // null, empty or longer code falls through to the operator check.
                    if (simCountry != null && simCountry.length() == 2) {
                        params.put("country", simCountry.toLowerCase());
                        return params;
                    }
                    String operatorCountry;
                    if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                        // CDMA networks report no reliable country, so map the home operator's MCC
                        try {
                            // SystemProperties is not public API, so it is reached by reflection.
                            // A missing class, a null property, a value shorter than three
                            // characters or a non-numeric prefix all end in the catch with a null
                            // country.
                            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                            String homeOperator = (String) systemProperties.getMethod("get", String.class)
                                    .invoke(systemProperties, "ro.cdma.home.operator.numeric");
                            Objects.requireNonNull(homeOperator);
                            // The first three digits are the mobile country code: a home operator
                            // of "310004" gives 310, which maps to "US"; codes not listed here
                            // give null.
                            switch (Integer.parseInt(homeOperator.substring(0, 3))) {
                                case 204:
                                    operatorCountry = "NL";
                                    break;
                                case 232:
                                    operatorCountry = "AT";
                                    break;
                                case 247:
                                    operatorCountry = "LV";
                                    break;
                                case 255:
                                    operatorCountry = "UA";
                                    break;
                                case 262:
                                    operatorCountry = "DE";
                                    break;
                                case 283:
                                    operatorCountry = "AM";
                                    break;
                                case 310:
                                case 311:
                                case 312:
                                case 316:
                                    operatorCountry = "US";
                                    break;
                                case 330:
                                    operatorCountry = "PR";
                                    break;
                                case 414:
                                    operatorCountry = "MM";
                                    break;
                                case 434:
                                    operatorCountry = "UZ";
                                    break;
                                case 450:
                                    operatorCountry = "KR";
                                    break;
                                case 455:
                                    operatorCountry = "MO";
                                    break;
                                case 460:
                                    operatorCountry = "CN";
                                    break;
                                case 619:
                                    operatorCountry = "SL";
                                    break;
                                case 634:
                                    operatorCountry = "SD";
                                    break;
                                default:
                                    operatorCountry = null;
                                    break;
                            }
                        } catch (Exception e) {
                            operatorCountry = null;
                        }
                    } else {
                        // On non-CDMA phones the country of the currently registered network is
                        // used.
                        operatorCountry = telephonyManager.getNetworkCountryIso();
                    }
                    // The upper-case codes from the table are lower-cased here, so every branch
                    // sends lower case.
                    if (operatorCountry != null && operatorCountry.length() == 2) {
                        params.put("country", operatorCountry.toLowerCase());
                        return params;
                    }
                }
                String localeCountry;
                // From API 24 the configuration holds a locale list whose first entry is the
                // primary locale; older versions expose a single locale field.
                if (Build.VERSION.SDK_INT >= 24) {
                    localeCountry = screen.getResources().getConfiguration().getLocales().get(0).getCountry();
                } else {
                    localeCountry = screen.getResources().getConfiguration().locale.getCountry();
                }
                // A locale with no two-letter country, such as a language-only locale whose
                // country is empty, sends "us".
                params.put("country", localeCountry.length() == 2 ? localeCountry.toLowerCase() : "us");

                return params;
            }
        };

        // The queue, with its disk cache and network stack, is built on the first call only; later
        // calls reuse it and only replace its dispatcher threads.
        if (requestQueue == null) {
            // HurlStack performs HTTP through HttpURLConnection, and BasicNetwork wraps it with
            // Volley's response and retry handling.
            BasicNetwork network = new BasicNetwork(new HurlStack());
            // Cached responses are stored in a "volley" folder inside the app's cache directory.
            File cacheDir = new File(getCacheDir(), "volley");

            requestQueue = new RequestQueue(new DiskBasedCache(cacheDir),
                    network
            );
        }

        // stop any running dispatchers before starting fresh ones
        requestQueue.start();

        // With this queue constructor, Volley delivers results on the main thread, so the bridge
        // listeners can update the views directly.
        requestQueue.add(req);
    }

    /**
     * Empty on purpose of the code's effect: back does nothing here, so the user stays on this
     * screen while the configuration loads or fails.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Null or empty input returns null; otherwise each pair of hex digits becomes one byte, so
     * "0aff" gives 0x0a and 0xff, and an odd trailing digit is dropped because length / 2 rounds
     * down.
     */
    public byte[] decryptHex(final String data) {
        if (data == null || data.length() == 0) {
            return null;
        }

        // Each literal is 16 characters, giving 16 bytes with ASCII text: the AES block size
        // needed for the IV and a 128-bit key.
        final IvParameterSpec iv = new IvParameterSpec("AES_IV_PLACEHOLD".getBytes());
        final SecretKeySpec key = new SecretKeySpec("AES_KEY_PLACEHLD".getBytes(), "AES");

        // Stays empty when decryption throws, so failure yields an empty array while empty input
        // yields null.
        byte[] result = new byte[0];

        byte[] encrypted = null;
        if (data.length() >= 2) {
            encrypted = new byte[data.length() / 2];
            for (int i = 0; i < encrypted.length; i++) {
                encrypted[i] = (byte) Integer.parseInt(data.substring(2 * i, 2 * i + 2), 16);
            }
        }

        try{
            // With NoPadding the decoded byte count must be a multiple of 16 or doFinal throws,
            // and any padding bytes in the plaintext are left in the result.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            result = cipher.doFinal(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
