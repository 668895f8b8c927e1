// Stand-in for Jetpack Compose Foundation's RoundedCornerShape builders as written in Kotlin source
// (not served here): delegate to the Java stand-in RoundedCornerShapeKt (Dp is a plain Float).
@file:JvmName("ShapeSourceKt")

package androidx.compose.foundation.shape

fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(size)

fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(percent)
