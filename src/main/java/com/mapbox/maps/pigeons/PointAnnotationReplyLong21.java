/*
 * Reports a Long outcome. It stores the value, or wrapError's output for a failure, in the map it
 * was given, then hands that map to reply.reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyLong21 implements 
    FLTPointAnnotationMessager.Result<Long> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyLong21(Map<String, Object> wrapped, a.e_2 reply) {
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
    // Each call replies on its own, so calling both methods writes both keys into one map and
    // sends it twice.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
