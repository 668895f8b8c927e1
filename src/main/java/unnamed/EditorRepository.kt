package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import java.io.File

// The photo export's parts that MatroskaElementHandler.renderAndSave (type 0, target an
// EditorRepository) works with: the photo lookup, the renderer (ComponentHolder kind 0: source and
// overlay decoding, pooled tile scratch buffers), the tiles and render manifest, and the saver, which is the app's export body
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

/** A pool of reusable scratch buffers (callers synchronize on the pool); the renderer tags its pixel pool 1 and its mask pool 0. */
class ObjectPool(@JvmField val kind: Int) {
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

/**
 * The export's steps that no first-commit code has, around ComponentHolder.transformBitmap (which
 * turns by [ImageTransform.rotation] only and keeps the crop's own size).
 */
object ExportGeometry {
    /** The edit with the straighten [ImageTransform.angle] added to the rotation that transformBitmap applies. */
    @JvmStatic
    fun straightened(edit: PhotoEdit): PhotoEdit {
        val transform = edit.transform
        return if (transform.angle == 0f) edit else edit.copy(transform = transform.copy(rotation = transform.totalRotation, angle = 0f))
    }

    /** [bitmap] scaled to the output size of [transform] (one side given keeps the aspect ratio); always mutable. */
    @JvmStatic
    fun toOutputSize(bitmap: Bitmap, transform: ImageTransform): Bitmap {
        var result = bitmap
        val outW = transform.outputWidth
        val outH = transform.outputHeight
        if (outW > 0 || outH > 0) {
            val targetW = if (outW > 0) outW else (result.width * outH.toFloat() / result.height).toInt().coerceAtLeast(1)
            val targetH = if (outH > 0) outH else (result.height * outW.toFloat() / result.width).toInt().coerceAtLeast(1)
            if (targetW != result.width || targetH != result.height) {
                result = Bitmap.createScaledBitmap(result, targetW, targetH, true)
            }
        }
        return if (result.isMutable) result else result.copy(Bitmap.Config.ARGB_8888, true)
    }
}

// The renderer is ComponentHolder kind 0 (a context and the two scratch pools); renderAndSave
// calls its members by these names.
fun ComponentHolder.decode(uri: Uri, size: TargetSize): Bitmap = decodeSampledBitmap(uri, size)

val ComponentHolder.pixelScratchPool: Any? get() = secondary

val ComponentHolder.maskScratchPool: Any? get() = tertiary

/** An overlay or sticker given as a content Uri, a file Uri or a path; null when it can't be read. */
fun ComponentHolder.loadOverlay(ref: String): Bitmap? = try {
    val uri = Uri.parse(ref)
    decodeBitmap(if (uri.scheme.isNullOrEmpty()) Uri.fromFile(File(ref)) else uri)
} catch (e: Exception) {
    AppLog.w("Overlay $ref could not be read: ${e.message}")
    null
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
    val renderer = ComponentHolder(context)

    @JvmField
    val saver = ExportSaver(mediaRepository)

    fun findPhoto(id: Long): MediaItem2? = findMedia(id)
}
