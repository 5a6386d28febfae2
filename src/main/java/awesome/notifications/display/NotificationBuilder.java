/*
 * Turns a notification model into a platform Notification on one fixed default channel, creating
 * that channel when it is missing. The title, body and group key come from the model's content,
 * and the group-summary flag comes from the model itself. A large icon is set only when the
 * content holds a path. The caller posts the result, for example through
 * NotificationStorage.showNotification.
 */
package awesome.notifications.display;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;

import awesome.notifications.plugin.display.models.NotificationContentModel;
import awesome.notifications.plugin.display.models.NotificationModel;
import awesome.notifications.plugin.utils.StringUtils;

public class NotificationBuilder {
    static final String CHANNEL_ID = "awesome_notifications_default";

    public static Notification createNotification(Context context, NotificationModel notificationModel) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // The channel is checked on every call, so it is created the first time and again whenever
        // it has been deleted.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        }

        NotificationContentModel content = notificationModel.content;
        int appIcon = context.getApplicationInfo().icon;
        // An application without an icon resource has icon 0 and falls back to the platform info
        // drawable, because the builder needs a small icon.
        Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(appIcon != 0 ? appIcon : android.R.drawable.ic_dialog_info)
                .setContentTitle(content.title)
                .setContentText(content.body)
                .setGroup(content.groupKey)
                .setGroupSummary(notificationModel.groupSummary);
        // A null or empty path leaves the large icon unset. Any other value is read as a file
        // path, not as a resource.
        if (!StringUtils.isNullOrEmpty(content.largeIcon)) {
            builder.setLargeIcon(Icon.createWithFilePath(content.largeIcon));
        }
        return builder.build();
    }
}
