/*
 * Validates a notification model, displays it on an AsyncTask, then records and broadcasts created
 * and displayed events. displayNotification resolves the app lifecycle, validates the model and
 * starts the task. doInBackground fills in the creation source and lifecycle, skips display when
 * both title and body are empty, and otherwise calls showNotification, which builds and shows the
 * notification only when the lifecycle allows it. The flags mainDisplay and backgroundDisplay, set
 * in the background step, tell onPostExecute which events to save, broadcast and commit.
 * recordNotificationDisplay separately stamps, records and broadcasts an event without showing
 * anything.
 */
package awesome.notifications.display;

import android.app.Notification;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import awesome.notifications.plugin.display.core.ActionModel;
import awesome.notifications.plugin.display.core.AppLifecycle;
import awesome.notifications.plugin.display.core.NotificationLayout;
import awesome.notifications.plugin.display.managers.AppNotificationDisplayer;
import awesome.notifications.plugin.display.managers.BackgroundNotificationDisplayer;
import awesome.notifications.plugin.display.managers.NotificationRecorder;
import awesome.notifications.plugin.display.managers.NotificationStorage;
import awesome.notifications.plugin.display.models.NotificationModel;
import awesome.notifications.plugin.display.models.events.NotificationEvent;
import awesome.notifications.plugin.display.models.events.NotificationReceived;
import awesome.notifications.plugin.utils.DateTimeUtils;
import awesome.notifications.plugin.utils.StringUtils;
import awesome.notifications.plugin.utils.TimestampUtils;
import awesome.notifications.plugin.AwesomeCore;
import awesome.notifications.plugin.NotificationBroadcaster;

import me.carda.awesome_notifications.notifications.exceptions.AwesomeNotificationException;

// Creates the notification object and fires the display.
public class NotificationDisplayTask extends AsyncTask<String, Void, NotificationReceived> {

    /**
     * Captured at construction and read on both the background and UI threads; doInBackground may
     * replace notificationModel with showNotification's result or null it, and onPostExecute acts
     * only if it is still non-null.
     */
    private NotificationModel notificationModel;
    private Context context;
    private AppLifecycle lifecycle;
    private ActionModel actionModel;

    /**
     * Becomes true only when showNotification returned a non-null model, which makes onPostExecute
     * save, broadcast and commit a displayed event.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private Boolean backgroundDisplay = false;
    /**
     * Becomes true only when the model arrived with no created source, which makes onPostExecute
     * save, broadcast and commit a created event.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private Boolean mainDisplay = false;

    /**
     * Private, so tasks are only built by displayNotification after the null check and validation.
     */
    private NotificationDisplayTask(Context context, AppLifecycle lifecycle, ActionModel actionModel, NotificationModel notificationModel) {
        this.context = context;
        this.actionModel = actionModel;
        this.lifecycle = lifecycle;
        this.notificationModel = notificationModel;
    }

    /**
     * Returns a model with a freshly generated id, Default layout, no large icon or big picture,
     * and groupSummary set, shown as a separate group entry before the real one.
     */
    private NotificationModel createDefaultCopy(NotificationModel originalContent) {
        NotificationModel copyContent = notificationModel.copy();
        copyContent.content.id = DateTimeUtils.generateId();
        copyContent.content.notificationLayout = NotificationLayout.Default;
        copyContent.content.largeIcon = null;
        copyContent.content.bigPicture = null;
        copyContent.groupSummary = true;
        return copyContent;
    }

    public static void displayNotification(Context context, ActionModel actionModel, NotificationModel notificationModel) throws AwesomeNotificationException{

        if (notificationModel == null) throw new AwesomeNotificationException("Notification cannot be empty or null");

        // A killed state already recorded on AwesomeCore is kept; otherwise the current lifecycle
        // is queried. The value is fixed here, before the task is queued.
        AppLifecycle lifecycle = AwesomeCore.appLifecycle == AppLifecycle.AppKilled ? AppLifecycle.AppKilled : AwesomeCore.getApplicationLifecycle();

        // Runs before the task is queued, so anything thrown here reaches the caller and no task
        // starts.
        notificationModel.validate(context);

        // Executed with no params; doInBackground does not read them.
        new NotificationDisplayTask(context, lifecycle, actionModel, notificationModel).execute();
    }

    public static void displayNotificationWithSource(Context context, NotificationModel notificationModel) throws AwesomeNotificationException{
        // Passes the stored created source as the action model; if it is already set,
        // doInBackground leaves mainDisplay false, so only a displayed event follows.
        displayNotification(context, notificationModel.content.createdSource, notificationModel);
    }

    public static void recordNotificationDisplay(Context context, NotificationEvent receivedModel){
        // A null event is ignored; otherwise it is stamped with the current lifecycle and time
        // before being saved.
        if(receivedModel != null) {
            receivedModel.eventLifecycle = AwesomeCore.getApplicationLifecycle();
            receivedModel.eventDate = TimestampUtils.now();
            NotificationRecorder.saveRecord(context, receivedModel);
            // The record is committed before broadcasting, so a broadcast failure, caught below
            // and only printed, cannot lose it.
            NotificationRecorder.commitRecords(context);

            try {
                NotificationBroadcaster.broadcastNotificationEvent(context, receivedModel);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected NotificationReceived doInBackground(String... params) {
        NotificationReceived notificationReceived = null;
        try {
            if (notificationModel != null) {

                // A missing source means this call creates the notification, so the created event
                // is raised later.
                if (notificationModel.content.createdSource == null) {
                    notificationModel.content.createdSource = actionModel;
                    mainDisplay = true;
                }

                if (notificationModel.content.createdLifecycle == null) {
                    notificationModel.content.createdLifecycle = lifecycle;
                }

                // Without title and body nothing is shown
                if (StringUtils.isNullOrEmpty(notificationModel.content.title) && StringUtils.isNullOrEmpty(notificationModel.content.body)) {
                    // The event is still returned, but backgroundDisplay stays false, so only a
                    // created event can follow.
                    notificationReceived = new NotificationReceived(notificationModel.content);
                } else {
                    if (notificationModel.content.displayedLifecycle == null) {
                        notificationModel.content.displayedLifecycle = lifecycle;
                    }
                    // Unlike displayedLifecycle, the display date is overwritten on every display.
                    notificationModel.content.displayedDate = TimestampUtils.now();
                    notificationModel = showNotification(context, notificationModel);
                    if (notificationModel != null) {
                        // Reached only when showNotification did not fail, since it returns null
                        // on any exception.
                        backgroundDisplay = true;
                        notificationReceived = new NotificationReceived(notificationModel.content);
                        notificationReceived.displayedLifecycle = notificationReceived.displayedLifecycle == null ? lifecycle : notificationReceived.displayedLifecycle;
                    }
                }
            }
        }
        catch (Exception ex){
            // Any failure nulls both values, so onPostExecute does nothing.
            ex.printStackTrace();
            notificationModel = null;
            notificationReceived = null;
        }
        return notificationReceived;
    }

    @Override
    protected void onPostExecute(NotificationReceived formattedReceivedModel) {
        // Runs on the UI thread; each branch saves, broadcasts and then commits, in that order.
        if(notificationModel != null) {
            if (mainDisplay) {
                AppNotificationDisplayer.saveCreated(context, formattedReceivedModel);
                NotificationBroadcaster.broadcastCreatedNotification(context, formattedReceivedModel);
                AppNotificationDisplayer.commitCreated(context);
            }

            if (backgroundDisplay) {
                BackgroundNotificationDisplayer.saveDisplayed(context, formattedReceivedModel);
                NotificationBroadcaster.broadcastDisplayedNotification(context, formattedReceivedModel);
                BackgroundNotificationDisplayer.commitDisplayed(context);
            }
        }
    }

    public NotificationModel showNotification(Context context, NotificationModel notificationContent) {

        try{

            // AppKilled always shows; Foreground or Background show only when the matching content
            // flag is set. Example: Foreground with displayOnForeground false builds nothing and
            // returns the model unchanged.
            if (lifecycle == AppLifecycle.AppKilled
                    || (
                        (lifecycle == AppLifecycle.Foreground
                            &&  notificationContent.content.displayOnForeground
                        ) || (lifecycle == AppLifecycle.Background
                            &&  notificationContent.content.displayOnBackground
                        )
                )
            ) {
                Notification notification =
                        NotificationBuilder.createNotification(
                                context,
                                notificationContent);

                // A default-layout copy is shown first when the group check passes
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && notificationContent.content.notificationLayout == NotificationLayout.Default) {
                    // On API 24 and later with Default layout, if storage reports the group key as
                    // first in its group, the summary copy is shown before the main notification.
                    if (NotificationStorage.getInstance(context).isFirstInGroup(notificationContent.content.groupKey) ) {
                        NotificationModel defaultCopy = createDefaultCopy(notificationContent);

                        Notification defaultNotification =
                                NotificationBuilder.createNotification(
                                        context,
                                        defaultCopy);

                        NotificationStorage.getInstance(context).showNotification(defaultCopy, defaultNotification);
                    }
                }

                NotificationStorage.getInstance(context).showNotification(notificationContent, notification);
            }
        }
        catch (Exception ex){
            // Any exception in building or showing makes the method return null.
            notificationContent = null;
            ex.printStackTrace();
        }

        return notificationContent;
    }
}
