package net.meldario;

import android.view.View;

import com.records.page.RecordsActivity;

public class FinishClickListener3 implements View.OnClickListener {
    final RecordsActivity activity;

    public FinishClickListener3(RecordsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Finishes the records page, the same as FinishClickListener2.
        this.activity.finish();
    }
}
