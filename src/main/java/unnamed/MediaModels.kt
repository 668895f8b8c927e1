package unnamed

import android.net.Uri
import android.util.Log

/** Kind of a media entry; its name is stored in the internal-trash records. */
enum class MediaType { PHOTO, VIDEO }

/**
 * One album (a MediaStore bucket): its id, name, cover (the newest item), item count, the cover's
 * type and the bucket's relative path. Other files read the same values under other names:
 * a..f (by position), uri/coverUri/thumbnailUri, mediaType, itemCount, path.
 */
data class MediaItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val coverUri: Uri,
    @JvmField val count: Int,
    @JvmField val type: MediaType,
    @JvmField val relativePath: String,
) {
    @JvmField val a: Long = id
    @JvmField val b: String = name
    @JvmField val c: Uri = coverUri
    @JvmField val d: Int = count
    @JvmField val e: MediaType = type
    @JvmField val f: String = relativePath
    @JvmField val uri: Uri = coverUri
    @JvmField val thumbnailUri: Uri = coverUri
    @JvmField val mediaType: MediaType = type
    @JvmField val itemCount: Int = count
    @JvmField val path: String = relativePath
    @JvmField val label: String = name

    fun copyWith(count: Int): MediaItem = copy(count = count)
}

/** The album bucket as MediaRepository.queryAlbums names it. */
typealias AlbumInfo = MediaItem

/** An album while its rows are being counted (the bucket id is the map key). */
data class AlbumAccumulator(
    val name: String,
    val coverUri: Uri,
    val type: MediaType,
    val count: Int,
    val relativePath: String,
)

/** The media of one calendar day, under its header ("Today" or "d MMMM yyyy"). */
data class DateGroup(@JvmField val label: String, @JvmField val items: List<MediaItem2>)

/**
 * One file in the internal trash (.Gallery/.Trash): where it is, where it came from, when it was
 * trashed (ms) and what it was.
 */
data class TrashEntry(
    val trashPath: String,
    val originalPath: String,
    val trashedAt: Long,
    val mimeType: String,
    val type: MediaType,
    val duration: Long?,
    val width: Int,
    val height: Int,
) {
    /** The record as stored in the "trash_items" set: eight Uri-encoded fields joined by '|'. */
    fun encode(): String = listOf(
        trashPath, originalPath, trashedAt.toString(), mimeType, type.name,
        duration?.toString().orEmpty(), width.toString(), height.toString()
    ).joinToString("|") { Uri.encode(it) }
}

/**
 * A user-made album group: id (negative, below -10000), name, the album (bucket) ids it holds and
 * its creation time. Read elsewhere as title, memberIds, bucketIds, albumIds, mediaIds, items.
 */
data class MediaGroup(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val members: Set<Long>,
    @JvmField val createdAt: Long,
) {
    @JvmField val title: String = name
    @JvmField val memberIds: Set<Long> = members
    @JvmField val bucketIds: Set<Long> = members
    @JvmField val albumIds: Set<Long> = members
    @JvmField val items: Set<Long> = members
    @JvmField val count: Int = members.size

    fun getMediaIds(): Set<Long> = members
    fun size(): Int = members.size
}

/** Warnings of the data layer. */
object AppLog {
    @JvmStatic
    fun w(message: String) {
        Log.w("Gallery", message)
    }
}
