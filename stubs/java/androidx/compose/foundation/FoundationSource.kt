// Stand-in for Jetpack Compose Foundation's Image, background, border and click modifiers as
// written in Kotlin source (not served here): Kotlin functions delegating to the Java stand-ins
// (ImageKt, BackgroundElement, BorderKt, ClickableElement, CombinedClickableElement). Colors are
// packed longs and Dp plain floats, as on the Java side.
@file:JvmName("FoundationSourceKt")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@RequiresOptIn(message = "This foundation API is experimental and is likely to change or be removed in the future.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: Any? = null
) {
    ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, currentComposer, 0, 0)
}

/** A color background (BackgroundElement variant 2, as the recovered code passes for colors). */
fun Modifier.background(color: Long, shape: Shape = RectangleShapeKt.RectangleShape): Modifier =
    then(BackgroundElement(color, null, shape, 2))

fun Modifier.border(width: Float, color: Long, shape: Shape = RectangleShapeKt.RectangleShape): Modifier =
    BorderKt.border(this, width, color, shape)

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(null, null, enabled, onClickLabel, null, onClick))

fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit
): Modifier = then(CombinedClickableElement(null, null, enabled, onClick, onLongClick, onDoubleClick))
