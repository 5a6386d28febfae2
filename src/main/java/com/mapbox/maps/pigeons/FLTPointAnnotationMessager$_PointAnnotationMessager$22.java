package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

/**
 * Void answer. A null "result" marks success; only the error path adds the "error" key.
 */
class FLTPointAnnotationMessager$_PointAnnotationMessager$22 implements 
    FLTPointAnnotationMessager.Result<Void> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  FLTPointAnnotationMessager$_PointAnnotationMessager$22(Map<String, Object> $wrapped, a.e_2 $reply) {
    wrapped = $wrapped;
    reply = $reply;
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
