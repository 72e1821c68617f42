/*
 * build passes straight to buildNotification, which NotificationBuilderImpl implements to turn a
 * builder and a factory into a Notification.
 */
package net.meldario;

import android.app.Notification;

abstract class NotificationBuilderBase {
    public Notification build(NotificationBuilder notificationBuilder, NotificationFactory notificationFactory) {
        return buildNotification(notificationBuilder, notificationFactory);
    }

    public abstract Notification buildNotification(NotificationBuilder notificationBuilder, NotificationFactory notificationFactory);
}
