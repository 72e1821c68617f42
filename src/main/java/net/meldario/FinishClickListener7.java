package net.meldario;

import android.view.View;

import com.process.page.ProcessActivity;

public class FinishClickListener7 implements View.OnClickListener {
    final ProcessActivity activity;

    public FinishClickListener7(ProcessActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Finishes the process page, the same as FinishClickListener6.
        this.activity.finish();
    }
}
