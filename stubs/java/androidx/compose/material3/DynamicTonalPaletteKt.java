// Stand-in for Material3's DynamicTonalPalette.kt (not served here): colour schemes built from the
// device's system palette (android:color/system_accent1_* ... system_neutral2_*, API 31+). Each role
// takes the palette step of the tone the real mapping uses; surface-container roles, which the real
// one interpolates between tones, take the nearest step. Error roles keep the baseline tokens.
// Obfuscated names the recovered code calls (hk5): a = dynamicDarkColorScheme, b = dynamicLightColorScheme.
package androidx.compose.material3;

import android.content.Context;
import androidx.compose.ui.graphics.ColorKt;

public final class DynamicTonalPaletteKt {
    private DynamicTonalPaletteKt() {
    }

    // Roles in the builders' parameter order (see ColorSchemeKt); null = baseline default.
    private static final String[] DARK = {
        "accent1_200", "accent1_800", "accent1_700", "accent1_100", "accent1_600",
        "accent2_200", "accent2_800", "accent2_700", "accent2_100",
        "accent3_200", "accent3_800", "accent3_700", "accent3_100",
        "neutral1_900", "neutral1_100", "neutral1_900", "neutral1_100", "neutral2_700", "neutral2_200",
        "accent1_200", "neutral1_100", "neutral1_800", null, null, null, null, "neutral2_400", "neutral2_700", "neutral1_1000",
        "neutral1_800", "neutral1_900", "neutral1_800", "neutral1_800", "neutral1_900", "neutral1_1000", "neutral1_900"};
    private static final String[] LIGHT = {
        "accent1_600", "accent1_0", "accent1_100", "accent1_900", "accent1_200",
        "accent2_600", "accent2_0", "accent2_100", "accent2_900",
        "accent3_600", "accent3_0", "accent3_100", "accent3_900",
        "neutral1_10", "neutral1_900", "neutral1_10", "neutral1_900", "neutral2_100", "neutral2_700",
        "accent1_600", "neutral1_800", "neutral1_50", null, null, null, null, "neutral2_500", "neutral2_200", "neutral1_1000",
        "neutral1_10", "neutral1_50", "neutral1_100", "neutral1_100", "neutral1_10", "neutral1_0", "neutral1_200"};

    public static ColorScheme dynamicDarkColorScheme(Context context) {
        return fromSystem(context, DARK, true);
    }

    public static ColorScheme dynamicLightColorScheme(Context context) {
        return fromSystem(context, LIGHT, false);
    }

    private static ColorScheme fromSystem(Context context, String[] roles, boolean dark) {
        long[] values = new long[roles.length];
        int mask0 = 0;
        int mask1 = 0;
        for (int i = 0; i < roles.length; i++) {
            int id = roles[i] == null ? 0 : context.getResources().getIdentifier("system_" + roles[i], "color", "android");
            if (id == 0) {
                if (i < 32) {
                    mask0 |= 1 << i;
                } else {
                    mask1 |= 1 << (i - 32);
                }
            } else {
                values[i] = ColorKt.Color(context.getResources().getColor(id, context.getTheme()));
            }
        }
        return dark ? ColorSchemeKt.darkColorScheme(values, mask0, mask1) : ColorSchemeKt.lightColorScheme(values, mask0, mask1);
    }

    public static ColorScheme a(Context context) { return dynamicDarkColorScheme(context); }
    public static ColorScheme b(Context context) { return dynamicLightColorScheme(context); }
}
