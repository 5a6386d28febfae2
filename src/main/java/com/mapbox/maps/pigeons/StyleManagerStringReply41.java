/*
 * Answers a Flutter channel call with a String, or with an error, through a map the caller
 * supplies.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class StyleManagerStringReply41 implements FLTMapInterfaces.Result<String> {
  final Map wrapped;
  final BasicMessageChannel.Reply<Object> reply;

  /**
   * Both fields keep the given references, so the map is written into, not copied.
   */
  StyleManagerStringReply41(Map wrapped, BasicMessageChannel.Reply<Object> reply) {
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
  public void success(String result) {
    wrapped.put("result", result);
    reply.reply(wrapped);
  }
}
