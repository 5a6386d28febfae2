/*
 * Robolectric tests drive TerminationsPlugin by posting activity lifecycle events and SDK core
 * events such as "featuresFetched", "features" and "network". They then check the cache manager's
 * running flag and saved terminations, the last-activity time in the app state store, and the
 * reports ReportServer received. The plugin queues work on ServiceLocator's executor, so the tests
 * drain it before asserting. ServiceLocator and the started-activity count are static, so tearDown
 * brings both back to a quiet state.
 */
package com.instabug.terminations

import android.content.Context
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.CurrentActivityLifeCycleEventBus
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEvent
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEventSubscriber
import com.instabug.library.network.ReportServer
import com.instabug.library.tracking.ActivityLifeCycleEvent
import com.instabug.terminations.di.ServiceLocator
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TerminationsPluginTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val plugin = TerminationsPlugin()
    private val cache = ServiceLocator.getCacheManager()

    @Before
    fun setUp() {
        Instabug.init(context)
    }

    @After
    fun tearDown() {
        // Drains before stopping so queued work does not run after stop, then posts STOPPED until
        // the static started-activity count is back to zero, then drains the work those events
        // queued.
        drain()
        plugin.stop()
        while (InstabugCore.getStartedActivitiesCount() > 0) activity(ActivityLifeCycleEvent.STOPPED)
        drain()
    }

    private fun drain() {
        val done = CountDownLatch(1)
        // Succeeds once this task has run, and fails if that takes longer than five seconds.
        ServiceLocator.getExecutor().execute { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    private fun activity(event: ActivityLifeCycleEvent) = CurrentActivityLifeCycleEventBus.getInstance().post(event)

    private fun sdkEvent(type: String, value: String?) = SDKCoreEventSubscriber.post(SDKCoreEvent(type, value))

    private fun startWithFeature(enabled: Boolean) {
        // The drain lets the subscriptions that start queues be made before the config arrives,
        // for example {"terminations":true}.
        plugin.start(context)
        drain()
        sdkEvent("featuresFetched", JSONObject().put("terminations", enabled).toString())
    }

    /**
     * Gives -1 when no activity time has ever been stored.
     */
    private fun lastActivity() = ServiceLocator.getAppStateStore()!!.getLong(KEY_LAST_ACTIVITY, -1)

    @Test
    fun startRunsTheDetectorOnlyWithTheFeatureEnabledAndAnActivityStarted() {
        activity(ActivityLifeCycleEvent.STARTED)
        startWithFeature(false)
        // An activity has started, but a disabled feature keeps the detector off.
        assertFalse(cache.isRunning(context))

        sdkEvent("featuresFetched", """{"terminations": true}""")
        plugin.stop()
        plugin.start(context)
        // The enabled state survives stop, and start sets the flag without waiting on the executor
        // because an activity is already counted.
        assertTrue(cache.isRunning(context))
    }

    @Test
    fun aRunLeftRunningGivesOneTerminationThatTheNetworkSends() {
        // A running flag left set and a stored last-activity time of 1234 stand for a previous run
        // that never ended.
        cache.setRunning(context, true)
        ServiceLocator.getAppStateStore()!!.edit().putLong(KEY_LAST_ACTIVITY, 1234L).apply()
        activity(ActivityLifeCycleEvent.STARTED)
        startWithFeature(true)
        plugin.wake()
        // The termination is saved once, with the old last-activity time as its value.
        assertEquals(listOf(1234L), cache.getTerminations(context).values.toList())

        // ReportServer keeps reports from earlier tests, so only the reports added after this
        // point are counted.
        val sent = ReportServer.getReceived().size
        sdkEvent("network", "activated")
        drain()
        val received = ReportServer.getReceived()
        assertEquals(sent + 1, received.size)
        assertEquals(1234L, JSONObject(received.last()).getLong("last_activity"))
        // Sending the report removes the saved termination.
        assertTrue(cache.getTerminations(context).isEmpty())
    }

    @Test
    fun aConfigChangeThatDisablesTheFeatureStopsTheDetectorAndClearsTheState() {
        activity(ActivityLifeCycleEvent.STARTED)
        startWithFeature(true)
        sdkEvent("features", null)
        assertTrue(cache.isRunning(context))
        cache.saveTermination(context, 1L)

        // An unreadable config read at the next "features" event disables the feature, stops the
        // detector and clears saved terminations.
        sdkEvent("featuresFetched", "not json")
        sdkEvent("features", null)
        drain()
        assertFalse(plugin.isFeatureEnabled())
        assertFalse(cache.isRunning(context))
        assertTrue(cache.getTerminations(context).isEmpty())
    }

    @Test
    fun anActivityStartStoresItsTimeAndStartsTheDetectorBeforeItIsCounted() {
        cache.setRunning(context, true)
        ServiceLocator.getAppStateStore()!!.edit().putLong(KEY_LAST_ACTIVITY, 1234L).apply()
        startWithFeature(true)
        // The count is still zero, so start alone does not start the detector.
        assertEquals(0, InstabugCore.getStartedActivitiesCount())
        activity(ActivityLifeCycleEvent.STARTED)
        drain()
        assertTrue(cache.isRunning(context))
        assertEquals(listOf(1234L), cache.getTerminations(context).values.toList())
        // The old time 1234 becomes a termination, and the new start stores a later time.
        assertTrue(lastActivity() > 1234L)
    }

    @Test
    fun afterStopNoEventReachesThePlugin() {
        startWithFeature(true)
        plugin.stop()
        // a stop that comes before start's queued subscriptions are made
        val held = CountDownLatch(1)
        // Holds the executor so the work queued by start has not run when stop arrives.
        ServiceLocator.getExecutor().execute { held.await() }
        plugin.start(context)
        plugin.stop()
        held.countDown()
        drain()
        activity(ActivityLifeCycleEvent.STARTED)
        sdkEvent("featuresFetched", """{"terminations": false}""")
        drain()
        assertEquals(-1L, lastActivity())
        assertFalse(cache.isRunning(context))
        // The disabled config never arrived, so the feature stays enabled from the first start.
        assertTrue(plugin.isFeatureEnabled())
    }

    @Test
    fun aFailingTaskIsLoggedAndTheExecutorLivesOn() {
        // Both a thrown exception and a thrown Error must be logged, and the executor must still
        // run later tasks.
        ServiceLocator.getExecutor().execute { throw IllegalStateException("task failed") }
        ServiceLocator.getExecutor().execute { throw OutOfMemoryError("no room") }
        drain()
        val messages = ShadowLog.getLogsForTag("IBG-Core").map { it.msg }
        assertTrue(messages.any { it.contains("task failed") })
        // For the Error, the logged text carries its class name as well as its message.
        assertTrue(messages.any { it.contains("OutOfMemoryError") && it.contains("no room") })
    }
}
