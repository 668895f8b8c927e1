// Stand-in for Jetpack Compose UI's Density (not served here), minimal: pixels per dp and the font
// scale. Kotlin, so that `with(density) { 16.dp.toPx() }` reads as in Kotlin source: the member
// extension Dp.toPx() (Dp is a plain Float here) is, on the JVM, the toPx(dp) the Java code calls;
// dpToPx is another name the recovered code calls.
package androidx.compose.ui.unit

interface Density {
    val density: Float

    val fontScale: Float

    fun Float.toPx(): Float = this * density

    fun dpToPx(dp: Float): Float = dp.toPx()

    /** `A` is the obfuscated name of toPx the recovered viewer calls. */
    fun A(dp: Float): Float = dp.toPx()

    fun roundToPx(dp: Float): Int {
        val px = dp.toPx()
        return if (px.isInfinite()) (if (px > 0) Int.MAX_VALUE else Int.MIN_VALUE) else Math.round(px)
    }

    fun toDp(px: Int): Float = px / density

    companion object {
        @JvmStatic
        fun of(density: Float, fontScale: Float): Density = object : Density {
            override val density: Float = density
            override val fontScale: Float = fontScale
            override fun toString(): String = "Density(density=$density, fontScale=$fontScale)"
        }
    }
}
