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
    // The collection card's cover: the image source and the key its thumbnail request is cached by.
    @JvmField val source: Uri = coverUri
    @JvmField val cacheKey: MediaType = type
    // The albums screens' names: the bucket id, its photo count and the cover's uri and type.
    @JvmField val bucketId: Long = id
    @JvmField val photoCount: Int = count
    @JvmField val thumbnailPath: Uri = coverUri
    @JvmField val thumbnailKey: MediaType = type

    fun copyWith(count: Int): MediaItem = copy(count = count)
    fun getId(): Long = id

    companion object {
        /** A merged folder entry: the representative bucket with another cover and the summed count. */
        @JvmStatic
        fun copyWith(item: MediaItem, coverUri: Uri, count: Int, type: MediaType): MediaItem =
            item.copy(coverUri = coverUri, count = count, type = type)

        /** The same merged entry under the name the albums tab calls (MediaItem.copy(item, uri, count, type)). */
        @JvmStatic
        fun copy(item: MediaItem, coverUri: Uri, count: Int, type: MediaType): MediaItem = copyWith(item, coverUri, count, type)
    }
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

    fun getMediaIds(): Set<out Number> = members
    fun size(): Int = members.size
}

/** Warnings of the data layer. */
object AppLog {
    @JvmStatic
    fun w(message: String) {
        Log.w("Gallery", message)
    }
}
