/*
 * Opens a ProcessDialog when the user taps a process row whose bean type is 0, mapping list
 * positions that come after the header rows onto the activity's process list.
 */
package net.meldario;

import android.view.View;
import android.widget.AdapterView;

import com.process.page.ProcessActivity;
import com.wifimaster.network.speedtest.bean.ProcessInfoBean;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    final ProcessActivity activity;

    public ItemClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Positions are shifted by the header count: with one header, position 1 maps to index 0,
        // and position 0 or any position past the last item is ignored.
        if (position >= ProcessActivity.getListView(this.activity).getHeaderViewsCount() && position < ProcessActivity.getProcessList(this.activity).size() + ProcessActivity.getListView(this.activity).getHeaderViewsCount()) {
            ProcessInfoBean bean = ProcessActivity.getProcessList(this.activity).get(position - ProcessActivity.getListView(this.activity).getHeaderViewsCount());
            if (bean.getType() == 0) {
                (new ProcessDialog(this.activity, ProcessActivity.getProcessMonitor(this.activity), bean)).show();
            }
        }

    }
}
