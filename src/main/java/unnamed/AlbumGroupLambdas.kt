// The album group screens' lambdas and small pieces (AlbumPickerComposables: AlbumGrid, MediaPanel,
// AlbumCreateDialog, SelectionSheet, GroupedItemsSection, ActionRow, ItemsSection): classes under the
// names the Java callers construct or read, drawing through the recovered tiles (LabeledTile,
// SelectableSummary) and the timeline's pieces in GalleryUiComponents.kt (TitleWithIcons, ActionButton,
// MediaThumbnail), as AlbumListLambdas.kt does.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.SelectAll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Runs a composable block with the composer a Java caller handed in. */
private fun compose(composer: Any?, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Any?).invoke(composer as Composer, 0)
}

/** The kind the create dialog makes: a folder album or a group of albums. */
enum class PickerKind { Album, Group }

/** The title bar's back button ([onBack]; kinds 1 and 3: ItemsSection and AlbumGrid). */
class TitleIconLambda(private val kind: Int, private val onBack: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        ActionButton(onClick = { onBack.invoke() }) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(2131820599))
        }
    }
}

/**
 * A grid of album cards (kind 2: the group cards of AlbumGrid; 0: a group's albums in ItemsSection):
 * a tap opens the entry ([onOpen] with its id), a long press selects it for the options sheet.
 */
class GridItemsLambda(
    private val kind: Int,
    private val onOpen: Function1<Any?, *>,
    private val selectedEntry: MutableState<Any?>,
    private val entries: List<*>
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        for (entry in entries.filterIsInstance<AlbumEntry>()) {
            scope.item("entry:" + entry.id, null, "entry") {
                AlbumPickerComposables.LabeledTile(entry, Modifier, { onOpen.invoke(entry.id) }, { selectedEntry.value = entry },
                    currentComposer, 0, 0)
            }
        }
    }
}

/**
 * The cover panel (MediaPanel's dialog content): the album's name and current cover, "Edit" to pick
 * another cover ([onChoose]) and "Reset" to go back to the newest item ([onReset]).
 */
class AlbumEntryLambda(
    private val entry: AlbumEntry,
    private val cover: MediaItem2?,
    private val onChoose: Function0<*>,
    private val onReset: Function0<*>,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
            Text(entry.name ?: entry.title ?: "", style = MaterialTheme.typography.titleMedium)
            if (cover != null) {
                MediaThumbnail(item = cover, modifier = Modifier.padding(vertical = 12.dp), onClick = { onChoose.invoke() })
            }
            Row {
                Text(stringResource(me.alterix.gallery.R.string.edit), modifier = Modifier.clickable { onChoose.invoke() }.padding(12.dp))
                Text(stringResource(2131821012), modifier = Modifier.clickable { onReset.invoke() }.padding(12.dp))
            }
        }
    }
}

/**
 * The create dialog's content: the kind (album or group), the name, Cancel ([onDismiss]) and Save,
 * offered once the name is not blank, which hands the trimmed name to [onCreateAlbum] or
 * [onCreateGroup] and closes the dialog.
 */
class AlbumCreateContent(
    private val kindState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val onDismiss: Function0<*>,
    private val onCreateAlbum: Function1<Any?, *>,
    private val onCreateGroup: Function1<Any?, *>,
    private val hasName: Boolean,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface).padding(16.dp)) {
            Row {
                for (option in PickerKind.values()) {
                    val chosen = kindState.value == option
                    Text(option.name, modifier = Modifier.clickable { kindState.value = option }.padding(12.dp),
                        color = if (chosen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            TextField(value = nameState.value as String, onValueChange = { nameState.value = it }, singleLine = true)
            Row {
                Text(stringResource(2131820613), modifier = Modifier.clickable { onDismiss.invoke() }.padding(12.dp))
                if (hasName) {
                    Text(stringResource(2131821019), modifier = Modifier.clickable {
                        val name = (nameState.value as String).trim()
                        if (kindState.value == PickerKind.Group) onCreateGroup.invoke(name) else onCreateAlbum.invoke(name)
                        onDismiss.invoke()
                    }.padding(12.dp))
                }
            }
        }
    }
}

/**
 * The selection sheet's content: the media grid (pinch changes the columns through [onColumns]; a tap
 * toggles an item in [selection]) under a title bar whose back button clears the selection first and
 * then closes ([onDismiss]); Done hands the selected items to [onConfirm]. [shown] is the sheet's own
 * visibility flag, read so the sheet draws only while it holds.
 */
class SelectionContent(
    private val modifier: Modifier,
    private val columns: Int,
    private val gridState: LazyGridState,
    private val onColumns: Function1<Any?, *>,
    private val items: List<*>,
    private val selectedItems: List<*>,
    private val onConfirm: Function1<Any?, *>,
    private val selection: MutableState<Any?>,
    private val shown: MutableState<Any?>,
    private val onDismiss: Function0<*>,
    private val title: String
) : (Composer, Int) -> Unit {
    private fun toggle(id: Long) {
        val current = selection.value as Set<Long>
        selection.value = if (id in current) current - id else current + id
    }

    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        if (shown.value == true) {
            val selected = selection.value as Set<Long>
            Box(modifier = modifier.fillMaxSize()) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.pinchToZoomColumns(columns, { gridState.firstVisibleItemIndex }, { onColumns.invoke(it) }),
                    state = gridState,
                    contentPadding = PaddingValues(18f, 104f, 18f, 92f)
                ) {
                    for (item in items.filterIsInstance<MediaItem2>()) {
                        item("media:" + item.mediaId, null, "media") {
                            MediaThumbnail(item = item, selected = item.mediaId in selected,
                                onClick = { toggle(item.mediaId) }, onLongClick = { toggle(item.mediaId) })
                        }
                    }
                }
                TitleWithIcons(
                    title = title,
                    alpha = 1f,
                    startIcon = {
                        ActionButton(onClick = { if (selected.isNotEmpty()) selection.value = emptySet<Long>() else onDismiss.invoke() }) {
                            Icon(if (selected.isNotEmpty()) Icons.Rounded.Close else Icons.AutoMirrored.Rounded.ArrowBack,
                                contentDescription = stringResource(2131820599))
                        }
                    },
                    subtitle = stringResource(2131821039, selected.size)
                )
                if (selectedItems.isNotEmpty()) {
                    Text(stringResource(2131820695), modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp)
                        .background(MaterialTheme.colorScheme.primary).clickable { onConfirm.invoke(selectedItems) }.padding(14.dp),
                        color = MaterialTheme.colorScheme.onPrimary)
                }
            }
        }
    }
}

/**
 * GroupedItemsSection's grid: the group cards (a tap opens the group in [openedGroup]), then the
 * albums with their check rows (a tap toggles the album's id in [selection]).
 */
class SelectedItemsLambda(
    private val entries: List<*>,
    private val selection: MutableState<Any?>,
    private val openedGroup: MutableState<Any?>,
    private val kind: Int
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val fullLine: (LazyGridItemSpanScope) -> GridItemSpan = { GridItemSpan(it.maxLineSpan) }
        for (entry in entries.filterIsInstance<AlbumEntry>()) {
            val group = entry.group
            if (group != null) {
                scope.item("group:" + entry.id, null, "group") {
                    AlbumPickerComposables.LabeledTile(entry, Modifier, { openedGroup.value = group }, null, currentComposer, 0, 0)
                }
            } else {
                scope.item("album:" + entry.id, fullLine, "album") {
                    val selected = selection.value as Set<Long>
                    AlbumPickerComposables.SelectableSummary(entry, entry.id in selected, {
                        selection.value = if (entry.id in selected) selected - entry.id else selected + entry.id
                    }, currentComposer, 0)
                }
            }
        }
    }
}

/** GroupedItemsSection's back button: leaves an opened group, else goes back ([onBack]). */
class ActionHeaderLambda(private val onBack: Function0<*>, private val openedGroup: MutableState<Any?>, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        ActionButton(onClick = { if (openedGroup.value != null) openedGroup.value = null else onBack.invoke() }) {
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(2131820599))
        }
    }
}

/**
 * GroupedItemsSection's end icons: select all (or, when all the shown albums are selected already,
 * unselect them); without the bottom bar ([showBar] false) a check hands the selection to [onDone].
 */
class SelectionBodyLambda(
    private val showBar: Boolean,
    private val selection: MutableState<Any?>,
    private val allVisibleSelected: Boolean,
    private val visibleIds: Set<*>,
    private val onDone: Function1<Any?, *>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ActionButton(onClick = {
                val current = selection.value as Set<Any?>
                selection.value = if (allVisibleSelected) current - visibleIds else current + visibleIds
            }) {
                Icon(Icons.Rounded.SelectAll, contentDescription = stringResource(2131821034))
            }
            if (!showBar) {
                ActionButton(onClick = { onDone.invoke(selection.value) }) {
                    Icon(Icons.Rounded.CheckCircle, contentDescription = stringResource(2131820695))
                }
            }
        }
    }
}

/** GroupedItemsSection's Done button: hands the selected album ids to [onDone] (kind 1). */
class ToggleLambda(private val onDone: Function1<Any?, *>, private val selection: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onDone.invoke(selection.value)
    }
}

/** An empty state: the icon, a title and a message, centred in a column. */
object EmptyStateView {
    @JvmStatic
    @Composable
    fun show(icon: ImageVector, title: String, message: String, modifier: Modifier = Modifier) {
        Column(modifier = modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null)
            Text(title, modifier = Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleMedium)
            Text(message, modifier = Modifier.padding(top = 4.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** AlbumGrid's empty state (AnimatedVisibility content while there is no group): "Nothing to show". */
object DefaultValues {
    @JvmField val emptyContent: Function3<Any?, Composer, Int, Unit> = AlbumEmptyState(0)
}

/** ActionRow's leading icon, drawn inside its bordered circle: an add sign. */
object SingletonLambdas {
    @JvmField val lambda: (Composer, Int) -> Unit = object : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) = compose(composer) {
            Icon(materialIcon("Rounded.Add"), contentDescription = null, modifier = Modifier.padding(8.dp))
        }
    }
}
