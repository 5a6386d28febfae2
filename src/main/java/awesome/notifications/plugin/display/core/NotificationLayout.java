/*
 * The only layout value is Default, which toJson writes by name.
 */
package awesome.notifications.plugin.display.core;

public enum NotificationLayout {
    Default
}
