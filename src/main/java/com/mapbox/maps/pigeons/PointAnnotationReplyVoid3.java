/*
 * Completes a call with no return value. Each callback writes one key into the constructor's map,
 * "error" with the wrapError form or "result" with null, then passes the map to reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyVoid3 implements 
    FLTPointAnnotationMessager.Result<Void> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyVoid3(Map<String, Object> wrapped, a.e_2 reply) {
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
