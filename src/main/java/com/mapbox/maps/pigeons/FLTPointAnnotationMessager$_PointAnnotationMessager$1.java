package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

/**
 * Answers one call with a PointAnnotation. Writes into the caller's map and sends that same map,
 * so any keys already in it travel with the answer.
 */
class FLTPointAnnotationMessager$_PointAnnotationMessager$1 implements 
    FLTPointAnnotationMessager.Result<FLTPointAnnotationMessager.PointAnnotation> {
  /**
   * Void answer. "result" is still put with null, so the key is present on success and only
   * "error" marks a failure.
   */
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  FLTPointAnnotationMessager$_PointAnnotationMessager$1(Map<String, Object> $wrapped, a.e_2 $reply) {
    wrapped = $wrapped;
    reply = $reply;
  }

  @Override
  public void error(Throwable error) {
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  public void success(FLTPointAnnotationMessager.PointAnnotation result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
