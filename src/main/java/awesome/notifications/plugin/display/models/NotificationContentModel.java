/*
 * Plain data for one notification's content: its id, texts, group, images and layout, two display
 * flags, and the lifecycle and date of its creation and display. copy makes a new instance and
 * fills it through copyFields. Subclasses such as NotificationEvent call copyFields to take over
 * content fields from any content model.
 */
package awesome.notifications.plugin.display.models;

import awesome.notifications.plugin.display.core.ActionModel;
import awesome.notifications.plugin.display.core.AppLifecycle;
import awesome.notifications.plugin.display.core.NotificationLayout;

public class NotificationContentModel {
    public int id;
    public String title;
    public String body;
    public String groupKey;
    // A file path.
    public String largeIcon;
    public String bigPicture;
    public NotificationLayout notificationLayout;
    /**
     * Both display flags start true, and copyFields and toJson carry them unchanged.
     */
    public boolean displayOnForeground = true;
    public boolean displayOnBackground = true;
    public ActionModel createdSource;
    public AppLifecycle createdLifecycle;
    public AppLifecycle displayedLifecycle;
    public String displayedDate;

    public NotificationContentModel copy() {
        NotificationContentModel copy = new NotificationContentModel();
        copy.copyFields(this);
        return copy;
    }

    /**
     * Takes over every field declared here and no subclass fields. createdSource is copied by
     * reference, so the copy and the source share one ActionModel object.
     */
    protected void copyFields(NotificationContentModel other) {
        id = other.id;
        title = other.title;
        body = other.body;
        groupKey = other.groupKey;
        largeIcon = other.largeIcon;
        bigPicture = other.bigPicture;
        notificationLayout = other.notificationLayout;
        displayOnForeground = other.displayOnForeground;
        displayOnBackground = other.displayOnBackground;
        createdSource = other.createdSource;
        createdLifecycle = other.createdLifecycle;
        displayedLifecycle = other.displayedLifecycle;
        displayedDate = other.displayedDate;
    }
}
