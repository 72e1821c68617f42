/*
 * Fills the shared page layout with the detail title and text, and gives back and close each their
 * own listener object holding the activity.
 */
package com.detail.page;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.network.manager.wifiinfo.R;

import net.meldario.DetailBackClickListener;
import net.meldario.DetailCloseClickListener;

public class DetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The info page uses the same layout and fills the same title and text views with its own
        // strings.
        setContentView(R.layout.activity_page);
        ((TextView) findViewById(R.id.page_title)).setText(R.string.detail_title);
        ((TextView) findViewById(R.id.page_text)).setText(R.string.detail_text);
        findViewById(R.id.page_back).setOnClickListener(new DetailBackClickListener(this));
        findViewById(R.id.page_close).setOnClickListener(new DetailCloseClickListener(this));
    }
}
