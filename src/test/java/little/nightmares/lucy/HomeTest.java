/*
 * End-to-end checks of the first screens: the funnel run, home's buttons, the consent request, the
 * exit dialog and the ad slots. Each test starts from the launcher against the test server and
 * taps views by their text or id name. It then asserts either the in-app screen that follows or,
 * for links that leave the app, the sent intent's data. Some tests edit AppNavigator.config in
 * place and build a screen directly, to see how it reacts to an empty or missing setting.
 */
package little.nightmares.lucy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.route.CompleteFunnel;
import com.evnetro.houses.maker.route.GenderFunnel;
import com.evnetro.houses.maker.route.GenerateFunnel;
import com.evnetro.houses.maker.route.OSFunnel;
import com.evnetro.houses.maker.route.RateFunnel;
import com.evnetro.houses.maker.route.WelcomeFunnel;
import com.evnetro.visuals.FinishScreen;
import com.evnetro.visuals.LeadingScreen;
import com.evnetro.visuals.MenuScreen;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTest {
    /**
     * What every rate button must send: the details link ending in this app's package name.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=little.nightmares.lucy";

    static boolean consentKept() {
        // Checks only whether the key exists, because ConsentUpdateListener writes it only on
        // success.
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).contains("consent");
    }

    /** Next shows after 4 s, not before. */
    static void nextAfterFourSeconds(Activity screen) {
        // After 3900 ms of looper time the button must still be hidden, and after 200 ms more
        // (4100 ms) it must show, so the switch has to fall between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.next).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.next).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void funnelRunsFromWelcomeToLeading() throws Exception {
        Activity welcome = assertOpens(WelcomeFunnel.class, launch());
        nextAfterFourSeconds(welcome);
        // Each tap builds a new screen while gender stays usable, so both answers are tried on it
        // and each must lead to OSFunnel.
        Activity gender = assertOpens(GenderFunnel.class, tap(welcome, "next"));
        assertOpens(OSFunnel.class, tap(gender, "female"));
        Activity os = assertOpens(OSFunnel.class, tap(gender, "male"));
        assertOpens(RateFunnel.class, tap(os, "ios"));
        Activity rate = assertOpens(RateFunnel.class, tap(os, "android"));
        // Rating leaves the app, so no in-app screen follows and the outside intent is still
        // queued for sent.
        assertNull(tap(rate, "rate"));
        assertEquals(STORE, sent(rate).getDataString());
        Activity generate = assertOpens(GenerateFunnel.class, tap(rate, "next"));
        nextAfterFourSeconds(generate);
        Activity complete = assertOpens(CompleteFunnel.class, tap(generate, "next"));
        // The flag is already set once CompleteFunnel is open, so a later launch skips the funnel.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).getBoolean("funnel_done", false));
        assertOpens(LeadingScreen.class, tap(complete, "next"));
    }

    @Test
    public void homeButtonsOpenWhatTheySay() throws Exception {
        funnelDone(true);
        // With the flag set, the launcher goes straight to LeadingScreen.
        Activity home = assertOpens(LeadingScreen.class, launch());
        assertOpens(MenuScreen.class, tap(home, "start"));
        // apps leads to the same MenuScreen as start.
        assertOpens(MenuScreen.class, tap(home, "apps"));
        tap(home, "rate");
        assertEquals(STORE, sent(home).getDataString());
        tap(home, "share");
        Intent share = sent(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is a fixed heading, a blank line, a download line and then the store
        // link.
        assertEquals("Content Guide\n\nDownload now:\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        tap(home, "Privacy policy");
        assertEquals(AppNavigator.config.getJSONObject("settings").getString("privacy"), sent(home).getDataString());
        // Back on home does not close the app; it opens FinishScreen.
        home.onBackPressed();
        assertOpens(FinishScreen.class, Host.follow(home));
    }

    @Test
    public void consentIsAskedOnlyWithPublisherAndPrivacy() throws Exception {
        funnelDone(true);
        launch();
        // Waits up to 10 steps (1 s of looper time) for the consent answer to be stored.
        Host.idleUntil(HomeTest::consentKept, 10);
        assertEquals("UNKNOWN", RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).getString("consent", null));

        // Cleared so that each of the three setups below can be seen to store nothing.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().remove("consent").commit();
        // The three setups are: no privacy link, then an empty publisher, then no admob object at
        // all. Each screen is created, and none of them may ask for consent.
        AppNavigator.config.getJSONObject("settings").put("privacy", "");
        Robolectric.buildActivity(LeadingScreen.class).setup();
        AppNavigator.config.getJSONObject("settings").put("privacy", "https://example.org/privacy");
        AppNavigator.config.getJSONObject("admob").put("publisher", "");
        Robolectric.buildActivity(LeadingScreen.class).setup();
        AppNavigator.config.remove("admob");
        Robolectric.buildActivity(LeadingScreen.class).setup();
        // Runs all 5 steps with a condition that never holds, so any late answer would already be
        // stored before the check.
        Host.idleUntil(() -> false, 5);
        assertFalse(consentKept());
    }

    @Test
    public void exitDialogExitsRatesAndGoesHome() throws Exception {
        funnelDone(true);
        Activity home = launch();
        home.onBackPressed();
        Activity finish = assertOpens(FinishScreen.class, Host.follow(home));
        // Back on FinishScreen shows its exit dialog; while the dialog shows, tap searches the
        // dialog's buttons instead of the screen's.
        finish.onBackPressed();
        assertNull(tap(finish, "Rate"));
        assertEquals(STORE, sent(finish).getDataString());
        assertOpens(LeadingScreen.class, tap(finish, "Home"));
        funnelDone(false);
        // Home depends on the flag: with the flag cleared, the same button restarts the funnel.
        assertOpens(WelcomeFunnel.class, tap(finish, "Home"));
        tap(finish, "Exit");
        // Exit finishes the screen instead of opening another.
        assertTrue(finish.isFinishing());
    }

    @Test
    public void adSlotsAreFilledAndPromotedHiddenWithoutLink() throws Exception {
        funnelDone(true);
        Activity home = launch();
        // loadPoster adds the banner as the slot's first child.
        assertTrue(((LinearLayout) home.findViewById(R.id.poster_location)).getChildAt(0) instanceof Banner);
        WebView promoted = home.findViewById(R.id.promoted_poster);
        // While the link is non-empty, the promoted view loads exactly the configured URL and
        // stays visible.
        assertEquals(AppNavigator.config.getJSONObject("settings").getString("promoted"), shadowOf(promoted).getLastLoadedUrl());
        assertEquals(View.VISIBLE, promoted.getVisibility());

        // An empty promoted link must hide the view on the next screen that reads it.
        AppNavigator.config.getJSONObject("settings").put("promoted", "");
        // Built directly without an intent, so only FinishScreen's own setup runs.
        FinishScreen finish = Robolectric.buildActivity(FinishScreen.class).setup().get();
        assertTrue(((LinearLayout) finish.findViewById(R.id.natural_location)).getChildAt(0) instanceof Mrec);
        assertTrue(((LinearLayout) finish.findViewById(R.id.poster_location_top)).getChildAt(0) instanceof Banner);
        assertEquals(View.GONE, finish.findViewById(R.id.promoted_poster).getVisibility());
    }
}
