/*
 * Bridges point-annotation calls from message channels to an implementation. setup registers one
 * channel per call, each named by a fixed prefix plus the call name, through the shared register
 * of FLTMapInterfaces. Each handler reads the manager id first and, for creates, writes and
 * setters, the value second. It casts them and gives the api a reply adapter built from the
 * per-message map and the channel reply's reply method. The api answers through that adapter.
 * Anything thrown while reading arguments or inside the api call becomes an error map built by the
 * shared wrapError and is replied at once.
 */
package com.mapbox.maps.pigeons;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.a;

import java.util.List;
import java.util.Map;

/** The point-annotation channel API: its answer types and the setup that registers its calls. */
public class FLTPointAnnotationMessager {

  /**
   * The api answers one call through this: success with a T, where Void marks calls that return
   * nothing, or error with a Throwable. It is a separate type from the Result in FLTMapInterfaces,
   * so the two cannot be swapped.
   */
  public interface Result<T> {
    void success(T result);

    void error(Throwable error);
  }

  /**
   * One annotation as an id plus a geometry map. Both are public and may be null. update and
   * delete receive it as their second argument.
   */
  public static class PointAnnotation {
    public String id;
    public Map<String, Object> geometry;
  }

  /**
   * Delegates so that point-annotation errors carry the same message, code and details keys as map
   * and style errors.
   */
  static Map<String, Object> wrapError(Throwable exception) {
    return FLTMapInterfaces.wrapError(exception);
  }

  /**
   * Builds the channel name from the fixed prefix and the call name, so "create" listens on
   * "dev.flutter.pigeon._PointAnnotationMessager.create". It passes api through to the shared
   * register, which clears that channel's handler when api is null.
   */
  private static void register(BinaryMessenger binaryMessenger, _PointAnnotationMessager api, String call, FLTMapInterfaces.Handler handler) {
    FLTMapInterfaces.register(new a(binaryMessenger, "dev.flutter.pigeon._PointAnnotationMessager." + call), api, handler);
  }

  /** Implemented by the plug-in code that calls setup. */
  public interface _PointAnnotationMessager {
    /**
     * Takes one option map and answers with a single PointAnnotation.
     */
    void create(String managerId, Map<String, Object> annotationOption, Result<PointAnnotation> result);

    /**
     * Takes a list of option maps and answers with a list of PointAnnotation.
     */
    void createMulti(String managerId, List<Map<String, Object>> annotationOptions, Result<List<PointAnnotation>> result);

    /**
     * update and delete take a whole PointAnnotation and answer with Void, so success carries no
     * value.
     */
    void update(String managerId, PointAnnotation annotation, Result<Void> result);

    void delete(String managerId, PointAnnotation annotation, Result<Void> result);

    /**
     * Takes only the manager id, as every getter below does.
     */
    void deleteAll(String managerId, Result<Void> result);

    /**
     * From here on the calls come in pairs. The setter takes the manager id and a boxed value and
     * answers Void. The getter takes the manager id and answers a value of the same type.
     */
    void setIconAllowOverlap(String managerId, Boolean iconAllowOverlap, Result<Void> result);

    void getIconAllowOverlap(String managerId, Result<Boolean> result);

    void setIconIgnorePlacement(String managerId, Boolean iconIgnorePlacement, Result<Void> result);

    void getIconIgnorePlacement(String managerId, Result<Boolean> result);

    void setIconKeepUpright(String managerId, Boolean iconKeepUpright, Result<Void> result);

    void getIconKeepUpright(String managerId, Result<Boolean> result);

    void setIconOptional(String managerId, Boolean iconOptional, Result<Void> result);

    void getIconOptional(String managerId, Result<Boolean> result);

    /**
     * Boxed parameters such as this Double let a null from the channel reach the implementation
     * unchanged.
     */
    void setIconPadding(String managerId, Double iconPadding, Result<Void> result);

    void getIconPadding(String managerId, Result<Double> result);

    /**
     * Alignment, fit, placement, z-order and anchor settings are exchanged as plain Long values,
     * and this class gives them no names.
     */
    void setIconPitchAlignment(String managerId, Long iconPitchAlignment, Result<Void> result);

    void getIconPitchAlignment(String managerId, Result<Long> result);

    void setIconRotationAlignment(String managerId, Long iconRotationAlignment, Result<Void> result);

    void getIconRotationAlignment(String managerId, Result<Long> result);

    void setIconTextFit(String managerId, Long iconTextFit, Result<Void> result);

    void getIconTextFit(String managerId, Result<Long> result);

    /**
     * List-valued settings arrive as lists of Double or, for the font, of String.
     */
    void setIconTextFitPadding(String managerId, List<Double> iconTextFitPadding, Result<Void> result);

    void getIconTextFitPadding(String managerId, Result<List<Double>> result);

    void setSymbolAvoidEdges(String managerId, Boolean symbolAvoidEdges, Result<Void> result);

    void getSymbolAvoidEdges(String managerId, Result<Boolean> result);

    void setSymbolPlacement(String managerId, Long symbolPlacement, Result<Void> result);

    void getSymbolPlacement(String managerId, Result<Long> result);

    void setSymbolSpacing(String managerId, Double symbolSpacing, Result<Void> result);

    void getSymbolSpacing(String managerId, Result<Double> result);

    void setSymbolZOrder(String managerId, Long symbolZOrder, Result<Void> result);

    void getSymbolZOrder(String managerId, Result<Long> result);

    void setTextAllowOverlap(String managerId, Boolean textAllowOverlap, Result<Void> result);

    void getTextAllowOverlap(String managerId, Result<Boolean> result);

    void setTextFont(String managerId, List<String> textFont, Result<Void> result);

    void getTextFont(String managerId, Result<List<String>> result);

    void setTextIgnorePlacement(String managerId, Boolean textIgnorePlacement, Result<Void> result);

    void getTextIgnorePlacement(String managerId, Result<Boolean> result);

    void setTextKeepUpright(String managerId, Boolean textKeepUpright, Result<Void> result);

    void getTextKeepUpright(String managerId, Result<Boolean> result);

    void setTextLineHeight(String managerId, Double textLineHeight, Result<Void> result);

    void getTextLineHeight(String managerId, Result<Double> result);

    void setTextMaxAngle(String managerId, Double textMaxAngle, Result<Void> result);

    void getTextMaxAngle(String managerId, Result<Double> result);

    void setTextOptional(String managerId, Boolean textOptional, Result<Void> result);

    void getTextOptional(String managerId, Result<Boolean> result);

    void setTextPadding(String managerId, Double textPadding, Result<Void> result);

    void getTextPadding(String managerId, Result<Double> result);

    void setTextPitchAlignment(String managerId, Long textPitchAlignment, Result<Void> result);

    void getTextPitchAlignment(String managerId, Result<Long> result);

    void setTextRotationAlignment(String managerId, Long textRotationAlignment, Result<Void> result);

    void getTextRotationAlignment(String managerId, Result<Long> result);

    void setIconTranslate(String managerId, List<Double> iconTranslate, Result<Void> result);

    void getIconTranslate(String managerId, Result<List<Double>> result);

    void setIconTranslateAnchor(String managerId, Long iconTranslateAnchor, Result<Void> result);

    void getIconTranslateAnchor(String managerId, Result<Long> result);

    void setTextTranslate(String managerId, List<Double> textTranslate, Result<Void> result);

    void getTextTranslate(String managerId, Result<List<Double>> result);

    void setTextTranslateAnchor(String managerId, Long textTranslateAnchor, Result<Void> result);

    void getTextTranslateAnchor(String managerId, Result<Long> result);

    /** Registers one channel per call, or clears them all when api is null. */
    @SuppressWarnings("unchecked")
    static void setup(BinaryMessenger binaryMessenger, _PointAnnotationMessager api) {
      // create reads the manager id and one option map. The map cast does not check key or value
      // types, so a wrong entry fails only where the implementation reads it. reply::reply hands
      // the adapter the reply method rather than the Reply object. A message with fewer than two
      // elements throws IndexOutOfBoundsException, which register answers as an error.
      register(binaryMessenger, api, "create", (args, wrapped, reply) -> api.create((String) args.get(0), (Map<String, Object>) args.get(1), new PointAnnotationReplyPointAnnotation1(wrapped, reply::reply)));
      // The list cast is unchecked too, so a list whose elements are not maps passes here and
      // fails only when an element is used as a map.
      register(binaryMessenger, api, "createMulti", (args, wrapped, reply) -> api.createMulti((String) args.get(0), (List<Map<String, Object>>) args.get(1), new PointAnnotationReplyPointAnnotationList2(wrapped, reply::reply)));
      // The PointAnnotation cast is checked at runtime. An argument of another class throws
      // ClassCastException and is answered as an error, while null passes through to update.
      register(binaryMessenger, api, "update", (args, wrapped, reply) -> api.update((String) args.get(0), (PointAnnotation) args.get(1), new PointAnnotationReplyVoid3(wrapped, reply::reply)));
      // delete reads the same two arguments in the same order as update.
      register(binaryMessenger, api, "delete", (args, wrapped, reply) -> api.delete((String) args.get(0), (PointAnnotation) args.get(1), new PointAnnotationReplyVoid4(wrapped, reply::reply)));
      // Reads only position 0, so any extra elements in the message are ignored.
      register(binaryMessenger, api, "deleteAll", (args, wrapped, reply) -> api.deleteAll((String) args.get(0), new PointAnnotationReplyVoid5(wrapped, reply::reply)));
      // Setters cast the second element to the declared boxed type. A Boolean setter given a
      // string, for example, gets the error reply instead of a call.
      register(binaryMessenger, api, "setIconAllowOverlap", (args, wrapped, reply) -> api.setIconAllowOverlap((String) args.get(0), (Boolean) args.get(1), new PointAnnotationReplyVoid6(wrapped, reply::reply)));
      // Getters read only the manager id and answer through an adapter typed for the value, here
      // Boolean.
      register(binaryMessenger, api, "getIconAllowOverlap", (args, wrapped, reply) -> api.getIconAllowOverlap((String) args.get(0), new PointAnnotationReplyBoolean7(wrapped, reply::reply)));
      register(binaryMessenger, api, "setIconIgnorePlacement", (args, wrapped, reply) -> api.setIconIgnorePlacement((String) args.get(0), (Boolean) args.get(1), new PointAnnotationReplyVoid8(wrapped, reply::reply)));
      register(binaryMessenger, api, "getIconIgnorePlacement", (args, wrapped, reply) -> api.getIconIgnorePlacement((String) args.get(0), new PointAnnotationReplyBoolean9(wrapped, reply::reply)));
      register(binaryMessenger, api, "setIconKeepUpright", (args, wrapped, reply) -> api.setIconKeepUpright((String) args.get(0), (Boolean) args.get(1), new PointAnnotationReplyVoid10(wrapped, reply::reply)));
      register(binaryMessenger, api, "getIconKeepUpright", (args, wrapped, reply) -> api.getIconKeepUpright((String) args.get(0), new PointAnnotationReplyBoolean11(wrapped, reply::reply)));
      register(binaryMessenger, api, "setIconOptional", (args, wrapped, reply) -> api.setIconOptional((String) args.get(0), (Boolean) args.get(1), new PointAnnotationReplyVoid12(wrapped, reply::reply)));
      register(binaryMessenger, api, "getIconOptional", (args, wrapped, reply) -> api.getIconOptional((String) args.get(0), new PointAnnotationReplyBoolean13(wrapped, reply::reply)));
      // Double setters accept only a Double object. A number that arrives as another class fails
      // the cast and is answered as an error.
      register(binaryMessenger, api, "setIconPadding", (args, wrapped, reply) -> api.setIconPadding((String) args.get(0), (Double) args.get(1), new PointAnnotationReplyVoid14(wrapped, reply::reply)));
      // Answers through a Double-typed adapter, so the value reaches the sender as given by the
      // implementation.
      register(binaryMessenger, api, "getIconPadding", (args, wrapped, reply) -> api.getIconPadding((String) args.get(0), new PointAnnotationReplyDouble15(wrapped, reply::reply)));
      // Long setters likewise accept only a Long object or null. An Integer argument fails the
      // cast and is answered as an error.
      register(binaryMessenger, api, "setIconPitchAlignment", (args, wrapped, reply) -> api.setIconPitchAlignment((String) args.get(0), (Long) args.get(1), new PointAnnotationReplyVoid16(wrapped, reply::reply)));
      // Answers with the Long through its adapter, with no mapping of the number on this side.
      register(binaryMessenger, api, "getIconPitchAlignment", (args, wrapped, reply) -> api.getIconPitchAlignment((String) args.get(0), new PointAnnotationReplyLong17(wrapped, reply::reply)));
      register(binaryMessenger, api, "setIconRotationAlignment", (args, wrapped, reply) -> api.setIconRotationAlignment((String) args.get(0), (Long) args.get(1), new PointAnnotationReplyVoid18(wrapped, reply::reply)));
      register(binaryMessenger, api, "getIconRotationAlignment", (args, wrapped, reply) -> api.getIconRotationAlignment((String) args.get(0), new PointAnnotationReplyLong19(wrapped, reply::reply)));
      register(binaryMessenger, api, "setIconTextFit", (args, wrapped, reply) -> api.setIconTextFit((String) args.get(0), (Long) args.get(1), new PointAnnotationReplyVoid20(wrapped, reply::reply)));
      register(binaryMessenger, api, "getIconTextFit", (args, wrapped, reply) -> api.getIconTextFit((String) args.get(0), new PointAnnotationReplyLong21(wrapped, reply::reply)));
      // The list cast does not check elements. A list holding a non-Double passes here and fails
      // only when an element is read as a Double.
      register(binaryMessenger, api, "setIconTextFitPadding", (args, wrapped, reply) -> api.setIconTextFitPadding((String) args.get(0), (List<Double>) args.get(1), new PointAnnotationReplyVoid22(wrapped, reply::reply)));
      // Answers with the padding list through a list-typed adapter.
      register(binaryMessenger, api, "getIconTextFitPadding", (args, wrapped, reply) -> api.getIconTextFitPadding((String) args.get(0), new PointAnnotationReplyDoubleList23(wrapped, reply::reply)));
      register(binaryMessenger, api, "setSymbolAvoidEdges", (args, wrapped, reply) -> api.setSymbolAvoidEdges((String) args.get(0), (Boolean) args.get(1), new PointAnnotationReplyVoid24(wrapped, reply::reply)));
      register(binaryMessenger, api, "getSymbolAvoidEdges", (args, wrapped, reply) -> api.getSymbolAvoidEdges((String) args.get(0), new PointAnnotationReplyBoolean25(wrapped, reply::reply)));
      // Placement travels as a Long like the alignment settings above and is passed on unchanged.
      register(binaryMessenger, api, "setSymbolPlacement", (args, wrapped, reply) -> api.setSymbolPlacement((String) args.get(0), (Long) args.get(1), new PointAnnotationReplyVoid26(wrapped, reply::reply)));
      register(binaryMessenger, api, "getSymbolPlacement", (args, wrapped, reply) -> api.getSymbolPlacement((String) args.get(0), new PointAnnotationReplyLong27(wrapped, reply::reply)));
      register(binaryMessenger, api, "setSymbolSpacing", (args, wrapped, reply) -> api.setSymbolSpacing((String) args.get(0), (Double) args.get(1), new PointAnnotationReplyVoid28(wrapped, reply::reply)));
      register(binaryMessenger, api, "getSymbolSpacing", (args, wrapped, reply) -> api.getSymbolSpacing((String) args.get(0), new PointAnnotationReplyDouble29(wrapped, reply::reply)));
      // The z-order also travels as a Long, read from position 1.
      register(binaryMessenger, api, "setSymbolZOrder", (args, wrapped, reply) -> api.setSymbolZOrder((String) args.get(0), (Long) args.get(1), new PointAnnotationReplyVoid30(wrapped, reply::reply)));
      register(binaryMessenger, api, "getSymbolZOrder", (args, wrapped, reply) -> api.getSymbolZOrder((String) args.get(0), new PointAnnotationReplyLong31(wrapped, reply::reply)));
      register(binaryMessenger, api, "setTextAllowOverlap", (args, wrapped, reply) -> api.setTextAllowOverlap((String) args.get(0), (Boolean) args.get(1), new PointAnnotationReplyVoid32(wrapped, reply::reply)));
      register(binaryMessenger, api, "getTextAllowOverlap", (args, wrapped, reply) -> api.getTextAllowOverlap((String) args.get(0), new PointAnnotationReplyBoolean33(wrapped, reply::reply)));
      // Fonts arrive as a list of strings under the same unchecked list cast.
      register(binaryMessenger, api, "setTextFont", (args, wrapped, reply) -> api.setTextFont((String) args.get(0), (List<String>) args.get(1), new PointAnnotationReplyVoid34(wrapped, reply::reply)));
      // Answers with the font list through a string-list adapter.
      register(binaryMessenger, api, "getTextFont", (args, wrapped, reply) -> api.getTextFont((String) args.get(0), new PointAnnotationReplyStringList35(wrapped, reply::reply)));
      register(binaryMessenger, api, "setTextIgnorePlacement", (args, wrapped, reply) -> api.setTextIgnorePlacement((String) args.get(0), (Boolean) args.get(1), new PointAnnotationReplyVoid36(wrapped, reply::reply)));
      register(binaryMessenger, api, "getTextIgnorePlacement", (args, wrapped, reply) -> api.getTextIgnorePlacement((String) args.get(0), new PointAnnotationReplyBoolean37(wrapped, reply::reply)));
      register(binaryMessenger, api, "setTextKeepUpright", (args, wrapped, reply) -> api.setTextKeepUpright((String) args.get(0), (Boolean) args.get(1), new PointAnnotationReplyVoid38(wrapped, reply::reply)));
      register(binaryMessenger, api, "getTextKeepUpright", (args, wrapped, reply) -> api.getTextKeepUpright((String) args.get(0), new PointAnnotationReplyBoolean39(wrapped, reply::reply)));
      // Line height is read as a Double from position 1, so the same Double-only cast rule
      // applies.
      register(binaryMessenger, api, "setTextLineHeight", (args, wrapped, reply) -> api.setTextLineHeight((String) args.get(0), (Double) args.get(1), new PointAnnotationReplyVoid40(wrapped, reply::reply)));
      register(binaryMessenger, api, "getTextLineHeight", (args, wrapped, reply) -> api.getTextLineHeight((String) args.get(0), new PointAnnotationReplyDouble41(wrapped, reply::reply)));
      // The maximum angle is read as a Double from position 1, under the same cast rule.
      register(binaryMessenger, api, "setTextMaxAngle", (args, wrapped, reply) -> api.setTextMaxAngle((String) args.get(0), (Double) args.get(1), new PointAnnotationReplyVoid42(wrapped, reply::reply)));
      register(binaryMessenger, api, "getTextMaxAngle", (args, wrapped, reply) -> api.getTextMaxAngle((String) args.get(0), new PointAnnotationReplyDouble43(wrapped, reply::reply)));
      register(binaryMessenger, api, "setTextOptional", (args, wrapped, reply) -> api.setTextOptional((String) args.get(0), (Boolean) args.get(1), new PointAnnotationReplyVoid44(wrapped, reply::reply)));
      register(binaryMessenger, api, "getTextOptional", (args, wrapped, reply) -> api.getTextOptional((String) args.get(0), new PointAnnotationReplyBoolean45(wrapped, reply::reply)));
      // Text padding uses the Double cast, as icon padding does.
      register(binaryMessenger, api, "setTextPadding", (args, wrapped, reply) -> api.setTextPadding((String) args.get(0), (Double) args.get(1), new PointAnnotationReplyVoid46(wrapped, reply::reply)));
      register(binaryMessenger, api, "getTextPadding", (args, wrapped, reply) -> api.getTextPadding((String) args.get(0), new PointAnnotationReplyDouble47(wrapped, reply::reply)));
      // Text pitch alignment is a Long, like the icon alignment settings.
      register(binaryMessenger, api, "setTextPitchAlignment", (args, wrapped, reply) -> api.setTextPitchAlignment((String) args.get(0), (Long) args.get(1), new PointAnnotationReplyVoid48(wrapped, reply::reply)));
      register(binaryMessenger, api, "getTextPitchAlignment", (args, wrapped, reply) -> api.getTextPitchAlignment((String) args.get(0), new PointAnnotationReplyLong49(wrapped, reply::reply)));
      register(binaryMessenger, api, "setTextRotationAlignment", (args, wrapped, reply) -> api.setTextRotationAlignment((String) args.get(0), (Long) args.get(1), new PointAnnotationReplyVoid50(wrapped, reply::reply)));
      register(binaryMessenger, api, "getTextRotationAlignment", (args, wrapped, reply) -> api.getTextRotationAlignment((String) args.get(0), new PointAnnotationReplyLong51(wrapped, reply::reply)));
      // Translate values are lists of Double, cast without checking elements, like the text-fit
      // padding.
      register(binaryMessenger, api, "setIconTranslate", (args, wrapped, reply) -> api.setIconTranslate((String) args.get(0), (List<Double>) args.get(1), new PointAnnotationReplyVoid52(wrapped, reply::reply)));
      register(binaryMessenger, api, "getIconTranslate", (args, wrapped, reply) -> api.getIconTranslate((String) args.get(0), new PointAnnotationReplyDoubleList53(wrapped, reply::reply)));
      // The translate anchor is a Long and is passed on unchanged.
      register(binaryMessenger, api, "setIconTranslateAnchor", (args, wrapped, reply) -> api.setIconTranslateAnchor((String) args.get(0), (Long) args.get(1), new PointAnnotationReplyVoid54(wrapped, reply::reply)));
      register(binaryMessenger, api, "getIconTranslateAnchor", (args, wrapped, reply) -> api.getIconTranslateAnchor((String) args.get(0), new PointAnnotationReplyLong55(wrapped, reply::reply)));
      // The text translate list follows the same unchecked cast as the icon translate list.
      register(binaryMessenger, api, "setTextTranslate", (args, wrapped, reply) -> api.setTextTranslate((String) args.get(0), (List<Double>) args.get(1), new PointAnnotationReplyVoid56(wrapped, reply::reply)));
      register(binaryMessenger, api, "getTextTranslate", (args, wrapped, reply) -> api.getTextTranslate((String) args.get(0), new PointAnnotationReplyDoubleList57(wrapped, reply::reply)));
      // The text translate anchor is a Long, read from position 1.
      register(binaryMessenger, api, "setTextTranslateAnchor", (args, wrapped, reply) -> api.setTextTranslateAnchor((String) args.get(0), (Long) args.get(1), new PointAnnotationReplyVoid58(wrapped, reply::reply)));
      // Like every getter, this one receives the per-message map and the reply method for its
      // adapter.
      register(binaryMessenger, api, "getTextTranslateAnchor", (args, wrapped, reply) -> api.getTextTranslateAnchor((String) args.get(0), new PointAnnotationReplyLong(wrapped, reply::reply)));
    }
  }
}
