/*
 * Error-log helpers under the IBG-Core tag. One covers any throwable and one covers
 * OutOfMemoryError, and each passes the throwable along with its text.
 */
package com.instabug.library.util.threading

import com.instabug.library.util.InstabugSDKLogger

internal fun defensiveLog(t: Throwable) {
    InstabugSDKLogger.e("IBG-Core", "SafeRunnable caught a throwable: $t", t)
}

internal fun reportOOM(t: OutOfMemoryError) {
    InstabugSDKLogger.e("IBG-Core", "SafeRunnable ran out of memory (OutOfMemoryError): $t", t)
}
