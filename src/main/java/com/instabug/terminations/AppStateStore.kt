package com.instabug.terminations

import android.content.SharedPreferences

internal const val KEY_LAST_ACTIVITY = "last_activity"

/** Saves [time] as this run's last activity. */
internal fun updateLastActivity(store: SharedPreferences?, time: Long) {
    store?.edit()?.putLong(KEY_LAST_ACTIVITY, time)?.apply()
}
