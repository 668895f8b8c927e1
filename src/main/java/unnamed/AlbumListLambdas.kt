// The albums lists' lambdas (AlbumPickerComposables: the hidden-albums list, AlbumSectionList's grid,
// title bar icons and selection bar, SelectableItem's label): classes under the names the Java callers
// construct, the composable ones drawing through the timeline's pieces in GalleryUiComponents.kt
// (MediaThumbnail, ActionButton, ActionMenu).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.SelectAll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Runs a composable block with the composer a Java caller handed in. */
private fun compose(composer: Any?, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Any?).invoke(composer as Composer, 0)
}

/**
 * The title bar's collapse fraction (derivedStateOf): 0 at the top of the list, growing with the
 * first item's scroll offset to 1 at [threshold] pixels, and 1 once the first item is scrolled away.
 * Kind 0 reads a LazyListState (the hidden albums list), 1 and 2 a LazyGridState (AlbumSectionList,
 * CollectionsScreen).
 */
class ScrollFractionLambda(private val state: Any, private val threshold: Float, private val kind: Int) : () -> Float {
    override fun invoke(): Float {
        val (index, offset) = when (kind) {
            0 -> (state as LazyListState).let { it.firstVisibleItemIndex to it.firstVisibleItemScrollOffset }
            1, 2 -> (state as LazyGridState).let { it.firstVisibleItemIndex to it.firstVisibleItemScrollOffset }
            else -> throw IllegalStateException("kind $kind")
        }
        return if (index > 0) 1f else (offset / threshold).coerceIn(0f, 1f)
    }
}

/** The grid's first visible index, read when the pinch gesture starts (kinds 1 and 5: AlbumSectionList, CollectionsScreen). */
class GridScrollLambda(private val gridState: LazyGridState, private val kind: Int) : () -> Int {
    override fun invoke(): Int = gridState.firstVisibleItemIndex
}

/**
 * The hidden-albums list (LazyColumn content): one ItemRow per album, marked when its id is in the
 * hidden set; a tap hides a shown album or shows a hidden one again.
 */
class SelectionStateLambda(
    private val albums: State<*>,
    private val viewModel: GalleryViewModel,
    private val hiddenIds: State<*>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = (albums.value as? List<*>).orEmpty().filterIsInstance<MediaItem>()
        val hidden = (hiddenIds.value as? Collection<*>).orEmpty()
        for (album in list) {
            val excluded = album.id in hidden
            // A plain (item scope, composer, changed) block: a composable lambda here is a ComposableLambdaImpl, whose arity check fails.
            scope.item("album:" + album.id, null, AlbumTabSlots.item { c ->
                AlbumPickerComposables.ItemRow(album, excluded, { viewModel.setAlbumHidden(album.id, !excluded) }, c, 0)
            })
        }
    }
}

/**
 * AlbumSectionList's grid: the folder header (when the page has one; [onSectionClick] dismisses it),
 * then date headers (full line) and media cells. While nothing is selected a tap opens the item
 * ([onOpen] with its id); a long press, or a tap while selecting, toggles it in [selection].
 * [gridState] and [scrollBehavior] are the caller's and are handed through unread.
 */
class GridContentLambda(
    private val header: SectionData?,
    private val entries: List<*>,
    private val onSectionClick: Function0<*>?,
    private val gridState: LazyGridState?,
    private val scrollBehavior: TopAppBarScrollBehavior?,
    private val onOpen: Function1<Any?, *>?,
    private val selection: MutableState<Any?>
) : (LazyGridScope) -> Unit {
    private fun toggle(id: Long) {
        val current = selection.value as Set<Long>
        selection.value = if (id in current) current - id else current + id
    }

    override fun invoke(scope: LazyGridScope) {
        val fullLine: (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) -> GridItemSpan = { GridItemSpan(it.maxLineSpan) }
        if (header != null) {
            scope.item("header", fullLine, "header") {
                AlbumPickerComposables.SectionHeader(header, Modifier, onSectionClick ?: {}, currentComposer, 0)
            }
        }
        for (entry in entries) {
            when (entry) {
                is GridHeader -> scope.item("date:" + entry.title, fullLine, "date") {
                    Text(entry.title, modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
                }
                is GridMedia -> scope.item("media:" + entry.item.id, null, "media") {
                    val selected = entry.item.id in (selection.value as Set<Long>)
                    MediaThumbnail(
                        item = entry.item,
                        selected = selected,
                        onClick = { ItemSelectionAction(selection.value, { item: MediaItem2 -> toggle(item.id) }, entry, onOpen ?: {}, 1).invoke() },
                        onLongClick = { toggle(entry.item.id) }
                    )
                }
            }
        }
    }
}

/** The title bar's start icon: close (clears the selection) while selecting, else back ([onNavigate]). */
class NavigationIconLambda(private val onNavigate: Function0<*>, private val selection: MutableState<Any?>, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        if ((selection.value as Set<*>).isNotEmpty()) {
            ActionButton(onClick = { selection.value = emptySet<Long>() }) { Icon(Icons.Rounded.Close, contentDescription = null) }
        } else {
            ActionButton(onClick = { onNavigate.invoke() }) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(2131820599))
            }
        }
    }
}

/**
 * The title bar's end icon: select all while selecting; else a menu whose item switches grouping
 * by date ([onGroupByDateChange] with the new value; checked while grouped).
 */
class TopBarActionsLambda(
    private val items: List<*>,
    private val onGroupByDateChange: Function1<Any?, *>,
    private val groupByDate: Boolean,
    private val selection: MutableState<Any?>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        if ((selection.value as Set<*>).isNotEmpty()) {
            ActionButton(onClick = { selection.value = items.filterIsInstance<MediaItem2>().map { it.id }.toSet() }) {
                Icon(Icons.Rounded.SelectAll, contentDescription = null)
            }
        } else {
            var expanded by remember { mutableStateOf(false) }
            Box {
                ActionButton(onClick = { expanded = true }) { Icon(Icons.Rounded.MoreVert, contentDescription = stringResource(2131820785)) }
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    DropdownMenuItem(
                        text = { Text(stringResource(2131820791)) },
                        onClick = {
                            onGroupByDateChange.invoke(!groupByDate)
                            expanded = false
                        },
                        trailingIcon = if (groupByDate) ({ Icon(Icons.Rounded.CheckCircle, contentDescription = null) }) else null
                    )
                }
            }
        }
    }
}

/**
 * The selection bar (AnimatedVisibility content): share gets the selected items, cut (move) and
 * copy their ids, each through ItemIdsLoadingLambda (0, 2, 3), which then ends the selection;
 * delete stages the items in [pendingTrash] for the confirmation dialog.
 */
class SelectionBarLambda(
    private val onShare: Function1<Any?, *>,
    private val selectedItems: List<*>,
    private val onMove: Function1<Any?, *>,
    private val onCopy: Function1<Any?, *>,
    private val selection: MutableState<Any?>,
    private val pendingTrash: MutableState<Any?>,
    private val kind: Int
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = compose(composer) {
        val share = ItemIdsLoadingLambda(0, onShare, selection, selectedItems)
        val move = ItemIdsLoadingLambda(2, onMove, selection, selectedItems)
        val copy = ItemIdsLoadingLambda(3, onCopy, selection, selectedItems)
        ActionMenu(
            onCut = { share.invoke() },
            onCopy = { move.invoke() },
            onPaste = { copy.invoke() },
            onDelete = { pendingTrash.value = selectedItems },
            modifier = Modifier,
            enabled = true,
            visible = true
        )
    }
}

/** SelectableItem's surface content: the icon and the label in a row. */
class LabelContent(private val icon: ImageVector, private val label: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Row(modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null)
            Text(label, modifier = Modifier.padding(start = 8.dp), style = MaterialTheme.typography.labelLarge)
        }
    }
}

/** A click forwarded to the caller's action (CountCard's row). */
class ClickHandler(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}

/** Looks a media id up in the view model's media (the label and collection pages list their ids; kinds 5 and 6). */
class MediaFilter(private val viewModel: GalleryViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(id: Any?): Any? = viewModel.findMedia((id as Number).toLong())
}

/** The search bar's start icon (CollectionsScreen): a search button running [onSearch] (kind 2). */
class SearchBarIcon(private val kind: Int, private val onSearch: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        ActionButton(onClick = { onSearch.invoke() }) { Icon(Icons.Rounded.Search, contentDescription = null) }
    }
}

/**
 * CreateDialog's content: the name field, Cancel ([onDismiss]) and Save, offered once the name is not
 * blank ([canConfirm]): a group's name goes to [onCreated], an album's to [onConfirm]; then the dialog
 * closes. [items] are the entries the dialog was opened for, handed through unread.
 */
class CreateDialogBody(
    private val source: PickerKind,
    private val items: List<*>,
    private val onConfirm: Function1<Any?, *>,
    private val nameState: MutableState<Any?>,
    private val onDismiss: Function0<*>,
    private val onCreated: Function1<Any?, *>,
    private val canConfirm: Boolean,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
            TextField(value = nameState.value as String, onValueChange = { nameState.value = it }, singleLine = true)
            Row {
                Text(stringResource(2131820613), modifier = Modifier.clickable { onDismiss.invoke() }.padding(12.dp))
                if (canConfirm) {
                    Text(stringResource(2131821019), modifier = Modifier.clickable {
                        val name = (nameState.value as String).trim()
                        if (source == PickerKind.Group) onCreated.invoke(name) else onConfirm.invoke(name)
                        onDismiss.invoke()
                    }.padding(12.dp))
                }
            }
        }
    }
}
