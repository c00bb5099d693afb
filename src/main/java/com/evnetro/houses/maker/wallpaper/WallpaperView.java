/*
 * Wallpaper gallery screen. Images from AppNavigator.wallpapers are shown in a two-column vertical
 * staggered grid, and the star image is wired to MarketOpenListener. A promoted poster WebView and
 * the poster slot are filled through AppNavigator.
 */
package com.evnetro.houses.maker.wallpaper;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.wallpaper.MarketOpenListener;
import app.wallpaper.WallpaperGalleryAdapter;

import app.core.ui.support.AppNavigator;

import little.nightmares.lucy.R;

public class WallpaperView extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_gallery);

        RecyclerView galleryRecyclerView = findViewById(R.id.galleryRecyclerView);

        ImageView starRate = findViewById(R.id.starRate);
        starRate.setOnClickListener(new MarketOpenListener(this));

        // setHasFixedSize tells RecyclerView that adapter content changes never resize the
        // RecyclerView itself, so it can skip relaying out its own bounds.
        galleryRecyclerView.setHasFixedSize(true);
        galleryRecyclerView.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        );

        // The adapter is given whatever AppNavigator.wallpapers holds when this screen is created.
        WallpaperGalleryAdapter galleryAdapter = new WallpaperGalleryAdapter(AppNavigator.wallpapers);
        galleryRecyclerView.setAdapter(galleryAdapter);

        WebView poster = findViewById(R.id.promoted_poster);
        AppNavigator.loadPromotedPoster(poster);

        LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }
}
