package net.meldario;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class WallpaperSource {
    /**
     * The wallpaper, or null when there is none or the app may not read it.
     */
    public static Bitmap getBitmap() {
        try {
            Drawable wallpaper = WallpaperManager.getInstance(ContextHolder.getContext()).getDrawable();
            return wallpaper instanceof BitmapDrawable ? ((BitmapDrawable) wallpaper).getBitmap() : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
