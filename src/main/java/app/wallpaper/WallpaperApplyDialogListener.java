/*
 * Handles the confirm button of the set-wallpaper dialog by loading the page's picture URL as a
 * bitmap through Glide and passing the result to a new WallpaperSetTarget.
 */
package app.wallpaper;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evnetro.houses.maker.wallpaper.WallpaperPage;

public final class WallpaperApplyDialogListener implements DialogInterface.OnClickListener {
    public final WallpaperPage page;
    public WallpaperApplyDialogListener(WallpaperPage page) { this.page = page; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // loads the picture as a bitmap and hands it to the wallpaper target
        RequestBuilder<Bitmap> request = Glide.with(page).asBitmap().load(page.pictureUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The dialog and which arguments are ignored; DiskCacheStrategy.ALL lets Glide keep both
        // the fetched data and the decoded result in its disk cache.
        request.into(new WallpaperSetTarget(page));
    }
}
