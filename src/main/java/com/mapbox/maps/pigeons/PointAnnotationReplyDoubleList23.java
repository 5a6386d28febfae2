/*
 * Sends back a list of Doubles. On success the list is stored under "result", on error wrapError's
 * output is stored under "error", and then the supplied map goes to reply.reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyDoubleList23 implements 
    FLTPointAnnotationMessager.Result<java.util.List<Double>> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyDoubleList23(Map<String, Object> wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(java.util.List<Double> result) {
    // The list reference itself is stored, so the sent map holds the object the caller passed, not
    // a copy.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
