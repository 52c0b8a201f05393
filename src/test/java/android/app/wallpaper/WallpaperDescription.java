package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 type in its method signatures;
 * android-all 35 lacks it, so without it WallpaperManager can't be shadowed on SDK 35.
 */
public final class WallpaperDescription {
}
