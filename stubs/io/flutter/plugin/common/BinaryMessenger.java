// Stand-in: the Flutter engine's messenger, which carries messages between Dart and the platform.
// It keeps one handler per channel name; send() does what the Dart side does: it delivers a message
// to the channel's handler and hands the reply to the callback. Messages travel as Java objects,
// with no codec.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
  private final Map<String, BasicMessageChannel.MessageHandler<Object>> handlers = new HashMap<>();

  public synchronized void setMessageHandler(String channel, BasicMessageChannel.MessageHandler<Object> handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }

  /** A channel without a handler answers null, as the engine does. */
  public void send(String channel, Object message, BasicMessageChannel.Reply<Object> callback) {
    BasicMessageChannel.MessageHandler<Object> handler;
    synchronized (this) {
      handler = handlers.get(channel);
    }
    if (handler == null) {
      callback.reply(null);
    } else {
      // The handler runs on the caller's thread; Flutter uses its platform thread.
      handler.onMessage(message, callback);
    }
  }
}
