/*
 * Stages created events in memory and writes them to their own preferences file on commit. Events
 * are keyed by id, so a later save with the same id replaces an earlier one.
 */
package awesome.notifications.plugin.display.managers;

import android.content.Context;

import awesome.notifications.plugin.display.models.events.NotificationEvent;

public class AppNotificationDisplayer {
    private static final EventStore store = new EventStore("awesome_notifications_created");

    public static void saveCreated(Context context, NotificationEvent event) {
        store.save(event);
    }

    public static void commitCreated(Context context) {
        store.commit(context);
    }
}
