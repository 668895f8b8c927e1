// Stand-in names for Jetpack Compose, Material3, Coil and Kotlin-stdlib calls as the recovered viewer
// (MediaDetailsKt.kt) and its sibling files name them. Every member is a one-line delegate to the
// canonical stand-in or library member; nothing here has behaviour of its own.
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.SliderKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.EmptyMarker
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.StructuralEqualityPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.Flow
import kotlin.math.roundToLong
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Delete

/** Alignment constants (Alignment.Companion). */
object Alignments {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    // Upper-case names SearchComponents reads.
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val TOP_END: Alignment = Alignment.TopEnd
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val CENTER_START: Alignment = Alignment.CenterStart
    @JvmField val BOTTOM_START: Alignment = Alignment.BottomStart
    @JvmField val BOTTOM_CENTER: Alignment = Alignment.BottomCenter
    @JvmField val BOTTOM_END: Alignment = Alignment.BottomEnd
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    // Names GalleryComposableLambda's fast scroller reads: the row's vertical alignment, the thumb's content alignment.
    @JvmField val ROW_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val BOX_CONTENT: Alignment = Alignment.Center
    // Names the albums screens read.
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val bottomStart: Alignment = Alignment.BottomStart
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val contentAlignment: Alignment = Alignment.Center
    @JvmField val emptyStateAlignment: Alignment = Alignment.Center
    @JvmField val headerAlignment: Alignment = Alignment.TopCenter
    @JvmField val contentCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val startHorizontally: Alignment.Horizontal = Alignment.Start
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val verticalStart: Alignment.Vertical = Alignment.Top
    // Names the editor reads: the Box default (EditorScreen), the Row default and the centred option row (CropRatioPanel).
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val defaultVertical: Alignment.Vertical = Alignment.Top
    @JvmField val defaultHorizontal: Alignment.Horizontal = Alignment.CenterHorizontally
    // The default Box alignment, read by ComposeLambdaSwitch's overflow-menu anchor.
    @JvmField val CONTENT_ALIGNMENT: Alignment = Alignment.TopStart
}

/** Arrangement constants. */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    // Names the albums screens read.
    @JvmField val startArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val spaceEvenly: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
}

/** RowKt.rowMeasurePolicy. */
object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): androidx.compose.foundation.layout.RowMeasurePolicy =
        RowKt.rowMeasurePolicy(arrangement as Arrangement.Horizontal, alignment as Alignment.Vertical, composer, changed)
    // The album screens' name.
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = measurePolicy(arrangement, alignment, composer, changed)
}

/** ColumnKt.columnMeasurePolicy. */
object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): androidx.compose.foundation.layout.ColumnMeasurePolicy =
        ColumnKt.columnMeasurePolicy(arrangement as Arrangement.Vertical, alignment as Alignment.Horizontal, composer, changed)
    // The album screens' name.
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = measurePolicy(arrangement, alignment, composer, changed)
}

/** BoxKt.maybeCachedBoxMeasurePolicy and the content-less Box. */
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): androidx.compose.foundation.layout.BoxMeasurePolicy =
        BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = BoxKt.Box(modifier, composer, changed)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = BoxKt.Box(modifier, composer, changed)
    // EditorScreen's name.
    @JvmStatic fun measurePolicyFor(alignment: Alignment, propagateMinConstraints: Boolean) = measurePolicy(alignment, propagateMinConstraints)
}

/** ComposeUiNode.Companion's node factory and setters. */
object NodeFactories {
    @JvmField val constructor: Function0<ComposeUiNode> = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: Function2<ComposeUiNode, Any?, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap: Function2<ComposeUiNode, Any?, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash: Function2<ComposeUiNode, Any?, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier: Function2<ComposeUiNode, Any?, Unit> = ComposeUiNode.SetModifier
    @JvmField val companion: ComposeUiNode.Companion = ComposeUiNode.Companion
}

/** Updater.set. */
object NodeUpdater {
    @JvmStatic fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) = Updater.set(composer, setter, value)
}

/** Composer helpers the compiler inlines: key-hash update, node ends, a string read in its own group. */
object ComposeHelpers {
    // Names the albums screens call: Intrinsics.areEqual, stringResource, the key-hash update, node ends, a grouped string.
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = StringResources_androidKt.stringResource(id, composer, 0)
    @JvmStatic fun formattedStringResource(id: Int, args: Array<Any?>, composer: Composer): String = StringResources_androidKt.stringResource(id, args, composer, 0)
    @JvmStatic fun updateNode(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun endBlock(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endNodes(composer, first, second, third)
    @JvmStatic fun stringInGroup(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean) = stringResourceInGroup(composer, key, id, inner, isNode)
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        Updater.updateCompositeKeyHash(hash, composer, value, setter)
    @JvmStatic fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first); composer.end(second); composer.end(third)
    }
    @JvmStatic fun stringResourceInGroup(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources_androidKt.stringResource(id, inner, 0)
        composer.end(isNode)
        return text
    }
}

/** ComposedModifierKt.materialize. */
object ModifierSupport {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materialize(composer, modifier)
    @JvmStatic fun withInput(modifier: Modifier, block: Any?): Modifier =
        SuspendingPointerInputFilterKt.pointerInput(modifier, kotlin.Unit, block as Function2<*, *, *>)
}

/** Intrinsics.areEqual and stringResource (merged into one class by R8). */
object CoreUtils {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = StringResources_androidKt.stringResource(id, composer, 0)
}

/** Color constants and Color.copy(alpha). */
object ColorValues {
    @JvmField val WHITE: Long = Color.White
    @JvmField val BLACK: Long = Color.Black
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color.copy(color, alpha)
    @JvmStatic fun argb(value: Long): Long = androidx.compose.ui.graphics.ColorKt.Color(value)
}

object ColorLocals { @JvmField val LOCAL = ColorSchemeKt.LocalColorScheme; @JvmField val LOCAL_COLORS = ColorSchemeKt.LocalColorScheme
    @JvmField val localColors = ColorSchemeKt.LocalColorScheme
    @JvmField val LocalColors = ColorSchemeKt.LocalColorScheme }
object TypographyLocals { @JvmField val LOCAL = TypographyKt.LocalTypography
    @JvmField val typography = TypographyKt.LocalTypography; @JvmField val localTypography = TypographyKt.LocalTypography
    @JvmField val LocalTypography = TypographyKt.LocalTypography }
object UiLocals { @JvmField val DENSITY = CompositionLocalsKt.LocalDensity; @JvmField val FOCUS_MANAGER = CompositionLocalsKt.LocalFocusManager
    @JvmField val LocalDensity = CompositionLocalsKt.LocalDensity }
object ComposerMarkers { @JvmField val EMPTY: Any = EmptyMarker.EMPTY }
object EmptyModifier { @JvmField val INSTANCE: Modifier = Modifier.Companion }
object SnapshotPolicies { @JvmField val STRUCTURAL = StructuralEqualityPolicy.INSTANCE }
object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShapeKt.RectangleShape
    @JvmField val CIRCLE: Shape = RoundedCornerShapeKt.CircleShape
    @JvmField val rectangle: Shape = RectangleShapeKt.RectangleShape
    @JvmField val Rectangle: Shape = RectangleShapeKt.RectangleShape
    @JvmStatic fun rounded(size: Float): androidx.compose.foundation.shape.RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(size)
    // The shape Modifier.background defaults to (CropRatioPanel).
    @JvmField val defaultShape: Shape = RectangleShapeKt.RectangleShape
}
object ContentScales {
    @JvmField val FIT: ContentScale = ContentScale.Fit
    @JvmField val CROP: ContentScale = ContentScale.Crop
    @JvmField val crop: ContentScale = ContentScale.Crop
}
object FontWeights {
    @JvmField val normal: FontWeight = FontWeight.Normal
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
    @JvmField val BOLD: FontWeight = FontWeight.Bold
    // Names the albums screens read: titles semi-bold, labels medium.
    @JvmField val titleWeight: FontWeight = FontWeight.SemiBold
    @JvmField val labelWeight: FontWeight = FontWeight.Medium
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
}

/** RoundedCornerShape(dp). */
object RoundedShapes { @JvmStatic fun of(size: Float): Shape = RoundedCornerShapeKt.RoundedCornerShape(size)
    @JvmStatic fun rounded(size: Float): Shape = of(size) }

/** TextStyle.copy with a defaults mask (a null style copies TextStyle.Default). */
object TextStyleSpec {
    @JvmStatic fun merge(style: TextStyle?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
        copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textAlign, mask)
    @JvmStatic fun copy(style: TextStyle?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
        TextStyle.a(style ?: TextStyle.Default, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textAlign, mask)
    @JvmStatic fun create(style: TextStyle?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
        copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textAlign, mask)
}

/** Modifier.clip. */
object ClipSupport { @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = ClipKt.clip(modifier, shape) }

/** Modifier.border(width, color, shape). */
object BorderSupport {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = BorderKt.border(modifier, width, color, shape)
}

/** rememberScrollState / verticalScroll. */
object ScrollSupport {
    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = ScrollKt.rememberScrollState(0, composer, 0, 1)
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = ScrollKt.verticalScroll(modifier, state)
}

/** RowScope.weight(1f). */
object WeightSupport { @JvmStatic fun fillWeight(modifier: Modifier): Modifier = RowScopeInstance.weight(modifier) }

/** navigationBarsPadding. */
object InsetModifiers {
    @JvmStatic fun navigationBarsPadding(modifier: Modifier): Modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(modifier)
}

/** Modifier.pointerInput(key, block). */
object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: Any?): Modifier =
        SuspendingPointerInputFilterKt.pointerInput(modifier, key, block as Function2<*, *, *>)
}

/** rememberLazyListState. */
object ListStates { @JvmStatic fun remember(composer: Composer) = LazyListStateKt.rememberLazyListState(composer) }

/** tween(duration, delay, easing, mask). */
object AnimationSpecs {
    // fadeIn / scaleIn / fadeOut / scaleOut as the albums screens name them (Transitions').
    @JvmStatic fun fadeIn(spec: Any?, mask: Int) = Transitions.fadeIn(spec, mask)
    @JvmStatic fun scaleIn(spec: Any?, initialScale: Float, mask: Int) = Transitions.scaleIn(spec, initialScale, mask)
    @JvmStatic fun fadeOut(spec: Any?, mask: Int) = Transitions.fadeOut(spec, mask)
    @JvmStatic fun scaleOut(spec: Any?, targetScale: Float, mask: Int) = Transitions.scaleOut(spec, targetScale, mask)
    @JvmStatic fun tween(duration: Int, delay: Int, easing: Any?, mask: Int) =
        AnimationSpecKt.tween<Any?>(duration, delay, easing as androidx.compose.animation.core.Easing?, mask)
    @JvmStatic fun slideIn(offset: Function1<*, *>) = EnterExitTransitionKt.slideIn(offset)
    @JvmStatic fun slideOut(offset: Function1<*, *>) = EnterExitTransitionKt.slideOut(offset)
}

/** fadeIn / fadeOut / slideIn / slideOut with defaults masks. */
object Transitions {
    // slideIn / slideOut with the default spring (the albums selection bar).
    @JvmStatic fun slideIn(offset: Function1<*, *>) = EnterExitTransitionKt.slideIn(offset)
    @JvmStatic fun slideOut(offset: Function1<*, *>) = EnterExitTransitionKt.slideOut(offset)
    // AnimatedVisibility's enter / exit as GalleryComposableLambda names them: fadeIn / fadeOut.
    @JvmStatic fun enter(spec: Any?, mask: Int) = fadeIn(spec, mask)
    @JvmStatic fun exit(spec: Any?, mask: Int) = fadeOut(spec, mask)
    @JvmStatic fun fadeIn(spec: Any?, mask: Int) =
        EnterExitTransitionKt.fadeIn(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask)
    @JvmStatic fun fadeOut(spec: Any?, mask: Int) =
        EnterExitTransitionKt.fadeOut(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask)
    @JvmStatic fun slideIn(spec: Any?, offset: Function1<*, *>) =
        EnterExitTransitionKt.slideIn(spec as androidx.compose.animation.core.FiniteAnimationSpec<*>?, offset)
    @JvmField val emptyContent: Function3<*, *, *, *> = AlbumEmptyState(0)
    @JvmStatic fun scaleIn(spec: Any?, initialScale: Float, mask: Int) =
        EnterExitTransitionKt.scaleIn(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>?, initialScale, mask)
    @JvmStatic fun slideOut(spec: Any?, offset: Function1<*, *>) =
        EnterExitTransitionKt.slideOut(spec as androidx.compose.animation.core.FiniteAnimationSpec<*>?, offset)
    @JvmStatic fun scaleOut(spec: Any?, targetScale: Float, mask: Int) =
        EnterExitTransitionKt.scaleOut(spec as androidx.compose.animation.core.FiniteAnimationSpec<Float>?, targetScale, mask)
}

/** animateFloatAsState. */
object AnimatedValues {
    @JvmStatic fun animateFloat(target: Float, spec: Any?, label: String?, composer: Composer, changed: Int, defaults: Int) =
        AnimateAsStateKt.animateFloatAsState(target, spec as androidx.compose.animation.core.AnimationSpec<Float>?, label, composer, changed, defaults)
}

/** Animatable(initial). */
object Animatables {
    @JvmStatic fun create(initial: Float): androidx.compose.animation.core.Animatable<Any?, Any?> = androidx.compose.animation.core.Animatable(initial, null, 0.01f)
}

/** rememberComposableLambda(key, block). */
object LambdaFactory {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = ComposableLambdaKt.composableLambda(key, block, composer)
}

/** mutableStateOf / collectAsState. */
object StateFactory {
    @JvmStatic fun <T> mutableStateOf(value: T, policy: Any?) =
        SnapshotStateKt.mutableStateOf(value, policy as androidx.compose.runtime.SnapshotMutationPolicy<T>)
    @JvmStatic fun <T> collectAsState(flow: Flow<T>, composer: Composer) = SnapshotStateKt.collectAsState(flow, composer)
    @JvmStatic fun <T> collectAsStateWithContext(flow: Flow<T>, initial: T, context: kotlin.coroutines.CoroutineContext?, composer: Composer, changed: Int, defaults: Int) =
        SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults)
    @JvmStatic fun <T> mutableStateOf(value: T) = SnapshotStateKt.mutableStateOf(value)
    // AndroidOverscrollEffect's name.
    @JvmStatic fun <T> create(value: T, policy: Any?) = mutableStateOf(value, policy)
    @JvmStatic fun <T> mutableState(value: T, policy: Any?) = mutableStateOf(value, policy)
    @JvmStatic fun <T> newMutableState(value: T, policy: Any?) = mutableStateOf(value, policy)
    @JvmStatic fun <T> mutable(value: T, policy: Any?) = mutableStateOf(value, policy)
    // EditorScreen's name.
    @JvmStatic fun <T> createState(value: T, policy: Any?) = mutableStateOf(value, policy)
    @JvmStatic fun <T> derivedStateOf(calculation: Function0<T>) = SnapshotStateKt.derivedStateOf(calculation)
    @JvmStatic fun <T> derivedState(calculation: Function0<T>) = derivedStateOf(calculation)
    @JvmStatic fun <T> derived(calculation: Function0<T>) = derivedStateOf(calculation)
    @JvmStatic fun <T> newDerivedState(calculation: Function0<T>) = derivedStateOf(calculation)
    // collectAsState as SearchComponents reads it: the state the stand-in collects into is a MutableState.
    @JvmStatic fun <T> collect(flow: Flow<T>, composer: Composer) = SnapshotStateKt.collectAsState(flow, composer) as androidx.compose.runtime.MutableState<T>
}

/** mutableFloatStateOf and BackHandler. */
object StateHelpers {
    /**
     * mutableStateOf gives a boxed MutableState<Float> with the structural-equality policy in this
     * stub, whereas Compose's mutableFloatStateOf gives a MutableFloatState that holds the value
     * as a primitive float.
     */
    @JvmStatic fun mutableFloatState(value: Float) = SnapshotStateKt.mutableStateOf(value)
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack as Function0<kotlin.Unit>, composer, changed, defaults)
}

/** LaunchedEffect / DisposableEffect / rememberCoroutineScope. */
object Effects {
    // createCompositionCoroutineScope as rememberCoroutineScope inlines it: no slot of its own, since the caller remembers it
    // in a ScopeHolder, which cancels it when it leaves the composition.
    @JvmStatic fun createScope(composer: Composer): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.MainScope()
    @JvmStatic fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) = EffectsKt.launchedEffect(composer, block as Block, key)
    @JvmStatic fun launchedEffectPair(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        EffectsKt.LaunchedEffect(key1, key2, block as Block, composer, 0)
    @JvmStatic fun launchedEffectTwoKeys(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        EffectsKt.LaunchedEffect(key1, key2, block as Block, composer, 0)
    @JvmStatic fun launchedEffectTriple(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) =
        EffectsKt.LaunchedEffect(key1, key2, key3, block as Block, composer, 0)
    @JvmStatic fun launchedEffectKeys(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) =
        EffectsKt.LaunchedEffect(keys, block as Block, composer, 0)
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        EffectsKt.DisposableEffect(key, effect as DisposeBlock, composer, 0)
    @JvmStatic fun disposableEffectPair(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) =
        EffectsKt.DisposableEffect(key1, key2, effect as DisposeBlock, composer, 0)
    // Names SearchComponents calls: LaunchedEffect(key) and LaunchedEffect(*keys).
    @JvmStatic fun launched(composer: Composer, block: Function2<*, *, *>, key: Any?) = EffectsKt.LaunchedEffect(key, block as Block, composer, 0)
    @JvmStatic fun launchedWithKeys(keys: Array<Any?>, block: Function2<*, *, *>, composer: Composer) = EffectsKt.LaunchedEffect(keys, block as Block, composer, 0)
}
private typealias Block = Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>
private typealias DisposeBlock = Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>

/** Material3 Text. */
object TextComponent {
    @JvmStatic fun render(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            style, composer, changed, changed1, defaults)
}

/** Material3 Slider. */
object SliderComponent {
    @JvmStatic fun render(value: Float, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, range: ClosedFloatingPointRange<Float>,
        steps: Int, onFinished: Function0<*>?, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        SliderKt.Slider(value, onValueChange as Function1<Float, kotlin.Unit>, modifier, enabled, range, steps,
            onFinished as Function0<kotlin.Unit>?, colors, composer, changed, defaults)
}

/** Material3 IconButton. */
object IconButtonComponent {
    @JvmStatic fun render(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer,
        changed: Int, defaults: Int) =
        IconButtonKt.IconButton(onClick as Function0<kotlin.Unit>, modifier, enabled, colors, content, composer, changed, defaults)
}

/** Material3 Surface, plain and clickable. */
object SurfaceComponents {
    @JvmStatic fun surface(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
    /**
     * interactionSource is dropped and shadow elevation is fixed at 0 here, while Material3's
     * clickable Surface takes both as arguments. The changed and defaults masks passed on are 0,
     * so shape, colours, tonal elevation, border and content are used exactly as given rather than
     * replaced by Surface's defaults.
     */
    @JvmStatic fun clickableSurface(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, border: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        // Bit 2 of defaults leaves enabled at its default, true.
        SurfaceKt.Surface(androidx.compose.foundation.a.f(modifier ?: Modifier.Companion, enabled || (defaults and 4) != 0, null, onClick, 2), shape, color, contentColor,
            tonalElevation, 0f, border, content, composer, 0, 0)
}

/** Material3 AlertDialog. */
object DialogComponent {
    @JvmStatic fun render(onDismiss: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, composer: Composer,
        changed: Int, defaults: Int) =
        AndroidAlertDialog_androidKt.AlertDialog(onDismiss as Function0<kotlin.Unit>, confirmButton, modifier, dismissButton, title, text, shape,
            containerColor, iconColor, titleColor, textColor, properties, composer, changed, defaults)
}

/** Material3 DropdownMenu. */
object MenuComponent {
    @JvmStatic fun render(expanded: Boolean, onDismiss: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, containerColor: Long, tonalElevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        AndroidMenu_androidKt.DropdownMenu(expanded, onDismiss as Function0<kotlin.Unit>, modifier, offset, scrollState, properties, shape,
            containerColor, tonalElevation, content, composer, changed, defaults)
}

/** Coil's AsyncImage. */
object AsyncImageComponent {
    /**
     * filter and defaults are not passed on. This stub calls Coil's AsyncImage with model,
     * description, modifier and scale only, which leaves every other AsyncImage parameter,
     * colorFilter among them, at Coil's default.
     */
    @JvmStatic fun render(model: Any?, description: String?, modifier: Modifier, scale: ContentScale, filter: Any?, composer: Composer,
        changed: Int, defaults: Int) =
        coil3.compose.AsyncImageKt.AsyncImage(model, description, modifier, scale, composer, changed)
}

/** Packed Offset and Size values. */
object OffsetValues { @JvmStatic fun of(x: Float, y: Float): Long = Offset.pack(x, y) }
object SizeValues { @JvmStatic fun of(width: Float, height: Float): Long = Size.pack(width, height) }

/** kotlin.ranges coerceIn. */
object MathUtils {
    @JvmStatic fun clampLong(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
    @JvmStatic fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    // ReducerUtils.smoothCurve's name.
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}

/** kotlin.math.roundToLong (kotlin.math.round for the reciprocal exposure). */
object RoundingUtils { @JvmStatic fun round(value: Double): Long = value.roundToLong() }

/** String-to-number checks (StringsKt.toDoubleOrNull). */
object NumberFormats { @JvmStatic fun isValidDouble(text: String): Boolean = text.toDoubleOrNull() != null }

/** ArraysKt / SetsKt helpers over arrays. */
object ArrayUtils {
    @JvmStatic fun <T> setOf(items: Array<T>): Set<T> = items.toSet()
    @JvmStatic fun <T> filterNotNull(items: Array<T?>): List<T> = items.filterNotNull()
    @JvmStatic fun <T> asList(items: Array<T>): List<T> = items.asList()
}

/** CollectionsKt listOf / listOfNotNull. */
object ListUtils {
    // ReducerUtils' names: firstOrNull, toList, and prepend (the item, then the others).
    @JvmStatic fun firstOrNull(items: Iterable<*>): Any? = items.firstOrNull()
    @JvmStatic fun toList(items: Iterable<*>): List<Any?> = (items as Iterable<Any?>).toList()
    @JvmStatic fun prepend(item: Any?, items: Iterable<*>): List<Any?> = kotlin.collections.listOf(item) + items
    // take / drop(count first) / chunked as the albums screens call them.
    @JvmStatic fun <T> take(items: Iterable<T>, count: Int): List<T> = items.take(count)
    @JvmStatic fun <T> singletonList(item: T): List<T> = listOf(item)
    @JvmStatic fun drop(count: Int, items: Iterable<*>): List<Any?> = items.drop(count)
    @JvmStatic fun chunked(items: Iterable<*>, size: Int): List<List<Any?>> = items.chunked(size)
    @JvmStatic fun <T> listOfSingle(item: T): List<T> = listOf(item)
    @JvmStatic fun <T> listOfItems(items: Array<T>): List<T> = items.asList()
    @JvmStatic fun <T> listOfNonNull(items: Array<T?>): List<T> = items.filterNotNull()
    @JvmStatic fun <T> singleItemList(item: T): List<T> = listOf(item)
    @JvmStatic fun <T> arrayToList(items: Array<T>): List<T> = items.asList()
    @JvmStatic fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()
    @JvmStatic fun concat(first: Collection<*>, second: Iterable<*>): ArrayList<Any?> = ArrayList<Any?>(first).apply { addAll(second) }
    @JvmStatic fun first(items: List<*>): Any? = items.first()
    @JvmStatic fun <T> listOf(vararg items: T): List<T> = items.asList()
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = CollectionUtils.collectionSizeOrDefault(items, default)
    @JvmStatic fun sortedWith(items: Iterable<*>, comparator: Comparator<*>): List<Any?> = (items as Iterable<Any?>).sortedWith(comparator as Comparator<Any?>)
}

/** CollectionsKt helpers (getOrNull and plus take the index / the first collection first). */
object CollectionUtils {
    @JvmStatic fun addAll(target: MutableCollection<Any?>, items: Iterable<*>): Boolean = target.addAll(items)
    @JvmStatic fun firstOrNull(items: List<*>?): Any? = items?.firstOrNull()
    @JvmStatic fun singletonList(item: Any?): List<Any?> = listOf(item)
    @JvmStatic fun lastOrNull(items: List<*>): Any? = items.lastOrNull()
    @JvmStatic fun getOrNull(index: Int, items: List<*>): Any? = items.getOrNull(index)
    @JvmStatic fun maxOrNull(items: Iterable<*>): Any? = (items as Iterable<Comparable<Any>>).maxOrNull()
    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): ArrayList<Any?> = ArrayList<Any?>(first).apply { addAll(second) }
    @JvmStatic fun takeFirst(items: Iterable<*>, count: Int): List<Any?> = items.take(count)
    @JvmStatic fun take(count: Int, items: Iterable<*>): List<Any?> = items.take(count)
    @JvmStatic fun prepend(item: Any?, items: Iterable<*>): List<Any?> = listOf(item) + items
    @JvmStatic fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()
    @JvmStatic fun sortedWith(items: Iterable<*>, comparator: Comparator<*>): List<Any?> = (items as Iterable<Any?>).sortedWith(comparator as Comparator<Any?>)
    @JvmStatic fun toLinkedSet(items: Iterable<*>): LinkedHashSet<Any?> = (items as Iterable<Any?>).toCollection(LinkedHashSet())
    @JvmStatic fun toList(items: Iterable<*>): List<Any?> = (items as Iterable<Any?>).toList()
    /**
     * mask is ignored, so separator is always used as passed, while the library's default-argument
     * path puts ", " in place of a separator marked as defaulted. The limit of -1 and the "..."
     * passed here are the library's own defaults for limit and truncated, and a null prefix or
     * postfix becomes "" as the library default would.
     */
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", -1, "...", transform)
    @JvmStatic fun <T> listOf(item: T): List<T> = java.util.Collections.singletonList(item)
    @JvmStatic fun <T> listOf(vararg items: T): List<T> = items.asList()
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
    @JvmStatic fun d(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)
}

/** StringsKt text helpers. */
object TextUtils {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
    @JvmStatic fun lines(text: CharSequence): List<String> = text.lines()
    @JvmStatic fun pathPart(text: String, delimiter: Char): String = text.substringAfter(delimiter)
    @JvmStatic fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
    @JvmStatic fun splitChars(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun trimChar(text: String, char: Char): String = text.trim(char)
    @JvmStatic fun trimSeparator(text: String, char: Char): String = text.trim(char)
}

/** StringsKt comparisons and conversions (toLongOrNull takes the radix first). */
object StringUtils {
    @JvmStatic fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
    @JvmStatic fun equalsIgnoreCase(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
    @JvmStatic fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
    @JvmStatic fun replace(text: String, old: String, new: String): String = text.replace(old, new)
    @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()
    @JvmStatic fun toLongOrNull(radix: Int, text: String): Long? = text.toLongOrNull(radix)
}

/** kotlin.collections.emptyList(). */
object EmptyItems { @JvmField val INSTANCE: List<Any?> = emptyList() }

/** Rounded icons read through their getters (Icons.Rounded.X). */
object FavoriteFilledIcon { @JvmStatic fun get() = androidx.compose.material.icons.Icons.Rounded.Favorite }
object ShareIcon { @JvmStatic fun get() = androidx.compose.material.icons.Icons.Rounded.Share }
object InfoIcon { @JvmStatic fun get() = androidx.compose.material.icons.Icons.Rounded.Info }
object DeleteIcon { @JvmStatic fun get() = androidx.compose.material.icons.Icons.Rounded.Delete }

/** The backing fields of the icons whose path code is inlined in the viewer (Rounded.FavoriteBorder, Pause, PlayArrow, VolumeOff, VolumeUp). */
object FavoriteBorderIcon { @JvmField var cached: androidx.compose.ui.graphics.vector.ImageVector? = null }
object PauseIcon { @JvmField var cached: androidx.compose.ui.graphics.vector.ImageVector? = null }
object PlayIcon { @JvmField var cached: androidx.compose.ui.graphics.vector.ImageVector? = null }
object VolumeOffIcon { @JvmField var cached: androidx.compose.ui.graphics.vector.ImageVector? = null }
object VolumeUpIcon { @JvmField var cached: androidx.compose.ui.graphics.vector.ImageVector? = null }

/** PathBuilder().moveTo(x, y) and String concatenation as the icon and chip code call them. */
object BuilderSupport {
    @JvmStatic fun startPath(x: Float, y: Float) = androidx.compose.ui.graphics.vector.PathBuilder().moveTo(x, y)
    @JvmStatic fun concat(a: Any?, b: Any?): String = a.toString() + b.toString()
}

/** Path nodes (PathNode.MoveTo, RelativeVerticalTo ...), made through PathBuilder. */
private fun pathNode(build: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit) =
    androidx.compose.ui.graphics.vector.PathBuilder().apply(build).nodes[0]
fun MoveToNode(x: Float, y: Float) = pathNode { moveTo(x, y) }
fun LineToNode(x: Float, y: Float) = pathNode { lineTo(x, y) }
fun RelLineNode(dx: Float, dy: Float) = pathNode { lineToRelative(dx, dy) }
fun RelVerticalNode(dy: Float) = pathNode { verticalLineToRelative(dy) }
fun CurveToNode(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = pathNode { curveTo(x1, y1, x2, y2, x3, y3) }
fun RelCurveNode(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = pathNode { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
object CloseNode { @JvmField val INSTANCE = pathNode { close() } }

/** A boxed Offset (what a MutableState<Offset> holds); x / y unpack a packed offset. */
data class OffsetValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun x(packed: Long): Float = Offset.getX(packed)
        @JvmStatic fun y(packed: Long): Float = Offset.getY(packed)
    }
}

/** A boxed IntSize (what a MutableState<IntSize> holds): width in the high 32 bits, height in the low. */
data class IntSizeValue(@JvmField val packed: Long)

/** A boxed Size (two packed floats). */
data class SizeValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun width(packed: Long): Float = Size.getWidth(packed)
        @JvmStatic fun height(packed: Long): Float = Size.getHeight(packed)
    }
}


/** MutableFloatState (mutableFloatStateOf's value). */
typealias FloatValue = androidx.compose.runtime.MutableState<Float>
/** MutableInteractionSource() as R8 inlined it. */
typealias InteractionSourceImpl = androidx.compose.foundation.interaction.MutableInteractionSource
/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) from corner sizes in dp. */
fun RoundedShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
    androidx.compose.foundation.shape.RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart, false)
/** CornerSize(dp): a corner size in dp. */
fun CornerDp(size: Float): Float = size
/** The float range a0..a1 (kotlin.ranges.rangeTo). */
fun FloatRange(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
/** BoxWithConstraints(modifier, contentAlignment, content). */
object ContainerComponent {
    @JvmStatic fun render(modifier: Modifier, alignment: Alignment?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, asContent3(content),
            composer, changed, defaults or 4)
    // A composable lambda is every FunctionN at once; Kotlin's cast to Function3 checks the first arity it finds (2), so upcast it.
    private fun asContent3(content: Any?): Function3<*, *, *, *> =
        if (content is androidx.compose.runtime.internal.ComposableLambdaImpl) content else content as Function3<*, *, *, *>
}
/** The viewer's pager state and its factory (rememberPagerState's init block). */
typealias PagerController = androidx.compose.foundation.pager.DefaultPagerState
class PagerStateFactory(private val initialPage: Int, private val pageCount: Function0<*>) : () -> Any? {
    /**
     * The initial page offset fraction is fixed at 0f, while rememberPagerState's init block
     * passes its initialPageOffsetFraction argument, whose default is also 0f. Each time the state
     * reads the page count, the pageCount result is cast to Int, so a non-Int result throws
     * ClassCastException at that point.
     */
    override fun invoke(): Any? = androidx.compose.foundation.pager.DefaultPagerState(initialPage, 0.0f) { pageCount.invoke() as Int }
}
/** rememberSaveable(inputs, saver, init). */
object SaveableState {
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? =
        androidx.compose.runtime.saveable.rememberSaveable(inputs, saver as androidx.compose.runtime.saveable.Saver<*, *>?, null,
            { init.invoke() }, composer, changed, defaults)
}
/** Animatable over any value, and Animatable(initial, converter, threshold) with a defaults mask. */
typealias AnimatableValue = androidx.compose.animation.core.Animatable<Any?, Any?>
fun AnimatableValue(initial: Any?, converter: Any?, threshold: Any?, mask: Int): AnimatableValue =
    androidx.compose.animation.core.Animatable(initial, converter, threshold)
/** Offset.VectorConverter: an offset to and from its two coordinates. */
object Converters {
    // A Pair of lambdas over FloatArray and OffsetValue stands here for Offset.VectorConverter,
    // which in Compose is a TwoWayConverter between Offset and AnimationVector2D. The first lambda
    // unpacks x and y into a two-element array, and the second reads only a[0] and a[1] and packs
    // them back into an OffsetValue.
    @JvmField val OFFSET: Pair<(Any?) -> FloatArray, (FloatArray) -> Any?> =
        Pair({ v -> val p = (v as OffsetValue).packed; floatArrayOf(Offset.getX(p), Offset.getY(p)) }, { a -> OffsetValue(Offset.pack(a[0], a[1])) })
}
/** Coil's ImageRequest and its pieces as the viewer names them. */
typealias ImageRequest = coil3.request.ImageRequest
typealias ImageRequestBuilder = coil3.request.ImageRequest.Builder
typealias MemoryKey = coil3.memory.MemoryCache.Key
typealias VideoFrameDecoder = VideoMediaSourceFactory
typealias SvgDecoder = coil3.svg.SvgDecoder.Factory
typealias GifDecoder = coil3.gif.AnimatedImageDecoder.Factory
/** videoFrameMillis(0): a video's first frame. */
object VideoFrames {
    @JvmStatic fun configure(builder: coil3.request.ImageRequest.Builder) { builder.extras[coil3.video.VideoFrameDecoder.VIDEO_FRAME_MILLIS] = 0L }
}
/** WindowInsetsControllerCompat(window, view) and its impl. */
typealias InsetsController = androidx.core.view.WindowInsetsControllerCompat
/** kotlin.text's MatcherMatchResult: a regex match and its group values. */
class RegexMatch(private val matcher: java.util.regex.Matcher, private val input: CharSequence) {
    fun groupValues(): List<String> = (0..matcher.groupCount()).map { matcher.group(it) ?: "" }
}
/** Preconditions.checkState and the Dialog composable. */
object SupportFunctions {
    @JvmStatic fun checkState(condition: Boolean) = check(condition)
    @JvmStatic fun dialog(onDismiss: Function0<*>, properties: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss as Function0<kotlin.Unit>,
            properties as androidx.compose.ui.window.DialogProperties?, content as Function2<*, *, *>, composer, changed, defaults)
}
/** SharedTransitionScope and AnimatedContentScope as the viewer's parameters name them. */
typealias UiHost = androidx.compose.animation.SharedTransitionScope
typealias SharedHandle = androidx.compose.animation.AnimatedContentScope
/** WindowInsetsControllerCompat's impl; hide() hides the status and navigation bars (immersive, swipe to show). */
typealias SystemBarsImpl = androidx.core.view.WindowInsetsControllerCompat.Impl
/**
 * Takes no type mask and always sets the full-screen, hide-navigation and immersive-sticky flags
 * together. WindowInsetsControllerCompat's Impl hide(types) hides only the types it is given, and
 * the swipe-to-show behaviour is chosen separately through setSystemBarsBehavior.
 */
@Suppress("DEPRECATION")
fun SystemBarsImpl.hide() = setSystemUiFlag(android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
    android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
/** PathBuilder() as the viewer's inlined icon code constructs it (R8's synthetic-constructor marker arguments). */
fun PathBuilder(marker: Int, unused: Byte) = androidx.compose.ui.graphics.vector.PathBuilder()
