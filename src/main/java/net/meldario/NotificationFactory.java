/*
 * Turns a builder into a Notification: the accessor builds the base notification, and then views
 * made by the style replace its content, big and heads-up views. A content view from the style
 * wins over the builder's contentView. Big views are applied only on API 16 or later and heads-up
 * views only on API 21 or later, and each only when the style returns a non-null view.
 */
package net.meldario;

import android.app.Notification;
import android.os.Build;
import android.widget.RemoteViews;

public class NotificationFactory {
    protected NotificationFactory() {
    }

    public Notification buildNotification(NotificationBuilder builder, BuilderAccessor accessor) {
        RemoteViews styleView = null;
        if (builder.style != null) {
            styleView = builder.style.makeContentView(accessor);
        }

        Notification notification = accessor.build();
        if (styleView != null) {
            notification.contentView = styleView;
        } else if (builder.contentView != null) {
            notification.contentView = builder.contentView;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && builder.style != null) {
            RemoteViews bigView = builder.style.makeBigContentView(accessor);
            if (bigView != null) {
                notification.bigContentView = bigView;
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && builder.style != null) {
            RemoteViews headsUpView = builder.style.makeHeadsUpContentView(accessor);
            if (headsUpView != null) {
                notification.headsUpContentView = headsUpView;
            }
        }

        return notification;
    }
}
