/*
 * Full-screen view of one wallpaper. It reads the image URL from the "picture" intent extra and
 * loads it with Glide into a zoomable PhotoView. A tap on the photo toggles the wallpaper card
 * through CardVisibilityToggleListener, and a tap on the card goes to WallpaperSetClickListener,
 * which receives this activity and can read its public pictureUrl.
 */
package com.evnetro.houses.maker.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.wallpaper.CardVisibilityToggleListener;
import app.wallpaper.WallpaperSetClickListener;

import app.core.ui.support.AppNavigator;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import little.nightmares.lucy.R;

public class WallpaperPage extends AppCompatActivity {
    /**
     * Set once in onCreate from the "picture" extra; stays null when the caller sends no such
     * extra.
     */
    public String pictureUrl;
    public static final int defaultFlags = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_gallery);

        Intent receivedIntent = getIntent();
        pictureUrl = receivedIntent.getStringExtra("picture");

        PhotoView photo = findViewById(R.id.photo);
        CardView wallpaper = findViewById(R.id.wallpaper);

        // sticky immersive full-screen mode
        getWindow().getDecorView().setSystemUiVisibility(4871);
        // Glide ties the load to this activity's lifecycle, so the request is cleared when the
        // activity is destroyed.
        Glide.with(this).load(pictureUrl).into(photo);
        photo.setOnClickListener(new CardVisibilityToggleListener(wallpaper));

        wallpaper.setOnClickListener(new WallpaperSetClickListener(this));

        LinearLayout posterLayout = findViewById(R.id.poster_location);
        AppNavigator.loadPoster(posterLayout);
    }
}
