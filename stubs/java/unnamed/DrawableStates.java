// Holder for `DrawableStates`, a name the recovered code calls only statically: AppCompat's
// androidx.appcompat.widget.DrawableUtils state sets.
package unnamed;

import androidx.appcompat.widget.DrawableUtils;

public final class DrawableStates {
    public static final int[] EMPTY = DrawableUtils.EMPTY_STATE_SET;

    private DrawableStates() {
    }
}
