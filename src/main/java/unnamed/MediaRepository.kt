/*
 * Reads the device's images, videos, GIFs and SVGs from MediaStore into MediaItem2 lists, album
 * summaries and per-day groups. It also runs a trash that merges MediaStore's own trashed rows
 * with an internal trash folder under .Gallery/.Trash. Internal-trash entries are stored as
 * encoded strings in the trashPrefs set. readTrashItems and saveTrashItems are the only code that
 * parses or writes that set, and cleanup, listing and deletion all go through them. Moves and
 * permanent deletes run through FileHelper on the IO dispatcher, and scanFiles signals
 * mediaChanges before asking the media scanner to reindex paths.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import me.alterix.gallery.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class MediaRepository(private val context: Context) {

    companion object {
        /**
         * mediaSelection matches these in lowercase, so such files are listed even when their
         * MEDIA_TYPE row value is neither image nor video.
         */
        private val animatedImageMimeTypes = listOf(
            "image/gif",
            "image/svg+xml"
        )

        // Static forms called from Java: (repository, ...) first.
        @JvmStatic fun getFileForItem(repository: MediaRepository, item: MediaItem2): File? = repository.getFileForItem(item)
        /**
         * Builds the name "<base>-edited<ext>" next to the source, not a copy of its contents.
         */
        @JvmStatic fun createEditedFile(repository: MediaRepository, source: File): File = repository.createEditedFile(source)
        /**
         * Gives the same "-edited" target name as createEditedFile.
         */
        @JvmStatic fun createCopyTarget(repository: MediaRepository, source: File): File = repository.createEditedFile(source)
        @JvmStatic fun scanFiles(repository: MediaRepository, file: File) = repository.scanFiles(file)
        @JvmStatic fun refreshFile(repository: MediaRepository, file: File) = repository.scanFiles(file)
        /**
         * Passes both the old and the new path to the scanner in one call.
         */
        @JvmStatic fun refreshMoved(repository: MediaRepository, from: File, to: File) = repository.scanFiles(from, to)
        /**
         * Static twin of the private instance uniqueFile; both use the same numbering rule.
         */
        @JvmStatic fun uniqueFile(directory: File, fileName: String): File = uniqueFileIn(directory, fileName)

        /** Scans a folder's files (for a new album: the folder itself when empty). */
        @JvmStatic fun scanFolder(repository: MediaRepository, dir: File) {
            // listFiles returns null for a missing or unreadable folder, which is treated as empty
            // here.
            val files = dir.listFiles()?.filter { it.isFile }.orEmpty()
            // Scanning the folder path itself still emits mediaChanges and gives the scanner a
            // path when the new folder has no files yet.
            repository.scanFiles(*(if (files.isEmpty()) listOf(dir) else files).toTypedArray())
        }

        /**
         * Appends " (n)" before the extension until a free name is found. For example, with
         * "a.jpg" and "a (1).jpg" taken, it returns "a (2).jpg". A name with no dot, such as
         * "notes", becomes "notes (1)".
         */
        private fun uniqueFileIn(directory: File, fileName: String): File {
            val baseName = fileName.substringBeforeLast('.', fileName)
            // substringAfterLast returns "" when there is no dot, so the extension stays empty
            // rather than repeating the whole name.
            val extension = fileName.substringAfterLast('.', "").takeIf { it.isNotBlank() && it != fileName }?.let { ".$it" }.orEmpty()
            var candidate = File(directory, fileName)
            var index = 1
            // This only checks whether a file exists, so another writer can still create the
            // chosen name before the caller uses it.
            while (candidate.exists()) {
                candidate = File(directory, "$baseName ($index)$extension")
                index++
            }
            return candidate
        }
    }

    @JvmField val contentResolver: ContentResolver = context.contentResolver
    /**
     * The "favorite_keys" string set lives here; lookups below compare it against file-URI
     * strings.
     */
    @JvmField val favoritesPrefs = context.getSharedPreferences("gallery_favorites", Context.MODE_PRIVATE)
    /**
     * Holds the "trash_items" entry set and the "trash_retention_days" setting, which defaults to
     * 30.
     */
    @JvmField val trashPrefs = context.getSharedPreferences("gallery_trash", Context.MODE_PRIVATE)
    @JvmField val settingsStore = HiddenAlbumStore(context)
    private val fileHelper = FileHelper(context, 1)
    /**
     * Android 11 (R) and later: MediaStore has IS_TRASHED and DATE_EXPIRES, and trashed rows are
     * hidden unless a query asks for them.
     */
    private val hasScopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    /**
     * RELATIVE_PATH exists only from Android 10 (Q), so projections add it conditionally.
     */
    private val supportsRelativePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    /**
     * With replay 0, tryEmit drops the signal when nobody collects. With active collectors it
     * fails once 8 signals are waiting undelivered.
     */
    val mediaChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 8)

    /**
     * Creates .Gallery and its .nomedia marker so the media scanner skips the folder, keeping
     * internal-trash files out of MediaStore. Any I/O failure is swallowed.
     */
    fun ensureNoMediaFile() { runCatching {
        File(Environment.getExternalStorageDirectory(), ".Gallery").mkdirs()
        val noMediaFile = File(File(Environment.getExternalStorageDirectory(), ".Gallery"), ".nomedia")
        if (!noMediaFile.exists()) noMediaFile.createNewFile()
    } }

    /**
     * The bit is tested on the argument, so queryMedia(5) lists normal items and queryMedia(3)
     * lists MediaStore-trashed items. On devices before R the trash flag has no effect, and both
     * calls return normal items.
     */
    fun queryMedia(mediaType: Int): ArrayList<MediaItem2> {
        // Bit 4 set selects regular items, bit 4 clear selects trashed ones
        val includeTrash = (mediaType and 4) == 0
        val useSqlTrashFilter = hasScopedStorage
        // Called on every query so the trash folder is marked before the scan results are read.
        ensureNoMediaFile()
        val items = arrayListOf<MediaItem2>()

        val projectionList = arrayListOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.DATA
        )
        // These conditional columns must match the -1 sentinels set for the column indexes below,
        // or getColumnIndexOrThrow would throw.
        if (supportsRelativePath) projectionList.add(MediaStore.Files.FileColumns.RELATIVE_PATH)
        if (useSqlTrashFilter) {
            projectionList.add(MediaStore.Files.FileColumns.IS_TRASHED)
            projectionList.add(MediaStore.Files.FileColumns.DATE_EXPIRES)
        }
        val projection = projectionList.toTypedArray()

        // Build selection
        val selectionList = arrayListOf(mediaSelection())
        selectionList.add(MediaStore.Files.FileColumns.DATA + " NOT LIKE ?")
        // Holds the single argument for the NOT LIKE placeholder, so selectionArgs is never null
        // in practice.
        val selectionArgsList = arrayListOf(trashPathPattern())
        if (useSqlTrashFilter && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (includeTrash) selectionList.add(MediaStore.Files.FileColumns.IS_TRASHED + " = 1")
            else selectionList.add("(${MediaStore.Files.FileColumns.IS_TRASHED} IS NULL OR ${MediaStore.Files.FileColumns.IS_TRASHED} = 0)")
        }
        val selection = selectionList.joinToString(" AND ")
        val selectionArgs = if (selectionArgsList.isNotEmpty()) selectionArgsList.toTypedArray() else null

        val volumeUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

        // On R and later, trashed rows are only returned through the Bundle form with
        // QUERY_ARG_MATCH_TRASHED. MATCH_ONLY returns just trashed rows and MATCH_EXCLUDE hides
        // them. The plain query form cannot reach the trash at all.
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && useSqlTrashFilter) {
            val queryArgs = Bundle().apply {
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                if (selectionArgs != null) putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.Files.FileColumns.DATE_ADDED + " DESC")
                putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, if (includeTrash) MediaStore.MATCH_ONLY else MediaStore.MATCH_EXCLUDE)
            }
            contentResolver.query(volumeUri, projection, queryArgs, null)
        } else {
            contentResolver.query(volumeUri, projection, selection, selectionArgs, "${MediaStore.Files.FileColumns.DATE_ADDED} DESC")
        }

        // A null cursor, such as a failed query, yields an empty list.
        cursor?.use { c ->
            val idCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val displayCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val dateCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
            val modCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val sizeCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val mimeCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val typeCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val durationCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION)
            val bucketIdCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
            val bucketNameCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
            val widthCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.WIDTH)
            val heightCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.HEIGHT)
            val dataCol = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val relativePathCol = if (supportsRelativePath) c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH) else -1
            val trashedCol = if (useSqlTrashFilter) c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.IS_TRASHED) else -1
            val expiresCol = if (useSqlTrashFilter) c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_EXPIRES) else -1

            while (c.moveToNext()) {
                val id = c.getLong(idCol)
                val name = c.getString(displayCol)
                val dateAdded = c.getLong(dateCol)
                val dateModified = c.getLong(modCol)
                val size = c.getLong(sizeCol)
                // Null MIME type, bucket name and path become fixed fallbacks so MediaItem2 always
                // gets non-null strings.
                val mime = c.getString(mimeCol) ?: ""
                val mediaTypeVal = c.getInt(typeCol)
                val duration = c.getLong(durationCol)
                val bucketId = c.getLong(bucketIdCol)
                val bucketName = c.getString(bucketNameCol) ?: "Unknown"
                val width = c.getInt(widthCol)
                val height = c.getInt(heightCol)
                val absolutePath = c.getString(dataCol) ?: ""
                // Repeats the SQL path exclusion in code with a case-insensitive prefix match, so
                // rows whose path differs from the pattern only in case are also dropped.
                if (isInTrash(absolutePath)) continue
                val relativePath = if (relativePathCol >= 0) c.getString(relativePathCol) ?: "" else ""
                val isTrashed = if (trashedCol >= 0) c.getInt(trashedCol) == 1 else false
                // getLong returns 0 for a SQL NULL, so isNull is checked to keep a missing expiry
                // as null instead of 0.
                val dateExpires = if (expiresCol >= 0) c.getLong(expiresCol).takeIf { !c.isNull(expiresCol) } else null

                val mediaId = id
                val uri = buildMediaUri(mediaTypeVal, mediaId)
                // Anything not typed as video, including GIF/SVG rows matched only by MIME, is
                // treated as a photo.
                val type = if (mediaTypeVal == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) MediaType.VIDEO else MediaType.PHOTO

                items.add(
                    mediaItem(
                        id = mediaId,
                        uri = uri,
                        name = name,
                        dateAdded = dateAdded,
                        dateModified = dateModified,
                        size = size,
                        mimeType = mime,
                        type = type,
                        duration = if (type == MediaType.VIDEO) duration else null,
                        albumId = bucketId,
                        albumName = bucketName,
                        width = width,
                        height = height,
                        relativePath = relativePath,
                        absolutePath = absolutePath,
                        isTrashed = isTrashed,
                        dateExpires = dateExpires
                    )
                )
            }
        }
        return items
    }

    /**
     * The internal trash folder, inside the .nomedia-marked .Gallery directory.
     */
    private fun getTrashDir(): File = File(File(Environment.getExternalStorageDirectory(), ".Gallery"), ".Trash")

    /**
     * For example, a storage root of "/sdcard" gives "/sdcard/.Gallery/.Trash/%", which matches
     * everything below the trash folder.
     */
    private fun trashPathPattern(): String = "${normalizePath(getTrashDir().absolutePath)}/%"

    private fun isInTrash(path: String): Boolean {
        val normalizedFile = normalizePath(path)
        val trashPath = normalizePath(getTrashDir().absolutePath)
        // The trailing "/" keeps a sibling such as ".Trash2" from counting as inside the trash,
        // and it keeps the folder itself from matching.
        return normalizedFile.startsWith("$trashPath/", ignoreCase = true)
    }

    /**
     * Uses the typed Images or Video collection when the row type is known. Other rows, such as a
     * GIF with a different MEDIA_TYPE, fall back to the generic Files collection, which works with
     * the same _ID.
     */
    private fun buildMediaUri(mediaType: Int, id: Long): Uri {
        return when (mediaType) {
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
            else -> ContentUris.withAppendedId(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), id)
        }
    }

    /**
     * Produces "((media_type = 1 OR media_type = 3) OR LOWER(mime_type) IN
     * ('image/gif','image/svg+xml'))". The outer parentheses keep the ORs grouped when callers
     * join more clauses with AND.
     */
    private fun mediaSelection(): String {
        val imageOrVideo =
            MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE +
                " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        val animatedImage =
            "LOWER(" + MediaStore.Files.FileColumns.MIME_TYPE + ") IN (" +
                animatedImageMimeTypes.joinToString(",") { it.quoteSql() } +
                ")"
        return "(($imageOrVideo) OR $animatedImage)"
    }

    /**
     * Doubles embedded single quotes to form an SQL string literal; for example, a'b becomes
     * 'a''b'.
     */
    private fun String.quoteSql(): String = "'${replace("'", "''")}'"

    /**
     * Converts backslashes to forward slashes and drops trailing slashes, so "/a/b/" and "/a/b"
     * compare equal.
     */
    private fun normalizePath(path: String): String = path.replace('\\', '/').trimEnd('/')

    fun getFavoriteKeys(): Set<String> {
        // The set returned by SharedPreferences must not be modified in place; purgeTrashArtifacts
        // copies it before editing.
        return favoritesPrefs.getStringSet("favorite_keys", emptySet()) ?: emptySet()
    }

    /**
     * Builds one AlbumInfo per MediaStore bucket from non-trashed media. Results are ordered by
     * each album's newest item, because the map keeps insertion order and rows arrive newest
     * first.
     */
    fun queryAlbums(): ArrayList<AlbumInfo> {
        val projection = arrayOf(
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.RELATIVE_PATH,
            MediaStore.Files.FileColumns.DATA
        )
            .filter { supportsRelativePath || it != MediaStore.Files.FileColumns.RELATIVE_PATH }.toTypedArray()
        val selectionList = arrayListOf(mediaSelection())
        selectionList.add(MediaStore.Files.FileColumns.DATA + " NOT LIKE ?")
        // On R and later the default query already hides trashed rows; this clause excludes any
        // that still come back with the flag set.
        if (hasScopedStorage) {
            selectionList.add("(${MediaStore.Files.FileColumns.IS_TRASHED} IS NULL OR ${MediaStore.Files.FileColumns.IS_TRASHED} = 0)")
        }
        val selection = selectionList.joinToString(" AND ")
        val selectionArgs = arrayOf(trashPathPattern())
        val volumeUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)

        val albumMap = mutableMapOf<Long, AlbumAccumulator>()

        contentResolver.query(volumeUri, projection, selection, selectionArgs, "${MediaStore.Files.FileColumns.DATE_ADDED} DESC")?.use { cursor ->
            val bucketIdCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
            val bucketNameCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val typeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val relativePathCol = if (supportsRelativePath) cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH) else -1
            val dataCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)

            while (cursor.moveToNext()) {
                val absolutePath = cursor.getString(dataCol) ?: ""
                if (isInTrash(absolutePath)) continue

                val bucketId = cursor.getLong(bucketIdCol)
                val bucketName = cursor.getString(bucketNameCol) ?: context.getString(R.string.stub_unknown)
                val mediaId = cursor.getLong(idCol)
                val mediaType = cursor.getInt(typeCol)
                val relativePath = if (relativePathCol >= 0) cursor.getString(relativePathCol) ?: "" else ""

                val uri = buildMediaUri(mediaType, mediaId)
                // The first row seen for a bucket is its newest, given the DATE_ADDED DESC sort,
                // so it supplies the cover, type and path. Later rows only raise the count. For
                // example, three rows go 0, 1, 2, 3.
                val existing = albumMap.getOrPut(bucketId) {
                    val type = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) MediaType.VIDEO else MediaType.PHOTO
                    AlbumAccumulator(name = bucketName, coverUri = uri, type = type, count = 0, relativePath = relativePath)
                }
                albumMap[bucketId] = existing.copy(count = existing.count + 1)
            }
        }

        return ArrayList(albumMap.map { (bucketId, album) ->
            AlbumInfo(
                id = bucketId,
                name = album.name,
                coverUri = album.coverUri,
                count = album.count,
                type = album.type,
                relativePath = album.relativePath
            )
        })
    }

    /**
     * Groups normal items by calendar day in the default time zone and locale. Groups appear
     * newest first, since queryMedia sorts by DATE_ADDED DESC and linkedMapOf keeps first-seen
     * order.
     */
    fun groupByDate(): ArrayList<DateGroup> {
        val allItems = queryMedia(5)
        val formatter = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        val todayLabel = context.getString(R.string.photo_today)
        val today = formatter.format(Date())

        val grouped = linkedMapOf<String, MutableList<MediaItem2>>()
        for (item in allItems) {
            // dateAdded is in seconds, while Date expects milliseconds.
            val label = formatter.format(Date(item.dateAdded * 1000L))
            // Only the current day is renamed with the localized "today" string; every other day
            // keeps its "d MMMM yyyy" text.
            val displayLabel = if (label == today) todayLabel else label
            grouped.getOrPut(displayLabel) { arrayListOf() }.add(item)
        }
        return ArrayList(grouped.map { (label, items) -> DateGroup(label, items) })
    }

    /** The trash list (MediaStore trash and the internal trash), newest trashed first. */
    fun countItems(): List<MediaItem2> = loadTrashedItems()

    fun loadTrashedItems(): List<MediaItem2> {
        // MediaStore trash exists only on R and later; earlier devices list the internal trash
        // alone.
        val mediaItems = if (hasScopedStorage) queryMedia(3) else emptyList()
        val internalItems = queryInternalTrashItems()
        val combined = mediaItems + internalItems.sortedByDescending { it.dateAdded }
        return combined
            .distinctBy { it.uri.toString() }
            .sortedByDescending { it.trashedDate }
    }

    /**
     * Turns stored trash entries back into MediaItem2s. An entry whose file no longer exists is
     * skipped here but stays stored until cleanupTrash prunes it.
     */
    private fun queryInternalTrashItems(): List<MediaItem2> {
        return readTrashItems()
            .mapNotNull { entry ->
                val file = File(entry.trashPath).takeIf { it.exists() } ?: return@mapNotNull null
                val uri = Uri.fromFile(file)
                // A non-positive id derived from the original path, which keeps these rows apart
                // from MediaStore's positive _IDs. deleteItem relies on a negative id together
                // with a file URI to recognise them.
                val virtualId = -abs(entry.originalPath.hashCode().toLong())
                val retentionDays = trashPrefs.getInt("trash_retention_days", 30)
                mediaItem(
                    id = virtualId,
                    uri = uri,
                    name = file.name,
                    dateAdded = entry.trashedAt / 1000L,
                    dateModified = file.lastModified() / 1000L,
                    size = file.length(),
                    mimeType = entry.mimeType,
                    type = entry.type,
                    duration = entry.duration,
                    albumId = 0L,
                    albumName = context.getString(R.string.action_trash),
                    width = entry.width,
                    height = entry.height,
                    relativePath = getTrashDir().relativeToOrSelf(Environment.getExternalStorageDirectory()).path,
                    absolutePath = file.absolutePath,
                    isTrashed = true,
                    dateExpires = retentionDays.takeIf { it > 0 }?.let { (entry.trashedAt + it * 24L * 60L * 60L * 1000L) / 1000L },
                    isFavorite = getFavoriteKeys().contains(Uri.fromFile(File(entry.trashPath)).toString())
                )
            }
    }

    /**
     * Prefers the MediaStore DATA path and otherwise uses the URI path, which for file URIs is the
     * file's path. Returns null and logs when nothing exists there.
     */
    fun getFileForItem(item: MediaItem2): File? {
        val path = item.absolutePath.ifBlank { item.uri.path ?: "" }
        val file = File(path)
        if (file.exists()) return file
        AppLog.w("Media file does not exist: $path")
        return null
    }

    suspend fun moveToTrash(item: MediaItem2) {
        withContext(Dispatchers.IO) { fileHelper.moveToTrash(item) }
    }

    suspend fun restoreFromTrash(item: MediaItem2) {
        withContext(Dispatchers.IO) { fileHelper.restoreFromTrash(item) }
    }

    /**
     * Internal-trash items, identified by a file URI and negative id, are removed through
     * FileHelper's item overload and return null. Everything else goes through the URI-list
     * overload, and its result is returned to the caller.
     */
    suspend fun deleteItem(item: MediaItem2): Any? = when {
        item.uri.scheme == "file" && item.id < 0L -> {
            withContext(Dispatchers.IO) { fileHelper.deletePermanently(item) }
            null
        }
        else -> withContext(Dispatchers.IO) { fileHelper.deletePermanently(listOf(item.uri)) }
    }

    suspend fun deleteAllTrashed(): Any? {
        // cleanupTrash removes only internal entries past the retention period. The
        // MediaStore-trashed rows on R and later are then sent to deletePermanently together.
        withContext(Dispatchers.IO) { cleanupTrash() }
        val uris = if (hasScopedStorage) queryMedia(3).map { it.uri } else emptyList()
        return if (uris.isNotEmpty()) withContext(Dispatchers.IO) { fileHelper.deletePermanently(uris) } else null
    }

    /** Purges the internal-trash entries older than the retention period (trash_retention_days). */
    suspend fun purgeExpiredTrash() = withContext(Dispatchers.IO) { cleanupTrash() }

    private fun cleanupTrash() {
        val retentionDays = trashPrefs.getInt("trash_retention_days", 30)
        if (retentionDays <= 0) return

        // For example, 30 days is 2,592,000,000 ms, so entries trashed before now minus that are
        // purged.
        val expiryMs = System.currentTimeMillis() - retentionDays * 24L * 60L * 60L * 1000L
        val retainedItems = readTrashItems()
            .filter { entry ->
                val trashFile = File(entry.trashPath)
                // Expired entries are purged and dropped. Unexpired ones are kept only while their
                // file still exists, which also prunes entries whose files vanished.
                val shouldDelete = entry.trashedAt < expiryMs
                if (shouldDelete) {
                    purgeTrashArtifacts(entry, trashFile)
                    false
                } else {
                    trashFile.exists()
                }
            }
            .toSet()
        // Rewrites the whole stored set, so entries filtered out above are forgotten.
        saveTrashItems(retainedItems)
    }

    /**
     * Each step is wrapped separately, so a failure in one still lets the file delete and the
     * favorite removal run.
     */
    private fun purgeTrashArtifacts(entry: TrashEntry, trashFile: File) {
        val uri = runCatching { Uri.fromFile(trashFile) }.getOrNull()
        if (uri != null) {
            runCatching { context.contentResolver.delete(uri, null, null) }
        }
        runCatching { trashFile.delete() }
        runCatching {
            val favorites = favoritesPrefs.getStringSet("favorite_keys", emptySet()).orEmpty().toMutableSet()
            // Favorites are keyed by the file-URI string, the same key queryInternalTrashItems
            // checks. When uri is null, nothing is removed.
            favorites.remove(uri?.toString())
            favoritesPrefs.edit().putStringSet("favorite_keys", favorites).apply()
        }
    }

    /**
     * Each stored string has eight "|"-separated, URI-encoded fields in the order saveTrashItems
     * writes them. Any string with the wrong field count, a bad number or an unknown MediaType is
     * silently dropped.
     */
    private fun readTrashItems(): Set<TrashEntry> {
        val raw = trashPrefs.getStringSet("trash_items", emptySet()).orEmpty()
        return raw.mapNotNull { value ->
            val parts = value.split("|").map { Uri.decode(it) }
            if (parts.size == 8) {
                runCatching {
                    TrashEntry(
                        trashPath = parts[0],
                        originalPath = parts[1],
                        trashedAt = parts[2].toLong(),
                        mimeType = parts[3],
                        type = MediaType.valueOf(parts[4]),
                        duration = parts[5].takeIf { it.isNotBlank() }?.toLong(),
                        width = parts[6].toInt(),
                        height = parts[7].toInt()
                    )
                }.getOrNull()
            } else null
        }.toSet()
    }

    /**
     * Replaces the stored set in full; apply writes asynchronously, while the in-memory
     * preferences update at once.
     */
    private fun saveTrashItems(items: Set<TrashEntry>) {
        trashPrefs.edit().putStringSet(
            "trash_items",
            items.map { item ->
                listOf(
                    item.trashPath,
                    item.originalPath,
                    item.trashedAt.toString(),
                    item.mimeType,
                    item.type.name,
                    item.duration?.toString().orEmpty(),
                    item.width.toString(),
                    item.height.toString()
                ).joinToString("|") { Uri.encode(it) }
            }.toSet()
        ).apply()
    }

    @JvmName("uniqueFileInstance")
    private fun uniqueFile(directory: File, fileName: String): File {
        val baseName = fileName.substringBeforeLast('.', fileName)
        val extension = fileName.substringAfterLast('.', "").takeIf { it.isNotBlank() && it != fileName }?.let { ".$it" }.orEmpty()
        var candidate = File(directory, fileName)
        var index = 1
        while (candidate.exists()) {
            candidate = File(directory, "$baseName ($index)$extension")
            index++
        }
        return candidate
    }

    fun scanFiles(vararg files: File) {
        // The change signal is sent before the scan runs, so collectors may re-query before
        // MediaStore has the new state.
        mediaChanges.tryEmit(Unit)
        val paths = files.map(File::getAbsolutePath).toTypedArray()
        // Null MIME types let the scanner infer types from the file extensions.
        MediaScannerConnection.scanFile(context, paths, null, ScanCompletedListener(this))
    }

    /**
     * For example, "IMG.jpg" becomes "IMG-edited.jpg" in the same folder, or "IMG-edited (1).jpg"
     * if that name is taken. A source without a parent folder uses the storage root.
     */
    fun createEditedFile(source: File): File {
        val baseName = source.name.substringBeforeLast('.', source.name)
        val extension = source.name.substringAfterLast('.', "").takeIf { it.isNotBlank() && it != source.name }?.let { ".$it" }.orEmpty()
        val editsDir = source.parentFile ?: Environment.getExternalStorageDirectory()
        return uniqueFile(editsDir, "$baseName-edited$extension")
    }

    /** The media item of one row; the named arguments are the ones the queries above use. */
    private fun mediaItem(
        id: Long, uri: Uri, name: String, dateAdded: Long, dateModified: Long, size: Long, mimeType: String,
        type: MediaType, duration: Long?, albumId: Long, albumName: String, width: Int, height: Int,
        relativePath: String, absolutePath: String, isTrashed: Boolean, dateExpires: Long?, isFavorite: Boolean = false,
    ) = MediaItem2(id, uri, name, dateAdded, dateModified, size, mimeType, type, duration, albumId, albumName, width, height,
        relativePath, absolutePath, isTrashed, dateExpires, isFavorite)

    /**
     * When an item went to the trash, in seconds: MediaStore sets the expiry 30 days after the
     * trashing; internal-trash items carry the trashing time as dateAdded.
     */
    private val MediaItem2.trashedDate: Long
        get() = if (uri.scheme != "file" && dateExpires != null) dateExpires - 30L * 24L * 60L * 60L else dateAdded
}
