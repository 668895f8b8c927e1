// Holder under the recovered name `MediaComposables`, a name the recovered code reads only
// statically: mediaViewerScreen is MediaDetailsKt.MediaViewerScreen (MediaContentLambda case 2); the info-card
// members are MediaDetailsKt's CardTitle, PrimaryText, LabelChip and SectionDivider, as ComposableContentLambda
// (cases 1-3) calls them.
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object MediaComposables {
    @JvmStatic fun mediaViewerScreen(currentId: Long, bucketId: Long?, sourceType: String?, sourceKey: String?, fixedEntry: MediaItem2?,
        viewModel: GalleryViewModel, host: SharedTransitionScope, handle: AnimatedContentScope, enableGestures: Boolean, onBack: () -> Unit,
        onCurrentChanged: (Any?) -> Unit, onTagSelected: (Any?) -> Unit, onLabelSelected: (Any?) -> Unit, onItemChanged: (Any?) -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        MediaViewerScreen(currentId, bucketId, sourceType, sourceKey, fixedEntry, viewModel, host, handle, enableGestures, onBack,
            onCurrentChanged, onTagSelected, onLabelSelected, onItemChanged, composer, changed, changed1, defaults)

    // The info cards' pieces as ComposableContentLambda (cases 1-3) calls them.
    @JvmStatic fun sectionHeader(title: String, composer: Composer, changed: Int) = CardTitle(title, composer, changed)
    @JvmStatic fun infoText(text: String, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) =
        PrimaryText(text, modifier, style, composer, changed, defaults)
    @JvmStatic fun infoTitle(text: String, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) =
        PrimaryText(text, modifier, style, composer, changed, defaults)
    // Bit 1 of defaults leaves the modifier (here: the chip's icon) out.
    @JvmStatic fun infoBadge(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        LabelChip(text, null, composer, changed, defaults)
    @JvmStatic fun infoSpacer(changed: Int, composer: Composer) = SectionDivider(changed, composer)
}
