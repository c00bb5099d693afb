package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.evnetro.houses.maker.wallpaper.WallpaperPage;

import java.io.IOException;

/**
 * Receives the loaded bitmap in b, sets it as the system wallpaper, and toasts the outcome on
 * page.
 */
public class WallpaperSetTarget extends c.c.a.q.j.c_2 {
    public final WallpaperPage page;
    public WallpaperSetTarget(WallpaperPage page) { super(); this.page = page; }

    @Override
    public void b(Object resource, c.c.a.q.k.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        WallpaperManager manager = WallpaperManager.getInstance(page.getApplicationContext());
        // On IOException only the error toast appears; the early return skips the success toast.
        try { manager.setBitmap(bitmap); } catch (IOException e) { e.printStackTrace(); Toast.makeText(page, "Error!", Toast.LENGTH_SHORT).show(); return; }
        Toast.makeText(page, "Wallpaper set!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty because this target keeps no reference to the bitmap.
     */
    @Override
    public void f(Drawable drawable) { }
}
