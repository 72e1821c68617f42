/*
 * Click handler that ends the records page: it keeps the activity passed to the constructor and
 * finishes it when any view it is attached to is clicked.
 */
package net.meldario;

import android.view.View;

import com.records.page.RecordsActivity;

public class RecordsCloseClickListener implements View.OnClickListener {
    final RecordsActivity activity;

    public RecordsCloseClickListener(RecordsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Finishes the records page, the same as RecordsBackClickListener.
        this.activity.finish();
    }
}
