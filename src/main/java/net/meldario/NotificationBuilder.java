/*
 * Collects notification settings in a fluent builder. Some setters write straight into a
 * Notification object and others keep values in fields; build then hands the builder to
 * NotificationSupport.impl along with a new NotificationFactory. Setters return this so calls can
 * be chained, and the text setters cut their input to 5120 characters. A style, once set, is told
 * its builder so it can read these fields when it makes views.
 */
package net.meldario;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationBuilder {
	public Context context;
	public Notification notificationObj;
	public NotificationStyle style;
	public ArrayList<NotificationAction> actionList = new ArrayList<>();
	public ArrayList<String> people;
	public CharSequence contentTitle;
	public CharSequence contentText;
	public CharSequence summaryText;
	public CharSequence subText;
	public Bitmap largeIcon;
	public CharSequence[] actions;
	public int number;
	public boolean onlyAlertOnce;
	boolean ongoing = false;
	Bundle extras;
	Notification secondaryNotification;
	PendingIntent contentIntent;
	PendingIntent deleteIntent;
	RemoteViews contentView;
	RemoteViews tickerView;
	RemoteViews bigContentView;
	RemoteViews headsUpContentView;
	int progress;
	int color = 0;
	int visibility = 0;
	int priority;
	int importance = 0;
	String groupKey;
	String sortKey;
	int category = 0;
	long timeoutMillis;
	String channel;
	String channelId;
	boolean progressIndeterminate;
	int progressMax;
	boolean localOnly;
	String shortcutId;
	boolean colorized;
	boolean showChronometer;
	boolean showWhen = true;

	@Deprecated
	public NotificationBuilder(Context context) {
		this(context, null);
	}

	/**
	 * Sets when to the current time and the audio stream to the default; channel may be null,
	 * which is what the deprecated constructor passes.
	 */
	public NotificationBuilder(Context context, String channel) {
		this.notificationObj = new Notification();
		this.context = context;
		this.channel = channel;
		// when defaults to the time of construction.
		this.notificationObj.when = System.currentTimeMillis();
		this.notificationObj.audioStreamType = Notification.STREAM_DEFAULT;
		this.priority = 0;
		this.people = new ArrayList<>();
	}

	/**
	 * With flags 0x10 and mask 0x02, enabled gives 0x12 and disabled gives 0x10; the other bits
	 * are kept.
	 */
	private void setFlag(int mask, boolean enabled) {
		if (enabled) {
			this.notificationObj.flags |= mask;
		} else {
			this.notificationObj.flags &= ~mask;
		}

	}

	// caps text at 5120 characters
	protected static CharSequence limitText(CharSequence text) {
		// null and text of up to 5120 characters come back unchanged; text of 6000 characters
		// keeps its first 5120.
		if (text != null && text.length() > 5120) {
			text = text.subSequence(0, 5120);
		}

		return text;
	}

	public NotificationBuilder setTicker(CharSequence ticker) {
		this.notificationObj.tickerText = limitText(ticker);
		return this;
	}

	public Notification build() {
		// A new factory is made on every build; subclasses can override createFactory to
		// change it.
		return NotificationSupport.impl.build(this, this.createFactory());
	}

	public NotificationBuilder setSmallIcon(int icon) {
		this.notificationObj.icon = icon;
		return this;
	}

	public NotificationBuilder setWhen(long when) {
		this.notificationObj.when = when;
		return this;
	}

	public NotificationBuilder setContentIntent(PendingIntent intent) {
		this.contentIntent = intent;
		return this;
	}

	/**
	 * This stores the views on the notification object itself, not in the builder's contentView
	 * field that NotificationFactory checks.
	 */
	public NotificationBuilder setContent(RemoteViews views) {
		this.notificationObj.contentView = views;
		return this;
	}

	public NotificationBuilder setContentText(CharSequence text) {
		this.contentText = limitText(text);
		return this;
	}

	public NotificationBuilder setStyle(NotificationStyle style) {
		// Setting the same style again does nothing, and passing null detaches the style without
		// notifying the old one.
		if (this.style != style) {
			this.style = style;
			if (this.style != null) {
				this.style.setBuilder(this);
			}
		}

		return this;
	}

	public NotificationBuilder setAutoCancel(boolean autoCancel) {
		this.setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
		return this;
	}

	public NotificationBuilder setDefaults(int defaults) {
		// A later call without lights does not clear FLAG_SHOW_LIGHTS.
		this.notificationObj.defaults = defaults;
		// default lights also need the show-lights flag
		if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
			this.notificationObj.flags |= Notification.FLAG_SHOW_LIGHTS;
		}

		return this;
	}

	public NotificationBuilder setContentTitle(CharSequence title) {
		this.contentTitle = limitText(title);
		return this;
	}

	public NotificationBuilder setOngoing(boolean ongoing) {
		// Unlike setAutoCancel, this keeps the value in a field instead of in the notification
		// flags.
		this.ongoing = ongoing;
		return this;
	}

	protected NotificationFactory createFactory() {
		return new NotificationFactory();
	}
}
