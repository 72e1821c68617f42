/*
 * Fills the shared page layout with the info title and text, and gives back and close each their
 * own listener object holding the activity.
 */
package com.info;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.network.manager.wifiinfo.R;

import net.meldario.CloseClickListener;
import net.meldario.FinishClickListener;

public class InfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        ((TextView) findViewById(R.id.page_title)).setText(R.string.info_title);
        ((TextView) findViewById(R.id.page_text)).setText(R.string.info_text);
        // The detail page uses the same layout but its own listener classes.
        findViewById(R.id.page_back).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.page_close).setOnClickListener(new CloseClickListener(this));
    }
}
