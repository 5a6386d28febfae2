/*
 * Delivers an MbxImage outcome to the Flutter side, writing it or the wrapped error into the
 * caller's map before replying.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class StyleManagerMbxImageReply34 implements FLTMapInterfaces.Result<FLTMapInterfaces.MbxImage> {
  final Map wrapped;
  final BasicMessageChannel.Reply<Object> reply;

  StyleManagerMbxImageReply34(Map wrapped, BasicMessageChannel.Reply<Object> reply) {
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
  public void success(FLTMapInterfaces.MbxImage result) {
    // The image is stored by reference, and the map is the only thing passed to reply.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
