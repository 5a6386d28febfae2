/*
 * Sends back the outcome of a Double-returning call. Success stores the value under "result" and
 * error stores wrapError's output under "error", and then the map goes to reply.reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyDouble15 implements 
    FLTPointAnnotationMessager.Result<Double> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyDouble15(Map<String, Object> wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(Double result) {
    // The map passed to reply.reply is the caller's own object, filled in place.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
