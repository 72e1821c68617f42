/*
 * Built for one ProcessInfoBean with the app's label as the title; the Stop button passes the
 * app's package to ProcessMonitor.stop, and Cancel only closes the dialog.
 */
package net.meldario;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.network.manager.wifiinfo.R;
import com.wifimaster.network.speedtest.bean.ProcessInfoBean;

/**
 * Offers to stop one app.
 */
public class ProcessDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private final ProcessMonitor monitor;
    private final ProcessInfoBean bean;

    public ProcessDialog(Context context, ProcessMonitor monitor, ProcessInfoBean bean) {
        super(context);
        this.monitor = monitor;
        this.bean = bean;
        setTitle(bean.getLabel());
        setMessage(context.getString(R.string.stop_app_message));
        setButton(BUTTON_POSITIVE, context.getString(R.string.stop), this);
        // With a null listener, Cancel only dismisses the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button uses this listener, so which is not checked.
        monitor.stop(getContext(), bean.getPackageName());
    }
}
