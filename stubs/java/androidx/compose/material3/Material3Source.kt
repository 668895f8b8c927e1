// Stand-in for Compose Material3's Text, Icon, IconButton, DropdownMenu and DropdownMenuItem as
// written in Kotlin source (not served here): @Composable Kotlin functions delegating to the Java
// stand-ins (TextKt, IconKt, IconButtonKt, AndroidMenu_androidKt), with the defaults as mask bits.
// Colors and TextUnits are packed longs, Dp plain floats, as on the Java side.
@file:JvmName("Material3SourceKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified,
    fontSize: Long = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null
) {
    // Mask bits of the Java form: 5 fontWeight, 13 maxLines, 16 style (the others are given).
    val defaults = (if (fontWeight == null) 1 shl 5 else 0) or (if (style == null) 1 shl 16 else 0)
    TextKt.Text(text, modifier, color, fontSize, fontWeight, TextUnit.Unspecified, null, TextUnit.Unspecified, 1, true, maxLines, 1, style,
        currentComposer, 0, 0, defaults)
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = Color.Unspecified) {
    IconKt.Icon(imageVector, contentDescription, modifier, tint, currentComposer, 0, 0)
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    IconButtonKt.IconButton(onClick, modifier, enabled, null, content, currentComposer, 0, 0)
}

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    AndroidMenu_androidKt.DropdownMenu(expanded, onDismissRequest, modifier, 0L, null, null, null, Color.Unspecified, 0f, content,
        currentComposer, 0, 0)
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true
) {
    AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, null, null, null,
        currentComposer, 0, 0)
}
