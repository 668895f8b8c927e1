/*
 * Singleton wrapper over EdgeEffect calls that some platform versions lack: each catches any
 * Throwable, such as NoSuchMethodError, and falls back.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class xm {
    public static final xm a = new xm();

    public final EdgeEffect a(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public final float b(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    public final float c(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            // Falls back to onPull and reports 0 as the consumed distance.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
