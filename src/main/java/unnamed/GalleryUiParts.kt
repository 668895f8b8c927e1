// App classes and members that GalleryUiComponents.kt (the photo timeline: grid, selection,
// fast-scroll handle, delete dialog) calls.
@file:JvmName("GalleryUiParts")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.unit.dp
import coil3.compose.SingletonAsyncImagePainterKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** A section header of the timeline grid: the date group's title, spanning a whole line. */
data class GridHeader(val title: String)

/** One media cell of the timeline grid, carrying the title of the section it belongs to. */
data class GridMedia(val item: MediaItem2, val title: String)

/** The host's back action, handed to the timeline screen and on to its grid. */
typealias ItemHost = () -> Unit

/** The shared multi-selection the thumbnails read; nothing is selected unless a screen provides one. */
val LocalGallerySelection: ProvidableCompositionLocal<SelectionState> =
    CompositionLocalKt.staticCompositionLocalOf { SelectionState.NONE }

/** True while selection mode is on. */
val SelectionState.isSelecting: Boolean get() = active

/** A date group's header text. */
val DateGroup.title: String get() = label

/** The file path of a media item (its absolute path in the external storage). */
val MediaItem2.path: String get() = absolutePath

/** The stored grid size (columns) of the photo timeline. */
val ConfigFlags.gridColumns: Int get() = galleryGridSize

/** The albums chosen for the photo timeline (used when albumFilter is the chosen-albums mode). */
val ConfigFlags.albumIds: Set<Long> get() = photoTimelineAlbumIds

/** Which media the photo timeline shows: camera/Photos folders, all, or the chosen albums. */
val ConfigFlags.albumFilter: PhotoTimelineAlbumMode get() = photoTimelineAlbumMode

/** The thumbnail painter of a media item: Coil's painter over the item's content uri (decoded once per uri). */
@Composable
fun rememberMediaPainter(item: MediaItem2): Painter =
    SingletonAsyncImagePainterKt.rememberAsyncImagePainter(item.uri, currentComposer, 0)

/**
 * Pinch to change the number of grid columns: spreading two fingers by a quarter shows one column
 * fewer (bigger cells), pinching them to four fifths one more, within 2..5. One change per gesture.
 */
fun Modifier.pinchToZoomColumns(columns: Int, firstVisibleIndex: () -> Int, onColumnsChange: (Int) -> Unit): Modifier {
    val block: suspend PointerInputScope.() -> Unit = {
        eachGesture {
            var pressed = awaitPressed()
            while (pressed.size in 1..1) {
                pressed = awaitPointerEvent().changes.filter { it.pressed }
            }
            if (pressed.size >= 2) {
                val startDistance = distance(pressed[0], pressed[1])
                // The grid position at the start of the gesture; the new column count keeps it.
                val anchor = firstVisibleIndex()
                while (pressed.size >= 2 && startDistance > 0f) {
                    val zoom = distance(pressed[0], pressed[1]) / startDistance
                    val target = when {
                        zoom >= 1.25f -> columns - 1
                        zoom <= 0.8f -> columns + 1
                        else -> columns
                    }.coerceIn(2, 5)
                    if (target != columns && anchor >= 0) {
                        onColumnsChange(target)
                        break
                    }
                    pressed = awaitPointerEvent().changes.filter { it.pressed }
                }
            }
        }
    }
    return SuspendingPointerInputFilterKt.pointerInput(this, columns, block as Function2<Any?, Continuation<Unit>, Any?>)
}

/** Runs the decoder for each gesture, waiting after each run until every pointer is up. */
private suspend fun PointerInputScope.eachGesture(decoder: suspend AwaitPointerEventScope.() -> Unit) {
    val context = currentCoroutineContext()
    awaitPointerEventScope {
        while (context.isActive) {
            decoder()
            while (currentEvent.changes.any { it.pressed }) {
                awaitPointerEvent(PointerEventPass.Final)
            }
        }
    }
}

/**
 * The pressed pointers once at least one is down: those of the current event, else of the next
 * event with a press (as Compose's awaitFirstDown waits), so each gesture loop suspends until a touch.
 */
private suspend fun AwaitPointerEventScope.awaitPressed(): List<PointerInputChange> {
    var pressed = currentEvent.changes.filter { it.pressed }
    while (pressed.isEmpty()) {
        pressed = awaitPointerEvent().changes.filter { it.pressed }
    }
    return pressed
}

private fun distance(a: PointerInputChange, b: PointerInputChange): Float {
    val dx = Offset.getX(a.position) - Offset.getX(b.position)
    val dy = Offset.getY(a.position) - Offset.getY(b.position)
    return Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
}

/**
 * The timeline's fast-scroll handle over the grid content: dragging it scrolls the grid by the
 * dragged distance and reports true while dragging (false once released). The current section's
 * label shows beside the handle while dragging, and always when the sections are few (not collapsed).
 */
@Composable
fun ItemSummary(
    sectionHeader: LazyGridState,
    collapsed: Boolean,
    modifier: Modifier,
    label: () -> String?,
    onToggle: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    content()
    var dragging by remember { mutableStateOf(false) }
    val drag: suspend PointerInputScope.() -> Unit = {
        eachGesture {
            var change: PointerInputChange? = awaitPressed().first()
            if (change != null) {
                dragging = true
                onToggle(true)
                var last = Offset.getY(change.position)
                while (change != null) {
                    val y = Offset.getY(change.position)
                    sectionHeader.dispatchRawDelta(y - last)
                    last = y
                    change = awaitPointerEvent().changes.firstOrNull { it.pressed }
                }
                dragging = false
                onToggle(false)
            }
        }
    }
    Box(modifier = SuspendingPointerInputFilterKt.pointerInput(modifier, sectionHeader, drag as Function2<Any?, Continuation<Unit>, Any?>)) {
        val text = label()
        if (text != null && (dragging || !collapsed)) {
            Text(text = text, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
        }
    }
}

/**
 * A confirmation dialog: title, message and one text button per action; dismissing (back or
 * outside) calls onDismiss. The icon, when given, shows above the title.
 */
@Composable
fun ActionDialog(title: String, message: String, actions: List<DialogAction>, onDismiss: () -> Unit, icon: (@Composable () -> Unit)?) {
    val buttons: @Composable () -> Unit = {
        Row {
            for (action in actions) {
                Text(
                    text = action.label,
                    modifier = Modifier.clickable { action.onClick.invoke() }.padding(horizontal = 12.dp, vertical = 8.dp)
                )
            }
        }
    }
    val titleSlot: @Composable () -> Unit = {
        icon?.invoke()
        Text(text = title)
    }
    val textSlot: @Composable () -> Unit = { Text(text = message) }
    // Mask bits of the Java form: 2 modifier, 3 dismissButton, 4 icon and 7-13 shape, colours, tonal
    // elevation and properties take their defaults (16284, as WidgetConfigUi's dialog).
    AndroidAlertDialog_androidKt.AlertDialog(onDismiss, buttons, Modifier, null, titleSlot, textSlot, null, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, null, currentComposer, 0,
        (1 shl 2) or (1 shl 3) or (1 shl 4) or (0x7F shl 7))
}

/** An album as the MediaStore query reads it: path (or id), display name, bucket id and cover. */
data class RawAlbum(
    @JvmField val rawPathOrId: String,
    @JvmField val albumDisplayName: String,
    @JvmField val albumBuckedId: Long,
    @JvmField val thumbnailUri: Uri?
)

/** An album as the screens show it (see toUiModel). */
data class UiAlbum(
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val bucketId: Long,
    @JvmField val thumbnailUri: Uri?
)
