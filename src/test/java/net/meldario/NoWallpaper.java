package net.meldario;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implements;

/**
 * Works around the host, not the app: Robolectric 4.18.1's own WallpaperManager shadow needs an
 * SDK 36 class, so every run uses this empty shadow instead (robolectric.properties names it).
 */
@Implements(WallpaperManager.class)
public class NoWallpaper {
}
