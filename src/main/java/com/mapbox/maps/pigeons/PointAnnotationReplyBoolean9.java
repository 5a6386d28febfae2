/*
 * Records a Boolean success or a failure in the given map, keyed "result" or "error", and forwards
 * the filled map to the reply it was built with.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyBoolean9 implements FLTPointAnnotationMessager.Result<Boolean> {
  final Map wrapped;
  final a.e_2 reply;

  /**
   * Both arguments are kept by reference, so the callbacks' puts change the caller's own map.
   */
  PointAnnotationReplyBoolean9(Map wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(Boolean result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
