/*
 * Answers inset queries on API 30 and later: each compat type mask is converted with
 * TypeImpl30.toPlatformType, the wrapped platform WindowInsets is asked, and insets results are
 * wrapped back as InsetsCompat.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsCompat.TypeImpl30;

public class InsetsImplApi30 extends GestureWindowInsets {

    /**
     * Compat wrapper around the platform CONSUMED insets, built once when the class loads.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public InsetsImplApi30(WindowInsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    /**
     * The body is empty, so consuming the root view does nothing in this class.
     */
    @Override
    public final void consumeRootView(View view) {
    }

    @Override
    public InsetsCompat getInsets(int i) {
        return InsetsCompat.toCompatInsets(platformInsets.getInsets(TypeImpl30.toPlatformType(i)));
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int i) {
        return InsetsCompat.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(TypeImpl30.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return platformInsets.isVisible(TypeImpl30.toPlatformType(i));
    }
}
