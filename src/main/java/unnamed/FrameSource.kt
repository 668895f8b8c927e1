package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.media.FaceDetector
import android.util.Log

/**
 * The person detector of AI learning: finds faces with the platform's FaceDetector and describes the
 * people in a photo as a label ("person" for one face, "people" for more, "" for none).
 */
class FrameSource(context: Context) : AutoCloseable {
    @Volatile
    private var closed = false

    /** False when the platform detector cannot be created on this device. */
    val isAvailable: Boolean = runCatching { FaceDetector(MAX_SIDE, MAX_SIDE, 1) }
        .onFailure { Log.w(TAG, "Face detector unavailable", it) }
        .isSuccess

    fun describePeople(bitmap: Bitmap): String {
        val faces = countFaces(bitmap)
        return when {
            faces == 0 -> ""
            faces == 1 -> "person"
            else -> "people"
        }
    }

    /** Faces found with enough confidence, on a copy scaled to at most MAX_SIDE (the detector wants RGB_565 and an even width). */
    fun countFaces(bitmap: Bitmap): Int {
        if (closed || !isAvailable || bitmap.isRecycled || bitmap.width < 2 || bitmap.height < 2) return 0
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val width = ((bitmap.width * scale).toInt() and 1.inv()).coerceAtLeast(2)
        val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        return try {
            Canvas(frame).apply {
                scale(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
                drawBitmap(bitmap, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
            }
            val found = arrayOfNulls<FaceDetector.Face>(MAX_FACES)
            val count = FaceDetector(width, height, MAX_FACES).findFaces(frame, found)
            found.take(count).count { it != null && it.confidence() >= MIN_CONFIDENCE }
        } catch (e: RuntimeException) {
            Log.w(TAG, "Face detection failed", e)
            0
        } finally {
            frame.recycle()
        }
    }

    override fun close() {
        closed = true
    }

    private companion object {
        const val TAG = "FrameSource"
        const val MAX_SIDE = 512
        const val MAX_FACES = 8
        const val MIN_CONFIDENCE = 0.3f
    }
}
