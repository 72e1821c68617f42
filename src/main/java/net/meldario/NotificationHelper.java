/*
 * Links the app's types to the platform: addActions appends actions to the compat builder's
 * platform builder, and getExtras exposes a built notification's extras.
 */
package net.meldario;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.List;

class NotificationHelper {
    static void addActions(NotificationCompatBuilder builder, List<NotificationAction> actions) {
        // The buttons appear in list order; an empty list adds none.
        for (NotificationAction action : actions) {
            builder.builder.addAction(new Notification.Action.Builder(Icon.createWithResource(builder.context, action.icon), action.title, action.intent).build());
        }
    }

    static Bundle getExtras(Notification notification) {
        return notification.extras;
    }
}
