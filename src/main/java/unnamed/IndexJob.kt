package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's number settings, launched in the view model's scope by ActionCallback:
 * kind 0 the AI detection threshold in percent, kept in 0..100 (ActionCallback 22), kind 2 the days
 * a trashed item is kept (ActionCallback 14, setTrashRetentionDays).
 */
class IndexJob(
    private val viewModel: GalleryViewModel,
    private val value: Int,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.editSettings { it.copy(detectionThresholdPercent = value.coerceIn(0, 100)) }
            2 -> viewModel.setTrashRetentionDays(value)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
