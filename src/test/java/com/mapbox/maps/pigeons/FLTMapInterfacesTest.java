/*
 * Robolectric tests register a dynamic proxy as the pigeon API on a BinaryMessenger, send a call
 * on the channel "dev.flutter.pigeon.<Api>.<method>" with a list of arguments, and check the reply
 * maps collected in answers. The proxy's handler receives the Result callback as the last argument
 * and answers through it.
 */
package com.mapbox.maps.pigeons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.flutter.plugin.common.BinaryMessenger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FLTMapInterfacesTest {
  private final BinaryMessenger messenger = new BinaryMessenger();
  private final List<Map<?, ?>> answers = new ArrayList<>();

  @SuppressWarnings("unchecked")
  private static <T> T api(Class<T> type, InvocationHandler calls) {
    // Every method of the interface goes to calls, which replies through the Result.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, calls);
  }

  @SuppressWarnings("unchecked")
  private static FLTMapInterfaces.Result<Object> result(Object[] args) {
    // The Result callback is always the last argument of an API method.
    return (FLTMapInterfaces.Result<Object>) args[args.length - 1];
  }

  private void send(String channel, Object... args) {
    // Each answer as it was when it was sent.
    messenger.send("dev.flutter.pigeon." + channel, Arrays.asList(args), answer -> answers.add(new HashMap<>((Map<?, ?>) answer)));
  }

  @Test
  public void aSecondAnswerToLoadStyleIsLoggedAndNotDelivered() {
    FLTMapInterfaces._MapInterface.setup(messenger, api(FLTMapInterfaces._MapInterface.class, (proxy, method, args) -> {
      result(args).success(null);
      // A second answer on the same Result must not produce a second reply.
      result(args).error(new IllegalStateException("style failed late"));
      return null;
    }));

    send("_MapInterface.loadStyleURI", "mapbox://styles/streets");

    assertEquals(1, answers.size());
    // The one reply has only a "result" key, and the late error goes to the log under
    // "_MapInterface".
    assertEquals(Set.of("result"), answers.get(0).keySet());
    assertTrue(ShadowLog.getLogsForTag("_MapInterface").get(0).msg.contains("style failed late"));
  }

  @Test
  public void aQueryAnswersItsList() {
    FLTMapInterfaces.QueriedFeature feature = new FLTMapInterfaces.QueriedFeature();
    List<Object> calls = new ArrayList<>();
    FLTMapInterfaces._MapInterface.setup(messenger, api(FLTMapInterfaces._MapInterface.class, (proxy, method, args) -> {
      calls.add(method.getName());
      calls.add(args[0]);
      result(args).success(List.of(feature));
      return null;
    }));

    send("_MapInterface.querySourceFeatures", "source", Map.of("filter", "all"));

    // The handler gets the method name and the first argument in order.
    assertEquals(List.of("querySourceFeatures", "source"), calls);
    assertEquals(List.of(feature), answers.get(0).get("result"));
  }

  @Test
  public void theStyleManagerAnswersWithItsDataType() {
    FLTMapInterfaces.MbxImage image = new FLTMapInterfaces.MbxImage();
    FLTMapInterfaces._StyleManager.setup(messenger, api(FLTMapInterfaces._StyleManager.class, (proxy, method, args) -> {
      result(args).success("getStyleImage".equals(method.getName()) && "marker".equals(args[0]) ? image : null);
      return null;
    }));

    send("_StyleManager.getStyleImage", "marker");

    // The reply carries the same image instance and not a copy.
    assertSame(image, answers.get(0).get("result"));
  }
}
