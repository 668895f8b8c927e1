package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import kotlin.math.abs

/**
 * The editor's pixel steps that MatroskaElementHandler.renderAndSave (the export's render) calls:
 * geometry (rotate, mirror, crop, resize), and the channel and sharpen maths of its sharpen pass.
 */
object EditRenderer {
    /** Rotation and mirroring, then the crop of [PhotoEdit.transform], then the resize. */
    @JvmStatic
    fun applyGeometry(source: Bitmap, edit: PhotoEdit): Bitmap {
        val transform = edit.transform
        var bitmap = source
        var rotation = transform.totalRotation % 360f
        if (rotation > 180f) rotation -= 360f else if (rotation < -180f) rotation += 360f
        val mirrored = transform.scaleX < 0f
        if (mirrored || abs(rotation) > 0.01f) {
            val matrix = Matrix()
            val pivotX = bitmap.width / 2f
            val pivotY = bitmap.height / 2f
            if (mirrored) matrix.postScale(-1f, 1f, pivotX, pivotY)
            if (abs(rotation) > 0.01f) matrix.postRotate(rotation, pivotX, pivotY)
            val bounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(bounds)
            matrix.postTranslate(-bounds.left, -bounds.top)
            // Quarter turns give exact sizes; other angles round the rotated bounds.
            val width = Math.round(bounds.width()).coerceAtLeast(1)
            val height = Math.round(bounds.height()).coerceAtLeast(1)
            val rotated = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(rotated).drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            bitmap = rotated
        }
        val width = bitmap.width
        val height = bitmap.height
        val cropW = (transform.cropWidth.coerceIn(0.01f, 1f) * width).toInt().coerceIn(1, width)
        val cropH = (transform.cropHeight.coerceIn(0.01f, 1f) * height).toInt().coerceIn(1, height)
        val middleX = transform.centerX.coerceIn(-0.5f, 0.5f) * width + width / 2f
        val middleY = transform.centerY.coerceIn(-0.5f, 0.5f) * height + height / 2f
        val left = (middleX - cropW / 2f).toInt().coerceIn(0, width - cropW)
        val top = (middleY - cropH / 2f).toInt().coerceIn(0, height - cropH)
        if (cropW != width || cropH != height) {
            bitmap = Bitmap.createBitmap(bitmap, left, top, cropW, cropH)
        }
        val outW = transform.outputWidth
        val outH = transform.outputHeight
        if (outW > 0 || outH > 0) {
            // One side given keeps the aspect ratio.
            val targetW = if (outW > 0) outW else (bitmap.width * outH.toFloat() / bitmap.height).toInt().coerceAtLeast(1)
            val targetH = if (outH > 0) outH else (bitmap.height * outW.toFloat() / bitmap.width).toInt().coerceAtLeast(1)
            if (targetW != bitmap.width || targetH != bitmap.height) {
                bitmap = Bitmap.createScaledBitmap(bitmap, targetW, targetH, true)
            }
        }
        return if (bitmap.isMutable) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true)
    }

    /** One 8-bit channel of [color] (shift 24 alpha, 16 red, 8 green, 0 blue). */
    @JvmStatic
    fun channel(color: Int, shift: Int): Int = (color ushr shift) and 0xFF

    /** The channel sharpened against its four neighbours: c + amount * (4c - l - r - u - d). */
    @JvmStatic
    fun sharpenChannel(amount: Float, center: Int, left: Int, right: Int, up: Int, down: Int, shift: Int): Int {
        val c = channel(center, shift)
        val laplace = 4 * c - channel(left, shift) - channel(right, shift) - channel(up, shift) - channel(down, shift)
        return (c + amount * laplace).toInt().coerceIn(0, 255)
    }
}
