// Stand-in: the crash-reporting SDK core's entry point (the host of the terminations plug-in). It
// keeps only the application context that the host starts it with.
package com.instabug.library;

import android.content.Context;

public final class Instabug {
    private static volatile Context applicationContext;

    private Instabug() {
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
