/*
 * Finishes a Long-returning call. On success the value goes under "result"; on error the wrapError
 * form goes under "error"; each then sends the same caller-owned map through reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyLong27 implements 
    FLTPointAnnotationMessager.Result<Long> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyLong27(Map<String, Object> wrapped, a.e_2 reply) {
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
