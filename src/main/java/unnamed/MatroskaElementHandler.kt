/*
 * Handles several unrelated jobs, each reached by casting the `target` property to the type that
 * job needs. These jobs are Matroska element callbacks on an `MkvExtractor`, memory-cache key
 * building and lookup for an image loader, a photo export pipeline, `Parcel` writes, class
 * resolution through supertypes and package fragments, and a descriptor builder whose steps change
 * nothing. The secondary constructors pick the initial `target` and the `type` tag, and only
 * `toString` and the `type` constructor read that tag. Each method assumes `target` already holds
 * its matching type, so calling it on an instance built for another job fails at the cast. For
 * Matroska data, element starts go to `handleSegmentElement`, integer and string values to the
 * value handlers, and binary payloads to `parseBlock`.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Parcel
import android.util.SparseArray
import java.io.IOException
import java.util.Arrays
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.jvm.internal.impl.name.Name as Identifier
import coil3.size.Size as TargetDimensions
import coil3.size.Dimension.Pixels as FixedDimension
// The editor renderer's static steps (ComponentHolder kind 0's roles).
import unnamed.ComponentHolder as EditRenderer

// Names this file calls the joined types by.
private typealias ExportRequest = ExportJob
private typealias TextOverlay = TextObject
private typealias ImageOverlay = ImageObject
private typealias StickerOverlay = StickerObject
private typealias TypePair = Pair<*, *>
private typealias TextInputView = android.widget.EditText
private typealias StyledTextView = android.widget.TextView

/**
 * `target` is the object every method casts and works on, and `type` is a tag that the secondary
 * constructors set. `toString` reads that tag, and the integer constructor uses it to choose a
 * preallocated container.
 */
class MatroskaElementHandler(var target: Any?, val type: Int) :
    BitmapMemoryCache, DescriptorBuilder, NeighborProvider, ValueConsumer, MemoryTrimListener {

    /**
     * Hooks a text watcher onto the view and gives the view an editable factory shared by all
     * instances. It then replaces `target` with the holder that keeps both the view and the
     * watcher.
     */
    constructor(textView: TextInputView) : this(null, 2) {
        val holder = EditTextWatcherHolder()
        holder.state = textView
        val watcher = EditTextWatcher(textView)
        holder.evt = watcher
        textView.addTextChangedListener(watcher)

        // Double-checked locking: the outer null test avoids taking the lock once the factory
        // exists. The inner test stops two threads that both passed the outer test from each
        // creating a factory.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()

                    // The class lookup does not initialise the class, and any failure is
                    // swallowed. The factory is therefore still published and installed even when
                    // that class cannot be found, and `watcherClass` then keeps whatever it held
                    // before.
                    try {
                        WatcherEditableFactory.watcherClass =
                            Class.forName(
                                "android.text.DynamicLayout\$ChangeWatcher",
                                false,
                                WatcherEditableFactory::class.java.classLoader
                            )
                    } catch (t: Throwable) {
                        // Intentionally blank
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }

        // Runs after the locked block on every call, so each view gets the same shared factory
        // instance.
        textView.setEditableFactory(WatcherEditableFactory.instance)
        target = holder
    }

    constructor(loader: ImageLoaderImpl, support: RequestSupport) : this(loader, 24)

    constructor(textView: StyledTextView) : this(TextViewHelper(textView), 3)

    constructor(type: Int, flag: Boolean) : this(null, type)

    /**
     * Only tags 10 and 29 start with a container (a SparseArray with capacity 10 or a
     * CompactBuffer of 12). Every other tag starts with a null `target`.
     */
    constructor(type: Int) : this(
        when (type) {
            10 -> SparseArray<Any?>(10)
            29 -> CompactBuffer(12)
            else -> null
        },
        type
    )

    /**
     * Writes a one-byte unit code to the `Parcel` held in `target`, followed by the float value
     * only when the unit type is nonzero. Type 0 gives code 0 with no float, type 1 shl 32 gives
     * code 1, and type 2 shl 32 gives code 2. Any other nonzero type also writes code 0, but it is
     * still followed by the float.
     */
    fun encodeTextUnit(value: Long) {
        val unitType = TextUnitBits.typeOf(value)
        var code = 0
        if (!TextUnitKind.same(unitType, 0L)) {
            if (TextUnitKind.same(unitType, 4294967296L)) {
                code = 1
            } else if (TextUnitKind.same(unitType, 8589934592L)) {
                code = 2
            }
        }
        writeByte2(code.toByte())
        // The unit type is read a second time here, so the float is skipped only for type 0, not
        // for every value that got code 0.
        if (!TextUnitKind.same(TextUnitBits.typeOf(value), 0L)) {
            writeFloat2(TextUnitBits.valueOf(value))
        }
    }

    /**
     * Renders one export: it decodes the photo, applies geometry, then the colour matrix, then
     * sharpening, and then draws overlays tile by tile onto a fresh bitmap before saving it on the
     * IO dispatcher. It returns null without rendering when the photo or its edit state is
     * missing.
     */
    @Throws(IOException::class)
    suspend fun renderAndSave(request: ExportRequest): Uri? {
        val repository = target as EditorRepository
        val photo = repository.findPhoto(request.photoId) ?: return null
        val state = request.editState ?: return null
        val renderer = repository.renderer
        val uri = photo.uri
        // A zero or negative stored dimension becomes 1, so the decode target is never empty.
        val size = TargetSize(photo.width.coerceAtLeast(1), photo.height.coerceAtLeast(1))

        val layers = buildList {
            add(RenderLayer("source", listOf("source"), true))
            add(RenderLayer("geometry", listOf("crop", "rotate"), true))
            add(RenderLayer("look", listOf("filter", "color"), true))
            add(RenderLayer("overlay-scene", listOf("overlay"), true))
        }
        val manifest = RenderManifest(state.stateId, layers, false)

        // The decoded bitmap is replaced by a mutable ARGB_8888 copy when needed, so
        // `applyGeometry` always receives a mutable bitmap.
        var source: Bitmap = renderer.decode(uri, size)
        if (!source.isMutable) {
            source = source.copy(Bitmap.Config.ARGB_8888, true)
        }
        val base = EditRenderer.applyGeometry(source, state)

        val matrix = ColorMatrix()
        val adjustments = state.adjustments
        val saturation = adjustments.saturation
        val warmth = adjustments.warmth
        // Saturation starts from `saturation + 1` and adds 0.65 of the vibrance, clamped to
        // 0..2.5. For example, saturation 0.2 and vibrance 0.4 give 1.2 + 0.26 = 1.46, while zero
        // for both gives 1.0, which leaves colours unchanged.
        val vibrantSaturation = (adjustments.vibrance * 0.65f + (saturation + 1.0f)).coerceIn(0.0f, 2.5f)
        val filter = state.filter
        // The "mono" filter overrides the computed saturation with 0, turning the image grey
        // before the other matrices apply.
        matrix.setSaturation(if (filter == "mono") 0.0f else vibrantSaturation)
        val contrast = (adjustments.contrast + 1.0f).coerceIn(0.05f, 3.0f)
        val exposure = (adjustments.exposure.coerceIn(-3.0f, 3.0f) * 34.0f).coerceIn(-120.0f, 120.0f)
        val brightness = (adjustments.brightness * 92.0f).coerceIn(-120.0f, 120.0f)
        val shade = (-adjustments.shade.coerceIn(0.0f, 1.0f) * 70.0f).coerceIn(-100.0f, 0.0f)
        val glow = (adjustments.glow * 35.0f).coerceIn(0.0f, 80.0f)
        val warmRed = (warmth * 28.0f).coerceIn(-60.0f, 60.0f)
        val warmBlue = (-warmth * 28.0f).coerceIn(-60.0f, 60.0f)
        val yellow = (adjustments.yellowShift * 22.0f).coerceIn(-70.0f, 70.0f)
        val cyan = (adjustments.cyanShift * 22.0f).coerceIn(-70.0f, 70.0f)
        // A contrast scale c is paired with the offset (1 − c)·128, so mid-grey 128 stays in
        // place. For example, contrast +0.5 gives c = 1.5 and an offset of −64, so 128·1.5 − 64 =
        // 128. Exposure, brightness, shade and glow then add their clamped shifts equally to all
        // three channels.
        val offset = (1.0f - contrast) * 128.0f + (exposure + brightness + shade + glow)
        // Red gets warmth and yellow, green gets yellow and cyan, and blue gets the negated warmth
        // and cyan. `postConcat` applies this matrix after the saturation matrix, and the preset
        // filter is concatenated after both.
        matrix.postConcat(
            ColorMatrix(
                floatArrayOf(
                    contrast, 0.0f, 0.0f, 0.0f, warmRed + offset + yellow,
                    0.0f, contrast, 0.0f, 0.0f, offset + yellow + cyan,
                    0.0f, 0.0f, contrast, 0.0f, offset + warmBlue + cyan,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                )
            )
        )
        // Only "warm", "fade" and "cool" add a preset matrix. "mono" acts only through saturation
        // above, and any other name adds nothing.
        val filterMatrix = when (filter) {
            "warm" -> ColorMatrix(
                floatArrayOf(
                    1.08f, 0.0f, 0.0f, 0.0f, 8.0f,
                    0.0f, 1.02f, 0.0f, 0.0f, 2.0f,
                    0.0f, 0.0f, 0.92f, 0.0f, -4.0f,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                )
            )
            "fade" -> ColorMatrix(
                floatArrayOf(
                    0.88f, 0.0f, 0.0f, 0.0f, 24.0f,
                    0.0f, 0.88f, 0.0f, 0.0f, 24.0f,
                    0.0f, 0.0f, 0.88f, 0.0f, 24.0f,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                )
            )
            "cool" -> ColorMatrix(
                floatArrayOf(
                    0.94f, 0.0f, 0.0f, 0.0f, -2.0f,
                    0.0f, 1.02f, 0.0f, 0.0f, 2.0f,
                    0.0f, 0.0f, 1.1f, 0.0f, 8.0f,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                )
            )
            else -> null
        }
        if (filterMatrix != null) {
            matrix.postConcat(filterMatrix)
        }

        // The filtered draw reads from this separate copy while it writes into `base`, so the
        // colour matrix sees the unmodified pixels.
        val snapshot = base.copy(Bitmap.Config.ARGB_8888, false)
        val canvas = Canvas(base)
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        val paint = Paint(1)
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        canvas.drawBitmap(snapshot, 0.0f, 0.0f, paint)

        // Sharpen every interior pixel from its four direct neighbours.
        val sharpness = adjustments.sharpness.coerceIn(0.0f, 1.0f)
        // Sharpness is clamped to 0..1, and values of 0.01 or less skip the pass. Images narrower
        // or shorter than 3 pixels have no interior pixel, so they are skipped as well.
        if (!(sharpness <= 0.01f) && base.width >= 3 && base.height >= 3) {
            val width = base.width
            val height = base.height
            val count = width * height
            val pixels = IntArray(count)
            val sharpened = IntArray(count)
            base.getPixels(pixels, 0, width, 0, 0, width, height)
            // Neighbours are always read from `pixels` and results are written to `sharpened`. An
            // already-sharpened pixel therefore never feeds its neighbour, and border pixels keep
            // their copied values.
            pixels.copyInto(sharpened)
            val lastRow = height - 1
            for (y in 1 until lastRow) {
                val rowStart = y * width
                val lastColumn = width - 1
                for (x in 1 until lastColumn) {
                    val index = rowStart + x
                    val center = pixels[index]
                    val left = pixels[index - 1]
                    val right = pixels[index + 1]
                    val up = pixels[index - width]
                    val down = pixels[index + width]
                    // Alpha is copied unchanged from the centre pixel. Only the red, green and
                    // blue channels (shifts 16, 8 and 0) are sharpened.
                    sharpened[index] = Color.argb(
                        EditRenderer.channel(center, 24),
                        EditRenderer.sharpenChannel(sharpness, center, left, right, up, down, 16),
                        EditRenderer.sharpenChannel(sharpness, center, left, right, up, down, 8),
                        EditRenderer.sharpenChannel(sharpness, center, left, right, up, down, 0)
                    )
                }
            }
            base.setPixels(sharpened, 0, width, 0, 0, width, height)
        }

        // Overlays are drawn onto this new bitmap rather than onto `base`, so `base` stays as the
        // colour-adjusted source for the first-tile draw below.
        val result = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val output = Canvas(result)
        val fullWidth = base.width
        val fullHeight = base.height

        // Split the image into tiles of at most 2048 pixels per side.
        val tiles = ArrayList<RenderTile>()
        var tileIndex = 0
        var top = 0
        // Tiles are produced row by row. For example, a 5000×3000 image gives columns starting at
        // 0, 2048 and 4096 (the last one ending at 5000) and rows starting at 0 and 2048 (the last
        // one ending at 3000). That makes six tiles, indexed 0 to 5.
        while (top < fullHeight) {
            var left = 0
            while (left < fullWidth) {
                val next = left + 2048
                val right = if (next > fullWidth) fullWidth else next
                val bottom = if (top + 2048 > fullHeight) fullHeight else top + 2048
                val rect = Rect(left, top, right, bottom)
                val widthF = fullWidth.toFloat()
                val heightF = fullHeight.toFloat()
                // Bounds are also stored as fractions of the full size, to match the normalised
                // overlay positions. For example, the third tile of a 5000-wide image has a left
                // edge of 4096/5000 = 0.8192.
                tiles.add(
                    RenderTile(
                        tileIndex,
                        NormalizedRect(left / widthF, top / heightF, right / widthF, bottom / heightF),
                        rect
                    )
                )
                // Advancing to `next` rather than to the clamped `right` is fine, because `next`
                // is at least `fullWidth` on the last column and ends the loop.
                left = next
                tileIndex++
            }
            top += 2048
        }

        for (tile in tiles) {
            val pixelPool = renderer.pixelScratchPool as ObjectPool
            val pixelWidth = tile.rect.width()
            val pixelHeight = tile.rect.height()
            // Takes the oldest scratch object from the shared pool under its lock, or makes one
            // sized to this tile. The same object goes back to the tail of the pool after the
            // tile, so one object can be reused by later tiles of other sizes.
            val pixelScratch = synchronized(pixelPool) {
                val items = pixelPool.items
                (if (items.isEmpty()) null else items.removeFirst()) as PixelScratch?
                    ?: PixelScratch(pixelWidth, pixelHeight)
            }
            val maskPool = renderer.maskScratchPool as ObjectPool
            val maskWidth = tile.rect.width()
            val maskHeight = tile.rect.height()
            val maskScratch = synchronized(maskPool) {
                val items = maskPool.items
                (if (items.isEmpty()) null else items.removeFirst()) as MaskScratch?
                    ?: MaskScratch(maskWidth, maskHeight)
            }

            val tileRect = tile.rect
            // The whole base goes down once, before the first tile's overlays: a per-tile copy would
            // paint over the parts of earlier tiles' overlays that reach into this tile.
            if (tile.index == 0) output.drawBitmap(base, 0.0f, 0.0f, null)
            val canvasWidth = base.width
            val canvasHeight = base.height
            val bounds = tile.bounds
            val overlays = state.overlays

            // Text is drawn only by the tile whose bounds contain its anchor, and without
            // clipping. The whole label is therefore drawn once, even when it extends into
            // neighbouring tiles.
            for (textOverlay in overlays.texts as List<TextOverlay>) {
                val position = textOverlay.position
                val label = textOverlay.text
                val px = position.x
                val cx = canvasWidth * px
                val py = position.y
                val cy = canvasHeight * py
                // The anchor test uses inclusive edges on the normalised position.
                if (bounds.left <= px && bounds.right >= px && bounds.top <= py && bounds.bottom >= py) {
                    val fill = Paint(1)
                    fill.color = textOverlay.color.toInt()
                    fill.textAlign = Paint.Align.CENTER
                    // Text size is 6% of the shorter side, with a floor of 28 px. For example, a
                    // 4000×3000 image gives 180 px, and the outline width below is then 0.13·180 =
                    // 23.4 px (floor 2 px).
                    var textSize = (if (canvasWidth > canvasHeight) canvasHeight else canvasWidth) * 0.06f
                    if (textSize < 28.0f) {
                        textSize = 28.0f
                    }
                    fill.textSize = textSize
                    fill.style = Paint.Style.FILL
                    val outline = Paint(fill)
                    outline.color = textOverlay.outlineColor.toInt()
                    outline.style = Paint.Style.STROKE
                    var outlineWidth = fill.textSize * 0.13f
                    if (outlineWidth < 2.0f) {
                        outlineWidth = 2.0f
                    }
                    outline.strokeWidth = outlineWidth
                    outline.strokeJoin = Paint.Join.ROUND
                    val metrics = fill.fontMetrics
                    // Ascent is negative and descent positive, so subtracting their mean moves the
                    // baseline until the glyphs are centred vertically on `cy`.
                    val baseline = cy - (metrics.ascent + metrics.descent) / 2.0f
                    output.save()
                    // Rotation and scale both pivot on the anchor, so the label turns and grows
                    // around its own centre. The later `restore` undoes both before the next
                    // overlay.
                    output.rotate(textOverlay.rotation, cx, cy)
                    val scale = textOverlay.scale
                    output.scale(scale, scale, cx, cy)
                    // The stroke is drawn first, so the fill covers the inner half of the outline.
                    if (textOverlay.outlined) {
                        output.drawText(label, cx, baseline, outline)
                    }
                    output.drawText(label, cx, baseline, fill)
                    output.restore()
                }
            }

            // Strokes may span several tiles, so each tile draws only its own part of them.
            output.save()
            output.clipRect(tileRect)
            for (brushStroke in overlays.strokes as List<BrushStroke>) {
                val points = brushStroke.points
                val area = brushStroke.bounds.value as NormalizedRect
                // The overlap test compares the stroke's normalised bounds with the tile's, using
                // inclusive edges.
                if (area.left <= bounds.right && area.right >= bounds.left &&
                    area.top <= bounds.bottom && area.bottom >= bounds.top
                ) {
                    val linePaint = Paint(1)
                    linePaint.color = brushStroke.color.toInt()
                    // Brush width is stored as a fraction of the shorter side, with a floor of 2
                    // px. For example, 0.01 on a 4000×3000 image gives 30 px.
                    var lineWidth = brushStroke.width * (if (canvasWidth > canvasHeight) canvasHeight else canvasWidth)
                    if (lineWidth < 2.0f) {
                        lineWidth = 2.0f
                    }
                    linePaint.strokeWidth = lineWidth
                    linePaint.style = Paint.Style.STROKE
                    linePaint.strokeCap = Paint.Cap.ROUND
                    linePaint.strokeJoin = Paint.Join.ROUND
                    // A one-point stroke becomes a filled dot of the stroke's diameter. It is
                    // filled because a path with a single point would draw nothing.
                    val single = points.singleOrNull() as NormalizedPoint?
                    if (single != null) {
                        output.drawCircle(
                            single.x * canvasWidth,
                            single.y * canvasHeight,
                            linePaint.strokeWidth / 2.0f,
                            linePaint
                        )
                    } else {
                        val widthF = canvasWidth.toFloat()
                        val heightF = canvasHeight.toFloat()
                        val path = Path()
                        // An empty point list leaves the path empty, so `drawPath` paints nothing.
                        val first = points.firstOrNull() as NormalizedPoint?
                        if (first != null) {
                            path.moveTo(first.x * widthF, first.y * heightF)
                            val count = points.size
                            for (index in 1 until count) {
                                val previous = points[index - 1] as NormalizedPoint
                                val current = points[index] as NormalizedPoint
                                val prevX = previous.x
                                val prevY = previous.y
                                // Each point serves as the control for a curve ending at the
                                // midpoint between it and the next point, which smooths the
                                // corners. For the points A, B, C, the path is a move to A, a
                                // curve with control A to mid(A,B), a curve with control B to
                                // mid(B,C), and finally a line to C.
                                path.quadTo(
                                    prevX * widthF,
                                    prevY * heightF,
                                    (prevX + current.x) * widthF / 2.0f,
                                    (prevY + current.y) * heightF / 2.0f
                                )
                            }
                            val last = points.last() as NormalizedPoint
                            path.lineTo(last.x * widthF, last.y * heightF)
                        }
                        output.drawPath(path, linePaint)
                    }
                }
            }

            // Ends the tile clip, so the image and sticker overlays that follow are drawn
            // unclipped, like the text.
            output.restore()

            // Image overlays use the same anchor-in-tile test as text. An overlay is skipped when
            // `loadOverlay` returns null.
            for (imageOverlay in overlays.images as List<ImageOverlay>) {
                val imageUri = imageOverlay.uri
                val position = imageOverlay.position
                val px = position.x
                val py = position.y
                if (bounds.left <= px && bounds.right >= px && bounds.top <= py && bounds.bottom >= py) {
                    val overlayBitmap = renderer.loadOverlay(imageUri)
                    if (overlayBitmap != null) {
                        val cx = position.x * canvasWidth
                        val cy = position.y * canvasHeight
                        // The box height is 24% of the shorter side, and the width is that height
                        // times the aspect ratio clamped to 0.1..10. On a 4000×3000 image with
                        // aspect 1.5, this gives 720 × 1080 px centred on the anchor.
                        val boxHeight = (if (canvasWidth > canvasHeight) canvasHeight else canvasWidth) * 0.24f
                        val boxWidth = imageOverlay.aspectRatio.coerceIn(0.1f, 10.0f) * boxHeight
                        val halfWidth = boxWidth / 2.0f
                        val halfHeight = boxHeight / 2.0f
                        val destination = RectF(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight)
                        output.save()
                        output.rotate(imageOverlay.rotation, cx, cy)
                        val scale = imageOverlay.scale
                        output.scale(scale, scale, cx, cy)
                        // Flag 3 combines anti-aliasing with bitmap filtering, which smooths the
                        // overlay when it is scaled into the destination rectangle.
                        output.drawBitmap(overlayBitmap, null, destination, Paint(3))
                        output.restore()
                    }
                }
            }

            // Stickers follow the image-overlay steps with a smaller box, 18% of the shorter side
            // (540 px on 4000×3000). A sticker whose bitmap fails to load is skipped.
            for (sticker in overlays.stickers as List<StickerOverlay>) {
                val stickerUri = sticker.uri
                val position = sticker.position
                val px = position.x
                val py = position.y
                if (bounds.left <= px && bounds.right >= px && bounds.top <= py && bounds.bottom >= py) {
                    val stickerBitmap = renderer.loadOverlay(stickerUri) ?: continue
                    val cx = position.x * canvasWidth
                    val cy = position.y * canvasHeight
                    val boxHeight = (if (canvasWidth > canvasHeight) canvasHeight else canvasWidth) * 0.18f
                    val boxWidth = sticker.aspectRatio.coerceIn(0.1f, 10.0f) * boxHeight
                    val halfWidth = boxWidth / 2.0f
                    val halfHeight = boxHeight / 2.0f
                    val destination = RectF(cx - halfWidth, cy - halfHeight, halfWidth + cx, halfHeight + cy)
                    output.save()
                    output.rotate(sticker.rotation, cx, cy)
                    val scale = sticker.scale
                    output.scale(scale, scale, cx, cy)
                    output.drawBitmap(stickerBitmap, null, destination, Paint(3))
                    output.restore()
                }
            }

            val pixelRelease = renderer.pixelScratchPool as ObjectPool
            synchronized(pixelRelease) {
                pixelRelease.items.addLast(pixelScratch)
            }
            val maskRelease = renderer.maskScratchPool as ObjectPool
            synchronized(maskRelease) {
                maskRelease.items.addLast(maskScratch)
            }
        }

        // The manifest of four layers built earlier travels with the result only through this
        // `RenderOutput`.
        val rendered = RenderOutput(result, state.stateId, manifest)
        val bitmap = rendered.bitmap
        val saver = (target as EditorRepository).saver
        val format = request.settings.format
        // Only the save step moves to the IO dispatcher, while all drawing above runs on the
        // caller's dispatcher.
        return withContext(Dispatchers.IO) {
            saver.save(photo, format, bitmap)
        }
    }

    /**
     * Looks up a memory-cached bitmap for an image request and returns it only if it suits the
     * requested size, scale and hardware permission. It returns null when cache reads are
     * disabled, no memory cache exists, no entry is found, or the found entry fails any check.
     */
    fun getCachedValue(
        request: ImageLoadRequest,
        key: CacheKey,
        size: TargetDimensions,
        scale: ScaleMode
    ): CachedBitmap? {
        if (request.memoryCachePolicy.readEnabled) {
            val cache = (target as ImageLoaderImpl).memoryCache.value as TwoLevelMemoryCache?
            var found: CachedBitmap? = null
            if (cache != null) {
                // The strong cache is checked first. The weak cache is searched only on a miss,
                // under a lock on the weak cache object.
                found = cache.strong.get(key)
                if (found == null) {
                    val weak = cache.weak
                    synchronized(weak) {
                        // Several weak entries can share one key. The first entry whose bitmap is
                        // still reachable wins, and cleared references are passed over.
                        val entries = (weak.entries as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            for (index in 0 until count) {
                                val entry = entries[index] as WeakEntry
                                val bitmap = entry.bitmap.get() as Bitmap?
                                val candidate = if (bitmap != null) CachedBitmap(bitmap, entry.extras) else null
                                if (candidate != null) {
                                    found = candidate
                                    break
                                }
                            }
                            // The check reads the counter before raising it, so `cleanUp` first
                            // runs on the lookup that finds the counter at 10. It is counted only
                            // for lookups whose key has an entry list.
                            if (weak.operationsSinceCleanUp++ >= 10) {
                                weak.cleanUp()
                            }
                        }
                    }
                }
            }
            val value = found
            if (value != null) {
                val bitmap = value.bitmap
                val config = bitmap.config
                val valid = run check@{
                    // A config of null counts as ARGB_8888. Hardware bitmaps are refused whenever
                    // the request does not allow hardware.
                    if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                        return@check false
                    }
                    val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
                    // A request for the original size accepts only bitmaps that were not sampled
                    // down.
                    if (size == TargetDimensions.ORIGINAL) {
                        return@check !isSampled
                    }
                    // When the key records a transformation size, that stored string must equal
                    // this size's string form exactly, and no pixel comparison is made.
                    val transformationSize = key.extras["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        return@check transformationSize == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension = size.width
                    // A dimension that is not a fixed pixel count becomes Int.MAX_VALUE.
                    val targetWidth = if (widthDimension is FixedDimension) widthDimension.px else Int.MAX_VALUE
                    val heightDimension = size.height
                    val targetHeight = if (heightDimension is FixedDimension) heightDimension.px else Int.MAX_VALUE
                    val multiplier = ScaleMath.multiplier(width, height, targetWidth, targetHeight, scale)
                    val inexact = RequestSizing.isInexact(request)
                    // For inexact requests, the multiplier is capped at 1. A match within 1 px on
                    // either axis is then enough to accept.
                    if (inexact) {
                        val capped = if (multiplier > 1.0) 1.0 else multiplier
                        if (Math.abs(targetWidth - width * capped) <= 1.0 ||
                            Math.abs(targetHeight - capped * height) <= 1.0
                        ) {
                            return@check true
                        }
                    } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE ||
                                Math.abs(targetWidth - width) <= 1) &&
                        (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE ||
                                Math.abs(targetHeight - height) <= 1)
                    ) {
                        // In the exact case, each axis must be either unbounded or within 1 px of
                        // the bitmap. For example, a target width of 999 with an unbounded height
                        // accepts a 1000-wide bitmap.
                        return@check true
                    }
                    (multiplier == 1.0 || inexact) && !(multiplier > 1.0 && isSampled)
                }
                // When no earlier rule decides, the entry is accepted when the multiplier is
                // exactly 1 or the request is inexact. Even then it is refused if it would need
                // upscaling and is already sampled.
                if (valid) {
                    return value
                }
            }
        }
        return null
    }

    fun getCryptoSettings(): CryptoSettings? {
        return null
    }

    fun getError(): DrmFailure {
        // Returns `target` itself as the failure, so this holds only while `target` is a
        // `DrmFailure`.
        return target as DrmFailure
    }

    fun getSchemeUuid(): UUID {
        return MediaConstants.NIL_UUID
    }

    fun getState(): Int {
        return 1
    }

    /**
     * Stores one unsigned integer element into the extractor's cue, seek, block or current-track
     * state, chosen by the element id. Some ids are only validated, and an unsupported value
     * throws `MediaParseException`. Ids with no branch are ignored.
     */
    @Throws(MediaParseException::class)
    fun handleUnsignedElement(id: Int, value: Long) {
        val extractor = target as MkvExtractor
        when (id) {
            // All cue fields are ignored once the seek map has been sent. Before each write,
            // `requireCues` or `requireTrackEntry` is called with the id.
            240 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(id)
                // Only the first value since the cue point reset is kept. The reset in
                // `handleSegmentElement` sets this field to −1 so it can be set again.
                if (extractor.cueRelativePosition == -1L) {
                    extractor.cueRelativePosition = value
                }
            }
            241 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(id)
                if (extractor.cueClusterPosition == -1L) {
                    extractor.cueClusterPosition = value
                }
            }
            // These branches only check a value against the single accepted value named in their
            // message and store nothing. For example, ContentEncodingOrder must be 0 and
            // ContentCompAlgo must be 3.
            20529 -> if (value != 0L) {
                throw MediaParseException.malformed(null, "ContentEncodingOrder $value not supported")
            }
            20530 -> if (value != 1L) {
                throw MediaParseException.malformed(null, "ContentEncodingScope $value not supported")
            }
            131 -> {
                // The stored track type is remapped: 1 becomes 2, 2 becomes 1, 17 becomes 3, 33
                // becomes 5, and any other value becomes −1.
                val trackType = value.toInt()
                extractor.requireTrackEntry(id)
                extractor.currentTrack.trackType = when (trackType) {
                    1 -> 2
                    2 -> 1
                    17 -> 3
                    33 -> 5
                    else -> -1
                }
            }
            136 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.flagDefault = value == 1L
            }
            // Timecodes pass through `scaleTimecodeToUs` before they are stored, unlike
            // `timecodeScale` itself, which is stored raw.
            155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(value)
            159 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.width = value.toInt()
            }
            179 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(id)
                extractor.cueTimeUs = extractor.scaleTimecodeToUs(value)
            }
            186 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.height = value.toInt()
            }
            215 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.number = value.toInt()
            }
            231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value)
            238 -> extractor.blockAdditionalId = value.toInt()
            247 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(id)
                extractor.cueTrack = value.toInt()
            }
            // This flag is set whenever the element occurs, whatever its value. It is cleared
            // again only by the id-160 reset in `handleSegmentElement`.
            251 -> extractor.blockHasReferenceBlock = true
            16871 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.blockAddIdType = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw MediaParseException.malformed(null, "ContentCompAlgo $value not supported")
            }
            // Accepts only 1 or 2.
            17029 -> if (value < 1L || value > 2L) {
                throw MediaParseException.malformed(null, "DocTypeReadVersion $value not supported")
            }
            17143 -> if (value != 1L) {
                throw MediaParseException.malformed(null, "EBMLReadVersion $value not supported")
            }
            18401 -> if (value != 5L) {
                throw MediaParseException.malformed(null, "ContentEncAlgo $value not supported")
            }
            18408 -> if (value != 1L) {
                throw MediaParseException.malformed(null, "AESSettingsCipherMode $value not supported")
            }
            // The value is relative to the segment content. Adding `segmentContentPosition` turns
            // it into an absolute position, so the segment element must have been handled first.
            21420 -> extractor.seekEntryPosition = value + extractor.segmentContentPosition
            21432 -> {
                val mode = value.toInt()
                extractor.requireTrackEntry(id)
                // The value is remapped as 0 to 0, 1 to 2, 3 to 1, and 15 to 3. Any other value
                // leaves the track's earlier stereo mode, which is −1 on a fresh track.
                when (mode) {
                    0 -> extractor.currentTrack.stereoMode = 0
                    1 -> extractor.currentTrack.stereoMode = 2
                    3 -> extractor.currentTrack.stereoMode = 1
                    15 -> extractor.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.flagForced = value == 1L
            }
            // Both this id and 21947 mark the track as having colour info, while the transfer id
            // 21946 does not.
            21938 -> {
                extractor.requireTrackEntry(id)
                val track = extractor.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = value.toInt()
            }
            21998 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.codecDelayNs = value
            }
            22203 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> extractor.blockGroupDiscardPaddingNs = value
            30321 -> {
                extractor.requireTrackEntry(id)
                // Only 0 to 3 are stored, unchanged. Other values keep the fresh track's −1.
                when (value.toInt()) {
                    0 -> extractor.currentTrack.projectionType = 0
                    1 -> extractor.currentTrack.projectionType = 1
                    2 -> extractor.currentTrack.projectionType = 2
                    3 -> extractor.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            2807729 -> extractor.timecodeScale = value
            21945 -> {
                extractor.requireTrackEntry(id)
                // The colour range is swapped, 1 to 2 and 2 to 1. Other values keep the previous
                // range.
                when (value.toInt()) {
                    1 -> extractor.currentTrack.colorRange = 2
                    2 -> extractor.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                extractor.requireTrackEntry(id)
                // A mapping result of −1 means no change, so an unmapped value keeps the earlier
                // transfer. The colour-space branch below works the same way.
                val transfer = ColorMapping.transferFromIso(value.toInt())
                if (transfer != -1) {
                    extractor.currentTrack.colorTransfer = transfer
                }
            }
            21947 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.hasColorInfo = true
                val space = ColorMapping.spaceFromIso(value.toInt())
                if (space != -1) {
                    extractor.currentTrack.colorSpace = space
                }
            }
            21948 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
        }
    }

    /**
     * Builds the memory-cache key for a request. An explicit `memoryCacheKey` always wins.
     * Otherwise it uses the first keyer that can key the data, plus any parameter cache keys. It
     * returns null when no keyer produces a key.
     */
    fun newCacheKey(
        request: ImageLoadRequest,
        data: Any,
        options: LoadOptions,
        listener: LoadEventListener
    ): CacheKey? {
        val cachedKey = request.memoryCacheKey
        val transformations = request.transformations
        if (cachedKey != null) {
            return cachedKey
        }
        val keyers = (target as ImageLoaderImpl).components.keyers
        val count = keyers.size
        var index = 0
        var base: String? = null
        // Each entry pairs a keyer with the class it accepts. A keyer is tried only if the data's
        // runtime class is assignable to that class, and the search continues past keyers that
        // return null.
        while (index < count) {
            val pair = keyers[index] as TypePair
            val keyer = pair.first as CacheKeyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                base = keyer.key(data, options)
                if (base != null) {
                    break
                }
            }
            index++
        }
        if (base == null) {
            return null
        }
        val parameters = request.parameters.entries
        val extras: Map<String, String>
        // Parameters without a cache key are dropped. `LinkedHashMap` keeps the rest in parameter
        // order, so equal requests produce equal extras maps.
        if (parameters.isEmpty()) {
            extras = emptyMap()
        } else {
            val collected = LinkedHashMap<String, String>()
            for ((name, entry) in parameters) {
                val cacheKey = (entry as ParameterEntry).cacheKey
                if (cacheKey != null) {
                    collected[name] = cacheKey
                }
            }
            extras = collected
        }
        // With nothing to add, the key carries only the base string, so such keys compare equal by
        // base alone.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return CacheKey(base)
        }
        val map = LinkedHashMap(extras)
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                FailFast.raise()
                return null
            }
            map["coil#transformation_size"] = options.size.toString()
        }
        return CacheKey(base, map)
    }

    /**
     * Logs the error and, only when the dispatcher has a handler, posts an `AudioEventTask` with
     * code 8 to it. Without a handler, the error is only logged.
     */
    fun onAudioSinkError(e: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as AudioRenderer).eventDispatcher
        val handler: Handler? = dispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, e, 8))
        }
    }

    fun release(dispatcher: DrmEventDispatcher?) {}

    /**
     * Resolves a Java class reflectively. A nested class is found by first resolving its declaring
     * class recursively, then looking up its simple name in that class's inner-class scope. A
     * top-level class is found through the package fragment for its package. It returns null when
     * any step finds nothing.
     */
    fun resolveClass(ref: JavaClassRef): ResolvedClass? {
        val classId = ref.classId()
        val klass = ref.klass
        val declaringClass = klass.declaringClass
        val outer = if (declaringClass != null) JavaClassRef(declaringClass) else null
        if (outer != null) {
            val outerClass = resolveClass(outer)
            val scope = outerClass?.innerClassesScope()
            // For `Outer$Inner`, the recursion resolves `Outer` through its package, then finds
            // `Inner` by simple name here. Any classifier that is not a `ResolvedClass` counts as
            // not found.
            val classifier = scope?.findClassifier(Identifier.identifier(klass.simpleName), 19)
            if (classifier is ResolvedClass) {
                return classifier
            }
        } else {
            val fragment = listOfNotNull(
                (target as PackageFragmentLookup).findPackage(classId.packageName())
            ).firstOrNull() as PackageFragment?
            if (fragment != null) {
                val memberScope = fragment.scopes.memberScope
                return memberScope.findClass(Identifier.identifier(klass.simpleName), ref)
            }
        }
        return null
    }

    /**
     * Handles the start of a Matroska master element by resetting or creating the state its
     * children fill in. It also records segment bounds and decides how the seek map is produced.
     */
    @Throws(MediaParseException::class)
    fun handleSegmentElement(contentPosition: Long, contentSize: Long, id: Int) {
        val extractor = target as MkvExtractor
        // Throws a NullPointerException before any element is handled if the extractor has no
        // output yet.
        extractor.output!!
        when (id) {
            // Clears the per-block-group flags before the group's children are read.
            160 -> {
                extractor.blockHasReferenceBlock = false
                extractor.blockGroupDiscardPaddingNs = 0L
            }
            // Starts a new current track with defaults: −1 marks unknown dimensions, colour values
            // and chromaticities. Channel count is 1, sample rate 8000, maximum content luminance
            // 1000, maximum frame-average luminance 200, and language "eng".
            174 -> {
                val track = MkvTrack().apply {
                    width = -1
                    height = -1
                    bitsPerChannel = -1
                    displayWidth = -1
                    displayHeight = -1
                    displayUnit = 0
                    projectionType = -1
                    projectionPoseYaw = 0.0f
                    projectionPosePitch = 0.0f
                    projectionPoseRoll = 0.0f
                    projectionData = null
                    stereoMode = -1
                    hasColorInfo = false
                    colorSpace = -1
                    colorTransfer = -1
                    colorRange = -1
                    maxContentLuminance = 1000
                    maxFrameAverageLuminance = 200
                    primaryRChromaticityX = -1.0f
                    primaryRChromaticityY = -1.0f
                    primaryGChromaticityX = -1.0f
                    primaryGChromaticityY = -1.0f
                    primaryBChromaticityX = -1.0f
                    primaryBChromaticityY = -1.0f
                    whitePointChromaticityX = -1.0f
                    whitePointChromaticityY = -1.0f
                    maxMasteringLuminance = -1.0f
                    minMasteringLuminance = -1.0f
                    channelCount = 1
                    audioBitDepth = -1
                    sampleRate = 8000
                    codecDelayNs = 0L
                    seekPreRollNs = 0L
                    reservedFlag = false
                    flagDefault = true
                    language = "eng"
                }
                extractor.currentTrack = track
                // `isWebm` is copied when the track is created, so the DocType string element must
                // have been handled before the track entry starts.
                track.fromWebm = extractor.isWebm
            }
            // Clears the track and both positions of the cue point, so the first-value-wins checks
            // in `handleUnsignedElement` accept the new point's values.
            183 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(id)
                extractor.cueTrack = -1
                extractor.cueClusterPosition = -1L
                extractor.cueRelativePosition = -1L
            }
            187 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(id)
                // This value is Long.MIN_VALUE + 1, the same value `parseBlock` puts in
                // `blockDurationUs`.
                extractor.cueTimeUs = -9223372036854775807L
            }
            // Resets the seek entry id and position to −1 before the entry's children arrive.
            19899 -> {
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
            }
            20533 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.hasColorInfo = true
            }
            // A second segment element is accepted only at the same content position. One at a
            // different position throws.
            408125543 -> {
                val position = extractor.segmentContentPosition
                if (position != -1L && position != contentPosition) {
                    throw MediaParseException.malformed(null, "Multiple Segment elements not supported")
                }
                extractor.segmentContentPosition = contentPosition
                extractor.segmentContentSize = contentSize
            }
            475249515 -> if (!extractor.sentSeekMap) {
                extractor.cuesFound = true
            }
            // If seeking for cues is enabled and their position is known, this only requests that
            // seek. Otherwise it publishes a fixed-duration seek map and sets `sentSeekMap`, which
            // disables all later cue handling.
            524531317 -> if (!extractor.sentSeekMap) {
                if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                    extractor.seekForCues = true
                } else {
                    extractor.output!!.seekMap(FixedDurationSeekMap(extractor.durationUs))
                    extractor.sentSeekMap = true
                }
            }
        }
    }

    /**
     * Stores string elements. DocType must be exactly "webm" or "matroska", or parsing stops, and
     * the other ids set the current track's codec id, name or language.
     */
    @Throws(MediaParseException::class)
    fun handleStringElement(id: Int, value: String?) {
        val extractor = target as MkvExtractor
        when (id) {
            134 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.codecId = value
            }
            17026 -> {
                if ("webm" != value && "matroska" != value) {
                    throw MediaParseException.malformed(null, "DocType $value not supported")
                }
                extractor.isWebm = value == "webm"
            }
            21358 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.name = value
            }
            2274716 -> {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.language = value
            }
        }
    }

    /**
     * Each builder step in this class returns this same instance without using its argument. Only
     * `build()` produces a result, and it is `target` cast to `PlaceholderFunction`.
     */
    override fun setOwner(owner: DeclarationOwner): DescriptorBuilder {
        return this
    }

    override fun keepSourceElement(): DescriptorBuilder {
        return this
    }

    override fun build(): FunctionSymbol {
        return target as PlaceholderFunction
    }

    /**
     * Passes the bitmap's allocation size to the weak cache with the entry.
     */
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        (target as WeakBitmapCache).set(key, bitmap, extras, BitmapSizes.allocationSize(bitmap))
    }

    override fun setValueParameters(parameters: List<*>): DescriptorBuilder {
        return this
    }

    override fun markSignatureChanged(): DescriptorBuilder {
        return this
    }

    override fun setReturnType(type: TypeRef): DescriptorBuilder {
        return this
    }

    override fun accept(value: Any?) {
        (target as ValueHandler).handle(value)
    }

    override fun dropOriginalInParts(): DescriptorBuilder {
        return this
    }

    override fun setVisibility(visibility: VisibilityKind): DescriptorBuilder {
        return this
    }

    override fun setModality(modality: Int): DescriptorBuilder {
        return this
    }

    override fun setDispatchReceiver(receiver: ReceiverParam?): DescriptorBuilder {
        return this
    }

    override fun setName(name: Identifier): DescriptorBuilder {
        return this
    }

    override fun hideForSignatureClash(): DescriptorBuilder {
        return this
    }

    override fun setKind(kind: Int): DescriptorBuilder {
        return this
    }

    override fun hideForResolution(): DescriptorBuilder {
        return this
    }

    override fun withoutTypeSubstitution(): DescriptorBuilder {
        return this
    }

    override fun setAnnotations(annotations: AnnotationSet): DescriptorBuilder {
        return this
    }

    override fun keepOverrides(): DescriptorBuilder {
        return this
    }

    override fun get(key: CacheKey): CachedBitmap? {
        return null
    }

    /**
     * Only tag 16 is described specially, as the package fragment's text followed by its
     * class-file keys. Every other tag falls back to the default `Object.toString`.
     */
    override fun toString(): String {
        when (type) {
            16 -> {
                val fragment = target as PackageFragment
                return fragment.toString() + ": " + fragment.classFiles.keys
            }
            else -> return super.toString()
        }
    }

    override fun trimMemory(level: Int) {}

    /**
     * Returns the mapped forms of a class's direct supertypes. Supertypes that do not resolve to a
     * `ResolvedClass`, or that the mapper returns null for, are left out.
     */
    override fun neighbors(current: Any?): Iterable<*> {
        val mapper = target as ClassMapper
        val supertypes = (current as ResolvedClass).typeConstructor().supertypes()
        val iterable = supertypes as Iterable<*>
        val list = ArrayList<MappedClass>()
        for (supertype in iterable) {
            val descriptor = (supertype as TypeRef).typeConstructor().declarationDescriptor()
            val original = descriptor?.original()
            val resolved = if (original is ResolvedClass) original else null
            val mapped = if (resolved != null) mapper.map(resolved) else null
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    fun acquire(dispatcher: DrmEventDispatcher?) {}

    /**
     * Reads a binary element's payload. Block ids 161 and 163 run a three-step state machine on
     * the extractor (0: track number, 1: header and lacing sizes, 2: samples), and other ids store
     * bytes on the current track or seek state. An unknown id throws.
     */
    @Throws(MediaParseException::class)
    fun parseBlock(id: Int, contentSize: Int, input: MediaInput) {
        val extractor = target as MkvExtractor
        val varintReader = extractor.varintReader
        val tracks = extractor.tracks
        val seekEntryIdBytes = extractor.seekEntryIdBytes
        val scratch = extractor.scratch

        // `blockState` persists on the extractor between calls. A call that finds state 1 or 2
        // therefore resumes without rereading the track number or header.
        if (id == 161 || id == 163) {
            if (extractor.blockState == 0) {
                extractor.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                extractor.blockTrackNumberLength = varintReader.lastLength
                extractor.blockDurationUs = -9223372036854775807L
                extractor.blockState = 1
                scratch.reset(0)
            }

            // A block for a track that is not in `tracks` has its remaining payload skipped, and
            // the state returns to 0.
            val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
            if (track == null) {
                input.skipFully(contentSize - extractor.blockTrackNumberLength)
                extractor.blockState = 0
                return
            }
            track.trackOutput!!

            if (extractor.blockState == 1) {
                extractor.readScratch(input, 3)
                // Header bytes 0 and 1 are the relative timecode, and byte 2 holds flags. Bits 1
                // and 2 of byte 2 select the lacing: 0 none, 1 Xiph, 2 fixed, 3 EBML.
                val lacing = (scratch.data[2].toInt() and 6) shr 1

                if (lacing == 0) {
                    extractor.blockSampleCount = 1
                    val current = extractor.blockSampleSizes
                    val sizes = if (current == null) {
                        IntArray(1)
                    } else if (current.size < 1) {
                        IntArray(Math.max(current.size * 2, 1))
                    } else {
                        current
                    }
                    extractor.blockSampleSizes = sizes
                    // With no lacing, the single sample is the payload minus the track-number
                    // varint and the 3 header bytes.
                    sizes[0] = contentSize - extractor.blockTrackNumberLength - 3
                } else {
                    extractor.readScratch(input, 4)
                    // Byte 3 stores the sample count minus one, so the count ranges from 1 to 256.
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    extractor.blockSampleCount = sampleCount
                    val current = extractor.blockSampleSizes
                    val sizes = if (current == null) {
                        IntArray(sampleCount)
                    } else if (current.size < sampleCount) {
                        // The size array is reused when it is big enough, and otherwise grows to
                        // the larger of double its size and the needed count. For example, a
                        // 4-slot array asked for 6 becomes 8 slots.
                        IntArray(Math.max(current.size * 2, sampleCount))
                    } else {
                        current
                    }
                    extractor.blockSampleSizes = sizes

                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            var index = 0
                            var totalSize = 0
                            var headerSize = 4
                            // Header bytes are read one at a time, and `headerSize` advances past
                            // each one. For example, the bytes 255, 255, 10 give a size of 520.
                            // Only the first count − 1 sizes are read.
                            while (index < extractor.blockSampleCount - 1) {
                                sizes[index] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    extractor.readScratch(input, next)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xff
                                    sizes[index] += byteValue
                                    val sampleSize = sizes[index]
                                    headerSize = next
                                    if (byteValue != 255) {
                                        totalSize += sampleSize
                                        index++
                                        break
                                    }
                                }
                            }
                            // The last sample takes whatever remains of the payload after the
                            // track number, the header and the earlier samples.
                            sizes[extractor.blockSampleCount - 1] =
                                contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
                        } else {
                            if (lacing != 3) {
                                throw MediaParseException.malformed(null, "Unexpected lacing value: $lacing")
                            }
                            // EBML lacing: the first size is a varint, later ones are signed differences.
                            var index = 0
                            var totalSize = 0
                            var headerSize = 4
                            while (index < extractor.blockSampleCount - 1) {
                                sizes[index] = 0
                                var readPosition = headerSize + 1
                                extractor.readScratch(input, readPosition)
                                // A zero first byte has no length bit set, so no varint length can
                                // be found and parsing stops.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw MediaParseException.malformed(null, "No valid varint length mask found")
                                }
                                var lengthIndex = 0
                                var end: Int
                                var encoded: Long
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        encoded = 0L
                                        end = readPosition
                                        break
                                    }
                                    // The position of the highest set bit gives the varint length:
                                    // one extra byte for each leading zero. The marker bit is then
                                    // masked off the first byte.
                                    val lengthMask = 1 shl (7 - lengthIndex)
                                    if ((scratch.data[headerSize].toInt() and lengthMask) == 0) {
                                        lengthIndex++
                                        continue
                                    }
                                    end = readPosition + lengthIndex
                                    extractor.readScratch(input, end)
                                    encoded = (lengthMask.inv() and (scratch.data[headerSize].toInt() and 0xff)).toLong()
                                    while (readPosition < end) {
                                        encoded = (encoded shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                                        readPosition++
                                    }
                                    if (index > 0) {
                                        // Sizes after the first are signed differences, made
                                        // signed by subtracting 2^(7·n+6) − 1, where n is the
                                        // number of extra bytes. For example, a first size encoded
                                        // as 0x40 0x64 is 100. A next byte of 0xC1 gives 65 − 63 =
                                        // 2, so that sample is 102.
                                        encoded -= (1L shl (lengthIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // The decoded value must fit in an Int before it is added to the
                                // previous size.
                                if (encoded < -2147483648L || encoded > 2147483647L) {
                                    throw MediaParseException.malformed(null, "EBML lacing sample size out of range.")
                                }
                                var sampleSize = encoded.toInt()
                                if (index != 0) {
                                    sampleSize += sizes[index - 1]
                                }
                                sizes[index] = sampleSize
                                totalSize += sampleSize
                                index++
                                headerSize = end
                            }
                            sizes[extractor.blockSampleCount - 1] =
                                contentSize - extractor.blockTrackNumberLength - headerSize - totalSize
                        }
                    } else {
                        // Fixed lacing splits the payload after the 4 header bytes evenly,
                        // dropping any remainder. For example, 1000 bytes across 3 samples gives
                        // 333 each.
                        val frameSize = contentSize - extractor.blockTrackNumberLength - 4
                        val count = extractor.blockSampleCount
                        Arrays.fill(sizes, 0, count, frameSize / count)
                    }
                }

                val data = scratch.data
                // The first byte is not masked, so the relative timecode is a signed 16-bit value
                // and can place the block before the cluster time.
                val high = data[0].toInt() shl 8
                val timecode = data[1].toInt() and 0xff or high
                val clusterTime = extractor.clusterTimecodeUs
                extractor.blockTimeUs = extractor.scaleTimecodeToUs(timecode.toLong()) + clusterTime
                // Every sample is flagged 1 when the track type is 1. On other tracks, only id 163
                // blocks with the top bit of the flags byte set are flagged 1.
                extractor.blockFlags =
                    if (track.trackType != 1 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                extractor.blockState = 2
                extractor.blockSampleIndex = 0
            }

            // For id 163, each sample is written and committed at once, at block time plus index ×
            // `defaultSampleDurationNs` / 1000. The state then returns to 0.
            if (id == 163) {
                while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                    val written = extractor.writeSampleData(
                        input,
                        track,
                        extractor.blockSampleSizes!![extractor.blockSampleIndex],
                        false
                    )
                    val blockTime = extractor.blockTimeUs
                    extractor.commitSample(
                        track,
                        extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime,
                        extractor.blockFlags,
                        written,
                        0
                    )
                    extractor.blockSampleIndex++
                }
                extractor.blockState = 0
                return
            }
            // For id 161, samples are written with the last argument true, and each size slot is
            // overwritten with the returned count. `blockState` stays at 2, which the id-165
            // branch checks.
            while (extractor.blockSampleIndex < extractor.blockSampleCount) {
                val sizes = extractor.blockSampleSizes!!
                val index = extractor.blockSampleIndex
                sizes[index] = extractor.writeSampleData(input, track, sizes[index], true)
                extractor.blockSampleIndex++
            }
            return
        }

        when (id) {
            165 -> {
                if (extractor.blockState == 2) {
                    val track = tracks.get(extractor.blockTrackNumber) as MkvTrack
                    val additionalId = extractor.blockAdditionalId
                    val additionalData = extractor.blockAdditionalData
                    // Additional block data is kept only when the additional id is 4 and the
                    // block's track has codec "V_VP9". Otherwise the payload is skipped.
                    if (additionalId == 4 && "V_VP9" == track.codecId) {
                        additionalData.reset(contentSize)
                        input.readFully(additionalData.data, 0, contentSize)
                        return
                    }
                    input.skipFully(contentSize)
                    return
                }
            }
            16877 -> {
                extractor.requireTrackEntry(id)
                val track = extractor.currentTrack
                val addIdType = track.blockAddIdType
                // Extra data is stored only for two specific `blockAddIdType` values. For any
                // other type, the payload is skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                    return
                }
                val extraData = ByteArray(contentSize)
                track.blockAddIdExtraData = extraData
                input.readFully(extraData, 0, contentSize)
            }
            16981 -> {
                extractor.requireTrackEntry(id)
                val strippedBytes = ByteArray(contentSize)
                extractor.currentTrack.sampleStrippedBytes = strippedBytes
                input.readFully(strippedBytes, 0, contentSize)
            }
            18402 -> {
                val keyId = ByteArray(contentSize)
                input.readFully(keyId, 0, contentSize)
                extractor.requireTrackEntry(id)
                // Stores the payload as the key id of an `EncryptionData` built with the fixed
                // arguments 1, 0 and 0.
                extractor.currentTrack.cryptoData = EncryptionData(1, keyId, 0, 0)
            }
            21419 -> {
                if (contentSize < 0 || contentSize > 4) {
                    throw MediaParseException.malformed(null, "Invalid SeekID size: $contentSize")
                }
                // The SeekID bytes are right-aligned in a zeroed 4-byte buffer and read as a
                // big-endian unsigned int. For example, the two bytes 0x12 0x34 read as
                // 0x00001234.
                Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize)
                seekEntryIdBytes.setPosition(0)
                extractor.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                extractor.requireTrackEntry(id)
                val codecPrivate = ByteArray(contentSize)
                extractor.currentTrack.codecPrivate = codecPrivate
                input.readFully(codecPrivate, 0, contentSize)
            }
            30322 -> {
                extractor.requireTrackEntry(id)
                val projectionData = ByteArray(contentSize)
                extractor.currentTrack.projectionData = projectionData
                input.readFully(projectionData, 0, contentSize)
            }
            else -> throw MediaParseException.malformed(null, "Unexpected id: $id")
        }
    }

    /**
     * Both write helpers work only while `target` is a `Parcel`, which `encodeTextUnit` depends
     * on.
     */
    fun writeByte2(byte: Byte) {
        (target as Parcel).writeByte(byte)
    }

    fun writeFloat2(float: Float) {
        (target as Parcel).writeFloat(float)
    }

    companion object {
        @JvmStatic
        fun createResult(hq: RequestChain?, request: ImageLoadRequest, key: CacheKey, value: CachedBitmap): SuccessfulImageResult {
            return SuccessfulImageResult(
                BitmapDrawable(
                    request.context.resources,
                    value.bitmap
                ),
                request, ResultSource.MEMORY_CACHE, key,
                value.extras["coil#disk_cache_key"] as? String,
                value.extras["coil#is_sampled"] as? Boolean ?: false, hq?.placeholderCached ?: false
            )
        }
    }
}
