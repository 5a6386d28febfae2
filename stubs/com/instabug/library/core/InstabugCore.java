// Stand-in: the crash-reporting SDK core's state, here only the count of started activities, which
// it follows on the activity lifecycle bus.
package com.instabug.library.core;

import com.instabug.library.tracking.ActivityLifeCycleEvent;
import java.util.concurrent.atomic.AtomicInteger;

public final class InstabugCore {
    private static final AtomicInteger startedActivities = new AtomicInteger();

    private InstabugCore() {
    }

    public static int getStartedActivitiesCount() {
        return startedActivities.get();
    }

    /** Called by the activity lifecycle bus for every event posted on it. */
    public static void onActivityEvent(ActivityLifeCycleEvent event) {
        if (event == ActivityLifeCycleEvent.STARTED) {
            startedActivities.incrementAndGet();
        } else if (event == ActivityLifeCycleEvent.STOPPED) {
            startedActivities.decrementAndGet();
        }
    }
}
