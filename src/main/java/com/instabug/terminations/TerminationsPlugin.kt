/*
 * Ties termination detection to the SDK lifecycle by starting a detector handler only when the SDK
 * is live, configuration enables the feature and, below Lollipop, the GET_TASKS permission is
 * granted. start runs that check once and then queues subscriptions to activity lifecycle and SDK
 * core events on the service locator's executor. Those events record activity start times, pass
 * fetched configuration on, restart or stop the detector on configuration changes, and start
 * syncing when the network activates. stop, sleep and wake either stop the detector or run the
 * check again.
 */
package com.instabug.terminations

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.instabug.commons.logging.logError
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.CurrentActivityLifeCycleEventBus
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEvent
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEventSubscriber
import com.instabug.library.core.plugin.Plugin
import com.instabug.library.tracking.ActivityLifeCycleEvent
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.terminations.di.ServiceLocator
import io.reactivex.disposables.Disposable

internal class TerminationsPlugin : Plugin() {

    private var lifecycleDisposable: Disposable? = null
    private var sdkEventsDisposable: Disposable? = null

    /**
     * Resolved lazily on first use, so the same handler instance receives every later start and
     * stop call.
     */
    private val detectorHandler by lazy(ServiceLocator::getDetectorHandler)

    private val onActivityEvent: (ActivityLifeCycleEvent) -> Unit = { lifecycleEvent: ActivityLifeCycleEvent ->
        if (lifecycleEvent == ActivityLifeCycleEvent.STARTED) {
            ServiceLocator.getExecutor().execute {
                // record the time at which an activity started
                updateLastActivity(ServiceLocator.getAppStateStore(), System.currentTimeMillis())
            }
            // The flag counts as live even if the started-activities count still reads zero when
            // this event arrives.
            startDetectorIfPossible(onFirstActivity = true)
        }
    }

    private val onSdkEvent: (SDKCoreEvent) -> Unit = { event: SDKCoreEvent ->
        when (event.type) {
            // config loaded
            "featuresFetched" -> {
                InstabugSDKLogger.d("IBG-CR", "Terminations received config")

                // Only hands the configuration on; the detector is started or stopped later, on
                // the "features" event.
                ServiceLocator.getConfigurationHandler().handle(event.value)
            }

            "features" -> {
                InstabugSDKLogger.d("IBG-CR", "Terminations received config change")

                if (isFeatureEnabled()) {
                    // on config change, restart the detector if needed
                    startDetectorIfPossible()
                } else {
                    InstabugSDKLogger.d("IBG-CR", "Terminations is disabled, clearing..")

                    // on config change, the feature might have become disabled, detector should be
                    // stopped in such case (if already started)
                    detectorHandler.stop()
                    // also, clear the saved state
                    ServiceLocator.getExecutor().execute {
                        // The saved state is cleared only when the service locator can supply a
                        // context; otherwise nothing is cleared.
                        ServiceLocator.getContext()?.let { ServiceLocator.getCacheManager().clearState(it) }
                    }
                }
            }

            "network" -> {
                if (event.value == "activated") {
                    InstabugSDKLogger.d("IBG-CR", "Terminations received network activated")

                    if (isFeatureEnabled()) {
                        // Syncing starts only while the feature is enabled, so a disabled feature
                        // sends nothing when the network returns.
                        ServiceLocator.getSyncManager().start()
                    }
                }
            }
        }
    }

    override fun isFeatureEnabled(): Boolean {
        return ServiceLocator.getConfigurationHandler().isEnabled()
    }

    /**
     * Checks for [Manifest.permission.GET_TASKS] which is hidden for > API 21 (i.e it's ignored)
     */
    private fun getTasksPermissionStatus(context: Context): Int {
        return ContextCompat.checkSelfPermission(context, "android.permission.GET_TASKS")
    }

    private fun isTasksPermissionGranted(passedContext: Context?): Boolean {
        // checks for [android.permission.GET_TASKS] which is hidden for > API 21 (i.e it's ignored)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            var nonNullContext = passedContext

            if (nonNullContext == null) {
                // Callers such as wake and the "features" handler pass no context, so the
                // application context is used instead.
                nonNullContext = Instabug.getApplicationContext()
            }

            if (nonNullContext == null) {
                logError("Couldn't complete tasks permission check, no context. Skipping terminations detector startup")
                return false
            }

            val granted =
                getTasksPermissionStatus(nonNullContext) == PackageManager.PERMISSION_GRANTED

            if (!granted) {
                logError("Permission android.permission.GET_TASKS missing from manifest, aborting...")
            }

            return granted
        }

        // From Lollipop on, the permission is not checked at all, and startup is allowed.
        return true
    }

    /**
     * Synchronized because event handlers, start and wake can all call this from different
     * threads, which keeps the check and the start together as one step.
     */
    @Synchronized private fun startDetectorIfPossible(context: Context? = null, onFirstActivity: Boolean = false) {

        // For example, with zero started activities and onFirstActivity false, the SDK is not live
        // and nothing starts; with onFirstActivity true, it is live.
        val isSDKLive = InstabugCore.getStartedActivitiesCount() > 0 || onFirstActivity

        if (isSDKLive && isFeatureEnabled() && isTasksPermissionGranted(context)) {
            // start if possible
            detectorHandler.start(context)
        }
    }

    private fun subscribeToEvents() {
        lifecycleDisposable = CurrentActivityLifeCycleEventBus.getInstance().subscribe(onActivityEvent)

        sdkEventsDisposable = SDKCoreEventSubscriber.subscribe(onSdkEvent)
    }

    private fun unsubscribeFromEvents() {
        // If no lifecycle subscription is held, the method returns here and does not reach the
        // SDK-events disposable.
        lifecycleDisposable?.let {
            it.dispose()
            lifecycleDisposable = null
        } ?: return

        sdkEventsDisposable?.let {
            it.dispose()
            sdkEventsDisposable = null
        }
    }

    override fun start(context: Context) {
        startDetectorIfPossible(context)
        // Subscribing runs on the executor, so events can arrive only after this queued task has
        // run.
        ServiceLocator.getExecutor().execute { subscribeToEvents() }
    }

    override fun stop() {
        // Disposes whatever subscriptions already exist at the time of the call.
        unsubscribeFromEvents()
        // Subscriptions that start queued and that were not made yet are undone once they are.
        ServiceLocator.getExecutor().execute { unsubscribeFromEvents() }
        detectorHandler.stop()
    }

    override fun sleep() {
        // Only the detector stops here; the event subscriptions stay active, so wake or later
        // events can restart it.
        detectorHandler.stop()
    }

    override fun wake() {
        startDetectorIfPossible()
    }

    override fun getLastActivityTime(): Long {
        return -1
    }
}
