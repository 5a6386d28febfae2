// Stand-in: Flutter's basic message channel under the obfuscated name that the point-annotation
// reply adapters use; its reply e_2 is the channel's reply.
package io.flutter.plugin.common;

public class a extends BasicMessageChannel<Object> {
  public a(BinaryMessenger messenger, String name) {
    super(messenger, name);
  }

  public interface e_2 extends BasicMessageChannel.Reply<Object> {
  }
}
