/*
 * Checked exception that holds only a message and no cause.
 */
package me.carda.awesome_notifications.notifications.exceptions;

public class AwesomeNotificationException extends Exception {
    public AwesomeNotificationException(String message) {
        super(message);
    }
}
