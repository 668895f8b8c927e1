/*
 * Compose pieces for a grouped media grid screen. GalleryScreen collects groups, albums and UI
 * state from GalleryViewModel, filters the groups by album, and flattens them into one list of
 * GridHeader and GridMedia entries. That list and one LazyGridState are shared by ItemSection,
 * SelectionToolbar and the collapsing header from CountedDialog, so the header size, the floating
 * group banner and the side summary all read the same scroll position. Selection is a set of ids
 * held in GalleryScreen: tiles and headers add or toggle ids through callbacks, and the bottom
 * ActionMenu and a confirm dialog act on the selected items. Small helpers run pointer-gesture
 * loops, queue a unique WorkManager download, detect camera folders and map albums.
 */
@file:JvmName("GalleryUiComponents")

package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.ContentCut
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.SelectAll
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import me.alterix.gallery.ai.work.AiModelDownloadWorker
import unnamed.MediaItem2 as MediaItem

/** TitleWithIcons under the name the search and album screens call. */
/** TitleWithIcons under the name CollectionsScreen calls. */
@Composable
fun searchBar(title: String, alpha: Float, modifier: Modifier = Modifier, startIcon: (@Composable () -> Unit)? = null, subtitle: String? = null,
    subtitleOnTop: Boolean = false, endIcon: @Composable () -> Unit = {}) = TitleWithIcons(title, alpha, modifier, startIcon, subtitle, subtitleOnTop, endIcon)

/**
 * Same pass-through to TitleWithIcons as searchBar and header, with identical defaults.
 */
@Composable
fun topBar(title: String, alpha: Float, modifier: Modifier = Modifier, startIcon: (@Composable () -> Unit)? = null, subtitle: String? = null,
    subtitleOnTop: Boolean = false, endIcon: @Composable () -> Unit = {}) = TitleWithIcons(title, alpha, modifier, startIcon, subtitle, subtitleOnTop, endIcon)

/** TitleWithIcons under the name the trash sheet (AlbumPickerComposables.SelectionSheet) calls. */
@Composable
fun header(title: String, alpha: Float, modifier: Modifier = Modifier, startIcon: (@Composable () -> Unit)? = null, subtitle: String? = null,
    subtitleOnTop: Boolean = false, endIcon: @Composable () -> Unit = {}) = TitleWithIcons(title, alpha, modifier, startIcon, subtitle, subtitleOnTop, endIcon)

/**
 * Header row whose size follows alpha, which GalleryScreen passes as a collapse fraction. At 0 the
 * title is 38sp with 22dp vertical padding, and at 1 it is 24sp with 12dp. alpha is not clamped
 * here, so values outside 0..1 keep scaling linearly.
 */
@Composable
fun TitleWithIcons(
    title: String,
    alpha: Float,
    modifier: Modifier = Modifier,
    startIcon: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    subtitleOnTop: Boolean = false,
    endIcon: @Composable () -> Unit = {}
) {
    // Worked example: alpha 0.5 gives 38 - 7 = 31sp, and the padding below gives 22 - 5 = 17dp.
    val textSize = (38f - 14f * alpha)

    // The background is 96% opaque, so grid content passing under the header shows only faintly.
    // animateContentSize smooths height changes as the padding and text shrink.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background.copy(alpha = 0.96f))
            .animateContentSize()
            .padding(horizontal = 16.dp, vertical = (22f - 10f * alpha).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        startIcon?.invoke()
        // The weight gives the text column whatever space the start and end icons leave. A long
        // title is then cut at one line rather than pushing the icons off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                maxLines = 1,
                style = MaterialTheme.typography.headlineLarge.copy(
                    fontSize = textSize.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            // The subtitle shows when subtitleOnTop forces it, or while alpha is below 0.65, that
            // is while the header is still mostly expanded. With alpha 0.7 it is hidden unless
            // forced.
            if (subtitle != null && (subtitleOnTop || alpha < 0.65f)) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        endIcon()
    }
}

/**
 * Pill-shaped text label with an optional close button. The button animates in and out with
 * visible, and it reacts to presses only when dismissible is true. OptionalMessage relies on the
 * defaults, so the close button never shows there.
 */
@Composable
fun MessageBanner(
    message: String,
    modifier: Modifier,
    visible: Boolean = false,
    dismissible: Boolean = false,
    onDismiss: () -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = message,
            modifier = Modifier
                .clip(RoundedCornerShape(18.dp))
                .background(MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.92f))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + scaleIn(initialScale = 0.86f),
            exit = fadeOut() + scaleOut(targetScale = 0.86f)
        ) {
            IconButton(onClick = onDismiss, enabled = dismissible) {
                Icon(Icons.Rounded.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Square 42dp icon button on a rounded filled background. CountedDialog uses it for its start and
 * end header actions.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 2.dp)
            .size(42.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerHighest),
        content = content
    )
}

/**
 * Square tile for one media item. It looks selected when the caller says so, or when the shared
 * LocalGallerySelection is selecting and holds this id, so either source of selection state can
 * highlight it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MediaThumbnail(
    item: MediaItem,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    focused: Boolean = false,
    onClick: () -> Unit,
    onLongClick: () -> Unit = {}
) {
    val selection = LocalGallerySelection.current
    val selectionActive = selection.isSelecting
    val isSelected = selected || (selectionActive && selection.selectedIds.contains(item.id))
    // The check badge shows on a focused tile, or on every tile while LocalGallerySelection is
    // selecting. It is white when unselected and primary when selected.
    val showCheck = focused || selectionActive
    // A selected picture shrinks to 88%, which leaves a margin that exposes the 3dp primary border
    // drawn on the outer box.
    val scale by animateFloatAsState(
        targetValue = if (isSelected) 0.88f else 1f,
        label = "thumbnailSelectionScale"
    )
    Box(
        modifier = modifier
            .padding(2.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerLow)
            .border(
                width = if (isSelected) 3.dp else 0.dp,
                color = if (isSelected) MaterialTheme.colorScheme.primary else Color.White,
                shape = RoundedCornerShape(4.dp)
            )
            // While selecting, a long press acts like a normal click.
            .combinedClickable(
                onLongClick = if (selectionActive) onClick else onLongClick,
                onClick = onClick
            )
    ) {
        Image(
            painter = rememberMediaPainter(item),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .scale(scale)
                .clip(RoundedCornerShape(if (isSelected) 6.dp else 0.dp)),
            contentScale = ContentScale.Crop
        )
        // The play icon moves to the bottom-start corner on favourites, because the heart takes
        // bottom-end and they would otherwise overlap.
        if (item.type == MediaType.VIDEO) {
            Icon(
                Icons.Rounded.PlayArrow,
                contentDescription = null,
                modifier = Modifier
                    .align(if (item.isFavorite) Alignment.BottomStart else Alignment.BottomEnd)
                    .padding(8.dp)
                    .size(24.dp),
                tint = Color.DarkGray.copy(alpha = 0.8f)
            )
        }
        if (item.isFavorite) {
            // Only the heart carries a content description, from a string resource. The play and
            // check icons pass null.
            Icon(
                Icons.Rounded.Favorite,
                contentDescription = stringResource(2131820775),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(7.dp)
                    .size(22.dp),
                tint = Color(0xFFE53935)
            )
        }
        AnimatedVisibility(
            visible = showCheck,
            modifier = Modifier.align(Alignment.TopEnd),
            enter = fadeIn() + scaleIn(initialScale = 0.72f),
            exit = fadeOut() + scaleOut(targetScale = 0.72f)
        ) {
            Icon(
                Icons.Rounded.CheckCircle,
                contentDescription = null,
                modifier = Modifier.padding(6.dp).size(22.dp),
                tint = if (isSelected) MaterialTheme.colorScheme.primary else Color.White
            )
        }
    }
}

/**
 * Floating pill of four LabeledIconButtons. Each callback fires from the button drawn with the
 * icon next to it in the calls: onCut from Share, onCopy from ContentCut, onPaste from ContentCopy
 * and onDelete from Delete. enabled gates only the second button and visible only the third; the
 * first and fourth are always enabled.
 */
@Composable
fun ActionMenu(
    onCut: () -> Unit,
    onCopy: () -> Unit,
    onPaste: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    visible: Boolean
) {
    // navigationBarsPadding keeps the bar above the system navigation bar. The outer padding comes
    // before clip and background, so the pill is inset 40dp from each side.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = 40.dp, end = 40.dp, bottom = 16.dp)
            .clip(RoundedCornerShape(32.dp))
            .background(MaterialTheme.colorScheme.surfaceContainerHighest)
            .height(60.dp)
            .animateContentSize()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabeledIconButton(
            icon = Icons.Rounded.Share,
            label = stringResource(2131821063),
            onClick = onCut
        )
        LabeledIconButton(
            icon = Icons.Rounded.ContentCut,
            label = stringResource(2131820666),
            onClick = onCopy,
            enabled = enabled
        )
        LabeledIconButton(
            icon = Icons.Rounded.ContentCopy,
            label = stringResource(2131820653),
            onClick = onPaste,
            enabled = visible
        )
        LabeledIconButton(
            icon = Icons.Rounded.Delete,
            label = stringResource(2131820670),
            onClick = onDelete
        )
    }
}

/**
 * Full grid screen. onSelect receives a tapped item when nothing is selected. onShare, onOpen and
 * onDelete receive the current selection from the bottom bar, while onCopy receives items only
 * after the delete dialog is confirmed. content learns whether any scrolling is in progress,
 * onFilter whether selection mode is on, and onMove, onRename and onSort run from the idle header
 * buttons.
 */
@Composable
fun GalleryScreen(
    viewModel: GalleryViewModel,
    metrics: PaddingValues,
    state: SelectionState,
    onBack: ItemHost,
    onSelect: (MediaItem) -> Unit,
    onOpen: (List<MediaItem>) -> Unit,
    onShare: (List<MediaItem>) -> Unit,
    onDelete: (List<MediaItem>) -> Unit,
    onCopy: (List<MediaItem>) -> Unit,
    onMove: () -> Unit,
    onRename: () -> Unit,
    onSort: () -> Unit,
    onFilter: (Boolean) -> Unit,
    content: (Boolean) -> Unit
) {
    val mediaGroups by viewModel.mediaGroups.collectAsState()
    val isLoaded by viewModel.isLoaded.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val albums by viewModel.albums.collectAsState()
    // The column count is clamped to 2..5 whatever the view model holds; for example, 7 becomes 5.
    // Pinch gestures report new counts back through setGridColumns.
    val columns = uiState.gridColumns.coerceIn(2, 5)

    // Camera/Photos albums stand in when no albums are chosen; the set only serves as a key below.
    val visibleAlbumIds = remember(albums, uiState.albumIds) {
        if (uiState.albumIds.isEmpty()) {
            albums
                .filter { isCameraOrPhotosPath(it.relativePath) || isCameraOrPhotosPath(it.path) }
                .map { it.id }
                .toSet()
        } else {
            uiState.albumIds
        }
    }
    // Filters each group by the ordinal of albumFilter: 0 keeps items under a DCIM or Photos
    // folder, 1 keeps everything, and 2 keeps items whose albumId is in uiState.albumIds. Any
    // other ordinal throws.
    val filteredGroups = remember(mediaGroups, uiState.albumFilter, visibleAlbumIds) {
        mediaGroups.mapNotNull { group ->
            val items = group.items.filter { item ->
                when (uiState.albumFilter.ordinal) {
                    0 -> isCameraOrPhotosPath(item.relativePath) || isCameraOrPhotosPath(item.path)
                    1 -> true
                    2 -> uiState.albumIds.contains(item.albumId)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Groups left empty are dropped, so no header appears without items beneath it.
            group.copy(items = items).takeIf { items.isNotEmpty() }
        }
    }
    // Flattens the groups in grid order, each header followed by its items, and tags every
    // GridMedia with its group's title. Groups A with two items and B with one give [H(A), M, M,
    // H(B), M], where index 3 is B's header. SelectionToolbar lays out exactly this list by index,
    // so these indices equal LazyGridState indices, which currentHeader and ItemSection rely on.
    val gridEntries: List<Any> = remember(filteredGroups) {
        filteredGroups.flatMap { group ->
            listOf(GridHeader(group.title)) + group.items.map { GridMedia(it, group.title) }
        }
    }

    val gridState = rememberLazyGridState()
    val collapseDistance = with(LocalDensity.current) { 104.dp.toPx() }
    // Collapse runs from 0 to 1. Once the first entry has scrolled away it is 1; otherwise it is
    // the scroll offset divided by 104dp in pixels, so 52dp scrolled gives 0.5. derivedStateOf
    // recomposes readers only when the result changes, not on every scroll pixel.
    val collapseFraction by remember(gridState, collapseDistance) {
        derivedStateOf {
            if (gridState.firstVisibleItemIndex > 0) {
                1f
            } else {
                (gridState.firstVisibleItemScrollOffset / collapseDistance).coerceIn(0f, 1f)
            }
        }
    }
    // Title of the group at the first visible index, whether that entry is a header or a tile. It
    // is null only when the index falls outside the list, for example when the list is empty.
    val currentHeader by remember(gridState, gridEntries) {
        derivedStateOf {
            when (val entry = gridEntries.getOrNull(gridState.firstVisibleItemIndex)) {
                is GridHeader -> entry.title
                is GridMedia -> entry.title
                else -> null
            }
        }
    }

    var isMenuExpanded by remember { mutableStateOf(false) }
    var isFastScrolling by remember { mutableStateOf(false) }
    // selectedIds is the only selection store on this screen. Tiles, headers, the header buttons
    // and the dialog all change it through the lambdas below.
    var selectedIds by remember { mutableStateOf(emptySet<Long>()) }
    // Items staged for deletion. While this list is non-empty, the confirm dialog is shown.
    var pendingDelete by remember { mutableStateOf(emptyList<MediaItem>()) }

    val allItems = remember(filteredGroups) { filteredGroups.flatMap { it.items } }
    // Selection is resolved against the filtered items. Ids that a new filter hides drop out of
    // selectedItems but stay in selectedIds, and they come back if the filter changes again.
    val selectedItems = remember(selectedIds, allItems) {
        allItems.filter { selectedIds.contains(it.id) }
    }
    val selectionMode = selectedIds.isNotEmpty()

    // Reports true while the grid is dragged or flung, or while ItemSummary reports activity
    // through onToggle. The effect restarts whenever either flag changes.
    LaunchedEffect(gridState.isScrollInProgress, isFastScrolling) {
        content(gridState.isScrollInProgress || isFastScrolling)
    }
    // Restarts only when selection mode switches on or off, not when the selection merely grows or
    // shrinks.
    LaunchedEffect(selectionMode) {
        onFilter(selectionMode)
    }
    // On leaving the composition, both callbacks are told false, so callers do not stay in
    // selection or scrolling mode after the screen is gone.
    DisposableEffect(Unit) {
        onDispose {
            onFilter(false)
            content(false)
        }
    }
    // Back clears the selection only while something is selected; otherwise the back press passes
    // to the next handler.
    BackHandler(enabled = selectionMode) {
        selectedIds = emptySet()
    }

    // Only the top inset is applied here. The bottom inset goes to the scrollbar padding and to
    // the grid's content padding, so tiles can still scroll under the navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(top = metrics.calculateTopPadding())
    ) {
        // ItemSection wraps the grid with the side summary, and the boolean it reports becomes
        // isFastScrolling. Inside the grid, a long press adds an item, a tap toggles it once a
        // selection exists, and a header tap adds every item of that group. Pinching passes the
        // new column count to setGridColumns.
        ItemSection(
            colors = gridState,
            items = gridEntries,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .padding(top = 94.dp, bottom = metrics.calculateBottomPadding()),
            onClick = { isFastScrolling = it },
            content = {
                SelectionToolbar(
                    items = gridEntries,
                    colors = gridState,
                    count = columns,
                    alpha = metrics.calculateBottomPadding(),
                    summary = state,
                    onBack = onBack,
                    onSelectAll = onSelect,
                    onClear = { viewModel.setGridColumns(it) },
                    selected = selectedIds,
                    onShare = { item -> selectedIds = selectedIds + item.id },
                    onDelete = { item ->
                        selectedIds = if (item.id in selectedIds) selectedIds - item.id else selectedIds + item.id
                    },
                    onMore = { title ->
                        selectedIds = selectedIds + gridEntries
                            .filterIsInstance<GridMedia>()
                            .filter { it.title == title }
                            .map { it.item.id }
                    }
                )
            }
        )
        // The empty-state icon appears only after loading has finished and the filter left no
        // items, so it stays hidden while loading.
        AnimatedVisibility(
            visible = isLoaded && allItems.isEmpty(),
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn() + scaleIn(initialScale = 0.96f),
            exit = fadeOut() + scaleOut(targetScale = 0.96f)
        ) {
            Icon(Icons.Rounded.Info, contentDescription = null, modifier = Modifier.size(48.dp))
        }
        // The floating group title shows only once the header is fully collapsed, that is after
        // the first entry scrolls away or 104dp has been scrolled.
        OptionalMessage(
            message = currentHeader,
            visible = collapseFraction >= 1f,
            modifier = Modifier.align(Alignment.TopCenter)
        )
        // With a selection, the start button clears it and the end button selects every filtered
        // item. With none, the search button runs onMove and the menu items run onSort and
        // onRename. isMenuExpanded is stored here and set by the header's callback.
        CountedDialog(
            alpha = collapseFraction,
            visible = isMenuExpanded,
            onDismiss = { isMenuExpanded = it },
            count = selectedIds.size,
            total = allItems.size,
            onConfirm = { selectedIds = emptySet() },
            onCancel = { selectedIds = allItems.map { it.id }.toSet() },
            onClose = onMove,
            onAction = onRename,
            onExtra = onSort,
            modifier = Modifier.align(Alignment.TopCenter)
        )
        AnimatedVisibility(
            visible = selectionMode,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            // The first three buttons pass the selected items to onShare, onOpen and onDelete at
            // once. The fourth only stages them in pendingDelete for the dialog below.
            ActionMenu(
                onCut = { onShare(selectedItems) },
                onCopy = { onOpen(selectedItems) },
                onPaste = { onDelete(selectedItems) },
                onDelete = { pendingDelete = selectedItems },
                modifier = Modifier,
                enabled = true,
                visible = true
            )
        }
        // Confirming passes the staged items to onCopy and clears both the staging and the
        // selection. Cancelling or dismissing clears only the staging, so the selection survives.
        if (pendingDelete.isNotEmpty()) {
            val dialogTitle = stringResource(2131820676)
            // The message string takes the number of staged items as its format argument.
            val dialogMessage = stringResource(2131820677, pendingDelete.size)
            val confirmLabel = stringResource(2131820670)
            val actions = listOf(
                DialogAction(confirmLabel) {
                    onCopy(pendingDelete)
                    pendingDelete = emptyList()
                    selectedIds = emptySet()
                },
                DialogAction(stringResource(2131820613)) { pendingDelete = emptyList() }
            )
            ActionDialog(
                dialogTitle,
                dialogMessage,
                actions,
                { pendingDelete = emptyList() },
                null
            )
        }
    }
}

/**
 * Screen header built on TitleWithIcons, whose title and buttons switch on count. When count is
 * above 0, the title is a string formatted with count, with a clear button at the start and a
 * select-all button at the end. Otherwise the title is fixed and the end shows a search button and
 * an overflow menu. visible drives the menu, onDismiss(true) asks to open it and onDismiss(false)
 * to close it, and the caller holds the flag.
 */
@Composable
fun CountedDialog(
    alpha: Float,
    visible: Boolean,
    onDismiss: (Boolean) -> Unit,
    count: Int,
    total: Int,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onClose: () -> Unit,
    onAction: () -> Unit,
    onExtra: () -> Unit,
    modifier: Modifier
) {
    val title = if (count > 0) {
        stringResource(2131821039, count)
    } else {
        stringResource(2131820993)
    }
    // At zero count there is no start icon, so the title starts at the row's left padding.
    val startIcon: (@Composable () -> Unit)? = if (count > 0) {
        {
            ActionButton(onClick = onConfirm) {
                Icon(Icons.Rounded.Close, contentDescription = null)
            }
        }
    } else {
        null
    }
    TitleWithIcons(
        title = title,
        alpha = alpha,
        modifier = modifier,
        startIcon = startIcon,
        endIcon = {
            if (count > 0) {
                ActionButton(onClick = onCancel) {
                    Icon(Icons.Rounded.SelectAll, contentDescription = null)
                }
            } else {
                ActionButton(onClick = onClose) {
                    Icon(Icons.Rounded.Search, contentDescription = null)
                }
                Box {
                    ActionButton(onClick = { onDismiss(true) }) {
                        Icon(Icons.Rounded.MoreVert, contentDescription = null)
                    }
                    // The menu is anchored in the same Box as the overflow button, so it drops
                    // down from that button. Its items show icons only, with empty text.
                    DropdownMenu(expanded = visible, onDismissRequest = { onDismiss(false) }) {
                        DropdownMenuItem(
                            text = {},
                            onClick = onExtra,
                            leadingIcon = { Icon(Icons.Rounded.Settings, contentDescription = null) }
                        )
                        DropdownMenuItem(
                            text = {},
                            onClick = onAction,
                            leadingIcon = { Icon(Icons.Rounded.Refresh, contentDescription = null) }
                        )
                    }
                }
            }
        }
    )
}

/** LabeledIconButton under the name the album sheet's action bar calls. */
@Composable
fun actionButton(icon: ImageVector, label: String, onClick: () -> Unit, enabled: Boolean = true) =
    LabeledIconButton(icon, label, onClick, enabled)

/**
 * 44dp icon button. The label is used only as the icon's content description, and no visible text
 * is drawn.
 */
@Composable
fun LabeledIconButton(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(44.dp),
        enabled = enabled
    ) {
        Icon(
            imageVector = icon,
            contentDescription = label
        )
    }
}

/**
 * Shows the banner only when visible is true and a message exists. It sits 64dp below wherever the
 * caller aligns it, and its close button stays hidden because the defaults are used.
 */
@Composable
fun OptionalMessage(
    message: String?,
    visible: Boolean,
    modifier: Modifier
) {
    if (visible && message != null)
        MessageBanner(
            message = message,
            modifier = modifier.padding(top = 64.dp)
        )
}

/**
 * The lazy grid itself, with one cell per entry of items in list order. Headers span the full row
 * and call onMore when tapped. Tiles send taps to onSelectAll while selected is empty and to
 * onDelete otherwise, and long presses always go to onShare.
 */
@Composable
fun SelectionToolbar(
    items: List<Any>,
    colors: LazyGridState,
    count: Int,
    alpha: Float,
    summary: SelectionState,
    onBack: ItemHost,
    onSelectAll: (MediaItem) -> Unit,
    onClear: (Int) -> Unit,
    selected: Set<Long>,
    onShare: (MediaItem) -> Unit,
    onDelete: (MediaItem) -> Unit,
    onMore: (String) -> Unit
) {
    // Remembered per grid state, so pinchToZoomColumns gets a stable function that reads the first
    // visible index when called, not a value fixed at composition.
    val firstVisibleIndex: () -> Int = remember(colors) { { colors.firstVisibleItemIndex } }
    // A top padding of 84dp starts the first row clear of the overlaid header. The bottom padding
    // is 80 plus alpha in dp, so alpha 24 gives 104dp.
    LazyVerticalGrid(
        columns = GridCells.Fixed(count),
        modifier = Modifier
            .fillMaxSize()
            .pinchToZoomColumns(count, firstVisibleIndex, onClear),
        state = colors,
        contentPadding = PaddingValues(top = 84.dp, bottom = (80f + alpha).dp)
    ) {
        // A header spans maxLineSpan, so with 4 columns each header fills its own row and the next
        // group always starts a new row, even when the previous row is short.
        items(
            count = items.size,
            span = { index ->
                if (items[index] is GridHeader) GridItemSpan(maxLineSpan) else GridItemSpan(1)
            }
        ) { index ->
            when (val entry = items[index]) {
                is GridHeader -> Text(
                    text = entry.title,
                    modifier = Modifier
                        .clickable { onMore(entry.title) }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.titleMedium
                )
                is GridMedia -> MediaThumbnail(
                    item = entry.item,
                    selected = entry.item.id in selected,
                    onClick = {
                        if (selected.isEmpty()) onSelectAll(entry.item) else onDelete(entry.item)
                    },
                    onLongClick = { onShare(entry.item) }
                )
            }
        }
    }
}

/**
 * Prepares the side summary for the grid. It counts the headers, builds a label reader over the
 * same entry list, and hands both to ItemSummary along with the grid state and the caller's
 * callbacks.
 */
@Composable
fun ItemSection(
    colors: LazyGridState,
    items: List<Any>,
    modifier: Modifier,
    onClick: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    val headers = remember(items) { items.filterIsInstance<GridHeader>() }
    // collapsed is true only with four or more groups; three headers give false.
    val collapsed = headers.size > 3
    // Same lookup as currentHeader in GalleryScreen, but as a function, so it reads the scroll
    // position when invoked rather than recomposing on each scroll.
    val currentLabel: () -> String? = remember(items, colors) {
        {
            when (val entry = items.getOrNull(colors.firstVisibleItemIndex)) {
                is GridHeader -> entry.title
                is GridMedia -> entry.title
                else -> null
            }
        }
    }

    ItemSummary(
        sectionHeader = colors,
        collapsed = collapsed,
        modifier = modifier,
        label = currentLabel,
        onToggle = onClick,
        content = content
    )
}

// Waits until every pointer of the current gesture has been released.
suspend fun AwaitPointerEventScope.awaitFinalState() {
    var changes = currentEvent.changes
    // Starts from the event that ended the caller's handling. If nothing is pressed it returns at
    // once; otherwise it consumes events on the Final pass until every pointer is up.
    while (changes.any { it.pressed }) {
        changes = awaitPointerEvent(PointerEventPass.Final).changes
    }
}

/**
 * Runs decoder again and again inside one pointer event scope, waiting for all pointers to lift
 * after each run, until the calling coroutine stops being active. A decoder that returns while
 * fingers are still down is not re-entered mid-gesture.
 */
suspend fun PointerInputScope.withCoroutineScope(
    decoder: suspend AwaitPointerEventScope.() -> Unit
) {
    // Captured outside awaitPointerEventScope, so the loop checks the activity of the gesture
    // coroutine that called this function.
    val coroutineContext = currentCoroutineContext()
    awaitPointerEventScope {
        while (coroutineContext.isActive) {
            decoder()
            awaitFinalState()
        }
    }
}

/**
 * Queues one model download that runs only on a connected network. Because the unique name is
 * fixed and the policy is REPLACE, a second call cancels any pending or running request under that
 * name and starts a fresh one.
 */
fun enqueueModelDownload(context: Context) {
    val request = OneTimeWorkRequestBuilder<AiModelDownloadWorker>()
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        )
        .build()

    WorkManager
        .getInstance(context.applicationContext)
        .enqueueUniqueWork(
            "ai_model_download",
            ExistingWorkPolicy.REPLACE,
            request
        )
}

/**
 * True when any folder above the last '/' is named DCIM or Photos, ignoring case. For example,
 * "Pictures/Photos/a.jpg" and "dcim/Camera/x.jpg" both give true. With no '/', substringBeforeLast
 * keeps the whole string, so "Photos" alone gives true. Backslashes become slashes only after the
 * cut, so "a\\Photos" also counts its last segment.
 */
fun isCameraOrPhotosPath(path: String): Boolean {
    val parts = path.substringBeforeLast('/').replace('\\', '/').split('/')
    return parts.any {
        it.equals("DCIM", ignoreCase = true) ||
                it.equals("Photos", ignoreCase = true)
    }
}

/**
 * Copies four fields by position into UiAlbum, so their order must match UiAlbum's constructor
 * parameters.
 */
fun toUiModel(raw: RawAlbum): UiAlbum =
    UiAlbum(
        raw.rawPathOrId,
        raw.albumDisplayName,
        raw.albumBuckedId,
        raw.thumbnailUri
    )
