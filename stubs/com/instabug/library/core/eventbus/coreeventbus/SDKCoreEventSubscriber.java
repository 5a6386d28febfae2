// Stand-in: the crash-reporting SDK core's bus of its own events; the host posts on it.
package com.instabug.library.core.eventbus.coreeventbus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class SDKCoreEventSubscriber {
    private static final Subject<SDKCoreEvent> subject = PublishSubject.<SDKCoreEvent>create().toSerialized();

    private SDKCoreEventSubscriber() {
    }

    public static Disposable subscribe(Consumer<SDKCoreEvent> consumer) {
        return subject.subscribe(consumer);
    }

    public static void post(SDKCoreEvent event) {
        subject.onNext(event);
    }
}
