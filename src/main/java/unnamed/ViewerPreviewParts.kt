// The viewer content's (MediaPreviewContent, the ViewerContent of MediaDetailsKt.kt) pieces: its
// pager page, top and bottom bars, the delete / rename / tag / label dialogs with their actions, the
// strip's drag, and the layer and slide blocks of its bars and backdrop. The dialogs and bars are the
// viewer's own composables (DetailsSheet, ViewerTopBar, ViewerBottomControls, LineSelectionDialog,
// SelectionDialog, InfoDialog); the actions go through the view model.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.ViewModelKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.io.File

private fun colorsOf(composer: Composer) = composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
private fun typeOf(composer: Composer) = composer.consume(TypographyKt.LocalTypography) as Typography

private fun label(value: String, composer: Composer) =
    TextKt.Text(value, null, colorsOf(composer).onSurface, 0L, null, 0L, null, 0L, 2, true, Int.MAX_VALUE, 1, typeOf(composer).bodyLarge, composer, 0, 0, 2)

private fun button(text: String, onClick: () -> Unit, composer: Composer) =
    ButtonKt.TextButton(onClick, null, true, null, { _: Any?, c: Any?, _: Any? ->
        val inner = c as Composer
        TextKt.Text(text, null, colorsOf(inner).primary, 0L, null, 0L, null, 0L, 2, true, 1, 1, typeOf(inner).labelLarge, inner, 0, 0, 2); Unit
    }, composer, 0, 2)

private fun MutableState<*>.set(value: Any?) { (this as MutableState<Any?>).value = value }

/** The viewer's parts under the names its content calls them: the details strip, the busy overlay, the text-lines and the options dialogs. */
object MediaPreviewParts {
    @JvmStatic fun mediaStrip(media: MediaItem2, tags: List<*>, labels: List<*>, onTagsChanged: Function1<*, *>, contentModifier: Modifier,
        modifier: Modifier, composer: Composer, changed: Int) =
        DetailsSheet(media, tags, labels, onTagsChanged as (Any?) -> Unit, contentModifier, modifier, composer, changed)

    @JvmStatic fun progressOverlay(changed: Int, composer: Composer) = InfoDialog(changed, composer)

    @JvmStatic fun messageDialog(text: String, onSelect: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        LineSelectionDialog(text, onSelect as (Any?) -> Unit, onDismiss as () -> Unit, composer, changed)

    @JvmStatic fun selectionDialog(options: List<*>, onSelect: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        SelectionDialog(options, onSelect as (Any?) -> Unit, onDismiss as () -> Unit, composer, changed)
}

/** A confirm dialog: the title, the message, one text button per DialogAction (in order); dismissing runs onDismiss. */
object Dialogs {
    // Dialog(onDismissRequest, properties, content) as the albums screens call it.
    @JvmStatic fun dialog(onDismiss: Function0<*>, properties: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        SupportFunctions.dialog(onDismiss, properties, content, composer, changed, defaults)
    @JvmStatic fun confirmDialog(title: String, message: String, actions: List<*>, onDismiss: Function0<*>, modifier: Modifier?, composer: Composer,
        changed: Int) {
        val buttons = { c: Composer, _: Int ->
            RowKt.Row(Modifier.Companion, Arrangement.End, Alignment.CenterVertically, { _: Any?, r: Any?, _: Any? ->
                for (action in actions) {
                    val dialogAction = action as DialogAction
                    button(dialogAction.label, { (dialogAction.onClick as () -> Any?).invoke() }, r as Composer)
                }
                Unit
            }, c, 0, 0)
        }
        AndroidAlertDialog_androidKt.AlertDialog(onDismiss as Function0<Unit>, buttons, modifier, null, { c: Composer, _: Int ->
            TextKt.Text(title, null, colorsOf(c).onSurface, 0L, null, 0L, null, 0L, 2, true, Int.MAX_VALUE, 1, typeOf(c).headlineSmall, c, 0, 0, 2)
        }, { c: Composer, _: Int -> label(message, c) }, null, 0L, 0L, 0L, 0L, null, composer, 0, 16280)
    }
}

/** The rename dialog's heading (the slot before its name field). */
object MediaPreviewSingletons {
    @JvmField val dialogIcon: Function2<Composer, Int, Unit> = { c: Composer, _: Int ->
        TextKt.Text("Rename", null, colorsOf(c).onSurface, 0L, null, 0L, null, 0L, 2, true, 1, 1, typeOf(c).headlineSmall, c, 0, 0, 2)
    }
}

/**
 * Rename of an item through the view model's repository: the name is stripped of path and reserved
 * characters, keeps the item's extension, and is made unique in its folder ("a (1).jpg"); the old
 * and new files are rescanned. A blank or unchanged name does nothing.
 */
fun GalleryViewModel.renameMedia(item: MediaItem2, newName: String) {
    val extension = item.name.substringAfterLast('.', "").let { if (it.isEmpty() || it == item.name) "" else ".$it" }
    var base = newName.trim().replace(Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]"), "_").trim('.', ' ')
    if (extension.isNotEmpty() && base.endsWith(extension, ignoreCase = true)) base = base.dropLast(extension.length)
    if (base.isEmpty() || base + extension == item.name) return
    ViewModelKt.getViewModelScope(this).launch {
        withContext(Dispatchers.IO) {
            val source = store.getFileForItem(item) ?: return@withContext
            val target = MediaRepository.uniqueFile(source.parentFile ?: return@withContext, base + extension)
            if (source.renameTo(target)) MediaRepository.refreshMoved(store, source, target)
        }
    }
}

/** Pager keys (kind 1): a page's key is its item's id. */
class PageKeyLambda(private val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(page: Any?): Any? = when (kind) {
        1 -> (items[page as Int] as MediaItem2).mediaId
        else -> throw IllegalStateException("kind $kind")
    }
}

/**
 * One pager page: the item's MediaPage. The current page follows the drag (translated by the pan
 * offset), hands its video player to the viewer's player state (the one player the bottom bar, the
 * progress poll and the audio setting act on), and reports zoom (which locks the pager; a new page
 * clears it); a tap toggles the bars in fullscreen. Audio follows the video preference setting.
 * Its vertical swipe (SwipeSettleContinuation, locking the pager while it drags): up opens the
 * details, down closes them, and down in fullscreen leaves the viewer as back does.
 */
class PageContentLambda(private val items: List<*>, private val media: MediaItem2, private val host: SharedTransitionScope?,
    private val controlsHidden: Boolean, private val detail: Boolean, private val maxPx: Float, private val pan: Animatable<*, *>,
    private val dismiss: Animatable<*, *>, private val coroutineScope: CoroutineScope, private val activity: Activity?, private val view: View,
    private val onBack: Function0<*>, private val dismissProgress: Float, private val alpha: Float, private val offsetX: Float, private val offset: Long,
    private val handle: AnimatedContentScope?, private val playerState: MutableState<*>, private val zoomed: MutableState<*>,
    private val chromeVisible: MutableState<*>, private val mode: MutableState<*>, private val settingsState: State<*>,
    private val exitRequested: MutableState<*>, private val dragging: MutableState<*>) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, page: Int, composer: Composer, changed: Int) {
        val entry = items[page] as MediaItem2
        val current = entry.mediaId == media.mediaId
        val settings = settingsState.value as ConfigFlags
        val modifier = if (current) {
            val swipe = SwipeSettleContinuation({ value -> dragging.set(value) }, detail, maxPx, pan as Animatable<Any?, Any?>, coroutineScope,
                { mode.set(ViewerMode.Details) }, dismiss as Animatable<Any?, Any?>, { mode.set(ViewerMode.Fullscreen) },
                { enterFullscreen(onBack as () -> Unit, exitRequested as MutableState<Any?>, mode as MutableState<Any?>,
                    chromeVisible as MutableState<Any?>, activity, view) }, null)
            PageSwipeInput.on(androidx.compose.ui.graphics.a.a(Modifier.Companion, { layer: Any? ->
                val l = layer as GraphicsLayerScope
                l.translationX = offsetX
                l.translationY = Offset.getY(offset)
                l.alpha = 1.0f - dismissProgress * 0.5f
                Unit
            }), swipe)
        } else Modifier.Companion
        MediaPage(entry, current, { player -> if (current) playerState.set(player) },
            { value -> if (current) zoomed.set(value) }, { if (mode.value == ViewerMode.Fullscreen) chromeVisible.set(!(chromeVisible.value as Boolean)) },
            current && !detail, !settings.videoPreference, modifier, composer, 0)
    }
}

/**
 * The top bar (content of its AnimatedVisibility): back leaves through fullscreen; Open with starts an
 * ACTION_VIEW chooser; Edit opens the editor on the item (its panels show over the screen) and Copy
 * the album picker (through the route callback); Rename opens the rename dialog; the extra actions move the item and set it as its
 * album's cover.
 */
class TopBarContentLambda(private val media: MediaItem2, private val activity: Activity?, private val view: View, private val onBack: Function0<*>,
    private val detail: Boolean, private val onCopy: Function1<*, *>, private val onMove: Function1<*, *>, private val nameText: MutableState<*>,
    private val entry: MediaItem2?, private val coroutineScope: CoroutineScope, private val viewModel: GalleryViewModel,
    private val exitRequested: MutableState<*>, private val mode: MutableState<*>, private val chromeVisible: MutableState<*>,
    private val renameVisible: MutableState<*>, private val editing: MutableState<*>, private val selectedTag: MutableState<*>,
    private val selectedLabel: MutableState<*>) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val context = view.context
        val id = media.mediaId
        ViewerTopBar(media,
            { enterFullscreen(onBack as () -> Unit, exitRequested as MutableState<Any?>, mode as MutableState<Any?>, chromeVisible as MutableState<Any?>, activity, view) },
            { openWith(context, media) },
            { viewModel.openEditor(id) },
            { (onCopy as (Any?) -> Any?).invoke(id) },
            { nameText.set(media.name); renameVisible.set(true) },
            true,
            { (onMove as (Any?) -> Any?).invoke(id) },
            { viewModel.setAlbumCover(media.bucketId, id) },
            composer, 0)
    }

    companion object {
        /** ACTION_VIEW of the item's content uri and MIME type, through a chooser. */
        @JvmStatic fun openWith(context: Context, item: MediaItem2) {
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(item.uri, item.mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /** ACTION_SEND of the item's content uri with its MIME type, through a chooser. */
        @JvmStatic fun share(context: Context, item: MediaItem2) {
            val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, item.uri).setType(item.mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/**
 * The bottom bar (content of its AnimatedVisibility): the viewer's bottom controls over the current
 * item. Selecting a thumbnail makes it current; Info opens the details; Favorite toggles; Share sends
 * the item; Delete asks for confirmation. Play, seek and mute act on the player the current video's
 * page handed to the viewer (none before a video was shown). The route's onItemChanged
 * (ViewModelLambda kind 4) is held but not called: see ViewModelLambda.
 */
class BottomBarContentLambda(private val items: List<*>, private val media: MediaItem2, private val tags: List<*>,
    private val coroutineScope: CoroutineScope, private val pager: PagerState, private val viewModel: GalleryViewModel, private val context: Context,
    private val onItemChanged: Function1<*, *>, private val playerState: MutableState<*>, private val playing: MutableState<*>,
    private val muted: MutableState<*>, private val position: MutableState<*>, private val duration: MutableState<*>,
    private val settingsState: State<*>, private val playFlag: MutableState<*>, private val deleteDialog: MutableState<*>) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ViewerBottomControls(items, media.mediaId, media, playerState.value as ExoPlayer?, playing.value as Boolean, muted.value as Boolean,
            (position.value as Number).toLong(), (duration.value as Number).toLong(), tags, playFlag.value as Boolean,
            { id ->
                val index = items.indexOfFirst { (it as MediaItem2).mediaId == id }
                if (index >= 0) coroutineScope.launch { pager.scrollToPage(index, 0f) }
            },
            { settingsModeDetails() },
            { viewModel.toggleFavorite(media.mediaId) },
            { TopBarContentLambda.share(context, media) },
            { deleteDialog.set(true) },
            Modifier.Companion, composer, 0)
    }

    private fun settingsModeDetails() {
        detailsMode?.set(ViewerMode.Details)
    }

    /** The viewer's mode, when the content hands it over (Info switches to the details). */
    @JvmField var detailsMode: MutableState<*>? = null
}

/**
 * Delete confirmed: closes the dialog, makes the neighbour (next, else previous) current, and moves
 * the item to the trash through the view model.
 */
class ConfirmActionLambda(private val items: List<*>, private val pager: PagerState, private val viewModel: GalleryViewModel,
    private val media: MediaItem2, private val onCurrentChanged: Function1<*, *>, private val dialogVisible: MutableState<*>) : () -> Unit {
    override fun invoke() {
        dialogVisible.set(false)
        val index = items.indexOfFirst { (it as MediaItem2).mediaId == media.mediaId }
        val neighbour = (items.getOrNull(index + 1) ?: items.getOrNull(index - 1)) as MediaItem2?
        if (neighbour != null) (onCurrentChanged as (Any?) -> Any?).invoke(neighbour.mediaId)
        viewModel.moveToTrash(setOf(media.mediaId))
    }
}

/** The rename dialog's confirm button (kind 7): renames the item to the typed name and closes the dialog. */
class ConfirmButtonLambda(private val media: MediaItem2, private val viewModel: GalleryViewModel, private val nameText: MutableState<*>,
    private val visible: MutableState<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 7) throw IllegalStateException("kind $kind")
        button("Rename", {
            viewModel.renameMedia(media, nameText.value as String)
            visible.set(false)
        }, composer)
    }
}

/** Dialog slots: kind 6 = the rename dialog's Cancel button (closes it), kind 7 = its name field. */
class DialogSlotLambda(private val state: MutableState<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            6 -> button("Cancel", { state.set(false) }, composer)
            7 -> BasicTextFieldKt.BasicTextField(state.value as String, { value: Any? -> state.set(value); Unit }, Modifier.Companion, true, false,
                typeOf(composer).bodyLarge, null, null, true, 1, 1, null, null, null, null, null, composer, 0, 0, 0)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/**
 * State actions of the viewer content: 13 and 14 close the delete dialog (cancel, dismiss), 15 the
 * rename dialog, 16 the tag dialog, 17 the label dialog; 18 returns to fullscreen mode.
 */
class StateActionLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13, 14, 15 -> state.set(false)
            16, 17 -> state.set(null)
            18 -> state.set(ViewerMode.Fullscreen)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** A value reported into a state (kind 10: the strip's drag reports whether the details are being dragged). */
class StateCallbackLambda(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 10) throw IllegalStateException("kind $kind")
        state.set(value)
    }
}

/** Item actions: kind 7 saves the item's edited tags through the view model (GalleryViewModelSearch.updateMediaTags). */
class MediaActionLambda(private val kind: Int, private val viewModel: GalleryViewModel, private val media: MediaItem2) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 7) throw IllegalStateException("kind $kind")
        viewModel.updateMediaTags(media.mediaId, (value as List<*>).map { it.toString() })
    }
}

/** A label picked in the label dialog (kind 0): closes the dialog and, for an item, pages to it. */
class SelectionLambda(private val items: List<*>, private val coroutineScope: CoroutineScope, private val selected: MutableState<*>,
    private val pager: PagerState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        if (kind != 0) throw IllegalStateException("kind $kind")
        selected.set(null)
        val id = (option as? MediaItem2)?.mediaId ?: option as? Long ?: return
        val index = items.indexOfFirst { (it as MediaItem2).mediaId == id }
        if (index >= 0) coroutineScope.launch { pager.scrollToPage(index, 0f) }
    }
}

/** The bars' slide offsets: the top bar (1 enter, 2 exit) slides by its full height upwards, the bottom bar (17) downwards. */
class TopBarOffsetLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(height: Any?): Any? = when (kind) {
        1, 2 -> -(height as Int)
        else -> throw IllegalStateException("kind $kind")
    }
}

class IntOffsetLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(height: Any?): Any? = when (kind) {
        17 -> height as Int
        else -> throw IllegalStateException("kind $kind")
    }
}

/** The bars' fade (0 top, 1 bottom): the layer's alpha is the chrome alpha. */
class FadeLayerLambda(private val kind: Int, private val alpha: Float) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? {
        if (kind != 0 && kind != 1) throw IllegalStateException("kind $kind")
        (layer as GraphicsLayerScope).alpha = alpha
        return Unit
    }
}

/** The blurred backdrop's layer: shown by the animated blur alpha, faded out by the dismiss drag. */
class BlurLayerLambda(private val dismissProgress: Float, private val progress: State<*>) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? {
        (layer as GraphicsLayerScope).alpha = ((progress.value as Number).toFloat() * (1.0f - dismissProgress)).coerceIn(0.0f, 1.0f)
        return Unit
    }
}

/** The bottom scrim's layer: fades out as the dismiss animatable's value grows. */
class BottomScrimLayerLambda(private val alpha: Float, private val second: Float, private val maxPx: Float) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? {
        (layer as GraphicsLayerScope).alpha = (1.0f - alpha).coerceIn(0.0f, 1.0f)
        return Unit
    }
}

/**
 * The details strip's pointer input (the pointerInput block whose per-gesture body is the first commit's
 * SwipeGestureHandler): each gesture runs a SwipeGestureHandler over the same states, so a swipe to the right
 * slides the strip, fades the details and, let go far enough, returns to fullscreen.
 */
class DragGestureBlock(private val onDragging: Function1<*, *>, private val pan: Animatable<*, *>, private val maxPx: Float,
    private val coroutineScope: CoroutineScope, private val dismiss: Animatable<*, *>, private val onFullscreen: Function0<*>, completion: Any?) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val swipe = SwipeGestureHandler(onDragging as Function1<Any?, Any?>, pan as Animatable<Any?, Any?>, maxPx, coroutineScope,
            dismiss as Animatable<Any?, Any?>, onFullscreen as Function0<Any?>, null)
        scope.awaitEachGesture {
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> swipe.invoke(this, cont) }
        }
    }
}
