// Holder for the colour constants the recovered code reads under the name ColorDefaults (an
// R8-merged class of top-level Compose Color values; canonical: androidx.compose.ui.graphics.ColorKt.Color).
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorDefaults {
    private ColorDefaults() {
    }

    /** The crop panel's translucent black behind its rows of choices (CropRatioPanel kind 0). */
    public static final long background = ColorKt.Color(0x99000000);

    /** Black, the colour of the default press/hover highlight (PressHighlightNode). */
    public static final long BASE = androidx.compose.ui.graphics.Color.Black;

    /** Color.copy(alpha). */
    public static long withAlpha(float alpha, long color) { return androidx.compose.ui.graphics.Color.copy(color, alpha); }
}
