package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalView
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.material3.ColorScheme as ColorPalette
import androidx.compose.material3.Typography as TypeScale
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.vector.ImageVector.Builder as VectorBuilder
import androidx.compose.ui.graphics.SolidColor as SolidBrush
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.media3.exoplayer.ExoPlayer.Builder as PlayerBuilder
import androidx.media3.exoplayer.ExoPlayerImpl as MediaPlayerImpl
import androidx.media3.common.MediaItem as MediaItems
import unnamed.MediaPreviewContent as ViewerContent
import unnamed.EditorSuspendLambda as PlayerProgressEffect
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.regex.Pattern
/**
 * MutableValue and ValueState erase the state's value type to Any?, so every read in this code
 * casts, as in tagsOpen.value as Boolean; a wrong type is caught only when the cast runs.
 */
private typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
private typealias ValueState = androidx.compose.runtime.State<Any?>
private typealias Action0 = () -> Unit
private typealias Action1 = (Any?) -> Unit
/**
 * SuspendBlock and ComposableBlock are plain two-argument function types; effect objects and
 * composable content lambdas are cast to them before they go to Effects or LambdaFactory.
 */
private typealias SuspendBlock = Function2<Any?, Any?, Any?>
private typealias ComposableBlock = Function2<UiComposer, Int, Unit>
private typealias MediaEntry = MediaItem2

@JvmField
val sharedToken = SharedToken()

// Position / duration labels around a seek slider.
fun SeekBarRow(positionMs: Long, durationMs: Long, onSeek: Action1, modifier: UiModifier, composer: UiComposer, changed: Int) {
    // Each startRestartGroup here is paired with the endRestartGroup at the bottom; both the skip
    // path and the render path must reach it, or the composer's groups stop matching.
    composer.startRestartGroup(-1778723336)
    // The dirty word gives each parameter a three-bit slot at bits 1+3k to 3+3k: value 4 shifted
    // into the slot means the argument changed, value 2 means it did not. For example, a changed
    // positionMs sets 4, an unchanged durationMs sets 2 shl 3 = 16, and a new onSeek instance sets
    // 4 shl 6 = 256. The modifier slot (bits 10-12) is not compared here, so it comes only from
    // the caller's changed word.
    val dirty = changed or (if (composer.changedLong(positionMs)) 4 else 2) or (if (composer.changedLong(durationMs)) 32 else 16) or
        (if (composer.changedInstance(onSeek)) 256 else 128)
    // The mask 0x493 selects bit 0 and the "unchanged" bit of the four slots (bits 1, 4, 7, 10);
    // 1170 is 0x492, so the body is skipped only when every slot reports unchanged and bit 0 is
    // clear. If positionMs changed, slot 0 holds 4 instead of 2, bit 1 is clear, and the body
    // runs.
    if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // A negative duration becomes 0, and the position is then clamped into 0..safeDuration.
        // Example: position 95000 with duration 90000 shows 90000; duration -1 forces the position
        // to 0.
        val safeDuration = if (durationMs < 0L) 0L else durationMs
        val position = MathUtils.clampLong(positionMs, 0L, if (safeDuration < 0L) 0L else safeDuration)
        val verticalAlignment = Alignments.centerVertically
        // The next steps emit the row's layout node in a fixed order: measure policy, key hash and
        // local map are read, the modifier is materialized, a reusable node is created when
        // inserting or reused otherwise, and then the policy, locals, key hash and modifier are
        // written into it. Later node blocks in this code repeat the same sequence.
        val policy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val nodeModifier = ModifierSupport.materialize(composer, modifier)
        val constructor = NodeFactories.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeFactories.setMeasurePolicy, policy)
        NodeUpdater.set(composer, NodeFactories.setLocalMap, localMap)
        val setKeyHash = NodeFactories.setKeyHash
        // The key hash is written only on first insertion or when the remembered key hash differs,
        // so an unchanged node is not updated again on every recomposition.
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, NodeFactories.setModifier, nodeModifier)
        // The left label shows the clamped position, so it never goes past the duration label on
        // the right.
        val positionText = formatDuration(position)
        val white = ColorValues.WHITE
        // Both time labels use white at 78% alpha and the theme's labelSmall style, which is read
        // from TypographyLocals.LOCAL.
        val labelColor = ColorValues.withAlpha(0.78f, white)
        val typographyLocal = TypographyLocals.LOCAL
        TextComponent.render(positionText, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(typographyLocal) as TypeScale).labelSmall, composer, 384, 0, 65530)
        // With a zero duration the slider value is pinned to 0 so the thumb does not show a
        // position on an empty track.
        val sliderValue = if (safeDuration > 0L) position.toFloat() else 0.0f
        // The upper bound is at least 1 so the range is never 0..0. Example: duration 0 gives
        // range 0f..1f with value 0f, and duration 90000 gives 0f..90000f.
        val maxValue = if (safeDuration >= 1L) safeDuration else 1L
        val range = FloatRange(0.0f, maxValue.toFloat())
        val sliderModifier = androidx.compose.foundation.layout.a.k(WeightSupport.fillWeight(EmptyModifier.INSTANCE), 10.0f, 0.0f, 2)
        // (dirty and 0x380) == 256 reads onSeek's slot (bits 7-9): 256 means a new instance was
        // passed, so the remembered adapter must be rebuilt around it.
        val seekChanged = (dirty and 0x380) == 256
        // The FloatCallbackAdapter is remembered, so the slider gets the same callback object
        // across recompositions until onSeek changes.
        var seekCallback = composer.rememberedValue()
        if (seekChanged || seekCallback === ComposerMarkers.EMPTY) {
            seekCallback = FloatCallbackAdapter(onSeek, 2)
            composer.updateRememberedValue(seekCallback)
        }
        SliderComponent.render(sliderValue, seekCallback as Action1, sliderModifier, false, range, 0, null, null, composer, 0, 488)
        // The right label formats safeDuration, so a negative input duration shows as 0:00.
        TextComponent.render(formatDuration(safeDuration), null, ColorValues.withAlpha(0.78f, white), 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(typographyLocal) as TypeScale).labelSmall, composer, 384, 0, 65530)
        // end(true) closes the row node that startReusableNode opened above.
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The SeekBarRestart keeps the original arguments and changed word, so a later
        // recomposition of this scope alone can run the function again with the same inputs.
        scope.updateBlock = SeekBarRestart(positionMs, durationMs, onSeek, modifier, changed)
    }
}

fun ControlIconButton(icon: VectorIcon, label: String, onClick: Action0, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-722943936)
    // A slot is compared only when the caller left its bits at zero; when the caller already
    // encoded the state of icon, label or onClick, that value is trusted and no comparison is
    // made.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    // The mask 0x93 covers bit 0 and the "unchanged" bits of the three slots (1, 4, 7); 146 is
    // 0x92, meaning all three arguments are unchanged and bit 0 is clear.
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // ((dirty shr 6) and 0xe) moves onClick's slot (bits 7-9) into the callee's first slot,
        // where onClick is passed first. Example: a new onClick gives 256 in dirty, 256 shr 6 = 4,
        // and 4 and 0xe = 4, which reads as changed in slot 0.
        IconButtonComponent.render(onClick, androidx.compose.foundation.layout.c.k(EmptyModifier.INSTANCE, 40.0f), false, null,
            LambdaFactory.composableLambda(1041195779, IconContent(icon, label, 1), composer), composer,
            ((dirty shr 6) and 0xe) or 0x30030, 28)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ComposableRestarter(icon, label, onClick, changed)
    }
}

fun ViewerBottomControls(items: List<*>, currentId: Long, entry: MediaEntry, player: ExoPlayer?, isPlaying: Boolean, isMuted: Boolean,
    positionMs: Long, durationMs: Long, tags: List<*>, playFlag: Boolean, onSelect: Action1, onInfo: Action0, onFavorite: Action0,
    onShare: Action0, onDelete: Action0, modifier: UiModifier, composer: UiComposer, changed: Int) {
    // The alignment and media type are read before the restart group opens; mediaType decides both
    // the progress overlay and whether the play and mute buttons are emitted.
    val centerAlignment = Alignments.center
    val mediaType = entry.mediaType
    composer.startRestartGroup(-2030199354)
    // There are ten compared slots: items, currentId, entry, player, isPlaying, isMuted,
    // positionMs, durationMs, tags and playFlag, each setting its "changed" or "unchanged" bit at
    // 4 shl 3k or 2 shl 3k.
    val dirty = changed or (if (composer.changedInstance(items)) 4 else 2) or (if (composer.changedLong(currentId)) 32 else 16) or
        (if (composer.changedInstance(entry)) 256 else 128) or (if (composer.changedInstance(player)) 2048 else 1024) or
        (if (composer.changedBoolean(isPlaying)) 16384 else 8192) or (if (composer.changedBoolean(isMuted)) 131072 else 65536) or
        (if (composer.changedLong(positionMs)) 1048576 else 524288) or (if (composer.changedLong(durationMs)) 8388608 else 4194304) or
        (if (composer.changedInstance(tags)) 67108864 else 33554432) or (if (composer.changedBoolean(playFlag)) 536870912 else 268435456)
    // dirty1 starts at 0x30030, which fills both bits of the slots for onInfo (bits 4-5) and
    // modifier (bits 16-17). Those two arguments are never compared here, and their slots always
    // satisfy the skip check; only onSelect, onFavorite, onShare and onDelete are compared.
    val dirty1 = 0x30030 or (if (composer.changedInstance(onSelect)) 4 else 2) or (if (composer.changedInstance(onFavorite)) 256 else 128) or
        (if (composer.changedInstance(onShare)) 2048 else 1024) or (if (composer.changedInstance(onDelete)) 16384 else 8192)
    // 306783378 is 0x12492492, the "unchanged" bit in all ten slots of dirty, and 74898 is
    // 0x12492, the same for the six slots of dirty1. The body is skipped only when both words
    // match and the composer allows skipping.
    if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirty1) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The thumbnail strip's list state is remembered here, so the strip keeps its scroll
        // position while this composable recomposes.
        val listState = ListStates.remember(composer)
        // idBits holds currentId's slot; 32 means currentId changed on this pass.
        val idBits = dirty and 0x70
        val indexChanged = (idBits == 32) or composer.changed(items)
        var startIndexValue = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (indexChanged || startIndexValue === empty) {
            // The start index is the position of the entry whose id equals currentId, or 0 when
            // none matches. Example: items with ids 7, 9, 12 and currentId 9 give 1, while
            // currentId 5 gives 0.
            val found = items.indexOfFirst { (it as MediaEntry).id == currentId }
            startIndexValue = if (found < 0) 0 else found
            composer.updateRememberedValue(startIndexValue)
        }
        val startIndex = (startIndexValue as Number).toInt()
        // The tags-open state is re-created as false whenever currentId changes, so moving to
        // another item always starts with the tag panel closed.
        val tagsReset = idBits == 32
        var tagsOpenValue = composer.rememberedValue()
        if (tagsReset || tagsOpenValue === empty) {
            tagsOpenValue = StateFactory.mutableStateOf(false, SnapshotPolicies.STRUCTURAL)
            composer.updateRememberedValue(tagsOpenValue)
        }
        val tagsOpen = tagsOpenValue as MutableValue
        // This column stacks, in order, the video progress overlay, the optional tag row, the
        // thumbnail strip and the control bar.
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val nodeModifier = ModifierSupport.materialize(composer, modifier)
        val constructor = NodeFactories.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeFactories.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap = NodeFactories.setLocalMap
        NodeUpdater.set(composer, setLocalMap, localMap)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeFactories.setModifier
        NodeUpdater.set(composer, setModifier, nodeModifier)
        val video = MediaType.VIDEO
        // The first argument is true only for videos. ProgressOverlayContent captures the raw
        // positionMs, durationMs and player, and the overlay is wrapped with fadeIn and fadeOut
        // transitions.
        androidx.compose.animation.a.d(mediaType == video, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null,
            LambdaFactory.composableLambda(166520852, ProgressOverlayContent(positionMs, durationMs, player), composer), composer, 1600518, 18)
        val noTags = tags.isEmpty()
        val rectangle = Shapes.RECTANGLE
        val root = EmptyModifier.INSTANCE
        // The tag row is emitted only when tags is non-empty. Its replace group key differs from
        // the empty branch below, so the composer swaps the content instead of mixing the slots of
        // the two shapes.
        if (!noTags) {
            composer.startReplaceGroup(-1155438078)
            val tagsModifier = androidx.compose.foundation.layout.a.m(androidx.compose.animation.b.a(androidx.compose.foundation.layout.c.e(
                androidx.compose.foundation.layout.c.d(root, 1.0f), 42.0f), AnimationSpecs.tween(220, 0, null, 6), 2), 0.0f, 0.0f, 0.0f, 8.0f, 7)
            val boxPolicy = BoxLayout.measurePolicy(centerAlignment, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentLocalMap()
            val boxModifier = ModifierSupport.materialize(composer, tagsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
            NodeUpdater.set(composer, setLocalMap, boxLocalMap)
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, boxModifier)
            // Reading tagsOpen.value here subscribes this scope, so toggling the flag recomposes
            // the row and animates the tag list in or out.
            val showTags = tagsOpen.value as Boolean
            val enterTween = AnimationSpecs.tween(180, 0, null, 6)
            // The slide offsets for enter and exit are remembered with no keys; they are built
            // once per position in the composition and never rebuilt.
            var enterOffset = composer.rememberedValue()
            if (enterOffset === empty) {
                enterOffset = SlideOffset(3)
                composer.updateRememberedValue(enterOffset)
            }
            val enter = Transitions.slideIn(enterTween, enterOffset as Action1).plus(Transitions.fadeIn(AnimationSpecs.tween(180, 0, null, 6), 2))
            val exitTween = AnimationSpecs.tween(150, 0, null, 6)
            var exitOffset = composer.rememberedValue()
            if (exitOffset === empty) {
                exitOffset = SlideOffset(4)
                composer.updateRememberedValue(exitOffset)
            }
            val exit = Transitions.slideOut(exitTween, exitOffset as Action1).plus(Transitions.fadeOut(AnimationSpecs.tween(150, 0, null, 6), 2))
            val topEnd = Alignments.topEnd
            val boxScope = androidx.compose.foundation.layout.b.a
            // ComposeContent(tags, 2) renders the tag list with the remembered enter and exit
            // transitions, anchored to the top end of the box.
            androidx.compose.animation.a.c(showTags, boxScope.a(root, topEnd), enter, exit, null,
                LambdaFactory.composableLambda(780944885, ComposeContent(tags, 2), composer), composer, 200064, 16)
            // The "#" toggle's background depends on the flag: white at 18% alpha when the panel
            // is open, black at 46% alpha when it is closed.
            val toggleBackground = androidx.compose.foundation.a.b(ClipSupport.clip(androidx.compose.foundation.layout.c.k(
                androidx.compose.foundation.layout.a.m(boxScope.a(root, topEnd), 0.0f, 0.0f, 16.0f, 0.0f, 11), 38.0f), RoundedShapes.of(19.0f)),
                if (tagsOpen.value as Boolean) ColorValues.withAlpha(0.18f, ColorValues.WHITE) else ColorValues.withAlpha(0.46f, ColorValues.BLACK),
                rectangle)
            // The FlagToggle is rebuilt only when the state object itself differs, not when its
            // value flips, so one remembered action serves every toggle.
            val tagsOpenChanged = composer.changed(tagsOpen)
            var toggleAction = composer.rememberedValue()
            if (tagsOpenChanged || toggleAction === empty) {
                toggleAction = FlagToggle(tagsOpen, 24)
                composer.updateRememberedValue(toggleAction)
            }
            val toggleModifier = androidx.compose.foundation.a.f(toggleBackground, false, null, toggleAction as Action0, 7)
            val togglePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            val toggleKeyHash = composer.compoundKeyHash
            val toggleLocalMap = composer.currentLocalMap()
            val toggleNodeModifier = ModifierSupport.materialize(composer, toggleModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, togglePolicy)
            NodeUpdater.set(composer, setLocalMap, toggleLocalMap)
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), toggleKeyHash)) {
                ComposeHelpers.updateKeyHash(toggleKeyHash, composer, toggleKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, toggleNodeModifier)
            TextComponent.render("#", null, ColorValues.withAlpha(0.84f, ColorValues.WHITE), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyleSpec.copy((composer.consume(TypographyLocals.LOCAL) as TypeScale).titleMedium, 0L, 0L, FontWeights.semiBold, null, 0L, null, 0L,
                    null, 16777211), composer, 390, 0, 65530)
            ComposeHelpers.endNodes(composer, true, true, false)
        } else {
            // The empty branch opens and closes its own replace group so that both branches leave
            // the same group depth behind.
            composer.startReplaceGroup(-1217030490)
            composer.end(false)
        }
        // The thumbnail strip gets startIndex, the shared listState, currentId and onSelect; it is
        // laid out after the optional tag row.
        ContainerComponent.render(androidx.compose.foundation.layout.c.d(root, 1.0f), null,
            LambdaFactory.composableLambda(-1805985902, ThumbnailStripContent(startIndex, items, listState, currentId, onSelect), composer),
            composer, 3078, 6)
        // The control bar's background is the theme's surfaceContainerHighest at 80% alpha,
        // clipped to 32-radius rounded corners.
        val barModifier = androidx.compose.foundation.a.b(ClipSupport.clip(androidx.compose.foundation.layout.a.m(InsetModifiers.navigationBarsPadding(
            androidx.compose.foundation.layout.c.d(root, 1.0f)), 48.0f, 0.0f, 48.0f, 16.0f, 2), RoundedShapes.of(32.0f)),
            ColorValues.withAlpha(0.8f, (composer.consume(ColorLocals.LOCAL) as ColorPalette).surfaceContainerHighest), rectangle)
        val barPolicy = BoxLayout.measurePolicy(centerAlignment, false)
        val barKeyHash = composer.compoundKeyHash
        val barLocalMap = composer.currentLocalMap()
        val barNodeModifier = ModifierSupport.materialize(composer, barModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, barPolicy)
        NodeUpdater.set(composer, setLocalMap, barLocalMap)
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), barKeyHash)) {
            ComposeHelpers.updateKeyHash(barKeyHash, composer, barKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, barNodeModifier)
        val rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.e(
            androidx.compose.foundation.layout.c.d(root, 1.0f), 60.0f), 18.0f, 0.0f, 2)
        // The buttons are spread with Arrangements.spaceBetween, so the row looks different when
        // the two video-only buttons are present than when they are absent.
        val rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentLocalMap()
        val rowNodeModifier = ModifierSupport.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
        NodeUpdater.set(composer, setLocalMap, rowLocalMap)
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
            ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, rowNodeModifier)
        val favoriteIcon: VectorIcon
        // A favorite entry uses the shared filled icon; otherwise the outline icon is built once
        // and stored in FavoriteBorderIcon.cached.
        if (entry.isFavorite) {
            favoriteIcon = FavoriteFilledIcon.get()
        } else {
            var cached = FavoriteBorderIcon.cached
            // The path is built only on the first miss; later compositions reuse the stored
            // ImageVector instead of parsing the path again.
            if (cached == null) {
                val builder = VectorBuilder("Rounded.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val brush = SolidBrush(ColorValues.BLACK)
                val path = BuilderSupport.startPath(19.66f, 3.99f)
                path.curveToRelative(-2.64f, -1.8f, -5.9f, -0.96f, -7.66f, 1.1f)
                path.curveToRelative(-1.76f, -2.06f, -5.02f, -2.91f, -7.66f, -1.1f)
                path.curveToRelative(-1.4f, 0.96f, -2.28f, 2.58f, -2.34f, 4.29f)
                path.curveToRelative(-0.14f, 3.88f, 3.3f, 6.99f, 8.55f, 11.76f)
                path.lineToRelative(0.1f, 0.09f)
                path.curveToRelative(0.76f, 0.69f, 1.93f, 0.69f, 2.69f, -0.01f)
                path.lineToRelative(0.11f, -0.1f)
                path.curveToRelative(5.25f, -4.76f, 8.68f, -7.87f, 8.55f, -11.75f)
                path.curveToRelative(-0.06f, -1.7f, -0.94f, -3.32f, -2.34f, -4.28f)
                path.close()
                path.moveTo(12.1f, 18.55f)
                path.lineToRelative(-0.1f, 0.1f)
                path.lineToRelative(-0.1f, -0.1f)
                path.curveTo(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f)
                path.curveTo(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f)
                path.curveToRelative(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f)
                path.horizontalLineToRelative(1.87f)
                path.curveTo(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f)
                path.curveToRelative(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f)
                path.curveToRelative(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f)
                path.close()
                VectorBuilder.addPath(builder, path.nodes, 0, brush)
                cached = builder.build()
                FavoriteBorderIcon.cached = cached
            }
            favoriteIcon = cached
        }
        // dirty1 and 0x380 passes onFavorite's slot (bits 7-9) straight into ControlIconButton's
        // onClick slot, which sits at the same bits.
        ControlIconButton(favoriteIcon, CoreUtils.stringResource(2131820775, composer), onFavorite, composer, dirty1 and 0x380)
        // onShare's slot sits at bits 10-12 of dirty1; shr 3 moves it to bits 7-9, the onClick
        // slot of ControlIconButton.
        ControlIconButton(ShareIcon.get(), CoreUtils.stringResource(2131821063, composer), onShare, composer, (dirty1 shr 3) and 0x380)
        // Play/pause and mute buttons exist only for videos; images get an empty replace group,
        // and both cases are closed by the shared end(false) after the branch.
        if (mediaType == video) {
            composer.startReplaceGroup(-2112810037)
            val playIcon: VectorIcon
            // The pause icon shows while playing and the play icon while paused; each is built on
            // first use and kept in its own static cache field.
            if (isPlaying) {
                var cached = PauseIcon.cached
                if (cached == null) {
                    val builder = VectorBuilder("Rounded.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val brush = SolidBrush(ColorValues.BLACK)
                    val path = BuilderSupport.startPath(8.0f, 19.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(10.0f, 7.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(10.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.close()
                    path.moveTo(14.0f, 7.0f)
                    path.verticalLineToRelative(10.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(18.0f, 7.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, 0, brush)
                    cached = builder.build()
                    PauseIcon.cached = cached
                }
                playIcon = cached
            } else {
                var cached = PlayIcon.cached
                if (cached == null) {
                    val builder = VectorBuilder("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val brush = SolidBrush(ColorValues.BLACK)
                    val nodes = ArrayList<Any>(32)
                    nodes.add(MoveToNode(8.0f, 6.82f))
                    nodes.add(RelVerticalNode(10.36f))
                    nodes.add(RelCurveNode(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f))
                    nodes.add(RelLineNode(8.14f, -5.18f))
                    nodes.add(RelCurveNode(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f))
                    nodes.add(LineToNode(9.54f, 5.98f))
                    nodes.add(CurveToNode(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f))
                    nodes.add(CloseNode.INSTANCE)
                    VectorBuilder.addPath(builder, nodes, 0, brush)
                    cached = builder.build()
                    PlayIcon.cached = cached
                }
                playIcon = cached
            }
            val playGroupKey: Int
            val playLabelRes: Int
            // The group key and the string resource change together with isPlaying, so each label
            // is read inside its own group.
            if (isPlaying) {
                playGroupKey = 1594417028
                playLabelRes = 2131820986
            } else {
                playGroupKey = 1594418179
                playLabelRes = 2131820996
            }
            val playLabel = ComposeHelpers.stringResourceInGroup(composer, playGroupKey, playLabelRes, composer, false)
            // The play action is rebuilt when the player instance changes or when playFlag's slot
            // (bits 28-30) reads 536870912, which means changed.
            val playChanged = composer.changedInstance(player) or ((dirty and 0x70000000) == 536870912)
            var playAction = composer.rememberedValue()
            if (playChanged || playAction === empty) {
                // isPlaying is not a key of this remembered action, so the same PlayPauseAction
                // object is reused when only the playing state flips.
                playAction = PlayPauseAction(2, player, playFlag)
                composer.updateRememberedValue(playAction)
            }
            // A changed word of 0 makes ControlIconButton compare icon, label and action itself.
            ControlIconButton(playIcon, playLabel, playAction as Action0, composer, 0)
            val volumeIcon: VectorIcon
            // The muted state picks the volume-off or volume-up icon, each built once and then
            // reused from its cache field.
            if (isMuted) {
                var cached = VolumeOffIcon.cached
                if (cached == null) {
                    val builder = VectorBuilder("AutoMirrored.Rounded.VolumeOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                    val brush = SolidBrush(ColorValues.BLACK)
                    val path = BuilderSupport.startPath(3.63f, 3.63f)
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                    path.lineTo(7.29f, 8.7f)
                    path.lineTo(7.0f, 9.0f)
                    path.lineTo(4.0f, 9.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.verticalLineToRelative(4.0f)
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.lineToRelative(3.29f, 3.29f)
                    path.curveToRelative(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f)
                    path.verticalLineToRelative(-4.17f)
                    path.lineToRelative(4.18f, 4.18f)
                    path.curveToRelative(-0.49f, 0.37f, -1.02f, 0.68f, -1.6f, 0.91f)
                    path.curveToRelative(-0.36f, 0.15f, -0.58f, 0.53f, -0.58f, 0.92f)
                    path.curveToRelative(0.0f, 0.72f, 0.73f, 1.18f, 1.39f, 0.91f)
                    path.curveToRelative(0.8f, -0.33f, 1.55f, -0.77f, 2.22f, -1.31f)
                    path.lineToRelative(1.34f, 1.34f)
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                    path.lineTo(5.05f, 3.63f)
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.42f, 0.0f)
                    path.close()
                    path.moveTo(19.0f, 12.0f)
                    path.curveToRelative(0.0f, 0.82f, -0.15f, 1.61f, -0.41f, 2.34f)
                    path.lineToRelative(1.53f, 1.53f)
                    path.curveToRelative(0.56f, -1.17f, 0.88f, -2.48f, 0.88f, -3.87f)
                    path.curveToRelative(0.0f, -3.83f, -2.4f, -7.11f, -5.78f, -8.4f)
                    path.curveToRelative(-0.59f, -0.23f, -1.22f, 0.23f, -1.22f, 0.86f)
                    path.verticalLineToRelative(0.19f)
                    path.curveToRelative(0.0f, 0.38f, 0.25f, 0.71f, 0.61f, 0.85f)
                    path.curveTo(17.18f, 6.54f, 19.0f, 9.06f, 19.0f, 12.0f)
                    path.close()
                    path.moveTo(10.29f, 5.71f)
                    path.lineToRelative(-0.17f, 0.17f)
                    path.lineTo(12.0f, 7.76f)
                    path.lineTo(12.0f, 6.41f)
                    path.curveToRelative(0.0f, -0.89f, -1.08f, -1.33f, -1.71f, -0.7f)
                    path.close()
                    path.moveTo(16.5f, 12.0f)
                    path.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                    path.verticalLineToRelative(1.79f)
                    path.lineToRelative(2.48f, 2.48f)
                    path.curveToRelative(0.01f, -0.08f, 0.02f, -0.16f, 0.02f, -0.24f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, 0, brush)
                    cached = builder.build()
                    VolumeOffIcon.cached = cached
                }
                volumeIcon = cached
            } else {
                var cached = VolumeUpIcon.cached
                if (cached == null) {
                    val builder = VectorBuilder("AutoMirrored.Rounded.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                    val brush = SolidBrush(ColorValues.BLACK)
                    val path = PathBuilder(2, 0.toByte())
                    path.moveTo(3.0f, 10.0f)
                    path.verticalLineToRelative(4.0f)
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    path.horizontalLineToRelative(3.0f)
                    path.lineToRelative(3.29f, 3.29f)
                    path.curveToRelative(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f)
                    path.lineTo(12.0f, 6.41f)
                    path.curveToRelative(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
                    path.lineTo(7.0f, 9.0f)
                    path.lineTo(4.0f, 9.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.close()
                    path.moveTo(16.5f, 12.0f)
                    path.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                    path.verticalLineToRelative(8.05f)
                    path.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
                    path.close()
                    path.moveTo(14.0f, 4.45f)
                    path.verticalLineToRelative(0.2f)
                    path.curveToRelative(0.0f, 0.38f, 0.25f, 0.71f, 0.6f, 0.85f)
                    path.curveTo(17.18f, 6.53f, 19.0f, 9.06f, 19.0f, 12.0f)
                    path.reflectiveCurveToRelative(-1.82f, 5.47f, -4.4f, 6.5f)
                    path.curveToRelative(-0.36f, 0.14f, -0.6f, 0.47f, -0.6f, 0.85f)
                    path.verticalLineToRelative(0.2f)
                    path.curveToRelative(0.0f, 0.63f, 0.63f, 1.07f, 1.21f, 0.85f)
                    path.curveTo(18.6f, 19.11f, 21.0f, 15.84f, 21.0f, 12.0f)
                    path.reflectiveCurveToRelative(-2.4f, -7.11f, -5.79f, -8.4f)
                    path.curveToRelative(-0.58f, -0.23f, -1.21f, 0.22f, -1.21f, 0.85f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, 0, brush)
                    cached = builder.build()
                    VolumeUpIcon.cached = cached
                }
                volumeIcon = cached
            }
            val volumeGroupKey: Int
            val volumeLabelRes: Int
            if (isMuted) {
                volumeGroupKey = 1594446565
                volumeLabelRes = 2131821119
            } else {
                volumeGroupKey = 1594447747
                volumeLabelRes = 2131820958
            }
            val volumeLabel = ComposeHelpers.stringResourceInGroup(composer, volumeGroupKey, volumeLabelRes, composer, false)
            // The mute action is keyed only on the player instance; isMuted is not captured, so
            // flipping mute reuses the same BoundAction.
            val playerChanged = composer.changedInstance(player)
            var muteAction = composer.rememberedValue()
            if (playerChanged || muteAction === empty) {
                muteAction = BoundAction(player, 15)
                composer.updateRememberedValue(muteAction)
            }
            ControlIconButton(volumeIcon, volumeLabel, muteAction as Action0, composer, 0)
        } else {
            // The image branch opens an empty replace group, which the end(false) just below
            // closes for both branches.
            composer.startReplaceGroup(2111614620)
        }
        composer.end(false)
        // The constant 384 sets both bits of the onClick slot, so ControlIconButton neither
        // compares onInfo nor lets it block skipping.
        ControlIconButton(InfoIcon.get(), CoreUtils.stringResource(2131820700, composer), onInfo, composer, 384)
        // onDelete's slot sits at bits 13-15 of dirty1; shr 6 moves it to bits 7-9, the onClick
        // slot.
        ControlIconButton(DeleteIcon.get(), CoreUtils.stringResource(2131820670, composer), onDelete, composer, (dirty1 shr 6) and 0x380)
        // endNodes closes the row, the bar box and the outer column, in the reverse order of their
        // creation above.
        ComposeHelpers.endNodes(composer, true, true, true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart object keeps every argument and the original changed word, not the dirty
        // words built above.
        scope.updateBlock = BottomControlsRestart(items, currentId, entry, player, isPlaying, isMuted, positionMs, durationMs, tags, playFlag,
            onSelect, onInfo, onFavorite, onShare, onDelete, modifier, changed)
    }
}

fun MediaPage(entry: MediaEntry, isPlaying: Boolean, onPlayingChanged: Action1, onZoomChanged: Action1, onTap: Action0, interactive: Boolean,
    muted: Boolean, modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1661660935)
    // onZoomChanged is never compared here; its slot (bits 10-12) comes only from the caller's
    // changed word, while the other seven arguments are compared.
    val dirty = changed or (if (composer.changedInstance(entry)) 4 else 2) or (if (composer.changedBoolean(isPlaying)) 32 else 16) or
        (if (composer.changedInstance(onPlayingChanged)) 256 else 128) or (if (composer.changedInstance(onTap)) 16384 else 8192) or
        (if (composer.changedBoolean(interactive)) 131072 else 65536) or (if (composer.changedBoolean(muted)) 1048576 else 524288) or
        (if (composer.changed(modifier)) 8388608 else 4194304)
    // 4793490 is 0x492492: bit 0 clear and the "unchanged" bit set in slots 0 to 7. Because
    // onZoomChanged's slot is never filled here, the body is skipped only if the caller already
    // marked that slot unchanged.
    if ((0x492493 and dirty) == 4793490 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The interaction source is remembered once per page; it is used only when the page is
        // interactive.
        var interactionValue = composer.rememberedValue()
        if (interactionValue === ComposerMarkers.EMPTY) {
            interactionValue = InteractionSourceImpl()
            composer.updateRememberedValue(interactionValue)
        }
        val interactions = interactionValue as InteractionSourceImpl
        val fillMax: UiModifier = androidx.compose.foundation.layout.c.c
        val root: UiModifier = EmptyModifier.INSTANCE
        // The extra modifier from foundation.a.e, which receives the interaction source and onTap,
        // is added after fillMax only when interactive is true; otherwise the plain root modifier
        // is used.
        val pageModifier = fillMax.then(if (interactive) androidx.compose.foundation.a.e(root, interactions, null, false, null, onTap, 28) else root)
        val policy = BoxLayout.measurePolicy(Alignments.topStart, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val nodeModifier = ModifierSupport.materialize(composer, pageModifier)
        val constructor = NodeFactories.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeFactories.setMeasurePolicy, policy)
        NodeUpdater.set(composer, NodeFactories.setLocalMap, localMap)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, NodeFactories.setModifier, nodeModifier)
        // Videos go to VideoPlayer and every other media type goes to ZoomableImage, each inside
        // its own replace group so switching type replaces the content.
        if (entry.mediaType == MediaType.VIDEO) {
            composer.startReplaceGroup(-1391528053)
            // Flags are moved into VideoPlayer's slot order. muted's slot at bits 19-21 shr 9
            // lands at bits 10-12 (VideoPlayer's slot 3), modifier at bits 22-24 lands at bits
            // 13-15, and entry, isPlaying and onPlayingChanged keep their bits. The added 8 tells
            // VideoPlayer to compare entry by instance.
            val shifted = dirty shr 9
            VideoPlayer(entry, isPlaying, onPlayingChanged, muted, modifier, composer,
                (shifted and 0xe000) or ((dirty and 0xe) or 8 or (dirty and 0x70) or (dirty and 0x380) or (shifted and 0x1c00)))
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1391258632)
            // For ZoomableImage, onTap's slot (bits 13-15) shr 6 becomes slot 2 and interactive's
            // slot (bits 16-18) becomes slot 3, zoomEnabled. 0x38 presets onZoomChanged's slot and
            // sets bit 3, which makes ZoomableImage compare entry by instance.
            val shifted = dirty shr 6
            ZoomableImage(entry, onZoomChanged, onTap, interactive, modifier, composer,
                (dirty and 0xe) or 0x38 or (shifted and 0x380) or (shifted and 0x1c00) or ((dirty shr 9) and 0xe000))
            composer.end(false)
        }
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = MediaPageRestart(entry, isPlaying, onPlayingChanged, onZoomChanged, onTap, interactive, muted, modifier, changed)
    }
}

fun ViewerTopBar(entry: MediaEntry, onBack: Action0, onOpenWith: Action0, onEdit: Action0, onCopy: Action0, onRename: Action0,
    extraEnabled: Boolean, onSlideshow: Action0, onSetAs: Action0, composer: UiComposer, changed: Int) {
    // dateTaken is treated as seconds and multiplied by 1000 before it is formatted below.
    val dateSeconds = entry.dateTaken
    composer.startRestartGroup(-55686761)
    // Nine compared slots (entry, six callbacks, extraEnabled and onSetAs) fill bits 1-27 with
    // "changed" or "unchanged" bits.
    val dirty = changed or (if (composer.changedInstance(entry)) 4 else 2) or (if (composer.changedInstance(onBack)) 32 else 16) or
        (if (composer.changedInstance(onOpenWith)) 256 else 128) or (if (composer.changedInstance(onEdit)) 2048 else 1024) or
        (if (composer.changedInstance(onCopy)) 16384 else 8192) or (if (composer.changedInstance(onRename)) 131072 else 65536) or
        (if (composer.changedBoolean(extraEnabled)) 1048576 else 524288) or (if (composer.changedInstance(onSlideshow)) 8388608 else 4194304) or
        (if (composer.changedInstance(onSetAs)) 67108864 else 33554432)
    if ((0x12492493 and dirty) == 306783378 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The overflow menu's open flag is remembered once, with no keys, so it survives
        // recompositions until this composable leaves the composition.
        var menuValue = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (menuValue === empty) {
            menuValue = StateFactory.mutableStateOf(false, SnapshotPolicies.STRUCTURAL)
            composer.updateRememberedValue(menuValue)
        }
        val menuOpen = menuValue as MutableValue
        val root = EmptyModifier.INSTANCE
        val fullWidth = androidx.compose.foundation.layout.c.d(root, 1.0f)
        // Two corners get radius 0 and two get radius 24, so only one edge of the bar is rounded.
        val clipped = ClipSupport.clip(fullWidth, RoundedShape(CornerDp(0.0f), CornerDp(0.0f), CornerDp(24.0f), CornerDp(24.0f)))
        val colorsLocal = ColorLocals.LOCAL
        // The bar color is the theme background at 80% alpha, drawn under the clip.
        val barColor = ColorValues.withAlpha(0.8f, (composer.consume(colorsLocal) as ColorPalette).background)
        val rectangle = Shapes.RECTANGLE
        // GestureConsumer(3, 11) is attached through ModifierSupport.withInput before the
        // one-letter modifier call that finishes the bar chain.
        val barModifier = androidx.compose.foundation.layout.a.j(ModifierSupport.withInput(androidx.compose.foundation.a.b(clipped, barColor, rectangle),
            GestureConsumer(3, 11)), 12.0f, 12.0f)
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val nodeModifier = ModifierSupport.materialize(composer, barModifier)
        val constructor = NodeFactories.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeFactories.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
        val setLocalMap = NodeFactories.setLocalMap
        NodeUpdater.set(composer, setLocalMap, localMap)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeFactories.setModifier
        NodeUpdater.set(composer, setModifier, nodeModifier)
        // onBack's slot at bits 4-6 shr 3 becomes slot 0 of IconButtonComponent, where onBack is
        // the first parameter.
        IconButtonComponent.render(onBack, null, false, null, ViewerSlots.backIconContent, composer, ((dirty shr 3) and 0xe) or 0x30000, 30)
        // The middle column has fillWeight, so it takes the row's remaining width between the back
        // button and the menu box.
        val columnModifier = WeightSupport.fillWeight(root)
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocalMap = composer.currentLocalMap()
        val columnNodeModifier = ModifierSupport.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
        NodeUpdater.set(composer, setLocalMap, columnLocalMap)
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, columnNodeModifier)
        // The title formats the same timestamp with "d MMM HH:mm" in the default locale and the
        // device's default time zone; it is limited to one line with an ellipsis-style overflow
        // setting.
        val dateText = SimpleDateFormat("d MMM HH:mm", Locale.getDefault()).format(Date(dateSeconds * 1000L))
        val titleColor = (composer.consume(colorsLocal) as ColorPalette).onBackground
        val typographyLocal = TypographyLocals.LOCAL
        TextComponent.render(dateText, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
            TextStyleSpec.copy((composer.consume(typographyLocal) as TypeScale).titleMedium, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, null,
                16777211), composer, 0, 3120, 55290)
        // The second line repeats only the time, using the onSurfaceVariant color and the
        // bodyMedium style.
        val timeText = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(dateSeconds * 1000L))
        TextComponent.render(timeText, null, (composer.consume(colorsLocal) as ColorPalette).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(typographyLocal) as TypeScale).bodyMedium, composer, 0, 0, 65530)
        // end(true) closes the title column; the menu box that follows is the third child of the
        // row.
        composer.end(true)
        val menuPolicy = BoxLayout.measurePolicy(Alignments.center, false)
        val menuKeyHash = composer.compoundKeyHash
        val menuLocalMap = composer.currentLocalMap()
        val menuNodeModifier = ModifierSupport.materialize(composer, root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, menuPolicy)
        NodeUpdater.set(composer, setLocalMap, menuLocalMap)
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), menuKeyHash)) {
            ComposeHelpers.updateKeyHash(menuKeyHash, composer, menuKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, menuNodeModifier)
        // Opening and closing use two separate remembered FlagToggle objects (codes 22 and 23) on
        // the same menuOpen state, each created once.
        var openMenu = composer.rememberedValue()
        if (openMenu === empty) {
            openMenu = FlagToggle(menuOpen, 22)
            composer.updateRememberedValue(openMenu)
        }
        IconButtonComponent.render(openMenu as Action0, null, false, null, ViewerSlots.menuIconContent, composer, 196614, 30)
        // Reading menuOpen.value here subscribes this scope, so opening or closing the menu
        // recomposes MenuComponent with the new expanded flag.
        val expanded = menuOpen.value as Boolean
        var closeMenu = composer.rememberedValue()
        if (closeMenu === empty) {
            closeMenu = FlagToggle(menuOpen, 23)
            composer.updateRememberedValue(closeMenu)
        }
        // MenuItemsContent receives every menu callback, extraEnabled, the entry and menuOpen
        // itself, so the menu items can act on the menu state.
        MenuComponent.render(expanded, closeMenu as Action0,
            androidx.compose.foundation.a.b(root, (composer.consume(colorsLocal) as ColorPalette).surfaceContainerHighest, rectangle), 0L, null, null,
            null, 0L, 0.0f,
            LambdaFactory.composableLambda(1937070056, MenuItemsContent(onOpenWith, onEdit, onCopy, extraEnabled, onRename, entry, onSlideshow,
                onSetAs, menuOpen), composer), composer, 48, 2040)
        // The first end(true) closes the menu box and the second closes the top bar row.
        composer.end(true)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TopBarRestart(entry, onBack, onOpenWith, onEdit, onCopy, onRename, extraEnabled, onSlideshow, onSetAs, changed)
    }
}

fun ZoomableImage(entry: MediaEntry, onZoomChanged: Action1, onTap: Action0, zoomEnabled: Boolean, modifier: UiModifier, composer: UiComposer,
    changed: Int) {
    val policy = SnapshotPolicies.STRUCTURAL
    composer.startRestartGroup(-1570295467)
    // Bit 3 of the caller's changed word chooses the comparison: when it is clear, entry is
    // compared with changed (equality); when it is set, entry is compared with changedInstance
    // (identity).
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onZoomChanged)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTap)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(zoomEnabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // id, width and height are read once; id drives the resets below and width and height
        // drive the fit calculation.
        val id = entry.id
        val height = entry.height
        val width = entry.width
        // Each remembered value reads its own comparison slot, so id is compared once per
        // remember. A new id resets scale to 1, offset to zero and the container size to zero.
        val idChanged = composer.changedLong(id)
        var scaleValue = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (idChanged || scaleValue === empty) {
            scaleValue = StateHelpers.mutableFloatState(1.0f)
            composer.updateRememberedValue(scaleValue)
        }
        var scale = scaleValue as FloatValue
        val idChanged1 = composer.changedLong(id)
        var offsetValue = composer.rememberedValue()
        if (idChanged1 || offsetValue === empty) {
            offsetValue = StateFactory.mutableStateOf(OffsetValue(0L), policy)
            composer.updateRememberedValue(offsetValue)
        }
        var offset = offsetValue as MutableValue
        val idChanged2 = composer.changedLong(id)
        var containerValue = composer.rememberedValue()
        if (idChanged2 || containerValue === empty) {
            containerValue = StateFactory.mutableStateOf(IntSizeValue(0L), policy)
            composer.updateRememberedValue(containerValue)
        }
        val containerSize = containerValue as MutableValue
        // The coroutine scope is created once and kept in a ScopeHolder; the transform handler
        // below launches work in it.
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            val holder = ScopeHolder(Effects.createScope(composer))
            composer.updateRememberedValue(holder)
            scopeValue = holder
        }
        val coroutineScope = (scopeValue as ScopeHolder).scope
        // The packed container size keeps width in the high 32 bits and height in the low 32 bits,
        // which the shifts below unpack.
        val containerPacked = (containerSize.value as IntSizeValue).packed
        val keysChanged = composer.changedLong(id) or composer.changedInt(width) or composer.changedInt(height)
        val sizeChanged = composer.changedLong(containerPacked) or keysChanged
        var fittedValue = composer.rememberedValue()
        if (sizeChanged || fittedValue === empty) {
            val packed = (containerSize.value as IntSizeValue).packed
            val containerWidth = (packed shr 32).toInt().toFloat()
            val containerHeight = (packed and 0xffffffffL).toInt().toFloat()
            val fitted: Long
            // With valid image and container sizes, the content is fitted inside the container
            // while keeping its aspect ratio. Example: container 1080x2400 and image 4000x3000
            // give ratio min(0.27, 0.8) = 0.27 and a fitted size of 1080x810. Otherwise the
            // container size is used as it is.
            if (width > 0 && height > 0 && !(containerWidth <= 0.0f) && !(containerHeight <= 0.0f)) {
                val imageWidth = width.toFloat()
                val imageHeight = height.toFloat()
                val ratio = Math.min(containerWidth / imageWidth, containerHeight / imageHeight)
                fitted = SizeValues.of(imageWidth * ratio, imageHeight * ratio)
            } else {
                fitted = SizeValues.of(containerWidth, containerHeight)
            }
            val fittedSize = SizeValue(fitted)
            composer.updateRememberedValue(fittedSize)
            fittedValue = fittedSize
        }
        val contentSize = (fittedValue as SizeValue).packed
        // gestureActive is created once and shared with the tap handler below.
        var gestureValue = composer.rememberedValue()
        if (gestureValue === empty) {
            gestureValue = StateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(gestureValue)
        }
        val gestureActive = gestureValue as MutableValue
        val idKey: Long = id
        val zoomStateChanged = composer.changed(scale) or composer.changed(offset)
        val zoomCallbackBits = dirty and 0x70
        // The StickerImportTask effect is rebuilt when the scale or offset state objects change or
        // when onZoomChanged's slot (bits 4-6) reads 32, meaning changed.
        val resetChanged = zoomStateChanged or (zoomCallbackBits == 32)
        var resetEffect = composer.rememberedValue()
        if (resetChanged || resetEffect === empty) {
            resetEffect = StickerImportTask(onZoomChanged, scale, offset, null, 8)
            composer.updateRememberedValue(resetEffect)
        }
        // The effect is keyed on the entry id, so it is relaunched each time the page shows
        // another item.
        Effects.launchedEffect(composer, resetEffect as SuspendBlock, idKey)
        val contentSizeKey = SizeValue(contentSize)
        val containerKey = IntSizeValue((containerSize.value as IntSizeValue).packed)
        // ClampOffsetEffect is rebuilt when the offset, the fitted content size, the container
        // state or the scale changes; it receives all four.
        val clampChanged = composer.changed(offset) or composer.changedLong(contentSize) or composer.changed(containerSize) or composer.changed(scale)
        var clampEffect = composer.rememberedValue()
        if (clampChanged || clampEffect === empty) {
            clampEffect = ClampOffsetEffect(offset, scale, contentSize, containerSize, null)
            composer.updateRememberedValue(clampEffect)
        }
        // The clamp effect is relaunched when the fitted content size or the container size
        // changes, the two values that set the pan limits.
        Effects.launchedEffectPair(contentSizeKey, containerKey, clampEffect as SuspendBlock, composer)
        val mediaType = entry.mediaType
        val uri = entry.uri
        val displayName = entry.displayName
        val context = composer.consume(LocalContext) as Context
        val cacheKey = CacheKeys.of(entry)
        val mimeType = entry.mimeType
        // GIF and SVG are detected by MIME type or by file extension, both compared
        // case-insensitively; for example "IMAGE/GIF" or "clip.GIF" both count as GIF.
        val isGif = StringUtils.equalsIgnoreCase(mimeType, "image/gif", true) || StringUtils.endsWith(displayName, ".gif", true)
        val isSvg = StringUtils.equalsIgnoreCase(mimeType, "image/svg+xml", true) || StringUtils.endsWith(displayName, ".svg", true)
        // The image request is rebuilt only when the URI, the media type or the cache key changes,
        // so a recomposition does not restart loading.
        val requestChanged = composer.changed(uri) or composer.changedInt(mediaType.ordinal) or composer.changed(cacheKey)
        var requestValue = composer.rememberedValue()
        if (requestChanged || requestValue === empty) {
            val builder = ImageRequestBuilder(context)
            builder.data = uri
            // The memory and disk keys both use the prefix "full:" plus the cache key, so
            // full-size loads are cached apart from any other key built from the same cache key.
            val memoryKey = "full:" + cacheKey
            builder.memoryKey = MemoryKey(memoryKey)
            builder.diskKey = "full:" + cacheKey
            // Video is checked first, so a video still uses the frame decoder even if its name
            // ends in .gif or .svg; SVG turns hardware bitmaps off; GIF uses its own decoder.
            if (mediaType == MediaType.VIDEO) {
                VideoFrames.configure(builder)
                builder.decoderFactory = VideoFrameDecoder()
            } else if (isSvg) {
                builder.decoderFactory = SvgDecoder()
                builder.allowHardware = false
            } else if (isGif) {
                builder.decoderFactory = GifDecoder()
            }
            // Crossfade is turned off for GIFs and on for everything else.
            builder.crossfade(!isGif)
            requestValue = builder.build()
            composer.updateRememberedValue(requestValue)
        }
        val request = requestValue as ImageRequest
        val description = entry.displayName
        val containerChanged = composer.changed(containerSize)
        var sizeAction = composer.rememberedValue()
        // The SizeChangedAction bound to containerSize is passed with the caller's modifier to
        // layout.a.e; the container size it writes drives the fit and clamp calculations above.
        if (containerChanged || sizeAction === empty) {
            sizeAction = SizeChangedAction(containerSize, 8)
            composer.updateRememberedValue(sizeAction)
        }
        val sizedModifier = androidx.compose.ui.layout.a.e(modifier, sizeAction as Action1)
        // PairAction(6, scale, offset) is rebuilt when either state object changes and is passed
        // to graphics.a.a on top of the sized modifier.
        val layerChanged = composer.changed(scale) or composer.changed(offset)
        var layerAction = composer.rememberedValue()
        if (layerChanged || layerAction === empty) {
            layerAction = PairAction(6, scale, offset)
            composer.updateRememberedValue(layerAction)
        }
        val layerModifier = androidx.compose.ui.graphics.a.a(sizedModifier, layerAction as Action1)
        var gestureModifier: UiModifier = EmptyModifier.INSTANCE
        val tapModifier: UiModifier
        // The tap handler exists only when zoom is enabled; both branches use their own replace
        // groups so toggling zoomEnabled swaps the structure cleanly.
        if (zoomEnabled) {
            composer.startReplaceGroup(114034476)
            val tapKey: Long = id
            // The tap handler is rebuilt when onZoomChanged changed or when any state it reads
            // differs: scale, offset, fitted size or container.
            val tapChanged = (zoomCallbackBits == 32) or (composer.changed(scale) or composer.changed(offset) or composer.changedLong(contentSize) or
                composer.changed(containerSize))
            var tapHandler = composer.rememberedValue()
            if (tapChanged || tapHandler === empty) {
                val handler = TapGestureHandler(onZoomChanged, gestureActive, scale, offset, contentSize, containerSize, null)
                composer.updateRememberedValue(handler)
                tapHandler = handler
            }
            // The pointer input is keyed on the entry id, so its coroutine restarts when the item
            // changes.
            tapModifier = PointerInputs.pointerInput(gestureModifier, tapKey, tapHandler as SuspendBlock)
            composer.end(false)
        } else {
            composer.startReplaceGroup(115642229)
            composer.end(false)
            tapModifier = gestureModifier
        }
        val combined = layerModifier.then(tapModifier)
        if (zoomEnabled) {
            composer.startReplaceGroup(115807800)
            val transformKey: Long = id
            // The transform handler also depends on the coroutine scope and on onTap, whose slot
            // (bits 7-9) reads 256 when changed.
            val transformChanged = (zoomCallbackBits == 32) or (composer.changedInstance(coroutineScope) or composer.changed(scale) or
                composer.changed(offset)) or composer.changedLong(contentSize) or composer.changed(containerSize) or ((dirty and 0x380) == 256)
            var transformHandler = composer.rememberedValue()
            if (transformChanged || transformHandler === empty) {
                val handler = TransformGestureHandler(coroutineScope, onZoomChanged, scale, offset, contentSize, containerSize, onTap, null)
                composer.updateRememberedValue(handler)
                transformHandler = handler
            }
            // gestureModifier is empty up to here; after this branch it holds the transform
            // pointer input, or stays empty when zoom is disabled.
            gestureModifier = PointerInputs.pointerInput(gestureModifier, transformKey, transformHandler as SuspendBlock)
            composer.end(false)
        } else {
            composer.startReplaceGroup(117219509)
            composer.end(false)
        }
        // The final chain is size callback, graphics layer, tap input and then transform input,
        // and the image is scaled with ContentScales.FIT.
        AsyncImageComponent.render(request, description, combined.then(gestureModifier), ContentScales.FIT, null, composer, 1572864, 4024)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ZoomableImageRestart(entry, onZoomChanged, onTap, zoomEnabled, modifier, changed)
    }
}

// Keeps the pan offset inside the area the scaled content can move in.
fun clampPanOffset(contentSize: Long, containerSize: MutableValue, offset: Long, scale: Float): Long {
    val container = (containerSize.value as IntSizeValue).packed
    // At scale 1 or below there is nothing to pan, so the offset is reset to zero.
    if (scale <= 1.0f) {
        return 0L
    }
    val containerHeight = (container and 0xffffffffL).toInt().toFloat()
    // Each limit is half of how much the scaled content exceeds the container, never below 0.
    // Example: content 1080x810, container 1080x2400 and scale 2 give maxX (2160-1080)/2 = 540 and
    // maxY (1620-2400)/2 = -390, raised to 0, so offset (700, 100) becomes (540, 0).
    var maxX = (SizeValue.width(contentSize) * scale - (container shr 32).toInt()) / 2.0f
    var maxY = 0.0f
    if (maxX < 0.0f) {
        maxX = 0.0f
    }
    val rawMaxY = (SizeValue.height(contentSize) * scale - containerHeight) / 2.0f
    if (!(rawMaxY < 0.0f)) {
        maxY = rawMaxY
    }
    return OffsetValues.of(MathUtils.clampFloat(OffsetValue.x(offset), -maxX, maxX), MathUtils.clampFloat(OffsetValue.y(offset), -maxY, maxY))
}

fun readOffset(state: MutableValue): Long {
    // The state holds an OffsetValue wrapper; readOffset and writeOffset convert to and from its
    // packed Long form.
    return (state.value as OffsetValue).packed
}

fun writeOffset(state: MutableValue, packed: Long) {
    state.value = OffsetValue(packed)
}

fun labelsAboveConfidence(minConfidence: Int, labels: List<*>): ArrayList<String> {
    // The threshold is clamped to 0..100 before each comparison, so a setting of 150 keeps only
    // labels scoring 100 and a negative setting keeps every label. The input order is kept.
    val kept = labels.filter { (it as LabelScore).score >= MathUtils.clampInt(minConfidence, 0, 100) }
    return kept.mapTo(ArrayList(kept.size)) { (it as LabelScore).label }
}

fun taggedLabelsAboveConfidence(labels: List<*>, kind: String, minConfidence: Int): ArrayList<TaggedLabel> {
    val kept = labels.filter { (it as LabelScore).score >= MathUtils.clampInt(minConfidence, 0, 100) }
    // Each kept label becomes a TaggedLabel with the given kind and its score clamped to 0..100.
    return kept.mapTo(ArrayList(kept.size)) {
        val label = it as LabelScore
        TaggedLabel(kind, MathUtils.clampInt(label.score, 0, 100), label.label)
    }
}

suspend fun animateFloatTo(from: Float, target: Float, durationMs: Int, onValue: Action1) {
    // The animatable starts at from and tweens to target over durationMs, passing each frame value
    // to onValue.
    val animatable = Animatables.create(from)
    animatable.animateTo(target, AnimationSpecs.tween(durationMs, 0, null, 6), block = FloatCallbackAdapter(onValue, 3))
    // onValue is called once more with the exact target after animateTo returns, so the last
    // delivered value is the target itself.
    onValue.invoke(target)
}

fun cursorRect(density: DensityScope, offset: Int, transformed: TransformedTextValue, layout: TextLayoutValue?, rtl: Boolean, width: Int): RectValue {
    // The offset is first mapped through the transformed text's offsetMapping; without a layout, a
    // zero rectangle is used.
    val rect = if (layout != null) {
        layout.getCursorRect(transformed.offsetMapping.originalToTransformed(offset))
    } else {
        RectValue.ZERO
    }
    val left = rect.left
    val cursorWidth = density.roundToPx(CursorMetrics.WIDTH)
    // In right-to-left layout the cursor is mirrored across the width. Example: width 300, left 40
    // and a 2 px cursor give 258..260 in RTL and 40..42 in LTR.
    val start = if (rtl) width - left - cursorWidth else left
    val end = if (rtl) width - left else cursorWidth + left
    return RectValue(start, rect.top, end, rect.bottom)
}

fun cameraModel(exif: ExifReader): String? {
    val make = exif.getAttribute("Make")
    var makeText: String? = null
    // Make and Model are trimmed each, and a blank value counts as missing.
    if (make != null) {
        val trimmed = TextUtils.trim(make).toString()
        if (!TextUtils.isBlank(trimmed)) {
            makeText = trimmed
        }
    }
    val model = exif.getAttribute("Model")
    var modelText: String? = null
    if (model != null) {
        val trimmed = TextUtils.trim(model).toString()
        if (!TextUtils.isBlank(trimmed)) {
            modelText = trimmed
        }
    }
    // The linked set drops a duplicate while keeping order, so make "ABC" and model "ABC" give
    // "ABC", and make "ABC" with model "Z1" gives "ABC Z1".
    val joined = CollectionUtils.joinToString(CollectionUtils.toList(CollectionUtils.toLinkedSet(ArrayUtils.filterNotNull(arrayOf(makeText, modelText)))),
        " ", null, null, null, 62)
    // A blank result, when both tags are missing, returns null instead of an empty string.
    if (!TextUtils.isBlank(joined)) {
        return joined
    }
    return null
}

fun createContextReceiverParameterForCallable(owner: CallableOwner, receiverType: KotlinTypeRef?, labelName: NameRef, annotations: AnnotationsRef?,
    index: Int): ReceiverParameterImpl? {
    // reportNull always throws, so a null annotations argument stops the call here.
    if (annotations == null) {
        reportNull(33)
    }
    // Without a receiver type there is no context receiver, so null is returned rather than a
    // parameter.
    if (receiverType == null) {
        return null
    }
    val receiverValue = ContextReceiverValue(owner, receiverType, labelName)
    // The parameter name is built from the index, so index 2 gives "_context_receiver_2".
    val name = NameRef.identifier("_context_receiver_" + index)
    return ReceiverParameterImpl(owner, receiverValue, annotations, name)
}

fun createDefaultGetter(property: PropertyRef, annotations: AnnotationsRef): GetterImpl {
    // A default getter copies the property's source and is flagged as default; modality and
    // visibility come from createGetter.
    return createGetter(property, annotations, true, property.source())
}

fun createDefaultSetter(property: PropertyRef, annotations: AnnotationsRef): SetterImpl {
    // The setter's value parameter gets empty annotations and the property's visibility; a null
    // property source throws through reportNull.
    val parameterAnnotations = SentinelObject.EMPTY_ANNOTATIONS
    val source = property.source()
    if (source == null) {
        reportNull(6)
    }
    return createSetter(property, annotations, parameterAnnotations, true, property.visibility(), source)
}

fun createEnumEntriesProperty(enumClass: ClassRef?): PropertyImpl? {
    if (enumClass == null) {
        reportNull(26)
    }
    // Without the enum-entries class in the enum's module there is nothing to type the property
    // with, so null is returned.
    val entriesClass = ClassLookup.findClass(DescriptorLookup.moduleOf(enumClass), KnownNames.ENUM_ENTRIES) ?: return null
    val annotations = SentinelObject.EMPTY_ANNOTATIONS
    val visibility = Visibilities.PUBLIC
    val property = PropertyImpl.create(enumClass, 1, visibility, false, NameConstants.ENTRIES, 4, enumClass.source())
    val getter = GetterImpl(property, annotations, 1, visibility, false, false, false, 4, null, enumClass.source())
    // The getter is attached before the type is set; the getter's return type is then copied from
    // the property's return type, so that line must come after setType.
    property.initialize(getter, null, null, null)
    val attributes = TypeAttributesRef.EMPTY
    val constructor = entriesClass.typeConstructor()
    // The property type is the entries class applied to the enum's own default type as its only
    // type argument.
    val arguments = Collections.singletonList(TypeProjectionImpl(enumClass.defaultType()))
    property.setType(TypeFactory.simpleType(attributes, constructor, arguments, false), Collections.EMPTY_LIST, null, null, Collections.EMPTY_LIST)
    getter.setReturnType(property.returnType())
    return property
}

fun createEnumValueOfMethod(enumClass: ClassRef?): FunctionImpl {
    if (enumClass == null) {
        reportNull(24)
    }
    val annotations = SentinelObject.EMPTY_ANNOTATIONS
    // The built valueOf function takes one String parameter named "value" and returns the enum's
    // default type, with public visibility.
    val function = FunctionImpl.create(enumClass, NameConstants.VALUE_OF, 4, enumClass.source())
    val parameter = ValueParameterImpl(function, null, 0, annotations, NameRef.identifier("value"), BuiltInsLookup.builtIns(enumClass).stringType(),
        false, false, false, null, enumClass.source())
    val noParameters = Collections.EMPTY_LIST
    return function.initialize(null, null, noParameters, noParameters, Collections.singletonList(parameter), enumClass.defaultType(), 1,
        Visibilities.PUBLIC)
}

fun createEnumValuesMethod(enumClass: ClassRef?): FunctionImpl {
    if (enumClass == null) {
        reportNull(22)
    }
    // The built values function has no parameters and returns an array of the enum's default type,
    // with public visibility.
    val function = FunctionImpl.create(enumClass, NameConstants.VALUES, 4, enumClass.source())
    val noParameters = Collections.EMPTY_LIST
    return function.initialize(null, null, noParameters, noParameters, noParameters,
        BuiltInsLookup.builtIns(enumClass).arrayType(enumClass.defaultType()), 1, Visibilities.PUBLIC)
}

fun createExtensionReceiverParameterForCallable(owner: CallableOwner, receiverType: KotlinTypeRef?, annotations: AnnotationsRef): ReceiverParameterImpl? {
    // A missing receiver type means the callable is not an extension, so null is returned.
    if (receiverType == null) {
        return null
    }
    return ReceiverParameterImpl(owner, ExtensionReceiverValue(owner, receiverType), annotations)
}

fun createGetter(property: PropertyRef, annotations: AnnotationsRef?, isDefault: Boolean, source: SourceRef?): GetterImpl {
    if (annotations == null) {
        reportNull(18)
    }
    if (source == null) {
        reportNull(19)
    }
    // The getter takes its modality and visibility from the property; isDefault is passed through
    // as given.
    return GetterImpl(property, annotations, property.modality(), property.visibility(), isDefault, false, false, 1, null, source)
}

fun createSetter(property: PropertyRef, annotations: AnnotationsRef?, parameterAnnotations: AnnotationsRef?, isDefault: Boolean,
    visibility: VisibilityRef?, source: SourceRef?): SetterImpl {
    if (annotations == null) {
        reportNull(8)
    }
    if (parameterAnnotations == null) {
        reportNull(9)
    }
    if (visibility == null) {
        reportNull(10)
    }
    if (source == null) {
        reportNull(11)
    }
    // The setter is created first and its value parameter is then built from property.type with
    // the parameter annotations and assigned afterwards.
    val setter = SetterImpl(property, annotations, property.modality(), visibility, isDefault, false, false, 1, null, source)
    setter.parameter = SetterImpl.createParameter(setter, property.type, parameterAnnotations)
    return setter
}

fun exposureTime(exif: ExifReader): String? {
    val seconds = exif.getAttributeDouble("ExposureTime")
    // NaN (the tag is missing or unreadable) and values of zero or less give null.
    if (!seconds.isNaN() && !(seconds <= 0.0)) {
        // Exposures of a second or longer use one decimal, so 2.0 gives "2.0s".
        if (seconds >= 1.0) {
            return String.format(Locale.US, "%.1fs", seconds)
        }
        // Shorter exposures are shown as a fraction with a rounded denominator: 0.004 gives
        // 1/0.004 = 250 and "1/250". A denominator below 1 is raised to 1.
        val denominator = RoundingUtils.round(1.0 / seconds)
        return String.format(Locale.US, "1/%d", if (denominator < 1) 1 else denominator)
    }
    return null
}

fun videoBitrate(retriever: MediaMetadataRetriever): String? {
    // The text stored under key 20 is parsed as a base-10 bit rate; a missing, non-numeric or
    // non-positive value gives null.
    val raw = retriever.extractMetadata(20)
    if (raw != null) {
        val bitrate = StringUtils.toLongOrNull(10, raw)
        if (bitrate != null) {
            val value: Long = bitrate
            if (value > 0L) {
                // At one million or more the value is shown in Mbps with no decimals, e.g.
                // 8,000,000 gives "8 Mbps"; below that Kbps, e.g. 640,000 gives "640 Kbps".
                if (value >= 1000000L) {
                    return String.format(Locale.US, "%.0f Mbps", value / 1.0E6f)
                }
                return String.format(Locale.US, "%.0f Kbps", value / 1000.0f)
            }
        }
    }
    return null
}

fun videoLocation(retriever: MediaMetadataRetriever): GeoLocation? {
    // A missing value becomes an empty string, so the pattern simply finds no match.
    var raw = retriever.extractMetadata(23)
    if (raw == null) {
        raw = ""
    }
    // The pattern reads two signed decimal numbers in a row, the ISO 6709 form. Example:
    // "+12.5-045.25/" gives latitude 12.5 and longitude -45.25.
    val pattern = Pattern.compile("([+-]\\d+(?:\\.\\d+)?)([+-]\\d+(?:\\.\\d+)?)")
    val matcher = pattern.matcher(raw)
    val match = if (!matcher.find(0)) null else RegexMatch(matcher, raw)
    if (match != null) {
        val latText = CollectionUtils.getOrNull(1, match.groupValues()) as String?
        if (latText != null) {
            // Each group is parsed only if NumberFormats.isValidDouble accepts it; a
            // NumberFormatException also gives null, and any missing part ends with a null result.
            val latitude: Double? = try {
                if (NumberFormats.isValidDouble(latText)) latText.toDouble() else null
            } catch (e: NumberFormatException) {
                null
            }
            if (latitude != null) {
                val lngText = CollectionUtils.getOrNull(2, match.groupValues()) as String?
                if (lngText != null) {
                    val longitude: Double? = try {
                        if (NumberFormats.isValidDouble(lngText)) lngText.toDouble() else null
                    } catch (e: NumberFormatException) {
                        null
                    }
                    if (longitude != null) {
                        return GeoLocation(latitude, longitude, null)
                    }
                }
            }
        }
    }
    return null
}

fun reportNull(index: Int): Nothing {
    // Indices 12, 23 and 25 report a null return value and throw IllegalStateException with two
    // format arguments; every other index reports a null argument and throws
    // IllegalArgumentException with three.
    val returnsNull = index == 12 || index == 23 || index == 25
    val format = if (!returnsNull) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
        else "@NotNull method %s.%s must not return null"
    val args = arrayOfNulls<Any>(if (!returnsNull) 3 else 2)
    // The first argument is the parameter name, or, for return-value errors, the class path; for
    // example index 19 gives "sourceElement".
    args[0] = when (index) {
        1, 4, 8, 14, 16, 18, 31, 33, 35 -> "annotations"
        2, 5, 9 -> "parameterAnnotations"
        6, 11, 19 -> "sourceElement"
        10 -> "visibility"
        12, 23, 25 -> "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory"
        20 -> "containingClass"
        21 -> "source"
        22, 24, 26 -> "enumClass"
        27, 28, 29 -> "descriptor"
        30, 32, 34 -> "owner"
        else -> "propertyDescriptor"
    }
    // For return-value errors the second argument is the method name; otherwise it is the class
    // path.
    args[1] = when (index) {
        12 -> "createSetter"
        23 -> "createEnumValuesMethod"
        25 -> "createEnumValueOfMethod"
        else -> "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory"
    }
    // The third argument names the method whose parameter was null; for example 19 gives
    // "createGetter", so the message reads "Argument for @NotNull parameter 'sourceElement' of
    // …DescriptorFactory.createGetter must not be null".
    when (index) {
        3, 4, 5, 6, 7, 8, 9, 10, 11 -> args[2] = "createSetter"
        12, 23, 25 -> {}
        13, 14 -> args[2] = "createDefaultGetter"
        15, 16, 17, 18, 19 -> args[2] = "createGetter"
        20, 21 -> args[2] = "createPrimaryConstructorForObject"
        22 -> args[2] = "createEnumValuesMethod"
        24 -> args[2] = "createEnumValueOfMethod"
        26 -> args[2] = "createEnumEntriesProperty"
        27 -> args[2] = "isEnumValuesMethod"
        28 -> args[2] = "isEnumValueOfMethod"
        29 -> args[2] = "isEnumSpecialMethod"
        30, 31 -> args[2] = "createExtensionReceiverParameterForCallable"
        32, 33 -> args[2] = "createContextReceiverParameterForCallable"
        34, 35 -> args[2] = "createContextReceiverParameterForClass"
        else -> args[2] = "createDefaultSetter"
    }
    val message = String.format(format, *args)
    // The function's return type is Nothing, so a call site never continues past it.
    throw if (!returnsNull) IllegalArgumentException(message) else IllegalStateException(message)
}

fun focalLength(exif: ExifReader): String? {
    // The 35 mm equivalent is preferred, e.g. 26 gives "26mm eq"; 0 or less counts as missing.
    val equivalent = exif.getAttributeInt(0, "FocalLengthIn35mmFilm")
    val equivalentValue: Int? = if (equivalent <= 0) null else equivalent
    if (equivalentValue != null) {
        return equivalentValue.toString() + "mm eq"
    }
    // Otherwise the physical focal length is rounded to whole millimeters, so 6.86 gives "7mm";
    // NaN or 0 or less gives null.
    val focal = exif.getAttributeDouble("FocalLength")
    if (!focal.isNaN() && !(focal <= 0.0)) {
        return String.format(Locale.US, "%.0fmm", focal)
    }
    return null
}

fun DetectedLabelsCard(labels: List<*>, modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1736705008)
    // labels is compared by instance and modifier by equality, each only when the caller left its
    // slot empty.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(labels)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // modifier's slot (bits 4-6) shr 3 becomes InfoCard's slot 0, and 0x30 presets the content
        // slot as it is rebuilt on every pass anyway.
        InfoCard(modifier, LambdaFactory.composableLambda(-1019681334, LabelListContent(0, labels), composer), composer,
            ((dirty shr 3) and 0xe) or 0x30, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CardRestart(labels, changed, 3, modifier)
    }
}

fun formatFileSize(bytes: Long): String {
    // One MB here is 1,048,576 bytes. Example: 3,145,728 bytes give "3.0 MB"; 500,000 bytes stay
    // below 1 and give 500,000 / 1024 = "488 KB" by integer division.
    val megabytes = bytes / 1.048576E6f
    if (megabytes >= 1.0f) {
        return String.format(Locale.US, "%.1f MB", megabytes)
    }
    return (bytes / 1024L).toString() + " KB"
}

fun ImageInfoCard(details: ImageDetails, modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1276727657)
    // Only details is compared, and modifier's slot comes from the caller alone; the mask 0x13
    // covers bit 0 and the first two slots.
    if ((((if (composer.changed(details)) 4 else 2) or changed) and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The constant 54 presets both slots of InfoCard (modifier and content), so InfoCard does
        // not compare them itself.
        InfoCard(modifier, LambdaFactory.composableLambda(610311281, CardBodyContent(details, 3), composer), composer, 54, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CardBlock(details, changed, 6, modifier)
    }
}

fun formatDuration(millis: Long): String {
    // Milliseconds are truncated to whole seconds and negative values become 0.
    var seconds = millis / 1000L
    if (seconds < 0L) {
        seconds = 0L
    }
    val hours = seconds / 3600L
    val minutes = seconds % 3600L / 60L
    val rest = seconds % 60L
    // Hours appear only when non-zero. Example: 3,725,000 ms is 3725 s, giving "1:02:05"; 65,000
    // ms gives "1:05".
    if (hours > 0L) {
        return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
    }
    return String.format(Locale.US, "%d:%02d", minutes, rest)
}

fun ChipButton(label: String, onClick: Action0, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(2074840204)
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The radius of 999 is larger than any chip height, so the ends come out fully round;
        // onClick's slot moves from bits 4-6 to slot 0.
        SurfaceComponents.clickableSurface(onClick, null, false, RoundedShapes.of(999.0f),
            (composer.consume(ColorLocals.LOCAL) as ColorPalette).secondaryContainer, 0L, 0.0f, null, null,
            LambdaFactory.composableLambda(38879959, TextBlock(label, 2, 0.toByte()), composer), composer, (dirty shr 3) and 0xe, 998)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextActionRestart(label, onClick, changed, 2)
    }
}

fun isHdrImage(exif: ExifReader): Boolean {
    val bitsText = exif.getAttribute("BitsPerSample")
    val maxBits: Int
    if (bitsText != null) {
        // BitsPerSample is split on spaces and commas and non-numeric pieces are dropped. Example:
        // "10,10,10" gives a maximum of 10, which is over 8, so the image counts as HDR.
        val values = TextUtils.split(bitsText, arrayOf(" ", ",")).mapNotNull { StringUtils.toIntOrNull(it as String) }
        val highest = CollectionUtils.maxOrNull(values) as Int?
        maxBits = highest ?: 0
    } else {
        maxBits = 0
    }
    val hasGainMap: Boolean
    // Either gain-map tag present counts as a gain map; otherwise a Version tag containing "HDR",
    // in any case, also counts.
    if (exif.getAttribute("HDRGainMapVersion") == null && exif.getAttribute("HDRGainMap") == null) {
        val version = exif.getAttribute("Version")
        hasGainMap = version != null && TextUtils.contains(version, "HDR", true)
    } else {
        hasGainMap = true
    }
    val software = exif.getAttribute("Software")
    // Any one marker is enough: Software containing "HDR", more than 8 bits per sample, or a gain
    // map.
    return software != null && TextUtils.contains(software, "HDR", true) || maxBits > 8 || hasGainMap
}

fun TagsCard(tags: List<*>, onTagsChanged: Action1, modifier: UiModifier, composer: UiComposer, changed: Int) {
    val policy = SnapshotPolicies.STRUCTURAL
    composer.startRestartGroup(243121362)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(tags)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTagsChanged)) 32 else 16)
    }
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.changed(modifier)) 256 else 128) else dirty) and 0x93) == 146 &&
        composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The editing flag and the input text are remembered with no keys, so they survive changes
        // to tags.
        var editingValue = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (editingValue === empty) {
            editingValue = StateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(editingValue)
        }
        val editing = editingValue as MutableValue
        val tagsChanged = composer.changed(tags)
        var tagListValue = composer.rememberedValue()
        // The local tag list is re-created from tags whenever the input list changes, which drops
        // any local edits not yet sent through onTagsChanged.
        if (tagsChanged || tagListValue === empty) {
            tagListValue = StateFactory.mutableStateOf(tags, policy)
            composer.updateRememberedValue(tagListValue)
        }
        val tagList = tagListValue as MutableValue
        var inputValue = composer.rememberedValue()
        if (inputValue === empty) {
            inputValue = StateFactory.mutableStateOf("", policy)
            composer.updateRememberedValue(inputValue)
        }
        val input = inputValue as MutableValue
        // TagsCardContent receives both the original tags and the editable copy, along with
        // onTagsChanged, the editing flag and the input text.
        SurfaceComponents.surface(androidx.compose.animation.b.a(androidx.compose.foundation.layout.c.d(modifier, 1.0f), null, 3),
            RoundedShapes.of(28.0f), (composer.consume(ColorLocals.LOCAL) as ColorPalette).surfaceContainerHighest, 0L, 0.0f, 0.0f, null,
            LambdaFactory.composableLambda(-990320019, TagsCardContent(tags, tagList, onTagsChanged, editing, input), composer), composer,
            12582912, 120)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ComposableRestarter(tags, onTagsChanged, modifier, changed, 6)
    }
}

fun hasSpecialKind(callable: CallableRef): Boolean {
    // Both checks must hold: the callable's kind must be 4 and its containing declaration must
    // pass DescriptorLookup.isKindOf with 3.
    return callable.kind() == 4 && DescriptorLookup.isKindOf(callable.containing(), 3)
}

fun FileInfoCard(entry: MediaEntry, modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1049525711)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // modifier's slot moves from bits 4-6 to InfoCard's slot 0; the entry is captured by
        // ComposableContentLambda.
        InfoCard(modifier, LambdaFactory.composableLambda(-1848776949, ComposableContentLambda(entry, 1), composer), composer,
            ((dirty shr 3) and 0xe) or 0x30, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = FileCardRestart(entry, modifier, changed, 1)
    }
}

fun isHdrFormat(entry: MediaEntry): Boolean {
    val mimeType = entry.mimeType
    val locale = Locale.US
    // Both strings are lowercased with Locale.US so the checks do not depend on the device
    // language.
    val lowerMime = mimeType.lowercase(locale)
    val lowerName = entry.displayName.lowercase(locale)
    // HEIC, HEIF and JXL MIME types count as HDR-capable, as does any name containing "hdr", such
    // as "img_hdr.jpg".
    return ArrayUtils.setOf(arrayOf("image/heic", "image/heif", "image/jxl")).contains(lowerMime) || TextUtils.contains(lowerName, "hdr", false)
}

fun LocationCard(location: GeoLocation, onClick: Action0, modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1707800822)
    // location is compared by equality and onClick by instance, each filling its own slot before
    // the skip check.
    if ((((if (composer.changed(location)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)) and 0x93) == 146 &&
        composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // onClick is attached to the card modifier through foundation.a.f, so InfoCard receives a
        // modifier that already carries the click.
        InfoCard(androidx.compose.foundation.a.f(modifier, false, null, onClick, 7),
            LambdaFactory.composableLambda(708376048, ComposableContentLambda(location, 2), composer), composer, 48, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TripleRestart(location, onClick, modifier, changed)
    }
}

fun lensName(exif: ExifReader): String? {
    val equivalent = exif.getAttributeInt(0, "FocalLengthIn35mmFilm")
    val equivalentValue: Int? = if (equivalent <= 0) null else equivalent
    val focal = exif.getAttributeDouble("FocalLength")
    // A NaN or non-positive focal length counts as missing.
    val focalValue: Double? = if (focal.isNaN() || !(focal > 0.0)) null else focal
    // The 35 mm equivalent decides first: below 20 is "Ultra Wide", up to 35 "Main Camera", up to
    // 70 "Telephoto". Example: 26 gives "Main Camera".
    if (equivalentValue != null && equivalentValue < 20) {
        return "Ultra Wide"
    }
    if (equivalentValue != null && equivalentValue <= 35) {
        return "Main Camera"
    }
    if (equivalentValue != null && equivalentValue <= 70) {
        return "Telephoto"
    }
    // Without an equivalent, the physical focal length decides with smaller limits: up to 2.5, 6
    // and 12 mm; both missing gives null. Example: 9 mm gives "Telephoto".
    if (equivalentValue == null) {
        if (focalValue != null && focalValue <= 2.5) {
            return "Ultra Wide"
        }
        if (focalValue != null && focalValue <= 6.0) {
            return "Main Camera"
        }
        if (focalValue != null && focalValue <= 12.0) {
            return "Telephoto"
        }
        if (focalValue == null) {
            return null
        }
    }
    // Reached for an equivalent above 70, or a physical length above 12 mm: e.g. 120 mm equivalent
    // gives "Super Telephoto".
    return "Super Telephoto"
}

fun CameraInfoCard(entry: MediaEntry, cameraText: String, hdr: Boolean, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1062391603)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(cameraText)) 32 else 16)
    }
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedBoolean(hdr)) 256 else 128) else dirty) and 0x93) == 146 &&
        composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // InfoCard is called with a null modifier and defaults bit 1, so it falls back to
        // EmptyModifier.INSTANCE.
        InfoCard(null, LambdaFactory.composableLambda(-88202983, CameraCardContent(entry, cameraText, hdr), composer), composer, 48, 1)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CameraCardRestart(entry, cameraText, hdr, changed)
    }
}

fun exifLocation(exif: ExifReader, context: Context): GeoLocation? {
    val latValue = exif.getAttribute("GPSLatitude")
    val latRef = exif.getAttribute("GPSLatitudeRef")
    val lngValue = exif.getAttribute("GPSLongitude")
    val lngRef = exif.getAttribute("GPSLongitudeRef")
    val coordinates: DoubleArray?
    if (latValue != null && latRef != null && lngValue != null && lngRef != null) {
        coordinates = try {
            // convertCoordinate combines each value with its reference; an unparsable value throws
            // IllegalArgumentException, which is logged and turned into null.
            doubleArrayOf(ExifReader.convertCoordinate(latValue, latRef), ExifReader.convertCoordinate(lngValue, lngRef))
        } catch (e: IllegalArgumentException) {
            Log.w("ExifInterface",
                "Latitude/longitude values are not parsable. latValue=$latValue, latRef=$latRef, lngValue=$lngValue, lngRef=$lngRef")
            null
        }
    } else {
        coordinates = null
    }
    if (coordinates == null) {
        return null
    }
    val latitude = coordinates[0].toFloat()
    val longitude = coordinates[1].toFloat()
    // The coordinates are passed on to withPlaceName, which adds a place name from reverse
    // geocoding when it can.
    return withPlaceName(GeoLocation(latitude.toDouble(), longitude.toDouble(), null), context)
}

fun MediaViewerScreen(currentId: Long, bucketId: Long?, sourceType: String?, sourceKey: String?, fixedEntry: MediaEntry?, viewModel: GalleryViewModel,
    host: UiHost, handle: SharedHandle, enableGestures: Boolean, onBack: Action0, onCurrentChanged: Action1, onTagSelected: Action1,
    onLabelSelected: Action1, onItemChanged: Action1, composer: UiComposer, changed: Int, changed1: Int, defaults: Int) {
    val policy = SnapshotPolicies.STRUCTURAL
    val zero: Long = 0L
    composer.startRestartGroup(140829728)
    var dirty = if ((changed and 6) == 0) (if (composer.changedLong(currentId)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(bucketId)) 32 else 16)
    }
    // Bits 4, 8 and 16 of defaults mark sourceType, sourceKey and fixedEntry as omitted; an
    // omitted parameter's slot is filled with both bits, so it counts as unchanged and is never
    // compared.
    val typeDefault = defaults and 4
    var type: String? = sourceType
    if (typeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(sourceType)) 256 else 128)
    }
    val keyDefault = defaults and 8
    if (keyDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(sourceKey)) 2048 else 1024)
    }
    val entryDefault = defaults and 0x10
    if (entryDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        // Bit 0x8000 of the caller's word selects identity comparison for fixedEntry; otherwise it
        // is compared by equality.
        dirty = dirty or (if (if ((changed and 0x8000) == 0) composer.changed(fixedEntry) else composer.changedInstance(fixedEntry)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // viewModel uses the same rule through bit 0x40000.
        dirty = dirty or (if (if ((0x40000 and changed) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(host)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(handle)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enableGestures)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 536870912 else 268435456)
    }
    // The second word covers the four trailing callbacks, each compared only when the caller left
    // its slot empty.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(onCurrentChanged)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onTagSelected)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onLabelSelected)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onItemChanged)) 2048 else 1024)
    }
    val key: String?
    val entry: MediaEntry?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composer.isSkipping()) {
        // On the skip path the caller's key and entry are kept as they are, so the restart object
        // below rebuilds the same call.
        composer.skipToGroupEnd()
        key = sourceKey
        entry = fixedEntry
    } else {
        // Omitted parameters become null here, on the render path only.
        if (typeDefault != 0) {
            type = null
        }
        key = if (keyDefault != 0) null else sourceKey
        entry = if (entryDefault != 0) null else fixedEntry
        // Each flow is collected into state; reading .value in this function subscribes the screen
        // to every update of that flow.
        val allItemsState = StateFactory.collectAsState(viewModel.allItems, composer)
        val favoritesState = StateFactory.collectAsState(viewModel.favoriteItems, composer)
        val analysesState = StateFactory.collectAsState(viewModel.analyses, composer)
        val settingsState = StateFactory.collectAsState(viewModel.settings, composer)
        val allItems = allItemsState.value as List<*>
        val favorites = favoritesState.value as List<*>
        val analyses = analysesState.value as List<*>
        val minConfidence = (settingsState.value as ViewerSettings).minConfidence
        // inputsChanged is true when bucketId, fixedEntry, sourceType or sourceKey changed;
        // fixedEntry also counts when it is compared by instance and differs now.
        val inputsChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe000) == 16384 || (dirty and 0x8000) != 0 && composer.changed(entry)) or
            ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
        // The visible list is recomputed when those inputs change or any of the collected lists or
        // the confidence setting changes.
        val recompute = composer.changed(allItems) or inputsChanged or composer.changed(favorites) or composer.changed(analyses) or
            composer.changedInt(minConfidence)
        var selected = composer.rememberedValue()
        val emptyItems: Collection<*> = EmptyItems.INSTANCE
        val empty = ComposerMarkers.EMPTY
        if (recompute || selected === empty) {
            selected = run {
                // A fixed entry wins over every source and shows as a one-item list.
                if (entry != null) {
                    return@run ListUtils.listOfSingle(entry)
                }
                when (type) {
                    "collection" -> {
                        // For the "favorites" key the favorites flow is used as it is and is not
                        // sorted.
                        if (CoreUtils.areEqual(key, "favorites")) {
                            return@run favoritesState.value as List<*>
                        }
                        var source: Iterable<*> = allItemsState.value as List<*>
                        // Other collection keys filter all items by the last segment of the
                        // normalized relative path. Example: "DCIM/Camera/" normalizes to
                        // "dcim/camera", whose last segment "camera" matches. "recent" and unknown
                        // keys keep every item.
                        when (key ?: "") {
                            "camera" -> source = source.filter { lastPathSegment(normalizePath((it as MediaEntry).relativePath)) == "camera" }
                            "recent" -> {}
                            "screenshots" -> source = source.filter {
                                ArrayUtils.setOf(arrayOf("screenshots", "screenshot"))
                                    .contains(lastPathSegment(normalizePath((it as MediaEntry).relativePath)))
                            }
                            "video" -> source = source.filter { (it as MediaEntry).mediaType == MediaType.VIDEO }
                            "downloads" -> source = source.filter {
                                ArrayUtils.setOf(arrayOf("download", "downloads"))
                                    .contains(lastPathSegment(normalizePath((it as MediaEntry).relativePath)))
                            }
                        }
                        // Every filtered collection, "recent" included, is sorted with
                        // SortSelector(15).
                        return@run CollectionUtils.sortedWith(source, SortSelector(15))
                    }
                    "object" -> {
                        // Object and person lists come from viewModel.itemsFor with different
                        // loaders; a null key or a null result gives an empty list.
                        return@run (if (key != null) viewModel.itemsFor(key, ItemsLoader(viewModel, 6)) else null) ?: emptyItems
                    }
                    "person" -> {
                        return@run (if (key != null) viewModel.itemsFor(key, ItemsLoader(viewModel, 5)) else null) ?: emptyItems
                    }
                    "album" -> {
                        var collection: Collection<*>? = null
                        if (key != null) {
                            // Album items are those whose normalized relative path equals the
                            // normalized key; a blank key matches nothing.
                            val albumKey = if (!TextUtils.isBlank(key)) key else null
                            if (albumKey != null) {
                                collection = (allItemsState.value as List<*>).filter {
                                    CoreUtils.areEqual(normalizePath((it as MediaEntry).relativePath), normalizePath(albumKey))
                                }
                            }
                        }
                        if (collection == null) {
                            collection = emptyItems
                        }
                        // An empty album match falls back to filtering by bucketId, and without a
                        // bucketId the list stays empty.
                        if (collection.isEmpty()) {
                            val byBucket = if (bucketId != null) {
                                (allItemsState.value as List<*>).filter { (it as MediaEntry).bucketId == bucketId }
                            } else {
                                null
                            }
                            collection = byBucket ?: emptyItems
                        }
                        return@run collection
                    }
                }
                // Any other type, null included, filters by bucketId when one is given, otherwise
                // shows every item.
                if (bucketId != null) {
                    return@run (allItemsState.value as List<*>).filter { (it as MediaEntry).bucketId == bucketId }
                }
                allItemsState.value as List<*>
            }
            composer.updateRememberedValue(selected)
        }
        val visibleItems = selected as List<*>
        val idBits = dirty and 0xe
        // The index is recomputed when currentId's slot reads 4 (changed) or the list changed; -1
        // means the current id is not in the list.
        val indexChanged = (idBits == 4) or composer.changed(visibleItems)
        var indexValue = composer.rememberedValue()
        if (indexChanged || indexValue === empty) {
            indexValue = visibleItems.indexOfFirst { (it as MediaEntry).id == currentId }
            composer.updateRememberedValue(indexValue)
        }
        val currentIndex = (indexValue as Number).toInt()
        val noItems = visibleItems.isEmpty()
        val rectangle = Shapes.RECTANGLE
        // An empty list shows only a message on the background and returns early; the early path
        // still closes the node, the replace group and the restart group.
        if (noItems) {
            composer.startReplaceGroup(-722065485)
            val fill: FillElement = androidx.compose.foundation.layout.c.c
            val colorsLocal = ColorLocals.LOCAL
            val backgroundModifier = androidx.compose.foundation.a.b(fill, (composer.consume(colorsLocal) as ColorPalette).background, rectangle)
            val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val nodeModifier = ModifierSupport.materialize(composer, backgroundModifier)
            val constructor = NodeFactories.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeFactories.setMeasurePolicy, boxPolicy)
            NodeUpdater.set(composer, NodeFactories.setLocalMap, localMap)
            val setKeyHash = NodeFactories.setKeyHash
            if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, NodeFactories.setModifier, nodeModifier)
            TextComponent.render(CoreUtils.stringResource(2131820914, composer), null, (composer.consume(colorsLocal) as ColorPalette).onBackground,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
            composer.end(true)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ViewerScreenRestart(currentId, bucketId, type, key, entry, viewModel, host, handle, enableGestures, onBack,
                    onCurrentChanged, onTagSelected, onLabelSelected, onItemChanged, changed, changed1, defaults, 0)
                // The last argument of ViewerScreenRestart differs on each exit path (0, 1 or 2).
                return
            }
            return
        }
        // An empty replace group with the same key is opened and closed on each path that
        // continues, so the later group structure does not depend on which check passed.
        composer.startReplaceGroup(-733335070)
        composer.end(false)
        // When the current id is missing from a non-empty list, MissingItemEffect runs with the
        // list and onCurrentChanged while only an empty background box is drawn.
        if (currentIndex < 0) {
            composer.startReplaceGroup(-721677644)
            val idKey: Long = currentId
            val missingChanged = composer.changedInstance(visibleItems) or ((dirty1 and 0xe) == 4)
            var missingEffect = composer.rememberedValue()
            if (missingChanged || missingEffect === empty) {
                missingEffect = MissingItemEffect(visibleItems, onCurrentChanged, null, 10)
                composer.updateRememberedValue(missingEffect)
            }
            // The effect is keyed on currentId and the list, so it runs again whenever either
            // changes.
            Effects.launchedEffectPair(idKey, visibleItems, missingEffect as SuspendBlock, composer)
            BoxLayout.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c,
                (composer.consume(ColorLocals.LOCAL) as ColorPalette).background, rectangle), composer, 0)
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ViewerScreenRestart(currentId, bucketId, type, key, entry, viewModel, host, handle, enableGestures, onBack,
                    onCurrentChanged, onTagSelected, onLabelSelected, onItemChanged, changed, changed1, defaults, 1)
                return
            }
            return
        }
        composer.startReplaceGroup(-733335070)
        composer.end(false)
        val itemsChanged = composer.changedInstance(visibleItems)
        var pageCountValue = composer.rememberedValue()
        if (itemsChanged || pageCountValue === empty) {
            // The page count is a BoundAction over the list, rebuilt when the list instance
            // changes.
            pageCountValue = BoundAction(visibleItems, 14)
            composer.updateRememberedValue(pageCountValue)
        }
        val pageCount = pageCountValue as Action0
        val saveKeys = arrayOfNulls<Any>(0)
        val saver = PagerController.SAVER
        // The factory is rebuilt when the start index or the page count action changes, but
        // rememberSaveable uses a restored state when one exists and calls the factory only
        // otherwise.
        val pagerChanged = composer.changedInt(currentIndex) or composer.changedFloat(0.0f) or composer.changed(pageCount)
        var pagerFactory = composer.rememberedValue()
        if (pagerChanged || pagerFactory === empty) {
            pagerFactory = PagerStateFactory(currentIndex, pageCount)
            composer.updateRememberedValue(pagerFactory)
        }
        var pager = SaveableState.rememberSaveable(saveKeys, saver, pagerFactory as Action0, composer, 0, 4) as PagerController
        // The page count provider is written on every pass, so a restored pager always sees the
        // current list.
        pager.pageCountProvider.value = pageCount
        // If the pager's page is outside the list, for example page 5 after the list shrank to
        // three items, getOrNull gives null and the entry at currentIndex is used.
        val pageEntry = CollectionUtils.getOrNull(pager.currentPage(), visibleItems) as MediaEntry?
        val current = pageEntry ?: visibleItems[currentIndex] as MediaEntry
        val currentEntryId = current.id
        val currentMediaId = current.id
        val analysisList = analysesState.value as List<*>
        val analysisChanged = composer.changedLong(currentEntryId) or composer.changed(analysisList)
        var analysisValue = composer.rememberedValue()
        if (analysisChanged || analysisValue === empty) {
            // The analysis is the first one whose mediaId equals the current entry's id, or null
            // when there is none.
            analysisValue = (analysesState.value as List<*>).firstOrNull { (it as MediaAnalysis).mediaId == currentMediaId } as MediaAnalysis?
            composer.updateRememberedValue(analysisValue)
        }
        val analysis = analysisValue as MediaAnalysis?
        val tagConfidence = (settingsState.value as ViewerSettings).minConfidence
        val tagAnalysisChanged = composer.changed(analysis)
        val tagsChanged = composer.changedInt(tagConfidence) or tagAnalysisChanged
        var tagsValue = composer.rememberedValue()
        if (tagsChanged || tagsValue === empty) {
            val computed = if (analysis != null) {
                val confidence = (settingsState.value as ViewerSettings).minConfidence
                val userEdited = analysis.userEdited
                val recognizedText = analysis.recognizedText
                var rawTags: List<*> = analysis.tags
                // User-edited tags are used as they are; otherwise face and object labels above
                // the confidence setting, words from the file name and words from the recognized
                // text are added.
                if (!userEdited) {
                    val labelTags = CollectionUtils.plus(CollectionUtils.plus(rawTags, labelsAboveConfidence(confidence, analysis.faces)),
                        labelsAboveConfidence(confidence, analysis.objects))
                    var name = analysis.fileName
                    if (!TextUtils.isBlank(recognizedText)) {
                        name = StringUtils.replace(name, recognizedText, " ")
                    }
                    // The file name is split on runs of ".", "_", "/" and "-" and on whitespace;
                    // words are lowercased and kept only with four or more letters and outside the
                    // stop list. Example: "beach_sunset_0042.jpg" gives beach, sunset and 0042.
                    val spaced: CharSequence = Regex("[._/-]+").replace(name, " ")
                    val nameWords = Regex("\\s+").split(spaced)
                        .map { TextUtils.trim(it).toString().lowercase(Locale.getDefault()) }
                        .filter {
                            it.length >= 4 && !ArrayUtils.setOf(arrayOf("image", "photo", "jpeg", "jpg", "png", "video", "camera", "img")).contains(it)
                        }
                    val withNames = CollectionUtils.plus(labelTags, nameWords)
                    // Recognized text is split on anything that is not a letter or a digit, and
                    // pieces of three or more characters are kept.
                    val textWords = Regex("[^\\p{L}\\p{N}]+").split(recognizedText)
                        .map { TextUtils.trim(it).toString() }
                        .filter { it.length >= 3 }
                    rawTags = CollectionUtils.plus(withNames, textWords)
                }
                val seen = HashSet<String>()
                // Every tag is trimmed and stripped of '#', then kept only if it has two or more
                // characters, is not a whole integer, and is the first case-insensitive
                // occurrence. In the example above, "0042" parses to 42 and is dropped.
                rawTags.map { TextUtils.trimChar(TextUtils.trim(it as String).toString(), '#') }
                    .filter { it.length >= 2 }
                    .filter { StringUtils.toIntOrNull(it) == null }
                    .filter { seen.add(it.lowercase(Locale.getDefault())) }
            } else {
                null
            }
            tagsValue = computed ?: emptyItems
            composer.updateRememberedValue(tagsValue)
        }
        val tags = tagsValue as List<*>
        val detectionConfidence = (settingsState.value as ViewerSettings).minConfidence
        val detectionAnalysisChanged = composer.changed(analysis)
        val detectionsChanged = composer.changedInt(detectionConfidence) or detectionAnalysisChanged
        var detectionsValue = composer.rememberedValue()
        if (detectionsChanged || detectionsValue === empty) {
            val computed = if (analysis != null) {
                val confidence = (settingsState.value as ViewerSettings).minConfidence
                // Faces are tagged "Face" and objects "Object"; duplicates are removed on kind
                // plus lowercased label, so "Object:Dog" after "Object:dog" is dropped, and the
                // rest is sorted.
                val merged = CollectionUtils.plus(taggedLabelsAboveConfidence(analysis.faces, "Face", confidence),
                    taggedLabelsAboveConfidence(analysis.objects, "Object", confidence))
                val seen = HashSet<String>()
                val distinct = merged.filter {
                    val label = it as TaggedLabel
                    seen.add(label.kind + ":" + label.label.lowercase(Locale.getDefault()))
                }
                CollectionUtils.sortedWith(distinct, ComparatorAdapter(SortSelector(16), 8))
            } else {
                null
            }
            val result = computed ?: emptyItems
            composer.updateRememberedValue(result)
            detectionsValue = result
        }
        val detections = detectionsValue as List<*>
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            val holder = ScopeHolder(Effects.createScope(composer))
            composer.updateRememberedValue(holder)
            scopeValue = holder
        }
        val coroutineScope = (scopeValue as ScopeHolder).scope
        // The screen starts in Fullscreen mode with the chrome hidden; these remembered states are
        // created once and handed to the content lambda at the end.
        var modeValue = composer.rememberedValue()
        val fullscreen = ViewerMode.Fullscreen
        if (modeValue === empty) {
            modeValue = StateFactory.mutableStateOf(fullscreen, policy)
            composer.updateRememberedValue(modeValue)
        }
        val mode = modeValue as MutableValue
        var chromeValue = composer.rememberedValue()
        if (chromeValue === empty) {
            chromeValue = StateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(chromeValue)
        }
        val chromeVisible = chromeValue as MutableValue
        var settledValue = composer.rememberedValue()
        if (settledValue === empty) {
            settledValue = StateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(settledValue)
        }
        val pageSettled = settledValue as MutableValue
        var playerValue = composer.rememberedValue()
        if (playerValue === empty) {
            playerValue = StateFactory.mutableStateOf(null, policy)
            composer.updateRememberedValue(playerValue)
        }
        val playerState = playerValue as MutableValue
        var playingValue = composer.rememberedValue()
        if (playingValue === empty) {
            playingValue = StateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(playingValue)
        }
        val playbackActive = playingValue as MutableValue
        // Audio starts muted; position and duration start at 0 until the progress effect updates
        // them.
        var mutedValue = composer.rememberedValue()
        if (mutedValue === empty) {
            mutedValue = StateFactory.mutableStateOf(true, policy)
            composer.updateRememberedValue(mutedValue)
        }
        val audioMuted = mutedValue as MutableValue
        var positionValue = composer.rememberedValue()
        if (positionValue === empty) {
            positionValue = StateFactory.mutableStateOf(zero, policy)
            composer.updateRememberedValue(positionValue)
        }
        val playbackPosition = positionValue as MutableValue
        var durationValue = composer.rememberedValue()
        if (durationValue === empty) {
            durationValue = StateFactory.mutableStateOf(zero, policy)
            composer.updateRememberedValue(durationValue)
        }
        val playbackDuration = durationValue as MutableValue
        var view = composer.consume(LocalView) as View
        val context = composer.consume(LocalContext) as Context
        val density = composer.consume(UiLocals.DENSITY) as DensityScope
        val viewChanged = composer.changed(view)
        var activityValue = composer.rememberedValue()
        if (viewChanged || activityValue === empty) {
            // The activity is found by unwrapping ContextWrapper base contexts from the view's
            // context; the search stops at the first Activity or at a context that is not a
            // wrapper, leaving null.
            var searchContext: Context = view.context
            var found: Activity? = null
            while (true) {
                if (searchContext is Activity) {
                    found = searchContext
                    break
                }
                if (searchContext !is ContextWrapper) {
                    break
                }
                searchContext = searchContext.baseContext
            }
            composer.updateRememberedValue(found)
            activityValue = found
        }
        var activity = activityValue as Activity?
        var panValue = composer.rememberedValue()
        // The pan animatable starts at a zero offset and the dismiss animatable at 0f; both are
        // created once.
        if (panValue === empty) {
            panValue = AnimatableValue(OffsetValue(0L), Converters.OFFSET, null, 12)
            composer.updateRememberedValue(panValue)
        }
        val panAnimatable = panValue as AnimatableValue
        var dismissValue = composer.rememberedValue()
        if (dismissValue === empty) {
            dismissValue = Animatables.create(0.0f)
            composer.updateRememberedValue(dismissValue)
        }
        var dismissAnimatable = dismissValue as AnimatableValue
        var sheetValue = composer.rememberedValue()
        if (sheetValue === empty) {
            sheetValue = StateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(sheetValue)
        }
        var sheetOpen = sheetValue as MutableValue
        var exitValue = composer.rememberedValue()
        if (exitValue === empty) {
            exitValue = StateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(exitValue)
        }
        var exitRequested = exitValue as MutableValue
        var dialogValue = composer.rememberedValue()
        if (dialogValue === empty) {
            dialogValue = StateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(dialogValue)
        }
        val dialogVisible = dialogValue as MutableValue
        var renameValue = composer.rememberedValue()
        if (renameValue === empty) {
            renameValue = StateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(renameValue)
        }
        val renameVisible = renameValue as MutableValue
        // The rename text is reset to the current entry's display name whenever the current media
        // id changes.
        val nameChanged = composer.changedLong(currentMediaId)
        var nameValue = composer.rememberedValue()
        if (nameChanged || nameValue === empty) {
            nameValue = StateFactory.mutableStateOf(current.displayName, policy)
            composer.updateRememberedValue(nameValue)
        }
        val nameText = nameValue as MutableValue
        var editingValue = composer.rememberedValue()
        if (editingValue === empty) {
            editingValue = StateFactory.mutableStateOf(false, policy)
            composer.updateRememberedValue(editingValue)
        }
        val editing = editingValue as MutableValue
        var selectedTagValue = composer.rememberedValue()
        if (selectedTagValue === empty) {
            selectedTagValue = StateFactory.mutableStateOf(null, policy)
            composer.updateRememberedValue(selectedTagValue)
        }
        val selectedTag = selectedTagValue as MutableValue
        var selectedLabelValue = composer.rememberedValue()
        if (selectedLabelValue === empty) {
            selectedLabelValue = StateFactory.mutableStateOf(null, policy)
            composer.updateRememberedValue(selectedLabelValue)
        }
        val selectedLabel = selectedLabelValue as MutableValue
        // The blur alpha animates to 1 only when the fancyBlur setting is on, the chrome is
        // visible and the mode is Fullscreen; otherwise it goes to 0, over 180 ms.
        val blurAlpha = AnimatedValues.animateFloat(
            if ((settingsState.value as ViewerSettings).fancyBlur && (chromeVisible.value as Boolean) && mode.value as ViewerMode == fullscreen) 1.0f
            else 0.0f, AnimationSpecs.tween(180, 0, null, 6), "fancyBlurAlpha", composer, 3120, 20)
        // The back action is rebuilt when the activity, the view or onBack changes; onBack's slot
        // reads 536870912 when it changed.
        val backChanged = composer.changedInstance(activity) or composer.changedInstance(view) or ((dirty and 0x70000000) == 536870912)
        var backAction = composer.rememberedValue()
        if (backChanged || backAction === empty) {
            backAction = BackPressAction(onBack, exitRequested, mode, chromeVisible, activity, view, 1)
            composer.updateRememberedValue(backAction)
        }
        StateHelpers.backHandler(false, (backAction as ActionBase) as Action0, composer, 0, 1)
        // The system-bars effect restarts whenever the activity, the view, the chrome visibility
        // or the exit flag changes, because all four are its keys.
        val barKeys = arrayOf<Any?>(activity, view, chromeVisible.value as Boolean, readFlag(exitRequested))
        val barsChanged = composer.changedInstance(activity) or composer.changedInstance(view)
        var barsEffect = composer.rememberedValue()
        if (barsChanged || barsEffect === empty) {
            barsEffect = SystemBarsEffect(activity, view, chromeVisible, exitRequested, null, 5)
            composer.updateRememberedValue(barsEffect)
        }
        Effects.launchedEffectKeys(barKeys, barsEffect as SuspendBlock, composer)
        val disposeChanged = composer.changedInstance(activity) or composer.changedInstance(view)
        var disposeAction = composer.rememberedValue()
        if (disposeChanged || disposeAction === empty) {
            disposeAction = PairAction(8, activity, view)
            composer.updateRememberedValue(disposeAction)
        }
        // The disposable effect is keyed on the activity and the view; the PairAction built from
        // them is passed as its body.
        Effects.disposableEffectPair(activity, view, disposeAction as Action1, composer)
        val idKey: Long = currentId
        var syncEffect = composer.rememberedValue()
        // The sync effect object is created once, with no keys, but the launch is keyed on
        // currentId, so it runs again for every new current id.
        if (syncEffect === empty) {
            syncEffect = StateSyncEffect(chromeVisible, exitRequested, null, 2)
            composer.updateRememberedValue(syncEffect)
        }
        Effects.launchedEffect(composer, syncEffect as SuspendBlock, idKey)
        val scrollKey: Long = currentId
        val itemCount: Int = visibleItems.size
        // The scroll effect is rebuilt when the id, the list or the pager changes, and relaunched
        // when the id or the item count changes.
        val scrollChanged = (idBits == 4) or composer.changedInstance(visibleItems) or composer.changed(pager)
        var scrollEffect = composer.rememberedValue()
        if (scrollChanged || scrollEffect === empty) {
            scrollEffect = ScrollToItemEffect(visibleItems, pager, currentId, null, 2)
            composer.updateRememberedValue(scrollEffect)
        }
        Effects.launchedEffectPair(scrollKey, itemCount, scrollEffect as SuspendBlock, composer)
        val currentPage: Int = pager.currentPage()
        var pageEffect = composer.rememberedValue()
        if (pageEffect === empty) {
            // The page effect receives pageSettled and playerState and is relaunched on every page
            // change.
            pageEffect = StateSyncEffect(pageSettled, playerState, null, 0)
            composer.updateRememberedValue(pageEffect)
        }
        Effects.launchedEffect(composer, pageEffect as SuspendBlock, currentPage)
        val modeKey = mode.value as ViewerMode
        val sheetKey = sheetOpen.value as Boolean
        val dismissChanged = composer.changedInstance(dismissAnimatable)
        var modeEffect = composer.rememberedValue()
        // The mode effect is relaunched when the mode or the sheet flag changes; it is rebuilt
        // only when the dismiss animatable instance changes.
        if (dismissChanged || modeEffect === empty) {
            modeEffect = CapturingEffect(dismissAnimatable, sheetOpen, exitRequested, mode, null, 10)
            composer.updateRememberedValue(modeEffect)
        }
        Effects.launchedEffectPair(modeKey, sheetKey, modeEffect as SuspendBlock, composer)
        val playerKey = playerState.value as ExoPlayer?
        var progressEffect = composer.rememberedValue()
        if (progressEffect === empty) {
            // The progress effect receives the player, playing, muted, position and duration
            // states, and is relaunched each time the player in playerState changes.
            progressEffect = PlayerProgressEffect(playerState, playbackActive, audioMuted, playbackPosition, playbackDuration, null)
            composer.updateRememberedValue(progressEffect)
        }
        Effects.launchedEffect(composer, progressEffect as SuspendBlock, playerKey)
        val preferencePlayer = playerState.value as ExoPlayer?
        val videoPreference = (settingsState.value as ViewerSettings).videoPreference
        val mediaKey: Long = currentMediaId
        val settingsChanged = composer.changed(settingsState)
        var preferenceEffect = composer.rememberedValue()
        if (settingsChanged || preferenceEffect === empty) {
            preferenceEffect = StateSyncEffect(playerState, settingsState, null, 1)
            composer.updateRememberedValue(preferenceEffect)
        }
        // The preference effect is keyed on the player, the video preference and the media id, so
        // a change to any of them relaunches it.
        Effects.launchedEffectTriple(preferencePlayer, videoPreference, mediaKey, preferenceEffect as SuspendBlock, composer)
        // All screen state is passed to MediaPreviewContent in one lambda, so every remembered
        // value above is created in the same order on every pass.
        ContainerComponent.render(androidx.compose.foundation.layout.c.c, null,
            LambdaFactory.composableLambda(1002309258,
                ViewerContent(density, panAnimatable, dismissAnimatable, pager, enableGestures, visibleItems, viewModel, current, onCurrentChanged, mode,
                    blurAlpha, settingsState, pageSettled, sheetOpen, host, coroutineScope, activity, view, onBack, handle, playerState, chromeVisible,
                    exitRequested, tags, detections, onTagSelected, onLabelSelected, nameText, entry, renameVisible, editing, selectedTag,
                    selectedLabel, context, onItemChanged, playbackActive, audioMuted, playbackPosition, playbackDuration, dialogVisible),
                composer), composer, 3078, 6)
    }
    // This is the normal exit; the early exits above register their own restart objects.
    val scope = composer.endRestartGroup() ?: return
    scope.updateBlock = ViewerScreenRestart(currentId, bucketId, type, key, entry, viewModel, host, handle, enableGestures, onBack,
        onCurrentChanged, onTagSelected, onLabelSelected, onItemChanged, changed, changed1, defaults, 2)
}

fun normalizeTag(tag: String): String? {
    // Whitespace is trimmed, then '#' is stripped, then inner whitespace is collapsed. Example: "
    // ##summer   trip# " gives "summer trip"; a result under two characters gives null.
    val trimmed = TextUtils.trimChar(TextUtils.trim(tag).toString(), '#')
    val collapsed = Regex("\\s+").replace(trimmed, " ")
    if (collapsed.length >= 2) {
        return collapsed
    }
    return null
}

fun enterFullscreen(onEntered: Action0, exitRequested: MutableValue, mode: MutableValue, chromeVisible: MutableValue, activity: Activity?, view: View) {
    // Once exitRequested is true this does nothing, so repeated calls run the body only once until
    // the flag is cleared elsewhere.
    if (readFlag(exitRequested)) {
        return
    }
    // The flags are set before the bars are hidden, so state readers see the new mode even when no
    // window exists.
    exitRequested.value = true
    mode.value = ViewerMode.Fullscreen
    chromeVisible.value = false
    val window = activity?.window
    // The system bars are hidden only when an activity window is available; onEntered runs either
    // way.
    val controller = if (window != null) InsetsController(window, view) else null
    if (controller != null) {
        (controller.impl as SystemBarsImpl).hide()
    }
    onEntered.invoke()
}

fun normalizePath(path: String): String {
    // The path is lowercased and backslashes become slashes before the separator trim, so
    // "DCIM\\Camera/" becomes "dcim/camera".
    val lower = path.lowercase(Locale.getDefault())
    val slashed = lower.replace('\\', '/')
    return TextUtils.trimSeparator(slashed, '/')
}

fun readFlag(state: MutableValue): Boolean {
    return state.value as Boolean
}

fun openInMaps(location: GeoLocation, context: Context) {
    val latitude = location.latitude
    val longitude = location.longitude
    // The URI repeats the coordinates as the query, as in "geo:12.5,-45.25?q=12.5,-45.25".
    val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
    // Any failure to start the activity, such as no app able to handle the URI, is caught and
    // ignored.
    try {
        context.startActivity(Intent("android.intent.action.VIEW", uri))
    } catch (e: Throwable) {
    }
}

fun LabelChip(label: String, icon: VectorIcon?, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(493638171)
    val dirtyLabel = if ((changed and 6) == 0) changed or (if (composer.changed(label)) 4 else 2) else changed
    val iconDefault = defaults and 2
    var resolvedIcon = icon
    // When the icon is omitted (defaults bit 2), its slot counts as unchanged and the icon becomes
    // null below.
    val dirty = if (iconDefault != 0) dirtyLabel or 0x30 else dirtyLabel or (if (composer.changed(icon)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (iconDefault != 0) {
            resolvedIcon = null
        }
        SurfaceComponents.surface(null, RoundedShapes.of(999.0f), (composer.consume(ColorLocals.LOCAL) as ColorPalette).secondaryContainer, 0L, 0.0f,
            0.0f, null, LambdaFactory.composableLambda(-1467393504, IconContent(resolvedIcon, label, 2), composer), composer, 12582912, 121)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = LabelChipRestart(changed, defaults, 0, resolvedIcon, label)
    }
}

fun lastPathSegment(path: String): String {
    // Blank segments are dropped, so "dcim/camera/" and "dcim/camera" both give "camera"; an empty
    // path gives "".
    val segments = TextUtils.splitChars(path, charArrayOf('/')).filter { !TextUtils.isBlank(it as String) }
    val last = CollectionUtils.lastOrNull(segments) as String?
    return last ?: ""
}

fun DetailsSheet(entry: MediaEntry, tags: List<*>, labels: List<*>, onTagsChanged: Action1, contentModifier: UiModifier, modifier: UiModifier,
    composer: UiComposer, changed: Int) {
    val policy = SnapshotPolicies.STRUCTURAL
    composer.startRestartGroup(-506367907)
    // contentModifier is compared but modifier is not; modifier's slot comes only from the
    // caller's changed word.
    val dirty = changed or (if (composer.changedInstance(entry)) 4 else 2) or (if (composer.changedInstance(tags)) 32 else 16) or
        (if (composer.changedInstance(labels)) 256 else 128) or (if (composer.changedInstance(onTagsChanged)) 2048 else 1024) or
        (if (composer.changed(contentModifier)) 16384 else 8192)
    if ((dirty and 0x12493) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(LocalContext) as Context
        val uri = entry.uri
        val mediaType = entry.mediaType
        val dateSeconds = entry.dateTaken
        val uriChanged = composer.changed(uri)
        var imageValue = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        // Both details states are re-created with empty placeholder values whenever the URI
        // changes, so a new item never shows the previous item's details.
        if (uriChanged || imageValue === empty) {
            imageValue = StateFactory.mutableStateOf(ImageDetails(2047, false), policy)
            composer.updateRememberedValue(imageValue)
        }
        val imageDetails: ValueState = imageValue as MutableValue
        val uriChanged1 = composer.changed(uri)
        var videoValue = composer.rememberedValue()
        if (uriChanged1 || videoValue === empty) {
            videoValue = StateFactory.mutableStateOf(VideoDetails(null, 127), policy)
            composer.updateRememberedValue(videoValue)
        }
        val videoDetails: ValueState = videoValue as MutableValue
        val entryBits = dirty and 0xe
        // The load effect is rebuilt when the entry, the context or either state object changes,
        // and it receives all four.
        val loadChanged = ((entryBits == 4) || composer.changedInstance(entry)) or composer.changedInstance(context) or
            composer.changed(imageDetails) or composer.changed(videoDetails)
        var loadEffect = composer.rememberedValue()
        if (loadChanged || loadEffect === empty) {
            loadEffect = CapturingEffect(entry, context, imageDetails, videoDetails, null, 11)
            composer.updateRememberedValue(loadEffect)
        }
        // The load is keyed on the URI and the media type, so it relaunches only when one of them
        // changes.
        Effects.launchedEffectPair(uri, mediaType, loadEffect as SuspendBlock, composer)
        val scroll = ScrollSupport.rememberScroll(composer)
        val colorsLocal = ColorLocals.LOCAL
        val sheetColor = (composer.consume(colorsLocal) as ColorPalette).background
        val rectangle = Shapes.RECTANGLE
        // The sheet background, vertical scroll and navigation-bar inset are applied to modifier,
        // not to contentModifier, which is used only for the header.
        val sheetModifier = androidx.compose.animation.b.a(androidx.compose.foundation.layout.a.j(InsetModifiers.navigationBarsPadding(
            ScrollSupport.verticalScroll(androidx.compose.foundation.a.b(modifier, sheetColor, rectangle), scroll)), 20.0f, 28.0f), null, 3)
        val start = Alignments.start
        val top = Arrangements.top
        val columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val nodeModifier = ModifierSupport.materialize(composer, sheetModifier)
        val constructor = NodeFactories.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeFactories.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap = NodeFactories.setLocalMap
        NodeUpdater.set(composer, setLocalMap, localMap)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeFactories.setModifier
        NodeUpdater.set(composer, setModifier, nodeModifier)
        val headerModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(contentModifier, 1.0f), 0.0f, 0.0f, 0.0f,
            26.0f, 7)
        val headerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
        val headerKeyHash = composer.compoundKeyHash
        val headerLocalMap = composer.currentLocalMap()
        val headerNodeModifier = ModifierSupport.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, headerPolicy)
        NodeUpdater.set(composer, setLocalMap, headerLocalMap)
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), headerKeyHash)) {
            ComposeHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, headerNodeModifier)
        val centerHorizontally = Alignments.centerHorizontally
        // The small centered bar at the top of the header is drawn with onSurfaceVariant at 34%
        // alpha.
        BoxLayout.emptyBox(androidx.compose.foundation.a.b(ClipSupport.clip(androidx.compose.foundation.layout.c.l(
            androidx.compose.foundation.layout.a.m(HorizontalAlignElement(centerHorizontally), 0.0f, 0.0f, 0.0f, 18.0f, 7), 42.0f, 4.0f),
            RoundedShapes.of(2.0f)), ColorValues.withAlpha(0.34f, (composer.consume(colorsLocal) as ColorPalette).onSurfaceVariant), rectangle),
            composer, 0)
        // The header uses the same seconds-to-milliseconds conversion as the top bar, formatted in
        // the default locale.
        val millis = 1000L * dateSeconds
        val dayName = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(millis))
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val dayColor = (composer.consume(colorsLocal) as ColorPalette).onBackground
        val typographyLocal = TypographyLocals.LOCAL
        TextComponent.render(dayName, null, dayColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyleSpec.copy((composer.consume(typographyLocal) as TypeScale).displaySmall, 0L, 0L, FontWeights.normal, null, 0L, null, 0L, null,
                16777211), composer, 0, 0, 65530)
        val dateText = SimpleDateFormat("d MMM", Locale.getDefault()).format(Date(millis))
        val timeText = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))
        val dateLine = "$dateText  |  $timeText"
        val dateColor = (composer.consume(colorsLocal) as ColorPalette).onSurfaceVariant
        val dateStyle = (composer.consume(typographyLocal) as TypeScale).titleLarge
        val root = EmptyModifier.INSTANCE
        TextComponent.render(dateLine, androidx.compose.foundation.layout.a.m(root, 0.0f, 6.0f, 0.0f, 0.0f, 13), dateColor, 0L, null, 0L, null,
            0L, 0, false, 0, 0, dateStyle, composer, 48, 0, 65528)
        composer.end(true)
        // Videos show the video card and an optional location card; images show the camera card,
        // the image card and an optional location card. Each branch has its own replace group
        // keys.
        if (mediaType == MediaType.VIDEO) {
            composer.startReplaceGroup(-109457819)
            // 8 or entryBits passes entry's own slot to VideoInfoCard and sets bit 3 so it
            // compares entry by instance.
            VideoInfoCard(entry, videoDetails.value as VideoDetails, null, composer, 8 or entryBits)
            val videoLocation = (videoDetails.value as VideoDetails).location
            if (videoLocation == null) {
                composer.startReplaceGroup(-109311097)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-109311096)
                // The map action is rebuilt when the context or the location changes.
                val mapChanged = composer.changedInstance(context) or composer.changed(videoLocation)
                var mapAction = composer.rememberedValue()
                if (mapChanged || mapAction === empty) {
                    mapAction = OpenMapAction(context, videoLocation, 0)
                    composer.updateRememberedValue(mapAction)
                }
                LocationCard(videoLocation, mapAction as Action0, androidx.compose.foundation.layout.a.m(root, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer,
                    384)
                composer.end(false)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(-109042729)
            // The camera model and the HDR flag come from the loaded image details, which start as
            // placeholders and fill in when the load effect writes the state.
            CameraInfoCard(entry, (imageDetails.value as ImageDetails).cameraModel, (imageDetails.value as ImageDetails).hdr, composer, 8 or entryBits)
            ImageInfoCard(imageDetails.value as ImageDetails, androidx.compose.foundation.layout.a.m(root, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer, 48)
            val imageLocation = (imageDetails.value as ImageDetails).location
            // Both location cases open a replace group, and the end(false) after the branch closes
            // it for either case.
            if (imageLocation == null) {
                composer.startReplaceGroup(-108698041)
            } else {
                composer.startReplaceGroup(-108698040)
                val mapChanged = composer.changedInstance(context) or composer.changed(imageLocation)
                var mapAction = composer.rememberedValue()
                if (mapChanged || mapAction === empty) {
                    mapAction = OpenMapAction(context, imageLocation, 1)
                    composer.updateRememberedValue(mapAction)
                }
                LocationCard(imageLocation, mapAction as Action0, androidx.compose.foundation.layout.a.m(root, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer,
                    384)
            }
            composer.end(false)
            composer.end(false)
        }
        val tagsModifier = androidx.compose.foundation.layout.a.m(root, 0.0f, 16.0f, 0.0f, 0.0f, 13)
        val shifted = dirty shr 6
        // tags' slot (bits 4-6) shr 3 becomes TagsCard's slot 0 and onTagsChanged's slot (bits
        // 10-12) shr 6 becomes slot 1; 0x180 presets the modifier slot.
        TagsCard(tags, onTagsChanged, tagsModifier, composer, ((dirty shr 3) and 0xe) or 0x180 or (shifted and 0x70))
        // The labels card appears only when labels is non-empty.
        if (!labels.isEmpty()) {
            composer.startReplaceGroup(-108251175)
            // labels' slot (bits 7-9) shr 6 becomes DetectedLabelsCard's slot 0.
            DetectedLabelsCard(labels, androidx.compose.foundation.layout.a.m(root, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer, (shifted and 0xe) or 0x30)
        } else {
            composer.startReplaceGroup(-186275013)
        }
        composer.end(false)
        FileInfoCard(entry, androidx.compose.foundation.layout.a.m(root, 0.0f, 16.0f, 0.0f, 0.0f, 13), composer, entryBits or 0x38)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DetailsSheetRestart(entry, tags, labels, onTagsChanged, contentModifier, modifier, changed, 1)
    }
}

fun videoCodec(entry: MediaEntry, retriever: MediaMetadataRetriever): String {
    // Key 12 gives the container MIME type; when it is missing, the entry's own MIME type is used.
    var mime = retriever.extractMetadata(12)
    if (mime == null) {
        mime = entry.mimeType
    }
    // The MIME type and the display name are joined and lowercased, so codec names in either one
    // are found.
    val joined = CollectionUtils.joinToString(ListUtils.listOfNonNull(arrayOf(mime, entry.displayName)), " ", null, null, null, 62)
    val lower = joined.lowercase(Locale.US)
    // Families are tested in order, H.265 first, then H.264, AV1, VP9 and VP8, so a string
    // matching several gets the first listed.
    if (!TextUtils.contains(lower, "hevc", false) && !TextUtils.contains(lower, "h265", false) && !TextUtils.contains(lower, "h.265", false)) {
        if (!TextUtils.contains(lower, "avc", false) && !TextUtils.contains(lower, "h264", false) && !TextUtils.contains(lower, "h.264", false)) {
            if (TextUtils.contains(lower, "av1", false)) {
                return "AV1"
            }
            if (TextUtils.contains(lower, "vp9", false)) {
                return "VP9"
            }
            if (TextUtils.contains(lower, "vp8", false)) {
                return "VP8"
            }
            // Without a known codec the result is the part TextUtils.pathPart takes from the MIME
            // type at '/', uppercased.
            val part = TextUtils.pathPart(mime, '/')
            return part.uppercase(Locale.getDefault())
        }
        return "H.264"
    }
    return "H.265"
}

fun SectionDivider(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(312291429)
    // The only input is the changed word, so the divider is redrawn only when the caller forces it
    // or skipping is not allowed.
    if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        BoxLayout.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 1.0f), 0.0f, 12.0f, 1), 1.0f),
            (composer.consume(ColorLocals.LOCAL) as ColorPalette).outlineVariant, Shapes.RECTANGLE), composer, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ChangedOnlyRestart(changed, 22)
    }
}

fun resolutionLabel(width: Int, height: Int): String {
    // Only the longer side counts. Example: 4000x3000 gives "4K"; 1080x1920 gives "FHD"; 720x480
    // falls through to "720x480"; 0x0 gives "--".
    val max = Math.max(width, height)
    if (max >= 7680) {
        return "8K"
    }
    if (max >= 3840) {
        return "4K"
    }
    if (max >= 2560) {
        return "QHD"
    }
    if (max >= 1920) {
        return "FHD"
    }
    if (max >= 1280) {
        return "HD"
    }
    if (max > 0) {
        return width.toString() + "x" + height
    }
    return "--"
}

fun SecondaryText(text: String, modifier: UiModifier?, style: TextStyle?, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(362072098)
    val dirtyText = changed or (if (composer.changed(text)) 4 else 2)
    val modifierDefault = defaults and 2
    var resolvedModifier = modifier
    // An omitted modifier (defaults bit 2) fills its slot with 0x30, which counts as unchanged.
    val dirtyModifier = if (modifierDefault != 0) dirtyText or 0x30 else dirtyText or (if (composer.changed(modifier)) 32 else 16)
    var resolvedStyle = style
    // An omitted style (defaults bit 4) is never compared and its slot reads 128, unchanged.
    val styleBits = if ((defaults and 4) == 0) {
        if (composer.changed(style)) 256 else 128
    } else {
        128
    }
    var dirty = dirtyModifier or styleBits
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The defaults group decides whether omitted arguments are resolved again. With bit 0 set
        // and valid defaults, the group is skipped and the previous values are kept.
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            dirty = if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE
            }
            if ((defaults and 4) != 0) {
                // An omitted style becomes the theme's bodyMedium, and its slot is cleared so the
                // resolved value is not treated as caller-provided.
                resolvedStyle = (composer.consume(TypographyLocals.LOCAL) as TypeScale).bodyMedium
                dirty = dirty and 0x380.inv()
            }
        }
        composer.endDefaults()
        // (dirty shl 12) and 0x380000 moves the style slot from bits 7-9 to bits 19-21 of
        // TextComponent's second flag word.
        TextComponent.render(text, resolvedModifier, (composer.consume(ColorLocals.LOCAL) as ColorPalette).onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, resolvedStyle, composer, dirty and 0x7e, (dirty shl 12) and 0x380000, 65528)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ComposableRestarter(text, resolvedModifier, resolvedStyle, changed, defaults, 7)
    }
}

fun withPlaceName(location: GeoLocation, context: Context): GeoLocation {
    var place = location.placeName
    // An existing place name is kept; geocoding runs only when it is missing.
    if (place == null) {
        val latitude = location.latitude
        val longitude = location.longitude
        // runCatching turns any failure of the lookup into a null place name, so the coordinates
        // are returned either way.
        place = runCatching {
            val addresses: List<Address>? = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
            if (addresses != null) {
                val address = CollectionUtils.firstOrNull(addresses) as Address?
                if (address != null) {
                    // The first non-blank of subLocality, locality, subAdminArea and adminArea is
                    // used. Example: a null subLocality and locality "Springfield" give
                    // "Springfield".
                    ArrayUtils.filterNotNull(arrayOf(address.subLocality, address.locality, address.subAdminArea, address.adminArea))
                        .firstOrNull { !TextUtils.isBlank(it as String) } as String?
                } else {
                    null
                }
            } else {
                null
            }
        }.getOrNull()
    }
    // A new GeoLocation is returned even when the name was already present.
    return GeoLocation(location.latitude, location.longitude, place)
}

fun PrimaryText(text: String, modifier: UiModifier?, style: TextStyle?, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(1722477080)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var resolvedModifier = modifier
    // An omitted modifier counts as unchanged and becomes EmptyModifier.INSTANCE below.
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    var resolvedStyle = style
    if ((changed and 0x180) == 0) {
        val styleBits = if ((defaults and 4) == 0) {
            if (composer.changed(style)) 256 else 128
        } else {
            128
        }
        dirty = dirty or styleBits
    }
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            resolvedModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else resolvedModifier
            if ((defaults and 4) != 0) {
                // An omitted style becomes titleMedium; the semiBold weight below is applied to
                // whichever style is used.
                resolvedStyle = (composer.consume(TypographyLocals.LOCAL) as TypeScale).titleMedium
                dirty = dirty and 0x380.inv()
            }
        }
        composer.endDefaults()
        TextComponent.render(text, resolvedModifier, (composer.consume(ColorLocals.LOCAL) as ColorPalette).onSurface, 0L, null, 0L, null, 0L, 0, false,
            0, 0, TextStyleSpec.copy(resolvedStyle, 0L, 0L, FontWeights.semiBold, null, 0L, null, 0L, null, 16777211), composer, dirty and 0x7e, 0,
            65528)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PrimaryTextRestart(text, resolvedModifier, resolvedStyle, changed, defaults)
    }
}

fun InfoCard(modifier: UiModifier?, content: ComposableBlock, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(367344535)
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    // An omitted modifier sets its slot to 6, both bits, and is replaced by EmptyModifier.INSTANCE
    // below.
    val dirtyModifier = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (composer.changed(modifier)) 4 else 2)
    } else {
        changed
    }
    if (((if ((changed and 0x30) == 0) dirtyModifier or (if (composer.changedInstance(content)) 32 else 16) else dirtyModifier) and 0x13) == 18 &&
        composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = EmptyModifier.INSTANCE
        }
        // Every card uses the same surface: full width through the modifier chain, 24-radius
        // corners and surfaceContainerHighest color.
        SurfaceComponents.surface(androidx.compose.foundation.layout.c.d(resolvedModifier, 1.0f), RoundedShapes.of(24.0f),
            (composer.consume(ColorLocals.LOCAL) as ColorPalette).surfaceContainerHighest, 0L, 0.0f, 0.0f, null,
            LambdaFactory.composableLambda(-296575438, CardSlotContent(content, 2, 0.toByte()), composer), composer, 12582912, 120)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = InfoCardRestart(resolvedModifier, content, changed, defaults, 0)
    }
}

fun CardTitle(title: String, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-997840716)
    // Only one slot exists, so the skip mask is 3 and 2 means unchanged.
    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(title)) 4 else 2) else changed
    if ((dirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        TextComponent.render(title, null, (composer.consume(ColorLocals.LOCAL) as ColorPalette).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyleSpec.copy((composer.consume(TypographyLocals.LOCAL) as TypeScale).titleMedium, 0L, 0L, FontWeights.semiBold, null, 0L, null, 0L,
                null, 16777211), composer, dirty and 0xe, 0, 65530)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TitleRestart(title, changed, 1)
    }
}

fun InfoRow(label: String, value: String, style: TextStyle?, composer: UiComposer, changed: Int, defaults: Int) {
    composer.startRestartGroup(752271436)
    // label and value are always compared; style is compared only when it was supplied.
    val dirtyText = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16)
    var resolvedStyle = style
    val styleBits = if ((defaults and 4) == 0) {
        if (composer.changed(style)) 256 else 128
    } else {
        128
    }
    var dirty = dirtyText or styleBits
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // The defaults group works as in SecondaryText, but here an omitted style resolves to
        // titleMedium.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else if ((defaults and 4) != 0) {
            resolvedStyle = (composer.consume(TypographyLocals.LOCAL) as TypeScale).titleMedium
            dirty = dirty and 0x380.inv()
        }
        composer.endDefaults()
        val root = EmptyModifier.INSTANCE
        val rowModifier = androidx.compose.foundation.layout.c.d(root, 1.0f)
        val rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, Alignments.top, composer, 6)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val nodeModifier = ModifierSupport.materialize(composer, rowModifier)
        val constructor = NodeFactories.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeFactories.setMeasurePolicy, rowPolicy)
        NodeUpdater.set(composer, NodeFactories.setLocalMap, localMap)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, NodeFactories.setModifier, nodeModifier)
        // dirty and 0x38e passes the label's slot (bits 1-3) and the style's slot (bits 7-9)
        // through unchanged.
        PrimaryText(label, WeightSupport.fillWeight(root), resolvedStyle, composer, dirty and 0x38e, 0)
        // value's slot at bits 4-6 shr 3 moves to slot 0; both texts share one resolved style so
        // label and value match.
        PrimaryText(value, WeightSupport.fillWeight(androidx.compose.foundation.layout.a.m(root, 16.0f, 0.0f, 0.0f, 0.0f, 14)), resolvedStyle, composer,
            ((dirty shr 3) and 0xe) or (dirty and 0x380), 0)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ComposableRestarter(label, value, resolvedStyle, changed, defaults, 4)
    }
}

fun InfoDialog(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(454240826)
    if (changed == 0 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The dismiss action is created once and reused; the dialog's button, title and body are
        // fixed slots from ViewerSlots.
        var dismissAction = composer.rememberedValue()
        if (dismissAction === ComposerMarkers.EMPTY) {
            dismissAction = DialogDismissAction(8)
            composer.updateRememberedValue(dismissAction)
        }
        DialogComponent.render(dismissAction as Action0, ViewerSlots.dialogButton, null, null, ViewerSlots.dialogTitle, ViewerSlots.dialogBody, null,
            0L, 0L, 0L, 0L, null, composer, 1769526, 16284)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ChangedOnlyRestart(changed, 21)
    }
}

fun LineSelectionDialog(text: String, onSelect: Action1, onDismiss: Action0, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(320161200)
    val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changedInstance(onSelect)) 32 else 16)
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val textChanged = (dirty and 0xe) == 4
        var linesValue = composer.rememberedValue()
        // The lines are recomputed only when text changes. Example: "a\n  \n b " gives ["a", "b"]:
        // each line is trimmed and blank lines are dropped.
        if (textChanged || linesValue === ComposerMarkers.EMPTY) {
            val lines = TextUtils.lines(text).map { TextUtils.trim(it as String).toString() }.filter { !TextUtils.isBlank(it) }
            composer.updateRememberedValue(lines)
            linesValue = lines
        }
        val lines = linesValue as List<*>
        // The dialog content gets the cleaned lines together with both callbacks.
        SupportFunctions.dialog(onDismiss, null, LambdaFactory.composableLambda(-266409401, SelectionDialogBlock(lines, onSelect, onDismiss), composer),
            composer, 390, 2)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TripleRestart(text, onSelect, onDismiss, changed, 10)
    }
}

fun DismissibleNote(text: String, onDismiss: Action0, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1078191543)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changedInstance(onDismiss)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val root = EmptyModifier.INSTANCE
        val noteModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(ClipSupport.clip(
            androidx.compose.foundation.layout.c.d(root, 1.0f), RoundedShapes.of(10.0f)), ColorValues.withAlpha(0.36f, ColorValues.BLACK),
            Shapes.RECTANGLE), 12.0f, 8.0f, 4.0f, 8.0f)
        val verticalAlignment = Alignments.centerVertically
        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentLocalMap()
        val nodeModifier = ModifierSupport.materialize(composer, noteModifier)
        val constructor = NodeFactories.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeFactories.setMeasurePolicy, rowPolicy)
        NodeUpdater.set(composer, NodeFactories.setLocalMap, localMap)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, NodeFactories.setModifier, nodeModifier)
        val textColor = (composer.consume(ColorLocals.LOCAL) as ColorPalette).onSurface
        val textStyle = (composer.consume(TypographyLocals.LOCAL) as TypeScale).bodyMedium
        // The text takes the remaining width through fillWeight, so the close button stays at the
        // end of the row.
        TextComponent.render(text, WeightSupport.fillWeight(root), textColor, 0L, null, 0L, null, 0L, 2, false, 3, 0, textStyle, composer,
            dirty and 0xe, 3120, 55288)
        // onDismiss's slot at bits 4-6 shr 3 becomes the icon button's slot 0.
        IconButtonComponent.render(onDismiss, androidx.compose.foundation.layout.c.k(root, 36.0f), false, null, ViewerSlots.closeIconContent, composer,
            ((dirty shr 3) and 0xe) or 0x30030, 28)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextActionRestart(text, onDismiss, changed, 1)
    }
}

fun SelectionDialog(options: List<*>, onSelect: Action1, onDismiss: Action0, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-607782931)
    // Only options and onSelect are compared here; onDismiss's slot comes only from the caller.
    if (((changed or (if (composer.changedInstance(options)) 4 else 2) or (if (composer.changedInstance(onSelect)) 32 else 16)) and 0x93) == 146 &&
        composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The close button and the option list are separate content lambdas handed to the shared
        // dialog component.
        val dismissButton = LambdaFactory.composableLambda(-1120652235, CloseButtonContent(12, onDismiss), composer)
        val optionList = LambdaFactory.composableLambda(1812133626, OptionListContent(options, onSelect), composer)
        DialogComponent.render(onDismiss, dismissButton, null, null, ViewerSlots.pickerTitle, optionList, null, 0L, 0L, 0L, 0L, null, composer,
            1769526, 16284)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SelectionDialogBlock(options, onSelect, onDismiss, changed)
    }
}

fun HashtagChip(tag: String, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-2081618340)
    if (((changed or (if (composer.changed(tag)) 4 else 2)) and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The tag is shown with a leading "#", on one line, with a 1-unit outline and 19-radius
        // corners.
        val label = BuilderSupport.concat("#", tag)
        val colorsLocal = ColorLocals.LOCAL
        val textColor = (composer.consume(colorsLocal) as ColorPalette).onSurfaceVariant
        val style = TextStyleSpec.copy((composer.consume(TypographyLocals.LOCAL) as TypeScale).labelMedium, 0L, 0L, FontWeights.medium, null, 0L, null,
            0L, null, 16777211)
        val shape = RoundedShapes.of(19.0f)
        TextComponent.render(label,
            androidx.compose.foundation.layout.a.j(BorderSupport.border(androidx.compose.foundation.a.b(ClipSupport.clip(EmptyModifier.INSTANCE, shape),
                (composer.consume(colorsLocal) as ColorPalette).surfaceContainerLow, Shapes.RECTANGLE), 1.0f,
                (composer.consume(colorsLocal) as ColorPalette).outlineVariant, RoundedShapes.of(19.0f)), 11.0f, 5.0f), textColor, 0L, null, 0L,
            null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55288)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextBlock(tag, changed)
    }
}

fun VideoInfoCard(entry: MediaEntry, details: VideoDetails, modifier: UiModifier?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(230897644)
    val dirtyEntry = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)) 4 else 2) or changed
    } else {
        changed
    }
    // The modifier slot is always set to 0x180, so the modifier never blocks skipping.
    val dirty = (if ((changed and 0x30) == 0) dirtyEntry or (if (composer.changed(details)) 32 else 16) else dirtyEntry) or 0x180
    val resolvedModifier: UiModifier?
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        val content = LambdaFactory.composableLambda(180962258, CardBlock(5, details, entry), composer)
        val root = EmptyModifier.INSTANCE
        // InfoCard always receives EmptyModifier.INSTANCE here, and that same value is stored for
        // the restart below.
        InfoCard(root, content, composer, ((dirty shr 6) and 0xe) or 0x30, 0)
        resolvedModifier = root
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ComposableRestarter(entry, details, resolvedModifier, changed, 5)
    }
}

fun VideoPlayer(entry: MediaEntry, isPlaying: Boolean, onPlayingChanged: Action1, muted: Boolean, modifier: UiModifier, composer: UiComposer,
    changed: Int) {
    composer.startRestartGroup(-176701732)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isPlaying)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onPlayingChanged)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(muted)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(LocalContext) as Context
        val uri = entry.uri
        val uriChanged = composer.changed(uri)
        var playerValue = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        // A new player is built whenever the URI changes. The builder must not have been built
        // before; it is then marked built, so each builder yields one player.
        if (uriChanged || playerValue === empty) {
            val builder = PlayerBuilder(context)
            SupportFunctions.checkState(!builder.built)
            builder.built = true
            val created = MediaPlayerImpl(builder)
            created.setMediaItem(MediaItems.fromUri(uri))
            // The initial volume follows muted at creation time; later mute changes go through the
            // source effect below.
            created.setVolume(if (muted) 0.0f else 1.0f)
            created.prepare()
            created.startPlayback()
            created.applyOption(1, true)
            composer.updateRememberedValue(created)
            playerValue = created
        }
        val player = playerValue as ExoPlayer
        val playingKey: Boolean = isPlaying
        // The playing effect is rebuilt when isPlaying or onPlayingChanged changed or the player
        // instance differs, and it is relaunched on the player and the playing flag.
        val playingChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or composer.changedInstance(player)
        var playingEffect = composer.rememberedValue()
        if (playingChanged || playingEffect === empty) {
            playingEffect = PlayerEffect(isPlaying, onPlayingChanged, player, null)
            composer.updateRememberedValue(playingEffect)
        }
        Effects.launchedEffectPair(player, playingKey, playingEffect as SuspendBlock, composer)
        // The source effect is rebuilt when the player, the entry or the muted flag changes, and
        // is relaunched only when the URI changes.
        val sourceChanged = composer.changedInstance(player) or ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(entry)) or
            ((dirty and 0x1c00) == 2048)
        var sourceEffect = composer.rememberedValue()
        if (sourceChanged || sourceEffect === empty) {
            sourceEffect = PlayerEffect(player, entry, muted, null)
            composer.updateRememberedValue(sourceEffect)
        }
        Effects.launchedEffect(composer, sourceEffect as SuspendBlock, uri)
        val releaseChanged = composer.changedInstance(player)
        var releaseAction = composer.rememberedValue()
        if (releaseChanged || releaseAction === empty) {
            releaseAction = PlayerViewLambda(player, 0)
            composer.updateRememberedValue(releaseAction)
        }
        // The disposable effect is keyed on the player, so each new player gets its own
        // PlayerViewLambda(player, 0).
        Effects.disposableEffect(player, releaseAction as Action1, composer)
        val factoryChanged = composer.changedInstance(player)
        var viewFactory = composer.rememberedValue()
        if (factoryChanged || viewFactory === empty) {
            viewFactory = PlayerViewLambda(player, 1)
            composer.updateRememberedValue(viewFactory)
        }
        val factory = viewFactory as Action1
        val updateChanged = composer.changedInstance(player)
        var viewUpdate = composer.rememberedValue()
        if (updateChanged || viewUpdate === empty) {
            viewUpdate = PlayerViewLambda(player, 2)
            composer.updateRememberedValue(viewUpdate)
        }
        // The view factory and update lambdas are rebuilt per player; modifier's slot (bits 13-15)
        // shr 9 is passed as the second slot of the view host.
        androidx.compose.ui.viewinterop.a.a(factory, modifier, viewUpdate as Action1, composer, (dirty shr 9) and 0x70)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = VideoPlayerRestart(entry, isPlaying, onPlayingChanged, muted, modifier, changed)
    }
}
