// The app's own pieces of the main screen (MediaPickerUi.PhotoPickerSheet) and of its navigation
// graph (AppNavGraphBuilder): the tabs, the route-argument and transition factories, the route
// contents, the navigation actions and the effects, worked out from their callers.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SharedTransitionLayoutKt
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHostControllerKt
import androidx.navigation.compose.NavHostKt
import kotlinx.coroutines.CoroutineScope
import me.alterix.gallery.R

// ---- navigation graph: argument builders and transitions ----

/** Enter / exit / pop-enter / pop-exit: the four transitions of a route. */
private const val ENTER = 0
private const val EXIT = 1
private const val POP_ENTER = 2
private const val POP_EXIT = 3

private fun transition(role: Int, scope: Any?): Any {
    val transitionScope = scope as AnimatedContentTransitionScope<*>
    return when (role) {
        ENTER -> pushEnterTransition(transitionScope)
        EXIT -> pushExitTransition(transitionScope)
        POP_ENTER -> popEnterTransition(transitionScope)
        else -> popExitTransition(transitionScope)
    }
}

/** A navArgument block: sets the type, nullability and default of the argument. */
private fun argument(builder: Any?, type: NavType<*>, nullable: Boolean = false, default: Any? = NO_DEFAULT): Any {
    val argumentBuilder = builder as NavArgumentBuilder
    argumentBuilder.setType(type)
    argumentBuilder.setNullable(nullable)
    if (default !== NO_DEFAULT) argumentBuilder.setDefaultValue(default)
    return Unit
}

private val NO_DEFAULT = Any()

/**
 * Transition and argument lambdas of AppNavGraphBuilder, by kind: each class serves a fixed set of
 * routes (the table is AppNavGraphBuilder's registration order).
 */
class ArgFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        1 -> argument(p, NavType.StringType, nullable = true, default = null) // searchUi query
        16 -> argument(p, NavType.LongType) // editorImageCrop mediaId
        26 -> argument(p, NavType.StringType) // externalViewer uri
        27 -> argument(p, NavType.StringType, nullable = true, default = null) // externalViewer mimeType
        21, 2, 6, 12, 22, 28 -> transition(ENTER, p)
        3, 8, 13, 23, 29 -> transition(EXIT, p)
        4, 9, 14, 24 -> transition(POP_ENTER, p)
        0, 5, 7, 11, 15, 25 -> transition(POP_EXIT, p)
        else -> throw IllegalStateException("ArgFactory kind $kind")
    }
}

class ActionFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        1 -> argument(p, NavType.StringType, nullable = true, default = null) // settings category
        3 -> argument(p, NavType.LongType) // viewer mediaId
        4 -> argument(p, NavType.LongType, default = -1L) // viewer albumId
        5 -> argument(p, NavType.StringType, nullable = true, default = null) // viewer source
        6 -> argument(p, NavType.StringType, nullable = true, default = null) // viewer sourceValue
        12, 16, 21, 25, 7 -> transition(ENTER, p)
        20, 13, 17, 22, 26, 8 -> transition(EXIT, p)
        29, 14, 18, 23, 27, 0, 9 -> transition(POP_ENTER, p)
        15, 19, 24, 28, 2, 10 -> transition(POP_EXIT, p)
        else -> throw IllegalStateException("ActionFactory kind $kind")
    }
}

class ValueFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        9 -> argument(p, NavType.LongType) // albumPicker mediaId
        10, 15 -> argument(p, NavType.StringType) // (batch)albumPicker operation
        20 -> argument(p, NavType.StringType) // object label
        0, 4, 11, 16, 21 -> transition(ENTER, p)
        1, 5, 12, 17 -> transition(EXIT, p)
        2, 6, 13, 18 -> transition(POP_ENTER, p)
        8, 3, 7, 14, 19 -> transition(POP_EXIT, p)
        else -> throw IllegalStateException("ValueFactory kind $kind")
    }
}

class ItemFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        10 -> argument(p, NavType.StringType) // person label
        15 -> argument(p, NavType.StringType) // collection
        21 -> argument(p, NavType.LongType) // album albumId
        9, 11, 16, 22, 26 -> transition(ENTER, p)
        19, 6, 12, 17, 23, 27 -> transition(EXIT, p)
        28, 7, 13, 18, 24, 29 -> transition(POP_ENTER, p)
        8, 14, 20, 25 -> transition(POP_EXIT, p)
        else -> throw IllegalStateException("ItemFactory kind $kind")
    }
}

// ---- navigation actions ----

/** Back actions of the routes' screens (kind = the screen's call site): pop the back stack. */
class Factory(private val navController: NavHostController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // 10, 12, 13: MediaContentLambda's trash, batch album picker and viewer.
            5, 10, 11, 12, 13, 14, 18, 19, 20, 21, 23, 24 -> navController.popBackStack()
            // The albums tab's links (CropRatioPanel kind 1): all albums, groups, trash, search.
            6 -> NavHostController.navigate(navController, "allAlbums", null, 6)
            7 -> NavHostController.navigate(navController, "allGroups", null, 6)
            8 -> NavHostController.navigate(navController, "trash", null, 6)
            9 -> NavHostController.navigate(navController, "searchUi", null, 6)
            else -> throw IllegalStateException("Factory kind $kind")
        }
        return Unit
    }
}

/** The main screen's top-bar actions: 26 settings, 27 AI settings, 28 the hidden albums. */
class NavigatorLambda(private val navController: NavHostController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            26 -> NavHostController.navigate(navController, "settings", null, 6)
            27 -> NavHostController.navigate(navController, "settings?category=" + SettingsCategory.Ai.k, null, 6)
            28 -> NavHostController.navigate(navController, "hiddenAlbums", null, 6)
            else -> throw IllegalStateException("NavigatorLambda kind $kind")
        }
        return Unit
    }
}

/** Batch copy (0) / move (1): keeps the selected ids for the album picker and opens it. */
class NavigatorStateLambda(private val navController: NavHostController, private val pending: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(ids: Any?): Any? {
        pending.value = (ids as Iterable<*>).toList()
        val operation = when (kind) {
            0 -> "copy"
            1 -> "move"
            else -> throw IllegalStateException("NavigatorStateLambda kind $kind")
        }
        NavHostController.navigate(navController, "batchAlbumPicker/$operation", null, 6)
        return Unit
    }
}

/** Shares the given media (items, uris or ids resolved through nothing else) with a chooser. */
class ContextActionLambda(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(items: Any?): Any? {
        if (kind == 1) {
            // The viewer's text-lines dialog: the picked line goes to the clipboard.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", items.toString()))
            return Unit
        }
        if (kind != 0) throw IllegalStateException("ContextActionLambda kind $kind")
        val uris = ArrayList<Uri>()
        var mimeType: String? = null
        for (item in items as Iterable<*>) {
            when (item) {
                is MediaItem2 -> {
                    uris.add(item.uri)
                    mimeType = if (mimeType == null || mimeType == item.mimeType) item.mimeType else "*/*"
                }
                is Uri -> uris.add(item)
            }
        }
        if (uris.isEmpty()) return Unit
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        intent.type = mimeType ?: "*/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/**
 * View-model actions taking one argument: 3 move the given ids (the timeline's selection) or items
 * (an album page's pending list) to the trash. (The viewer route also builds kind 4 for its bottom
 * bar; its body is not in the first commit and nothing reads what it would set, so the bar does not
 * call it.)
 */
class ViewModelLambda(private val viewModel: GalleryViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            3 -> viewModel.moveToTrash((arg as Iterable<*>).map { if (it is MediaItem2) it.mediaId else (it as Number).toLong() }.toSet())
            else -> throw IllegalStateException("ViewModelLambda kind $kind")
        }
        return Unit
    }
}

/** Pick mode's confirm (kind 2): hands the selected items to the caller. */
class SelectionCallbackLambda(private val kind: Int, private val onSelect: Function1<Any?, Any?>?, private val selected: List<*>) : () -> Any? {
    override fun invoke(): Any? {
        if (kind != 2) throw IllegalStateException("SelectionCallbackLambda kind $kind")
        onSelect?.invoke(selected)
        return Unit
    }
}

/**
 * A tap on a media item (mediaId, albumId or null, source "kind:value" or null). In pick mode a
 * multi-selection toggles the id, a single pick hands the item over at once; otherwise the viewer
 * opens on it.
 */
class SelectionHandlerLambda(
    private val onSelect: Function1<Any?, Any?>?,
    private val pickMode: Boolean,
    private val multiple: Boolean,
    private val viewModel: GalleryViewModel,
    private val navController: NavHostController,
    private val options: SelectionConfig?,
    private val selectedIds: MutableState<Any?>
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(mediaIdArg: Any?, albumIdArg: Any?, sourceArg: Any?): Any? {
        val mediaId = (mediaIdArg as Number).toLong()
        if (pickMode) {
            if (multiple) {
                val current = selectedIds.value as Set<Long>
                selectedIds.value = if (mediaId in current) current - mediaId else current + mediaId
            } else {
                val item = viewModel.findMediaById(mediaId)
                if (item != null) onSelect?.invoke(listOf(item))
            }
            return Unit
        }
        val albumId = (albumIdArg as Number?)?.toLong() ?: -1L
        val source = sourceArg as String?
        val route = StringBuilder("viewer/").append(mediaId).append("?albumId=").append(albumId)
        if (source != null) {
            val kind = source.substringBefore(':')
            route.append("&source=").append(Uri.encode(kind))
            if (source.contains(':')) route.append("&sourceValue=").append(Uri.encode(source.substringAfter(':')))
        }
        NavHostController.navigate(navController, route.toString(), null, 6)
        return Unit
    }
}

/** The system confirmation's result (delete / trash / favourite requests): the MediaStore change refreshes the lists. */
class IntentSenderResultLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        if (kind != 11) throw IllegalStateException("IntentSenderResultLambda kind $kind")
        val activityResult = result as ActivityResult
        if (activityResult.resultCode != android.app.Activity.RESULT_OK) {
            android.util.Log.i("PhotoPicker", "system confirmation declined")
        }
        return Unit
    }
}

// ---- effects (LaunchedEffect blocks) ----

/** 25: launches the view model's pending IntentSenders (system confirmations); 26: opens the media ids the view model sends. */
class ViewModelEffect(private val viewModel: GalleryViewModel, private val target: Any?, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> for (event in viewModel.events) {
                if (event is IntentSender) {
                    (target as ActivityResultLauncher<IntentSenderRequest>).launch(IntentSenderRequest.Builder(event).build())
                }
            }
            26 -> for (mediaId in viewModel.commands) {
                NavHostController.navigate(target as NavHostController, "viewer/$mediaId", null, 6)
            }
            else -> throw IllegalStateException("ViewModelEffect kind $kind")
        }
    }
}

/** OPEN_AI_SETTINGS: each new request (counter > 0) opens the AI settings category. */
class IndexEffect(private val requests: Int, private val navController: NavHostController, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (requests > 0) {
            NavHostController.navigate(navController, "settings?category=" + SettingsCategory.Ai.k, null, 6)
        }
    }
}

/** A VIEW intent (counter > 0 with a uri): opens the viewer (a MediaStore item) or the external viewer on it; in pick mode nothing is viewed. */
class UriEffect(
    private val uri: Uri?,
    private val requests: Int,
    private val onSelect: Function1<Any?, Any?>?,
    private val navController: NavHostController,
    private val mimeType: String?,
    unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (uri == null || requests <= 0 || onSelect != null) return
        // An item of the device's MediaStore opens in the app's own viewer; any other URI in the external one.
        val mediaId = if (uri.authority == android.provider.MediaStore.AUTHORITY) uri.lastPathSegment?.toLongOrNull() else null
        val route = if (mediaId != null) "viewer/$mediaId" else "externalViewer?uri=" + Uri.encode(uri.toString()) +
            (if (mimeType != null) "&mimeType=" + Uri.encode(mimeType) else "")
        NavHostController.navigate(navController, route, null, 6)
    }
}

/** 1: a route change clears the overlay (hide-on-scroll) flag, so the tabs show again. */
class FlagResetEffect(private val flag: MutableState<Any?>, unused: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 1) throw IllegalStateException("FlagResetEffect kind $kind")
        flag.value = false
    }
}

// ---- rememberNavController's saver and factory ----

/** The NavController factory of rememberNavController (kind 14): a controller for the context. */
class NavControllerFactory(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind != 14) throw IllegalStateException("NavControllerFactory kind $kind")
        return NavHostControllerKt.createNavController(context)
    }
}

/** The saver's restore (kind 10): a new controller with the saved back stack. */
class ContextLambda(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (kind != 10) throw IllegalStateException("ContextLambda kind $kind")
        val controller = NavHostControllerKt.createNavController(context)
        controller.restoreState(state as Bundle?)
        return controller
    }
}


/** The app theme: Material 3 with the current colour scheme and typography. */
object AppTheme {
    @JvmStatic fun render(modifier: Modifier?, content: Any?, composer: Composer, changed: Int) =
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(null, null, null,
            content as Function2<Composer, Int, kotlin.Unit>, composer, 0, 1 or 2 or 4)
}

// ---- the main screen's content ----

private fun text(value: String, composer: Composer) =
    TextKt.Text(value, Modifier.Companion, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 2 or 4 or 32 or 512 or 4096 or 8192 or 16384 or 65536)

/**
 * The content of PhotoPickerSheet inside the theme: EditorScreen in a SharedTransitionLayout, with
 * the sheet's values (the current destination, the edited item, the pick mode and its selection, the
 * tabs, the route actions and flags, and the editor session, sticker packs and import progress).
 */
class PickerContentLambda(
    private val destination: androidx.navigation.NavDestination?,
    private val focusedItem: Any?,
    private val viewModel: GalleryViewModel,
    private val context: Context,
    private val navController: NavHostController,
    private val pickMultiple: Boolean,
    private val selectedPhotos: List<*>,
    private val visibleState: MutableState<Any?>,
    private val selectedIds: MutableState<Any?>,
    private val onConfirm: () -> Any?,
    private val showTabs: Boolean,
    private val focusedEntryState: State<*>,
    private val tabs: List<*>,
    private val selectionHandler: (Any?, Any?, Any?) -> Any?,
    private val shareAction: (Any?) -> Any?,
    private val batchCopy: (Any?) -> Any?,
    private val batchMove: (Any?) -> Any?,
    private val trashAction: (Any?) -> Any?,
    private val openSettings: () -> Any?,
    private val openHiddenAlbums: () -> Any?,
    private val openAiSettings: () -> Any?,
    private val onDismiss: (() -> Any?)?,
    private val photoFlag: MutableState<Any?>,
    private val overlayFlag: MutableState<Any?>,
    private val albumFlag: MutableState<Any?>,
    private val pendingValues: MutableState<Any?>,
    private val observedUrisState: State<*>,
    private val progressState: State<*>,
    private val messageState: State<*>
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        // The screen itself is EditorScreen: the scaffold (pick-mode bar, the NavHost, the tab bar)
        // with the editor's panels over it while a session is open.
        SharedTransitionLayoutKt.SharedTransitionLayout(null, ComposableLambdaKt.composableLambda(1447351563,
            EditorScreen(destination, focusedItem as MediaItem2?, viewModel, context, navController, pickMultiple, selectedPhotos,
                visibleState, selectedIds, onConfirm, showTabs, focusedEntryState, tabs, selectionHandler, shareAction, batchCopy,
                batchMove, trashAction, openSettings, openHiddenAlbums, openAiSettings, onDismiss, photoFlag, overlayFlag, albumFlag,
                pendingValues, observedUrisState, progressState, messageState), composer), composer, 0, 1)
        return Unit
    }
}

/** PhotoPickerSheet's restart block: composes it again with the same arguments. */
class PhotoPickerRestart(
    private val viewModel: GalleryViewModel,
    private val aiSettingsRequests: Int,
    private val uri: Uri?,
    private val mimeType: String?,
    private val viewRequests: Int,
    private val onSelect: Function1<Any?, Any?>?,
    private val onDismiss: Function0<Any?>?,
    private val options: SelectionConfig?,
    private val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PhotoPickerSheet(viewModel, aiSettingsRequests, uri, mimeType, viewRequests, onSelect, onDismiss, options,
            composer as Composer, changed or 1)
        return Unit
    }
}

// ---- route contents (AppNavGraphBuilder) ----

private fun arguments(entry: Any?): Bundle? = (entry as NavBackStackEntry).getArguments()

/**
 * "photo": the timeline, the smart page of all media with the app's grid settings; taps go to the
 * pick-mode / viewer handler, the selection actions to share, batch copy / move and trash, the
 * top bar to search, settings and the hidden albums; the two flags are the selection and hide-on-scroll states
 * that hide the tab bar.
 */
class RouteDeps(
    private val viewModel: GalleryViewModel,
    private val padding: PaddingValues,
    private val shared: SharedTransitionScope,
    private val tapHandler: Function3<Any?, Any?, Any?, Any?>,
    private val share: Function1<Any?, Any?>,
    private val batchCopy: Function1<Any?, Any?>,
    private val batchMove: Function1<Any?, Any?>,
    private val trash: Function1<Any?, Any?>,
    private val navController: NavHostController,
    private val openSettings: Function0<Any?>,
    private val openHiddenAlbums: Function0<Any?>,
    private val selectionFlag: MutableState<Any?>,
    private val overlayFlag: MutableState<Any?>
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        // The timeline's action bar wires Cut to onOpen, Copy to onDelete and the confirmed Delete
        // to onCopy; its top-bar buttons are search, the hidden albums and settings.
        val ids: (List<MediaItem2>) -> List<Long> = { items -> items.map { it.id } }
        val screen: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
            GalleryScreen(viewModel, padding, SelectionState.NONE, {},
                { item -> tapHandler.invoke(item.id, null, null) },
                { items -> batchMove.invoke(ids(items)) }, { items -> share.invoke(items) },
                { items -> batchCopy.invoke(ids(items)) }, { items -> trash.invoke(ids(items)) },
                { NavHostController.navigate(navController, "searchUi", null, 6) },
                { openHiddenAlbums.invoke() }, { openSettings.invoke() },
                { selecting -> selectionFlag.value = selecting }, { scrolling -> overlayFlag.value = scrolling })
        }
        (screen as (Composer, Int) -> Any?).invoke(composer as Composer, 0)
        return Unit
    }
}

private val RESERVED_SMART_KEYS = mapOf(-9001L to "recent", -9002L to "favorites", -9003L to "camera", -9004L to "screenshots", -9005L to "downloads")
private val SMART_ALBUM_KEYS = RESERVED_SMART_KEYS.values + "video"

/** The viewer's "album" source names the folder by its relative path (a bucket id may be negative, which the viewer reads as no album). */
private fun albumPath(viewModel: GalleryViewModel, albumId: Long): String =
    (viewModel.allItems.value as List<*>).filterIsInstance<MediaItem2>().firstOrNull { it.bucketId == albumId }?.relativePath ?: albumId.toString()

/** "object/{label}" (0), "person/{label}" (1), "collection/{collection}" (2), "album/{albumId}" (3). */
class RouteLambda(
    private val viewModel: GalleryViewModel,
    private val padding: PaddingValues,
    private val shared: SharedTransitionScope,
    private val navController: NavHostController,
    private val tapHandler: Function3<Any?, Any?, Any?, Any?>,
    private val share: Function1<Any?, Any?>,
    private val batchCopy: Function1<Any?, Any?>,
    private val batchMove: Function1<Any?, Any?>,
    private val trash: Function1<Any?, Any?>,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val args = arguments(entry)
        val back: Function0<Any?> = { navController.popBackStack() }
        when (kind) {
            0, 1, 2 -> {
                val key = args?.getString(if (kind == 2) "collection" else "label") ?: ""
                val source = (if (kind == 0) "object:" else if (kind == 1) "person:" else "collection:") + key
                val open: Function1<Any?, Any?> = { id: Any? -> tapHandler.invoke(id, null, source) }
                // Labels go through the AI index (searchAlbums), a collection through filterMedia.
                // The smart albums (the albums tab's shortcuts) are collections under their keys: GalleryPage.
                if (kind == 2 && key in SMART_ALBUM_KEYS) AlbumPickerComposables.GalleryPage(key, viewModel, padding, null, null, back,
                    open, share, batchCopy, batchMove, trash, composer, 0)
                else if (kind == 2) AlbumPickerComposables.FilteredGalleryScreen(key, viewModel, padding, null, null, back,
                    open, share, batchCopy, batchMove, trash, composer, 0)
                else AlbumPickerComposables.GalleryScreen(key, viewModel, padding, null, null, back,
                    open, share, batchCopy, batchMove, trash, composer, 0)
            }
            3 -> {
                val albumId = args?.getLong("albumId") ?: 0L
                // The reserved ids -9001..-9005 are the smart albums (recent, favorites, camera, screenshots, downloads).
                val smartKey = RESERVED_SMART_KEYS[albumId]
                if (smartKey != null) AlbumPickerComposables.GalleryPage(smartKey, viewModel, padding, null, null, back,
                    { id: Any? -> tapHandler.invoke(id, null, "collection:$smartKey") }, share, batchCopy, batchMove, trash, composer, 0)
                else AlbumPickerComposables.AlbumScreen(albumId, viewModel, padding, null, null, back,
                    NavigationRoute(navController, 2), { id: Any? -> tapHandler.invoke(id, albumId, "album:" + albumPath(viewModel, albumId)) },
                    share, batchCopy, batchMove, trash, composer, 0)
            }
            else -> throw IllegalStateException("RouteLambda kind $kind")
        }
        return Unit
    }
}

/** "search" (0): the AI results page; "searchUi?query={query}" (1): the search field with its query. */
class SearchRouteLambda(
    private val viewModel: GalleryViewModel,
    private val padding: PaddingValues,
    private val navController: NavHostController,
    private val tapHandler: Function3<Any?, Any?, Any?, Any?>,
    private val openAiSettings: Function0<Any?>,
    private val openHiddenAlbums: Function0<Any?>,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val back: Function0<Any?> = { navController.popBackStack() }
        val openSearch: Function0<Any?> = { NavHostController.navigate(navController, "searchUi", null, 6); Unit }
        // The page's top-bar menu (TripleCapture 12: onMenu, then onSelect) is its only way to the label pages
        // the graph registers next to it: allObjects (titled Objects), then allPeople (People).
        val allObjects: Function0<Any?> = { NavHostController.navigate(navController, "allObjects", null, 6); Unit }
        val allPeople: Function0<Any?> = { NavHostController.navigate(navController, "allPeople", null, 6); Unit }
        when (kind) {
            0 -> SearchComponents.ResultsContent(viewModel, padding, openAiSettings, openSearch, NavigationRoute(navController, 0),
                openAiSettings, NavigationRoute(navController, 1), NavigationRoute(navController, 5), allPeople, allObjects, composer, 0)
            1 -> SearchComponents.SearchContent(viewModel, padding, arguments(entry)?.getString("query"), back,
                { id: Any? -> tapHandler.invoke(id, null, "search:" + (arguments(entry)?.getString("query") ?: "")) },
                openAiSettings, back, composer, 0)
            else -> throw IllegalStateException("SearchRouteLambda kind $kind")
        }
        return Unit
    }
}

/**
 * "externalViewer?uri={uri}&mimeType={mimeType}": shows the URI of a VIEW intent (also content the
 * MediaStore does not hold) through the image loader, which decodes images and video frames, with
 * its MIME type and a close action; the viewed URI is kept in [viewed] while the route shows.
 */
class ExternalViewerLambda(
    private val context: Context,
    private val viewModel: GalleryViewModel,
    private val shared: SharedTransitionScope,
    private val onClose: Function0<Any?>,
    private val viewed: MutableState<Any?>
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val args = arguments(entry)
        val uri = args?.getString("uri")?.let { Uri.parse(it) }
        val mimeType = args?.getString("mimeType") ?: uri?.let { context.contentResolver.getType(it) }
        androidx.compose.runtime.EffectsKt.DisposableEffect(uri, { effectScope: androidx.compose.runtime.DisposableEffectScope ->
            viewed.value = uri
            effectScope.onDispose { viewed.value = null; Unit }
        }, composer, 0)
        ColumnKt.Column(Modifier.Companion, null, null, ComposableLambdaKt.composableLambda(-96213705, { _: Any?, c: Any?, _: Any? ->
            val inner = c as Composer
            ButtonKt.TextButton({ onClose.invoke(); Unit }, Modifier.Companion, true, null,
                ComposableLambdaKt.composableLambda(1208744171, { _: Any?, c2: Any?, _: Any? ->
                    text(StringResources_androidKt.stringResource(2131820613, c2 as Composer, 0), c2)
                    Unit
                }, inner), inner, 0, 2)
            if (uri != null) {
                coil3.compose.AsyncImageKt.AsyncImage(uri, uri.lastPathSegment, Modifier.Companion,
                    androidx.compose.ui.layout.ContentScale.Fit, inner, 0)
            }
            text(mimeType ?: "*/*", inner)
            Unit
        }, composer), composer, 0, 6)
        return Unit
    }
}
