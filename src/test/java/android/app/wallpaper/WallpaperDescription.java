package android.app.wallpaper;

/**
 * Host workaround: Robolectric 4.18.1's wallpaper shadow names this API 36 class, which the SDK 35 android-all
 * lacks, so WallpaperManager can't initialise on SDK 35 without it. Nothing calls it.
 */
public final class WallpaperDescription {
}
