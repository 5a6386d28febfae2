package com.instabug.terminations

import android.content.Context
import android.content.SharedPreferences
import com.instabug.terminations.di.ServiceLocator

/**
 * A run that was never stopped and is found still running by the next run's first start ended
 * without the app's knowledge: that is a termination.
 */
internal class DetectorHandler {

    private var running = false
    // This run's activity time, held while the store still keeps the last run's for start to read.
    private var pendingActivity: Long? = null

    @Synchronized fun start(context: Context?) {
        val safeContext = context ?: ServiceLocator.getContext() ?: return
        // Only the first start after stop checks for a termination; repeats return here.
        if (running) return
        running = true
        val cache = ServiceLocator.getCacheManager()
        // Still flagged running means the last run never reached stop: its last activity, 0 if
        // none was saved, is kept as a termination.
        if (cache.isRunning(safeContext)) {
            val lastActivity = ServiceLocator.getAppStateStore()?.getLong(KEY_LAST_ACTIVITY, 0L) ?: 0L
            cache.saveTermination(safeContext, lastActivity)
        }
        cache.setRunning(safeContext, true)
        // Written only now, after the check read the last run's time, so this run's time never
        // replaces it first.
        pendingActivity?.let { saveActivity(ServiceLocator.getAppStateStore(), it) }
        pendingActivity = null
    }

    @Synchronized fun recordActivity(store: SharedPreferences?, time: Long) {
        // Before start only the latest time is held; earlier ones are dropped.
        if (running) saveActivity(store, time) else pendingActivity = time
    }

    private fun saveActivity(store: SharedPreferences?, time: Long) {
        store?.edit()?.putLong(KEY_LAST_ACTIVITY, time)?.apply()
    }

    @Synchronized fun stop() {
        running = false
        // Without a context the stored flag stays true, and the next run's start counts this run
        // as a termination.
        ServiceLocator.getContext()?.let { ServiceLocator.getCacheManager().setRunning(it, false) }
    }
}
