package com;

/**
 * Stand-in for the analytics service's second entry point; it hands on to StatsTracker.
 */
public class EventLogger {
    public static void log(String key, String label, Object value) {
        StatsTracker.trackEvent(key, label, value);
    }
}
