/*
 * Sends TransitionOptions, or a failure, back over a Flutter channel by filling a shared map and
 * replying with it.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class StyleManagerTransitionOptionsReply6 implements FLTMapInterfaces.Result<FLTMapInterfaces.TransitionOptions> {
  final Map wrapped;
  final BasicMessageChannel.Reply<Object> reply;

  StyleManagerTransitionOptionsReply6(Map wrapped, BasicMessageChannel.Reply<Object> reply) {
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
  public void success(FLTMapInterfaces.TransitionOptions result) {
    // The options object is placed under "result", and the filled map is sent straight away.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
