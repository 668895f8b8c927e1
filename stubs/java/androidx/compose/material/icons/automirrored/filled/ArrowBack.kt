// Stand-in for Compose Material Icons' Icons.AutoMirrored.Filled.ArrowBack (automirrored/filled/
// ArrowBack.kt, not served here): the named, auto-mirrored icon (see Icons.kt).
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = materialIcon("AutoMirrored.Filled.ArrowBack", autoMirror = true)
