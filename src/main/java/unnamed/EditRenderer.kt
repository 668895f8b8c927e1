package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.min

/**
 * The editor's pixel steps (MatroskaElementHandler.renderAndSave calls applyGeometry, channel and
 * sharpenChannel): geometry (rotate, mirror, crop, resize), look (colour matrix, filter, sharpen)
 * and the overlays (text, brush strokes, images, stickers).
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

    /** The colour matrix of the adjustments and the named filter ("mono", "warm", "fade", "cool"). */
    @JvmStatic
    fun colorMatrix(edit: PhotoEdit): ColorMatrix {
        val a = edit.adjustments
        val matrix = ColorMatrix()
        val saturation = (a.vibrance * 0.65f + (a.saturation + 1f)).coerceIn(0f, 2.5f)
        matrix.setSaturation(if (edit.filter == "mono") 0f else saturation)
        val contrast = (a.contrast + 1f).coerceIn(0.05f, 3f)
        val exposure = (a.exposure.coerceIn(-3f, 3f) * 34f).coerceIn(-120f, 120f)
        val brightness = (a.brightness * 92f).coerceIn(-120f, 120f)
        val shade = (-a.shade.coerceIn(0f, 1f) * 70f).coerceIn(-100f, 0f)
        val glow = (a.glow * 35f).coerceIn(0f, 80f)
        val warmRed = (a.warmth * 28f).coerceIn(-60f, 60f)
        val warmBlue = (-a.warmth * 28f).coerceIn(-60f, 60f)
        val yellow = (a.yellowShift * 22f).coerceIn(-70f, 70f)
        val cyan = (a.cyanShift * 22f).coerceIn(-70f, 70f)
        val offset = (1f - contrast) * 128f + (exposure + brightness + shade + glow)
        matrix.postConcat(
            ColorMatrix(
                floatArrayOf(
                    contrast, 0f, 0f, 0f, warmRed + offset + yellow,
                    0f, contrast, 0f, 0f, offset + yellow + cyan,
                    0f, 0f, contrast, 0f, offset + warmBlue + cyan,
                    0f, 0f, 0f, 1f, 0f,
                )
            )
        )
        val filter = when (edit.filter) {
            "warm" -> floatArrayOf(1.08f, 0f, 0f, 0f, 8f, 0f, 1.02f, 0f, 0f, 2f, 0f, 0f, 0.92f, 0f, -4f, 0f, 0f, 0f, 1f, 0f)
            "fade" -> floatArrayOf(0.88f, 0f, 0f, 0f, 24f, 0f, 0.88f, 0f, 0f, 24f, 0f, 0f, 0.88f, 0f, 24f, 0f, 0f, 0f, 1f, 0f)
            "cool" -> floatArrayOf(0.94f, 0f, 0f, 0f, -2f, 0f, 1.02f, 0f, 0f, 2f, 0f, 0f, 1.1f, 0f, 8f, 0f, 0f, 0f, 1f, 0f)
            else -> null
        }
        if (filter != null) matrix.postConcat(ColorMatrix(filter))
        return matrix
    }

    /**
     * The whole edit on [source]: geometry, colour and filter, sharpening, then text, strokes,
     * images and stickers. [loadOverlay] decodes an overlay or sticker file (null skips it).
     */
    @JvmStatic
    @JvmOverloads
    fun render(source: Bitmap, edit: PhotoEdit, loadOverlay: (String) -> Bitmap? = { BitmapFactory.decodeFile(it) }): Bitmap {
        val base = applyGeometry(source, edit)
        val snapshot = base.copy(Bitmap.Config.ARGB_8888, false)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix(edit))
        val canvas = Canvas(base)
        canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR)
        canvas.drawBitmap(snapshot, 0f, 0f, paint)
        sharpen(base, edit.adjustments.sharpness.coerceIn(0f, 1f))
        val w = base.width
        val h = base.height
        val shorter = min(w, h).toFloat()
        for (text in edit.texts) {
            val cx = w * text.position.x
            val cy = h * text.position.y
            val fill = Paint(Paint.ANTI_ALIAS_FLAG)
            fill.color = text.color.toInt()
            fill.textAlign = Paint.Align.CENTER
            fill.textSize = (shorter * 0.06f).coerceAtLeast(28f)
            val outline = Paint(fill)
            outline.color = text.outlineColor.toInt()
            outline.style = Paint.Style.STROKE
            outline.strokeWidth = (fill.textSize * 0.13f).coerceAtLeast(2f)
            outline.strokeJoin = Paint.Join.ROUND
            val metrics = fill.fontMetrics
            val baseline = cy - (metrics.ascent + metrics.descent) / 2f
            canvas.save()
            canvas.rotate(text.rotation, cx, cy)
            canvas.scale(text.scale, text.scale, cx, cy)
            if (text.outlined) canvas.drawText(text.text, cx, baseline, outline)
            canvas.drawText(text.text, cx, baseline, fill)
            canvas.restore()
        }
        for (stroke in edit.strokes) {
            val line = Paint(Paint.ANTI_ALIAS_FLAG)
            line.color = stroke.color.toInt()
            line.strokeWidth = (stroke.width * shorter).coerceAtLeast(2f)
            line.style = Paint.Style.STROKE
            line.strokeCap = Paint.Cap.ROUND
            line.strokeJoin = Paint.Join.ROUND
            val points = stroke.points
            if (points.size == 1) {
                line.style = Paint.Style.FILL
                canvas.drawCircle(points[0].x * w, points[0].y * h, line.strokeWidth / 2f, line)
            } else if (points.isNotEmpty()) {
                val path = Path()
                path.moveTo(points[0].x * w, points[0].y * h)
                for (i in 1 until points.size) {
                    val p = points[i - 1]
                    val c = points[i]
                    path.quadTo(p.x * w, p.y * h, (p.x + c.x) * w / 2f, (p.y + c.y) * h / 2f)
                }
                path.lineTo(points.last().x * w, points.last().y * h)
                canvas.drawPath(path, line)
            }
        }
        for (image in edit.images) drawOverlay(canvas, loadOverlay(image.uri), image.position, image.aspectRatio, image.rotation, image.scale, shorter * 0.24f, w, h)
        for (sticker in edit.stickers) drawOverlay(canvas, loadOverlay(sticker.uri), sticker.position, sticker.aspectRatio, sticker.rotation, sticker.scale, shorter * 0.18f, w, h)
        return base
    }

    private fun drawOverlay(canvas: Canvas, bitmap: Bitmap?, position: NormalizedPoint, aspect: Float, rotation: Float, scale: Float, boxHeight: Float, w: Int, h: Int) {
        if (bitmap == null) return
        val cx = position.x * w
        val cy = position.y * h
        val halfW = aspect.coerceIn(0.1f, 10f) * boxHeight / 2f
        val halfH = boxHeight / 2f
        canvas.save()
        canvas.rotate(rotation, cx, cy)
        canvas.scale(scale, scale, cx, cy)
        canvas.drawBitmap(bitmap, null, RectF(cx - halfW, cy - halfH, cx + halfW, cy + halfH), Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        canvas.restore()
    }

    private fun sharpen(base: Bitmap, amount: Float) {
        if (amount <= 0.01f || base.width < 3 || base.height < 3) return
        val width = base.width
        val height = base.height
        val pixels = IntArray(width * height)
        base.getPixels(pixels, 0, width, 0, 0, width, height)
        val out = pixels.copyOf()
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                val i = y * width + x
                val c = pixels[i]
                val l = pixels[i - 1]
                val r = pixels[i + 1]
                val u = pixels[i - width]
                val d = pixels[i + width]
                out[i] = Color.argb(channel(c, 24), sharpenChannel(amount, c, l, r, u, d, 16), sharpenChannel(amount, c, l, r, u, d, 8), sharpenChannel(amount, c, l, r, u, d, 0))
            }
        }
        base.setPixels(out, 0, width, 0, 0, width, height)
    }
}
