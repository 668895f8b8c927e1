// Stand-in names for Jetpack Compose and Kotlin-stdlib calls as the recovered albums screens
// (AlbumPickerComposables.java) name them: R8-merged helper classes with no library counterpart of
// their own. Every member is a one-line delegate to the canonical stand-in or library member;
// nothing here has behaviour of its own.
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.activity.compose.BackHandlerKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImageKt
import coil3.compose.AsyncImagePainter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Composer helpers the compiler inlines: key-hash update, node ends, a string read in its own group. */
object StringFormatter {
    // Firebase encoders' fallback failure (ProtobufDataEncoderContext / JsonDataEncoderBuilder), under
    // the names the recovered encoders call it.
    @JvmStatic fun noEncoderFor(value: Any): com.google.firebase.encoders.EncodingException =
        com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)
    @JvmStatic fun newException(value: Any) = noEncoderFor(value)
    @JvmStatic fun unsupportedValue(value: Any) = noEncoderFor(value)
    @JvmStatic fun encodingError(value: Any) = noEncoderFor(value)
    @JvmStatic fun unexpectedValue(value: Any) = noEncoderFor(value)
    @JvmStatic fun unsupportedType(value: Any) = noEncoderFor(value)
    @JvmStatic fun unsupported(value: Any) = noEncoderFor(value)
    // R8's unboxed-enum ordinal (VelocityTracker's strategy): an unboxed enum value is its ordinal plus
    // one, and 0 stands for null.
    @JvmStatic fun ordinalOf(value: Int): Int = if (value == 0) throw NullPointerException() else value - 1
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        Updater.updateCompositeKeyHash(hash, composer, value, setter as Function2<Any?, Any?, kotlin.Unit>)
    @JvmStatic fun applyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun setCompositeKey(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    // Updater.set under the same name (renderSortedItems: update(composer, setter, value)).
    @JvmStatic fun update(composer: Composer, setter: Function2<*, *, *>, value: Any?) = Updater.set(composer, setter, value)
    @JvmStatic fun endNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first); composer.end(second); composer.end(third)
    }
    @JvmStatic fun getTitle(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringResources_androidKt.stringResource(id, inner, 0)
        composer.end(isNode)
        return text
    }
    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean) = getTitle(composer, key, id, inner, isNode)
    @JvmStatic fun groupedStringResource(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean) = getTitle(composer, key, id, inner, isNode)
    // The crop panel's quarter-turn label (CropRatioPanel kind 0): the same grouped string read.
    @JvmStatic fun formatNumber(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean) = getTitle(composer, key, id, inner, isNode)
    @JvmStatic fun stringInGroup(composer: Composer, key: Int, id: Int, inner: Composer, isNode: Boolean) = getTitle(composer, key, id, inner, isNode)
    // Names SearchComponents calls: updateCompositeKey = Updater.updateCompositeKeyHash; endGroups closes three groups.
    @JvmStatic fun updateCompositeKey(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = updateKeyHash(hash, composer, value, setter)
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = endNode(composer, first, second, third)
    // The compiler-outlined end of a generated toString (LayoutState): append the last value and the closing char.
    @JvmStatic fun finish(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun i(sb: StringBuilder, value: Int, end: Char): String = finish(sb, value, end)
}

/** ComposedModifierKt.materialize. */
object ModifierUtils { @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materialize(composer, modifier) }
object ModifierMaterializer { @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materialize(composer, modifier) }
object ModifierResolver { @JvmStatic fun applyModifier(composer: Composer, modifier: Modifier): Modifier = ComposedModifierKt.materialize(composer, modifier) }

/** Intrinsics.areEqual and stringResource (merged into one class by R8). */
object CommonUtils {
    // Firebase encoders' field-descriptor outlines (canonical members on HashCombiner).
    @JvmStatic fun entryOf(type: Class<*>, value: Annotation): Map<Class<*>, Any> = HashCombiner.combine(type, value)
    @JvmStatic fun mapOf(properties: Map<Class<*>, Any>): Map<Class<*>, Any> = HashCombiner.finish(properties)
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = StringResources_androidKt.stringResource(id, composer, 0)
    @JvmStatic fun stringResourceFormatted(id: Int, args: Array<Any?>, composer: Composer): String =
        StringResources_androidKt.stringResource(id, args, composer, 0)
}
object ComposeUtils {
    @JvmStatic fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String = StringResources_androidKt.stringResource(id, args, composer, 0)
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = StringResources_androidKt.stringResource(id, composer, 0)
    // CompositionLocalConsumerModifierNode.currentValueOf (ContentLambda's text-input node): the local at the node's place.
    @JvmStatic fun currentValueOf(node: Any, local: androidx.compose.runtime.CompositionLocal<*>): Any? = (node as OwnerNode).locals.get(local)
}

/** StringsKt.isBlank/trim and Material3 Text (merged by R8). */
object Texts {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer, changed, changed1, defaults)
}

/** Material3 Text. */
object TextComposables {
    @JvmStatic fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer, changed, changed1, defaults)
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
            style, composer, changed, changed1, defaults)
}

/** CollectionsKt helpers: firstOrNull, and plus of two lists into a new ArrayList. */
object IterableExtensions {
    @JvmStatic fun firstOrNull(items: Iterable<*>): Any? = items.firstOrNull()
    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): java.util.ArrayList<Any?> =
        java.util.ArrayList<Any?>(first).apply { addAll(second) }
}
object CollectionUtilsKt {
    @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): java.util.ArrayList<Any?> = IterableExtensions.plus(first, second)
    @JvmStatic fun first(items: Iterable<*>): Any? = items.first()
    @JvmStatic fun firstOrNull(items: Iterable<*>): Any? = items.firstOrNull()
    @JvmStatic fun lastOrNull(items: List<*>): Any? = items.lastOrNull()
    @JvmStatic fun sortedWith(items: Iterable<*>, comparator: Comparator<*>): List<Any?> = (items as Iterable<Any?>).sortedWith(comparator as Comparator<Any?>)
    @JvmStatic fun toList(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun toSet(items: Iterable<*>): Set<Any?> = items.toSet()
    // ActionCallback kind 2 appends an export job to the queue's list as plus(job, list) (CollectionsKt.plus(list, job)).
    @JvmStatic fun plus(job: ExportJob, jobs: List<*>): List<Any?> = jobs + job
}
object Lists {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)
    @JvmStatic fun listOf(item: Any?): List<Any?> = java.util.Collections.singletonList(item)
    /** kotlin-stdlib's CollectionsKt.throwIndexOverflow (internal there), which ReducerUtils calls. */
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** Modifier.clip and RoundedCornerShape(dp). */
object ClipModifiers { @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = ClipKt.clip(modifier, shape) }
object CornerShapes {
    @JvmStatic fun rounded(size: Float): Shape = RoundedCornerShapeKt.RoundedCornerShape(size)
    /** CircleShape (RoundedCornerShapeKt's cached 50 percent shape). */
    @JvmField val DEFAULT_SHAPE: androidx.compose.foundation.shape.RoundedCornerShape = RoundedCornerShapeKt.CircleShape
    @JvmField val defaultShape: androidx.compose.foundation.shape.RoundedCornerShape = RoundedCornerShapeKt.CircleShape
    @JvmField val DEFAULT: androidx.compose.foundation.shape.RoundedCornerShape = RoundedCornerShapeKt.CircleShape
    /** The name ScrollbarSettings reads it under. */
    @JvmField val CircleShape: androidx.compose.foundation.shape.RoundedCornerShape = RoundedCornerShapeKt.CircleShape
}

/** MaterialTheme.colorScheme / typography, and LocalColorScheme. */
object ThemeAccess {
    @JvmStatic fun colors(composer: Composer): ColorScheme = composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
    @JvmStatic fun typography(composer: Composer): Typography = composer.consume(TypographyKt.LocalTypography) as Typography
}
object LocalColors {
    @JvmField val current = ColorSchemeKt.LocalColorScheme
    @JvmField val localColorScheme = ColorSchemeKt.LocalColorScheme
}

// ---- Further names the albums screens call (one-line delegates, grouped by canonical member) ----

/** RangesKt.coerceIn for the grid column count. */
object Ranges { @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max) }
object RangeUtils { @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max) }

/** rememberLazyGridState / rememberLazyListState. */
object GridStates { @JvmStatic fun remember(composer: Composer): LazyGridState = LazyGridStateKt.rememberLazyGridState(composer) }
object ListScrollStates { @JvmStatic fun rememberListScrollState(composer: Composer): LazyListState = LazyListStateKt.rememberLazyListState(composer) }

/** LocalDensity. */
object ThemeKeys {
    @JvmField val LocalDensity = CompositionLocalsKt.LocalDensity
    @JvmField val localDensity = CompositionLocalsKt.LocalDensity
    @JvmField val density = CompositionLocalsKt.LocalDensity
}
object LocalDensityHolder { @JvmField val density = CompositionLocalsKt.LocalDensity }

/** LocalColorScheme. */
object ColorSchemeKeys { @JvmField val LocalColors = ColorSchemeKt.LocalColorScheme }
object ColorKeys {
    @JvmField val localColors = ColorSchemeKt.LocalColorScheme
    @JvmField val colors = ColorSchemeKt.LocalColorScheme
}
object LocalContent { @JvmField val colors = ColorSchemeKt.LocalColorScheme }
object AppColorLocals { @JvmField val LOCAL = ColorSchemeKt.LocalColorScheme }
object ColorSchemes { @JvmField val localColorScheme = ColorSchemeKt.LocalColorScheme }

/** LocalTypography. */
object LocalTypography { @JvmField val current = TypographyKt.LocalTypography }
object TypographyKeys { @JvmField val localTypography = TypographyKt.LocalTypography }
object Typographies { @JvmField val localTypography = TypographyKt.LocalTypography }

/** Updater.updateCompositeKeyHash. */
object ComposerLayout {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        Updater.updateCompositeKeyHash(hash, composer, value, setter as Function2<Any?, Any?, kotlin.Unit>)
}
object CompositionHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        Updater.updateCompositeKeyHash(hash, composer, value, setter as Function2<Any?, Any?, kotlin.Unit>)
}
object CompoundKeys {
    @JvmStatic fun apply(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        Updater.updateCompositeKeyHash(hash, composer, value, setter as Function2<Any?, Any?, kotlin.Unit>)
}
object KeyHashUpdater {
    @JvmStatic fun apply(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        Updater.updateCompositeKeyHash(hash, composer, value, setter as Function2<Any?, Any?, kotlin.Unit>)
}
object NodeKeyHelper {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        Updater.updateCompositeKeyHash(hash, composer, value, setter as Function2<Any?, Any?, kotlin.Unit>)
}

/** Composer.compoundKeyHash (currentCompositeKeyHash). */
object CompositionKeys { @JvmStatic fun currentHash(composer: Composer): Int = composer.getCurrentCompoundKeyHash() }
object CompositeKeys { @JvmStatic fun currentHash(composer: Composer): Int = composer.getCurrentCompoundKeyHash() }

/** Updater.set. */
object NodeUpdates { @JvmStatic fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) = Updater.set(composer, setter, value) }

/** fadeIn/fadeOut/scaleIn/scaleOut with their defaults masks. */
object SpringAnimations {
    @JvmStatic fun fadeIn(spec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition = EnterExitTransitionKt.fadeIn(spec, defaults)
    @JvmStatic fun fadeOut(spec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition = EnterExitTransitionKt.fadeOut(spec, defaults)
    @JvmStatic fun scaleIn(spec: FiniteAnimationSpec<Float>?, initialScale: Float, defaults: Int): EnterTransition =
        EnterExitTransitionKt.scaleIn(spec, initialScale, defaults)
    @JvmStatic fun scaleOut(spec: FiniteAnimationSpec<Float>?, targetScale: Float, defaults: Int): ExitTransition =
        EnterExitTransitionKt.scaleOut(spec, targetScale, defaults)
}

/** RoundedCornerShape(dp). */
object Corners { @JvmStatic fun rounded(size: Float): Shape = RoundedCornerShapeKt.RoundedCornerShape(size) }

/** ContentScale.Crop. */
object ContentScaleMode { @JvmField val crop: ContentScale = ContentScale.Crop }

/** Image(painter, contentDescription, modifier, contentScale, colorFilter) with a defaults mask. */
object ImageContent {
    /**
     * The defaults mask is ignored and never reaches Image. The null-to-default mapping in
     * AlbumImages.image is all that stands in for it, so a defaulted argument must arrive as null.
     */
    @JvmStatic fun image(painter: Painter, description: String?, modifier: Modifier?, scale: ContentScale?, colorFilter: Any?,
        composer: Composer, changed: Int, defaults: Int) = AlbumImages.image(painter, description, modifier, scale, colorFilter, composer, changed)
}
object GalleryUiComponents2 {
    @JvmStatic fun image(painter: Painter, description: String?, modifier: Modifier?, scale: ContentScale?, colorFilter: Any?,
        composer: Composer, changed: Int, defaults: Int) = AlbumImages.image(painter, description, modifier, scale, colorFilter, composer, changed)
}
object ImageComposables {
    @JvmStatic fun Image(painter: Painter, description: String?, modifier: Modifier?, scale: ContentScale?, colorFilter: Any?,
        composer: Composer, changed: Int, defaults: Int) = AlbumImages.image(painter, description, modifier, scale, colorFilter, composer, changed)
}
object Images {
    @JvmStatic fun image(painter: Painter, description: String?, modifier: Modifier?, scale: ContentScale?, colorFilter: Any?,
        composer: Composer, changed: Int, defaults: Int) = AlbumImages.image(painter, description, modifier, scale, colorFilter, composer, changed)
    /** Coil's AsyncImage(model, contentDescription, modifier, contentScale). */
    @JvmStatic fun asyncImage(model: Any?, description: String?, modifier: Modifier?, scale: ContentScale?, colorFilter: Any?,
        composer: Composer, changed: Int, defaults: Int) = AsyncImageKt.AsyncImage(model, description, modifier ?: Modifier.Companion, scale, composer, changed)
}

/** The images of the album screens: Image over a painter, and painters remembered for a media model (uri, file, path or item). */
object AlbumImages {
    /**
     * Alignment is always Center and alpha always 1f, and a null modifier or scale becomes
     * Modifier or ContentScale.Fit. Compose's Image takes alignment and alpha from its caller and
     * uses these values only as its defaults.
     */
    @JvmStatic fun image(painter: Painter, description: String?, modifier: Modifier?, scale: ContentScale?, colorFilter: Any?, composer: Composer, changed: Int) =
        ImageKt.Image(painter, description, modifier ?: Modifier.Companion, Alignment.Center, scale ?: ContentScale.Fit, 1f, colorFilter, composer, changed, 0)
    /** The model Coil loads for [item]: a media item's content uri, else the value itself (uri, file or path). */
    @JvmStatic fun modelOf(item: Any?): Any? = when (item) {
        is MediaItem2 -> item.uri
        is String -> if (item.startsWith("/")) java.io.File(item) else android.net.Uri.parse(item)
        else -> item
    }
    /** A painter for [item]'s image, decoded once per model and key and remembered in the composition. */
    @JvmStatic fun rememberPainter(item: Any?, key: Any?, composer: Composer): Painter {
        composer.startReplaceGroup(1911208371)
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as android.content.Context
        val changed = composer.changed(item) or composer.changed(key)
        var painter = composer.rememberedValue()
        if (changed || painter === Composer.Empty) {
            val model = modelOf(item)
            // Coil's rememberAsyncImagePainter hands the model to an ImageLoader and updates the
            // painter when the request finishes. Here, instead, the bitmap is decoded
            // synchronously on the composing thread, at full size, before the painter is built.
            painter = AsyncImagePainter(model, decode(context, model))
            composer.updateRememberedValue(painter)
        }
        composer.endReplaceGroup()
        return painter as Painter
    }
    private fun decode(context: android.content.Context, model: Any?): android.graphics.Bitmap? {
        val uri = when (model) {
            is android.net.Uri -> model
            is java.io.File -> android.net.Uri.fromFile(model)
            else -> return null
        }
        // Any exception or OutOfMemoryError, a null stream, or a model that is neither Uri nor
        // File gives a null bitmap. Coil reports such a failure through an error state instead.
        return try {
            context.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it) }
        } catch (e: Exception) { null } catch (e: OutOfMemoryError) { null }
    }
    /** The model for Coil under its cache key, remembered while both stay equal. */
    @JvmStatic fun rememberModel(source: Any?, key: Any?, composer: Composer): Any? {
        composer.startReplaceGroup(-1120436255)
        val changed = composer.changed(source) or composer.changed(key)
        var model = composer.rememberedValue()
        if (changed || model === Composer.Empty) {
            model = modelOf(source)
            composer.updateRememberedValue(model)
        }
        composer.endReplaceGroup()
        return model
    }
}
object MediaPainters { @JvmStatic fun rememberPainter(item: Any?, composer: Composer): Painter = AlbumImages.rememberPainter(item, null, composer) }
object PainterSources { @JvmStatic fun rememberPainter(item: Any?, composer: Composer): Painter = AlbumImages.rememberPainter(item, null, composer) }
object KeyedIcons { @JvmStatic fun painter(path: Any?, key: Any?, composer: Composer): Painter = AlbumImages.rememberPainter(path, key, composer) }
object ItemIcons { @JvmStatic fun rememberThumbnail(uri: Any?, type: Any?, composer: Composer): Painter = AlbumImages.rememberPainter(uri, type, composer) }

/** Color.copy(alpha) and the base colors. */
object ColorUtils {
    @JvmField val Black: Long = Color.Black
    @JvmField val White: Long = Color.White
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color.copy(color, alpha)
    @JvmStatic fun fromArgb(argb: Long): Long = ColorKt.Color(argb)
    // R8 merged the app's selectable row into this class too (SelectionRowContent's restart).
    @JvmStatic fun selectionRow(title: String?, subtitle: String?, selected: Boolean, description: String?, onClick: Function0<*>?, composer: Composer, changed: Int) =
        SelectionRows.selectionRow(title, subtitle, selected, description, onClick, composer, changed)
}
object ColorMath { @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color.copy(color, alpha) }

/** ColumnKt.columnMeasurePolicy. */
object ColumnMeasure {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
object ColumnLayouts {
    @JvmStatic fun columnMeasure(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
object ColumnMeasurePolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
object ColumnPolicies {
    @JvmStatic fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** RowKt.rowMeasurePolicy. */
object RowLayouts {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowMeasurePolicy =
        RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rowMeasure(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowMeasurePolicy =
        RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
object RowMeasurePolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowMeasurePolicy =
        RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/** BoxKt.maybeCachedBoxMeasurePolicy. */
object BoxLayouts {
    @JvmStatic fun measureBox(alignment: Alignment, propagate: Boolean): BoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate)
    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Alignment, propagate: Boolean): BoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagate: Boolean): BoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate)
}
object BoxMeasure { @JvmStatic fun measurePolicy(alignment: Alignment, propagate: Boolean): BoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate) }

/** Alignment constants under the names the albums screens read. */
object LayoutAlignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val TopCenter: Alignment = Alignment.TopCenter
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val center: Alignment = Alignment.Center
}

/** RectangleShape. */
object BasicShapes { @JvmField val rectangle: Shape = RectangleShapeKt.RectangleShape }
object RectShape {
    @JvmField val INSTANCE: Shape = RectangleShapeKt.RectangleShape
    @JvmField val instance: Shape = RectangleShapeKt.RectangleShape
}
object RectangleShapes {
    @JvmField val rectangle: Shape = RectangleShapeKt.RectangleShape
    /** The name the first commit's Surface (BorderKt) reads it under. */
    @JvmField val RECTANGLE: Shape = RectangleShapeKt.RectangleShape
    @JvmField val instance: Shape = RectangleShapeKt.RectangleShape
}
object PlainShapes { @JvmField val rectangle: Shape = RectangleShapeKt.RectangleShape }

/** Spacer(modifier). */
object IconsHolder { @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = SpacerKt.Spacer(modifier, composer, 0) }

/** Modifier.fillMaxWidth(), Modifier.alpha, Modifier.clip, RowScope/ColumnScope weight(1f). */
object DefaultModifiers { @JvmStatic fun fillWidth(modifier: Modifier): Modifier = SizeKt.fillMaxWidth(modifier, 1f) }
object AlphaModifier { @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = AlphaKt.alpha(modifier, alpha) }
object RowSpacing { @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = ClipKt.clip(modifier, shape) }
object ClipDefaults { @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = ClipKt.clip(modifier, shape) }
object CornerShapesHolder { @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = ClipKt.clip(modifier, shape) }
object Clipping { @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = ClipKt.clip(modifier, shape) }
object ModifierExtras {
    @JvmStatic fun clipToShape(modifier: Modifier, shape: Shape): Modifier = ClipKt.clip(modifier, shape)
    /** The one-argument form under the same name: the selection bar's navigationBarsPadding (WindowInsetsPadding_androidKt). */
    @JvmStatic fun clipToShape(modifier: Modifier): Modifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier)
}
object RowWeight { @JvmStatic fun weighted(modifier: Modifier): Modifier = RowScopeInstance.weight(modifier) }
object WeightModifiers { @JvmStatic fun equalWeight(modifier: Modifier): Modifier = RowScopeInstance.weight(modifier) }

/** Material3 Icon over an image vector or a painter. */
object IconView {
    @JvmStatic fun icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKt.Icon(vector, description, modifier ?: Modifier.Companion, tint, composer, changed, defaults)
}

/** Material3 Text. */
object TextFields {
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer, changed, changed1, defaults)
}
object TextView {
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        TextKt.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
            minLines, style, composer, changed, changed1, defaults)
}

/** TextStyle.copy with a defaults mask (TextStyleSpec.copy). */
object TextStyleFactory {
    @JvmStatic fun create(style: TextStyle?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
        TextStyleSpec.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textAlign, mask)
}
object TextStyles {
    @JvmStatic fun copy(style: TextStyle?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
        TextStyleSpec.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textAlign, mask)
    @JvmStatic fun copyWithDefaults(style: TextStyle?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, textAlign: Any?, mask: Int): TextStyle =
        TextStyleSpec.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textAlign, mask)
}

/** Collections: plus, addAll, mapCapacity, collectionSizeOrDefault, emptyList, Set plus/minus. */
object ListOps { @JvmStatic fun plus(first: Collection<*>, second: Iterable<*>): java.util.ArrayList<Any?> = IterableExtensions.plus(first, second) }
object ListAppender { @JvmStatic fun addAll(target: MutableCollection<Any?>, items: Iterable<*>): Boolean = target.addAll(items) }
object MapSizes { @JvmStatic fun capacityFor(expectedSize: Int): Int = MapUtils.capacityFor(expectedSize) }
object CollectionSizes { @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = Lists.collectionSizeOrDefault(items, default) }
object EmptyListSingleton { @JvmField val INSTANCE: List<Any?> = emptyList() }
object ComposeWidgets {
    @JvmStatic fun plus(set: Set<*>, element: Any?): java.util.LinkedHashSet<Any?> = java.util.LinkedHashSet<Any?>(set).apply { add(element) }
    @JvmStatic fun minus(set: Set<*>, element: Any?): java.util.LinkedHashSet<Any?> = java.util.LinkedHashSet<Any?>(set).apply { remove(element) }
    @JvmStatic fun verticalGrid(columns: GridCells, modifier: Modifier?, state: LazyGridState?, padding: PaddingValues?, vertical: Arrangement.Vertical?,
        horizontal: Arrangement.Horizontal?, fling: Any?, userScroll: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, padding, vertical, horizontal, fling, userScroll, content, composer, changed, defaults)
}

/** LazyVerticalGrid. */
object AlbumUiStub {
    @JvmStatic fun verticalGrid(columns: GridCells, modifier: Modifier?, state: LazyGridState?, padding: PaddingValues?, vertical: Arrangement.Vertical?,
        horizontal: Arrangement.Horizontal?, fling: Any?, userScroll: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, padding, vertical, horizontal, fling, userScroll, content, composer, changed, defaults)
}
object GalleryGrid {
    @JvmStatic fun LazyVerticalGrid(columns: GridCells, modifier: Modifier?, state: LazyGridState?, padding: PaddingValues?, vertical: Arrangement.Vertical?,
        horizontal: Arrangement.Horizontal?, fling: Any?, userScroll: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, padding, vertical, horizontal, fling, userScroll, content, composer, changed, defaults)
}
object LazyGridSection {
    @JvmStatic fun show(columns: GridCells, modifier: Modifier?, state: LazyGridState?, padding: PaddingValues?, vertical: Arrangement.Vertical?,
        horizontal: Arrangement.Horizontal?, fling: Any?, userScroll: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, padding, vertical, horizontal, fling, userScroll, content, composer, changed, defaults)
}
object VerticalGrids {
    @JvmStatic fun grid(columns: GridCells, modifier: Modifier?, state: LazyGridState?, padding: PaddingValues?, vertical: Arrangement.Vertical?,
        horizontal: Arrangement.Horizontal?, fling: Any?, userScroll: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, padding, vertical, horizontal, fling, userScroll, content, composer, changed, defaults)
}
object LazyGridView {
    @JvmStatic fun grid(columns: GridCells, modifier: Modifier?, state: LazyGridState?, padding: PaddingValues?, vertical: Arrangement.Vertical?,
        horizontal: Arrangement.Horizontal?, fling: Any?, userScroll: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, padding, vertical, horizontal, fling, userScroll, content, composer, changed, defaults)
}

/** LazyColumn. */
object LazyListView {
    @JvmStatic fun list(modifier: Modifier?, state: LazyListState?, padding: PaddingValues?, vertical: Arrangement.Vertical?, horizontal: Alignment.Horizontal?,
        fling: Any?, userScroll: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        LazyDslKt.LazyColumn(modifier, state, padding, vertical, horizontal, fling, userScroll, content, composer, changed, defaults)
}
object SectionListMembers {
    @JvmStatic fun sectionList(modifier: Modifier?, state: LazyListState?, padding: PaddingValues?, vertical: Arrangement.Vertical?, horizontal: Alignment.Horizontal?,
        fling: Any?, userScroll: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        LazyDslKt.LazyColumn(modifier, state, padding, vertical, horizontal, fling, userScroll, content, composer, changed, defaults)
}
object TextFieldComposables {
    /** The albums list (LazyColumn); the name is R8's. */
    @JvmStatic fun textField(modifier: Modifier?, state: LazyListState?, padding: PaddingValues?, vertical: Arrangement.Vertical?, horizontal: Alignment.Horizontal?,
        fling: Any?, userScroll: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        LazyDslKt.LazyColumn(modifier, state, padding, vertical, horizontal, fling, userScroll, content, composer, changed, defaults)
}

/** BackHandler(enabled, onBack). */
object BackHandlerHost {
    @JvmStatic fun BackHandler(enabled: Boolean, onBack: Function0<kotlin.Unit>, composer: Composer, changed: Int, defaults: Int) =
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults)
}

/** CompositionLocalProvider(value, content). */
object CompositionLocalHost {
    @JvmStatic fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        CompositionLocalKt.CompositionLocalProvider(value, content as Function2<Composer, Int, kotlin.Unit>, composer, changed)
}

/** LaunchedEffect / DisposableEffect. */
object SideEffects {
    @JvmStatic fun launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) =
        EffectsKt.LaunchedEffect(key, block as Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>, composer, 0)
    @JvmStatic fun launchedEffectWithTwoKeys(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        EffectsKt.LaunchedEffect(key1, key2, block as Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>, composer, 0)
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        EffectsKt.DisposableEffect(key, effect as Function1<DisposableEffectScope, DisposableEffectResult>, composer, 0)
}
object SliderState2 {
    @JvmStatic fun effect3(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) =
        EffectsKt.LaunchedEffect(key1, key2, key3, block as Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>, composer, 0)
    @JvmStatic fun effect1(composer: Composer, block: Function2<*, *, *>, key: Any?) =
        EffectsKt.LaunchedEffect(key, block as Function2<CoroutineScope, Continuation<kotlin.Unit>, Any?>, composer, 0)
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        EffectsKt.DisposableEffect(key, effect as Function1<DisposableEffectScope, DisposableEffectResult>, composer, 0)
}

/** Material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
object Surfaces {
    @JvmStatic fun surface(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        SurfaceKt.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}

/** Dialog(onDismissRequest, properties, content). */
object SnapshotPolicyHolder {
    @JvmStatic fun show(onDismiss: Function0<kotlin.Unit>, properties: DialogProperties?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) =
        AndroidDialog_androidKt.Dialog(onDismiss, properties, content, composer, changed, defaults)
}


/** A duration in milliseconds as m:ss, or h:mm:ss from an hour on. */
object DurationFormatter {
    @JvmStatic fun format(durationMs: Long?): String {
        val total = (durationMs ?: 0L).coerceAtLeast(0L) / 1000L
        val h = total / 3600; val m = total % 3600 / 60; val s = total % 60
        return if (h > 0) String.format(java.util.Locale.ROOT, "%d:%02d:%02d", h, m, s) else String.format(java.util.Locale.ROOT, "%d:%02d", m, s)
    }
}

/** RowKt.rowMeasurePolicy, BoxKt.maybeCachedBoxMeasurePolicy and Material3 Icon under the names the albums screens call. */
object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowMeasurePolicy =
        RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): RowMeasurePolicy =
        RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagate: Boolean): BoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate)
    @JvmStatic fun boxPolicy(alignment: Alignment, propagate: Boolean): BoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate)
    @JvmStatic fun create(alignment: Alignment, propagate: Boolean): BoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate)
    @JvmStatic fun forAlignment(alignment: Alignment, propagate: Boolean): BoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagate)
}
object IconComposables {
    @JvmStatic fun Icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKt.Icon(vector, description, modifier ?: Modifier.Companion, tint, composer, changed, defaults)
    @JvmStatic fun icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKt.Icon(vector, description, modifier ?: Modifier.Companion, tint, composer, changed, defaults)
    @JvmStatic fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconKt.Icon(painter, description, modifier ?: Modifier.Companion, tint, composer, changed, defaults)
}
