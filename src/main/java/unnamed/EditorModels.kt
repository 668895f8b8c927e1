package unnamed

import java.util.UUID
import kotlin.math.abs

// The image editor's model, worked out from its callers (EditorScreen, ActionCallback kinds 0-7,
// ExportSessionWatcher kinds 1/2/5, CropRatioPanel, CropDragHandler, ComponentHolder.transformBitmap,
// MatroskaElementHandler.renderAndSave, SaveAction, StickerImportTask modes 6/7/10). The names in
// the reflection strings of EditorScreen (EditorTool, ColorAdjustments, CropTransform, CropRatio,
// TextObject, ImageObject, StickerObject, BrushStroke, SaveMode) are joined here:
// SaveMode -> ExportMode, CropTransform/TransformationBuilder -> ImageTransform,
// EditMode -> EditorTool, EditorState -> EditorStatus, StickerImportProgress -> StickerInstallProgress.

/** How an export is written: a new `<name>-edited.<ext>` next to the source, or over the source. */
enum class ExportMode { SaveCopy, OverwriteOriginal }

/** State of an editor session: editing, or an export of it running. */
enum class EditorStatus { EditorIdle, EditorExporting }

/** Kotlin callers (ExportSessionWatcher) name the session state EditorState. */
typealias EditorState = EditorStatus

/** Kind of the media a session edits; a photo session carries a PhotoEdit, a video one a VideoEdit. */
enum class MediaKind { Photo, Video }

/** Where a session was opened: from the viewer or from the editor's image picker. */
enum class EditorOrigin { Viewer, Picker }

/** The editor's tool panels. */
enum class EditorTool { Crop, Adjust, Filter, Text, Image, Sticker, Brush }

/** Crop frame ratios (width:height); Free keeps the frame's own shape. */
enum class CropRatio(@JvmField val width: Int, @JvmField val height: Int) {
    Free(0, 0), Square(1, 1), Ratio3x4(3, 4), Ratio2x3(2, 3), Ratio4x3(4, 3), Ratio16x9(16, 9);

    /** The ratio width / height, or null for Free. */
    fun aspect(): Float? = if (height == 0) null else width.toFloat() / height
}

/** The part of the crop frame a drag moves (CropDragHandler hit-tests the corners first). */
enum class DragEdge { TopLeft, TopRight, BottomLeft, BottomRight, Left, Right, Top, Bottom, Move }

/**
 * The geometry of an edit (CropTransform): [rotation] in degrees (quarter turns from the rotate
 * button plus the fine [angle] of the slider), [scaleX] below 0 mirrors, the crop as fractions of
 * the rotated image ([cropWidth] x [cropHeight]) around an offset of its centre ([centerX],
 * [centerY] in -0.5..0.5 of the size), and an optional output size in pixels (0 = the crop's own).
 */
data class ImageTransform @JvmOverloads constructor(
    @JvmField val rotation: Float = 0f,
    @JvmField val scaleX: Float = 1f,
    @JvmField val cropWidth: Float = 1f,
    @JvmField val cropHeight: Float = 1f,
    @JvmField val centerX: Float = 0f,
    @JvmField val centerY: Float = 0f,
    @JvmField val angle: Float = 0f,
    @JvmField val outputWidth: Int = 0,
    @JvmField val outputHeight: Int = 0,
) {
    companion object {
        /** The smallest crop side, as a fraction of the image. */
        const val MIN_CROP = 0.05f
    }

    /** True when the transform changes nothing. */
    val isIdentity: Boolean
        get() = rotation % 360f == 0f && angle == 0f && scaleX > 0f && cropWidth >= 1f && cropHeight >= 1f &&
            outputWidth <= 0 && outputHeight <= 0

    /** The total turn: the quarter turns plus the slider's angle. */
    val totalRotation: Float get() = rotation + angle

    fun rotatedBy(degrees: Float) = copy(rotation = (rotation + degrees) % 360f)
    fun mirrored() = copy(scaleX = -scaleX)
    fun resizedTo(width: Int, height: Int) = copy(outputWidth = width, outputHeight = height)

    /** The crop frame's edges as fractions (0..1) of the rotated image. */
    val cropLeft: Float get() = 0.5f + centerX - cropWidth / 2f
    val cropTop: Float get() = 0.5f + centerY - cropHeight / 2f
    val cropRight: Float get() = 0.5f + centerX + cropWidth / 2f
    val cropBottom: Float get() = 0.5f + centerY + cropHeight / 2f

    /** The crop frame in pixels of a [width] x [height] view of the image (left, top, right, bottom). */
    fun cropBounds(width: Float, height: Float): FloatArray =
        floatArrayOf(cropLeft * width, cropTop * height, cropRight * width, cropBottom * height)

    /**
     * The frame after dragging [edge] by ([dx], [dy]) fractions of the image: Move shifts it, an edge
     * or corner moves those sides while the opposite ones stay. With a fixed [ratio] the frame keeps
     * that shape (the dragged side leads, the other follows from the opposite side). The frame stays
     * inside the image and at least [MIN_CROP] of it on each side.
     */
    fun dragged(edge: DragEdge, dx: Float, dy: Float, ratio: CropRatio, imageWidth: Int, imageHeight: Int): ImageTransform {
        var left = cropLeft
        var top = cropTop
        var right = cropRight
        var bottom = cropBottom
        if (edge == DragEdge.Move) {
            val moveX = dx.coerceIn(-left, 1f - right)
            val moveY = dy.coerceIn(-top, 1f - bottom)
            return copy(centerX = centerX + moveX, centerY = centerY + moveY)
        }
        val movesLeft = edge == DragEdge.Left || edge == DragEdge.TopLeft || edge == DragEdge.BottomLeft
        val movesRight = edge == DragEdge.Right || edge == DragEdge.TopRight || edge == DragEdge.BottomRight
        val movesTop = edge == DragEdge.Top || edge == DragEdge.TopLeft || edge == DragEdge.TopRight
        val movesBottom = edge == DragEdge.Bottom || edge == DragEdge.BottomLeft || edge == DragEdge.BottomRight
        if (movesLeft) left = (left + dx).coerceIn(0f, right - MIN_CROP)
        if (movesRight) right = (right + dx).coerceIn(left + MIN_CROP, 1f)
        if (movesTop) top = (top + dy).coerceIn(0f, bottom - MIN_CROP)
        if (movesBottom) bottom = (bottom + dy).coerceIn(top + MIN_CROP, 1f)
        val aspect = ratio.aspect()
        if (aspect != null && imageWidth > 0 && imageHeight > 0) {
            // In fractions, a frame of ratio r has height = width * W / (r * H).
            val factor = imageWidth.toFloat() / (aspect * imageHeight)
            val horizontal = movesLeft || movesRight
            val vertical = movesTop || movesBottom
            var width = right - left
            var height = bottom - top
            // A corner follows the side that changed more; an edge leads with its own side.
            if (horizontal && (!vertical || abs(width / cropWidth - 1f) >= abs(height / cropHeight - 1f))) height = width * factor else width = height / factor
            // Shrink to fit the room left on the anchored sides (or around the centre line).
            val roomW = when {
                movesLeft -> right
                movesRight -> 1f - left
                else -> 2f * minOf(left + (right - left) / 2f, 1f - (left + (right - left) / 2f))
            }
            val roomH = when {
                movesTop -> bottom
                movesBottom -> 1f - top
                else -> 2f * minOf(top + (bottom - top) / 2f, 1f - (top + (bottom - top) / 2f))
            }
            val scale = minOf(1f, roomW / width, roomH / height)
            width *= scale
            height *= scale
            val middleX = (left + right) / 2f
            val middleY = (top + bottom) / 2f
            when {
                movesLeft -> left = right - width
                movesRight -> right = left + width
                else -> { left = middleX - width / 2f; right = middleX + width / 2f }
            }
            when {
                movesTop -> top = bottom - height
                movesBottom -> bottom = top + height
                else -> { top = middleY - height / 2f; bottom = middleY + height / 2f }
            }
        }
        return copy(
            cropWidth = right - left, cropHeight = bottom - top,
            centerX = (left + right) / 2f - 0.5f, centerY = (top + bottom) / 2f - 0.5f,
        )
    }

    /**
     * The largest centred crop of an image of [imageWidth] x [imageHeight] (after rotation) that
     * has [ratio]; Free gives back the whole image.
     */
    fun withRatio(ratio: CropRatio, imageWidth: Int, imageHeight: Int): ImageTransform {
        val aspect = ratio.aspect() ?: return copy(cropWidth = 1f, cropHeight = 1f, centerX = 0f, centerY = 0f)
        val imageAspect = imageWidth.toFloat() / imageHeight.coerceAtLeast(1)
        return if (imageAspect > aspect) copy(cropWidth = aspect / imageAspect, cropHeight = 1f, centerX = 0f, centerY = 0f)
        else copy(cropWidth = 1f, cropHeight = imageAspect / aspect, centerX = 0f, centerY = 0f)
    }
}

/** Colour adjustments, each 0 when neutral (see MatroskaElementHandler.renderAndSave's matrix). */
data class ColorAdjustments @JvmOverloads constructor(
    @JvmField val brightness: Float = 0f,
    @JvmField val contrast: Float = 0f,
    @JvmField val saturation: Float = 0f,
    @JvmField val exposure: Float = 0f,
    @JvmField val warmth: Float = 0f,
    @JvmField val vibrance: Float = 0f,
    @JvmField val shade: Float = 0f,
    @JvmField val glow: Float = 0f,
    @JvmField val yellowShift: Float = 0f,
    @JvmField val cyanShift: Float = 0f,
    @JvmField val sharpness: Float = 0f,
)

/** A point in fractions (0..1) of the image. */
data class NormalizedPoint(@JvmField val x: Float, @JvmField val y: Float)

/** A text overlay at a fractional [position]; colours are ARGB. */
data class TextObject @JvmOverloads constructor(
    @JvmField val id: String = "text-" + UUID.randomUUID(),
    @JvmField val text: String = "",
    @JvmField val position: NormalizedPoint = NormalizedPoint(0.5f, 0.5f),
    @JvmField val color: Long = 0xFFFFFFFFL,
    @JvmField val outlineColor: Long = 0xFF000000L,
    @JvmField val outlined: Boolean = true,
    @JvmField val rotation: Float = 0f,
    @JvmField val scale: Float = 1f,
)

/** An image overlay (a picked picture) at a fractional [position]. */
data class ImageObject @JvmOverloads constructor(
    @JvmField val id: String = "image-" + UUID.randomUUID(),
    @JvmField val uri: String,
    @JvmField val aspectRatio: Float = 1f,
    @JvmField val position: NormalizedPoint = NormalizedPoint(0.5f, 0.5f),
    @JvmField val rotation: Float = 0f,
    @JvmField val scale: Float = 1f,
)

/** A sticker placed on the image; [uri] is the sticker file's path. */
data class StickerObject @JvmOverloads constructor(
    @JvmField val id: String = "sticker-" + UUID.randomUUID(),
    @JvmField val uri: String,
    @JvmField val aspectRatio: Float = 1f,
    @JvmField val position: NormalizedPoint = NormalizedPoint(0.5f, 0.5f),
    @JvmField val rotation: Float = 0f,
    @JvmField val scale: Float = 1f,
)

/** A brush stroke: points in fractions of the image, [width] as a fraction of the shorter side. */
data class BrushStroke @JvmOverloads constructor(
    @JvmField val points: List<NormalizedPoint>,
    @JvmField val color: Long = 0xFFFF0000L,
    @JvmField val width: Float = 0.01f,
    @JvmField val id: String = "stroke-" + UUID.randomUUID(),
) {
    /** The area the stroke covers, in fractions of the image, widened by its width (renderAndSave's tile test). */
    val bounds: Lazy<NormalizedRect> = lazy {
        val pad = width
        NormalizedRect(
            (points.minOfOrNull { it.x } ?: 0f) - pad, (points.minOfOrNull { it.y } ?: 0f) - pad,
            (points.maxOfOrNull { it.x } ?: 0f) + pad, (points.maxOfOrNull { it.y } ?: 0f) + pad,
        )
    }
}

/** A key with a version (ReducerUtils.incrementVersion gives the next one), so a change of what it keys shows. */
data class VersionedKey(@JvmField val key: String, @JvmField val version: Long)

/** A point of a tone curve, both coordinates in 0..1 (ReducerUtils.smoothCurve). */
data class CurvePoint(@JvmField val x: Float, @JvmField val y: Float)

/**
 * A photo document's overlays as one versioned group, in renderAndSave's drawing order: texts,
 * brush strokes, pictures, stickers (renderAndSave's `overlays`; ReducerUtils' SourceEntries, which
 * calls the texts `filters`, the pictures `entries` and the stickers `slots`).
 */
data class SourceEntries(
    @JvmField val texts: List<TextObject>,
    @JvmField val strokes: List<BrushStroke>,
    @JvmField val images: List<ImageObject>,
    @JvmField val stickers: List<StickerObject>,
    @JvmField val version: Long,
) {
    /** ReducerUtils' names. */
    @JvmField val filters: List<TextObject> = texts
    @JvmField val entries: List<ImageObject> = images
    @JvmField val slots: List<StickerObject> = stickers

    companion object {
        /**
         * The compiled copy ReducerUtils calls (filters, strokes, entries, slots, version, mask): a
         * non-null list replaces its group, the version is always taken; the mask only repeats which
         * lists were given.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(sources: SourceEntries, filters: List<*>?, strokes: List<*>?, entries: List<*>?, slots: List<*>?, version: Long, mask: Int) =
            SourceEntries(
                (filters ?: sources.texts) as List<TextObject>, (strokes ?: sources.strokes) as List<BrushStroke>,
                (entries ?: sources.images) as List<ImageObject>, (slots ?: sources.stickers) as List<StickerObject>, version,
            )
    }
}

/**
 * The photo editor's document (the editor's ImageRequest / EditState): geometry, filter, colour
 * and the overlays. [position] is the playback position of a video frame (0 for photos).
 * ReducerUtils changes it: advanceTurn2 sets the geometry (transform and ratio) and moves [key] and
 * [version] on; withoutFilter / withoutEntry / withoutSlot put a text, picture or sticker in (one of
 * that id is replaced; the new one comes first) and move [sourcesKey] and [version] on.
 */
data class PhotoEdit @JvmOverloads constructor(
    @JvmField val transform: ImageTransform = ImageTransform(),
    @JvmField val ratio: CropRatio = CropRatio.Free,
    @JvmField val filter: String = "none",
    @JvmField val adjustments: ColorAdjustments = ColorAdjustments(),
    @JvmField val texts: List<TextObject> = emptyList(),
    @JvmField val images: List<ImageObject> = emptyList(),
    @JvmField val stickers: List<StickerObject> = emptyList(),
    @JvmField val strokes: List<BrushStroke> = emptyList(),
    @JvmField val position: Long = 0L,
    /** The geometry's key. */
    @JvmField val key: VersionedKey = VersionedKey("geometry", 0L),
    /** The overlays' key. */
    @JvmField val sourcesKey: VersionedKey = VersionedKey("overlays", 0L),
    @JvmField val version: Long = 0L,
) {
    /** The overlays as ReducerUtils reads them. */
    @JvmField val sources: SourceEntries = SourceEntries(texts, strokes, images, stickers, sourcesKey.version)

    /** renderAndSave's names: the document's id for the render manifest, and its overlays. */
    val stateId: String get() = "edit-" + Integer.toHexString(hashCode())
    val overlays: SourceEntries get() = sources

    val isEmpty: Boolean
        get() = transform.isIdentity && filter == "none" && adjustments == ColorAdjustments() &&
            texts.isEmpty() && images.isEmpty() && stickers.isEmpty() && strokes.isEmpty()

    /** True when [other] holds the same edit, whatever the keys' and document's versions. */
    fun sameEdit(other: PhotoEdit?): Boolean =
        other != null && copy(key = other.key, sourcesKey = other.sourcesKey, version = other.version) == other

    companion object {
        /**
         * The compiled copy ReducerUtils calls: (key, -, -, sourcesKey, version, transform, ratio,
         * -, -, -, -, overlays, mask). Each non-null argument replaces its field and the version is
         * always taken; the masks passed don't match these positions, so they are not read.
         */
        @JvmStatic
        fun copy(edit: PhotoEdit, key: VersionedKey?, unused2: Any?, unused3: Any?, sourcesKey: VersionedKey?, version: Long,
            transform: ImageTransform?, ratio: CropRatio?, unused8: Any?, unused9: Any?, unused10: Any?, unused11: Any?,
            sources: SourceEntries?, mask: Int): PhotoEdit =
            edit.copy(
                key = key ?: edit.key, sourcesKey = sourcesKey ?: edit.sourcesKey, version = version,
                transform = transform ?: edit.transform, ratio = ratio ?: edit.ratio,
                texts = sources?.texts ?: edit.texts, strokes = sources?.strokes ?: edit.strokes,
                images = sources?.images ?: edit.images, stickers = sources?.stickers ?: edit.stickers,
            )
    }
}

/** A video session's edit: the trimmed span in milliseconds. */
data class VideoEdit(@JvmField val startMs: Long = 0L, @JvmField val endMs: Long = -1L)

/**
 * An open editor session. [history]/[redo] hold earlier and undone documents for undo / redo.
 * ExportSessionWatcher kind 2 stores its first fields under "active_session"; kind 1 restores them.
 * The tool in use is the session's [selection] (the field kind 2 stores), so it comes back with it.
 */
data class EditorSession @JvmOverloads constructor(
    @JvmField val id: String = "session-" + UUID.randomUUID(),
    @JvmField val mediaId: Long,
    @JvmField val originalPath: String,
    @JvmField val type: MediaType = MediaType.PHOTO,
    @JvmField val kind: MediaKind = if (type == MediaType.PHOTO) MediaKind.Photo else MediaKind.Video,
    @JvmField val origin: EditorOrigin = EditorOrigin.Viewer,
    @JvmField val state: EditorStatus = EditorStatus.EditorIdle,
    @JvmField val selection: EditorSelection? = null,
    @JvmField val photoEdit: PhotoEdit? = if (kind == MediaKind.Photo) PhotoEdit() else null,
    @JvmField val videoEdit: VideoEdit? = if (kind == MediaKind.Video) VideoEdit() else null,
    @JvmField val history: List<PhotoEdit> = emptyList(),
    @JvmField val redo: List<PhotoEdit> = emptyList(),
) {
    /** ActionCallback reads the type under this name. */
    @JvmField val mediaType: MediaType = type

    /** The tool panel shown: the selection's tool, Crop when nothing is selected. */
    @JvmField val tool: EditorTool = selection?.tool ?: EditorTool.Crop

    /** The edit attached, whichever kind. */
    val edit: Any? get() = photoEdit ?: videoEdit

    /** A new document: the old one goes to the history and the redo list is dropped. */
    fun edited(next: PhotoEdit): EditorSession =
        if (next.sameEdit(photoEdit)) this
        else copy(photoEdit = next, history = history + listOfNotNull(photoEdit), redo = emptyList())

    fun undo(): EditorSession {
        val previous = history.lastOrNull() ?: return this
        return copy(photoEdit = previous, history = history.dropLast(1), redo = redo + listOfNotNull(photoEdit))
    }

    fun redoEdit(): EditorSession {
        val next = redo.lastOrNull() ?: return this
        return copy(photoEdit = next, history = history + listOfNotNull(photoEdit), redo = redo.dropLast(1))
    }

    companion object {
        /**
         * The compiled copy of ActionCallback kind 2: only the state (mask bit 64 clear) changes;
         * the other arguments are the defaults of unchanged fields.
         */
        @JvmStatic
        fun copy(session: EditorSession, unused1: Any?, state: EditorStatus?, unused2: Any?, unused3: Any?, unused4: Any?, mask: Int): EditorSession =
            if (mask and 64 == 0 && state != null) session.copy(state = state) else session
    }
}

/**
 * What is selected in a session: a tool (its [id] is the tool's name) or an overlay of that tool by
 * its id ("text-…", "image-…", "sticker-…", "stroke-…").
 */
data class EditorSelection(@JvmField val id: String, @JvmField val tool: EditorTool) {
    companion object {
        @JvmStatic
        fun of(tool: EditorTool) = EditorSelection(tool.name, tool)

        /** The selection stored under [id] (ExportSessionWatcher kind 2's field 6); null when blank or unknown. */
        @JvmStatic
        fun fromId(id: String?): EditorSelection? {
            if (id.isNullOrBlank()) return null
            EditorTool.values().firstOrNull { it.name == id }?.let { return of(it) }
            val tool = when (id.substringBefore('-')) {
                "text" -> EditorTool.Text
                "image" -> EditorTool.Image
                "sticker" -> EditorTool.Sticker
                "stroke" -> EditorTool.Brush
                else -> return null
            }
            return EditorSelection(id, tool)
        }
    }
}

/** Settings of one export (renderAndSave reads the mode as `format`). */
data class ExportSettings(@JvmField val mode: ExportMode) {
    val format: ExportMode get() = mode
}

/** Progress of a queued export job: ordinals 0/1 waiting or running, 2 done, 3 failed, 4 cancelled. */
enum class ExportStatus { Queued, Running, Done, Failed, Cancelled }

/** One queued export (ActionCallback kind 2 adds it; ExportSessionWatcher kind 5 watches it). */
data class ExportJob(
    @JvmField val id: String,
    @JvmField val mediaId: Long,
    @JvmField val uri: String,
    @JvmField val path: String,
    @JvmField val kind: MediaKind,
    @JvmField val position: Long,
    @JvmField val photoEdit: PhotoEdit?,
    @JvmField val videoEdit: VideoEdit?,
    @JvmField val options: ExportSettings,
    @JvmField val timestamp: Long,
    @JvmField val status: ExportStatus = ExportStatus.Queued,
    @JvmField val outputPath: String? = null,
    @JvmField val error: String? = null,
) {
    /** renderAndSave's names (ExportRequest): photoId, editState, settings. */
    val photoId: Long get() = mediaId
    val editState: PhotoEdit? get() = photoEdit
    val settings: ExportSettings get() = options

    /** ActionCallback's constructor: the trailing int is the defaults mask (status, output, error). */
    constructor(
        id: String, mediaId: Long, uri: String, path: String, kind: MediaKind, position: Long,
        photoEdit: PhotoEdit?, videoEdit: VideoEdit?, options: ExportSettings, timestamp: Long, mask: Int,
    ) : this(id, mediaId, uri, path, kind, position, photoEdit, videoEdit, options, timestamp, ExportStatus.Queued, null, null)
}
