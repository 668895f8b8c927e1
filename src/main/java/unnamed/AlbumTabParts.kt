// App parts of the albums tab (AlbumPickerComposables.AlbumPickerScreen) and the all-albums screen
// (AlbumPickerComposables.renderSortedItems): the readers of their remembered states, the sheets
// they open (album options, add to group, cover, shortcut editor) and the small content lambdas.
// The options, cover and items sheets are the recovered composables PhotoPickerSheet, MediaPanel and
// AlbumCoverPickerContent under the names these screens call.
@file:JvmName("AlbumTabParts")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.AndroidDialog_androidKt

// ---- Remembered states of the albums tab, read by value ----

/** The title's collapse offset (px) derived from the list scroll. */
fun readCollapseOffset(state: State<*>): Float = (state.value as Number).toFloat()

/** The title's offset (px) the album grid reports through its scroll callback. */
fun readGridOffset(state: State<*>): Float = (state.value as Number).toFloat()

fun isShortcutEditorShown(state: State<*>): Boolean = state.value as Boolean

fun isCreateAlbumShown(state: State<*>): Boolean = state.value as Boolean

/** The entry whose options sheet is open; null while closed. Likewise the next three sheets. */
fun readOptionsEntry(state: State<*>): AlbumEntry? = state.value as AlbumEntry?

fun readGroupEntry(state: State<*>): AlbumEntry? = state.value as AlbumEntry?

fun readCoverEntry(state: State<*>): AlbumEntry? = state.value as AlbumEntry?

fun readOpenedEntry(state: State<*>): AlbumEntry? = state.value as AlbumEntry?

/** The hidden ("flagged") album ids the view model's flagged flow holds. */
fun readFlaggedIds(state: State<*>): Set<Long> = (state.value as? Collection<*>).orEmpty().filterIsInstance<Long>().toSet()

// ---- Sheets under the names the two screens call ----

/** The album options sheet (PhotoPickerSheet): pin, hide/show, add to group, remove from group, trash, cover, delete group. */
fun AlbumOptionsSheet(entry: AlbumEntry, pinned: Boolean, hidden: Boolean, inGroup: Boolean, onDismiss: Function0<*>, onPin: Function0<*>,
    onToggleHidden: Function0<*>, onAddToGroup: Function0<*>, onRemoveFromGroup: Function0<*>?, onTrash: Function0<*>, onCover: Function0<*>,
    onDeleteGroup: Function0<*>, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
    AlbumPickerComposables.PhotoPickerSheet(entry, pinned, hidden, inGroup, onDismiss, onPin, onToggleHidden, onAddToGroup, onRemoveFromGroup,
        onTrash, onCover, onDeleteGroup, composer, changed, changed1, defaults)

fun albumActionsSheet(entry: AlbumEntry, pinned: Boolean, hidden: Boolean, inGroup: Boolean, onDismiss: Function0<*>, onPin: Function0<*>,
    onToggleHidden: Function0<*>, onAddToGroup: Function0<*>, onRemoveFromGroup: Function0<*>?, onTrash: Function0<*>, onCover: Function0<*>,
    onDeleteGroup: Function0<*>, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
    AlbumOptionsSheet(entry, pinned, hidden, inGroup, onDismiss, onPin, onToggleHidden, onAddToGroup, onRemoveFromGroup, onTrash, onCover,
        onDeleteGroup, composer, changed, changed1, defaults)

/** The cover panel (MediaPanel): the current cover, "choose from the album" and "reset to newest". */
fun CoverPickerSheet(entry: AlbumEntry, cover: MediaItem2?, onDismiss: Function0<*>, onChoose: Function0<*>, onReset: Function0<*>,
    composer: Composer, changed: Int) = AlbumPickerComposables.MediaPanel(entry, cover, onDismiss, onChoose, onReset, composer, changed)

fun coverPickerDialog(entry: AlbumEntry, cover: MediaItem2?, onDismiss: Function0<*>, onChoose: Function0<*>, onReset: Function0<*>,
    composer: Composer, changed: Int) = CoverPickerSheet(entry, cover, onDismiss, onChoose, onReset, composer, changed)

/** The album's items to pick a cover from (AlbumCoverPickerContent). */
fun albumItemsSheet(title: String, items: java.util.ArrayList<*>, columns: Int, onColumns: Function1<*, *>, onDismiss: Function0<*>,
    onPick: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) =
    AlbumPickerComposables.AlbumCoverPickerContent(title, items, columns, onColumns, onDismiss, onPick, modifier, composer, changed)

/**
 * Adds the album to one of the user's groups (a tap on the group calls onAdd with it) or creates a
 * new group under the typed name holding the album (onCreate with the name). Cancel closes.
 */
@Composable
fun AddToGroupSheet(entry: AlbumEntry, groups: List<*>, onDismiss: () -> Unit, onAdd: (Any?) -> Unit, onCreate: (Any?) -> Unit) {
    var name by remember { mutableStateOf("") }
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = entry.title ?: entry.name ?: "")
            for (group in groups) {
                val mediaGroup = group as MediaGroup
                // A group already holding this album is not offered again.
                if (entry.id in mediaGroup.albumIds) continue
                Text(text = mediaGroup.name, modifier = Modifier.clickable { onAdd(mediaGroup) }.padding(vertical = 10.dp))
            }
            TextField(value = name, onValueChange = { name = it }, singleLine = true)
            Row {
                Text(text = stringResource(2131820613), modifier = Modifier.clickable { onDismiss() }.padding(12.dp))
                if (name.isNotBlank()) {
                    Text(text = stringResource(2131820695), modifier = Modifier.clickable { onCreate(name.trim()) }.padding(12.dp))
                }
            }
        }
    }
    AndroidDialog_androidKt.Dialog(onDismiss, null, content as Any as Function2<Any?, Any?, Any?>, currentComposer, 0, 0)
}

@Composable
fun moveToGroupDialog(entry: AlbumEntry, groups: List<*>, onDismiss: () -> Unit, onAdd: (Any?) -> Unit, onCreate: (Any?) -> Unit) =
    AddToGroupSheet(entry, groups, onDismiss, onAdd, onCreate)

/**
 * The shortcut editor: every group and shortcut entry, then the albums, each with a check box that
 * is on for the ids shown as shortcuts now. Done saves the checked ids (onSave) and closes.
 */
@Composable
fun ShortcutEditorSheet(entries: List<*>, buckets: List<*>, shortcutIds: Set<*>, onSave: (Any?) -> Unit, onDismiss: () -> Unit) {
    var checked by remember { mutableStateOf(shortcutIds.filterIsInstance<Long>().toSet()) }
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            for (item in entries + buckets) {
                val entry = item as AlbumEntry
                val isChecked = entry.id in checked
                val toggle = { checked = if (isChecked) checked - entry.id else checked + entry.id }
                Row(modifier = Modifier.clickable { toggle() }) {
                    CheckboxKt.Checkbox(isChecked, { _: Boolean -> toggle() }, Modifier, true, null, currentComposer, 0, 0)
                    Text(text = entry.title ?: entry.name ?: "")
                }
            }
            Row {
                Text(text = stringResource(2131820613), modifier = Modifier.clickable { onDismiss() }.padding(12.dp))
                Text(text = stringResource(2131820695), modifier = Modifier.clickable {
                    // Saved in the order the editor lists them.
                    onSave((entries + buckets).map { (it as AlbumEntry).id }.filter { it in checked })
                    onDismiss()
                }.padding(12.dp))
            }
        }
    }
    AndroidDialog_androidKt.Dialog(onDismiss, null, content as Any as Function2<Any?, Any?, Any?>, currentComposer, 0, 0)
}

// ---- Small lambdas of the two screens ----

/** How far the title has collapsed (0 at the top, 1 once [heightPx] is scrolled or the first item is gone). */
private fun collapseFraction(firstIndex: Int, offsetPx: Int, heightPx: Float): Float =
    if (firstIndex > 0 || heightPx <= 0f) 1f else (offsetPx / heightPx).coerceIn(0f, 1f)

/** Derived title collapse of a sheet over its grid (kind 3: the selection sheet). */
class DerivedOffset(private val state: LazyGridState, private val heightPx: Float, private val kind: Int) : Function0<Float> {
    override fun invoke(): Float = collapseFraction(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset, heightPx)
}

/** Derived title collapse of the all-albums screen: reads the grid or the list, whichever the layout mode shows. */
class ScrollOffsetCalculator(private val gridState: LazyGridState, private val heightPx: Float, private val listState: LazyListState,
    private val layoutMode: State<*>, private val kind: Int) : Function0<Float> {
    override fun invoke(): Float = if (layoutMode.value == LayoutMode.Grid) {
        collapseFraction(gridState.firstVisibleItemIndex, gridState.firstVisibleItemScrollOffset, heightPx)
    } else {
        collapseFraction(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset, heightPx)
    }
}

/** Slide offsets of the selection bar: 20 enters from below its full height, 21 leaves the same way. */
class SlideOffsets(private val kind: Int) : Function1<Any?, Any?> {
    // IntSize and IntOffset are packed longs (height / y in the low 32 bits).
    override fun invoke(size: Any?): Any? = IntOffset.pack(0, IntOffset.getY((size as Number).toLong()))
}

/** Empty state shown while a list is empty: kind 0 items ("Nothing to show"), 1 albums ("No albums found"). */
class AlbumEmptyState(private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val text = StringResources_androidKt.stringResource(if (kind == 1) 2131821081 else 2131820914, composer, 0)
        TextKt.Text(text, Modifier, Color.Unspecified, TextUnit.Unspecified, null, TextUnit.Unspecified, null, TextUnit.Unspecified, 1, true,
            Int.MAX_VALUE, 1, null, composer, 0, 0, (1 shl 5) or (1 shl 16))
    }
}

/** The album picker's selection badge (AnimatedContent over the selected flag): a check while selected. */
class SelectionBadgeContent : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, selected: Any?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(if (selected == true) 1 else 0)
        if (selected == true) {
            IconKt.Icon(Icons.Rounded.CheckCircle, null, Modifier, Color.Unspecified, composer, 0, 0)
        }
        composer.endReplaceGroup()
    }
}
