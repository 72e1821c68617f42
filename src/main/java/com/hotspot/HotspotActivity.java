/*
 * A PlainActivity given only the hotspot string resource; it adds nothing else.
 */
package com.hotspot;

import com.network.manager.wifiinfo.R;

import net.meldario.PlainActivity;

public class HotspotActivity extends PlainActivity {
    public HotspotActivity() {
        super(R.string.hotspot);
    }
}
