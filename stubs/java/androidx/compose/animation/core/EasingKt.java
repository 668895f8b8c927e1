// Stand-in for Compose animation-core's Easing.kt constants (not served here).
package androidx.compose.animation.core;

public final class EasingKt {
    private EasingKt() {
    }

    public static final Easing FastOutSlowInEasing = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Easing LinearOutSlowInEasing = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final Easing FastOutLinearInEasing = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Easing LinearEasing = fraction -> fraction;
}
