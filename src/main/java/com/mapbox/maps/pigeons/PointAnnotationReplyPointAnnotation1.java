/*
 * Returns one PointAnnotation through reply. Success stores the object as is under "result", and
 * error stores the wrapError form under "error". In both cases the map passed to the constructor
 * is filled and sent.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyPointAnnotation1 implements 
    FLTPointAnnotationMessager.Result<FLTPointAnnotationMessager.PointAnnotation> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyPointAnnotation1(Map<String, Object> wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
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
