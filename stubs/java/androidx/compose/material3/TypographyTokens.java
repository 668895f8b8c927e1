// Stand-in for Material3's TypographyTokens (internal; not served here): the baseline type scale
// (font size, line height, letter spacing in sp; weight). Field names are the real token names,
// in the real (alphabetical) declaration order.
package androidx.compose.material3;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class TypographyTokens {
    private TypographyTokens() {
    }

    static final TextStyle DEFAULT = TextStyle.Default;

    /**
     * Material3's tokens also give each role a font family and a line-height style. Here each
     * style is built only from colour, size, weight, letter spacing and line height.
     */
    private static TextStyle style(float size, float lineHeight, float letterSpacing, int weight) {
        return new TextStyle(Color.Unspecified, TextUnitKt.getSp(size), weight == 500 ? FontWeight.Medium : FontWeight.Normal, null,
                TextUnitKt.getSp(letterSpacing), null, TextUnitKt.getSp(lineHeight), null);
    }

    public static final TextStyle BodyLarge = style(16f, 24f, 0.5f, 400);
    public static final TextStyle BodyMedium = style(14f, 20f, 0.25f, 400);
    public static final TextStyle BodySmall = style(12f, 16f, 0.4f, 400);
    public static final TextStyle DisplayLarge = style(57f, 64f, -0.25f, 400);
    public static final TextStyle DisplayMedium = style(45f, 52f, 0f, 400);
    public static final TextStyle DisplaySmall = style(36f, 44f, 0f, 400);
    public static final TextStyle HeadlineLarge = style(32f, 40f, 0f, 400);
    public static final TextStyle HeadlineMedium = style(28f, 36f, 0f, 400);
    public static final TextStyle HeadlineSmall = style(24f, 32f, 0f, 400);
    public static final TextStyle LabelLarge = style(14f, 20f, 0.1f, 500);
    public static final TextStyle LabelMedium = style(12f, 16f, 0.5f, 500);
    public static final TextStyle LabelSmall = style(11f, 16f, 0.5f, 500);
    public static final TextStyle TitleLarge = style(22f, 28f, 0f, 400);
    public static final TextStyle TitleMedium = style(16f, 24f, 0.15f, 500);
    public static final TextStyle TitleSmall = style(14f, 20f, 0.1f, 500);
}
