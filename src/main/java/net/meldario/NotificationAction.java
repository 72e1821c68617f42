/*
 * Holds an icon resource id, a title and the intent to fire; NotificationHelper turns each one
 * into a platform action.
 */
package net.meldario;

import android.app.PendingIntent;

/**
 * An action button of a notification.
 */
public class NotificationAction {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
