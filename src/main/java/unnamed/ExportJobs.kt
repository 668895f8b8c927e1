package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one queued export of the view model's job queue (PageLoader, for the ExportJobs ActionCallback
 * kind 2 queues): a photo job renders its edit on the item and saves it through the editor's export
 * (EditorController.export: a copy next to the source, or over it) and comes back done with the
 * saved file's path; a job whose item is gone, or a video job (the editor renders photos only),
 * comes back failed with the reason. ExportSessionWatcher kind 5 then ends or resets the session.
 */
internal suspend fun GalleryViewModel.runExportJob(job: ExportJob): ExportJob {
    val item = findMediaById(job.mediaId)
        ?: return job.copy(status = ExportStatus.Failed, error = "Media ${job.mediaId} is gone")
    val edit = job.photoEdit
        ?: return job.copy(status = ExportStatus.Failed, error = "Only photos can be exported")
    return try {
        val saved = editorController.export(item, edit, job.options.mode)
        editorController.lastExport.value = saved
        job.copy(status = ExportStatus.Done, outputPath = saved.path)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLog.w("Export failed for ${item.uri}: ${e.message}")
        job.copy(status = ExportStatus.Failed, error = e.message)
    }
}
