// Stand-in for Material3's Surface.kt (not served here): a "Surface" node with its colour; the
// content composes inside it with LocalContentColor set to the content colour.
// Called form: (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
// content) with the real mask (0 modifier, 1 shape, 2 color, 3 contentColor ...); `a` is its
// obfuscated name.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    @SuppressWarnings("unchecked")
    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-513881741);
        ColorScheme scheme = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
        long background = MaterialSlots.bit(defaults, 2) ? scheme.surface : color;
        long foreground = MaterialSlots.bit(defaults, 3) ? ContentColorKt.contentColorFor(scheme, background, composer) : contentColor;
        // The modifier is materialized as a layout does, so composed elements (clickable) take part.
        composer.startNode("Surface", androidx.compose.ui.ComposedModifierKt.materialize(composer,
                MaterialSlots.bit(defaults, 0) ? Modifier.Companion : MaterialSlots.orEmpty(modifier)),
                "color", background, "shape", MaterialSlots.bit(defaults, 1) ? null : shape);
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue<?>[] {ContentColorKt.LocalContentColor.provides(foreground)},
                (Function2<? super Composer, ? super Integer, Unit>) (c, k) -> {
                    MaterialSlots.run(content, false, null, c);
                    return Unit.INSTANCE;
                }, composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
