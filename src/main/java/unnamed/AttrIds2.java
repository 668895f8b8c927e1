/*
 * Public int arrays used as fixed lookup tables. iconOnlyAttrs repeats the first entry of
 * iconAttrs, and rangeAttrs repeats the last two entries of baseAttrs.
 */
package unnamed;

public abstract class AttrIds2 {
    public static final int[] baseAttrs = {16843039, 16843840, 2130968652, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968671, 2130968672, 2130968673, 2130968981, 2130969252, 2130969254, 2130969255, 2130969258, 2130969345, 2130969348};
    public static final int[] chipAttrs = {2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830};
    public static final int[] iconAttrs = {2130968663, 2130968664};
    public static final int[] iconOnlyAttrs = {2130968663};
    public static final int[] rangeAttrs = {2130969345, 2130969348};
    public static final int[] sliderAttrs = {2130968670};
}
