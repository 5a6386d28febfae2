// Stand-in: the crash-reporting SDK's shared error log, writing to android.util.Log.
package com.instabug.commons.logging

import android.util.Log

fun logError(message: String) {
    Log.e("IBG-CR", message)
}
