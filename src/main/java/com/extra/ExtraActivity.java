/*
 * A PlainActivity given only the extra_screen string resource; it adds nothing else.
 */
package com.extra;

import com.network.manager.wifiinfo.R;

import net.meldario.PlainActivity;

public class ExtraActivity extends PlainActivity {
    public ExtraActivity() {
        super(R.string.extra_screen);
    }
}
