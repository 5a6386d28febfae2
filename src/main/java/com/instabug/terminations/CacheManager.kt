/*
 * Stores everything in one private preferences file. The file holds a running flag plus one entry
 * per termination under a random UUID key with a shared prefix. The random keys mean terminations
 * never overwrite each other, and the prefix lets them be listed apart from the flag.
 */
package com.instabug.terminations

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/** Keeps the saved terminations (each its last activity time) and whether the run is running. */
internal class CacheManager {

    private fun cache(context: Context): SharedPreferences =
        context.getSharedPreferences("instabug_terminations_cache", Context.MODE_PRIVATE)

    /**
     * Returns false when the flag has never been written.
     */
    fun isRunning(context: Context) = cache(context).getBoolean(KEY_RUNNING, false)

    fun setRunning(context: Context, running: Boolean) {
        cache(context).edit().putBoolean(KEY_RUNNING, running).apply()
    }

    fun saveTermination(context: Context, lastActivity: Long) {
        // apply updates the in-memory preferences at once and writes to disk later, so a following
        // getTerminations already sees the entry.
        cache(context).edit().putLong(TERMINATION_PREFIX + UUID.randomUUID(), lastActivity).apply()
    }

    /**
     * The prefix filter leaves out the running flag. The cast expects every prefixed value to be
     * the Long that saveTermination wrote.
     */
    fun getTerminations(context: Context): Map<String, Long> =
        cache(context).all.filterKeys { it.startsWith(TERMINATION_PREFIX) }.mapValues { it.value as Long }

    fun deleteTermination(context: Context, id: String) {
        cache(context).edit().remove(id).apply()
    }

    /**
     * Removes the running flag and every termination alike.
     */
    fun clearState(context: Context) {
        cache(context).edit().clear().apply()
    }

    private companion object {
        const val KEY_RUNNING = "running"
        const val TERMINATION_PREFIX = "termination_"
    }
}
