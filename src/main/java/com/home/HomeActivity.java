/*
 * The switch page. onCreate shows either the enabled or the disabled view, based on the saved
 * switch state. It gives three buttons listener objects that receive the activity, sets a
 * RecordAdapter on the list and runs a LoadRunnable on the thread pool. loadData reads the records
 * from RecordStore and sends them as a message to a ResultHandler bound to the activity.
 * showResults puts the records into the adapter. The listener and handler classes reach the views
 * through the static getters.
 */
package com.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.network.manager.wifiinfo.R;

import net.meldario.Keys;
import net.meldario.LoadRunnable;
import net.meldario.OpenDetailClickListener;
import net.meldario.PrefsHelper;
import net.meldario.Record;
import net.meldario.RecordAdapter;
import net.meldario.RecordStore;
import net.meldario.ResultHandler;
import net.meldario.ShowDialogClickListener;
import net.meldario.ShowEnableDialogClickListener;
import net.meldario.ThreadPool;

import java.util.ArrayList;

/**
 * The switch page: the enabled or the disabled view as Keys.SWITCH_STATE says, each with a button
 * that asks before it turns the switch the other way, and the check records below.
 */
public class HomeActivity extends Activity {
    private final Handler handler = new ResultHandler(this);
    private View containerView;
    private View enabledView;
    private View disabledView;
    private RecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch);
        containerView = findViewById(R.id.switch_container);
        enabledView = findViewById(R.id.switch_enabled);
        disabledView = findViewById(R.id.switch_disabled);
        // The default is false, so when no state has been saved the disabled view is the one
        // shown.
        boolean enabled = PrefsHelper.get(Keys.SWITCH_STATE, false);
        enabledView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        disabledView.setVisibility(enabled ? View.GONE : View.VISIBLE);
        findViewById(R.id.switch_off).setOnClickListener(new ShowDialogClickListener(this));
        findViewById(R.id.switch_on).setOnClickListener(new ShowEnableDialogClickListener(this));
        findViewById(R.id.switch_detail).setOnClickListener(new OpenDetailClickListener(this));
        // The adapter is set before the background load starts, so showResults always has an
        // adapter to fill.
        adapter = new RecordAdapter(this);
        ((ListView) findViewById(R.id.switch_records)).setAdapter(adapter);
        ThreadPool.execute(new LoadRunnable(this));
    }

    public static View getContainerView(HomeActivity activity) {
        return activity.containerView;
    }

    public static View getEnabledView(HomeActivity activity) {
        return activity.enabledView;
    }

    public static View getDisabledView(HomeActivity activity) {
        return activity.disabledView;
    }

    /**
     * Runs off the main thread; the records reach showResults through the handler.
     */
    public static void loadData(HomeActivity activity) {
        // obtainMessage takes a Message from the pool, with -1 as its what field and the record
        // list as its obj.
        activity.handler.sendMessage(activity.handler.obtainMessage(-1, RecordStore.getInstance().getRecords()));
    }

    public static void showResults(HomeActivity activity, ArrayList<Record> records) {
        // Only the adapter is touched here; showing the records is left to RecordAdapter.setData.
        activity.adapter.setData(records);
    }
}
