/*
 * Wraps platform WindowInsets and exposes its mandatory system gesture, system gesture and
 * tappable element insets as InsetsCompat, converting each one lazily on its first request and
 * reusing that result afterwards.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class GestureWindowInsets
extends WindowInsetsBase {
    /**
     * Null means the matching value has not been converted yet; once set, it is returned on every
     * later call.
     */
    public InsetsCompat mandatoryGestureInsetsCache = null;
    public InsetsCompat systemGestureInsetsCache = null;
    public InsetsCompat tappableInsetsCache = null;

    public GestureWindowInsets(WindowInsetsCompat windowInsetsHost, WindowInsets windowInsets) {
        super(windowInsetsHost, windowInsets);
    }

    /**
     * Static insets passed in here are ignored.
     */
    @Override
    public void setStaticInsets(InsetsCompat insetsCompat) {
    }

    @Override
    public InsetsCompat getMandatoryGestureInsets() {
        if (this.mandatoryGestureInsetsCache == null) {
            // getMandatorySystemGestureInsets is an API 29 platform call, so this path needs that
            // API level.
            this.mandatoryGestureInsetsCache = InsetsCompat.toCompat(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsetsCache;
    }

    @Override
    public InsetsCompat getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = InsetsCompat.toCompat(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public InsetsCompat getTappableInsets() {
        if (this.tappableInsetsCache == null) {
            this.tappableInsetsCache = InsetsCompat.toCompat(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableInsetsCache;
    }
}
