// Stand-in for Compose Material Icons' Icons.AutoMirrored.Rounded.ArrowBack (automirrored/rounded/
// ArrowBack.kt, not served here): the named, auto-mirrored icon (see Icons.kt).
package androidx.compose.material.icons.automirrored.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Rounded.ArrowBack: ImageVector get() = materialIcon("AutoMirrored.Rounded.ArrowBack", autoMirror = true)
