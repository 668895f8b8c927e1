// Stand-in for Compose Material3's Icon as written in Kotlin source with a boxed Color tint, as in
// `tint = Color(0xFFE53935)` (not served here): the packed long inside the Color goes to the Java
// stand-in IconKt like any other tint.
@file:JvmName("IconColorSourceKt")

package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color) {
    // Color(0xAARRGGBB) from Kotlin source keeps the literal ARGB in the low bits and ColorKt packs
    // it; a Color boxing an already packed value (ARGB in the high bits, or Unspecified) is kept.
    val value = tint.a
    val packed = if (value ushr 32 != 0L || value == Color.Unspecified) value else ColorKt.Color(value)
    IconKt.Icon(imageVector, contentDescription, modifier, packed, currentComposer, 0, 0)
}
