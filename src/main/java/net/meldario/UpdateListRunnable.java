/*
 * Runs after RefreshThread posts it: it replaces the activity's process list with the freshly
 * loaded one, sorts it by the elements' natural order and tells the adapter that the data changed.
 */
package net.meldario;

import com.process.page.ProcessActivity;

import java.util.Collections;
import java.util.List;

class UpdateListRunnable implements Runnable {
    final RefreshThread refreshThread;
    final List list;

    UpdateListRunnable(RefreshThread refreshThread, List list) {
        this.refreshThread = refreshThread;
        this.list = list;
    }

    public final void run() {
        // Clearing and refilling the list in place keeps the same list object that
        // ItemClickListener reads.
        ProcessActivity.getProcessList(this.refreshThread.activity).clear();
        ProcessActivity.getProcessList(this.refreshThread.activity).addAll(this.list);
        Collections.sort(ProcessActivity.getProcessList(this.refreshThread.activity));

        ProcessActivity.getAdapter(this.refreshThread.activity).notifyDataSetChanged();
    }
}
