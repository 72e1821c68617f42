/*
 * Builds a Notification from a NotificationBuilder's fields: they are copied into a
 * NotificationCompatBuilder, actions and style are added, and the given factory produces the final
 * notification.
 */
package net.meldario;

import android.app.Notification;

class NotificationBuilderImpl extends NotificationBuilderBase {

	@Override
	public Notification buildNotification(NotificationBuilder notificationBuilder,NotificationFactory notificationFactory) {

		// The arguments must follow the NotificationCompatBuilder constructor's order; sound,
		// flags and the LED colour and timing come from the wrapped notificationObj rather than
		// from the builder itself.
		NotificationCompatBuilder notificationCompatBuilder = new NotificationCompatBuilder(notificationBuilder.context, notificationBuilder.notificationObj, notificationBuilder.contentText, notificationBuilder.contentTitle,
				notificationBuilder.number, notificationBuilder.priority, notificationBuilder.progress, notificationBuilder.contentIntent, notificationBuilder.deleteIntent, notificationBuilder.largeIcon, notificationBuilder.color,
				notificationBuilder.visibility, notificationBuilder.category, notificationBuilder.sortKey, notificationBuilder.groupKey, notificationBuilder.notificationObj.sound, notificationBuilder.subText, notificationBuilder.notificationObj.flags, notificationBuilder.people,
				notificationBuilder.extras, notificationBuilder.notificationObj.ledARGB, notificationBuilder.notificationObj.ledOnMS, notificationBuilder.channel, notificationBuilder.contentView, notificationBuilder.bigContentView, notificationBuilder.localOnly);
		// Actions go on before the style, so the style can act on them.
		NotificationHelper.addActions(notificationCompatBuilder,notificationBuilder.actionList);
		// A null style skips both style steps.
		if (notificationBuilder.style != null) {
			notificationBuilder.style.apply(notificationCompatBuilder);
		}
		Notification notification = notificationFactory.buildNotification(notificationBuilder, notificationCompatBuilder);
		// After the build, the style's apply overload that takes the extras runs on the built
		// notification's extras, so the style reaches both the compat builder and the finished
		// extras.
		if (notificationBuilder.style != null) {
			notificationBuilder.style.apply(NotificationHelper.getExtras(notification));
		}
		return notification;
	}
}
