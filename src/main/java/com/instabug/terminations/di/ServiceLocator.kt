/*
 * A process-wide holder for the termination feature's single instances, its background executor,
 * the application context taken from the SDK, and the app-state preferences opened from that
 * context. Every class in the feature reaches the others through these getters, so they share one
 * CacheManager, one DetectorHandler and one thread.
 */
package com.instabug.terminations.di

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.util.threading.SafeRunnable
import com.instabug.terminations.CacheManager
import com.instabug.terminations.ConfigurationHandler
import com.instabug.terminations.DetectorHandler
import com.instabug.terminations.SyncManager
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal object ServiceLocator {

    // One background thread; each task runs inside SafeRunnable so that a failing one leaves it alive.
    private val thread = Executors.newSingleThreadExecutor()
    /**
     * The wrapping happens on submission, so every task sent through getExecutor is wrapped. Tasks
     * run one at a time, in the order they were submitted.
     */
    private val executor = Executor { task -> thread.execute(SafeRunnable(task)) }

    private val configurationHandler = ConfigurationHandler()
    private val detectorHandler = DetectorHandler()
    private val cacheManager = CacheManager()
    private val syncManager = SyncManager()

    /**
     * Null until the SDK has a context. getAppStateStore is null in that case too.
     */
    fun getContext(): Context? = Instabug.getApplicationContext()

    fun getExecutor(): Executor = executor

    /**
     * Looked up on each call. The platform caches preferences by name, so every call reaches the
     * same file.
     */
    fun getAppStateStore(): SharedPreferences? =
        getContext()?.getSharedPreferences("instabug_terminations_app_state", Context.MODE_PRIVATE)

    fun getConfigurationHandler() = configurationHandler

    fun getDetectorHandler() = detectorHandler

    fun getCacheManager() = cacheManager

    fun getSyncManager() = syncManager
}
