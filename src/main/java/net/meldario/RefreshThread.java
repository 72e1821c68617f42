/*
 * Background loop for the process page. Every five seconds, until the activity finishes or stops
 * monitoring, it reads the CPU and memory percentages into fields on the activity. It then posts
 * AnimatorRunnable to animate the gauges and UpdateListRunnable to swap in a freshly loaded
 * process list. Both are posted through the list view, so they run on the UI thread.
 */
package net.meldario;

import com.process.page.ProcessActivity;

import java.util.List;

public class RefreshThread extends Thread {
    final ProcessActivity activity;

    public RefreshThread(ProcessActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        while(!this.activity.isFinishing() && ProcessActivity.isMonitoring(this.activity)) {
            try {
                this.activity.cpuPercent = ProcessActivity.getProcessMonitor(this.activity).getCpuInfo(false).getTotalCpuPercent();
                // With a non-empty list, a zero reading is retried at 50 ms intervals for at most
                // about one second. With an empty list, a zero reading falls back to
                // CpuUtils.getCpuUsage.
                if (ProcessActivity.getProcessList(this.activity).size() != 0) {
                    int attempt = 0;

                    // retry up to 20 times until a non-zero reading arrives
                    while(true) {
                        if (attempt >= 20) {
                            break;
                        }

                        Thread.sleep(50L);
                        this.activity.cpuPercent = ProcessActivity.getProcessMonitor(this.activity).getCpuInfo(false).getTotalCpuPercent();
                        if (this.activity.cpuPercent != 0) {
                            break;
                        }

                        ++attempt;
                    }
                } else if (this.activity.cpuPercent == 0) {
                    this.activity.cpuPercent = CpuUtils.getCpuUsage(true);
                }

                this.activity.memPercent = ProcessActivity.getProcessMonitor(this.activity).getMemoryPercent(this.activity);
                ProcessActivity.getListView(this.activity).post(new AnimatorRunnable(this));
                List processes = ProcessActivity.loadProcesses(this.activity);
                ProcessActivity.getListView(this.activity).post(new UpdateListRunnable(this, processes));
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }
}
