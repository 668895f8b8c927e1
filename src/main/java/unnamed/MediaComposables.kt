// Holder under the recovered name `MediaComposables`, a name the recovered code reads only
// statically: mediaViewerScreen is MediaDetailsKt.MediaViewerScreen (MediaContentLambda case 2).
// It waits here with the viewer, since MediaDetailsKt is not in the build yet; with the viewer it
// belongs in stubs/java/unnamed.
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer

object MediaComposables {
    @JvmStatic fun mediaViewerScreen(currentId: Long, bucketId: Long?, sourceType: String?, sourceKey: String?, fixedEntry: MediaItem2?,
        viewModel: GalleryViewModel, host: SharedTransitionScope, handle: AnimatedContentScope, enableGestures: Boolean, onBack: () -> Unit,
        onCurrentChanged: (Any?) -> Unit, onTagSelected: (Any?) -> Unit, onLabelSelected: (Any?) -> Unit, onItemChanged: (Any?) -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        MediaViewerScreen(currentId, bucketId, sourceType, sourceKey, fixedEntry, viewModel, host, handle, enableGestures, onBack,
            onCurrentChanged, onTagSelected, onLabelSelected, onItemChanged, composer, changed, changed1, defaults)
}
