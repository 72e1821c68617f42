/*
 * Holds the one shared NotificationBuilderImpl behind NotificationBuilderBase.
 */
package net.meldario;

class NotificationSupport {
    static final NotificationBuilderBase impl = new NotificationBuilderImpl();
}
