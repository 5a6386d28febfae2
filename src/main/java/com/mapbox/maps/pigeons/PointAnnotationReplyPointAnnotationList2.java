/*
 * Delivers a list of PointAnnotation objects, or a failure, through reply using the map given at
 * construction.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.a;

import java.util.Map;

class PointAnnotationReplyPointAnnotationList2 implements 
    FLTPointAnnotationMessager.Result<java.util.List<FLTPointAnnotationMessager.PointAnnotation>> {
  final a.e_2 reply;
  final Map<String, Object> wrapped;

  PointAnnotationReplyPointAnnotationList2(Map<String, Object> wrapped, a.e_2 reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  public void error(Throwable error) {
    wrapped.put("error", FLTPointAnnotationMessager.wrapError(error));
    reply.reply(wrapped);
  }

  /**
   * The list reference is stored directly under "result"; an empty list is sent as it is.
   */
  @Override
  public void success(java.util.List<FLTPointAnnotationMessager.PointAnnotation> result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
