package net.meldario;

import android.view.View;

import com.records.page.RecordsActivity;

public class FinishClickListener2 implements View.OnClickListener {
    final RecordsActivity activity;

    public FinishClickListener2(RecordsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Finishes the records page; the clicked view is unused.
        this.activity.finish();
    }
}
