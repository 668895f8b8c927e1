package unnamed

import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The lambdas and coroutine bodies of GalleryViewModel. The flow transforms are the compiled
// shape of suspend lambdas, FunctionN(values..., continuation): they finish at once and return the
// value. The tasks are the bodies the view model launches.

/** Editor mode of the crop editor: the region is being dragged (Crop) or shown for saving (Preview). */
enum class CropMode { Crop, Preview }

/** A crop rectangle in fractions (0..1) of the image's width and height. */
data class CropRegion(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    /** True when the region cuts something off (is not the whole image) and is not empty. */
    fun isCropping(): Boolean =
        right > left && bottom > top && (left > 0f || top > 0f || right < 1f || bottom < 1f)
}

/** The crop editor's state: the item, the mode, the region and the undo/redo history of region edits. */
data class CropResult(
    @JvmField val mediaId: Long,
    @JvmField val mode: CropMode = CropMode.Crop,
    @JvmField val region: CropRegion? = null,
    @JvmField val history: List<Pair<CropRegion, CropRegion>> = emptyList(),
    @JvmField val redoHistory: List<Pair<CropRegion, CropRegion>> = emptyList(),
)

/** PhotoSearchUtils.needsPurchase(cropRect) of the view model: the region really crops. */
object CropChecks {
    @JvmStatic
    fun needsPurchase(region: CropRegion): Boolean = region.isCropping()
}

/** One label of the AI index and the media ids carrying it, in the media list's order. */
data class FolderGroup(@JvmField val key: String, @JvmField val ids: List<Long>) {
    // As CollectionCard reads a collection: its name (the key) and its size.
    @JvmField val name: String = key
    @JvmField val count: Int = ids.size
    @JvmField val size: Int = ids.size
}

/** A media action of the trash and album screens. */
sealed class MediaAction {
    data class MoveToTrash(@JvmField val ids: Set<Long>) : MediaAction()
    data class Restore(@JvmField val ids: Set<Long>) : MediaAction()
    data class HideAlbum(@JvmField val albumId: Long, @JvmField val hidden: Boolean) : MediaAction()
    object EmptyTrash : MediaAction()
}

/** Media ids by their position in [positions] (kind 2); an id missing there goes last. */
class HashComparator(private val positions: Map<Long, Int>, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues(positions[a as Long] ?: Int.MAX_VALUE, positions[b as Long] ?: Int.MAX_VALUE)
}

/** [base] first, then (kind 2) folder groups by key: the thenBy of Kotlin's comparisons. */
class ReverseRankComparator(private val base: Any, private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        // Kinds 0 and 1 (the albums screens' "date" order): albums by the newest date of their
        // ItemSummary in [base] (album id -> summary); an album without one counts as 0.
        if (kind == 0 || kind == 1) return compareValues(
            ((base as Map<Long, ItemSummary>)[(a as MediaItem).id])?.date ?: 0L,
            (base[(b as MediaItem).id])?.date ?: 0L)
        // Kind 3 (the label-albums page's "date" order): albums by the newest date of their
        // AlbumStats in [base] (album name -> stats); an album without stats counts as 0.
        if (kind == 3) return compareValues(
            (base as Map<String, AlbumStats>)[(a as Album).name]?.latestDate ?: 0L,
            base[(b as Album).name]?.latestDate ?: 0L)
        if (kind != 2) throw IllegalStateException("ReverseRankComparator kind $kind needs its album stats")
        val first = (base as Comparator<Any?>).compare(a, b)
        return if (first != 0) first else compareValues((a as FolderGroup).key, (b as FolderGroup).key)
    }
}

/** The lazily made values of the view model: kind 2 is the "media loaded once" flag (isLoaded). */
class ThumbnailCallback(private val host: GalleryViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> kotlinx.coroutines.flow.MutableStateFlow(false)
        else -> throw IllegalStateException("ThumbnailCallback has no kind $kind")
    }
}

/** Passes a query's value on, typed; kind 4 (media) and 3 (date groups) also mark the media as loaded. */
class ScanHandler(private val host: GalleryViewModel, unused: Any?, private val kind: Int) : (Any?, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? = when (kind) {
        3 -> (value as List<DateGroup>).also { host.markLoaded() }
        4 -> (value as List<MediaItem2>).also { host.markLoaded() }
        else -> throw IllegalStateException("ScanHandler has no kind $kind")
    }
}

/** Marks favourites: (media or trash, favourite uri keys) -> the items with isFavorite set. */
class FavoriteHandler(private val host: GalleryViewModel, unused: Any?, private val kind: Int) : (Any?, Any?, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: Any?, keys: Any?, continuation: Continuation<Any?>): Any? = when (kind) {
        0, 1 -> GalleryViewModel.markSelected(host, items as List<MediaItem2>, keys as Set<String>)
        else -> throw IllegalStateException("FavoriteHandler has no kind $kind")
    }
}

/** Drops what lies in a hidden album: kind 1 media (by bucket), kind 0 album buckets (by id). */
class PagingFactory(arity: Int, unused: Any?, private val kind: Int) : (Any?, Any?, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: Any?, hidden: Any?, continuation: Continuation<Any?>): Any? {
        val hiddenIds = hidden as Set<Long>
        return when (kind) {
            0 -> (items as List<MediaItem>).filter { it.id !in hiddenIds }
            1 -> (items as List<MediaItem2>).filter { it.bucketId !in hiddenIds }
            else -> throw IllegalStateException("PagingFactory has no kind $kind")
        }
    }
}

/** Kind 1: the AI index entries whose media is in the (visible) media list. */
class AlbumFilter(arity: Int, unused: Any?, private val kind: Int) : (Any?, Any?, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(entries: Any?, media: Any?, continuation: Continuation<Any?>): Any? {
        if (kind != 1) throw IllegalStateException("AlbumFilter has no kind $kind")
        val ids = (media as List<MediaItem2>).mapTo(HashSet()) { it.mediaId }
        return (entries as List<AiMediaIndex>).filter { it.mediaId in ids }
    }
}

/**
 * Groupings over three flows. Kind 2: (date groups, favourite keys, hidden album ids) -> the date
 * groups with favourites marked and hidden albums left out (empty days dropped). Kinds 0 and 1:
 * (AI index entries, media, settings) -> the label groups: 0 object labels (scored at or above the
 * detection threshold) and user tags, 1 the second label set; none while object detection is off.
 */
class GroupingHandler(private val host: GalleryViewModel, unused: Any?, private val kind: Int) :
    (Any?, Any?, Any?, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?, c: Any?, continuation: Continuation<Any?>): Any? = when (kind) {
        2 -> {
            val keys = b as Set<String>
            val hidden = c as Set<Long>
            (a as List<DateGroup>).mapNotNull { group ->
                val items = GalleryViewModel.markSelected(host, group.items.filter { it.bucketId !in hidden }, keys)
                if (items.isEmpty()) null else DateGroup(group.label, items)
            }
        }
        0, 1 -> {
            val settings = c as ConfigFlags
            if (!settings.objectDetectionEnabled) emptyList<FolderGroup>()
            else GalleryViewModel.groupByFolder(host, a as List<AiMediaIndex>, b as List<MediaItem2>) { entry ->
                val index = entry as AiMediaIndex
                // Object labels count from the detection threshold up, as in the viewer and the search.
                if (kind == 0) (labelsAboveConfidence(settings.detectionThresholdPercent, index.objectDetections.orEmpty()) + index.userTags.orEmpty()).map { it.toString() }
                else index.personLabels.orEmpty().map { it.toString() }
            }
        }
        else -> throw IllegalStateException("GroupingHandler has no kind $kind")
    }
}

/** Listeners of the view model: kind 7 media events (re-query the media), kind 8 selection changes (pending hand-off). */
class HostListener(private val host: GalleryViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (kind) {
            7 -> host.store.mediaChanges.tryEmit(Unit)
            8 -> host._pendingSelection.value = event
            else -> throw IllegalStateException("HostListener has no kind $kind")
        }
        return Unit
    }
}

/** Applies a change to the stored settings (the "ai_settings" DataStore of AiIndexRepository mode 1). */
internal suspend fun GalleryViewModel.editSettings(change: (ConfigFlags) -> ConfigFlags) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        config.updateSettings({ change(it as ConfigFlags) }, continuation)
    }
}

/**
 * The seven start-up jobs: 0 AI learning status into the progress state, 1 model download into the
 * loading flag and the progress state, 2 purge of expired internal trash when the retention is
 * known, 3 the recent searches saved when they change, 4 the hand-off selection pruned on media
 * changes, 5 a crop editor closed when its item is gone, 6 the job queue resumed, 7 the AI learning
 * scheduled again when the photos change while AI detection is on (MediaChangeIndexSignal, one
 * signature "id:modified:size" per photo; ExportSessionWatcher kind 3 schedules it).
 */
class StartupTask(private val host: GalleryViewModel, unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> kotlinx.coroutines.coroutineScope {
                // The newest learning work: its end reaches the panel, and a running report of a
                // work that has ended (sent just before a stop) is dropped.
                var work: WorkInfo? = null
                launch {
                    WorkManager.getInstance(host.appContext).getWorkInfosForUniqueWorkFlow(LearningScheduler.WORK_NAME).collect { infos ->
                        work = infos.lastOrNull()
                        showLearningEnd(host, work)
                    }
                }
                AiLearningStatusStore.state.collect { status ->
                    // Running while the worker shows its notification: a thermal stop or a failure
                    // below 100 % is reported without it and leaves learning startable again.
                    if (status != null && !(status.showNotification && work?.state?.isFinished == true)) {
                        host._selectionState.value = ProgressResult(status.progress, status.message, status.showNotification)
                    }
                }
            }
            1 -> ModelDownloadProgress.state.collect { progress ->
                host._loadingState.value = progress.active
                // The settings' progress panel shows the download's progress and messages too.
                if (progress.text.isNotEmpty()) host._selectionState.value = progress
            }
            2 -> RepositoryQuery(host.store, null, 5).distinctUntilChanged().collect { host.store.purgeExpiredTrash() }
            3 -> host._idsState.drop(1).collect { host._mediaSource.save(it) }
            4 -> host.store.mediaChanges.collect {
                host.selectionStore.retain(withContext(Dispatchers.IO) { host.store.queryMedia(5) })
            }
            5 -> host.store.mediaChanges.collect {
                val session = host.editorState.value ?: return@collect
                val exists = withContext(Dispatchers.IO) { host.store.queryMedia(5).any { it.mediaId == session.mediaId } }
                if (!exists) host.editorState.value = null
            }
            6 -> host._pager.start()
            // The photos as they are at the start are no change; switching AI on is none either
            // (ToggleTask kind 1 schedules the learning for that).
            7 -> combine(RepositoryQuery(host.store, null, 1).flowOn(Dispatchers.IO), host.config.updates as Flow<*>) { media, flags ->
                val photos = (media as List<MediaItem2>).filter { it.type == MediaType.PHOTO }
                MediaChangeIndexSignal(photos.mapTo(HashSet()) { "${it.mediaId}:${it.dateModified}:${it.size}" }, (flags as ConfigFlags).aiDetectionEnabled)
            }.distinctUntilChanged { old, new -> old.signatures == new.signatures }.drop(1).collect(ExportSessionWatcher(host, 3))
            else -> throw IllegalStateException("StartupTask has no kind $kind")
        }
    }
}

/**
 * The end of the learning work, for the panel: a cancelled learning work shows "Learning stopped",
 * and a finished one whose panel still shows it running (with AI detection off the worker ends
 * without a last report) shows its result message and progress. Either way learning may start
 * again. The model download's messages (told apart by these words, as the panel does) stay.
 */
private fun showLearningEnd(host: GalleryViewModel, info: WorkInfo?) {
    val shown = host._selectionState.value as? ProgressResult ?: return
    if (info == null || !info.state.isFinished || listOf("model", "download", "extract").any { shown.text.contains(it, ignoreCase = true) }) return
    if (info.state == WorkInfo.State.CANCELLED) {
        host._selectionState.value = ProgressResult(0, "Learning stopped", false)
    } else if (shown.active) {
        host._selectionState.value = ProgressResult(info.outputData.getInt("progress", 0), info.outputData.getString("message").orEmpty(), false)
    }
}

/**
 * Kind 3: saves a new album group from a name and album ids (negative id below -10000 from the name
 * and the time) at the head of the groups, and adds it to the photo-timeline selection.
 */
class LabelTask(
    private val host: GalleryViewModel,
    private val name: String,
    private val members: Set<String>,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 3) throw IllegalStateException("LabelTask has no kind $kind")
        val now = System.currentTimeMillis()
        val groupId = -10000L - Math.abs("$name:$now".hashCode().toLong())
        val albumIds = members.mapNotNull { it.toLongOrNull() }.toSet()
        val store = host._cursorLoader
        withContext(Dispatchers.IO) { store.saveGroups(listOf(MediaGroup(groupId, name.trim(), albumIds, now)) + store.getGroups()) }
        host.editSettings { it.copy(photoTimelineAlbumIds = it.photoTimelineAlbumIds + groupId) }
    }
}

/** Asks the screens to open an item: its id goes to the commands channel. */
class OpenMediaTask(private val host: GalleryViewModel, private val mediaId: Long, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host._commands.send(mediaId)
    }
}

/** Clears the message of the AI progress state (the error shown for an item). */
class ClearErrorTask(private val host: GalleryViewModel, private val mediaId: Long, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = host._selectionState.value
        if (current is ProgressResult && current.text.isNotEmpty() && !current.active) host._selectionState.value = current.copy(text = "")
    }
}

/**
 * Kinds 15 and 13: crops the item by the fractional region into filesDir/editor_images/image_<ms>.png,
 * announces the file as a media event and through the events channel, and leaves the crop editor;
 * kind 13 (MultiActionCallback case 1, the editor's image crop screen) adds the picture to the open edit.
 */
class CropSaveTask(
    private val host: GalleryViewModel,
    private val item: MediaItem2,
    private val region: CropRegion,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = withContext(Dispatchers.IO) {
            runCatching {
                val source = host.appContext.contentResolver.openInputStream(item.uri)?.use { BitmapFactory.decodeStream(it) }
                    ?: return@runCatching null
                val left = (region.left.coerceIn(0f, 1f) * source.width).toInt()
                val top = (region.top.coerceIn(0f, 1f) * source.height).toInt()
                val width = ((region.right.coerceIn(0f, 1f) * source.width).toInt() - left).coerceAtLeast(1)
                val height = ((region.bottom.coerceIn(0f, 1f) * source.height).toInt() - top).coerceAtLeast(1)
                val cropped = Bitmap.createBitmap(source, left, top, width.coerceAtMost(source.width - left), height.coerceAtMost(source.height - top))
                val dir = File(host.appContext.filesDir, "editor_images").apply { mkdirs() }
                val file = File(dir, "image_${System.currentTimeMillis()}.png")
                FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
                Uri.fromFile(file)
            }.onFailure { AppLog.w("Crop failed for ${item.uri}: ${it.message}") }.getOrNull()
        } ?: return
        MediaEvents.changed(saved)
        host.eventsSource.trySend(saved)
        // Kind 13 is the crop screen the editor's "Add image" opened: the cropped picture joins the open edit.
        if (kind == 13) host.addEditorImage(saved.toString())
        host.editorState.value = null
    }
}

/** Kind 0: sets (or with a null cover, clears) the cover of an album in the settings. */
class AlbumCoverTask(
    private val host: GalleryViewModel,
    private val coverId: Long?,
    private val albumId: Long,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.editSettings {
            it.copy(albumCoverMediaIds = if (coverId == null) it.albumCoverMediaIds - albumId else it.albumCoverMediaIds + (albumId to coverId))
        }
    }
}

/** Switches: kind 1 AI detection (then the learning schedule follows), kind 3 hiding the bottom bar on scroll. */
class ToggleTask(private val host: GalleryViewModel, private val enabled: Boolean, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                host.editSettings { it.copy(aiDetectionEnabled = enabled) }
                GalleryViewModel.updateLearningSchedule(host)
            }
            3 -> host.editSettings { it.copy(hideBottomBarOnScroll = enabled) }
            else -> throw IllegalStateException("ToggleTask has no kind $kind")
        }
    }
}

/** Kind 1: stores the album sort mode (the settings' one named string). */
class RenameTask(private val host: GalleryViewModel, private val value: String, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalStateException("RenameTask has no kind $kind")
        host.editSettings { it.copy(albumSortMode = value) }
    }
}

/** Kind 1: the gallery grid size, kept in 2..5. */
class ColumnCountTask(private val host: GalleryViewModel, private val count: Int, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalStateException("ColumnCountTask has no kind $kind")
        host.editSettings { it.copy(galleryGridSize = count.coerceIn(2, 5)) }
    }
}

/**
 * Kind 0: trashed items are deleted for good, the others go to the trash. A deletion the system must
 * confirm (an IntentSender) is sent to the events channel for the screen to launch.
 */
class DeleteTask(private val host: GalleryViewModel, private val ids: Set<Long>, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) throw IllegalStateException("DeleteTask has no kind $kind")
        val trashed = withContext(Dispatchers.IO) { host.store.countItems() }.filter { it.mediaId in ids }
        val live = withContext(Dispatchers.IO) { host.store.queryMedia(5) }.filter { it.mediaId in ids }
        for (item in live) host.store.moveToTrash(item)
        for (item in trashed) {
            val request = host.store.deleteItem(item)
            if (request is IntentSender) host.eventsSource.trySend(request)
        }
        host.store.mediaChanges.tryEmit(Unit)
    }
}

/** Kind 29: runs a MediaAction of the trash and album screens. */
class ActionTask(private val host: GalleryViewModel, private val action: MediaAction, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 29) throw IllegalStateException("ActionTask has no kind $kind")
        when (action) {
            is MediaAction.MoveToTrash ->
                for (item in withContext(Dispatchers.IO) { host.store.queryMedia(5) }.filter { it.mediaId in action.ids }) host.store.moveToTrash(item)
            is MediaAction.Restore ->
                for (item in withContext(Dispatchers.IO) { host.store.countItems() }.filter { it.mediaId in action.ids }) host.store.restoreFromTrash(item)
            is MediaAction.HideAlbum -> withContext(Dispatchers.IO) { host.store.settingsStore.setHidden(action.albumId, action.hidden) }
            MediaAction.EmptyTrash -> {
                for (item in withContext(Dispatchers.IO) { host.store.countItems() }.filter { it.uri.scheme == "file" }) host.store.deleteItem(item)
                val request = host.store.deleteAllTrashed()
                if (request is IntentSender) host.eventsSource.trySend(request)
            }
        }
        host.store.mediaChanges.tryEmit(Unit)
    }
}

/** Kind 1: adds or removes the item's uri in the favourite keys ("favorite_keys" of "gallery_favorites"). */
class FavoriteTask(private val host: GalleryViewModel, private val mediaId: Long, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalStateException("FavoriteTask has no kind $kind")
        val item = host.findMediaById(mediaId) ?: withContext(Dispatchers.IO) {
            (host.store.queryMedia(5) + host.store.countItems()).firstOrNull { it.mediaId == mediaId }
        } ?: return
        val keys = host.store.getFavoriteKeys().toMutableSet()
        val key = item.uri.toString()
        if (!keys.remove(key)) keys.add(key)
        host.store.favoritesPrefs.edit().putStringSet("favorite_keys", keys).apply()
    }
}
