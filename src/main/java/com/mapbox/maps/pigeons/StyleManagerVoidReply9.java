/*
 * Finishes a Flutter channel call that returns nothing, writing a null result or a wrapped error
 * into a shared map before replying.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class StyleManagerVoidReply9 implements FLTMapInterfaces.Result<Void> {
  final Map wrapped;
  final BasicMessageChannel.Reply<Object> reply;

  StyleManagerVoidReply9(Map wrapped, BasicMessageChannel.Reply<Object> reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void error(Throwable error) {
    // The throwable goes through FLTMapInterfaces.wrapError, and the map is then sent at once.
    wrapped.put("error", FLTMapInterfaces.wrapError(error));
    reply.reply(wrapped);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void success(Void result) {
    wrapped.put("result", null);
    reply.reply(wrapped);
  }
}
