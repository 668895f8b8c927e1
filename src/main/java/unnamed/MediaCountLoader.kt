/*
 * Fills three Compose states with MediaStore content URIs for images, videos and non-media files.
 * Each query runs in turn on the IO dispatcher, with a loading flag raised before and cleared
 * after, and listMedia builds each URI from a row's _ID.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the photo, video and file lists off the main thread while the loading flag is set. */
private class MediaCountLoader(
    private val enabled: Boolean,
    private val countsLoading: MutableState<Boolean>,
    private val context: Context,
    private val photos: MutableState<List<Uri>>,
    private val videos: MutableState<List<Uri>>,
    private val files: MutableState<List<Uri>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        countsLoading.value = true
        // When disabled, the lists keep their previous values.
        if (!enabled) { countsLoading.value = false; return }
        photos.value = withContext(Dispatchers.IO) { listMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI) }
        videos.value = withContext(Dispatchers.IO) { listMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI) }
        files.value = withContext(Dispatchers.IO) {
            // MEDIA_TYPE 0 means no media type, so image, video and audio rows of the Files
            // collection are excluded.
            listMedia(context, MediaStore.Files.getContentUri("external"), "${MediaStore.Files.FileColumns.MEDIA_TYPE}=0")
        }
        countsLoading.value = false
    }
    private fun listMedia(context: Context, uri: Uri, selection: String? = null): List<Uri> {
        // A null cursor yields an empty list, and use closes the cursor.
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns._ID), selection, null, null)
            ?.use { cursor ->
                val items = ArrayList<Uri>(cursor.count)
                // _ID is the only projected column, so id 42 becomes the collection URI with /42
                // appended.
                while (cursor.moveToNext()) items.add(ContentUris.withAppendedId(uri, cursor.getLong(0)))
                items
            }
            ?: emptyList()
    }
}
