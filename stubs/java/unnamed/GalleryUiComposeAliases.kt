// Stand-in for Jetpack Compose UI's Color.copy(alpha = ...) as the Kotlin source in package unnamed
// calls it on the packed-long colors of the stand-in (Color.DarkGray, ColorScheme fields): delegates
// to androidx.compose.ui.graphics.Color.copy(color, alpha).
@file:JvmName("GalleryUiComposeAliases")

package unnamed

import androidx.compose.ui.graphics.Color

fun Long.copy(alpha: Float): Long = Color.copy(this, alpha)
