/*
 * Returns CameraOptions, or a failure, to Flutter by placing it in a shared map and sending that
 * map as the reply.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class StyleManagerCameraOptionsReply5 implements FLTMapInterfaces.Result<FLTMapInterfaces.CameraOptions> {
  final Map wrapped;
  final BasicMessageChannel.Reply<Object> reply;

  StyleManagerCameraOptionsReply5(Map wrapped, BasicMessageChannel.Reply<Object> reply) {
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
  public void success(FLTMapInterfaces.CameraOptions result) {
    // The CameraOptions object goes in by reference under "result"; no conversion happens here.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
