/*
 * A settings page with one switch. Clicks on the switch go to a toggle listener that receives the
 * activity and can reach the switch through getSwitchView. updateSwitchState sets the switch's
 * checked state from the enabled flags of four managers, and onCreate runs it once when the page
 * opens.
 */
package com;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.network.manager.wifiinfo.R;

import net.meldario.AlertManager;
import net.meldario.NoticeManager;
import net.meldario.OpenSettingsInfoClickListener;
import net.meldario.ReminderManager;
import net.meldario.ServiceManager;
import net.meldario.ToggleClickListener;

public class SettingsActivity extends Activity {
    private CompoundButton switchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        switchView = (CompoundButton) findViewById(R.id.settings_switch);
        switchView.setOnClickListener(new ToggleClickListener(this));
        findViewById(R.id.settings_info).setOnClickListener(new OpenSettingsInfoClickListener(this));
        // Run last in onCreate, so the switch opens showing the managers' current combined state.
        updateSwitchState();
    }

    public static CompoundButton getSwitchView(SettingsActivity activity) {
        return activity.switchView;
    }

    /**
     * The switch is on only while all four managers are.
     */
    public void updateSwitchState() {
        switchView.setChecked(ReminderManager.isEnabled() && AlertManager.isEnabled() && NoticeManager.isEnabled()
                && ServiceManager.getInstance().isEnabled());
    }
}
