// Stand-in for Compose Material Icons' Icons and materialIcon (Icons.kt, not served here). An icon
// is an ImageVector that keeps just its name ("Rounded.Close" ...), built once per name; no path
// data is kept since nothing is drawn.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Filled
    object Rounded
    object Outlined
    object AutoMirrored {
        object Filled
        object Rounded
    }
}

private val built = HashMap<String, ImageVector>()

fun materialIcon(name: String, autoMirror: Boolean = false): ImageVector = synchronized(built) {
    built.getOrPut(name) {
        ImageVector.Builder(name, 24f, 24f, 24f, 24f, Color.Unspecified, 5, autoMirror).build()
    }
}
