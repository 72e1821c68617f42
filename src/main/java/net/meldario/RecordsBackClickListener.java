/*
 * Click handler that finishes the records activity when its view is tapped.
 */
package net.meldario;

import android.view.View;

import com.records.page.RecordsActivity;

public class RecordsBackClickListener implements View.OnClickListener {
    final RecordsActivity activity;

    public RecordsBackClickListener(RecordsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
