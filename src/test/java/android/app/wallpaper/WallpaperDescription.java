package android.app.wallpaper;

/**
 * Stand-in for the host: an Android 16 class that Robolectric 4.18.1's wallpaper shadow names in
 * its signatures even on SDK 35, which lacks it; without it WallpaperManager can't load here.
 */
public final class WallpaperDescription {
}
