/*
 * Builds a media picker screen in Compose plus several standalone helpers. PhotoPickerSheet
 * creates a saveable navigation host, collects the view model's flows into state, decides whether
 * the tab bar shows, and remembers callbacks and effects keyed on its inputs before handing them
 * all to PickerContentLambda inside AppTheme. DirectionalBox chooses a left or right handle from
 * the layout direction and two flags, adds semantics and delegates to IconRow, which shows content
 * in a popup placed by a HandlePositionProvider; ClickableIcon draws a 25-by-25 handle. The
 * composables open and close a restart group on every path and register a restart block that
 * recalls them with the same arguments. awaitProducerClose suspends a producer until it closes and
 * then runs a cleanup block, createHandleImage draws into a shared cached bitmap, four functions
 * build navigation transitions, and lenientFormat fills %s placeholders.
 */
@file:JvmName("MediaPickerUi")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.ui.Modifier as UiModifier
import androidx.navigation.NavHostController as NavigatorHost
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavDestination as Destination
import androidx.navigation.Navigator as NavigatorSpec
import androidx.activity.compose.ActivityResultRegistryKt as ActivityResultUtils
import androidx.compose.runtime.internal.ComposableLambdaKt as ComposableLambdas
import androidx.compose.animation.EnterTransition as EnterAnim
import androidx.compose.animation.ExitTransition as ExitAnim
import unnamed.NavControllerFactory as ImageLoader
import unnamed.IntentSenderResultLambda as IndexedLambda
import unnamed.SelectionConfig as SelectionOptions
import unnamed.MediaItem2 as MediaItem
import unnamed.EditorSession as MediaEntry
import unnamed.SnapshotPolicies as EqualityPolicy
import unnamed.StateFactory as StateUtils
import unnamed.Effects as EffectUtils
import unnamed.CoreUtils as Equality
import unnamed.ComposerMarkers as ComposerDefaults
import unnamed.EmptyItems as EmptyListHolder
import unnamed.picker.Action0
import unnamed.picker.Action1
import unnamed.picker.Action2
import unnamed.picker.Action3
import unnamed.picker.MutableValue
import unnamed.picker.*
import java.util.ArrayList
import java.util.Arrays
import java.util.logging.Level
import java.util.logging.Logger

/** The transitions' scope as the NavHost passes it (any content state). */
private typealias ContentTransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>


/** The tab-bar settings: the search tab shows while AI is on; the bar hides on scroll when that is set. */
private val ConfigFlags.extraTabEnabled get() = aiDetectionEnabled
private val ConfigFlags.overlayEnabled get() = hideBottomBarOnScroll

/** The main screen's view-model inputs (EditorScreen): the editor session, the sticker packs (all are Telegram packs) and the pack import's progress. */
private val GalleryViewModel.focusedEntryFlow get() = editorSession
private val GalleryViewModel.observedUris get() = stickerPacks
private val GalleryViewModel.progressFlow get() = stickerPacks
private val GalleryViewModel.messageFlow get() = stickerInstallProgress

/**
 * The changed argument carries the caller's per-parameter change bits, and the function ORs its
 * own checks into dirty, which then decides which remembered values are rebuilt; a new options
 * value also resets the selection and visibility state.
 */
fun PhotoPickerSheet(
    viewModel: GalleryViewModel,
    initialIndex: Int,
    uri: Uri?,
    label: String?,
    requestId: Int,
    onSelect: Action1?,
    onDismiss: Action0?,
    options: SelectionOptions?,
    composer: ComposerHandle,
    changed: Int
) {
    // Every mutableStateOf below uses this structural policy, so writing a value equal to the
    // current one does not count as a change.
    val policy = EqualityPolicy.STRUCTURAL
    // The key identifies this group, and endRestartGroup at the bottom must pair with it on both
    // the skip and the compose path.
    composer.startRestartGroup(-1714750162)
    // Each parameter owns a 3-bit slot: the lower value (2, 16, 128 …) means unchanged and the
    // higher value (4, 32, 256 …) means changed. Masking with 0x492493 and expecting 0x492492
    // therefore requires every slot to be at its unchanged value and bit 0 to be clear.
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
        (if (composer.changedInt(initialIndex)) 32 else 16) or
        (if (composer.changedInstance(uri)) 256 else 128) or
        (if (composer.changed(label)) 2048 else 1024) or
        (if (composer.changedInt(requestId)) 16384 else 8192) or
        (if (composer.changedInstance(onSelect)) 131072 else 65536) or
        (if (composer.changedInstance(onDismiss)) 1048576 else 524288) or
        (if (composer.changed(options)) 8388608 else 4194304)
    // Nothing changed since the last composition: skip the body
    if ((dirty and 0x492493) == 4793490 && composer.shouldSkip()) {
        composer.skipToGroupEnd()
    } else {
        // The empty navigator array becomes the input list for rememberSaveable, so no input ever
        // forces a new host.
        val navigators = arrayOfNulls<NavigatorSpec>(0)
        val contextLocal = LocalContext
        val context = composer.consume(contextLocal) as Context
        val navigatorArgs = Arrays.copyOf(navigators, 0)
        val saveFunction = NavSaveFunction.INSTANCE
        val restoreFunction = ContextLambda(context, 10)
        val autoSaver = SaverDefaults.AUTO_SAVER
        // The saver pairs NavSaveFunction for saving with a context-bound restore lambda, so
        // rememberSaveable can save and restore the host.
        val saver = SaverImpl(28, saveFunction, restoreFunction)
        val contextChanged = composer.changedInstance(context)
        var navigatorFactory = composer.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        // The factory is rebuilt when the context instance changes, so a newly created host uses
        // the current context.
        if (contextChanged || navigatorFactory === empty) {
            navigatorFactory = ImageLoader(context, 14)
            composer.updateRememberedValue(navigatorFactory)
        }
        // pz is the navigation host that every navigation callback and effect below captures;
        // changedInstance(pz) appears in their keys, so all of them are rebuilt if a different
        // host instance comes back.
        val pz = SaveableUtils.rememberSaveable(navigatorArgs, saver, navigatorFactory as Action0, composer, 0, 4) as NavigatorHost
        val launchContext = composer.consume(contextLocal) as Context
        val contract = ResultContract(3)
        // The result callback is remembered once with no key, so it survives every recomposition
        // unchanged.
        var resultCallback = composer.rememberedValue()
        if (resultCallback === empty) {
            resultCallback = IndexedLambda(11)
            composer.updateRememberedValue(resultCallback)
        }
        val launcher = ActivityResultUtils.rememberLauncher(contract, resultCallback as Action1, composer, 48)
        val statusState = StateUtils.collectAsState(viewModel.statusFlow, composer)
        // A third tab appears only while extraTabEnabled is true in the current status; otherwise
        // only the photo and album tabs are listed, and the list order is the tab order.
        val tabs: List<*> = if ((statusState.value as GalleryUiState).extraTabEnabled) {
            ListUtils.listOfItems(arrayOf<PickerTab>(PhotoTab.INSTANCE, AlbumTab.INSTANCE, ExtraTab.INSTANCE))
        } else {
            ListUtils.listOfItems(arrayOf<PickerTab>(PhotoTab.INSTANCE, AlbumTab.INSTANCE))
        }
        // The current back-stack entry is collected as state, so a navigation change recomposes
        // this function and refreshes destination.
        val currentEntry = StateUtils.collectAsStateWithContext(pz.currentEntryFlow, null, null, composer, 48, 2).value as BackStackEntry?
        val destination: Destination?
        if (currentEntry != null) {
            destination = currentEntry.destination
        } else {
            destination = null
        }
        // The three flags are remembered with no key, so they persist for the life of this
        // composition and are reset only by the code that receives them.
        var photoFlagState = composer.rememberedValue()
        if (photoFlagState === empty) {
            photoFlagState = StateUtils.mutableStateOf(false, policy)
            composer.updateRememberedValue(photoFlagState)
        }
        val photoFlag = photoFlagState as MutableValue
        var albumFlagState = composer.rememberedValue()
        if (albumFlagState === empty) {
            albumFlagState = StateUtils.mutableStateOf(false, policy)
            composer.updateRememberedValue(albumFlagState)
        }
        val albumFlag = albumFlagState as MutableValue
        var overlayFlagState = composer.rememberedValue()
        if (overlayFlagState === empty) {
            overlayFlagState = StateUtils.mutableStateOf(false, policy)
            composer.updateRememberedValue(overlayFlagState)
        }
        val overlayFlag = overlayFlagState as MutableValue
        // Tabs are shown only on a tab route whose own flag is not set
        var showTabs = false
        if (!tabs.isEmpty()) {
            var matched = false
            val iterator = tabs.iterator()
            while (iterator.hasNext()) {
                if (Equality.areEqual((iterator.next() as PickerTab).route, destination?.route)) {
                    matched = true
                    break
                }
            }
            // Example: on route "album" with albumFlag false and overlayEnabled false, showTabs
            // becomes true; with overlayEnabled true and overlayFlag true it stays false on any
            // route.
            if (matched) {
                val photoRoute = destination?.route
                val photoTab = PhotoTab.INSTANCE
                if (!Equality.areEqual(photoRoute, "photo") || !(photoFlag.value as Boolean)) {
                    val albumRoute = destination?.route
                    val albumTab = AlbumTab.INSTANCE
                    if ((!Equality.areEqual(albumRoute, "album") || !(albumFlag.value as Boolean)) &&
                        (!(statusState.value as GalleryUiState).overlayEnabled || !(overlayFlag.value as Boolean))
                    ) {
                        showTabs = true
                    }
                }
            }
        }
        val focusedEntryState = StateUtils.collectAsState(viewModel.focusedEntryFlow, composer)
        val observedUrisState = StateUtils.collectAsState(viewModel.observedUris, composer)
        val progressState = StateUtils.collectAsState(viewModel.progressFlow, composer)
        val messageState = StateUtils.collectAsState(viewModel.messageFlow, composer)
        // The focused item is looked up by mediaId only while an editor session is present, and
        // otherwise stays null.
        val focusedEntry = focusedEntryState.value as MediaEntry?
        val focusedItem = if (focusedEntry != null) viewModel.findMediaById(focusedEntry.mediaId) else null
        var pendingValuesState = composer.rememberedValue()
        if (pendingValuesState === empty) {
            // pendingValues starts as an empty list and is shared by both NavigatorStateLambda
            // instances and the content lambda.
            pendingValuesState = StateUtils.mutableStateOf(EmptyListHolder.INSTANCE, policy)
            composer.updateRememberedValue(pendingValuesState)
        }
        val pendingValues = pendingValuesState as MutableValue
        // 8388608 in the options slot means a new options value was seen, and that forces
        // selectedIds back to an empty set and visibleState back to true; passing a different
        // SelectionConfig therefore clears the selection on that composition.
        val optionsBits = dirty and 0x1c00000
        val resetSelection = if (optionsBits == 8388608) 1 else 0
        var selectedIdsState = composer.rememberedValue()
        if (resetSelection != 0 || selectedIdsState === empty) {
            selectedIdsState = StateUtils.mutableStateOf(EmptySetHolder.INSTANCE, policy)
            composer.updateRememberedValue(selectedIdsState)
        }
        val selectedIds = selectedIdsState as MutableValue
        val resetVisibility = if (optionsBits == 8388608) 1 else 0
        var visibleStateValue = composer.rememberedValue()
        if (resetVisibility != 0 || visibleStateValue === empty) {
            visibleStateValue = StateUtils.mutableStateOf(true, policy)
            composer.updateRememberedValue(visibleStateValue)
        }
        val visibleState = visibleStateValue as MutableValue
        val mediaItemsState = StateUtils.collectAsState(viewModel.mediaItems, composer)
        val selectedIdSet = selectedIds.value as Set<*>
        val mediaItems = mediaItemsState.value as List<*>
        val selectionChanged = composer.changed(selectedIdSet) or composer.changed(mediaItems)
        // Rebuilt when the id set or the media list changes: each id is matched by a linear scan
        // to the first item with that id, ids with no item are dropped, and the result follows the
        // set's iteration order. For example, ids {7, 3} against items [3, 5, 7] give [item 7,
        // item 3].
        var selectedPhotosValue = composer.rememberedValue()
        if (selectionChanged || selectedPhotosValue === empty) {
            val ids = selectedIds.value as Set<*> as Iterable<*>
            val collected = ArrayList<Any?>()
            selectedPhotosValue = collected
            for (number in ids) {
                // Ids are read as any Number and compared as Long, so Int and Long entries match
                // the same item.
                val id = (number as Number).toLong()
                val itemIterator = (mediaItemsState.value as List<*>).iterator()
                var candidate: Any? = null
                do {
                    if (!itemIterator.hasNext()) {
                        candidate = null
                        break
                    }
                    candidate = itemIterator.next()
                } while ((candidate as MediaItem).id != id)
                val match = candidate as MediaItem?
                if (match != null) {
                    collected.add(match)
                }
            }
            composer.updateRememberedValue(selectedPhotosValue)
        }
        val selectedPhotos = selectedPhotosValue as List<*>
        // selectingRegion holds whenever options is present, while selectingSingle also needs
        // options.enabled and a non-null onSelect.
        val selectingRegion = options != null
        val selectingSingle = options != null && options.enabled && onSelect != null
        val onSelectBits = dirty and 0x70000
        // 131072 in the onSelect slot means a new callback was seen; the confirm action is also
        // rebuilt when a new selectedPhotos list instance is built.
        val confirmChanged = (onSelectBits == 131072) or composer.changedInstance(selectedPhotos)
        var confirmCallback = composer.rememberedValue()
        if (confirmChanged || confirmCallback === empty) {
            confirmCallback = SelectionCallbackLambda(2, onSelect, selectedPhotos)
            composer.updateRememberedValue(confirmCallback)
        }
        val onConfirm = confirmCallback as Action0
        // The three navigation actions share the host and differ only in the number given to
        // NavigatorLambda; each is rebuilt only when the host instance changes.
        val navigatorChangedOne = composer.changedInstance(pz)
        var navigatorActionOneValue = composer.rememberedValue()
        if (navigatorChangedOne || navigatorActionOneValue === empty) {
            navigatorActionOneValue = NavigatorLambda(pz, 26)
            composer.updateRememberedValue(navigatorActionOneValue)
        }
        val navigatorActionOne = navigatorActionOneValue as Action0
        val navigatorChangedTwo = composer.changedInstance(pz)
        var navigatorActionTwoValue = composer.rememberedValue()
        if (navigatorChangedTwo || navigatorActionTwoValue === empty) {
            navigatorActionTwoValue = NavigatorLambda(pz, 27)
            composer.updateRememberedValue(navigatorActionTwoValue)
        }
        val navigatorActionTwo = navigatorActionTwoValue as Action0
        val navigatorChangedThree = composer.changedInstance(pz)
        var navigatorActionThreeValue = composer.rememberedValue()
        if (navigatorChangedThree || navigatorActionThreeValue === empty) {
            navigatorActionThreeValue = NavigatorLambda(pz, 28)
            composer.updateRememberedValue(navigatorActionThreeValue)
        }
        val navigatorActionThree = navigatorActionThreeValue as Action0
        val launchContextChanged = composer.changedInstance(launchContext)
        var contextActionValue = composer.rememberedValue()
        if (launchContextChanged || contextActionValue === empty) {
            contextActionValue = ContextActionLambda(launchContext, 0)
            composer.updateRememberedValue(contextActionValue)
        }
        val contextAction = contextActionValue as Action1
        val navigatorChangedFour = composer.changedInstance(pz)
        var navigatorStateActionOneValue = composer.rememberedValue()
        if (navigatorChangedFour || navigatorStateActionOneValue === empty) {
            // Both state actions write through the same pendingValues holder, so what one stores
            // the other and the content lambda can read.
            navigatorStateActionOneValue = NavigatorStateLambda(pz, pendingValues, 0)
            composer.updateRememberedValue(navigatorStateActionOneValue)
        }
        val navigatorStateActionOne = navigatorStateActionOneValue as Action1
        val navigatorChangedFive = composer.changedInstance(pz)
        var navigatorStateActionTwoValue = composer.rememberedValue()
        if (navigatorChangedFive || navigatorStateActionTwoValue === empty) {
            navigatorStateActionTwoValue = NavigatorStateLambda(pz, pendingValues, 1)
            composer.updateRememberedValue(navigatorStateActionTwoValue)
        }
        val navigatorStateActionTwo = navigatorStateActionTwoValue as Action1
        val viewModelBits = dirty and 0xe
        // A 4 in the viewModel slot means a new view model; otherwise changedInstance is asked
        // directly, and either result rebuilds the action.
        val viewModelChanged = if (viewModelBits != 4 && !composer.changedInstance(viewModel)) 0 else 1
        var viewModelActionValue = composer.rememberedValue()
        if (viewModelChanged != 0 || viewModelActionValue === empty) {
            viewModelActionValue = ViewModelLambda(viewModel, 3)
            composer.updateRememberedValue(viewModelActionValue)
        }
        val viewModelAction = viewModelActionValue as Action1
        // The selection handler captures options and selectedIds, so it is rebuilt when onSelect,
        // either mode flag, options, the selectedIds holder, the view model or the host changes.
        val handlerChanged = (onSelectBits == 131072) or composer.changedBoolean(selectingRegion) or
            composer.changedBoolean(selectingSingle) or (optionsBits == 8388608) or composer.changed(selectedIds) or
            (viewModelBits == 4 || composer.changedInstance(viewModel)) or composer.changedInstance(pz)
        var handler = composer.rememberedValue()
        if (handlerChanged || handler === empty) {
            handler = SelectionHandlerLambda(onSelect, selectingRegion, selectingSingle, viewModel, pz, options, selectedIds)
            composer.updateRememberedValue(handler)
        }
        val selectionHandler = handler as Action3
        val launcherEffectChanged = (viewModelBits == 4 || composer.changedInstance(viewModel)) or composer.changedInstance(launcher)
        var launcherEffect = composer.rememberedValue()
        if (launcherEffectChanged || launcherEffect === empty) {
            launcherEffect = ViewModelEffect(viewModel, launcher, null, 25)
            composer.updateRememberedValue(launcherEffect)
        }
        EffectUtils.launchedEffect(composer, launcherEffect as Action2, viewModel)
        val viewModelKeyChanged = viewModelBits == 4 || composer.changedInstance(viewModel)
        val navigatorEffectChanged = composer.changedInstance(pz) or viewModelKeyChanged
        var navigatorEffect = composer.rememberedValue()
        if (navigatorEffectChanged || navigatorEffect === empty) {
            navigatorEffect = ViewModelEffect(viewModel, pz, null, 26)
            composer.updateRememberedValue(navigatorEffect)
        }
        EffectUtils.launchedEffectTwoKeys(viewModel, pz, navigatorEffect as Action2, composer)
        // A value of 32 in the initialIndex slot means a new index, which rebuilds the effect; the
        // effect is keyed on initialIndex itself.
        val indexChanged = (dirty and 0x70) == 32
        val indexEffectChanged = composer.changedInstance(pz) or indexChanged
        var indexEffect = composer.rememberedValue()
        if (indexEffectChanged || indexEffect === empty) {
            indexEffect = IndexEffect(initialIndex, pz, null)
            composer.updateRememberedValue(indexEffect)
        }
        EffectUtils.launchedEffect(composer, indexEffect as Action2, initialIndex)
        // The uri effect is rebuilt on a new uri, requestId (16384 in its slot), onSelect, host or
        // label (2048 in its slot). It is keyed on requestId and uri, so the same uri sent again
        // with a new requestId runs again.
        val uriEffectChanged = composer.changedInstance(uri) or ((0xe000 and dirty) == 16384) or (onSelectBits == 131072) or
            composer.changedInstance(pz) or ((dirty and 0x1c00) == 2048)
        var uriEffect = composer.rememberedValue()
        if (uriEffectChanged || uriEffect === empty) {
            uriEffect = UriEffect(uri, requestId, onSelect, pz, label, null)
            composer.updateRememberedValue(uriEffect)
        }
        EffectUtils.launchedEffectTwoKeys(requestId, uri, uriEffect as Action2, composer)
        val extraTabKey = (statusState.value as GalleryUiState).extraTabEnabled
        val routeKey = destination?.route
        val routeEffectChanged = composer.changed(statusState) or composer.changedInstance(destination) or composer.changedInstance(pz)
        var routeEffect = composer.rememberedValue()
        if (routeEffectChanged || routeEffect === empty) {
            // The route effect receives the collected status state along with the destination and
            // host, and it is relaunched whenever extraTabEnabled or the route key changes.
            routeEffect = StickerImportTask(destination, pz, statusState as androidx.compose.runtime.MutableState<*>, null, 2)
            composer.updateRememberedValue(routeEffect)
        }
        EffectUtils.launchedEffectTwoKeys(extraTabKey, routeKey, routeEffect as Action2, composer)
        val overlayRoute = destination?.route
        var resetEffect = composer.rememberedValue()
        if (resetEffect === empty) {
            // The reset effect is built once but keyed on the current route, so it reruns with
            // overlayFlag on every route change.
            resetEffect = FlagResetEffect(overlayFlag, null, 1)
            composer.updateRememberedValue(resetEffect)
        }
        EffectUtils.launchedEffect(composer, resetEffect as Action2, overlayRoute)
        // Everything computed above reaches the screen only through this content lambda; the
        // remembered lambda key keeps its identity stable across recompositions.
        AppTheme.render(
            null,
            ComposableLambdas.rememberLambda(
                1202738796,
                PickerContentLambda(
                    destination, focusedItem, viewModel, launchContext, pz, selectingSingle, selectedPhotos,
                    visibleState, selectedIds, onConfirm, showTabs, focusedEntryState, tabs, selectionHandler,
                    contextAction, navigatorStateActionOne, navigatorStateActionTwo, viewModelAction,
                    navigatorActionOne, navigatorActionThree, navigatorActionTwo, onDismiss, photoFlag, overlayFlag,
                    albumFlag, pendingValues, observedUrisState, progressState, messageState
                ),
                composer
            ),
            composer,
            48
        )
    }
    // A non-null scope gets a block that recalls this function with the same arguments and the
    // caller's original changed bits, so it can later be rerun on its own.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = PhotoPickerRestart(viewModel, initialIndex, uri, label, requestId, onSelect, onDismiss, options, changed)
    }
}

/**
 * Shows content in a popup placed by a HandlePositionProvider built from alignment and
 * offsetProvider, and rebuilds the provider only when either of them changes.
 */
fun IconRow(
    offsetProvider: OffsetProvider,
    alignment: HandleAlignment,
    content: ComposableContent,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(476043083)
    var dirty: Int
    // A zero offsetProvider slot means the caller gave no change info; bit 8 then selects instance
    // comparison instead of equals.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    // 146 is 2 plus 16 plus 128, so the body is skipped only when all three slots read unchanged
    // and bit 0 is clear.
    if ((dirty and 0x93) == 146 && composer.shouldSkip()) {
        composer.skipToGroupEnd()
    } else {
        val alignmentChanged = if ((dirty and 0x70) == 32) 1 else 0
        val providerChanged = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changed(offsetProvider))) 0 else 1) or alignmentChanged
        var positionProvider = composer.rememberedValue()
        if (providerChanged != 0 || positionProvider === ComposerDefaults.EMPTY) {
            positionProvider = HandlePositionProvider(alignment, offsetProvider)
            composer.updateRememberedValue(positionProvider)
        }
        // Content's bits at 0x180, shifted left by 3, land in the 0x1c00 slot, which belongs to
        // show's fourth argument, where content is passed.
        PopupHost.show(
            positionProvider as HandlePositionProvider,
            null,
            PopupOptions(1, false, false),
            content,
            composer,
            ((dirty shl 3) and 0x1c00) or 0x180,
            2
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = HandlePopupRestart(offsetProvider, alignment, content, changed, 0)
    }
}

/**
 * Picks the handle side and its alignment, attaches handle semantics to modifier and hands the
 * drawing content to IconRow with the resolved touch size.
 */
fun DirectionalBox(
    offsetProvider: OffsetProvider,
    selectingRegion: Boolean,
    direction: ResolvedDirection,
    selectingSingle: Boolean,
    touchTargetSize: Long,
    modifier: UiModifier,
    composer: ComposerHandle,
    changed: Int
) {
    var targetSize = touchTargetSize
    composer.startRestartGroup(-843755800)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(selectingRegion)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(direction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(selectingSingle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // The touchTargetSize slot is always set to 0x2000 without comparing the value, so the
        // skip check below treats it as unchanged.
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && composer.shouldSkip()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        val defaultsDirty: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            defaultsDirty = dirty and 0xe000.inv()
        } else {
            defaultsDirty = dirty and 0xe000.inv()
            // Unspecified size
            targetSize = 9205357640488583168L
        }
        composer.endDefaults()
        val rtl = ResolvedDirection.Rtl
        val ltr = ResolvedDirection.Ltr
        val isLeft: Boolean
        // selectingRegion flips the side: with Ltr and selectingSingle false, isLeft is true when
        // selectingRegion is true and false when it is false; Rtl with selectingSingle true gives
        // the same pair.
        if (selectingRegion) {
            val positionKey = HandleSemantics.POSITION_KEY
            if ((direction != ltr || selectingSingle) && (direction != rtl || !selectingSingle)) {
                isLeft = false
            } else {
                isLeft = true
            }
        } else {
            val positionKey = HandleSemantics.POSITION_KEY
            if ((if (direction == ltr && !selectingSingle || direction == rtl && selectingSingle) 1 else 0) != 0) {
                isLeft = false
            } else {
                isLeft = true
            }
        }
        val handleAlignment = if (isLeft) HandleAlignments.forLeftHandle else HandleAlignments.forRightHandle
        val providerBits = defaultsDirty and 0xe
        // The semantics block is rebuilt when selectingRegion changes, when offsetProvider changes
        // (slot value 4, or an instance check when bit 8 is set), or when the chosen side changes.
        val semanticsChanged = ((defaultsDirty and 0x70) == 32) or
            (providerBits == 4 || (defaultsDirty and 8) != 0 && composer.changedInstance(offsetProvider)) or
            composer.changedBoolean(isLeft)
        var semanticsBlock = composer.rememberedValue()
        if (semanticsChanged || semanticsBlock === ComposerDefaults.EMPTY) {
            semanticsBlock = HandleSemanticsLambda(offsetProvider, selectingRegion, isLeft)
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock as Action1)
        // The view configuration is read from the composition and passed to the handle content
        // along with the size and side.
        val viewConfig = composer.consume(CompositionLocalTable.viewConfiguration) as ViewConfigRef
        // Alignment's slot is left at 0 so IconRow compares it itself, while 0x180 in content's
        // slot makes IconRow skip comparing content and count it as unchanged.
        IconRow(
            offsetProvider,
            handleAlignment,
            ComposableLambdas.rememberLambda(280174801, HandleContentLambda(viewConfig, targetSize, isLeft, semanticModifier, offsetProvider), composer),
            composer,
            providerBits or 0x180
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = DirectionalBoxRestart(offsetProvider, selectingRegion, direction, selectingSingle, targetSize, modifier, changed)
    }
}

/**
 * Draws a fixed 25-by-25 handle through a cached draw block; onClick and selectingSingle are
 * handed only to HandleDrawLambda.
 */
fun ClickableIcon(
    modifier: UiModifier,
    onClick: Action0?,
    selectingSingle: Boolean,
    composer: ComposerHandle,
    changed: Int
) {
    composer.startRestartGroup(2111672474)
    // The modifier slot is compared only when the caller left it at 0, while onClick and
    // selectingSingle are always compared.
    val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
        (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changedBoolean(selectingSingle)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.shouldSkip()) {
        composer.skipToGroupEnd()
    } else {
        val positionKey = HandleSemantics.POSITION_KEY
        SpacerHost.render(
            composer,
            DrawModifiers.drawWithCache(
                androidx.compose.foundation.layout.SizeKt.size(modifier, 25.0f, 25.0f),
                HandleDrawLambda(onClick, selectingSingle)
            )
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = ClickableIconRestart(modifier, onClick, selectingSingle, changed)
    }
}

/**
 * Suspends until scope is closed and then runs block; block also runs before any exception from
 * the suspension or a failed resume is rethrown, and the result is the unit marker.
 */
fun awaitProducerClose(scope: ProducerScopeRef, block: Action0, continuation: CoroutineContinuation?): Any? {
    var onClose = block
    var frame: AwaitCloseContinuation? = null
    // A continuation of this frame's own type with the sign bit set in label is a resumption, so
    // the bit is cleared and the frame reused; anything else is wrapped in a new frame.
    if (continuation is AwaitCloseContinuation) {
        val label = continuation.label
        if ((label and Int.MIN_VALUE) != 0) {
            continuation.label = label - Int.MIN_VALUE
            frame = continuation
        }
    }
    if (frame == null) {
        frame = AwaitCloseContinuation(continuation)
    }
    val result = frame.result
    when (frame.label) {
        0 -> {
            ResultChecks.throwOnFailure(result)
            val context = frame.context
            // Only the producer's own coroutine may wait: the Job in the calling context must be
            // scope itself.
            if (context.get(JobKeyHolder.KEY) !== scope) {
                Errors.illegalState("awaitClose() can only be invoked from the producer context")
                return null
            }
            val suspended: Any?
            try {
                // block is stored in the frame so that the label-1 branch can run it after a
                // resume.
                frame.savedBlock = onClose
                frame.label = 1
                val cancellable = CancellableContinuationRef(1, ContinuationUtils.intercepted(frame))
                cancellable.initCancellability()
                // Closing the scope runs ResumeLambda, which resumes the cancellable continuation
                // and re-enters this function at label 1.
                scope.invokeOnClose(ResumeLambda(cancellable, 1))
                suspended = cancellable.getResult()
            } catch (e: Throwable) {
                onClose.invoke()
                throw e
            }
            // If getResult did not suspend, the scope was already closed, and control falls
            // through to run onClose at once.
            if (suspended === SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        1 -> {
            onClose = frame.savedBlock
            try {
                // A failure or cancellation delivered on resume still runs the cleanup block
                // before it propagates.
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                onClose.invoke()
                throw e
            }
        }
        else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    onClose.invoke()
    return UnitMarker.VALUE
}

/**
 * Draws a handle shape into a bitmap cached in HandleImageCache: the whole image is cleared, then
 * a square filling the top-left radius-by-radius quarter and a circle of that radius centred at
 * (radius, radius), both in one colour, give a circle with one square corner.
 */
fun createHandleImage(scope: DrawCacheScope, radius: Float): ImageBitmapRef {
    // For example, a radius of 10.3 rounds up to 11 and gives a size of 22 pixels.
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var image = HandleImageCache.image
    var canvas = HandleImageCache.canvas
    var drawScope = HandleImageCache.drawScope
    // Reuse the cached bitmap when it is large enough
    var reusable = false
    // The cached bitmap is reused when it is at least size in both dimensions, so the returned
    // image may be larger than 2 times radius.
    if (image != null && canvas != null) {
        val cachedBitmap = image.bitmap
        if (size <= cachedBitmap.width && size <= cachedBitmap.height) {
            reusable = true
        }
    }
    if (!reusable) {
        image = ImageBitmaps.create(size, size, 1)
        HandleImageCache.image = image
        canvas = Canvases.of(image)
        HandleImageCache.canvas = canvas
    }
    if (drawScope == null) {
        drawScope = CanvasDrawScopeRef()
        HandleImageCache.drawScope = drawScope
    }
    // The shared draw scope's density, layout direction, canvas and size are swapped for this
    // bitmap and restored afterwards, so the next caller finds the values it set.
    val params = drawScope.drawParams
    val layoutDirection = scope.drawParams.layoutDirection
    val bitmap = image!!.bitmap
    val imageSize = SizePacking.pack(bitmap.width.toFloat(), bitmap.height.toFloat())
    val previousDensity = params.density
    val previousLayoutDirection = params.layoutDirection
    val previousCanvas = params.canvas
    val previousSize = params.size
    params.density = scope
    params.layoutDirection = layoutDirection
    params.canvas = canvas
    params.size = imageSize
    canvas!!.save()
    // The clear covers the whole bitmap, including any area beyond size left over from an earlier,
    // larger radius.
    DrawScopeDefaults.drawRect(drawScope, ColorConstants.CLEAR, 0L, drawScope.sizeValue(), null, 58)
    DrawScopeDefaults.drawRect(drawScope, ColorUtils.fromArgb(4278190080L), 0L, SizePacking.pack(radius, radius), null, 120)
    DrawScopeDefaults.drawCircle(drawScope, ColorUtils.fromArgb(4278190080L), radius, OffsetPacking.pack(radius, radius), null, 120)
    canvas.restore()
    params.density = previousDensity
    params.layoutDirection = previousLayoutDirection
    params.canvas = previousCanvas
    params.size = previousSize
    return image
}

/**
 * Forward-navigation enter: a 260 ms slide with direction code 0, combined with a fade and a scale
 * from 0.98.
 */
fun pushEnterTransition(scope: ContentTransitionScope): EnterAnim {
    return ContentTransitionScope.slideIntoContainer(scope, 0, AnimationSpecs.tween(260, 0, null, 6))
        .plus(Transitions.fadeIn(AnimationSpecs.tween(260, 0, null, 6), 2))
        .plus(Transitions.scaleIn(AnimationSpecs.tween(260, 0, null, 6), 0.98f, 4))
}

/**
 * Forward-navigation exit: the same 260 ms slide with direction code 0, plus a fade out and no
 * scale.
 */
fun pushExitTransition(scope: ContentTransitionScope): ExitAnim {
    return ContentTransitionScope.slideOutOfContainer(scope, 0, AnimationSpecs.tween(260, 0, null, 6))
        .plus(Transitions.fadeOut(AnimationSpecs.tween(260, 0, null, 6), 2))
}

/**
 * Back-navigation enter: the slide uses direction code 1 and scales from 0.99 rather than 0.98.
 */
fun popEnterTransition(scope: ContentTransitionScope): EnterAnim {
    return ContentTransitionScope.slideIntoContainer(scope, 1, AnimationSpecs.tween(260, 0, null, 6))
        .plus(Transitions.fadeIn(AnimationSpecs.tween(260, 0, null, 6), 2))
        .plus(Transitions.scaleIn(AnimationSpecs.tween(260, 0, null, 6), 0.99f, 4))
}

/**
 * Back-navigation exit mirrors pushExitTransition with direction code 1.
 */
fun popExitTransition(scope: ContentTransitionScope): ExitAnim {
    return ContentTransitionScope.slideOutOfContainer(scope, 1, AnimationSpecs.tween(260, 0, null, 6))
        .plus(Transitions.fadeOut(AnimationSpecs.tween(260, 0, null, 6), 2))
}

/**
 * Replaces each %s in order with the next argument's text. A null argument becomes "null", and a
 * toString that throws becomes "<Class@hash threw ExceptionClass>" after a warning is logged.
 * Example: ("x=%s", 1, 2) gives "x=1 [2]", and ("%s + %s", 1) gives "1 + %s".
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    var index = 0
    var argIndex = 0
    var argCount = 0
    while (true) {
        argCount = values.size
        if (argIndex >= argCount) {
            break
        }
        val arg = values[argIndex]
        val text: String
        if (arg == null) {
            text = "null"
        } else {
            text = try {
                arg.toString()
            } catch (e: Exception) {
                val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + description, e
                    )
                "<" + description + " threw " + e.javaClass.name + ">"
            }
        }
        // The argument array is overwritten with the strings, so the second loop only appends
        // text.
        values[argIndex] = text
        argIndex++
    }
    val templateLength = template.length
    // The capacity guesses 16 characters per argument on top of the template length.
    val builder = StringBuilder(templateLength + argCount * 16)
    var start = 0
    var count = 0
    while (true) {
        count = values.size
        if (index >= count) {
            break
        }
        // The search resumes two characters past the previous placeholder, so text substituted
        // into the builder is never scanned again.
        val placeholder = template.indexOf("%s", start)
        if (placeholder == -1) {
            break
        }
        builder.append(template, start, placeholder)
        builder.append(values[index])
        index++
        start = placeholder + 2
    }
    // The template's tail is copied as-is, including any %s placeholders that outnumber the
    // arguments.
    builder.append(template, start, template.length)
    // Arguments without a placeholder are appended in brackets
    if (index < count) {
        builder.append(" [")
        builder.append(values[index])
        for (i in index + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i])
        }
        builder.append(']')
    }
    return builder.toString()
}
