package awesome.notifications.plugin;

import android.app.ActivityManager;

import awesome.notifications.plugin.display.core.AppLifecycle;

public class AwesomeCore {
    // The lifecycle a host recorded, null until one does. A host that starts the app without its
    // UI sets AppKilled.
    public static AppLifecycle appLifecycle;

    /**
     * Reads the process's current importance, not appLifecycle. Only foreground importance counts
     * as Foreground; visible and every other state is Background, and AppKilled is never returned.
     */
    public static AppLifecycle getApplicationLifecycle() {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        return processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ? AppLifecycle.Foreground
                : AppLifecycle.Background;
    }
}
