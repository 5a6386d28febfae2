/*
 * Sends back the outcome of a Boolean-returning call. Either method writes one entry into the
 * caller-supplied map and then hands that same map to reply.reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyBoolean11 implements 
    FLTPointAnnotationMessager.Result<Boolean> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyBoolean11(Map<String, Object> wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    // The map is filled in place rather than copied, so the object the caller passed in is the one
    // that gets sent.
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(Boolean result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
