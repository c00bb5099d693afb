/*
 * Opens the wallpaper viewer from the menu screen when the config loaded at launch holds
 * wallpapers, and shows the empty notice otherwise.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.wallpaper.WallpaperView;
import com.evnetro.visuals.MenuScreen;

import java.util.Objects;

import org.json.JSONArray;

public final class WallpaperClick implements View.OnClickListener {
    public final MenuScreen screen;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.screen);
        JSONArray wallpapers = AppNavigator.wallpapers;
        // AppNavigator.wallpapers comes from optJSONArray, which is null when the config has no
        // "wallpapers" array, so both null and an empty array lead to the notice.
        if (wallpapers != null
                && wallpapers.length() > 0) {
            AppNavigator.openScreen(this.screen,
                    new Intent(this.screen, WallpaperView.class));
        } else {
            AppNavigator.showEmptyNotice(this.screen);
        }
    }

    public WallpaperClick(MenuScreen screen) {
        this.screen = screen;
    }

}
