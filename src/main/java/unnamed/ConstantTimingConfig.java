/*
 * Supplies fixed gesture timings and slop: no minimum gap between taps, a 300 ms double-tap
 * window, a 400 ms long-press delay and 16.0 touch slop.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

public final class ConstantTimingConfig
implements ViewConfiguration {
    @Override
    public final long getDoubleTapMinTimeMillis() {
        return 0L;
    }

    @Override
    public final long getDoubleTapTimeoutMillis() {
        return 300L;
    }

    @Override
    public final long getLongPressTimeoutMillis() {
        return 400L;
    }

    @Override
    public final float getTouchSlop() {
        return 16.0f;
    }
}
