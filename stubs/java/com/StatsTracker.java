package com;

import android.util.Log;

/**
 * Stand-in for the analytics service: each event goes to the log under the tag "StatsTracker"
 * as "key label value", and nowhere else.
 */
public class StatsTracker {
    public static void trackEvent(String key, String label, Object value) {
        Log.i("StatsTracker", key + " " + label + " " + value);
    }
}
