/*
 * Click handler that finishes the process activity when its view is tapped.
 */
package net.meldario;

import android.view.View;

import com.process.page.ProcessActivity;

public class ProcessBackClickListener implements View.OnClickListener {
    final ProcessActivity activity;

    public ProcessBackClickListener(ProcessActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
