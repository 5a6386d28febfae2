/*
 * Bridges a FeatureExtensionValue result callback to a Flutter channel reply: the outcome is
 * stored in a shared map, and then that map is sent.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class MapInterfaceFeatureExtensionValueReply6 implements FLTMapInterfaces.Result<FLTMapInterfaces.FeatureExtensionValue> {
  final Map wrapped;
  final BasicMessageChannel.Reply<Object> reply;

  MapInterfaceFeatureExtensionValueReply6(Map wrapped, BasicMessageChannel.Reply<Object> reply) {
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
  public void success(FLTMapInterfaces.FeatureExtensionValue result) {
    // The entry is written before reply because the map is sent as it stands at that call.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
