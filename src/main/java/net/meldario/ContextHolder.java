package net.meldario;

import android.content.Context;

/**
 * Holds the application context, set once by MainApplication.
 */
public class ContextHolder {
    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
