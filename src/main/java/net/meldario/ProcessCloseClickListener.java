/*
 * Holds the process page it is built with and finishes it on any click.
 */
package net.meldario;

import android.view.View;

import com.process.page.ProcessActivity;

public class ProcessCloseClickListener implements View.OnClickListener {
    final ProcessActivity activity;

    public ProcessCloseClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Finishes the process page, the same as ProcessBackClickListener.
        this.activity.finish();
    }
}
