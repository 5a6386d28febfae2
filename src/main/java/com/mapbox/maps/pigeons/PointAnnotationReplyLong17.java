/*
 * Sends back the outcome of a Long-returning call. The value goes under "result", or wrapError's
 * output under "error", in the caller-supplied map, which is then passed to reply.reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyLong17 implements 
    FLTPointAnnotationMessager.Result<Long> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyLong17(Map<String, Object> wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(Long result) {
    // The map is filled in place, so the object the caller passed is the one that gets sent.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
