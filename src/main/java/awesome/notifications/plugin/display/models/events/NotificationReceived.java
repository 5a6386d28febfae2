/*
 * An event built from existing content by copying its fields. The event lifecycle and event date
 * start null.
 */
package awesome.notifications.plugin.display.models.events;

import awesome.notifications.plugin.display.models.NotificationContentModel;

public class NotificationReceived extends NotificationEvent {
    public NotificationReceived(NotificationContentModel content) {
        copyFields(content);
    }
}
