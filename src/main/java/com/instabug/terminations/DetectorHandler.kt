package com.instabug.terminations

import android.content.Context
import com.instabug.terminations.di.ServiceLocator

/**
 * A run that was never stopped and is found still running by the next run's first start ended
 * without the app's knowledge: that is a termination.
 */
internal class DetectorHandler {

    private var running = false

    @Synchronized fun start(context: Context?) {
        val safeContext = context ?: ServiceLocator.getContext() ?: return
        if (running) return
        running = true
        val cache = ServiceLocator.getCacheManager()
        if (cache.isRunning(safeContext)) {
            val lastActivity = ServiceLocator.getAppStateStore()?.getLong(KEY_LAST_ACTIVITY, 0L) ?: 0L
            cache.saveTermination(safeContext, lastActivity)
        }
        cache.setRunning(safeContext, true)
    }

    @Synchronized fun stop() {
        running = false
        ServiceLocator.getContext()?.let { ServiceLocator.getCacheManager().setRunning(it, false) }
    }
}
