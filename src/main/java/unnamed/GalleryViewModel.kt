/*
 * Builds the gallery's shared state as a graph of flows. The constructor turns numbered
 * media-repository queries into flows, runs some of them on the IO dispatcher, and combines or
 * merges them with the settings and AI-index updates. Each result is shared in viewModelScope.
 * Most actions launch a task coroutine in that scope. The editor and group setters instead write
 * straight into their MutableStateFlow holders. Listeners registered at the end of init must be
 * removed in onCleared. Below the fields, many properties are just further names for the same few
 * flows. The companion's helpers take the view model as an explicit host.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
// Names this file gives other classes (joins): the media item here is MediaItem2, the "album" of
// the search and label groups an AI index entry, the editor session the crop editor's mode.
import unnamed.AiMediaIndex as AlbumInfo
import unnamed.CropChecks as PhotoSearchUtils
import unnamed.CropMode as EditorSession
import unnamed.MediaItem2 as MediaItem
import unnamed.WorkSchedulers as WorkScheduler

/**
 * These aliases only rename library and app types inside this file and add no behaviour.
 */
private typealias BaseViewModel = androidx.lifecycle.ViewModel
private typealias ViewModelScopes = androidx.lifecycle.ViewModelKt
private typealias MutableStateHolder<T> = MutableStateFlow<T>
private typealias ReadOnlyState<T> = StateFlow<T>
private typealias UnitCallback = (Any?) -> Any?
private typealias PairItem<A, B> = Pair<A, B>
private typealias EventStream = Channel<Any?>
private typealias ConfigSource = Flow<*>
private typealias BlockFlow = Flow<*>
private typealias EmptyStateValue = ProgressResult
private typealias FileCleaner = LearningScheduler

/**
 * config and remoteConfig share a type but play different roles: config.updates feeds configFlags,
 * and remoteConfig.updates feeds filteredAlbums.
 */
class GalleryViewModel(
    @JvmField
    val store: MediaRepository,
    @JvmField
    val config: AiIndexRepository,
    @JvmField
    val remoteConfig: AiIndexRepository,
    @JvmField
    val appContext: Context,
) : BaseViewModel() {

    /**
     * Each underscore field and its public twin hold the same object, not a copy, so a write
     * through either is seen through both. The same holds for _selectionState and selection,
     * eventsSource and events, _commands and commands, and editorState and editor.
     */
    @JvmField
    val _loadingState: MutableStateHolder<Boolean>
    @JvmField
    val loading: MutableStateHolder<Boolean>
    @JvmField
    val settingsFlow: ReadOnlyState<*>
    /**
     * isLoaded and markLoaded cast this trigger's value to MutableStateFlow<Boolean>, so that
     * value must be that type.
     */
    @JvmField
    val refreshTrigger: RefreshTrigger
    @JvmField
    val mediaFlow: ReadOnlyState<*>
    @JvmField
    val albumListFlow: ReadOnlyState<*>
    @JvmField
    val favoritesFlow: ReadOnlyState<*>
    @JvmField
    val sortedFlow: ReadOnlyState<*>
    @JvmField
    val pendingFlow: ReadOnlyState<*>
    @JvmField
    val previewsFlow: ReadOnlyState<*>
    @JvmField
    val countFlow: ReadOnlyState<*>
    @JvmField
    val configFlags: ReadOnlyState<*>
    @JvmField
    val _selectionState: MutableStateHolder<Any?>
    @JvmField
    val selection: MutableStateHolder<Any?>
    @JvmField
    val _mediaSource: TransferSource
    @JvmField
    val _cursorLoader: RecentStore
    /**
     * The group entries read from _mediaSource, with _selectedIds holding their keys in the same
     * order; setGroups keeps the two in step.
     */
    @JvmField
    val _idsState: MutableStateHolder<List<GroupEntry>>
    @JvmField
    val groupTypeFlow: ReadOnlyState<*>
    @JvmField
    val _selectedIds: MutableStateHolder<List<String>>
    @JvmField
    val selectedIdList: MutableStateHolder<List<String>>
    @JvmField
    val _recentFlow: ReadOnlyState<*>
    @JvmField
    val filteredAlbums: ReadOnlyState<*>
    @JvmField
    val primaryGroups: ReadOnlyState<*>
    @JvmField
    val secondaryGroups: ReadOnlyState<*>
    @JvmField
    val eventsSource: EventStream
    @JvmField
    val events: EventStream
    @JvmField
    val transferSource: TransferSource
    @JvmField
    val selectionStore: SelectionStore
    /**
     * The selection store's own holders, cast to MutableStateFlow.
     */
    @JvmField
    val selectedPaths: MutableStateHolder<*>
    @JvmField
    val selectedMediaIds: MutableStateHolder<*>
    @JvmField
    val _pendingSelection: MutableStateHolder<Any?>
    @JvmField
    val pendingSelection: MutableStateHolder<Any?>
    @JvmField
    val _thumbnailLoader: ThumbnailLoader
    @JvmField
    val _pager: JobQueue
    /**
     * This is pager.state, the holder that init also installs as pager.source.
     */
    @JvmField
    val pagedItems: MutableStateHolder<*>
    @JvmField
    val _commands: EventStream
    @JvmField
    val commands: EventStream
    @JvmField
    val editorState: MutableStateHolder<CropResult?>
    @JvmField
    val editor: MutableStateHolder<CropResult?>
    /**
     * Registered at the end of init and removed in onCleared; MediaEvents.registry lives outside
     * this view model and would otherwise keep it reachable.
     */
    @JvmField
    val mediaListener: HostListener
    @JvmField
    val selectionListener: HostListener

    /**
     * Order matters here: each flow is built before the flows that combine it, and the startup
     * tasks, which receive this, are launched only after every field is assigned.
     */
    init {
        _loadingState = StateHolders.create(false)
        loading = _loadingState
        // albumsFlow stays local; it feeds rawMedia, albumListFlow and pendingFlow.
        val albumsSource = FlowOps.fromBlock(RepositoryQuery(store, null, 2))
        val albumsScope = ViewModelScopes.of(this)
        val albumsPolicy = SharingPolicies.whileSubscribed()
        val emptyAlbums = EmptyAlbums.INSTANCE
        val albumsFlow = FlowOps.stateIn(albumsSource, albumsScope, albumsPolicy, emptyAlbums)
        settingsFlow = FlowOps.stateIn(
            FlowOps.fromBlock(RepositoryQuery(store, null, 4)),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            emptyAlbums
        )
        // Media pipeline: query 1 on IO, mapped by ScanHandler kind 4, combined with albumsFlow by
        // FavoriteHandler kind 0 into rawMedia, then combined with settingsFlow into mediaFlow.
        val mediaSource = FlowOps.fromBlock(RepositoryQuery(store, null, 1))
        val ioDispatcher = IoScheduler.INSTANCE
        val mediaOnIo = FlowOps.flowOn(mediaSource, ioDispatcher)
        val mediaTransform = ScanHandler(this, null, 4)
        val mediaMapped = MapFlow(mediaOnIo, mediaTransform, 1)
        val mediaMerger = FavoriteHandler(this, null, 0)
        val mediaCombined = CombineFlow(mediaMapped, albumsFlow, mediaMerger, 0)
        val mediaScope = ViewModelScopes.of(this)
        val mediaPolicy = SharingPolicies.whileSubscribed()
        val emptyItems = emptyList<Any?>()
        // rawMedia is not kept as a field; only mediaFlow exposes it after the settings combine.
        val rawMedia = FlowOps.stateIn(mediaCombined, mediaScope, mediaPolicy, emptyItems)
        val refreshCallback = ThumbnailCallback(this, 2)
        refreshTrigger = RefreshTrigger(refreshCallback)
        val mediaFilter = PagingFactory(3, null, 1)
        mediaFlow = FlowOps.stateIn(
            CombineFlow(rawMedia, settingsFlow, mediaFilter, 0),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            emptyItems
        )
        // Query 3 on IO, mapped, then merged with albumsFlow and settingsFlow by GroupingHandler
        // kind 2; mediaGroups casts the result to List<DateGroup>.
        val albumListSource = FlowOps.flowOn(FlowOps.fromBlock(RepositoryQuery(store, null, 3)), ioDispatcher)
        val albumListTransform = ScanHandler(this, null, 3)
        val albumListMapped = MapFlow(albumListSource, albumListTransform, 1)
        val albumListGrouping = GroupingHandler(this, null, 2)
        albumListFlow = FlowOps.stateIn(
            MergeFlow(4, arrayOf(albumListMapped, albumsFlow, settingsFlow), albumListGrouping),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            emptyItems
        )
        // favoritesFlow is combined with settingsFlow into sortedFlow, which albums casts to a
        // list of media items.
        favoritesFlow = FlowOps.stateIn(
            FlowOps.flowOn(FlowOps.fromBlock(RepositoryQuery(store, null, 0)), ioDispatcher),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            emptyItems
        )
        val favoritesFilter = PagingFactory(3, null, 0)
        sortedFlow = FlowOps.stateIn(
            CombineFlow(favoritesFlow, settingsFlow, favoritesFilter, 0),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            emptyItems
        )
        // findMediaById searches this flow when mediaFlow has no match.
        val pendingSource = FlowOps.flowOn(FlowOps.fromBlock(RepositoryQuery(store, null, 6)), ioDispatcher)
        val pendingMerger = FavoriteHandler(this, null, 1)
        pendingFlow = FlowOps.stateIn(
            CombineFlow(pendingSource, albumsFlow, pendingMerger, 0),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            emptyItems
        )
        // Unlike its neighbours, this flow starts from an Int, not a list.
        previewsFlow = FlowOps.stateIn(
            FlowOps.fromBlock(RepositoryQuery(store, null, 5)),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            30
        )
        // Exposed as favoriteItems; it is derived from mediaFlow, not from favoritesFlow.
        countFlow = FlowOps.stateIn(
            CountMapper(mediaFlow, 2),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            emptyItems
        )
        // The default ConfigFlags() is the value seen until config emits; uiState and
        // updateLearningSchedule read it.
        configFlags = FlowOps.stateIn(
            config.updates as ConfigSource,
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            ConfigFlags()
        )
        _selectionState = StateHolders.create(EmptyStateValue())
        selection = _selectionState
        _mediaSource = TransferSource(appContext, 2)
        _cursorLoader = RecentStore(appContext, 14)
        // load() runs synchronously in the constructor, and _selectedIds is built from the same
        // snapshot so the two start consistent.
        _idsState = StateHolders.create(_mediaSource.load())
        // The only flow shared eagerly, so it keeps collecting _idsState even with no subscriber.
        groupTypeFlow = FlowOps.stateIn(
            CountMapper(_idsState, 3),
            ViewModelScopes.of(this),
            SharingPolicies.EAGER,
            AllMediaType.INSTANCE
        )
        _selectedIds = StateHolders.create(_idsState.value.map { it.key })
        selectedIdList = _selectedIds
        _recentFlow = FlowOps.stateIn(
            _cursorLoader.changes as BlockFlow,
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            _cursorLoader.current()
        )
        // The cast requires remoteConfig.updates to be a MergeFlow at runtime.
        val configuredAlbums = remoteConfig.updates as MergeFlow
        val albumFilter = AlbumFilter(3, null, 1)
        // AI index entries combined with mediaFlow; searchByText and both group flows read it.
        filteredAlbums = FlowOps.stateIn(
            CombineFlow(configuredAlbums, mediaFlow, albumFilter, 0),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            emptyItems
        )
        // primaryGroups and secondaryGroups merge the same three flows and differ only in
        // GroupingHandler kind 0 versus 1.
        val primaryGrouping = GroupingHandler(this, null, 0)
        primaryGroups = FlowOps.stateIn(
            MergeFlow(4, arrayOf(filteredAlbums, mediaFlow, configFlags), primaryGrouping),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            emptyItems
        )
        val secondaryGrouping = GroupingHandler(this, null, 1)
        secondaryGroups = FlowOps.stateIn(
            MergeFlow(4, arrayOf(filteredAlbums, mediaFlow, configFlags), secondaryGrouping),
            ViewModelScopes.of(this),
            SharingPolicies.whileSubscribed(),
            emptyItems
        )
        eventsSource = Channels.create(0, 7, null)
        events = eventsSource
        transferSource = TransferSource(appContext, 0)
        selectionStore = SelectionStore(appContext)
        selectedPaths = selectionStore.paths as MutableStateHolder<*>
        selectedMediaIds = selectionStore.ids as MutableStateHolder<*>
        _pendingSelection = StateHolders.create(null)
        pendingSelection = _pendingSelection
        _thumbnailLoader = ThumbnailLoader(appContext)
        // The pager is configured field by field; because source and state are one holder, what is
        // written as source is what pagedItems shows.
        val pageLoader = PageLoader(this, 9)
        val pageScope = ViewModelScopes.of(this)
        val pager = JobQueue()
        pager.loader = pageLoader
        pager.scope = pageScope
        // source and state share one holder
        val pageState = StateHolders.create(emptyItems)
        pager.source = pageState
        pager.state = pageState
        _pager = pager
        pagedItems = _pager.state as MutableStateHolder<*>
        _commands = Channels.create(1, 5, null)
        commands = _commands
        editorState = StateHolders.create(null)
        editor = editorState
        // HostListener kinds 7 and 8 both capture this.
        mediaListener = HostListener(this, 7)
        selectionListener = HostListener(this, 8)
        MediaEvents.registry.addListener(mediaListener)
        (selectionStore.listeners as ListenerRegistry).addListener(selectionListener)
        // Eight startup tasks, kinds 0 through 7, all run in viewModelScope and end with it.
        Launcher.launch(ViewModelScopes.of(this), null, null, StartupTask(this, null, 0), 3)
        Launcher.launch(ViewModelScopes.of(this), null, null, StartupTask(this, null, 1), 3)
        Launcher.launch(ViewModelScopes.of(this), null, null, StartupTask(this, null, 2), 3)
        Launcher.launch(ViewModelScopes.of(this), null, null, StartupTask(this, null, 3), 3)
        Launcher.launch(ViewModelScopes.of(this), null, null, StartupTask(this, null, 4), 3)
        Launcher.launch(ViewModelScopes.of(this), null, null, StartupTask(this, null, 5), 3)
        Launcher.launch(ViewModelScopes.of(this), null, null, StartupTask(this, null, 6), 3)
        Launcher.launch(ViewModelScopes.of(this), null, null, StartupTask(this, null, 7), 3)
    }

    /**
     * Both holders change together. For example, entries keyed "a" and "b" set _selectedIds to
     * ["a", "b"].
     */
    fun setGroups(list: List<GroupEntry>) {
        this._idsState.updateState(null, list)
        this._selectedIds.updateState(
            null,
            list.map { it.key }
        )
    }

    /** ActionCallback kind 11's name for setGroups: the recent searches left after a removal. */
    fun updateSelection(list: List<GroupEntry>) = setGroups(list)

    /** Applies an editor change (ActionCallback kinds 0, 1, 6 and 7: TextUpdate / ValueUpdate). */
    fun updateUiState(update: EditorUpdate) = update.applyTo(this)

    /** ActionCallback kind 5's name for selectEditorTool. */
    fun setEditMode(tool: EditorTool) = selectEditorTool(tool)

    /**
     * This undoes exactly the two registrations made at the end of init.
     */
    override fun onCleared() {
        MediaEvents.registry.removeListener(this.mediaListener)
        (this.selectionStore.listeners as ListenerRegistry).removeListener(this.selectionListener)
    }

    /**
     * Nothing happens for a query that is empty or only whitespace, or when no folder is given.
     * createGroup reaches this method with album ids turned to strings, so {5, 7} becomes {"5",
     * "7"}.
     */
    fun assignLabel(
        query: String,
        selectedFolders: Set<String>
    ) {
        if (query.isBlank() || selectedFolders.isEmpty()) return
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            LabelTask(this, query, selectedFolders, null, 3),
            3
        )
    }

    fun openMedia(mediaId: Long) {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            OpenMediaTask(this, mediaId, null),
            3
        )
    }

    fun settingsState(): ReadOnlyState<*> {
        return this.settingsFlow
    }

    /**
     * Reads the current values, not a fresh query, and returns null when neither list holds the
     * id.
     */
    fun findMediaById(mediaId: Long): MediaItem? {
        val mediaBucket = (mediaFlow.state.value as Iterable<MediaItem>).firstOrNull { it.id == mediaId }
        if (mediaBucket == null) {
            return (pendingFlow.state.value as Iterable<MediaItem>).firstOrNull { it.id == mediaId }
        }
        return mediaBucket
    }

    fun pendingItems(): ReadOnlyState<*> {
        return this.pendingFlow
    }

    /**
     * Builds an id-to-item map and keeps the AI entries with any extracted path containing the
     * query, ignoring case. It maps each kept entry to its item and sorts the result. An empty
     * query matches every entry that has a path. Entries whose media id is absent are dropped, and
     * two entries with the same media id yield that item twice.
     */
    fun searchByText(
        query: String,
        pathExtractor: UnitCallback
    ): List<MediaItem> {
        val mediaMap = (mediaFlow.state.value as Iterable<MediaItem>).associateBy { it.id }
        val matchingAlbums = (filteredAlbums.state.value as Iterable<AlbumInfo>).filter { album ->
            val paths = pathExtractor.invoke(album) as Iterable<String>
            paths.any { it.contains(query, ignoreCase = true) }
        }
        val result = matchingAlbums.mapNotNull { album ->
            mediaMap[album.mediaId]
        }
        return result.sortedWith(ItemComparator(3))
    }

    fun clearErrorMessage(mediaId: Long) {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            ClearErrorTask(this, mediaId, null),
            3
        )
    }

    /**
     * Each guard returns silently: there must be a session, its mode must not be Crop, it must
     * have a region, needsPurchase must accept that region and the media must be found. Only then
     * does CropSaveTask run.
     */
    fun applyCrop() {
        val cropResult = this.editorState.value ?: return
        if (cropResult.mode == EditorSession.Crop) return
        val cropRect = cropResult.region ?: return
        if (!PhotoSearchUtils.needsPurchase(cropRect)) return
        val mediaItem = this.findMediaById(cropResult.mediaId) ?: return
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            CropSaveTask(
                this,
                mediaItem,
                cropRect,
                null,
                15
            ),
            3
        )
    }

    /**
     * A null session stays null, so this never opens an editor and only changes an existing one.
     */
    fun setEditorMode(session: EditorSession) {
        val holder = this.editorState
        val existing = holder.value
        holder.value = existing?.copy(mode = session)
    }

    /**
     * Note the order: the task takes coverId before albumId.
     */
    fun setAlbumCover(albumId: Long, coverId: Long?) {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            AlbumCoverTask(this, coverId, albumId, null, 0),
            3
        )
    }

    /**
     * setSyncEnabled and setAiDetectionEnabled both end here, in the same ToggleTask kind 1;
     * setHidden uses kind 3.
     */
    fun setEnabled(enabled: Boolean) {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            ToggleTask(this, enabled, null, 1),
            3
        )
    }

    /**
     * Despite the name, this takes a string and runs RenameTask; setAlbumSortMode routes here.
     */
    fun setEnabledFlag(newName: String) {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            RenameTask(this, newName, null, 1),
            3
        )
    }

    fun setHidden(hidden: Boolean) {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            ToggleTask(this, hidden, null, 3),
            3
        )
    }

    /**
     * setGalleryGridSize, setSortOrder and setGridColumns all route here.
     */
    fun setColumnCount(count: Int) {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            ColumnCountTask(this, count, null, 1),
            3
        )
    }

    fun deleteMedia(ids: Set<Long>) {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            DeleteTask(this, ids, null, 0),
            3
        )
    }

    /**
     * All MediaAction variants, such as trash, restore, hide album and empty trash, go through
     * this one ActionTask.
     */
    fun applyAction(action: MediaAction) {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            ActionTask(this, action, null, 29),
            3
        )
    }

    fun toggleFavorite(mediaId: Long) {
        Launcher.launch(
            ViewModelScopes.of(this),
            null,
            null,
            FavoriteTask(this, mediaId, null, 1),
            3
        )
    }

    /**
     * The region is replaced only when the callback returns a different value. The old/new pair is
     * then appended to history and the redo history is cleared. For example, history [(a, b)] with
     * b turned into c becomes [(a, b), (b, c)]. The callback's result must be a CropRegion or the
     * cast throws.
     */
    fun updateRegion(cropRectTransform: UnitCallback) {
        val holder = this.editorState
        var current = holder.value
        if (current != null) {
            val cropRect = current.region
            if (cropRect != null) {
                val transformed = cropRectTransform.invoke(cropRect) as CropRegion
                if (transformed != cropRect) {
                    val history = current.history
                    current = current.copy(
                        region = transformed,
                        history = history + PairItem(cropRect, transformed),
                        redoHistory = emptyList()
                    )
                }
            }
        }
        // Written back even when unchanged; a MutableStateFlow does not emit a value equal to its
        // current one.
        holder.value = current
    }

    // Added members: the flows and actions under the names the screens call.

    /** Sets the "media loaded once" flag behind isLoaded. */
    fun markLoaded() {
        (refreshTrigger.value as MutableStateFlow<Boolean>).value = true
    }

    /** True once the media (or the date groups) have been read at least once. */
    val isLoaded: StateFlow<Boolean> get() = (refreshTrigger.value as MutableStateFlow<Boolean>).asStateFlow()

    /**
     * These are further names for existing flows, not new ones: all four are mediaFlow. recentFlow
     * in particular is not _recentFlow.
     */
    val mediaItems get() = mediaFlow
    val recentFlow get() = mediaFlow
    val photosFlow get() = mediaFlow
    val allItems get() = mediaFlow
    /** The albums (buckets as unnamed.MediaItem, hidden ones left out) the screens list and the photo timeline filters by. */
    @Suppress("UNCHECKED_CAST")
    val albums: StateFlow<List<unnamed.MediaItem>> get() = sortedFlow as StateFlow<List<unnamed.MediaItem>>
    /**
     * All three are sortedFlow.
     */
    val albumsFlow get() = sortedFlow
    val bucketsFlow get() = sortedFlow
    val buckets get() = sortedFlow
    /**
     * The three group names all point to _recentFlow, the cursor loader's flow, not to
     * primaryGroups or secondaryGroups.
     */
    val collections get() = _recentFlow
    val groupsFlow get() = _recentFlow
    val groups get() = _recentFlow
    /** The photo timeline's date groups ("Today" or "d MMMM yyyy" with their media, favourites marked, hidden albums left out). */
    @Suppress("UNCHECKED_CAST")
    val mediaGroups: StateFlow<List<DateGroup>> get() = albumListFlow as StateFlow<List<DateGroup>>
    /**
     * favoriteItems is countFlow, not favoritesFlow.
     */
    val favoriteItems get() = countFlow
    val items get() = pendingFlow
    /**
     * settings and statusFlow are configFlags; settingsFlow itself is reached through
     * getFlaggedFlow or settingsState.
     */
    val settings get() = configFlags
    val statusFlow get() = configFlags
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<ConfigFlags> get() = configFlags as StateFlow<ConfigFlags>
    val uiStateFlow get() = configFlags
    val primaryItems get() = primaryGroups
    val secondaryItems get() = secondaryGroups
    val cursorLoader get() = _cursorLoader
    val loadingState get() = _loadingState
    /**
     * Both names point to _selectionState.
     */
    val selectionState get() = _selectionState
    val mediaObserver get() = _selectionState
    /** The open image-editor session (the editor's EditorController.session); ActionCallback kind 2 reads it. */
    @JvmField
    val cropState: MutableStateFlow<unnamed.EditorSession?> = MutableStateFlow(null)
    /** The job queue (its PageLoader runs the ExportJobs ActionCallback kind 2 adds to pager.jobs). */
    @JvmField
    val pager: JobQueue = _pager
    /** The recent search queries' store (ActionCallback kind 11 removes one). */
    @JvmField
    val mediaSource: TransferSource = _mediaSource
    val exportCommandsChannel get() = _commands
    /**
     * preferences is the TransferSource built with kind 0, a separate instance from mediaSource,
     * which uses kind 2.
     */
    val preferences get() = transferSource
    fun getPendingFlow() = pendingFlow
    fun getFlaggedFlow() = settingsFlow
    fun findMedia(mediaId: Long) = findMediaById(mediaId)
    /**
     * The media of a label or collection page (AlbumPickerComposables.GalleryScreen / FilteredGalleryScreen):
     * the ids of the object-label group, or else the people group, whose key is [key], looked up
     * through [lookup] (media id -> item); ids no longer in the gallery are left out.
     */
    fun searchAlbums(key: String, lookup: (Any?) -> Any?): List<Any?> =
        ((primaryGroups.value as? List<*>).orEmpty() + (secondaryGroups.value as? List<*>).orEmpty()).filterIsInstance<FolderGroup>()
            .firstOrNull { it.key == key }?.ids.orEmpty().mapNotNull { lookup(it) }
    /**
     * This is identical to searchAlbums.
     */
    fun filterMedia(key: String, lookup: (Any?) -> Any?): List<Any?> = searchAlbums(key, lookup)
    fun setGalleryGridSize(size: Int) = setColumnCount(size)
    fun setSortOrder(size: Int) = setColumnCount(size)
    fun setGridColumns(size: Int) = setColumnCount(size)
    fun setSyncEnabled(enabled: Boolean) = setEnabled(enabled)
    fun setAiDetectionEnabled(enabled: Boolean) = setEnabled(enabled)
    fun setHideBottomBarOnScroll(enabled: Boolean) = setHidden(enabled)
    fun setAlbumSortMode(mode: String) = setEnabledFlag(mode)
    fun moveToTrash(ids: Set<Long>) = applyAction(MediaAction.MoveToTrash(ids))
    fun restoreFromTrash(ids: Set<Long>) = applyAction(MediaAction.Restore(ids))
    fun setAlbumHidden(albumId: Long, hidden: Boolean) = applyAction(MediaAction.HideAlbum(albumId, hidden))
    fun emptyTrash() = applyAction(MediaAction.EmptyTrash)
    fun createGroup(name: String, albumIds: Set<Long>) = assignLabel(name, albumIds.map { it.toString() }.toSet())

    /** Applies [change] to the stored settings. */
    fun updateSettings(change: (ConfigFlags) -> ConfigFlags) {
        // The launched coroutine calls editSettings, so this returns before the change is applied.
        Launcher.launch(ViewModelScopes.of(this), null, null, { editSettings(change) }, 3)
    }

    fun setObjectDetectionEnabled(enabled: Boolean) = updateSettings { it.copy(objectDetectionEnabled = enabled) }
    fun setSemanticEnabled(enabled: Boolean) = updateSettings { it.copy(semanticEnabled = enabled) }
    fun setOcrDetectionEnabled(enabled: Boolean) = updateSettings { it.copy(ocrDetectionEnabled = enabled) }
    /**
     * The percent is clamped, so 150 is stored as 100 and -5 as 0.
     */
    fun setDetectionThresholdPercent(percent: Int) = updateSettings { it.copy(detectionThresholdPercent = percent.coerceIn(0, 100)) }
    fun setAutoEnableVideoAudio(enabled: Boolean) = updateSettings { it.copy(autoEnableVideoAudio = enabled) }
    fun setFancyBlurEnabled(enabled: Boolean) = updateSettings { it.copy(fancyBlurEnabled = enabled) }
    fun setMergeAlbums(enabled: Boolean) = updateSettings { it.copy(mergeAlbums = enabled) }
    fun setAlbumSortAscending(ascending: Boolean) = updateSettings { it.copy(albumSortAscending = ascending) }
    fun setCollectionGroupByDate(enabled: Boolean) = updateSettings { it.copy(collectionGroupByDate = enabled) }
    fun setGalleryDisplayMode(mode: FilterMode) = updateSettings { it.copy(galleryDisplayMode = mode) }
    fun setPhotoTimelineAlbumMode(mode: PhotoTimelineAlbumMode) = updateSettings { it.copy(photoTimelineAlbumMode = mode) }
    fun setPhotoTimelineAlbumIds(ids: Set<Long>) = updateSettings { it.copy(photoTimelineAlbumIds = ids) }
    fun setSelectedUris(ids: Set<Long>) = setPhotoTimelineAlbumIds(ids)
    /**
     * Applies the dismissed flag through updateSettings, like the setters above.
     */
    fun setMergedAlbumInfoDismissed(dismissed: Boolean) = updateSettings { it.copy(mergedAlbumInfoDismissed = dismissed) }
    /** The albums screen's pin toggle (AlbumPickerComposables' toggleAlbumPinned(J)): the album id in or out of the pinned set. */
    fun toggleAlbumPinned(albumId: Long) = updateSettings { it.copy(pinnedAlbumIds = if (albumId in it.pinnedAlbumIds) it.pinnedAlbumIds - albumId else it.pinnedAlbumIds + albumId) }

    /** Days a trashed item is kept; 0 or less keeps it for ever. */
    fun setTrashRetentionDays(days: Int) {
        // Unlike the other setters, this writes on the caller's thread without launching a task.
        store.trashPrefs.edit().putInt("trash_retention_days", days).apply()
    }

    companion object {
        /**
         * Items are matched by their uri string, not their numeric id. The result is a new list of
         * copies in the same order, each marked selected only if its uri string is in selectedIds.
         */
        @JvmStatic
        fun markSelected(
            host: GalleryViewModel,
            items: List<MediaItem>,
            selectedIds: Set<String>
        ): ArrayList<MediaItem> {
            val result = ArrayList<MediaItem>(items.size)
            for (item in items) {
                val uri = item.uri
                val isSelected = selectedIds.contains(uri.toString())
                result.add(item.copy(isSelected = isSelected))
            }
            return result
        }

        /**
         * Items are sorted so each media id gets a position. Every AI entry contributes a (path,
         * media id) pair per extracted path, and the pairs are grouped by path. For example,
         * entries A (id 1, paths x and y), B (id 2, path x) and C (id 1, path x) give x with [1,
         * 2, 1], deduplicated to [1, 2], and y with [1]. Each id list is ordered by those
         * positions. Groups with a zero count are dropped and the rest sorted.
         */
        @JvmStatic
        fun groupByFolder(
            host: GalleryViewModel,
            albums: List<AlbumInfo>,
            items: List<MediaItem>,
            pathExtractor: UnitCallback
        ): List<FolderGroup> {
            val sortedItems = items.sortedWith(ItemComparator(2))
            // media id -> position in the sorted item list
            val indexMap = sortedItems.mapIndexed { index, item -> Pair(item.id, index) }.toMap()
            val pairs = albums.flatMap { album ->
                val paths = pathExtractor.invoke(album) as Iterable<String>
                paths.map { path -> Pair(path, album.mediaId) }
            }
            val grouped = pairs.groupBy({ it.first }, { it.second })
            val folderGroups = grouped.map { (key, ids) ->
                FolderGroup(key, ids.distinct().sortedWith(HashComparator(indexMap, 2)))
            }
            val nonEmptyFolders = folderGroups.filter { it.count > 0 }
            val secondarySort = ItemComparator(1)
            return nonEmptyFolders.sortedWith(ReverseRankComparator(secondarySort, 2))
        }

        /**
         * Suspends, so it must run in a coroutine. An item matches by its uri string, or by its
         * file path equal to the parsed path or to the raw argument. findMediaIdByPath passes a
         * plain path, which parses to itself. After each miss it pauses 250 ms, so 12 misses wait
         * 3000 ms before returning null.
         */
        @JvmStatic
        suspend fun findMediaIdByUri(host: GalleryViewModel, uri: String): Long? {
            val path = Uri.parse(uri).path
            val targetPath = path ?: ""
            // Retries up to 12 times, 250 ms apart, until the item shows up in the media list.
            for (attempt in 0 until 12) {
                val match = (host.mediaFlow.state.value as Iterable<MediaItem>).firstOrNull { item ->
                    item.uri.toString() == uri || item.filePath == targetPath || item.filePath == uri
                }
                if (match != null) {
                    return match.id
                }
                Delays.pause(250L)
            }
            return null
        }

        /** The id of a saved file, looked up by its path (as findMediaIdByUri). */
        @JvmStatic
        suspend fun findMediaIdByPath(host: GalleryViewModel, path: String): Long? = findMediaIdByUri(host, path)

        /**
         * When both search and grouping are off, the unique work named "ai_photo_learning" is
         * cancelled and nothing else runs. Otherwise LearningScheduler.clean is called with the
         * context.
         */
        @JvmStatic
        fun updateLearningSchedule(host: GalleryViewModel) {
            val context = host.appContext
            val flags = host.configFlags
            if (!(flags.state.value as ConfigFlags).searchEnabled && !(flags.state.value as ConfigFlags).groupingEnabled) {
                val applicationContext = context.applicationContext
                WorkScheduler.forContext(applicationContext).cancelWork("ai_photo_learning")
                return
            }
            FileCleaner.clean(context)
        }
    }

}

/** Creates the GalleryViewModel from the media repository, the settings and AI-index repositories and the app context. */
class GalleryViewModelFactory(
    private val store: MediaRepository,
    private val config: AiIndexRepository,
    private val remoteConfig: AiIndexRepository,
    private val context: Context,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Any supertype of GalleryViewModel, such as ViewModel itself, also passes; other classes
        // fail with an IllegalArgumentException naming the class. Each call builds a new instance.
        require(modelClass.isAssignableFrom(GalleryViewModel::class.java)) { "Unknown view model: ${modelClass.name}" }
        return GalleryViewModel(store, config, remoteConfig, context) as T
    }
}
