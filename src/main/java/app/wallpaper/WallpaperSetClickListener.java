/*
 * Asks for confirmation before setting a wallpaper: a click shows an AlertDialog on the page whose
 * positive button hands off to WallpaperApplyDialogListener, while the negative button only
 * dismisses it.
 */
package app.wallpaper;

import android.app.AlertDialog;
import android.view.View;

import com.evnetro.houses.maker.wallpaper.WallpaperPage;

public final class WallpaperSetClickListener implements View.OnClickListener {
    public final WallpaperPage page;
    public WallpaperSetClickListener(WallpaperPage page) { this.page = page; }

    @Override
    public final void onClick(View v) {
        new AlertDialog.Builder(page).setTitle("Set as wallpaper")
                .setMessage("Do you really want to set this picture as wallpaper?")
                .setPositiveButton("Set as wallpaper", new WallpaperApplyDialogListener(page))
                .setNegativeButton(android.R.string.no, null).show();
    }
}
