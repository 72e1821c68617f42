/*
 * Stores the notice flag in preferences and shows or cancels notification 1 to match it. Turning
 * it on registers a low-importance channel, builds the notice with NotificationBuilder and marks
 * it ongoing before posting it. isEnabled reads the stored flag only, not whether the notice is
 * actually shown.
 */
package net.meldario;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.main.MainActivity;
import com.network.manager.wifiinfo.R;

/**
 * Keeps its flag and, while it is on, the app's ongoing notice that opens the main screen.
 */
public class NoticeManager {
    static final String KEY = "notice_enabled";
    static final String CHANNEL = "notice";
    static final int NOTICE_ID = 1;

    public static void setEnabled(boolean enabled) {
        // The flag is saved before the notification changes, so isEnabled follows this call even
        // if posting then fails.
        PrefsUtil.put(KEY, enabled);
        Context context = ContextHolder.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!enabled) {
            manager.cancel(NOTICE_ID);
            return;
        }
        // Creating a channel again with an existing id does not add a second channel, so this can
        // run on each enable.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        // FLAG_IMMUTABLE is required for pending intents on Android 12 and later.
        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL).setSmallIcon(R.drawable.ic_notice)
                .setContentTitle(context.getString(R.string.app_name)).setContentText(context.getString(R.string.notice_text))
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        // The flag goes on the builder's notification object, and NotificationCompatBuilder ORs
        // these flags onto the built notification.
        builder.notificationObj.flags |= Notification.FLAG_ONGOING_EVENT;
        manager.notify(NOTICE_ID, builder.build());
    }

    public static boolean isEnabled() {
        return PrefsUtil.get(KEY, false);
    }
}
