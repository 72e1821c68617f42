/*
 * Stores the application context for the rest of the app on start, then listens for the screen
 * turning on.
 */
package net.meldario;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the receiver is registered, because PrefsHelper reads preferences through
        // ContextHolder's context when the receiver fires.
        ContextHolder.setContext(this);
        // While the switch page's switch is on, the screen turning on shows the lock panel.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (PrefsHelper.get(Keys.SWITCH_STATE, false)) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application, not from an activity.
                    startActivity(new Intent(context, PanelActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        }, new IntentFilter(Intent.ACTION_SCREEN_ON));
    }
}
