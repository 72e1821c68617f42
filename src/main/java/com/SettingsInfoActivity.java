/*
 * A plain page whose only input is the settings_info string resource.
 */
package com;

import com.network.manager.wifiinfo.R;

import net.meldario.PlainActivity;

public class SettingsInfoActivity extends PlainActivity {
    public SettingsInfoActivity() {
        super(R.string.settings_info);
    }
}
