/*
 * Sends each saved termination to the report server as its own JSON message, on the shared
 * executor thread, and removes it from the cache afterwards.
 */
package com.instabug.terminations

import com.instabug.library.network.ReportServer
import com.instabug.terminations.di.ServiceLocator
import org.json.JSONObject

internal class SyncManager {

    /** Sends each saved termination on the executor and deletes each once sent. */
    fun start() {
        ServiceLocator.getExecutor().execute {
            // Without a context nothing is sent, and the entries stay for a later start.
            val context = ServiceLocator.getContext() ?: return@execute
            val cache = ServiceLocator.getCacheManager()
            for ((id, lastActivity) in cache.getTerminations(context)) {
                // Example: an entry whose value is 42 is sent as
                // {"type":"termination","last_activity":42}.
                ReportServer.send(JSONObject().put("type", "termination").put("last_activity", lastActivity).toString())
                // An entry is removed only after send returns. If send throws, the loop stops and
                // the remaining entries stay saved.
                cache.deleteTermination(context, id)
            }
        }
    }
}
