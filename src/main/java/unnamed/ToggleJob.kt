package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's switches, launched in the view model's scope by ActionCallback (kind of
 * this job in brackets): each stores one flag of the settings and ends when it is stored.
 * 0 AI detection (ActionCallback 18; the learning work is rescheduled as setAiDetectionEnabled
 * does), 2 auto-enable video audio (27), 4 fancy blur (26), 5 hide the bottom bar on scroll (28),
 * 6 merge albums (13), 7 object detection (19), 8 OCR (21), 9 semantic search (20).
 */
class ToggleJob(
    private val viewModel: GalleryViewModel,
    private val enabled: Boolean,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The bodies of setAiDetectionEnabled and setHideBottomBarOnScroll (ToggleTask 1 and 3).
            0 -> ToggleTask(viewModel, enabled, null, 1).invoke(scope)
            2 -> viewModel.editSettings { it.copy(autoEnableVideoAudio = enabled) }
            4 -> viewModel.editSettings { it.copy(fancyBlurEnabled = enabled) }
            5 -> ToggleTask(viewModel, enabled, null, 3).invoke(scope)
            6 -> viewModel.editSettings { it.copy(mergeAlbums = enabled) }
            7 -> viewModel.editSettings { it.copy(objectDetectionEnabled = enabled) }
            8 -> viewModel.editSettings { it.copy(ocrDetectionEnabled = enabled) }
            9 -> viewModel.editSettings { it.copy(semanticEnabled = enabled) }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
