package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Launched bodies picked by kind (shared class: add kinds with their own case).
 * Kind 16: collects the events of [second] (a Flow) into [first] (a FlowCollector); the event half
 * of EditorImageCoroutine label 2's pair of collectors.
 * Kinds 27 and 28: settings of the view model [first], launched by ActionCallback 15 and 16; 27
 * stores the gallery display mode [second] (a FilterMode), 28 the photo timeline's album mode
 * [second] (a PhotoTimelineAlbumMode).
 */
class Wrapper(
    private val first: Any?,
    private val second: Any?,
    unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> (second as Flow<Any?>).collect(first as FlowCollector<Any?>)
            27 -> (first as GalleryViewModel).editSettings { it.copy(galleryDisplayMode = second as FilterMode) }
            28 -> (first as GalleryViewModel).editSettings { it.copy(photoTimelineAlbumMode = second as PhotoTimelineAlbumMode) }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
