/*
 * The single shared monitor posts itself as a Runnable on a main-looper Handler. start records the
 * clock and the byte baseline and schedules the first run, and each run reports to the listeners
 * and schedules itself again one second later. stop removes the pending run. Listeners are kept
 * unique and are removed only all at once, by release.
 */
package net.meldario;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Formatter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * While started, reports each second the time since start ("00:01:05") and the bytes moved since
 * start ("1.2 MB") to its listeners on the main thread.
 */
public class TrafficMonitor implements Runnable {
    private static TrafficMonitor instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<TrafficStatsListener> listeners = new ArrayList<>();
    /**
     * Guards start, so a second start neither resets the baseline nor posts a second loop.
     */
    private boolean running;
    private long startTime;
    private long startBytes;

    public static TrafficMonitor getInstance() {
        if (instance == null) {
            instance = new TrafficMonitor();
        }
        return instance;
    }

    public void addListener(TrafficStatsListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.elapsedRealtime();
            // The baseline is device-wide received plus sent bytes, so traffic from every app
            // counts toward the reported figure.
            startBytes = totalBytes();
            handler.post(this);
        }
    }

    public void stop() {
        running = false;
        // run never checks running, so removing the pending callback is what actually ends the
        // loop. Listeners stay registered.
        handler.removeCallbacks(this);
    }

    public void release() {
        listeners.clear();
    }

    @Override
    public void run() {
        // Example: 3905 s gives 3905/3600 = 1 hour, 3905/60 % 60 = 5 minutes and 3905 % 60 = 5
        // seconds, which formats as "01:05:05". More than 99 hours just widens the hours field.
        long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
        String duration = String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        String traffic = Formatter.formatFileSize(ContextHolder.getContext(), totalBytes() - startBytes);
        // Loops over a copy, so a listener that adds another listener during the callback causes
        // no ConcurrentModificationException.
        for (TrafficStatsListener listener : new ArrayList<>(listeners)) {
            listener.showTrafficStats(duration, traffic);
        }
        handler.postDelayed(this, 1000);
    }

    private static long totalBytes() {
        return TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
    }
}
