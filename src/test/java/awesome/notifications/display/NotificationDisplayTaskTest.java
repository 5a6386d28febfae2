/*
 * Robolectric tests drive NotificationDisplayTask through its static entry points and check three
 * outputs: what NotificationManager shows, the intents broadcast to the app's own package, and the
 * JSON saved in shared preferences under the notification id. Display work finishes off the
 * calling thread, so the helpers wait for it before asserting. The lifecycle override in
 * AwesomeCore is static, and it is cleared after each test.
 */
package awesome.notifications.display;

import static android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import awesome.notifications.plugin.AwesomeCore;
import awesome.notifications.plugin.NotificationBroadcaster;
import awesome.notifications.plugin.display.core.ActionModel;
import awesome.notifications.plugin.display.core.AppLifecycle;
import awesome.notifications.plugin.display.core.NotificationLayout;
import awesome.notifications.plugin.display.models.NotificationContentModel;
import awesome.notifications.plugin.display.models.NotificationModel;
import awesome.notifications.plugin.display.models.events.NotificationEvent;
import me.carda.awesome_notifications.notifications.exceptions.AwesomeNotificationException;

@RunWith(RobolectricTestRunner.class)
public class NotificationDisplayTaskTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

    @After
    public void tearDown() {
        // Clears the forced lifecycle so a value set by one test is not seen by the next.
        AwesomeCore.appLifecycle = null;
    }

    /**
     * Sets only id, title, body, group key and the Default layout; every other content field keeps
     * its constructor value.
     */
    private static NotificationModel model(int id, String title, String body, String groupKey) {
        NotificationModel model = new NotificationModel();
        model.content = new NotificationContentModel();
        model.content.id = id;
        model.content.title = title;
        model.content.body = body;
        model.content.groupKey = groupKey;
        model.content.notificationLayout = NotificationLayout.Default;
        return model;
    }

    private void display(NotificationModel model) throws Exception {
        NotificationDisplayTask.displayNotification(context, new ActionModel(), model);
        finishTasks();
    }

    /**
     * SERIAL_EXECUTOR runs tasks one at a time in submission order, so the count-down runs only
     * after every display task queued before it. Idling the main looper afterwards runs whatever
     * those tasks posted back, and the test fails if the tasks take longer than five seconds.
     */
    private void finishTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lists the actions of all broadcasts sent so far in sending order, and asserts that each one
     * was aimed at this package.
     */
    private List<String> broadcastActions() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(context).getBroadcastIntents()) {
            assertEquals(context.getPackageName(), intent.getPackage());
            actions.add(intent.getAction());
        }
        return actions;
    }

    /**
     * Parses the event JSON of the latest broadcast; throws when nothing was broadcast.
     */
    private JSONObject lastBroadcastEvent() throws Exception {
        List<Intent> intents = shadowOf(context).getBroadcastIntents();
        return new JSONObject(intents.get(intents.size() - 1).getStringExtra(NotificationBroadcaster.EXTRA_EVENT));
    }

    /**
     * Reads the record saved under the decimal id, for example "1", or null when there is none.
     */
    private String saved(String store, int id) {
        return context.getSharedPreferences(store, 0).getString(String.valueOf(id), null);
    }

    /**
     * Makes ActivityManager report this process at background importance, and the test below
     * expects the created lifecycle to read "Background".
     */
    private void runInBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), Process.myPid(), null);
        process.importance = IMPORTANCE_BACKGROUND;
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void aNotificationIsShownAndItsCreatedAndDisplayedEventsAreSavedAndBroadcast() throws Exception {
        display(model(1, "Title", "Body", null));

        Notification shown = shadowOf(notificationManager).getNotification(1);
        assertEquals("Title", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", shown.extras.getString(Notification.EXTRA_TEXT));
        // Created is broadcast before displayed, and there are no other broadcasts.
        assertEquals(List.of(NotificationBroadcaster.ACTION_CREATED, NotificationBroadcaster.ACTION_DISPLAYED), broadcastActions());
        JSONObject displayed = lastBroadcastEvent();
        assertEquals("Title", displayed.getString("title"));
        assertEquals(displayed.getString("displayedLifecycle"), displayed.getString("createdLifecycle"));
        // Four-digit year, two-digit month, day, hour, minute and second, with a space between
        // date and time.
        assertTrue(displayed.getString("displayedDate").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertNotNull(saved("awesome_notifications_created", 1));
        assertNotNull(saved("awesome_notifications_displayed", 1));
    }

    @Test
    public void onlyTheFirstOfAGroupIsPrecededByItsSummaryCopy() throws Exception {
        NotificationModel first = model(2, "First", "Body", "group");
        first.content.largeIcon = "/data/icon.png";
        display(first);

        // The first member of a new group is posted together with a separate summary notification.
        StatusBarNotification[] shown = notificationManager.getActiveNotifications();
        assertEquals(2, shown.length);
        // The order of active notifications is not fixed, so the summary is the one whose id is
        // not 2.
        StatusBarNotification summary = shown[0].getId() == 2 ? shown[1] : shown[0];
        assertNotEquals(2, summary.getId());
        assertTrue((summary.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        assertEquals("group", summary.getNotification().getGroup());
        // The summary is built without the large icon, while the member keeps it and the caller's
        // model still holds its path.
        assertNull(summary.getNotification().getLargeIcon());
        assertNotNull(shadowOf(notificationManager).getNotification(2).getLargeIcon());
        assertNotNull(first.content.largeIcon);

        display(model(3, "Second", "Body", "group"));
        // The second member adds one notification and no new summary, so the total is three.
        assertEquals(3, shadowOf(notificationManager).size());
    }

    @Test
    public void theLifecycleDecidesWhetherItIsShown() throws Exception {
        runInBackground();
        NotificationModel hidden = model(4, "Title", "Body", null);
        hidden.content.displayOnBackground = false;
        display(hidden);
        // In background with displayOnBackground false nothing is posted, yet both events are
        // still broadcast.
        assertNull(shadowOf(notificationManager).getNotification(4));
        assertEquals(List.of(NotificationBroadcaster.ACTION_CREATED, NotificationBroadcaster.ACTION_DISPLAYED), broadcastActions());
        assertEquals("Background", lastBroadcastEvent().getString("createdLifecycle"));

        // A forced AppKilled lifecycle shows the notification even though displayOnBackground is
        // false.
        AwesomeCore.appLifecycle = AppLifecycle.AppKilled;
        NotificationModel killed = model(5, "Title", "Body", null);
        killed.content.displayOnBackground = false;
        display(killed);
        assertNotNull(shadowOf(notificationManager).getNotification(5));
        assertEquals("AppKilled", lastBroadcastEvent().getString("displayedLifecycle"));
    }

    @Test
    public void withoutTitleAndBodyNothingIsShownButTheCreatedEventFires() throws Exception {
        // An empty title and a null body count as no text.
        display(model(6, "", null, null));

        assertEquals(0, shadowOf(notificationManager).size());
        assertEquals(List.of(NotificationBroadcaster.ACTION_CREATED), broadcastActions());
        // Only the created record is kept, because the display never happened.
        assertNull(saved("awesome_notifications_displayed", 6));
    }

    @Test
    public void aMissingModelOrContentIsRefusedToTheCaller() {
        // Both refusals are thrown by the call itself before any task is queued, so no waiting is
        // needed; the second model has no content set.
        assertThrows(AwesomeNotificationException.class, () -> NotificationDisplayTask.displayNotification(context, null, null));
        assertThrows(AwesomeNotificationException.class, () -> NotificationDisplayTask.displayNotification(context, null, new NotificationModel()));
    }

    @Test
    public void aModelWithItsOwnSourceIsShownWithoutACreatedEvent() throws Exception {
        NotificationModel model = model(7, "Title", "Body", null);
        model.content.createdSource = new ActionModel();
        // Called directly rather than through display, so finishTasks has to follow it.
        NotificationDisplayTask.displayNotificationWithSource(context, model);
        finishTasks();

        assertNotNull(shadowOf(notificationManager).getNotification(7));
        // With createdSource already set, no created event is broadcast and no created record is
        // saved.
        assertEquals(List.of(NotificationBroadcaster.ACTION_DISPLAYED), broadcastActions());
        assertNull(saved("awesome_notifications_created", 7));
    }

    @Test
    public void aRecordedDisplayIsSavedAndBroadcastAndNullIsIgnored() throws Exception {
        // There is no waiting here, so both the broadcast and the save must be done when the call
        // returns.
        NotificationDisplayTask.recordNotificationDisplay(context, null);
        assertTrue(broadcastActions().isEmpty());

        NotificationEvent event = new NotificationEvent();
        event.id = 8;
        NotificationDisplayTask.recordNotificationDisplay(context, event);

        assertEquals(List.of(NotificationBroadcaster.ACTION_EVENT), broadcastActions());
        JSONObject broadcast = lastBroadcastEvent();
        assertNotNull(broadcast.getString("eventLifecycle"));
        // The saved record and the broadcast event serialize to the same JSON text.
        assertEquals(broadcast.toString(), new JSONObject(saved("awesome_notifications_records", 8)).toString());
    }
}
