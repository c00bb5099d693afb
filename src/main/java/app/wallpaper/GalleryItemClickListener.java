package app.wallpaper;

import android.content.Intent;
import android.view.View;

import app.core.ui.support.AppNavigator;

import com.evnetro.houses.maker.wallpaper.WallpaperPage;

public final class GalleryItemClickListener implements View.OnClickListener {
    public final WallpaperGalleryAdapter.GalleryPictureHolder holder;
    public GalleryItemClickListener(WallpaperGalleryAdapter.GalleryPictureHolder holder) {this.holder = holder;}

    @Override
    public final void onClick(View v) {
        // The entry at the index that holder.getAdapterPosition() returns goes to WallpaperPage as
        // the "picture" extra; the clicked view supplies the context.
        Intent intent = new Intent(v.getContext(), WallpaperPage.class).putExtra("picture", holder.adapter.pictures.optString(holder.getAdapterPosition()));
        AppNavigator.openScreen(v.getContext(), intent);
    }
}
