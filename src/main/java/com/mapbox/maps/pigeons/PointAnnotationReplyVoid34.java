/*
 * Answers a Void call by writing into the raw map given at construction and passing it to reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyVoid34 implements FLTPointAnnotationMessager.Result<Void> {
    /**
     * Kept by reference, so the entry written here lands in the caller's own map.
     */
    final Map wrapped;
    final a.e_2 reply;

    PointAnnotationReplyVoid34(Map map, a.e_2 reply) {
        this.wrapped = map;
        this.reply = reply;
    }

    @Override
    public void error(Throwable error) {
        this.wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Void result) {
        this.wrapped.put("result", null);
        this.reply.reply(this.wrapped);
    }
}
