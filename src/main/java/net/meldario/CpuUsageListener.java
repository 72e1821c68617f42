/*
 * Receives each CPU usage percentage that DeviceScanner samples about once a second.
 */
package net.meldario;

public interface CpuUsageListener {
    void onCpuUsageChanged(int percent);
}
