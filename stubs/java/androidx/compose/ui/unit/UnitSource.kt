// Stand-in for Jetpack Compose UI's Dp and TextUnit builders as written in Kotlin source (not
// served here): `16.dp` is the plain Float the Java stand-ins take for Dp, `14.sp` the packed long
// TextUnitKt makes.
@file:JvmName("UnitSourceKt")

package androidx.compose.ui.unit

val Int.dp: Float get() = toFloat()
val Float.dp: Float get() = this
val Double.dp: Float get() = toFloat()

val Int.sp: Long get() = TextUnitKt.getSp(this)
val Float.sp: Long get() = TextUnitKt.getSp(this)
val Double.sp: Long get() = TextUnitKt.getSp(this)
