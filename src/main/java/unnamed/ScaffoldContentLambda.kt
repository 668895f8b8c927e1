// App composable lambda: the body of the main screen's scaffold (EditorScreen's twenty captured
// values), worked out from its caller.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHostKt

/**
 * The scaffold's content (padding): the NavHost of the app's routes (AppNavGraphBuilder), starting
 * on the photo tab, inside the shared-transition scope, with the route actions (share, batch copy /
 * move, trash, settings, hidden albums, AI settings, dismiss), the tap handler, the screens' flags
 * and the external viewer's state, which is remembered here. The pick mode, the picked ids and the
 * editor session are the ones the bars read; the routes reach them through the tap handler and the
 * view model.
 */
class ScaffoldContentLambda(
    private val pickMode: Boolean,
    private val pickedIds: MutableState<Any?>,
    private val navController: NavHostController,
    private val viewModel: GalleryViewModel,
    private val scope: SharedTransitionScope,
    private val tapHandler: Function3<Any?, Any?, Any?, Any?>,
    private val shareAction: Function1<Any?, Any?>,
    private val batchCopy: Function1<Any?, Any?>,
    private val batchMove: Function1<Any?, Any?>,
    private val trashAction: Function1<Any?, Any?>,
    private val openSettings: Function0<Any?>,
    private val openHiddenAlbums: Function0<Any?>,
    private val openAiSettings: Function0<Any?>,
    private val context: Context,
    private val session: State<*>,
    private val onDismiss: Function0<Any?>?,
    private val photoFlag: MutableState<Any?>,
    private val overlayFlag: MutableState<Any?>,
    private val albumFlag: MutableState<Any?>,
    private val pendingValues: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        var externalView = composer.rememberedValue()
        if (externalView === Composer.Empty) {
            externalView = SnapshotStateKt.mutableStateOf(null)
            composer.updateRememberedValue(externalView)
        }
        val builder = AppNavGraphBuilder(
            openSettings, openHiddenAlbums, openAiSettings, onDismiss ?: { Unit },
            shareAction, batchCopy, batchMove, trashAction, tapHandler, viewModel,
            photoFlag, overlayFlag, albumFlag, pendingValues, externalView as MutableState<Any?>,
            navController, padding as PaddingValues, scope, context
        )
        NavHostKt.NavHost(navController, PhotoTab.INSTANCE.route, Modifier.Companion, null, builder as Function1<Any?, Any?>, composer, 0)
        return Unit
    }
}
