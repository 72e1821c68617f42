/*
 * When the records page's dialog is dismissed, reloads the records from RecordStore, stores them
 * on the activity and hands them to its adapter.
 */
package net.meldario;

import android.content.DialogInterface;

import com.records.page.RecordsActivity;

public class DismissListener implements DialogInterface.OnDismissListener {
    final RecordsActivity activity;

    public DismissListener(RecordsActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        // Any exception during the reload is swallowed, so the list keeps showing its previous
        // data.
        try {
            RecordsActivity.setRecords(this.activity, RecordStore.getInstance().getRecords());
            RecordsActivity.getAdapter(this.activity).setData(RecordsActivity.getRecords(this.activity));
        } catch (Exception e) {
            // ignored
        }

    }
}
