/*
 * A content model extended with the lifecycle and date of an event, which it turns into a single
 * JSON string. Enum fields are written by their names through nameOf, and the enum values cannot
 * be null-checked by JSONObject itself.
 */
package awesome.notifications.plugin.display.models.events;

import org.json.JSONException;
import org.json.JSONObject;

import awesome.notifications.plugin.display.core.AppLifecycle;
import awesome.notifications.plugin.display.models.NotificationContentModel;

public class NotificationEvent extends NotificationContentModel {
    public AppLifecycle eventLifecycle;
    public String eventDate;

    // The one serialisation, for saving and broadcasting alike. Null fields are left out.
    public String toJson() {
        try {
            // createdSource is not written, so it does not survive saving or broadcasting.
            // Example: id 7, title "Hi", createdLifecycle Foreground and every other reference
            // null gives the keys id 7, title "Hi", displayOnForeground true, displayOnBackground
            // true and createdLifecycle "Foreground".
            return new JSONObject()
                    .put("id", id)
                    .put("title", title)
                    .put("body", body)
                    .put("groupKey", groupKey)
                    .put("largeIcon", largeIcon)
                    .put("bigPicture", bigPicture)
                    .put("notificationLayout", nameOf(notificationLayout))
                    .put("displayOnForeground", displayOnForeground)
                    .put("displayOnBackground", displayOnBackground)
                    .put("createdLifecycle", nameOf(createdLifecycle))
                    .put("displayedLifecycle", nameOf(displayedLifecycle))
                    .put("displayedDate", displayedDate)
                    .put("eventLifecycle", nameOf(eventLifecycle))
                    .put("eventDate", eventDate)
                    .toString();
        } catch (JSONException e) {
            // The exception is rethrown unchecked, so toJson declares no exception and its
            // callers, EventStore.save and the broadcaster, need no try.
            throw new IllegalStateException(e);
        }
    }

    private static String nameOf(Enum<?> value) {
        // Null stays null here, so JSONObject.put drops the key instead of writing a name.
        return value == null ? null : value.name();
    }
}
