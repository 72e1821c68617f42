/*
 * Receives the elapsed-time text and the traffic text that TrafficMonitor formats each second.
 */
package net.meldario;

public interface TrafficStatsListener {
    void showTrafficStats(String duration, String traffic);
}
