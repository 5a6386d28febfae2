/*
 * Completes a Double-returning call. One entry, "result" or "error", is added to the given map,
 * and that same map object is handed to reply.reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyDouble47 implements FLTPointAnnotationMessager.Result<Double> {
    final Map wrapped;
    final a.e_2 reply;

    PointAnnotationReplyDouble47(Map map, a.e_2 reply) {
        this.wrapped = map;
        this.reply = reply;
    }

    @Override
    public void error(Throwable error) {
        // The stored error is whatever wrapError produces for the throwable.
        this.wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Double result) {
        // No copy is made, so keys the caller placed in the map beforehand are sent along.
        this.wrapped.put("result", result);
        this.reply.reply(this.wrapped);
    }
}
