/*
 * Pairs a notification's content with its group-summary flag. copy duplicates the content through
 * the content's own copy. validate rejects a model that has no content.
 */
package awesome.notifications.plugin.display.models;

import android.content.Context;

import me.carda.awesome_notifications.notifications.exceptions.AwesomeNotificationException;

public class NotificationModel {
    public NotificationContentModel content;
    public boolean groupSummary = false;

    // A deep copy: the copy's content is its own.
    public NotificationModel copy() {
        NotificationModel copy = new NotificationModel();
        // A null content stays null in the copy instead of failing. Otherwise the copy gets a
        // separate content object whose changes do not reach this model.
        copy.content = content == null ? null : content.copy();
        copy.groupSummary = groupSummary;
        return copy;
    }

    public void validate(Context context) throws AwesomeNotificationException {
        // Only the presence of content is checked. The context is not read.
        if (content == null) throw new AwesomeNotificationException("Notification content is required");
    }
}
