// Stand-in: the base class of the crash-reporting SDK core's plug-ins, which the core starts, stops,
// puts to sleep and wakes.
package com.instabug.library.core.plugin;

import android.content.Context;

public abstract class Plugin {
    public abstract boolean isFeatureEnabled();

    public abstract void start(Context context);

    public abstract void stop();

    public abstract void sleep();

    public abstract void wake();

    public abstract long getLastActivityTime();
}
