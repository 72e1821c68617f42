/*
 * Static alias for the context held by its ContextHolder superclass.
 */
package net.meldario;

import android.content.Context;

public class AppContext extends ContextHolder {
    public static Context get() {
        return getContext();
    }
}
