/*
 * Announces notification events to receivers inside this app. Created, displayed and general
 * events each use their own action constant. Each intent carries the string from the event's
 * toJson under EXTRA_EVENT, so a receiver reads that extra and parses the JSON.
 */
package awesome.notifications.plugin;

import android.content.Context;
import android.content.Intent;

import awesome.notifications.plugin.display.models.events.NotificationEvent;

// Broadcasts within the app's own package, one action per kind, the event's JSON as an extra.
public class NotificationBroadcaster {
    public static final String ACTION_CREATED = "awesome.notifications.NOTIFICATION_CREATED";
    public static final String ACTION_DISPLAYED = "awesome.notifications.NOTIFICATION_DISPLAYED";
    public static final String ACTION_EVENT = "awesome.notifications.NOTIFICATION_EVENT";
    public static final String EXTRA_EVENT = "event";

    public static void broadcastCreatedNotification(Context context, NotificationEvent event) {
        broadcast(context, ACTION_CREATED, event);
    }

    public static void broadcastDisplayedNotification(Context context, NotificationEvent event) {
        broadcast(context, ACTION_DISPLAYED, event);
    }

    public static void broadcastNotificationEvent(Context context, NotificationEvent event) {
        broadcast(context, ACTION_EVENT, event);
    }

    private static void broadcast(Context context, String action, NotificationEvent event) {
        // setPackage makes the intent reach only receivers registered in this package, whatever
        // their filters.
        Intent intent = new Intent(action)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_EVENT, event.toJson());
        context.sendBroadcast(intent);
    }
}
