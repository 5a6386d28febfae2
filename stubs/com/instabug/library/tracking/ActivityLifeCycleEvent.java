// Stand-in: the activity lifecycle events of the crash-reporting SDK core.
package com.instabug.library.tracking;

public enum ActivityLifeCycleEvent {
    STARTED,
    STOPPED
}
