package com.instabug.library.util.threading

internal class SafeRunnable
/**
 * Instantiates a new
 * SafeRunnable.
 *
 * @param target the target
 */
    (private val target: Runnable?) : Runnable {

    // Any throwable from the target is caught so it never escapes the executing thread; an
    // OutOfMemoryError is also reported after logging.
    override fun run() {
        try {
            target?.run()
        } catch (t: Throwable) {
            defensiveLog(t)
            if (t is OutOfMemoryError) {
                reportOOM(t)
            }
        }
    }
}
