// Stand-in for AppCompat's DrawableUtils (androidx.appcompat.widget, not served here): only the empty
// drawable state set.
package androidx.appcompat.widget;

public final class DrawableUtils {
    public static final int[] EMPTY_STATE_SET = new int[0];

    private DrawableUtils() {
    }
}
