/*
 * Opens this app's store listing from WallpaperView by trying the market: scheme first and, if
 * that cannot be opened, falling back to the Play Store web address.
 */
package app.wallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evnetro.houses.maker.wallpaper.WallpaperView;

public final class MarketOpenListener implements View.OnClickListener {
    public final WallpaperView view;
    public MarketOpenListener(WallpaperView view) { this.view = view; }

    @Override
    public final void onClick(View v) {
        try {
            view.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + view.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            view.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + view.getPackageName())));
        }
    }
}
