/*
 * Screen whose only setup passes R.string.second_screen to PlainActivity's constructor.
 */
package com.second.screen;

import com.network.manager.wifiinfo.R;

import net.meldario.PlainActivity;

public class SecondActivity extends PlainActivity {
    public SecondActivity() {
        super(R.string.second_screen);
    }
}
