/*
 * Callback for a newly set Drawable; by default it does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {

	default void onDrawableSet(final Drawable drawable) {}
}
