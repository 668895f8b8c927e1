// Stand-in for Material3's Text.kt (not served here): Text emits a "Text" node carrying its text.
// The form the recovered code calls is the app build's shrunk signature (fontStyle, fontFamily and
// onTextLayout removed; the default mask still counts the removed ones, as in the real
// 17-parameter function); `b` is its obfuscated name.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class TextKt {
    private TextKt() {
    }

    public static final ProvidableCompositionLocal<TextStyle> LocalTextStyle =
            CompositionLocalKt.compositionLocalOf(() -> TypographyTokens.DEFAULT);

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, style); mask bits by the real parameter indices
     * (1 modifier, 2 color, 5 fontWeight, 9 textAlign, 12 softWrap, 13 maxLines, 14 minLines, 16 style).
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1851940617);
        // Materialized as a layout does, so a composed element (clickable) takes part.
        Modifier m = MaterialSlots.bit(defaults, 1) ? Modifier.Companion : ComposedModifierKt.materialize(composer, MaterialSlots.orEmpty(modifier));
        long c = MaterialSlots.bit(defaults, 2) ? Color.Unspecified : color;
        TextStyle s = MaterialSlots.bit(defaults, 16) || style == null ? (TextStyle) composer.consume(LocalTextStyle) : style;
        composer.emitLeaf("Text", m, "text", text, "color", c, "fontWeight", MaterialSlots.bit(defaults, 5) ? null : fontWeight,
                "maxLines", MaterialSlots.bit(defaults, 13) || maxLines <= 0 ? Integer.MAX_VALUE : maxLines, "style", s);
        composer.endReplaceGroup();
    }


    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
