// Stand-in for Compose Material Icons' Rounded icons the project uses (one file per icon in the real
// library, e.g. rounded/Close.kt; not served here). Each is the named icon (see Icons.kt).
@file:JvmName("RoundedIconsKt")
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each icon here has the library's name but no path data, so it draws nothing; the library's icons
 * carry their vector paths.
 */
val Icons.Rounded.CheckCircle: ImageVector get() = materialIcon("Rounded.CheckCircle")
val Icons.Rounded.Code: ImageVector get() = materialIcon("Rounded.Code")
val Icons.Rounded.Close: ImageVector get() = materialIcon("Rounded.Close")
val Icons.Rounded.ContentCopy: ImageVector get() = materialIcon("Rounded.ContentCopy")
val Icons.Rounded.ContentCut: ImageVector get() = materialIcon("Rounded.ContentCut")
val Icons.Rounded.Delete: ImageVector get() = materialIcon("Rounded.Delete")
val Icons.Rounded.Favorite: ImageVector get() = materialIcon("Rounded.Favorite")
val Icons.Rounded.Info: ImageVector get() = materialIcon("Rounded.Info")
val Icons.Rounded.MoreVert: ImageVector get() = materialIcon("Rounded.MoreVert")
val Icons.Rounded.PlayArrow: ImageVector get() = materialIcon("Rounded.PlayArrow")
val Icons.Rounded.Refresh: ImageVector get() = materialIcon("Rounded.Refresh")
val Icons.Rounded.Search: ImageVector get() = materialIcon("Rounded.Search")
val Icons.Rounded.SelectAll: ImageVector get() = materialIcon("Rounded.SelectAll")
val Icons.Rounded.Send: ImageVector get() = materialIcon("Rounded.Send")
val Icons.Rounded.Settings: ImageVector get() = materialIcon("Rounded.Settings")
val Icons.Rounded.Share: ImageVector get() = materialIcon("Rounded.Share")
