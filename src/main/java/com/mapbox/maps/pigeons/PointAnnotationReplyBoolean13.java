/*
 * Completes a Boolean-returning call. On success the value goes under "result", on error
 * wrapError's output goes under "error", and in both cases the same map is passed to reply.reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyBoolean13 implements 
    FLTPointAnnotationMessager.Result<Boolean> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyBoolean13(Map<String, Object> wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(Boolean result) {
    // Each call sends its own reply, so calling both methods writes both keys into one map and
    // replies twice.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
