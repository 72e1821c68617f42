package net.meldario;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CpuUtils {
    private static long lastTotal;
    private static long lastIdle;

    /**
     * Percent of CPU time in use since the previous reading, or over a fresh 100 ms sample when
     * sample is true. 0 when /proc/stat can't be read.
     */
    public static synchronized int getCpuUsage(boolean sample) {
        long[] times = readTimes();
        if (sample) {
            lastTotal = times[0];
            lastIdle = times[1];
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            times = readTimes();
        }
        long total = times[0] - lastTotal;
        long idle = times[1] - lastIdle;
        lastTotal = times[0];
        lastIdle = times[1];
        return total <= 0 ? 0 : (int) (100 * (total - idle) / total);
    }

    // The first line of /proc/stat: "cpu user nice system idle iowait irq softirq ...".
    private static long[] readTimes() {
        long total = 0;
        long idle = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String[] columns = reader.readLine().trim().split("\\s+");
            for (int i = 1; i < columns.length; i++) {
                total += Long.parseLong(columns[i]);
                if (i == 4 || i == 5) {
                    idle += Long.parseLong(columns[i]);
                }
            }
        } catch (IOException | RuntimeException e) {
            return new long[]{lastTotal, lastIdle};
        }
        return new long[]{total, idle};
    }
}
