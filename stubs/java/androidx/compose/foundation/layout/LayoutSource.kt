// Stand-in for Jetpack Compose Foundation's layout functions as written in Kotlin source (not
// served here): Box / Column / Row and the layout modifiers, as @Composable Kotlin functions and
// extensions that delegate to the Java stand-ins (BoxKt, ColumnKt, RowKt, PaddingKt, SizeKt ...).
// Dp is a plain Float. Content lambdas reach the Java side as the FunctionN the Compose compiler
// plugin makes of them (Function3<scope, Composer, Int, Unit>).
@file:JvmName("LayoutSourceKt")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    BoxKt.Box(modifier, contentAlignment, propagateMinConstraints, content.asContent3(), currentComposer, 0, 0)
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    ColumnKt.Column(modifier, verticalArrangement, horizontalAlignment, content.asContent3(), currentComposer, 0, 0)
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit
) {
    RowKt.Row(modifier, horizontalArrangement, verticalAlignment, content.asContent3(), currentComposer, 0, 0)
}

fun PaddingValues(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): PaddingValues =
    PaddingKt.PaddingValues(start, top, end, bottom)

fun Modifier.padding(all: Float): Modifier = PaddingKt.padding(this, all)

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = PaddingKt.padding(this, horizontal, vertical)

fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    PaddingKt.padding(this, start, top, end, bottom)

fun Modifier.padding(paddingValues: PaddingValues): Modifier = PaddingKt.padding(this, paddingValues)

fun Modifier.size(size: Float): Modifier = SizeKt.size(this, size)

fun Modifier.size(width: Float, height: Float): Modifier = SizeKt.size(this, width, height)

fun Modifier.width(width: Float): Modifier = SizeKt.width(this, width)

fun Modifier.height(height: Float): Modifier = SizeKt.height(this, height)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = SizeKt.fillMaxWidth(this, fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = SizeKt.fillMaxHeight(this, fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = SizeKt.fillMaxSize(this, fraction)

fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    AspectRatioKt.aspectRatio(this, ratio, matchHeightConstraintsFirst)

fun Modifier.navigationBarsPadding(): Modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(this)

/**
 * The content lambda as the Function3 the Java stand-in takes. An unchecked (erased) cast: the
 * composable lambda is a ComposableLambdaImpl, which implements Function2..Function6 at once, so
 * Kotlin's checked `as Function3` (its arity test picks the first, Function2) would reject it.
 */
private fun Any.asContent3(): Function3<Any?, Any?, Any?, Any?> = uncheckedCast(this)

private fun <T> uncheckedCast(value: Any): T = value as T
