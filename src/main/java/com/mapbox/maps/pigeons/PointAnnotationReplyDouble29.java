/*
 * Completes a Double-returning call by writing one "result" or "error" entry into the supplied
 * map. That same map is then forwarded through reply.reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyDouble29 implements 
    FLTPointAnnotationMessager.Result<Double> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyDouble29(Map<String, Object> wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    // The throwable is converted by wrapError, and that converted value is what the reply carries.
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(Double result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
