/*
 * Saves and reads an on/off flag through PrefsUtil under KEY; it reads false until first set.
 */
package net.meldario;

public class AlertManager {
    static final String KEY = "alert_enabled";

    public static void setEnabled(boolean enabled) {
        PrefsUtil.put(KEY, enabled);
    }

    public static boolean isEnabled() {
        return PrefsUtil.get(KEY, false);
    }
}
