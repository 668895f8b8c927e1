package unnamed

import android.os.Environment
import androidx.lifecycle.ViewModelKt
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Copy and move of media into an album, the job behind the album pickers: route
// "albumPicker/{mediaId}/{operation}" (one item, MediaOperationCallback) and
// "batchAlbumPicker/{operation}" (a selection, ArgumentLambda). An album is a MediaStore bucket,
// that is a folder: the files are really copied or moved into it, and the MediaStore is told the
// way the repository does after its own file changes (MediaRepository.scanFiles).

/** Copies the items into the album's folder; a taken name gets a free one ("a (1).jpg"). */
fun GalleryViewModel.copyToAlbum(mediaIds: Collection<Long>, albumId: Long): Job = transferToAlbum(mediaIds, albumId, false)

/** Moves the items into the album's folder (a rename on the same volume, else copy and delete). */
fun GalleryViewModel.moveToAlbum(mediaIds: Collection<Long>, albumId: Long): Job = transferToAlbum(mediaIds, albumId, true)

/** The pickers' form: only the operation "move" moves, any other value copies (as the title). */
fun GalleryViewModel.transferToAlbum(mediaIds: Collection<Long>, albumId: Long, operation: String?): Job =
    transferToAlbum(mediaIds, albumId, operation == "move")

fun GalleryViewModel.transferToAlbum(mediaIds: Collection<Long>, albumId: Long, move: Boolean): Job =
    Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, TransferTask(this, mediaIds.toList(), albumId, move), 3)

/**
 * A new album from the albums tab (AlbumSelectionLambda kind 0): MediaSearchJob case 8 makes the
 * folder under DCIM (the name trimmed, each character a file name can't hold made '_'; a blank name
 * makes none) and scans it, then the items are copied into that folder, found by its bucket id
 * (the hash of its lower-case path).
 */
fun GalleryViewModel.createAlbum(name: String, mediaIds: Collection<Long>): Job = ViewModelKt.getViewModelScope(this).launch {
    val created = withContext(Dispatchers.IO) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> MediaSearchJob(name, store, null, 8).invoke(this, c) }
    }
    if (created != true) return@launch
    val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name.trim().replace(Regex("[\\\\/:*?\"<>|]"), "_"))
    transferToAlbum(mediaIds, folder.absolutePath.lowercase(Locale.ROOT).hashCode().toLong(), false)
}

/** Runs one copy or move for the view model; the lists refresh through the repository's media changes. */
class TransferTask(
    private val host: GalleryViewModel,
    private val mediaIds: List<Long>,
    private val albumId: Long,
    private val move: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { host.store.transferToAlbum(mediaIds, albumId, move) }
    }
}

/**
 * Copies or moves the live (not trashed) items [mediaIds] into the folder of bucket [albumId] and
 * returns the files made there. Unknown albums (no folder with that bucket id) and missing source
 * files transfer nothing; moving an item into its own folder leaves it as it is, copying it there
 * makes a duplicate under a free name.
 */
fun MediaRepository.transferToAlbum(mediaIds: Collection<Long>, albumId: Long, move: Boolean): List<File> {
    if (mediaIds.isEmpty()) return emptyList()
    val items = queryMedia(5).filter { it.mediaId in mediaIds }
    val folder = albumFolder(albumId, items) ?: run {
        AppLog.w("No folder for album $albumId")
        return emptyList()
    }
    if (!folder.isDirectory && !folder.mkdirs()) {
        AppLog.w("Cannot create album folder $folder")
        return emptyList()
    }
    val made = arrayListOf<File>()
    val changed = arrayListOf<File>()
    for (item in items) {
        val source = File(item.absolutePath)
        if (!source.isFile) {
            AppLog.w("Cannot transfer missing file: ${item.absolutePath}")
            continue
        }
        if (move && source.parentFile?.absoluteFile == folder.absoluteFile) continue
        val target = MediaRepository.uniqueFile(folder, source.name)
        val done = runCatching { if (move) moveFile(source, target) else copyFile(source, target) }
            .onFailure { AppLog.w("Transfer of $source to $target failed: $it") }
            .getOrDefault(false)
        if (!done) continue
        made.add(target)
        changed.add(target)
        if (move) changed.add(source)
    }
    if (changed.isNotEmpty()) scanFiles(*changed.toTypedArray())
    return made
}

/** A copy keeps the original's modification time, so it sits at the same date in the timeline. */
private fun copyFile(source: File, target: File): Boolean {
    source.copyTo(target)
    target.setLastModified(source.lastModified())
    return true
}

/** A rename where the volume allows it; otherwise copy and delete, undone when the delete fails. */
private fun moveFile(source: File, target: File): Boolean {
    if (source.renameTo(target)) return true
    copyFile(source, target)
    if (source.delete()) return true
    target.delete()
    AppLog.w("Cannot delete $source after copying it")
    return false
}

/**
 * The folder of a bucket: the folder of one of its items, else the album's relative path, else the
 * folder under external storage whose bucket id it is (MediaStore's bucket id is the hash of the
 * folder's lower-case path, so an album still without media is found too).
 */
fun MediaRepository.albumFolder(albumId: Long, knownItems: List<MediaItem2> = emptyList()): File? {
    val root = Environment.getExternalStorageDirectory()
    (knownItems.firstOrNull { it.bucketId == albumId } ?: queryMedia(5).firstOrNull { it.bucketId == albumId })
        ?.let { item -> File(item.absolutePath).parentFile?.let { return it } }
    queryAlbums().firstOrNull { it.id == albumId }?.relativePath?.takeIf { it.isNotBlank() }
        ?.let { return if (it == "/") root else File(root, it.trimEnd('/')) }
    return findBucketFolder(root, albumId, 0)
}

private fun findBucketFolder(dir: File, albumId: Long, depth: Int): File? {
    if (dir.absolutePath.lowercase(Locale.ROOT).hashCode().toLong() == albumId) return dir
    if (depth >= 8) return null
    val children = dir.listFiles { child -> child.isDirectory && !child.name.startsWith(".") } ?: return null
    for (child in children.sortedBy { it.name }) {
        if (depth == 1 && dir.name == "Android" && (child.name == "data" || child.name == "obb")) continue
        findBucketFolder(child, albumId, depth + 1)?.let { return it }
    }
    return null
}
