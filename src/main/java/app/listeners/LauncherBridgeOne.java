package app.listeners;

import com.evnetro.visuals.LauncherScreen;

/**
 * Only keeps a reference to the launcher screen and declares no methods.
 */
public final class LauncherBridgeOne implements c.a.b.p.b_2 {
    public final LauncherScreen screen;

    public LauncherBridgeOne(LauncherScreen screen) {
        this.screen = screen;
    }

}
