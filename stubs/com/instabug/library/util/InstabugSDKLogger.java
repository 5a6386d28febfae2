// Stand-in: the crash-reporting SDK core's logger, writing to android.util.Log.
package com.instabug.library.util;

import android.util.Log;

public final class InstabugSDKLogger {
    private InstabugSDKLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
