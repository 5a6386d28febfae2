// Stand-in: the crash-reporting SDK core's bus of activity lifecycle events; the host posts on it.
package com.instabug.library.core.eventbus;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class CurrentActivityLifeCycleEventBus {
    private static final CurrentActivityLifeCycleEventBus INSTANCE = new CurrentActivityLifeCycleEventBus();

    private final Subject<ActivityLifeCycleEvent> subject = PublishSubject.<ActivityLifeCycleEvent>create().toSerialized();

    private CurrentActivityLifeCycleEventBus() {
    }

    public static CurrentActivityLifeCycleEventBus getInstance() {
        return INSTANCE;
    }

    public Disposable subscribe(Consumer<ActivityLifeCycleEvent> consumer) {
        return subject.subscribe(consumer);
    }

    public void post(ActivityLifeCycleEvent event) {
        subject.onNext(event);
        // The core counts the event after its subscribers have seen it.
        InstabugCore.onActivityEvent(event);
    }
}
