// Stand-in for Material3's Divider.kt (not served here): HorizontalDivider / VerticalDivider (and
// the older Divider) emit a leaf node of their kind with "thickness" (dp) and "color".
// Form: (modifier, thickness, color), real mask bits (0 modifier, 1 thickness = 1.dp,
// 2 color = the scheme's outlineVariant). `a` is the obfuscated name of HorizontalDivider.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DividerKt {
    private DividerKt() {
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        divider("HorizontalDivider", modifier, thickness, color, composer, defaults);
    }

    public static void VerticalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        divider("VerticalDivider", modifier, thickness, color, composer, defaults);
    }

    public static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        divider("Divider", modifier, thickness, color, composer, defaults);
    }

    private static void divider(String kind, Modifier modifier, float thickness, long color, Composer composer, int defaults) {
        long c = MaterialSlots.bit(defaults, 2) ? ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outlineVariant : color;
        composer.emitLeaf(kind, MaterialSlots.bit(defaults, 0) ? Modifier.Companion : MaterialSlots.orEmpty(modifier),
                "thickness", MaterialSlots.bit(defaults, 1) ? 1f : thickness, "color", c);
    }

    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        HorizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
