/*
 * Puts a Long result or a wrapped error into the supplied map under "result" or "error", then
 * sends that map through the stored reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyLong implements FLTPointAnnotationMessager.Result<Long> {
  final Map wrapped;
  final a.e_2 reply;

  PointAnnotationReplyLong(Map wrapped, a.e_2 reply) {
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
    // The key is written before replying, so the map sent already holds the result.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
