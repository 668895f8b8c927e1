// Stand-in for Jetpack Compose UI util's MathHelpers.kt (not served here): linear interpolation.
package androidx.compose.ui.util;

public final class MathHelpersKt {
    private MathHelpersKt() {
    }

    /** start + (stop - start) * fraction, as the library computes it. */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
