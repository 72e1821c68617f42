/*
 * Lists the records held by the RecordStore singleton through a RecordAdapter, and routes the back
 * and close buttons to listener objects built with this activity. The activity is itself the click
 * listener for both the clear button and the confirmation dialog's positive button, so the two
 * onClick overloads below form one flow. The static accessors let outside code read the records
 * and adapter and replace the records field.
 */
package com.records.page;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.network.manager.wifiinfo.R;

import net.meldario.DismissListener;
import net.meldario.Record;
import net.meldario.RecordAdapter;
import net.meldario.RecordStore;
import net.meldario.RecordsBackClickListener;
import net.meldario.RecordsCloseClickListener;

import java.util.ArrayList;

/**
 * Lists the check records; the clear button asks before it deletes them.
 */
public class RecordsActivity extends Activity implements View.OnClickListener, DialogInterface.OnClickListener {
    private ArrayList<Record> records;
    private RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        adapter = new RecordAdapter(this);
        records = RecordStore.getInstance().getRecords();
        adapter.setData(records);
        ((ListView) findViewById(R.id.records_list)).setAdapter(adapter);
        findViewById(R.id.page_back).setOnClickListener(new RecordsBackClickListener(this));
        findViewById(R.id.page_close).setOnClickListener(new RecordsCloseClickListener(this));
        findViewById(R.id.records_clear).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The positive button calls back into this activity; the negative button has no listener
        // and only closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.clear_records)
                .setPositiveButton(R.string.clear, this).setNegativeButton(R.string.cancel, null).create();
        dialog.setOnDismissListener(new DismissListener(this));
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reached only from the positive button, so the which argument needs no check.
        RecordStore.getInstance().clear();
    }

    public static ArrayList<Record> getRecords(RecordsActivity activity) {
        return activity.records;
    }

    public static void setRecords(RecordsActivity activity, ArrayList<Record> records) {
        activity.records = records;
    }

    public static RecordAdapter getAdapter(RecordsActivity activity) {
        return activity.adapter;
    }
}
