/*
 * Reports the outcome of a call that yields a Long by writing "result" on success or "error" on
 * failure into the map it was built with. It then passes that map to reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyLong31 implements 
    FLTPointAnnotationMessager.Result<Long> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyLong31(Map<String, Object> wrapped, a.e_2 reply) {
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
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
