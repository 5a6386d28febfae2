/*
 * Turns a Long outcome into a map reply. The value lands under "result", a throwable is converted
 * by wrapError and lands under "error", and the map then goes to reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyLong51 implements FLTPointAnnotationMessager.Result<Long> {
    final Map wrapped;
    final a.e_2 reply;

    PointAnnotationReplyLong51(Map map, a.e_2 reply) {
        this.wrapped = map;
        this.reply = reply;
    }

    @Override
    public void error(Throwable error) {
        this.wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(Long result) {
        this.wrapped.put("result", result);
        this.reply.reply(this.wrapped);
    }
}
