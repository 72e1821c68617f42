package net.meldario;

import android.os.Bundle;
import android.widget.RemoteViews;

/**
 * Views and extras that a notification takes from its style; a style without them leaves the
 * notification as the builder made it.
 */
public class NotificationStyle {
    NotificationBuilder builder;
    RemoteViews contentView;
    RemoteViews bigContentView;
    RemoteViews headsUpContentView;
    final Bundle extras = new Bundle();

    public void setBuilder(NotificationBuilder builder) {
        this.builder = builder;
    }

    public void apply(NotificationCompatBuilder compatBuilder) {
    }

    public void apply(Bundle notificationExtras) {
        notificationExtras.putAll(extras);
    }

    public RemoteViews makeContentView(BuilderAccessor accessor) {
        return contentView;
    }

    public RemoteViews makeBigContentView(BuilderAccessor accessor) {
        return bigContentView;
    }

    public RemoteViews makeHeadsUpContentView(BuilderAccessor accessor) {
        return headsUpContentView;
    }
}
