/*
 * Stages record events in memory and writes them to their own preferences file when commitRecords
 * runs. Events are keyed by id, so a repeated id keeps only its last event.
 */
package awesome.notifications.plugin.display.managers;

import android.content.Context;

import awesome.notifications.plugin.display.models.events.NotificationEvent;

public class NotificationRecorder {
    private static final EventStore store = new EventStore("awesome_notifications_records");

    public static void saveRecord(Context context, NotificationEvent event) {
        store.save(event);
    }

    public static void commitRecords(Context context) {
        store.commit(context);
    }
}
