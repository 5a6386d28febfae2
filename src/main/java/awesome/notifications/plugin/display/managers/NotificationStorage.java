/*
 * Wraps the platform notification manager of the application context. It posts built notifications
 * and tells whether a group already has a notification on screen. One shared instance is kept and
 * rebuilt only when a different application context arrives.
 */
package awesome.notifications.plugin.display.managers;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import awesome.notifications.plugin.display.models.NotificationModel;
import awesome.notifications.plugin.utils.StringUtils;

public class NotificationStorage {
    private static NotificationStorage instance;

    private final Context context;
    private final NotificationManager notificationManager;

    private NotificationStorage(Context context) {
        this.context = context;
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    // One per application context, and so one per process.
    public static synchronized NotificationStorage getInstance(Context context) {
        // Only the application context is kept, whatever context the caller passes.
        Context applicationContext = context.getApplicationContext();
        // The check compares by identity, so a different application context replaces the shared
        // instance, and the new instance fetches its own manager.
        if (instance == null || instance.context != applicationContext) {
            instance = new NotificationStorage(applicationContext);
        }
        return instance;
    }

    // True when the key is set and no active notification has that group.
    public boolean isFirstInGroup(String groupKey) {
        // A null or empty key is never first in its group, so the code that uses the answer treats
        // ungrouped notifications as not first.
        if (StringUtils.isNullOrEmpty(groupKey)) return false;
        // getActiveNotifications lists only this app's notifications, so other apps' groups never
        // count. Example: with group "chat" already on screen, isFirstInGroup("chat") is false and
        // isFirstInGroup("mail") is true.
        for (StatusBarNotification active : notificationManager.getActiveNotifications()) {
            if (groupKey.equals(active.getNotification().getGroup())) return false;
        }
        return true;
    }

    public void showNotification(NotificationModel notificationModel, Notification notification) {
        // Posting with the id of a notification already shown replaces that notification instead
        // of adding a second one.
        notificationManager.notify(notificationModel.content.id, notification);
    }
}
