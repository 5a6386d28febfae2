/*
 * Stages displayed events in memory until commit writes them to their own preferences file. Events
 * are keyed by id, so saving the same id again overwrites the earlier one.
 */
package awesome.notifications.plugin.display.managers;

import android.content.Context;

import awesome.notifications.plugin.display.models.events.NotificationEvent;

public class BackgroundNotificationDisplayer {
    private static final EventStore store = new EventStore("awesome_notifications_displayed");

    public static void saveDisplayed(Context context, NotificationEvent event) {
        store.save(event);
    }

    public static void commitDisplayed(Context context) {
        store.commit(context);
    }
}
