// Stand-in: an event of the crash-reporting SDK core (a type such as "features" and its value).
package com.instabug.library.core.eventbus.coreeventbus;

public final class SDKCoreEvent {
    private final String type;
    private final String value;

    public SDKCoreEvent(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
