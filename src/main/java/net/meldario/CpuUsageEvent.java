/*
 * Immutable carrier of one CPU usage percentage, posted on EventBus.
 */
package net.meldario;

public class CpuUsageEvent {
    public final int percent;

    public CpuUsageEvent(int percent) {
        this.percent = percent;
    }
}
