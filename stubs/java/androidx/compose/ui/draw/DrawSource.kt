// Stand-in for Jetpack Compose UI's clip and scale modifiers as written in Kotlin source (not
// served here): extensions delegating to the Java stand-ins ClipKt and AlphaKt.
@file:JvmName("DrawSourceKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = ClipKt.clip(this, shape)

fun Modifier.scale(scale: Float): Modifier = AlphaKt.scale(this, scale)
