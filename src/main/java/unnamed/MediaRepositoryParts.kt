package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences
import android.database.ContentObserver
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The live value of one MediaRepository source as a cold flow: registers the source's observers,
 * emits its current value, then again on every change, until the collector stops. Kinds (as
 * MediaStoreObserver): 0 albums, 1 media, 2 favourite keys, 3 date groups, 4 hidden album ids,
 * 5 trash retention days, other = trashed items.
 */
class RepositoryQuery(private val store: MediaRepository, unused: Any?, private val kind: Int) : Flow<Any?> {
    private val flow = callbackFlow<Any?> { produce(this) }

    /** The callbackFlow block: watches the source and sends its values until the producer closes. */
    suspend fun produce(scope: ProducerScope<Any?>) = MediaStoreObserver(kind, store).invoke(scope)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** The value of MediaStore source [kind] (0 albums, 1 media, 2 date groups, other trash). */
internal fun MediaRepository.queryForObserver(kind: Int): Any = when (kind) {
    0 -> queryAlbums()
    1 -> queryMedia(5)
    2 -> groupByDate()
    else -> countItems()
}

/** The value of preference source [kind] (0 favourite keys, 1 hidden albums, 2 retention, other trash). */
internal fun MediaRepository.queryForPrefs(kind: Int): Any = when (kind) {
    0 -> getFavoriteKeys()
    1 -> settingsStore.load()
    2 -> trashPrefs.getInt("trash_retention_days", 30)
    else -> countItems()
}

/** One lane per repository for its re-queries, so their results reach the flows in the order the changes came. */
private val requeryLanes = java.util.WeakHashMap<MediaRepository, kotlinx.coroutines.CoroutineDispatcher>()

private val MediaRepository.requeryLane: kotlinx.coroutines.CoroutineDispatcher
    get() = synchronized(requeryLanes) { requeryLanes.getOrPut(this) { Dispatchers.IO.limitedParallelism(1) } }

/** Re-queries source [kind] off the main thread and sends the result to the producer. */
private fun ProducerScope<Any?>.resend(repository: MediaRepository, query: () -> Any) {
    launch(repository.requeryLane) { trySend(query()) }
}

/** A MediaStore change observer: re-sends the source's value on every change. */
class MediaObserver(
    private val scope: ProducerScope<Any?>,
    private val repository: MediaRepository,
    handler: Handler,
    private val kind: Int,
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        scope.resend(repository) { repository.queryForObserver(kind) }
    }
}

/** A SharedPreferences listener: re-sends the source's value when the preferences change. */
class PrefsListener(
    private val scope: ProducerScope<Any?>,
    private val repository: MediaRepository,
    private val kind: Int,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        scope.resend(repository) { repository.queryForPrefs(kind) }
    }
}

/** Re-sends source [kind] whenever the repository itself signals a change (scans, moves). */
suspend fun refreshOnChange(repository: MediaRepository, scope: ProducerScope<Any?>, kind: Int) {
    repository.mediaChanges.collect { withContext(repository.requeryLane) { scope.trySend(repository.queryForObserver(kind)) } }
}

/** Signals a change once the media scanner has indexed a file. */
class ScanCompletedListener(private val repository: MediaRepository) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        repository.mediaChanges.tryEmit(Unit)
    }
}

/** The hidden albums: bucket ids kept as strings under "hidden_album_ids" in "gallery_hidden_albums". */
class HiddenAlbumStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("gallery_hidden_albums", Context.MODE_PRIVATE)

    /** Entries that are not numbers are dropped. */
    fun load(): Set<Long> =
        prefs.getStringSet("hidden_album_ids", emptySet()).orEmpty().mapNotNull { it.toLongOrNull() }.toSet()

    fun save(ids: Set<Long>) {
        prefs.edit().putStringSet("hidden_album_ids", ids.map { it.toString() }.toSet()).apply()
    }

    fun setHidden(albumId: Long, hidden: Boolean) {
        save(if (hidden) load() + albumId else load() - albumId)
    }
}

/**
 * File operations behind MediaRepository's trash: the internal trash is the folder
 * .Gallery/.Trash (hidden from the scanner by .nomedia) plus the records in the "trash_items" set
 * of the "gallery_trash" preferences. [kind] is kept from the callers (1 = the repository's helper).
 */
class FileHelper(private val context: Context, private val kind: Int) {
    private val trashPrefs = context.getSharedPreferences("gallery_trash", Context.MODE_PRIVATE)
    private val resolver get() = context.contentResolver

    private fun trashDir(): File = File(File(Environment.getExternalStorageDirectory(), ".Gallery"), ".Trash")

    private fun records(): MutableSet<String> = trashPrefs.getStringSet("trash_items", emptySet()).orEmpty().toMutableSet()

    private fun recordFor(trashPath: String): String? =
        records().firstOrNull { Uri.decode(it.substringBefore('|')) == trashPath }

    /** Moves the item's file into the internal trash, records it and drops its MediaStore row. */
    fun moveToTrash(item: MediaItem2) {
        val source = File(item.absolutePath)
        if (!source.exists()) {
            AppLog.w("Cannot trash missing file: ${item.absolutePath}")
            return
        }
        val dir = trashDir().apply { mkdirs() }
        File(dir.parentFile, ".nomedia").let { if (!it.exists()) it.createNewFile() }
        var target = File(dir, source.name)
        var index = 1
        while (target.exists()) target = File(dir, "${source.nameWithoutExtension} (${index++}).${source.extension}".trimEnd('.'))
        if (!source.renameTo(target)) {
            source.copyTo(target)
            source.delete()
        }
        val entry = TrashEntry(target.absolutePath, source.absolutePath, System.currentTimeMillis(), item.mimeType,
            item.type, item.duration, item.width, item.height)
        trashPrefs.edit().putStringSet("trash_items", records() + entry.encode()).apply()
        runCatching { resolver.delete(item.uri, null, null) }
    }

    /**
     * Internal trash: moves the file back to where it came from (a free name if that is taken) and
     * scans it. MediaStore trash: clears IS_TRASHED.
     */
    fun restoreFromTrash(item: MediaItem2) {
        if (item.uri.scheme == "file") {
            val record = recordFor(item.absolutePath) ?: return
            val original = File(Uri.decode(record.split("|")[1]))
            original.parentFile?.mkdirs()
            var target = original
            var index = 1
            while (target.exists()) target = File(original.parentFile, "${original.nameWithoutExtension} (${index++}).${original.extension}".trimEnd('.'))
            val trashed = File(item.absolutePath)
            if (!trashed.renameTo(target)) {
                trashed.copyTo(target)
                trashed.delete()
            }
            trashPrefs.edit().putStringSet("trash_items", records() - record).apply()
            MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), null, null)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val values = ContentValues().apply { put(MediaStore.MediaColumns.IS_TRASHED, 0) }
            runCatching { resolver.update(item.uri, values, null, null) }
        }
    }

    /** Deletes an internal-trash file and its record. */
    fun deletePermanently(item: MediaItem2) {
        File(item.absolutePath).delete()
        val record = recordFor(item.absolutePath) ?: return
        trashPrefs.edit().putStringSet("trash_items", records() - record).apply()
    }

    /**
     * Deletes MediaStore items. From Android 11 the system asks the user first: the returned
     * IntentSender shows that dialog. Before, the rows (and files) are deleted here and null is
     * returned.
     */
    fun deletePermanently(uris: List<Uri>): IntentSender? {
        if (uris.isEmpty()) return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return MediaStore.createDeleteRequest(resolver, uris).intentSender
        }
        for (uri in uris) runCatching { resolver.delete(uri, null, null) }
        return null
    }
}
