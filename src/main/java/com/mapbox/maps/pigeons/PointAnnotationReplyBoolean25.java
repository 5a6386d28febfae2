/*
 * Reports a Boolean outcome by adding either a "result" or an "error" entry to the map it was
 * given. It then forwards that map through reply.reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyBoolean25 implements 
    FLTPointAnnotationMessager.Result<Boolean> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyBoolean25(Map<String, Object> wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    // The throwable is not stored directly; the value kept under "error" is whatever wrapError
    // builds from it.
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(Boolean result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
