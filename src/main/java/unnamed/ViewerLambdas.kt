// The viewer's (MediaDetailsKt.kt) own lambdas: restart blocks that compose a function again with
// its arguments, the content blocks of its cards, bars, menus and dialogs, and its effects and
// actions (zoom, pan, system bars, maps, back).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private typealias Restart = (Composer, Int) -> Unit
private typealias Content = (Composer, Int) -> Unit
private typealias ScopedContent = (Any?, Composer, Int) -> Unit
private typealias Effect = suspend (CoroutineScope) -> Unit

/** The restart flags of a recomposed call: the caller's bits with bit 0 set (updateChangedFlags). */
private fun flags(changed: Int) = changed or 1

// ---- restart blocks: each composes its function again with the same arguments ----

class SeekBarRestart(private val positionMs: Long, private val durationMs: Long, private val onSeek: (Any?) -> Unit, private val modifier: Modifier,
    private val changed: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = SeekBarRow(positionMs, durationMs, onSeek, modifier, composer, flags(changed))
}

/** Restarts of several viewer functions, told apart by their argument lists and kind. */
class ComposableRestarter private constructor(private val kind: Int, private val args: Array<Any?>) : Restart {
    /** ControlIconButton(icon, label, onClick). */
    constructor(icon: ImageVector, label: String, onClick: () -> Unit, changed: Int) : this(0, arrayOf(icon, label, onClick, changed))
    /** 6 = TagsCard(tags, onTagsChanged, modifier); 5 = VideoInfoCard(entry, details, modifier). */
    constructor(a: Any?, b: Any?, c: Any?, changed: Int, kind: Int) : this(kind, arrayOf(a, b, c, changed))
    /** 7 = SecondaryText(text, modifier, style); 4 = InfoRow(label, value, style). */
    constructor(a: Any?, b: Any?, c: Any?, changed: Int, defaults: Int, kind: Int) : this(kind, arrayOf(a, b, c, changed, defaults))

    override fun invoke(composer: Composer, ignored: Int) {
        val changed = flags(args[3] as Int)
        when (kind) {
            0 -> ControlIconButton(args[0] as ImageVector, args[1] as String, args[2] as () -> Unit, composer, changed)
            6 -> TagsCard(args[0] as List<*>, args[1] as (Any?) -> Unit, args[2] as Modifier, composer, changed)
            5 -> VideoInfoCard(args[0] as MediaItem2, args[1] as VideoDetails, args[2] as Modifier?, composer, changed)
            7 -> SecondaryText(args[0] as String, args[1] as Modifier?, args[2] as androidx.compose.ui.text.TextStyle?, composer, changed, args[4] as Int)
            4 -> InfoRow(args[0] as String, args[1] as String, args[2] as androidx.compose.ui.text.TextStyle?, composer, changed, args[4] as Int)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

class BottomControlsRestart(private val items: List<*>, private val currentId: Long, private val entry: MediaItem2, private val player: ExoPlayer?,
    private val isPlaying: Boolean, private val isMuted: Boolean, private val positionMs: Long, private val durationMs: Long, private val tags: List<*>,
    private val playFlag: Boolean, private val onSelect: (Any?) -> Unit, private val onInfo: () -> Unit, private val onFavorite: () -> Unit,
    private val onShare: () -> Unit, private val onDelete: () -> Unit, private val modifier: Modifier, private val changed: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = ViewerBottomControls(items, currentId, entry, player, isPlaying, isMuted, positionMs,
        durationMs, tags, playFlag, onSelect, onInfo, onFavorite, onShare, onDelete, modifier, composer, flags(changed))
}

class MediaPageRestart(private val entry: MediaItem2, private val isPlaying: Boolean, private val onPlayingChanged: (Any?) -> Unit,
    private val onZoomChanged: (Any?) -> Unit, private val onTap: () -> Unit, private val interactive: Boolean, private val muted: Boolean,
    private val modifier: Modifier, private val changed: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) =
        MediaPage(entry, isPlaying, onPlayingChanged, onZoomChanged, onTap, interactive, muted, modifier, composer, flags(changed))
}

class TopBarRestart(private val entry: MediaItem2, private val onBack: () -> Unit, private val onOpenWith: () -> Unit, private val onEdit: () -> Unit,
    private val onCopy: () -> Unit, private val onRename: () -> Unit, private val extraEnabled: Boolean, private val onSlideshow: () -> Unit,
    private val onSetAs: () -> Unit, private val changed: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) =
        ViewerTopBar(entry, onBack, onOpenWith, onEdit, onCopy, onRename, extraEnabled, onSlideshow, onSetAs, composer, flags(changed))
}

class ZoomableImageRestart(private val entry: MediaItem2, private val onZoomChanged: (Any?) -> Unit, private val onTap: () -> Unit,
    private val zoomEnabled: Boolean, private val modifier: Modifier, private val changed: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = ZoomableImage(entry, onZoomChanged, onTap, zoomEnabled, modifier, composer, flags(changed))
}

/** DetectedLabelsCard(labels, modifier) (kind 3). */
class CardRestart(private val labels: List<*>, private val changed: Int, private val kind: Int, private val modifier: Modifier) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        3 -> DetectedLabelsCard(labels, modifier, composer, flags(changed))
        else -> throw IllegalStateException("kind $kind")
    }
}

class TextActionRestart(private val text: String, private val action: () -> Unit, private val changed: Int, private val kind: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        1 -> DismissibleNote(text, action, composer, flags(changed))
        2 -> ChipButton(text, action, composer, flags(changed))
        else -> throw IllegalStateException("kind $kind")
    }
}

class FileCardRestart(private val entry: MediaItem2, private val modifier: Modifier, private val changed: Int, private val kind: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = FileInfoCard(entry, modifier, composer, flags(changed))
}

/** LocationCard(location, onClick, modifier) or (kind 10) LineSelectionDialog(text, onSelect, onDismiss). */
class TripleRestart private constructor(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int) :
    Restart {
    constructor(location: GeoLocation, onClick: () -> Unit, modifier: Modifier, changed: Int) : this(0, location, onClick, modifier, changed)
    constructor(text: String, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, changed: Int, kind: Int) : this(kind, text, onSelect, onDismiss, changed)

    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        0 -> LocationCard(a as GeoLocation, b as () -> Unit, c as Modifier, composer, flags(changed))
        10 -> LineSelectionDialog(a as String, b as (Any?) -> Unit, c as () -> Unit, composer, flags(changed))
        else -> throw IllegalStateException("kind $kind")
    }
}

class CameraCardRestart(private val entry: MediaItem2, private val cameraText: String, private val hdr: Boolean, private val changed: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = CameraInfoCard(entry, cameraText, hdr, composer, flags(changed))
}

class DetailsSheetRestart(private val entry: MediaItem2, private val tags: List<*>, private val labels: List<*>, private val onTagsChanged: (Any?) -> Unit,
    private val contentModifier: Modifier, private val modifier: Modifier, private val changed: Int, private val kind: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) =
        DetailsSheet(entry, tags, labels, onTagsChanged, contentModifier, modifier, composer, flags(changed))
}

/** Functions without arguments: 21 = InfoDialog, 22 = SectionDivider. */
class ChangedOnlyRestart(private val changed: Int, private val kind: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        21 -> InfoDialog(flags(changed), composer)
        22 -> SectionDivider(flags(changed), composer)
        else -> throw IllegalStateException("kind $kind")
    }
}

class PrimaryTextRestart(private val text: String, private val modifier: Modifier?, private val style: androidx.compose.ui.text.TextStyle?,
    private val changed: Int, private val defaults: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = PrimaryText(text, modifier, style, composer, flags(changed), defaults)
}

class InfoCardRestart(private val modifier: Modifier?, private val content: Content, private val changed: Int, private val defaults: Int,
    private val kind: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = InfoCard(modifier, content, composer, flags(changed), defaults)
}

class TitleRestart(private val title: String, private val changed: Int, private val kind: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = CardTitle(title, composer, flags(changed))
}

class LabelChipRestart(private val changed: Int, private val defaults: Int, private val kind: Int, private val icon: ImageVector?,
    private val label: String) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = LabelChip(label, icon, composer, flags(changed), defaults)
}

class VideoPlayerRestart(private val entry: MediaItem2, private val isPlaying: Boolean, private val onPlayingChanged: (Any?) -> Unit,
    private val muted: Boolean, private val modifier: Modifier, private val changed: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = VideoPlayer(entry, isPlaying, onPlayingChanged, muted, modifier, composer, flags(changed))
}

class ViewerScreenRestart(private val currentId: Long, private val bucketId: Long?, private val sourceType: String?, private val sourceKey: String?,
    private val fixedEntry: MediaItem2?, private val viewModel: GalleryViewModel, private val host: UiHost, private val handle: SharedHandle,
    private val enableGestures: Boolean, private val onBack: () -> Unit, private val onCurrentChanged: (Any?) -> Unit,
    private val onTagSelected: (Any?) -> Unit, private val onLabelSelected: (Any?) -> Unit, private val onItemChanged: (Any?) -> Unit,
    private val changed: Int, private val changed1: Int, private val defaults: Int, private val kind: Int) : Restart {
    override fun invoke(composer: Composer, ignored: Int) = MediaViewerScreen(currentId, bucketId, sourceType, sourceKey, fixedEntry, viewModel, host,
        handle, enableGestures, onBack, onCurrentChanged, onTagSelected, onLabelSelected, onItemChanged, composer, flags(changed), changed1, defaults)
}

// ---- small actions ----

/** A flag state: 22 sets it, 23 clears it, 24 flips it. */
class FlagToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        22 -> state.value = true
        23 -> state.value = false
        24 -> state.value = !(state.value as Boolean)
        else -> throw IllegalStateException("kind $kind")
    }
}

/** The tag strip's slide: from (3) and back to (4) the right edge, by the strip's full width. */
class SlideOffset(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        val width = ((size as Long) shr 32).toInt()
        return when (kind) {
            3, 4 -> width.toLong() shl 32
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** The info dialog's dismiss (kind 8): the dialog has no state of its own to clear. */
class DialogDismissAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 8) throw IllegalStateException("kind $kind")
    }
}

/** Opens a place in a maps app (geo: URI); 0 = a video's place, 1 = a photo's. */
class OpenMapAction(private val context: Context, private val location: GeoLocation, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0, 1 -> openInMaps(location, context)
        else -> throw IllegalStateException("kind $kind")
    }
}

/** Records the zoomable image's container size (kind 8, onSizeChanged). */
class SizeChangedAction(private val containerSize: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        if (kind != 8) throw IllegalStateException("kind $kind")
        containerSize.value = IntSizeValue(size as Long)
    }
}

/**
 * Actions over two values: 6 = the image's graphics layer (scale and pan from the zoom states),
 * 8 = the viewer's DisposableEffect that shows the system bars again when the viewer leaves.
 */
class PairAction(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        6 -> {
            val layer = arg as androidx.compose.ui.graphics.GraphicsLayerScope
            val scale = (first as MutableState<Float>).value
            val offset = readOffset(second as MutableState<Any?>)
            layer.scaleX = scale
            layer.scaleY = scale
            layer.translationX = OffsetValue.x(offset)
            layer.translationY = OffsetValue.y(offset)
            Unit
        }
        8 -> {
            val activity = first as Activity?
            val view = second as View
            (arg as androidx.compose.runtime.DisposableEffectScope).onDispose {
                val window = activity?.window
                if (window != null) WindowInsetsControllerCompat(window, view).show(android.view.WindowInsets.Type.systemBars())
            }
        }
        else -> throw IllegalStateException("kind $kind")
    }
}

/** Back in the viewer (kind 1): leaves fullscreen first (bars back), else goes back. */
class BackPressAction(private val onBack: () -> Unit, private val exitRequested: MutableState<Any?>, private val mode: MutableState<Any?>,
    private val chromeVisible: MutableState<Any?>, private val activity: Activity?, private val view: View, private val kind: Int) : ActionBase(), () -> Unit {
    override fun invoke() {
        if (kind != 1) throw IllegalStateException("kind $kind")
        enterFullscreen(onBack, exitRequested, mode, chromeVisible, activity, view)
    }
}

/** Base of the viewer's callback objects. */
abstract class ActionBase

/** A pointer-input block that takes every pointer event of its area (3), so touches on the bar never reach the pager. */
class GestureConsumer(private val kind: Int, private val flags: Int) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        if (kind != 3) throw IllegalStateException("kind $kind")
        val block: suspend (androidx.compose.ui.input.pointer.AwaitPointerEventScope) -> Unit = { events ->
            while (true) {
                val event = events.awaitPointerEvent()
                event.changes.forEach { it.consume() }
            }
        }
        scope.awaitPointerEventScope { block(this) }
    }
}

// ---- effects ----

/** When the content or container size changes, the pan is clamped to what the scaled content overhangs. */
class ClampOffsetEffect(private val offset: MutableState<Any?>, private val scale: MutableState<Float>, private val contentSize: Long,
    private val containerSize: MutableState<Any?>, completion: Any?) : Effect {
    override suspend fun invoke(scope: CoroutineScope) {
        writeOffset(offset, clampPanOffset(contentSize, containerSize, readOffset(offset), scale.value))
    }
}

/** When the current item is no longer among the items (deleted or moved), the first remaining one becomes current (kind 10). */
class MissingItemEffect(private val items: List<*>, private val onCurrentChanged: (Any?) -> Unit, completion: Any?, private val kind: Int) : Effect {
    override suspend fun invoke(scope: CoroutineScope) {
        val first = items.firstOrNull() as MediaItem2? ?: return
        onCurrentChanged(first.id)
    }
}

/** The pager follows the current id from outside (kind 2): it jumps to that item's page. */
class ScrollToItemEffect(private val items: List<*>, private val pager: PagerController, private val currentId: Long, completion: Any?,
    private val kind: Int) : Effect {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = items.indexOfFirst { (it as MediaItem2).id == currentId }
        if (index >= 0 && index != pager.currentPage()) pager.scrollToPage(index, 0f)
    }
}

/** Hides the system bars in fullscreen while the bars are hidden and no exit is pending, shows them otherwise (kind 5). */
class SystemBarsEffect(private val activity: Activity?, private val view: View, private val chromeVisible: MutableState<Any?>,
    private val exitRequested: MutableState<Any?>, completion: Any?, private val kind: Int) : Effect {
    override suspend fun invoke(scope: CoroutineScope) {
        val window = activity?.window ?: return
        val controller = WindowInsetsControllerCompat(window, view)
        val types = android.view.WindowInsets.Type.systemBars()
        if (chromeVisible.value as Boolean || readFlag(exitRequested)) controller.show(types) else controller.hide(types)
    }
}

/**
 * Effects that capture several states:
 * - 10 (dismissAnimatable, dragging, exitRequested, mode): on a mode change or the end of a page's swipe the
 *   details progress goes where the mode has it (1 with the details, 0 in fullscreen), unless a swipe is
 *   still dragging it or an exit is pending.
 * - 11 (entry, context, imageDetails, videoDetails): loads the details of the entry off the main thread
 *   (EXIF of a photo, stream data of a video) into the two states.
 */
class CapturingEffect(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, completion: Any?, private val kind: Int) :
    Effect {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                if (readFlag(c as MutableState<Any?>) || readFlag(b as MutableState<Any?>)) return
                (a as androidx.compose.animation.core.Animatable<Any?, Any?>).animateTo(
                    if ((d as MutableState<Any?>).value == ViewerMode.Details) 1.0f else 0.0f)
            }
            11 -> {
                val entry = a as MediaItem2
                val context = b as Context
                val details = withContext(Dispatchers.IO) {
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        MediaSearchJob(entry, context, null, 11).invoke(this, cont)
                    }
                } as Pair<*, *>
                (c as MutableState<Any?>).value = details.first
                (d as MutableState<Any?>).value = details.second
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** Holder of a remembered coroutine scope (rememberCoroutineScope's value). */
class ScopeHolder(@JvmField val scope: CoroutineScope) : androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() { scope.coroutineContext[kotlinx.coroutines.Job]?.cancel(null) }
    override fun onAbandoned() = onForgotten()
}
