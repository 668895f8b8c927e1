// Stand-in for Jetpack Compose UI's TextStyle (not served here), with the attributes the recovered
// code sets: color (packed Color long), fontSize / letterSpacing / lineHeight (packed TextUnit
// longs), fontWeight, fontFamily, textDecoration, textAlign. `a(...)` is the obfuscated
// copy$default the recovered code calls: bit 0 keeps the color, bit 1 the font size, bit 2 the
// weight, and bits 3-7 the remaining kept parameters.
package androidx.compose.ui.text;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;

public final class TextStyle {
    public static final TextStyle Default = new TextStyle(Color.Unspecified, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextUnit.Unspecified, null);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final Object textDecoration;
    public final long lineHeight;
    public final Object textAlign;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, Object textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    public long getColor() {
        return color;
    }

    public long getFontSize() {
        return fontSize;
    }

    public FontWeight getFontWeight() {
        return fontWeight;
    }

    /** Real: TextStyle.merge(other): the other's specified attributes win. */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(other.color != Color.Unspecified ? other.color : color, other.fontSize != TextUnit.Unspecified ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight, other.fontFamily != null ? other.fontFamily : fontFamily,
                other.letterSpacing != TextUnit.Unspecified ? other.letterSpacing : letterSpacing, other.textDecoration != null ? other.textDecoration : textDecoration,
                other.lineHeight != TextUnit.Unspecified ? other.lineHeight : lineHeight, other.textAlign != null ? other.textAlign : textAlign);
    }

    public static TextStyle a(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, long lineHeight, Object textAlign, int mask) {
        return new TextStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize, (mask & 4) != 0 ? style.fontWeight : fontWeight,
                (mask & 8) != 0 ? style.fontFamily : fontFamily, (mask & 16) != 0 ? style.letterSpacing : letterSpacing, (mask & 32) != 0 ? style.textDecoration : textDecoration,
                (mask & 64) != 0 ? style.lineHeight : lineHeight, (mask & 128) != 0 ? style.textAlign : textAlign);
    }

    // Names other recovered files call copy$default under (TextStyleSpec / TextStyleFactory / TextStyles).
    public static TextStyle copy(TextStyle s, long c, long fs, FontWeight fw, Object ff, long ls, Object td, long lh, Object ta, int mask) { return a(s, c, fs, fw, ff, ls, td, lh, ta, mask); }
    public static TextStyle create(TextStyle s, long c, long fs, FontWeight fw, Object ff, long ls, Object td, long lh, Object ta, int mask) { return a(s, c, fs, fw, ff, ls, td, lh, ta, mask); }
    public static TextStyle merge(TextStyle s, long c, long fs, FontWeight fw, Object ff, long ls, Object td, long lh, Object ta, int mask) { return a(s, c, fs, fw, ff, ls, td, lh, ta, mask); }
    public static TextStyle copyWithDefaults(TextStyle s, long c, long fs, FontWeight fw, Object ff, long ls, Object td, long lh, Object ta, int mask) { return a(s, c, fs, fw, ff, ls, td, lh, ta, mask); }

    @Override
    public String toString() {
        return "TextStyle(color=" + Color.format(color) + ", fontSize=" + TextUnit.format(fontSize) + ", fontWeight=" + fontWeight + ")";
    }
}
