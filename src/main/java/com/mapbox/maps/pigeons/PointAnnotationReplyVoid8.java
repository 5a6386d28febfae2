/*
 * Answers a call with no return value by putting null under "result" or a wrapped error under
 * "error" in the shared map, then passing that map to the reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyVoid8 implements FLTPointAnnotationMessager.Result<Void> {
  final Map wrapped;
  final a.e_2 reply;

  /**
   * Both arguments are held by reference, so the callbacks' puts change the caller's map.
   */
  PointAnnotationReplyVoid8(Map wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(Void result) {
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
}
