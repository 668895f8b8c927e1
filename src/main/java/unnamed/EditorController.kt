package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The image editor's state and actions (the editor members of GalleryViewModel, reached through
 * GalleryViewModelEditor.kt): the open [session] with its undo/redo history, the tools, the export
 * queue ([jobs]) and the sticker packs ([stickers], [stickerProgress]).
 *
 * Export: the edit is rendered (EditRenderer) from the decoded source and written as a copy
 * `<name>-edited.<ext>` next to the source (unique name) or over it, then the file is scanned.
 * The session is kept in SharedPreferences under "active_session" (the fields of
 * ExportSessionWatcher kind 2) and "active_session_edit" (the document), and restored on start.
 */
class EditorController @JvmOverloads constructor(
    context: Context,
    @JvmField val repository: MediaRepository,
    private val findMedia: (Long) -> MediaItem2?,
    @JvmField val scope: CoroutineScope,
    @JvmField val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("gallery_editor_session", Context.MODE_PRIVATE),
    /**
     * True when the view model's ExportSessionWatchers collect [session] and [jobs] (kind 2 keeps
     * the "active_session" record, kind 5 ends the session after an export); this then only keeps
     * the document.
     */
    @JvmField val watched: Boolean = false,
    /** The open session; the view model passes its cropState, which ActionCallback kind 2 reads. */
    @JvmField val session: MutableStateFlow<EditorSession?> = MutableStateFlow(null),
    /** The export queue; the view model passes its job queue's list (pager.jobs), run by its PageLoader. */
    @JvmField val jobs: MutableStateFlow<List<ExportJob>> = MutableStateFlow(emptyList()),
) {
    @JvmField val context: Context = context.applicationContext
    @JvmField val stickers: StickerRepository = StickerRepository(context)
    @JvmField val stickerProgress: MutableStateFlow<StickerInstallProgress?> = MutableStateFlow(null)
    /** The last saved export's Uri. */
    @JvmField val lastExport: MutableStateFlow<Uri?> = MutableStateFlow(null)

    init {
        stickers.progress.addListener { value -> stickerProgress.value = value as StickerInstallProgress; Unit }
    }

    // --- session ---

    /** Opens the editor on a photo or video; an open session is replaced. */
    @JvmOverloads
    fun openEditor(mediaId: Long, origin: EditorOrigin = EditorOrigin.Viewer): EditorSession? {
        val item = findMedia(mediaId) ?: return null
        val opened = EditorSession(
            mediaId = mediaId,
            originalPath = item.absolutePath.ifBlank { item.uri.toString() },
            type = item.type,
            origin = origin,
        )
        setSession(opened)
        return opened
    }

    fun closeEditor() = setSession(null)

    private fun setSession(value: EditorSession?) {
        session.value = value
        saveSession(value)
    }

    private fun edit(change: (PhotoEdit) -> PhotoEdit) {
        val current = session.value ?: return
        val document = current.photoEdit ?: return
        setSession(current.edited(change(document)))
    }

    // --- tools ---

    fun selectEditorTool(tool: EditorTool) {
        val current = session.value ?: return
        setSession(current.copy(selection = EditorSelection.of(tool)))
    }

    fun updateEditorColor(adjustments: ColorAdjustments) = edit { it.copy(adjustments = adjustments) }

    fun updateEditorFilter(filter: String) = edit { it.copy(filter = filter) }

    /** A crop change while dragging: the frame follows, one undo step per change (ReducerUtils.advanceTurn2). */
    fun updateEditorCrop(transform: ImageTransform, ratio: CropRatio) = edit { ReducerUtils.advanceTurn2(it, transform, ratio) }

    /** The crop confirmed (the crop panel's OK). */
    fun commitEditorCropPreview(transform: ImageTransform, ratio: CropRatio) {
        edit { ReducerUtils.advanceTurn2(it, transform, ratio) }
        selectEditorTool(EditorTool.Adjust)
    }

    fun addEditorText(text: String = "Text"): TextObject {
        val created = TextObject(text = text)
        updateEditorText(created)
        return created
    }

    /** Puts the text in (ReducerUtils.withoutFilter: one of its id is replaced, the text comes first). */
    fun updateEditorText(text: TextObject) = edit { ReducerUtils.withoutFilter(it, text) }

    fun deleteEditorText(id: String) = edit { doc -> doc.copy(texts = doc.texts.filter { it.id != id }) }

    /** Adds a picked picture (a content or file Uri, or a path) as an overlay in its own shape. */
    fun addEditorImage(uri: String): ImageObject {
        val bounds = loadImage(uri, boundsOnly = true)
        val aspect = if (bounds != null && bounds.first > 0 && bounds.second > 0) bounds.first.toFloat() / bounds.second else 1f
        val created = ImageObject(uri = uri, aspectRatio = aspect)
        updateEditorImage(created)
        return created
    }

    /** Puts the picture in (ReducerUtils.withoutEntry). */
    fun updateEditorImage(image: ImageObject) = edit { ReducerUtils.withoutEntry(it, image) }

    fun deleteEditorImage(id: String) = edit { doc -> doc.copy(images = doc.images.filter { it.id != id }) }

    fun addEditorSticker(sticker: Sticker): StickerObject {
        val created = StickerObject(uri = sticker.path, aspectRatio = sticker.ratio)
        updateEditorSticker(created)
        return created
    }

    /** Puts the sticker in (ReducerUtils.withoutSlot). */
    fun updateEditorSticker(sticker: StickerObject) = edit { ReducerUtils.withoutSlot(it, sticker) }

    fun deleteEditorSticker(id: String) = edit { doc -> doc.copy(stickers = doc.stickers.filter { it.id != id }) }

    fun addEditorBrushStroke(stroke: BrushStroke) = edit { it.copy(strokes = it.strokes + stroke) }

    fun undoEditor() {
        val current = session.value ?: return
        setSession(current.undo())
    }

    fun redoEditor() {
        val current = session.value ?: return
        setSession(current.redoEdit())
    }

    // --- export ---

    /**
     * Queues the active photo session's export (ActionCallback kind 2) and runs it: the session is
     * exporting until the job ends; a saved copy closes the session, a failure returns it to idle.
     */
    fun exportActiveEditor(mode: ExportMode) {
        val current = session.value ?: return
        val item = findMedia(current.mediaId) ?: return
        val document = current.photoEdit ?: return
        session.value = current.copy(state = EditorStatus.EditorExporting)
        val job = ExportJob(
            "export-" + UUID.randomUUID(), item.mediaId, item.uri.toString(), item.absolutePath, MediaKind.Photo,
            document.position, document, null, ExportSettings(mode), System.currentTimeMillis(), 15488,
        )
        jobs.update { it + job }
        scope.launch {
            setJob(job.id) { it.copy(status = ExportStatus.Running) }
            val saved = try {
                export(item, document, mode)
            } catch (e: Exception) {
                AppLog.w("Export failed for ${item.uri}: ${e.message}")
                setJob(job.id) { it.copy(status = ExportStatus.Failed, error = e.message) }
                if (!watched) session.value = session.value?.copy(state = EditorStatus.EditorIdle)
                return@launch
            }
            lastExport.value = saved
            setJob(job.id) { it.copy(status = ExportStatus.Done, outputPath = saved.path) }
            if (!watched) setSession(null)
        }
    }

    private fun setJob(id: String, change: (ExportJob) -> ExportJob) =
        jobs.update { list -> list.map { if (it.id == id) change(it) else it } }

    /**
     * Renders [edit] on [item] and saves it: the first commit's export, MatroskaElementHandler.renderAndSave
     * (decode, geometry, colour and filter, sharpen, overlays per tile), whose saver is the app's export
     * body (EditorImageCoroutine label 4): SaveCopy writes `<name>-edited.<ext>` next to the source
     * (unique), OverwriteOriginal the source itself; PNG and WebP keep their type, anything else is
     * JPEG at quality 95; the file is scanned after.
     */
    suspend fun export(item: MediaItem2, edit: PhotoEdit, mode: ExportMode): Uri = withContext(Dispatchers.IO) {
        val request = ExportJob(
            "export-" + UUID.randomUUID(), item.mediaId, item.uri.toString(), item.absolutePath, MediaKind.Photo,
            edit.position, edit, null, ExportSettings(mode), System.currentTimeMillis(), 0,
        )
        val editorRepository = EditorRepository(context, repository) { id -> if (id == item.mediaId) item else findMedia(id) }
        MatroskaElementHandler(editorRepository, 0).renderAndSave(request) ?: throw java.io.IOException("Cannot export ${item.uri}")
    }

    /**
     * Decodes an overlay given as a content Uri, a file Uri or a path: (width, height, bitmap),
     * the bitmap left out with [boundsOnly]; null when it can't be read.
     */
    private fun loadImage(ref: String, boundsOnly: Boolean): Triple<Int, Int, Bitmap?>? = try {
        val uri = Uri.parse(ref)
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = boundsOnly }
        val bitmap = when (uri.scheme) {
            null, "" -> BitmapFactory.decodeFile(ref, options)
            "file" -> BitmapFactory.decodeFile(uri.path, options)
            else -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        }
        if (options.outWidth > 0 && options.outHeight > 0) Triple(options.outWidth, options.outHeight, bitmap) else null
    } catch (e: Exception) {
        AppLog.w("Overlay $ref could not be read: ${e.message}")
        null
    }

    // --- stickers ---

    /** Starts a Telegram pack import (EditorScreen's installTelegramStickerPack). */
    fun installTelegramStickerPack(input: String) {
        scope.launch { importStickerPack(input) }
    }

    fun deleteTelegramStickerPack(name: String) = stickers.deletePack(name)

    /**
     * Imports a pack by link or name: StickerImportTask mode 10 (getStickerSet, then getFile and the
     * download of each static sticker into <dir>/<pack>/<unique id>.<ext>; the pack replaces a saved
     * one of the same name, the list is saved and the pack selected; progress and failures go to
     * [StickerRepository.progress]). The pack is returned, or null after a failure.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun importStickerPack(input: String): StickerPack? = withContext(Dispatchers.IO) {
        (StickerImportTask(stickers, input, null, 10) as suspend CoroutineScope.() -> Any?).invoke(this) as? StickerPack
    }

    // --- session storage ---

    /** Stores the session (or removes it), in ExportSessionWatcher kind 2's record plus the document. */
    fun saveSession(value: EditorSession?) {
        val editor = prefs.edit()
        if (value == null) {
            editor.remove("active_session").remove("active_session_edit").apply()
            return
        }
        if (!watched) editor.putString(
            "active_session",
            listOf(
                value.id, value.mediaId.toString(), Uri.encode(value.originalPath), value.type.name, value.kind.name,
                value.origin.name, value.selection?.id.orEmpty(), if (value.edit != null) "0" else "",
            ).joinToString("|")
        )
        val document = value.photoEdit
        if (document != null) editor.putString("active_session_edit", encode(document)) else editor.remove("active_session_edit")
        editor.apply()
    }

    /** Restores the stored session when none is open (ExportSessionWatcher kind 1), with its document. */
    fun restoreSession(): EditorSession? {
        session.value?.let { return it }
        val parts = prefs.getString("active_session", null)?.split("|") ?: return null
        if (parts.size < 8) return null
        val mediaId = parts[1].toLongOrNull() ?: return null
        val item = findMedia(mediaId) ?: return null
        val type = runCatching { MediaType.valueOf(parts[3]) }.getOrDefault(item.type)
        val origin = runCatching { EditorOrigin.valueOf(parts[5]) }.getOrDefault(EditorOrigin.Viewer)
        session.value = EditorSession(id = parts[0], mediaId = mediaId, originalPath = Uri.decode(parts[2]), type = type, origin = origin,
            selection = EditorSelection.fromId(parts[6]))
        return restoreDocument()
    }

    /** Puts the stored document into the open photo session (after ExportSessionWatcher kind 1 restored it). */
    fun restoreDocument(): EditorSession? {
        val current = session.value ?: return null
        val document = prefs.getString("active_session_edit", null)?.let { runCatching { decode(it) }.getOrNull() }
        if (document != null && current.kind == MediaKind.Photo && current.history.isEmpty()) session.value = current.copy(photoEdit = document)
        return session.value
    }

    private fun encode(edit: PhotoEdit): String {
        val t = edit.transform
        val a = edit.adjustments
        val json = JSONObject()
            .put("transform", JSONArray(listOf(t.rotation, t.scaleX, t.cropWidth, t.cropHeight, t.centerX, t.centerY, t.angle, t.outputWidth, t.outputHeight).map { it.toDouble() }))
            .put("ratio", edit.ratio.name).put("filter", edit.filter).put("position", edit.position)
            .put("adjustments", JSONArray(listOf(a.brightness, a.contrast, a.saturation, a.exposure, a.warmth, a.vibrance, a.shade, a.glow, a.yellowShift, a.cyanShift, a.sharpness).map { it.toDouble() }))
            .put("texts", JSONArray(edit.texts.map {
                JSONObject().put("id", it.id).put("text", it.text).put("x", it.position.x.toDouble()).put("y", it.position.y.toDouble())
                    .put("color", it.color).put("outline", it.outlineColor).put("outlined", it.outlined)
                    .put("rotation", it.rotation.toDouble()).put("scale", it.scale.toDouble())
            }))
            .put("images", JSONArray(edit.images.map { overlay(it.id, it.uri, it.aspectRatio, it.position, it.rotation, it.scale) }))
            .put("stickers", JSONArray(edit.stickers.map { overlay(it.id, it.uri, it.aspectRatio, it.position, it.rotation, it.scale) }))
            .put("strokes", JSONArray(edit.strokes.map { s ->
                JSONObject().put("id", s.id).put("color", s.color).put("width", s.width.toDouble())
                    .put("points", JSONArray(s.points.flatMap { listOf(it.x.toDouble(), it.y.toDouble()) }))
            }))
        return json.toString()
    }

    private fun overlay(id: String, uri: String, aspect: Float, p: NormalizedPoint, rotation: Float, scale: Float) =
        JSONObject().put("id", id).put("uri", uri).put("aspect", aspect.toDouble()).put("x", p.x.toDouble()).put("y", p.y.toDouble())
            .put("rotation", rotation.toDouble()).put("scale", scale.toDouble())

    private fun decode(text: String): PhotoEdit {
        val json = JSONObject(text)
        fun floats(name: String) = json.getJSONArray(name).let { arr -> FloatArray(arr.length()) { arr.getDouble(it).toFloat() } }
        fun objects(name: String) = json.optJSONArray(name)?.let { arr -> (0 until arr.length()).map { arr.getJSONObject(it) } }.orEmpty()
        fun JSONObject.f(name: String) = getDouble(name).toFloat()
        val t = floats("transform")
        val a = floats("adjustments")
        return PhotoEdit(
            transform = ImageTransform(t[0], t[1], t[2], t[3], t[4], t[5], t[6], t[7].toInt(), t[8].toInt()),
            ratio = CropRatio.valueOf(json.getString("ratio")),
            filter = json.getString("filter"),
            adjustments = ColorAdjustments(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], a[10]),
            texts = objects("texts").map {
                TextObject(it.getString("id"), it.getString("text"), NormalizedPoint(it.f("x"), it.f("y")), it.getLong("color"),
                    it.getLong("outline"), it.getBoolean("outlined"), it.f("rotation"), it.f("scale"))
            },
            images = objects("images").map { ImageObject(it.getString("id"), it.getString("uri"), it.f("aspect"), NormalizedPoint(it.f("x"), it.f("y")), it.f("rotation"), it.f("scale")) },
            stickers = objects("stickers").map { StickerObject(it.getString("id"), it.getString("uri"), it.f("aspect"), NormalizedPoint(it.f("x"), it.f("y")), it.f("rotation"), it.f("scale")) },
            strokes = objects("strokes").map { s ->
                val p = s.getJSONArray("points")
                BrushStroke((0 until p.length() / 2).map { NormalizedPoint(p.getDouble(2 * it).toFloat(), p.getDouble(2 * it + 1).toFloat()) },
                    s.getLong("color"), s.f("width"), s.getString("id"))
            },
            position = json.optLong("position"),
        )
    }
}
