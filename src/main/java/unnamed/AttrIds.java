/*
 * Holds constant int arrays of attribute ids, one public array per named group. The arrays are
 * mutable, so their contents must not be changed by callers.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] generalAttrs = {16843173, 16843551, 16844359, 2130968621, 2130969061};

    public static final int[] groupAttrs = {
            2130968964,
            2130968965,
            2130968966,
            2130968967,
            2130968968,
            2130968969,
            2130968970,
            2130968971
    };

    public static final int[] colorAttrs = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968962,
            2130968972,
            2130968973,
            2130968974,
            2130969549
    };

    /**
     * Every id here also appears in another group: 2130968970 and 2130968971 in groupAttrs, and
     * 2130968973 in colorAttrs.
     */
    public static final int[] cornerAttrs = {2130968970, 2130968971, 2130968973};

    public static final int[] sizeAttrs = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    /**
     * 16843173 is also the first entry of generalAttrs.
     */
    public static final int[] paddingAttrs = {16843173, 16844052};
}
