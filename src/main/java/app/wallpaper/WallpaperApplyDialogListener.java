package app.wallpaper;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import c.c.a.h_2;
import c.c.a.i_2;
import c.c.a.m.u.k;

import com.evnetro.houses.maker.wallpaper.WallpaperPage;

/**
 * Positive-button handler of the confirmation dialog shown by WallpaperSetClickListener.
 */
public final class WallpaperApplyDialogListener implements DialogInterface.OnClickListener {
    public final WallpaperPage page;
    public WallpaperApplyDialogListener(WallpaperPage page) { this.page = page; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        i_2 manager = c.c.a.b_2.g(page);
        // loads the picture as a bitmap and hands it to the wallpaper target
        h_2 request = (h_2) new h_2(manager.a, manager, Bitmap.class, manager.b_4).a(i_2.k_3).z(page.pictureUrl).d(k.a);
        // The result goes to a WallpaperSetTarget bound to the same page, so its toasts appear on
        // that screen.
        request.x(new WallpaperSetTarget(page), null, request, c.c.a.s.e_2.a);
    }
}
