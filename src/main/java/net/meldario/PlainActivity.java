/*
 * A base page whose subclass passes a string resource id to the protected constructor; onCreate
 * inflates the plain layout and sets that text as the title.
 */
package net.meldario;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.network.manager.wifiinfo.R;

/**
 * A page that shows only its title.
 */
public class PlainActivity extends Activity {
    private final int titleId;

    /**
     * Android creates activities through a no-argument constructor, so each subclass must call
     * this from its own one.
     */
    protected PlainActivity(int titleId) {
        this.titleId = titleId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.page_title)).setText(titleId);
    }
}
