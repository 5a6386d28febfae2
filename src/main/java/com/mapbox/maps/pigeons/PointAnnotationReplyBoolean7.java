/*
 * Stores a Boolean outcome or a wrapped error in the caller's map under "result" or "error", then
 * passes that same map to the stored reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyBoolean7 implements FLTPointAnnotationMessager.Result<Boolean> {
  final Map wrapped;
  final a.e_2 reply;

  PointAnnotationReplyBoolean7(Map wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    // Each callback writes its key before replying, so the map sent already holds it.
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(Boolean result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
