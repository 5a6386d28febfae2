/*
 * Completes a call that returns a list of Doubles. It writes the list, or wrapError's output, into
 * the caller-supplied map and forwards that map through reply.reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.List;
import java.util.Map;

class PointAnnotationReplyDoubleList53 implements FLTPointAnnotationMessager.Result<List<Double>> {
    /**
     * The map is raw-typed, so put accepts any key and value without a cast; only "result" and
     * "error" keys are written.
     */
    final Map wrapped;
    final a.e_2 reply;

    PointAnnotationReplyDoubleList53(Map map, a.e_2 reply) {
        this.wrapped = map;
        this.reply = reply;
    }

    @Override
    public void error(Throwable error) {
        this.wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
        this.reply.reply(this.wrapped);
    }

    @Override
    public void success(List<Double> result) {
        // The list is stored by reference, so the reply carries the same list object the caller
        // produced.
        this.wrapped.put("result", result);
        this.reply.reply(this.wrapped);
    }
}
