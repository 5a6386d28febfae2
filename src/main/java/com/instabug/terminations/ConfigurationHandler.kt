/*
 * Turns the fetched features JSON into a stored on/off flag in the app-state preferences and reads
 * that flag back.
 */
package com.instabug.terminations

import com.instabug.terminations.di.ServiceLocator
import org.json.JSONException
import org.json.JSONObject

internal class ConfigurationHandler {

    /** Saves the "terminations" flag of the fetched features JSON; absent or unreadable is false. */
    fun handle(features: String?) {
        val enabled = try {
            // Example: {"terminations":true} gives true. {"terminations":"yes"} gives false,
            // because optBoolean accepts only a boolean or the string "true".
            features != null && JSONObject(features).optBoolean(KEY_ENABLED, false)
        } catch (e: JSONException) {
            false
        }
        // Without an application context there is no store, and nothing is saved.
        ServiceLocator.getAppStateStore()?.edit()?.putBoolean(KEY_ENABLED, enabled)?.apply()
    }

    /**
     * Also false when there is no context or the flag was never saved.
     */
    fun isEnabled(): Boolean = ServiceLocator.getAppStateStore()?.getBoolean(KEY_ENABLED, false) ?: false

    private companion object {
        const val KEY_ENABLED = "terminations"
    }
}
