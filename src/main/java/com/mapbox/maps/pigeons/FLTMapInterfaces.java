/*
 * Connects map and style calls arriving on message channels to the implementations passed to each
 * setup. A setup makes one channel per call, named by a fixed prefix plus the method name. It
 * hands each channel to register with a handler that casts the argument list by position and calls
 * the api with a reply adapter built from a fresh per-message map and the channel's reply.
 * register installs that handler, or clears the channel when no api is given. Anything thrown
 * while handling becomes a map holding wrapError's output under "error", and the point-annotation
 * bridge shares both helpers.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The map and style channel APIs: their answer types and the setups that register their calls. */
public class FLTMapInterfaces {

  /**
   * The api answers through this: success with a value of type T, where Void marks calls that
   * return nothing, or error with a Throwable.
   */
  public interface Result<T> {
    void success(T result);

    void error(Throwable error);
  }

  /**
   * Feature data kept as loose maps and strings. All four fields are public and may be null.
   */
  public static class QueriedFeature {
    public Map<String, Object> feature;
    public String source;
    public String sourceLayer;
    public Map<String, Object> state;
  }

  /**
   * Holds a string value and a list of feature maps. Both are public and may be null.
   */
  public static class FeatureExtensionValue {
    public String value;
    public List<Map<String, Object>> featureCollection;
  }

  /**
   * Boxed Doubles, so an unset zoom, bearing or pitch is null rather than 0.
   */
  public static class CameraOptions {
    public Map<String, Object> center;
    public Double zoom;
    public Double bearing;
    public Double pitch;
  }

  /**
   * Width and height are boxed Longs kept beside the raw bytes. Nothing here checks that the byte
   * count fits them.
   */
  public static class MbxImage {
    public Long width;
    public Long height;
    public byte[] data;
  }

  /**
   * Boxed fields, so each option can be left null independently of the others.
   */
  public static class TransitionOptions {
    public Long duration;
    public Long delay;
    public Boolean enablePlacementTransitions;
  }

  /**
   * Example: an IllegalStateException with message "boom" and no cause gives message
   * "java.lang.IllegalStateException: boom", code "IllegalStateException" and details null.
   * details holds the cause Throwable itself, not its text.
   */
  static Map<String, Object> wrapError(Throwable exception) {
    Map<String, Object> errorMap = new HashMap<>();
    errorMap.put("message", exception.toString());
    errorMap.put("code", exception.getClass().getSimpleName());
    errorMap.put("details", exception.getCause());
    return errorMap;
  }

  /** One call's handler: reads the call's arguments and calls the API with the call's adapter. */
  interface Handler {
    /**
     * wrapped is a new map for each message. The setups hand it to the reply adapters, and
     * register writes the error into it when handle throws.
     */
    void handle(List<Object> args, Map<String, Object> wrapped, BasicMessageChannel.Reply<Object> reply);
  }

  /**
   * Sets the channel's handler, or clears it when there is no API. What the handler throws is
   * answered at once as an error.
   */
  @SuppressWarnings("unchecked")
  static void register(BasicMessageChannel<Object> channel, Object api, Handler handler) {
    // With no api the channel's handler is removed. A setup called with null therefore unregisters
    // every call, and its lambdas, which use api, are never installed.
    if (api == null) {
      channel.setMessageHandler(null);
      return;
    }
    // The cast checks only that the message is a List. A message of another class throws
    // ClassCastException inside the try and is answered as an error. A null message passes and
    // fails only when an argument is read.
    channel.setMessageHandler((message, reply) -> {
      Map<String, Object> wrapped = new HashMap<>();
      try {
        handler.handle((List<Object>) message, wrapped, reply);
      } catch (Error | RuntimeException exception) {
        wrapped.put("error", wrapError(exception));
        reply.reply(wrapped);
      }
    });
  }

  /** Implemented by the plug-in code that calls setup. */
  public interface _MapInterface {
    void loadStyleURI(String styleURI, Result<Void> result);

    void loadStyleJson(String styleJson, Result<Void> result);

    void clearData(Result<Void> result);

    /**
     * queryRenderedFeatures and querySourceFeatures both answer with a list of QueriedFeature.
     */
    void queryRenderedFeatures(Map<String, Object> geometry, Map<String, Object> options, Result<List<QueriedFeature>> result);

    void querySourceFeatures(String sourceId, Map<String, Object> options, Result<List<QueriedFeature>> result);

    /**
     * The cluster calls take a source identifier and a cluster map and answer with a
     * FeatureExtensionValue. Only the leaves call also takes a limit and an offset as Longs.
     */
    void getGeoJsonClusterLeaves(String sourceIdentifier, Map<String, Object> cluster, Long limit, Long offset, Result<FeatureExtensionValue> result);

    void getGeoJsonClusterChildren(String sourceIdentifier, Map<String, Object> cluster, Result<FeatureExtensionValue> result);

    void getGeoJsonClusterExpansionZoom(String sourceIdentifier, Map<String, Object> cluster, Result<FeatureExtensionValue> result);

    /**
     * Takes three ids as strings and answers with a string.
     */
    void getFeatureState(String sourceId, String sourceLayerId, String featureId, Result<String> result);

    /** Registers one channel per call, or clears them all when api is null. */
    @SuppressWarnings("unchecked")
    static void setup(BinaryMessenger binaryMessenger, _MapInterface api) {
      // Example: loadStyleURI listens on "dev.flutter.pigeon._MapInterface.loadStyleURI". The
      // sender must use exactly these names.
      String prefix = "dev.flutter.pigeon._MapInterface.";
      // args.get(0) is the style URI. A null passes the String cast, while an empty argument list
      // throws IndexOutOfBoundsException, which register answers as an error.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "loadStyleURI"), api, (args, wrapped, reply) -> api.loadStyleURI((String) args.get(0), new MapInterfaceVoidReply1(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "loadStyleJson"), api, (args, wrapped, reply) -> api.loadStyleJson((String) args.get(0), new MapInterfaceVoidReply2(wrapped, reply)));
      // Reads no arguments, so even an empty or null message reaches clearData.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "clearData"), api, (args, wrapped, reply) -> api.clearData(new MapInterfaceVoidReply3(wrapped, reply)));
      // These map casts are unchecked: only that each argument is a Map is verified, not its key
      // or value types.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "queryRenderedFeatures"), api, (args, wrapped, reply) -> api.queryRenderedFeatures((Map<String, Object>) args.get(0), (Map<String, Object>) args.get(1), new MapInterfaceQueriedFeatureListReply4(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "querySourceFeatures"), api, (args, wrapped, reply) -> api.querySourceFeatures((String) args.get(0), (Map<String, Object>) args.get(1), new MapInterfaceQueriedFeatureListReply5(wrapped, reply)));
      // limit and offset must be Long objects or null. Any other number class fails the cast and
      // is answered as an error.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "getGeoJsonClusterLeaves"), api, (args, wrapped, reply) -> api.getGeoJsonClusterLeaves((String) args.get(0), (Map<String, Object>) args.get(1), (Long) args.get(2), (Long) args.get(3), new MapInterfaceFeatureExtensionValueReply6(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "getGeoJsonClusterChildren"), api, (args, wrapped, reply) -> api.getGeoJsonClusterChildren((String) args.get(0), (Map<String, Object>) args.get(1), new MapInterfaceFeatureExtensionValueReply7(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "getGeoJsonClusterExpansionZoom"), api, (args, wrapped, reply) -> api.getGeoJsonClusterExpansionZoom((String) args.get(0), (Map<String, Object>) args.get(1), new MapInterfaceFeatureExtensionValueReply8(wrapped, reply)));
      // Reads the source id, the source layer id and the feature id from positions 0, 1 and 2.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "getFeatureState"), api, (args, wrapped, reply) -> api.getFeatureState((String) args.get(0), (String) args.get(1), (String) args.get(2), new MapInterfaceStringReply9(wrapped, reply)));
    }
  }

  /** Implemented by the plug-in code that calls setup. */
  public interface _StyleManager {
    void setStyleJSON(String json, Result<Void> result);

    void getStyleDefaultCamera(Result<CameraOptions> result);

    void getStyleTransition(Result<TransitionOptions> result);

    void setStyleTransition(TransitionOptions transitionOptions, Result<Void> result);

    void addStyleLayer(String properties, Map<String, Object> layerPosition, Result<Void> result);

    void addPersistentStyleLayer(String properties, Map<String, Object> layerPosition, Result<Void> result);

    void setStyleTerrainProperty(String property, Object value, Result<Void> result);

    void getStyleImage(String imageId, Result<MbxImage> result);

    void addStyleImage(String imageId, Double scale, MbxImage image, Result<Void> result);

    void removeStyleImage(String imageId, Result<Void> result);

    void hasStyleImage(String imageId, Result<Boolean> result);

    void invalidateStyleCustomGeometrySourceTile(String sourceId, Map<String, Object> tileId, Result<Void> result);

    void invalidateStyleCustomGeometrySourceRegion(String sourceId, Map<String, Object> bounds, Result<Void> result);

    void isStyleLoaded(Result<Boolean> result);

    void getProjection(Result<String> result);

    void setProjection(String projection, Result<Void> result);

    void localizeLabels(String locale, List<String> layerIds, Result<Void> result);

    /** Registers one channel per call, or clears them all when api is null. */
    @SuppressWarnings("unchecked")
    static void setup(BinaryMessenger binaryMessenger, _StyleManager api) {
      // Uses the same naming scheme as the map channels, with the style manager prefix.
      String prefix = "dev.flutter.pigeon._StyleManager.";
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "setStyleJSON"), api, (args, wrapped, reply) -> api.setStyleJSON((String) args.get(0), new StyleManagerVoidReply4(wrapped, reply)));
      // Reads no arguments. Its adapter is typed for CameraOptions.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "getStyleDefaultCamera"), api, (args, wrapped, reply) -> api.getStyleDefaultCamera(new StyleManagerCameraOptionsReply5(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "getStyleTransition"), api, (args, wrapped, reply) -> api.getStyleTransition(new StyleManagerTransitionOptionsReply6(wrapped, reply)));
      // This cast is checked at runtime, so the argument must already be a TransitionOptions or
      // null. Anything else is answered as an error.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "setStyleTransition"), api, (args, wrapped, reply) -> api.setStyleTransition((TransitionOptions) args.get(0), new StyleManagerVoidReply7(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "addStyleLayer"), api, (args, wrapped, reply) -> api.addStyleLayer((String) args.get(0), (Map<String, Object>) args.get(1), new StyleManagerVoidReply8(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "addPersistentStyleLayer"), api, (args, wrapped, reply) -> api.addPersistentStyleLayer((String) args.get(0), (Map<String, Object>) args.get(1), new StyleManagerVoidReply9(wrapped, reply)));
      // The value is passed as a plain Object, so any decoded value, null included, reaches the
      // api.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "setStyleTerrainProperty"), api, (args, wrapped, reply) -> api.setStyleTerrainProperty((String) args.get(0), (Object) args.get(1), new StyleManagerVoidReply33(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "getStyleImage"), api, (args, wrapped, reply) -> api.getStyleImage((String) args.get(0), new StyleManagerMbxImageReply34(wrapped, reply)));
      // Reads the image id, scale and image from positions 0 to 2. The scale must be a Double or
      // null, and the image an MbxImage or null.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "addStyleImage"), api, (args, wrapped, reply) -> api.addStyleImage((String) args.get(0), (Double) args.get(1), (MbxImage) args.get(2), new StyleManagerVoidReply35(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "removeStyleImage"), api, (args, wrapped, reply) -> api.removeStyleImage((String) args.get(0), new StyleManagerVoidReply36(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "hasStyleImage"), api, (args, wrapped, reply) -> api.hasStyleImage((String) args.get(0), new StyleManagerBooleanReply37(wrapped, reply)));
      // tileId and bounds arrive as maps under the same unchecked cast as the feature queries.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "invalidateStyleCustomGeometrySourceTile"), api, (args, wrapped, reply) -> api.invalidateStyleCustomGeometrySourceTile((String) args.get(0), (Map<String, Object>) args.get(1), new StyleManagerVoidReply38(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "invalidateStyleCustomGeometrySourceRegion"), api, (args, wrapped, reply) -> api.invalidateStyleCustomGeometrySourceRegion((String) args.get(0), (Map<String, Object>) args.get(1), new StyleManagerVoidReply39(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "isStyleLoaded"), api, (args, wrapped, reply) -> api.isStyleLoaded(new StyleManagerBooleanReply40(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "getProjection"), api, (args, wrapped, reply) -> api.getProjection(new StyleManagerStringReply41(wrapped, reply)));
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "setProjection"), api, (args, wrapped, reply) -> api.setProjection((String) args.get(0), new StyleManagerVoidReply42(wrapped, reply)));
      // The layer id list is cast without checking its elements, so a non-string entry passes
      // here.
      register(new BasicMessageChannel<>(binaryMessenger, prefix + "localizeLabels"), api, (args, wrapped, reply) -> api.localizeLabels((String) args.get(0), (List<String>) args.get(1), new StyleManagerVoidReply43(wrapped, reply)));
    }
  }
}
