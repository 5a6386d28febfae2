/*
 * Sends a Boolean outcome, or a failure, back over a Flutter channel by filling the caller's map
 * and replying with it.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class StyleManagerBooleanReply37 implements FLTMapInterfaces.Result<Boolean> {
  final Map wrapped;
  final BasicMessageChannel.Reply<Object> reply;

  StyleManagerBooleanReply37(Map wrapped, BasicMessageChannel.Reply<Object> reply) {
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
  public void success(Boolean result) {
    // The Boolean object is stored as given, so a null stays null in the reply.
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
