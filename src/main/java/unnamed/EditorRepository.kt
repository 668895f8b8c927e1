package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import java.io.IOException

// The photo export's parts that MatroskaElementHandler.renderAndSave (type 0, target an
// EditorRepository) works with: the photo lookup, the renderer (source and overlay decoding, pooled
// tile scratch buffers), the tiles and render manifest, and the saver, which is the app's export body
// (EditorImageCoroutine label 4). EditorController.export runs renderAndSave.

/** A point-free rectangle in fractions (0..1) of the image. */
data class NormalizedRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** The pixel size a source is decoded to. */
data class TargetSize(@JvmField val width: Int, @JvmField val height: Int)

/** One tile of the output (at most 2048 px a side): its index, its bounds as fractions and in pixels. */
class RenderTile(@JvmField val index: Int, @JvmField val bounds: NormalizedRect, @JvmField val rect: Rect)

/** One step group of the render and the operations it covers. */
data class RenderLayer(@JvmField val name: String, @JvmField val operations: List<String>, @JvmField val enabled: Boolean)

/** What a render did to an edit state: its layers, and whether it was a preview. */
data class RenderManifest(@JvmField val stateId: String, @JvmField val layers: List<RenderLayer>, @JvmField val preview: Boolean)

/** A rendered bitmap with the state and manifest it came from. */
class RenderOutput(@JvmField val bitmap: Bitmap, @JvmField val stateId: String, @JvmField val manifest: RenderManifest)

/** A pool of reusable scratch buffers (callers synchronize on the pool). */
class ObjectPool {
    @JvmField
    val items = ArrayDeque<Any>()
}

/** A tile's pixel scratch buffer. */
class PixelScratch(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField
    val pixels = IntArray(width * height)
}

/** A tile's mask scratch buffer. */
class MaskScratch(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField
    val mask = ByteArray(width * height)
}

/** Decodes the sources and overlays of an export. */
class EditorRenderer(context: Context) {
    private val context: Context = context.applicationContext

    @JvmField
    val pixelScratchPool = ObjectPool()

    @JvmField
    val maskScratchPool = ObjectPool()

    /** The photo at [uri], subsampled by powers of two while it stays at least [size]. */
    @Throws(IOException::class)
    fun decode(uri: Uri, size: TargetSize): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decodeUri(uri, bounds)
        var sample = 1
        // A size of 1 x 1 stands for an unknown size: the photo is decoded whole.
        while (size.width > 1 && size.height > 1 &&
            bounds.outWidth / (sample * 2) >= size.width && bounds.outHeight / (sample * 2) >= size.height
        ) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample; inMutable = true }
        return decodeUri(uri, options) ?: throw IOException("Cannot decode $uri")
    }

    /** An overlay or sticker given as a content Uri, a file Uri or a path; null when it can't be read. */
    fun loadOverlay(ref: String): Bitmap? = try {
        val uri = Uri.parse(ref)
        if (uri.scheme.isNullOrEmpty()) BitmapFactory.decodeFile(ref) else decodeUri(uri, BitmapFactory.Options())
    } catch (e: Exception) {
        AppLog.w("Overlay $ref could not be read: ${e.message}")
        null
    }

    private fun decodeUri(uri: Uri, options: BitmapFactory.Options): Bitmap? =
        if (uri.scheme == "file") BitmapFactory.decodeFile(uri.path, options)
        else context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
}

/** Saves a rendered export through the app's export body (EditorImageCoroutine label 4). */
class ExportSaver(@JvmField val repository: MediaRepository) {
    /** SaveCopy writes `<name>-edited.<ext>` next to the source, OverwriteOriginal the source; then the file is scanned. */
    fun save(photo: MediaItem2, mode: ExportMode, bitmap: Bitmap): Uri? =
        EditorImageCoroutine(repository, photo, mode, bitmap, null, 4)
            .invokeSuspend(Unit) as Uri?
}

/** What renderAndSave needs: the photo by id, the renderer and the saver. */
class EditorRepository(
    context: Context,
    @JvmField val mediaRepository: MediaRepository,
    private val findMedia: (Long) -> MediaItem2?,
) {
    @JvmField
    val renderer = EditorRenderer(context)

    @JvmField
    val saver = ExportSaver(mediaRepository)

    fun findPhoto(id: Long): MediaItem2? = findMedia(id)
}
