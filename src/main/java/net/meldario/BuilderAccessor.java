/*
 * One-method interface for any object that can build a Notification.
 */
package net.meldario;

import android.app.Notification;

public interface BuilderAccessor {
    Notification build();
}
