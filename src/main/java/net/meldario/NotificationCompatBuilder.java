/*
 * The constructor sets up the platform builder at once, from the passed notification's time, icon,
 * content view, defaults and LED off time plus the separate arguments. build only builds the
 * notification and then patches its flags and ticker. Actions are added by NotificationHelper
 * through the builder field between construction and build.
 */
package net.meldario;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

/**
 * Carries what NotificationBuilderImpl hands on into an android.app.Notification.Builder; the built
 * notification keeps the handed flags too. Category and progress have no maximum to go with them
 * here, so they are not applied.
 */
public class NotificationCompatBuilder implements BuilderAccessor {
    final Context context;
    final Notification.Builder builder;
    /**
     * Extra flags that build ORs onto the result, such as the ongoing flag that NoticeManager
     * sets.
     */
    private final int flags;
    /**
     * Taken from the passed notification at construction and written back onto the built
     * notification.
     */
    private final CharSequence tickerText;

    public NotificationCompatBuilder(Context context, Notification notification, CharSequence contentText, CharSequence contentTitle,
            int number, int priority, int progress, PendingIntent contentIntent, PendingIntent deleteIntent, Bitmap largeIcon, int color,
            int visibility, int category, String sortKey, String groupKey, Uri sound, CharSequence subText, int flags, ArrayList<String> people,
            Bundle extras, int ledArgb, int ledOnMs, String channelId, RemoteViews contentView, RemoteViews bigContentView, boolean localOnly) {
        this.context = context;
        this.flags = flags;
        this.tickerText = notification.tickerText;
        // channelId chooses the channel; the passed notification's contentView set here is
        // replaced below only by a non-null contentView argument.
        this.builder = new Notification.Builder(context, channelId).setWhen(notification.when).setSmallIcon(notification.icon)
                .setContent(notification.contentView).setDefaults(notification.defaults)
                .setContentTitle(contentTitle).setContentText(contentText).setSubText(subText).setNumber(number).setPriority(priority)
                .setContentIntent(contentIntent).setDeleteIntent(deleteIntent).setLargeIcon(largeIcon).setColor(color)
                .setVisibility(visibility).setSortKey(sortKey).setGroup(groupKey).setSound(sound)
                .setLights(ledArgb, ledOnMs, notification.ledOffMS).setCustomBigContentView(bigContentView).setLocalOnly(localOnly);
        // A null contentView keeps the view from the passed notification rather than clearing it.
        if (contentView != null) {
            builder.setCustomContentView(contentView);
        }
        // people must not be null; an empty list adds no person.
        for (String person : people) {
            builder.addPerson(person);
        }
        // Null extras are skipped; otherwise they are merged into the builder's own extras.
        if (extras != null) {
            builder.addExtras(extras);
        }
    }

    @Override
    public Notification build() {
        Notification notification = builder.build();
        // ORing keeps the flags the platform builder already set and adds the handed ones.
        notification.flags |= flags;
        // The platform cuts the ticker to 1024 characters; the builder's cap is 5120.
        notification.tickerText = tickerText;
        return notification;
    }
}
