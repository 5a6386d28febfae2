/*
 * Completes a call that returns no value: success stores null under "result", failure stores the
 * wrapped error under "error", and either path sends the map.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyVoid6 implements FLTPointAnnotationMessager.Result<Void> {
  final Map wrapped;
  final a.e_2 reply;

  PointAnnotationReplyVoid6(Map wrapped, a.e_2 reply) {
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
    // The Void argument is ignored and null is written in its place.
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
}
