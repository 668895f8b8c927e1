/*
 * Holds one precomputed long per editing-related key, each made by passing an Android key code to
 * NativeKeys.fromKeyCode. The values are computed once, in declaration order, when the class is
 * first initialized. The class is abstract and has only static members, so it is never
 * instantiated.
 */
package unnamed;

// Android key codes converted to key values.
public abstract class KeyCodes {
    /**
     * Compare incoming keys against these fields instead of converting codes each time; adding a
     * key means adding a field with its key code.
     */
    public static final long KEY_A = NativeKeys.fromKeyCode(29);
    public static final long KEY_BACKSLASH = NativeKeys.fromKeyCode(73);
    public static final long KEY_C = NativeKeys.fromKeyCode(31);
    public static final long KEY_COPY = NativeKeys.fromKeyCode(278);
    public static final long KEY_CUT = NativeKeys.fromKeyCode(277);
    public static final long KEY_DEL = NativeKeys.fromKeyCode(67);
    public static final long KEY_DPAD_DOWN = NativeKeys.fromKeyCode(20);
    public static final long KEY_DPAD_LEFT = NativeKeys.fromKeyCode(21);
    public static final long KEY_DPAD_RIGHT = NativeKeys.fromKeyCode(22);
    public static final long KEY_DPAD_UP = NativeKeys.fromKeyCode(19);
    public static final long KEY_ENTER = NativeKeys.fromKeyCode(66);
    public static final long KEY_FORWARD_DEL = NativeKeys.fromKeyCode(112);
    public static final long KEY_H = NativeKeys.fromKeyCode(36);
    public static final long KEY_INSERT = NativeKeys.fromKeyCode(124);
    public static final long KEY_MOVE_END = NativeKeys.fromKeyCode(123);
    public static final long KEY_MOVE_HOME = NativeKeys.fromKeyCode(122);
    public static final long KEY_PAGE_DOWN = NativeKeys.fromKeyCode(93);
    public static final long KEY_PAGE_UP = NativeKeys.fromKeyCode(92);
    public static final long KEY_PASTE = NativeKeys.fromKeyCode(279);
    public static final long KEY_TAB = NativeKeys.fromKeyCode(61);
    public static final long KEY_V = NativeKeys.fromKeyCode(50);
    public static final long KEY_X = NativeKeys.fromKeyCode(52);
    public static final long KEY_Y = NativeKeys.fromKeyCode(53);
    public static final long KEY_Z = NativeKeys.fromKeyCode(54);
}
