/*
 * Each method asks the system afresh and keeps no state between calls. getRunningApps maps running
 * processes to installed packages, leaves out this app and any repeats, and marks each one as
 * system or not. stop asks ActivityManager to kill the background processes of one package.
 */
package net.meldario;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.wifimaster.network.speedtest.bean.ProcessInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Readings for the process page: CPU use from /proc/stat, memory use and the running apps from
 * ActivityManager.
 */
public class ProcessMonitor {
    public static class CpuInfo {
        private final int totalCpuPercent;

        CpuInfo(int totalCpuPercent) {
            this.totalCpuPercent = totalCpuPercent;
        }

        public int getTotalCpuPercent() {
            return totalCpuPercent;
        }
    }

    public CpuInfo getCpuInfo(boolean sample) {
        // sample is passed to CpuUtils unchanged, and the percent it returns is wrapped as is.
        return new CpuInfo(CpuUtils.getCpuUsage(sample));
    }

    public int getMemoryPercent(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager(context).getMemoryInfo(info);
        // The used share of total memory, rounded down: 4000 MB total with 1000 MB available gives
        // 75. A total of zero gives 0 instead of a division by zero, and the long arithmetic
        // avoids overflow.
        return info.totalMem <= 0 ? 0 : (int) (100 * (info.totalMem - info.availMem) / info.totalMem);
    }

    /**
     * One entry per running app other than this one: type 1 for system apps, 0 for the others.
     */
    public List<ProcessInfoBean> getRunningApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ProcessInfoBean> apps = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        // Starting with this app's package keeps it out of the list.
        seen.add(context.getPackageName());
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager(context).getRunningAppProcesses();
        // A null process list is treated as empty.
        for (ActivityManager.RunningAppProcessInfo process : processes == null ? new ArrayList<ActivityManager.RunningAppProcessInfo>() : processes) {
            // A process stands for the first package it lists; when it lists none, its process
            // name is tried as the package name.
            String packageName = process.pkgList != null && process.pkgList.length > 0 ? process.pkgList[0] : process.processName;
            // Several processes of one package give a single entry.
            if (seen.contains(packageName)) {
                continue;
            }
            seen.add(packageName);
            try {
                // Throws for a name with no installed package, which the catch below skips.
                ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                int type = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? 1 : 0;
                apps.add(new ProcessInfoBean(type, packageName, pm.getApplicationLabel(info).toString()));
            } catch (PackageManager.NameNotFoundException e) {
                // A process of no installed package is not an app to list.
            }
        }
        return apps;
    }

    public void stop(Context context, String packageName) {
        // Only background processes are killed, and this needs the KILL_BACKGROUND_PROCESSES
        // permission.
        activityManager(context).killBackgroundProcesses(packageName);
    }

    private static ActivityManager activityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
