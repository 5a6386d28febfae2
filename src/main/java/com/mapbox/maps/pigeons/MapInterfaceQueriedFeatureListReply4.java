/*
 * Sends a QueriedFeature list, or a failure, back to Flutter by filling a shared map and replying
 * with it.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;
import java.util.Map;

class MapInterfaceQueriedFeatureListReply4 implements FLTMapInterfaces.Result<List<FLTMapInterfaces.QueriedFeature>> {
  final Map wrapped;
  final BasicMessageChannel.Reply<Object> reply;

  MapInterfaceQueriedFeatureListReply4(Map wrapped, BasicMessageChannel.Reply<Object> reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void error(Throwable error) {
    wrapped.put("error", FLTMapInterfaces.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void success(List<FLTMapInterfaces.QueriedFeature> result) {
    // The list goes in by reference under "result". Writing it before reply matters, because the
    // map is sent at that call.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
