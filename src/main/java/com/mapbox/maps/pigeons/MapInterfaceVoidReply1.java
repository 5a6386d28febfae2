/*
 * Completes a no-value Flutter channel call by writing the outcome to a shared map and replying
 * with it.
 */
package com.mapbox.maps.pigeons;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

class MapInterfaceVoidReply1 implements FLTMapInterfaces.Result<Void> {
  final Map wrapped;
  final BasicMessageChannel.Reply<Object> reply;

  MapInterfaceVoidReply1(Map wrapped, BasicMessageChannel.Reply<Object> reply) {
    this.wrapped = wrapped;
    this.reply = reply;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void error(Throwable error) {
    wrapped.put("error", FLTMapInterfaces.wrapError(error));
    try {
      reply.reply(wrapped);
    } catch (IllegalStateException ex) {
      Log.e("_MapInterface", "Cannot submit error reply. Reply already submitted: " + error);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void success(Void result) {
    wrapped.put("result", null);
    try {
      reply.reply(wrapped);
    } catch (IllegalStateException ex) {
      Log.w("_MapInterface", "Cannot submit success reply. Reply already submitted.");
    }
  }
}
