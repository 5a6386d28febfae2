/*
 * Completes a call that has no result by filling the map it was given and passing it to reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyVoid16 implements 
    FLTPointAnnotationMessager.Result<Void> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyVoid16(Map<String, Object> wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  /**
   * The error entry holds what wrapError returns, not the Throwable itself.
   */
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
