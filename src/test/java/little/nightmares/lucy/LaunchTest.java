/*
 * Checks the launcher against the test server: a normal load and where it leads, the update and
 * funnel settings, and the retry path when the server is down or answers with something that is
 * not config. Some tests feed answers straight to LauncherBridgeOne, encrypted with
 * ConfigServer.encryptHex so that they pass as the server's.
 */
package little.nightmares.lucy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.core.ui.support.AppNavigator;
import app.core.ui.support.EndpointMiddle;
import app.listeners.LauncherBridgeOne;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.evnetro.houses.maker.route.WelcomeFunnel;
import com.evnetro.visuals.LauncherScreen;
import com.evnetro.visuals.LeadingScreen;
import com.evnetro.visuals.UpdateScreen;

import configserver.ConfigServer;

import org.junit.Test;

public class LaunchTest extends AppTest {

    @Test
    public void loadsConfigAndOpensFunnel() throws Exception {
        LauncherScreen launcher = Host.launch();
        assertOpens(WelcomeFunnel.class, Host.follow(launcher));
        assertTrue(launcher.isFinishing());
        // These counts come from the test server's config, and the first wallpaper link must point
        // at this test's port.
        assertEquals(2, AppNavigator.config.getJSONObject("settings").getInt("architecture"));
        assertEquals(5, AppNavigator.wallpapers.length());
        assertEquals(3, AppNavigator.modules.length());
        assertTrue(AppNavigator.wallpapers.getString(0).startsWith("http://localhost:" + EndpointMiddle.part + "/files/"));
    }

    @Test
    public void funnelDoneOpensLeading() throws Exception {
        funnelDone(true);
        assertOpens(LeadingScreen.class, launch());
    }

    @Test
    public void updateWinsAndFunnelOffOpensLeading() throws Exception {
        LauncherScreen screen = Host.launch();
        // Consumes the start from the first load, so the follows below see only the starts that
        // the bridge makes.
        Host.follow(screen);
        new LauncherBridgeOne(screen).onResponse(ConfigServer.encryptHex(
                "{\"settings\":{\"update\":\"https://example.org/new\",\"funnel\":true}}"));
        // A non-empty update link opens UpdateScreen even with funnel on.
        UpdateScreen update = assertOpens(UpdateScreen.class, Host.follow(screen));
        tap(update, "Update");
        assertEquals("https://example.org/new", sent(update).getDataString());

        new LauncherBridgeOne(screen).onResponse(ConfigServer.encryptHex("{\"settings\":{\"update\":\"\",\"funnel\":false}}"));
        // An empty update with funnel off opens home, though funnel_done was never set.
        assertOpens(LeadingScreen.class, Host.follow(screen));
    }

    @Test
    public void errorShowsRetryAndRetryGoesOn() throws Exception {
        String port = EndpointMiddle.part;
        // Stopped before launch, so the request fails and retry shows.
        server.stop(0);
        LauncherScreen screen = Host.launch();
        assertNull(Host.follow(screen));
        assertEquals(View.GONE, screen.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.retryLayout.getVisibility());

        // Counted before the retry; leftover threads from other tests appear in both counts, so
        // only the change matters.
        long dispatchers = dispatchers();
        // Restarted on the same port, because the app's URL still holds that port.
        server = ConfigServer.start(Integer.parseInt(port));
        assertOpens(WelcomeFunnel.class, tap(screen, "retry"));
        // Waits up to 20 steps (2 s of looper time) for the first request's dispatchers to stop.
        Host.idleUntil(() -> dispatchers() == dispatchers, 20);
        assertEquals("the retry left the first request's dispatchers running", dispatchers, dispatchers());
    }

    /** Live Volley dispatcher threads, this test's and those that earlier tests left. */
    static long dispatchers() {
        // Volley's dispatchers run as threads of these two classes, so counting the live ones
        // counts the queues still running.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher || t instanceof CacheDispatcher).count();
    }

    @Test
    public void answersThatAreNotConfigShowRetry() throws Exception {
        LauncherScreen screen = Host.launch();
        Host.follow(screen);
        // The answers are empty text, non-hex text, hex that is not an encrypted config, and a
        // correctly encrypted answer that is not JSON.
        for (String answer : new String[]{"", "zz", "0aff", ConfigServer.encryptHex("not json")}) {
            // Reset before each answer, so a visible retry can only come from that answer.
            screen.retryLayout.setVisibility(View.GONE);
            new LauncherBridgeOne(screen).onResponse(answer);
            assertEquals(answer, View.VISIBLE, screen.retryLayout.getVisibility());
        }
    }
}
