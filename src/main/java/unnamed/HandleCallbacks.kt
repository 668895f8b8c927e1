// The main screen file's (MediaPickerUi.kt) selection-handle callbacks that call back into it: the
// popup content, the drawWithCache block and the restart blocks of IconRow / DirectionalBox /
// ClickableIcon (Compose Foundation's HandlePopup, SelectionHandle and SelectionHandleIcon). They
// join the build together with MediaPickerUi.kt.
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed.picker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** SelectionHandle's popup content: the handle icon, shown while the offset is specified. */
class HandleContentLambda(
    private val viewConfig: ViewConfigRef?,
    private val touchTargetSize: Long,
    private val isLeft: Boolean,
    private val modifier: Modifier,
    private val offsetProvider: OffsetProvider
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        unnamed.ClickableIcon(modifier, { !java.lang.Float.isNaN(Offset.getX(offsetProvider.provide())) }, isLeft, composer, 0)
    }
}

/** The handle icon's drawWithCache block: renders the handle image for the cache scope's size. */
class HandleDrawLambda(private val iconVisible: Function0<Any?>?, private val isLeft: Boolean) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val cacheScope = scope as DrawCacheScope
        val image = unnamed.createHandleImage(cacheScope, Size.getWidth(cacheScope.size) / 2f)
        return HandleDrawResult(image, iconVisible, isLeft)
    }
}

// restart blocks: the same call again with the caller's changed bits (bit 0 forced)
class HandlePopupRestart(private val offsetProvider: OffsetProvider, private val alignment: HandleAlignment, private val content: ComposableContent, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = unnamed.IconRow(offsetProvider, alignment, content, composer, changed or 1)
}

class DirectionalBoxRestart(
    private val offsetProvider: OffsetProvider, private val selectingRegion: Boolean, private val direction: ResolvedDirection,
    private val selectingSingle: Boolean, private val touchTargetSize: Long, private val modifier: Modifier, private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        unnamed.DirectionalBox(offsetProvider, selectingRegion, direction, selectingSingle, touchTargetSize, modifier, composer, changed or 1)
}

class ClickableIconRestart(private val modifier: Modifier, private val onClick: Action0?, private val selectingSingle: Boolean, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = unnamed.ClickableIcon(modifier, onClick, selectingSingle, composer, changed or 1)
}

