// Stand-in: Flutter's basic message channel, a named channel on a messenger. The reply given to a
// handler takes one answer; a second throws, as Flutter's does.
package io.flutter.plugin.common;

import java.util.concurrent.atomic.AtomicBoolean;

public class BasicMessageChannel<T> {
  private final BinaryMessenger messenger;
  private final String name;

  public BasicMessageChannel(BinaryMessenger messenger, String name) {
    this.messenger = messenger;
    this.name = name;
  }

  @SuppressWarnings("unchecked")
  public void setMessageHandler(MessageHandler<T> handler) {
    if (handler == null) {
      messenger.setMessageHandler(name, null);
      return;
    }
    messenger.setMessageHandler(name, (message, callback) -> {
      AtomicBoolean submitted = new AtomicBoolean();
      handler.onMessage((T) message, answer -> {
        if (submitted.getAndSet(true)) {
          throw new IllegalStateException("Reply already submitted");
        }
        callback.reply(answer);
      });
    });
  }

  public interface MessageHandler<T> {
    void onMessage(T message, Reply<T> reply);
  }

  public interface Reply<T> {
    void reply(T reply);
  }
}
