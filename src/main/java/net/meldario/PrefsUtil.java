/*
 * Each getter and setter opens the "wifi_info" preferences file through ContextHolder's context,
 * so that context must be set before the first call.
 */
package net.meldario;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's shared preferences.
 */
public class PrefsUtil {
    static SharedPreferences prefs() {
        return ContextHolder.getContext().getSharedPreferences("wifi_info", Context.MODE_PRIVATE);
    }

    /**
     * The overload is picked by the default value's type, so a key must be read with the type it
     * was written with; an int default such as 128 picks getInt.
     */
    public static int get(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long get(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void put(String key, int value) {
        // apply writes to disk in the background, and the new value can be read at once in this
        // process.
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
