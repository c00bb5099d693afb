package app.listeners;

import com.evnetro.visuals.LauncherScreen;

/**
 * Only keeps a reference to the launcher screen and declares no methods.
 */
public final class LauncherBridgeTwo implements c.a.b.p.a_2 {
    public final LauncherScreen screen;

    public LauncherBridgeTwo(LauncherScreen screen) {
        this.screen = screen;
    }

}
