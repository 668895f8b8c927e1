@file:JvmName("GalleryViewModelEditor")

package unnamed

import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

// The image editor's members of GalleryViewModel (EditorScreen's 19 references, ActionCallback
// kinds 0/1/2/5/6/7), kept as extensions over one EditorController per view model until they are
// folded into GalleryViewModel.kt. Java callers: GalleryViewModelEditor.closeEditor(vm) etc.

private val controllers: MutableMap<GalleryViewModel, EditorController> = Collections.synchronizedMap(WeakHashMap())

/**
 * The view model's editor, created on first use with the view model's scope and its
 * "gallery_editor_session" preferences. The app's ExportSessionWatchers are wired to it: kind 1
 * restores the stored session (the controller then adds its document), at once and on each media
 * list (the session's item must be known), kind 2 stores the session
 * on each change, kind 4 the export queue, and kind 5 ends the session when its export is done
 * (offering the saved copy's id on exportCommandsChannel) or returns it to idle on failure.
 */
val GalleryViewModel.editorController: EditorController
    get() {
        controllers[this]?.let { return it }
        synchronized(controllers) {
            controllers[this]?.let { return it }
            val scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this)
            // The session and the export queue are the view model's cropState and pager.jobs (ActionCallback kind 2).
            @Suppress("UNCHECKED_CAST")
            val controller = EditorController(
                appContext, store, { findMediaById(it) }, scope, preferences.prefs, true,
                cropState, pager.jobs as MutableStateFlow<List<ExportJob>>,
            )
            // Stored before the watchers run: they read the session through this property.
            controllers[this] = controller
            ExportSessionWatcher(this, 1).invokeSuspend(null, Continuation<Any?>(EmptyCoroutineContext) {})
            controller.restoreDocument()
            // The stored session names a media item, so the restore runs again as the media list arrives.
            scope.launch {
                (mediaFlow as Flow<*>).collect {
                    ExportSessionWatcher(this@editorController, 1).invokeSuspend(it, Continuation<Any?>(EmptyCoroutineContext) {})
                    controller.restoreDocument()
                }
            }
            scope.launch { controller.session.drop(1).collect(ExportSessionWatcher(this@editorController, 2)) }
            scope.launch { controller.jobs.drop(1).collect(ExportSessionWatcher(this@editorController, 4)) }
            scope.launch { controller.jobs.collect(ExportSessionWatcher(this@editorController, 5)) }
            return controller
        }
    }

/** The open editor session (null when the editor is closed). */
val GalleryViewModel.editorSession: MutableStateFlow<EditorSession?> get() = editorController.session
val GalleryViewModel.exportJobs: MutableStateFlow<List<ExportJob>> get() = editorController.jobs
val GalleryViewModel.stickerPacks: MutableStateFlow<List<StickerPack>> get() = editorController.stickers.packs
val GalleryViewModel.stickerInstallProgress: MutableStateFlow<StickerInstallProgress?> get() = editorController.stickerProgress

fun GalleryViewModel.openEditor(mediaId: Long) = editorController.openEditor(mediaId)
fun GalleryViewModel.closeEditor() = editorController.closeEditor()
fun GalleryViewModel.selectEditorTool(tool: EditorTool) = editorController.selectEditorTool(tool)
fun GalleryViewModel.updateEditorColor(adjustments: ColorAdjustments) = editorController.updateEditorColor(adjustments)
fun GalleryViewModel.updateEditorCrop(transform: ImageTransform, ratio: CropRatio) = editorController.updateEditorCrop(transform, ratio)
fun GalleryViewModel.commitEditorCropPreview(transform: ImageTransform, ratio: CropRatio) = editorController.commitEditorCropPreview(transform, ratio)
fun GalleryViewModel.updateEditorFilter(filter: String) = editorController.updateEditorFilter(filter)
fun GalleryViewModel.addEditorText(text: String) = editorController.addEditorText(text)
fun GalleryViewModel.updateEditorText(text: TextObject) = editorController.updateEditorText(text)
fun GalleryViewModel.deleteEditorText(id: String) = editorController.deleteEditorText(id)
fun GalleryViewModel.addEditorImage(uri: String) = editorController.addEditorImage(uri)
fun GalleryViewModel.updateEditorImage(image: ImageObject) = editorController.updateEditorImage(image)
fun GalleryViewModel.deleteEditorImage(id: String) = editorController.deleteEditorImage(id)
fun GalleryViewModel.installTelegramStickerPack(input: String) = editorController.installTelegramStickerPack(input)
fun GalleryViewModel.deleteTelegramStickerPack(name: String) = editorController.deleteTelegramStickerPack(name)
fun GalleryViewModel.addEditorSticker(sticker: Sticker) = editorController.addEditorSticker(sticker)
fun GalleryViewModel.updateEditorSticker(sticker: StickerObject) = editorController.updateEditorSticker(sticker)
fun GalleryViewModel.deleteEditorSticker(id: String) = editorController.deleteEditorSticker(id)
fun GalleryViewModel.addEditorBrushStroke(stroke: BrushStroke) = editorController.addEditorBrushStroke(stroke)
fun GalleryViewModel.undoEditor() = editorController.undoEditor()
fun GalleryViewModel.redoEditor() = editorController.redoEditor()
fun GalleryViewModel.exportActiveEditor(mode: ExportMode) = editorController.exportActiveEditor(mode)
