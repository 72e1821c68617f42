/*
 * The process page. onCreate builds a list with a non-clickable header holding the CPU and memory
 * number and progress views. It backs the list with an adapter over processList, wires the item,
 * back and close listeners, sets monitoring and starts a RefreshThread that receives the activity.
 * Other classes reach the state through the static getters, and loadProcesses asks the page's
 * ProcessMonitor for the running apps. onDestroy clears monitoring, and isMonitoring reports it.
 */
package com.process.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.network.manager.wifiinfo.R;
import com.wifimaster.network.speedtest.bean.ProcessInfoBean;

import net.meldario.ItemClickListener;
import net.meldario.ProcessBackClickListener;
import net.meldario.ProcessCloseClickListener;
import net.meldario.ProcessMonitor;
import net.meldario.RefreshThread;

import java.util.ArrayList;
import java.util.List;

/**
 * CPU and memory gauges above the list of running apps; RefreshThread refreshes both while the
 * page is open.
 */
public class ProcessActivity extends Activity {
    /**
     * Public percent values, each paired with a previous value; this class only declares them and
     * never reads or writes them itself.
     */
    public int cpuPercent;
    public int lastCpuPercent;
    public int memPercent;
    public int lastMemPercent;

    /**
     * The adapter is built over this same list, so changes made through getProcessList show once
     * notifyDataSetChanged runs on the main thread.
     */
    private final ArrayList<ProcessInfoBean> processList = new ArrayList<>();
    private final ProcessMonitor processMonitor = new ProcessMonitor();
    /**
     * Volatile, so the false written in onDestroy on the main thread is visible to any other
     * thread polling isMonitoring.
     */
    private volatile boolean monitoring;
    private ListView listView;
    private ArrayAdapter<ProcessInfoBean> adapter;
    private NumberTextView cpuNumberView;
    private NumberTextView memNumberView;
    private ProgressView cpuProgressView;
    private ProgressView memProgressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);
        listView = (ListView) findViewById(R.id.process_list);
        View header = View.inflate(this, R.layout.process_header, null);
        cpuNumberView = (NumberTextView) header.findViewById(R.id.cpu_number);
        memNumberView = (NumberTextView) header.findViewById(R.id.mem_number);
        cpuProgressView = (ProgressView) header.findViewById(R.id.cpu_progress);
        memProgressView = (ProgressView) header.findViewById(R.id.mem_progress);
        // Added before setAdapter and marked not selectable, so the header is not clickable as an
        // item. Item positions still count it, so the first app is at position 1.
        listView.addHeaderView(header, null, false);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, processList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
        findViewById(R.id.page_back).setOnClickListener(new ProcessBackClickListener(this));
        findViewById(R.id.page_close).setOnClickListener(new ProcessCloseClickListener(this));
        monitoring = true;
        new RefreshThread(this).start();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so a thread polling isMonitoring can see the page is
        // closing.
        monitoring = false;
        super.onDestroy();
    }

    public static boolean isMonitoring(ProcessActivity activity) {
        return activity.monitoring;
    }

    public static ProcessMonitor getProcessMonitor(ProcessActivity activity) {
        return activity.processMonitor;
    }

    public static List<ProcessInfoBean> getProcessList(ProcessActivity activity) {
        return activity.processList;
    }

    public static List<ProcessInfoBean> loadProcesses(ProcessActivity activity) {
        // Each call asks the monitor again and returns whatever list it gives; processList is not
        // changed here.
        return activity.processMonitor.getRunningApps(activity);
    }

    public static ListView getListView(ProcessActivity activity) {
        return activity.listView;
    }

    public static ArrayAdapter<ProcessInfoBean> getAdapter(ProcessActivity activity) {
        return activity.adapter;
    }

    public static NumberTextView getCpuNumberView(ProcessActivity activity) {
        return activity.cpuNumberView;
    }

    public static NumberTextView getMemNumberView(ProcessActivity activity) {
        return activity.memNumberView;
    }

    public static ProgressView getCpuProgressView(ProcessActivity activity) {
        return activity.cpuProgressView;
    }

    public static ProgressView getMemProgressView(ProcessActivity activity) {
        return activity.memProgressView;
    }
}
