/*
 * Tests of the pigeon point-annotation channel use a proxy API that keeps properties in a map.
 * Calls are sent through BinaryMessenger, and the tests check the reply map, whose key is "result"
 * on success or "error" on failure. The proxy is registered before each test, and a final test
 * unregisters it by passing null.
 */
package com.mapbox.maps.pigeons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.flutter.plugin.common.BinaryMessenger;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;

public class FLTPointAnnotationMessagerTest {
  private final BinaryMessenger messenger = new BinaryMessenger();
  private final Map<String, Object> properties = new HashMap<>();
  private final IOException cause = new IOException("closed");

  @SuppressWarnings("unchecked")
  private final FLTPointAnnotationMessager._PointAnnotationMessager api =
      (FLTPointAnnotationMessager._PointAnnotationMessager) Proxy.newProxyInstance(
          getClass().getClassLoader(),
          new Class<?>[] {FLTPointAnnotationMessager._PointAnnotationMessager.class},
          (proxy, method, args) -> {
            FLTPointAnnotationMessager.Result<Object> result =
                (FLTPointAnnotationMessager.Result<Object>) args[args.length - 1];
            String name = method.getName();
            // create answers an annotation whose id is the first argument plus "-1", for example
            // "manager-1", with the geometry taken from the second argument.
            if (name.equals("create")) {
              FLTPointAnnotationMessager.PointAnnotation annotation = new FLTPointAnnotationMessager.PointAnnotation();
              annotation.id = args[0] + "-1";
              annotation.geometry = (Map<String, Object>) ((Map<String, Object>) args[1]).get("geometry");
              result.success(annotation);
            } else if (name.startsWith("set")) {
              // The property name is the method name without its three-letter prefix, so
              // "setIconTextFitPadding" stores under "IconTextFitPadding".
              properties.put(name.substring(3), args[1]);
              result.success(null);
            } else if (name.startsWith("get")) {
              result.success(properties.get(name.substring(3)));
            } else {
              // Any other method fails with the shared cause attached, which becomes the error's
              // details.
              result.error(new IllegalStateException("cannot " + name, cause));
            }
            return null;
          });

  @Before
  public void setUp() {
    FLTPointAnnotationMessager._PointAnnotationMessager.setup(messenger, api);
  }

  @SuppressWarnings("unchecked")
  private Map<String, Object> send(String call, Object... args) {
    AtomicReference<Object> answer = new AtomicReference<>();
    // The reply is read right after send returns, so it must arrive synchronously; it stays null
    // when no handler answers.
    messenger.send("dev.flutter.pigeon._PointAnnotationMessager." + call, Arrays.asList(args), answer::set);
    return (Map<String, Object>) answer.get();
  }

  @Test
  public void createAnswersTheAnnotationOfTheApi() {
    Map<String, Object> geometry = Map.of("type", "Point");
    Map<String, Object> answer = send("create", "manager", Map.of("geometry", geometry));

    FLTPointAnnotationMessager.PointAnnotation annotation = (FLTPointAnnotationMessager.PointAnnotation) answer.get("result");
    assertEquals("manager-1", annotation.id);
    assertSame(geometry, annotation.geometry);
    // A successful reply holds only "result".
    assertEquals(1, answer.size());
  }

  @Test
  public void aSetThenAGetCarryTheValueToTheApiAndBack() {
    Map<String, Object> set = send("setIconTextFitPadding", "manager", Arrays.asList(1.0, 2.0));
    assertTrue(set.containsKey("result"));
    // A setter replies with a present but null "result".
    assertNull(set.get("result"));

    assertEquals(Arrays.asList(1.0, 2.0), send("getIconTextFitPadding", "manager").get("result"));
  }

  @Test
  public void errorsAreAnsweredWithMessageCodeAndDetails() {
    Map<?, ?> apiError = (Map<?, ?>) send("delete", "manager", new FLTPointAnnotationMessager.PointAnnotation()).get("error");
    // The error message is the exception's toString, and the code is its simple class name.
    assertEquals("java.lang.IllegalStateException: cannot delete", apiError.get("message"));
    assertEquals("IllegalStateException", apiError.get("code"));
    assertSame(cause, apiError.get("details"));

    Map<String, Object> wrongType = send("setIconPadding", "manager", "wide");
    // A string passed where a list is expected fails the cast with no cause; properties stays
    // empty, so the API is never called.
    assertEquals("ClassCastException", ((Map<?, ?>) wrongType.get("error")).get("code"));
    assertNull(((Map<?, ?>) wrongType.get("error")).get("details"));
    assertTrue(properties.isEmpty());
  }

  @Test
  public void setupWithoutAnApiClearsTheHandlers() {
    FLTPointAnnotationMessager._PointAnnotationMessager.setup(messenger, null);
    // With the handlers removed, no reply arrives and send gives null.
    assertNull(send("create", "manager", Map.of()));
    assertNull(send("getTextTranslateAnchor", "manager"));
  }
}
