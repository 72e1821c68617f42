/*
 * Stores and reads the reminder on/off flag through PrefsUtil under one key, and reads as off
 * until it has been set.
 */
package net.meldario;

public class ReminderManager {
    static final String KEY = "reminder_enabled";

    public static void setEnabled(boolean enabled) {
        PrefsUtil.put(KEY, enabled);
    }

    public static boolean isEnabled() {
        return PrefsUtil.get(KEY, false);
    }
}
