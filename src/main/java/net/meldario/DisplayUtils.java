/*
 * Pixel helpers based on display metrics; the one-argument overload uses ContextHolder's context.
 */
package net.meldario;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dpToPx(ContextHolder.getContext(), dp);
    }

    public static int getScreenWidth() {
        return ContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
