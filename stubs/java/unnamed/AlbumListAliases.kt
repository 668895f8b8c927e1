// Stand-in names for Material icons, Compose UI and the app's fixed contents as the albums lists
// (AlbumPickerComposables.java) name them: R8-merged holders. Every member is a one-line delegate to
// the canonical stand-in, library or app member; nothing here has behaviour of its own.
@file:Suppress("unused")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.font.FontWeight

/** Material icons (Icons.Rounded.*): a folder placeholder, the selection check and the unchecked circle. */
object PlaceholderIcons { @JvmStatic fun defaultIcon(): ImageVector = materialIcon("Rounded.Folder") }
object IconSources { @JvmStatic fun selectedIcon(): ImageVector = Icons.Rounded.CheckCircle }
object CheckedIcons { @JvmStatic fun checked(): ImageVector = Icons.Rounded.CheckCircle }
object OutlineIcons { @JvmStatic fun unchecked(): ImageVector = materialIcon("Rounded.RadioButtonUnchecked") }
object AppIcons { @JvmStatic fun checkMark(): ImageVector = materialIcon("Rounded.Check") }

/** Color.White and Color.copy(alpha) (R8 merged them with Long.hashCode). */
object LongHashing {
    @JvmField val overlayTint: Long = Color.White
    @JvmField val base: Long = Color.Black
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color.copy(color, alpha)
    /** Color.Black and Color's equals-impl0 as ShaderBrush reads them. */
    @JvmField val BASE: Long = Color.Black
    @JvmStatic fun equal(a: Long, b: Long): Boolean = Color.equals(a, b)
    /** Color's equals-impl0 and its `$stable` flag (0: stable) as ScrollbarSettings reads them. */
    @JvmStatic fun sameValue(a: Long, b: Long): Boolean = Color.equals(a, b)
    @JvmField val seed: Int = 0
}
object BasicColors { @JvmField val iconTint: Long = Color.White }

/** FontWeight.SemiBold. */
object Colors { @JvmField val emphasis: FontWeight = FontWeight.SemiBold }

/** LocalDensity. */
object CompositionLocals {
    @JvmField val density = CompositionLocalsKt.LocalDensity
    @JvmField val localDensity = CompositionLocalsKt.LocalDensity
}

/** The app's fixed contents (StaticContents) under the names the albums screens read. */
object TransitionDefaults { @JvmField val emptyContent = StaticContents.emptyState }
object ComposableSingletons { @JvmField val emptyState = StaticContents.emptyState }
object ButtonStyles { @JvmField val iconContent = StaticContents.SECTION_ARROW }
