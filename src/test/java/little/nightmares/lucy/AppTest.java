/*
 * Base class for the app's Robolectric tests. Each test gets a fresh config server, and the app is
 * pointed at that server's port. The static helpers launch the app, tap views by name, and check
 * which in-app screen or outside intent followed, using Host for the tapping and screen starting.
 */
package little.nightmares.lucy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.core.ui.support.EndpointMiddle;

import com.bumptech.glide.Glide;
import com.evnetro.visuals.MenuScreen;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The app from its launcher against the config server stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; the port it actually got is read back on the
        // next line.
        server = ConfigServer.start(0);
        // Only the middle part changes, so the app's URL becomes prefix, then this port, then
        // suffix.
        EndpointMiddle.part = String.valueOf(server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Glide's singleton is reset so that image loads from one test do not carry into the next.
        Glide.tearDown();
        server.stop(0);
    }

    static void funnelDone(boolean done) {
        // commit writes at once, so the launcher's next read already sees the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit().putBoolean("funnel_done", done).commit();
    }

    /** The screen that the launcher opens. */
    static Activity launch() throws Exception {
        return Host.follow(Host.launch());
    }

    /** The menu, from home's start. */
    static Activity menu() throws Exception {
        funnelDone(true);
        return assertOpens(MenuScreen.class, tap(launch(), "start"));
    }

    /** Taps the view of this name and returns the in-app screen that opens, or null. */
    static Activity tap(Activity screen, String name) throws Exception {
        assertTrue("nothing to tap: " + name, Host.tap(screen, name, 1));
        // Waits up to 20 steps (2 s of looper time) for a start; a tap that opens nothing still
        // returns after that, and follow then gives null.
        Host.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 20);
        return Host.follow(screen);
    }

    static <T extends Activity> T assertOpens(Class<T> type, Activity screen) {
        assertNotNull("no screen opened", screen);
        assertEquals(type, screen.getClass());
        return type.cast(screen);
    }

    /** The intent that this screen sent outside the app. */
    static Intent sent(Activity screen) {
        // getNextStartedActivity removes the intent, so a second call checks the one after it.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        return intent;
    }
}
