package com.instabug.terminations

import android.content.SharedPreferences
import com.instabug.terminations.di.ServiceLocator

/**
 * start reads the last run's value under this key before this run's time is written.
 */
internal const val KEY_LAST_ACTIVITY = "last_activity"

/** Saves [time] as this run's last activity, once the detector has read the last run's. */
internal fun updateLastActivity(store: SharedPreferences?, time: Long) {
    ServiceLocator.getDetectorHandler().recordActivity(store, time)
}
