// Stand-in for Jetpack Compose Foundation's PaddingKt (not served here): Modifier.padding and the
// PaddingValues builders.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Builds padding modifiers and PaddingValues as data. The PaddingValues overload fixes left and
 * right for Ltr when it is called, whereas Compose resolves them at layout time by the layout
 * direction.
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        if (start < 0 || top < 0 || end < 0 || bottom < 0) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        return modifier.then(new LayoutElements.PaddingElement(start, top, end, bottom));
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static Modifier padding(Modifier modifier, PaddingValues values) {
        return padding(modifier, values.calculateLeftPadding(androidx.compose.ui.unit.LayoutDirection.Ltr), values.calculateTopPadding(),
                values.calculateRightPadding(androidx.compose.ui.unit.LayoutDirection.Ltr), values.calculateBottomPadding());
    }

    public static PaddingValues PaddingValues(float all) {
        return new PaddingValuesImpl(all, all, all, all);
    }

    public static PaddingValues PaddingValues(float horizontal, float vertical) {
        return new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
    }

    public static PaddingValues PaddingValues(float start, float top, float end, float bottom) {
        return new PaddingValuesImpl(start, top, end, bottom);
    }
}
