/*
 * A plain page whose only input is the third_screen string resource.
 */
package com;

import com.network.manager.wifiinfo.R;

import net.meldario.PlainActivity;

public class ThirdActivity extends PlainActivity {
    public ThirdActivity() {
        super(R.string.third_screen);
    }
}
