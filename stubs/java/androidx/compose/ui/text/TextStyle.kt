// Stand-in for Jetpack Compose UI's TextStyle (not served here), with the attributes the recovered
// code sets: color (packed Color long), fontSize / letterSpacing / lineHeight (packed TextUnit
// longs), fontWeight, fontFamily, textDecoration, textAlign. Kotlin, so that Kotlin source calls
// copy(fontSize =, fontWeight =) with named arguments. `a(...)` is the obfuscated copy$default the
// recovered Java calls: bit 0 keeps the color, bit 1 the font size, bit 2 the weight, and bits 3-7
// the remaining kept parameters.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class TextStyle(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: Any?,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: Any?,
    @JvmField val lineHeight: Long,
    @JvmField val textAlign: Any?
) {
    fun getColor(): Long = color

    fun getFontSize(): Long = fontSize

    fun getFontWeight(): FontWeight? = fontWeight

    /** Real: TextStyle.copy(...): the given attributes replace this style's. */
    fun copy(
        color: Long = this.color,
        fontSize: Long = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontFamily: Any? = this.fontFamily,
        letterSpacing: Long = this.letterSpacing,
        textDecoration: Any? = this.textDecoration,
        lineHeight: Long = this.lineHeight,
        textAlign: Any? = this.textAlign
    ): TextStyle = TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textAlign)

    /** Real: TextStyle.merge(other): the other's specified attributes win. */
    fun merge(other: TextStyle?): TextStyle {
        if (other == null) {
            return this
        }
        return TextStyle(if (other.color != Color.Unspecified) other.color else color, if (other.fontSize != TextUnit.Unspecified) other.fontSize else fontSize,
            other.fontWeight ?: fontWeight, other.fontFamily ?: fontFamily,
            if (other.letterSpacing != TextUnit.Unspecified) other.letterSpacing else letterSpacing, other.textDecoration ?: textDecoration,
            if (other.lineHeight != TextUnit.Unspecified) other.lineHeight else lineHeight, other.textAlign ?: textAlign)
    }

    override fun toString(): String =
        "TextStyle(color=" + Color.format(color) + ", fontSize=" + TextUnit.format(fontSize) + ", fontWeight=" + fontWeight + ")"

    companion object {
        @JvmField
        val Default = TextStyle(Color.Unspecified, TextUnit.Unspecified, null, null, TextUnit.Unspecified, null, TextUnit.Unspecified, null)

        @JvmStatic
        fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
            TextStyle(if (mask and 1 != 0) style.color else color, if (mask and 2 != 0) style.fontSize else fontSize, if (mask and 4 != 0) style.fontWeight else fontWeight,
                if (mask and 8 != 0) style.fontFamily else fontFamily, if (mask and 16 != 0) style.letterSpacing else letterSpacing, if (mask and 32 != 0) style.textDecoration else textDecoration,
                if (mask and 64 != 0) style.lineHeight else lineHeight, if (mask and 128 != 0) style.textAlign else textAlign)

        // Names other recovered files call copy$default under (TextStyleSpec / TextStyleFactory / TextStyles).
        @JvmStatic fun copy(s: TextStyle, c: Long, fs: Long, fw: FontWeight?, ff: Any?, ls: Long, td: Any?, lh: Long, ta: Any?, mask: Int): TextStyle = a(s, c, fs, fw, ff, ls, td, lh, ta, mask)
        @JvmStatic fun create(s: TextStyle, c: Long, fs: Long, fw: FontWeight?, ff: Any?, ls: Long, td: Any?, lh: Long, ta: Any?, mask: Int): TextStyle = a(s, c, fs, fw, ff, ls, td, lh, ta, mask)
        @JvmStatic fun merge(s: TextStyle, c: Long, fs: Long, fw: FontWeight?, ff: Any?, ls: Long, td: Any?, lh: Long, ta: Any?, mask: Int): TextStyle = a(s, c, fs, fw, ff, ls, td, lh, ta, mask)
        @JvmStatic fun copyWithDefaults(s: TextStyle, c: Long, fs: Long, fw: FontWeight?, ff: Any?, ls: Long, td: Any?, lh: Long, ta: Any?, mask: Int): TextStyle = a(s, c, fs, fw, ff, ls, td, lh, ta, mask)
    }
}
