/*
 * Single shared instance that forwards a pixel radius to RippleDrawable.setRadius on the given
 * drawable.
 */
package unnamed;

import android.graphics.drawable.RippleDrawable;

public final class RippleRadiusSetter {
    public static final RippleRadiusSetter INSTANCE = new RippleRadiusSetter();

    public final void setRadius(RippleDrawable drawable, int radius) {
        drawable.setRadius(radius);
    }
}
