/*
 * Glide target that finishes the set-wallpaper flow once the request from
 * WallpaperApplyDialogListener delivers the bitmap.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evnetro.houses.maker.wallpaper.WallpaperPage;

import java.io.IOException;

/**
 * Receives the loaded bitmap, sets it as the system wallpaper, and toasts the outcome on
 * page.
 */
public class WallpaperSetTarget extends CustomTarget<Bitmap> {
    public final WallpaperPage page;
    public WallpaperSetTarget(WallpaperPage page) { super(); this.page = page; }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The manager is fetched from the application context, while the toasts still use the page
        // itself.
        WallpaperManager manager = WallpaperManager.getInstance(page.getApplicationContext());
        // On IOException the stack trace is printed, an error toast shows, and the return skips
        // the success toast, so exactly one toast appears for each delivered bitmap.
        try { manager.setBitmap(bitmap); } catch (IOException e) { e.printStackTrace(); Toast.makeText(page, "Error!", Toast.LENGTH_SHORT).show(); return; }
        Toast.makeText(page, "Wallpaper set!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing needs releasing here, because this target never stores the bitmap it was handed.
     */
    @Override
    public void onLoadCleared(Drawable drawable) { }
}
