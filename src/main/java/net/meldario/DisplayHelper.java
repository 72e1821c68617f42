package net.meldario;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class DisplayHelper extends DisplayUtils {
    /**
     * The icon of the installed package, or the default app icon when it is not installed.
     */
    public static Drawable getIcon(String packageName) {
        PackageManager pm = ContextHolder.getContext().getPackageManager();
        try {
            return pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return pm.getDefaultActivityIcon();
        }
    }
}
