/*
 * Resolves a color resource to an ARGB int, with no theme applied.
 */
package net.meldario;

import android.content.Context;

public class ResourceColors {
    public static int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId, null);
    }
}
