/*
 * Each call to start or stop overwrites its own preference with the current wall-clock time in
 * milliseconds, so only the latest pair is kept.
 */
package net.meldario;

/**
 * Records when the lock panel was last shown and closed.
 */
public class PanelSession {
    static final String START_KEY = "panel_start_time";
    static final String STOP_KEY = "panel_stop_time";
    private static final PanelSession instance = new PanelSession();

    public static PanelSession getInstance() {
        return instance;
    }

    public void start() {
        PrefsUtil.put(START_KEY, System.currentTimeMillis());
    }

    public void stop() {
        PrefsUtil.put(STOP_KEY, System.currentTimeMillis());
    }
}
