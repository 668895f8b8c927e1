package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Gallery page, album creation dialog, selection sheet and container box composables.
public abstract class AlbumPickerComposables {

    /**
     * Gallery page for one named collection. The key selects the title, how media are filtered and
     * sorted, and whether the media are grouped by folder.
     */
    public static final void GalleryPage(String str, GalleryViewModel galleryViewModel, LayoutMetrics layoutMetrics, TileSpec tileSpec, GridOptions gridOptions, ClickAction clickAction, ActionSlot actionSlot, ActionSlot actionSlot2, ActionSlot actionSlot3, ActionSlot actionSlot4, ActionSlot actionSlot5, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1809169081);
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // When bit 64 is set, the view model is compared by instance rather than with
            // changed().
            i2 |= ((i & 64) == 0 ? composer.changed(galleryViewModel) : composer.changedInstance(galleryViewModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(layoutMetrics) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(tileSpec) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(gridOptions) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(clickAction) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(actionSlot) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composer.changedInstance(actionSlot2) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composer.changedInstance(actionSlot3) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= composer.changedInstance(actionSlot4) ? 536870912 : 268435456;
        }
        int i3 = i2;
        // actionSlot5 does not fit in the first 32-bit word, so its changed bits live in a second
        // word. The caller never supplies them.
        int i4 = (composer.changedInstance(actionSlot5) ? 4 : 2) | 0;
        // Each parameter has a 3-bit slot in which 4 means changed and 2 means unchanged. The body
        // is skipped only when every slot, including actionSlot5's separate word, reports
        // unchanged and the composer allows skipping.
        if ((i3 & 306783379) == 306783378 && (i4 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State collectAsState = StateFactory.collectAsState(galleryViewModel.mediaFlow, composer);
            State collectAsState2 = StateFactory.collectAsState(galleryViewModel.sortedFlow, composer);
            State collectAsState3 = StateFactory.collectAsState(galleryViewModel.countFlow, composer);
            State collectAsState4 = StateFactory.collectAsState(galleryViewModel.statusFlow, composer);
            int groupKey;
            int titleRes;
            // Unknown keys fall back to the default title and to the whole media list.
            switch (str) {
                case "favorites":
                    groupKey = 850303209;
                    titleRes = 2131820776;
                    break;
                case "camera":
                    groupKey = 850296614;
                    titleRes = 2131820612;
                    break;
                case "recent":
                    groupKey = 850294534;
                    titleRes = 2131821002;
                    break;
                case "screenshots":
                    groupKey = 850300875;
                    titleRes = 2131821024;
                    break;
                case "video":
                    groupKey = 850298661;
                    titleRes = 2131821125;
                    break;
                case "downloads":
                    groupKey = 850305481;
                    titleRes = 2131820698;
                    break;
                default:
                    groupKey = 850307242;
                    titleRes = 2131820593;
                    break;
            }
            // The title is resolved from the string resource chosen above.
            String title = StringFormatter.getTitle(composer, groupKey, titleRes, composer, false);
            List list = (List) collectAsState.getValue();
            List list2 = (List) collectAsState3.getValue();
            // `(i3 & 14) == 4` means the page key changed. The filtered list is rebuilt when the
            // key, the media list or the favorites list changes.
            boolean changedInstance = composer.changed(list) | ((i3 & 14) == 4) | composer.changed(list2);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue obj = Remembered.EMPTY;
            // This block also runs on the first composition, when nothing has been remembered yet.
            if (changedInstance || rememberedValue == obj) {
                // Favorites come straight from the favorites flow, unfiltered and in the flow's
                // order. Every other page is filtered from the media list and then sorted.
                if (str.equals("favorites")) {
                    rememberedValue = (List) collectAsState3.getValue();
                } else {
                    Iterable list3 = (List) collectAsState.getValue();
                    switch (str) {
                        case "camera": {
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj4 : list3) {
                                if (lastPathSegment(normalizePath(((MediaItem2) obj4).name)).equals("camera")) {
                                    arrayList.add(obj4);
                                }
                            }
                            rememberedValue = CollectionUtilsKt.sortedWith(arrayList, new SizeComparator(12));
                            break;
                        }
                        case "recent":
                            rememberedValue = CollectionUtilsKt.sortedWith(list3, new SizeComparator(13));
                            break;
                        case "screenshots": {
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj2 : list3) {
                                MediaItem2 mediaItem = (MediaItem2) obj2;
                                // Both the singular and the plural folder name match. The
                                // comparison is exact against the last path segment.
                                if (ArrayUtils.asList(new String[]{"screenshots", "screenshot"}).contains(lastPathSegment(normalizePath(mediaItem.name)))) {
                                    arrayList.add(obj2);
                                }
                            }
                            rememberedValue = CollectionUtilsKt.sortedWith(arrayList, new SizeComparator(18));
                            break;
                        }
                        case "video": {
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj5 : list3) {
                                if (((MediaItem2) obj5).type == MediaType.VIDEO) {
                                    arrayList.add(obj5);
                                }
                            }
                            rememberedValue = CollectionUtilsKt.sortedWith(arrayList, new SizeComparator(24));
                            break;
                        }
                        case "downloads": {
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj3 : list3) {
                                MediaItem2 mediaItem2 = (MediaItem2) obj3;
                                if (ArrayUtils.asList(new String[]{"download", "downloads"}).contains(lastPathSegment(normalizePath(mediaItem2.name)))) {
                                    arrayList.add(obj3);
                                }
                            }
                            rememberedValue = CollectionUtilsKt.sortedWith(arrayList, new SizeComparator(15));
                            break;
                        }
                        default:
                            rememberedValue = CollectionUtilsKt.sortedWith(list3, new SizeComparator(14));
                            break;
                    }
                }
                composer.updateRememberedValue(rememberedValue);
            }
            List list4 = (List) rememberedValue;
            List list5 = (List) collectAsState2.getValue();
            // The folder list depends only on the sorted folder flow and the page key, not on the
            // media list.
            boolean changedInstance2 = composer.changed(list5) | ((i3 & 14) == 4);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == obj) {
                switch (str) {
                    case "screenshots": {
                        Iterable folders = (List) collectAsState2.getValue();
                        ArrayList arrayList = new ArrayList<>();
                        rememberedValue2 = arrayList;
                        for (Object obj6 : folders) {
                            if (isScreenshotFolder((MediaItem) obj6)) {
                                arrayList.add(obj6);
                            }
                        }
                        break;
                    }
                    case "downloads": {
                        Iterable folders = (List) collectAsState2.getValue();
                        ArrayList arrayList = new ArrayList<>();
                        rememberedValue2 = arrayList;
                        for (Object obj7 : folders) {
                            if (isDownloadFolder((MediaItem) obj7)) {
                                arrayList.add(obj7);
                            }
                        }
                        break;
                    }
                    case "camera": {
                        Iterable folders = (List) collectAsState2.getValue();
                        ArrayList arrayList = new ArrayList<>();
                        rememberedValue2 = arrayList;
                        for (Object obj8 : folders) {
                            if (isCameraFolder((MediaItem) obj8)) {
                                arrayList.add(obj8);
                            }
                        }
                        break;
                    }
                    default:
                        // Pages without folder grouping get an empty folder list, so no group
                        // label is ever shown for them.
                        rememberedValue2 = EmptyItems.INSTANCE;
                        break;
                }
                composer.updateRememberedValue(rememberedValue2);
            }
            List list6 = (List) rememberedValue2;
            List list7 = (List) collectAsState.getValue();
            // Covers are recomputed when either the folders or the media change, because a new
            // item can become a folder's newest.
            boolean changedInstance3 = composer.changed(list6) | composer.changed(list7);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == obj) {
                ArrayList arrayList2 = new ArrayList<>();
                rememberedValue3 = arrayList2;
                // At most one cover is produced per folder. Folders with no media are skipped, so
                // the cover list can be shorter than the folder list, but it keeps the folder
                // order.
                for (MediaItem folder : (List<MediaItem>) list6) {
                    Iterable mediaItems = (List) collectAsState.getValue();
                    ArrayList inFolder = new ArrayList<>();
                    for (Object item : mediaItems) {
                        if (((MediaItem2) item).bucketId == folder.bucketId) {
                            inFolder.add(item);
                        }
                    }
                    // Pick the most recently added item of the folder
                    Iterator it = inFolder.iterator();
                    Object newest;
                    if (!it.hasNext()) {
                        newest = null;
                    } else {
                        newest = it.next();
                        if (it.hasNext()) {
                            long j = ((MediaItem2) newest).dateAdded;
                            do {
                                Object next = it.next();
                                long j2 = ((MediaItem2) next).dateAdded;
                                // The comparison is strict, so when two items have the same
                                // dateAdded, the first one in media order is kept.
                                if (j < j2) {
                                    newest = next;
                                    j = j2;
                                }
                            } while (it.hasNext());
                        }
                    }
                    MediaItem2 mediaItem3 = (MediaItem2) newest;
                    if (mediaItem3 != null) {
                        arrayList2.add(mediaItem3);
                    }
                }
                composer.updateRememberedValue(rememberedValue3);
            }
            List list8 = (List) rememberedValue3;
            // The label appears only when grouping is not forced off and there are at least two
            // folders. Its count is the number of folders, not the number of covers.
            GroupedSelection galleryCountLabel = !((ConfigFlags) collectAsState4.getValue()).singleGroup && list6.size() > 1 ? new GroupedSelection(list6.size(), list8) : null;
            int i6 = ((ConfigFlags) collectAsState4.getValue()).gridSize;
            boolean z3 = ((ConfigFlags) collectAsState4.getValue()).showHidden;
            int i13 = i3 & 112;
            // `i13 == 32` means the view model was reported changed. The setter references are
            // rebuilt only then, so GalleryContent gets the same callback instances across
            // recompositions.
            boolean changedInstance4 = i13 == 32 || ((i3 & 64) != 0 && composer.changedInstance(galleryViewModel));
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == obj) {
                FunctionReference gridSizeSetter = new FunctionReference(1, galleryViewModel, GalleryViewModel.class, "setGalleryGridSize", "setGalleryGridSize(I)V", 0, 12);
                composer.updateRememberedValue(gridSizeSetter);
                rememberedValue4 = gridSizeSetter;
            }
            ActionSlot actionSlot6 = (ActionSlot) ((Callback) rememberedValue4);
            boolean changedInstance5 = i13 == 32 || ((i3 & 64) != 0 && composer.changedInstance(galleryViewModel));
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == obj) {
                rememberedValue5 = new FunctionReference(1, galleryViewModel, GalleryViewModel.class, "setCollectionGroupByDate", "setCollectionGroupByDate(Z)V", 0, 13);
                composer.updateRememberedValue(rememberedValue5);
            }
            ActionSlot actionSlot7 = (ActionSlot) ((Callback) rememberedValue5);
            boolean changedInstance6 = i13 == 32 || ((i3 & 64) != 0 && composer.changedInstance(galleryViewModel));
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue6 == obj) {
                rememberedValue6 = new ViewModelCallback(galleryViewModel, 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            // Changed bits are moved into GalleryContent's parameter slots: shifting left by 9
            // moves layoutMetrics, tileSpec, gridOptions and clickAction into slots 5 to 8 (bits
            // 16 to 27), and shifting right by 12 moves actionSlot to actionSlot4 into the second
            // word's slots 2 to 5. actionSlot5 is shifted into slot 6 from its own word. The
            // derived values get no bits, so GalleryContent compares them itself. Bit 17 of the
            // last word leaves the null parameter at its default.
            GalleryContent(title, list4, galleryCountLabel, i6, z3, layoutMetrics, tileSpec, gridOptions, clickAction, actionSlot6, actionSlot7, (ClickAction) rememberedValue6, actionSlot, actionSlot2, actionSlot3, actionSlot4, actionSlot5, null, composer, (i3 << 9) & 268369920, ((i3 >> 12) & 524160) | (3670016 & (i4 << 18)), 131072);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On invalidation, the page recomposes with the original arguments and the caller's
            // raw bits, not the bits computed here.
            endRestartGroup.updateBlock = new GalleryPageRecomposer(str, galleryViewModel, layoutMetrics, tileSpec, gridOptions, clickAction, actionSlot, actionSlot2, actionSlot3, actionSlot4, actionSlot5, i, 0);
        }
    }

    /**
     * Dialog for naming a new album. Its kind and name are kept as state remembered by this
     * composable.
     */
    public static final void AlbumCreateDialog(List list, ActionSlot actionSlot, ActionSlot actionSlot2, ClickAction clickAction, Composer composer, int i) {
        composer.startRestartGroup(-1246751058);
        // Only the caller's bits for the last three parameters are checked, and the composer is
        // never asked itself. So the dialog skips only when the caller reports all three as
        // unchanged.
        if ((i & 1169) != 1168 || !composer.getSkipping()) {
            Object rememberedValue = composer.rememberedValue();
            EmptyValue obj = Remembered.EMPTY;
            if (rememberedValue == obj) {
                // Remembered once, so the chosen kind survives recomposition. It starts as Album.
                rememberedValue = StateFactory.mutableStateOf(PickerKind.Album, StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = StateFactory.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder2 nameState = (MutableStateHolder2) rememberedValue2;
            // A name made only of whitespace counts as empty.
            boolean hasName = TextUtilsKt.trim((String) nameState.getValue()).toString().length() > 0;
            ToolbarSurface.Surface(clickAction, new ColumnSpacing(3), ComposableLambdas.composableLambda(-760261897, new AlbumCreateContent(mutableStateHolder2, nameState, clickAction, actionSlot, actionSlot2, hasName, 0), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DialogRestartLambda((Object) list, (Object) actionSlot, (Object) actionSlot2, clickAction, i, 0);
        }
    }

    /**
     * Bottom sheet listing the given media, with a selection kept in remembered state and shared
     * with its descendants.
     */
    public static final void SelectionSheet(String str, ArrayList arrayList, int i, ActionSlot actionSlot, ClickAction clickAction, ActionSlot actionSlot2, Modifier2 modifier2, Composer composer, int i2) {
        composer.startRestartGroup(741061581);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changedInstance(arrayList) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changed(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changedInstance(actionSlot) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changedInstance(clickAction) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= composer.changedInstance(actionSlot2) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i3 |= composer.changed(modifier2) ? 1048576 : 524288;
        }
        // The sheet skips only when all seven parameter slots report unchanged.
        if ((599187 & i3) != 599186 || !composer.getSkipping()) {
            Object rememberedValue = composer.rememberedValue();
            EmptyValue obj = Remembered.EMPTY;
            if (rememberedValue == obj) {
                rememberedValue = StateFactory.mutableStateOf(ImageMediaType.DEFAULT, StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = StateFactory.mutableStateOf(Boolean.TRUE, StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder2 mutableStateHolder22 = (MutableStateHolder2) rememberedValue2;
            // The selected items are recomputed from the current selection set. They keep the
            // order of arrayList, and duplicates in arrayList stay duplicated.
            boolean changed = composer.changed((Set) mutableStateHolder2.getValue()) | composer.changed(arrayList);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == obj) {
                ArrayList arrayList2 = new ArrayList<>();
                rememberedValue3 = arrayList2;
                for (Object obj2 : arrayList) {
                    if (((Set) mutableStateHolder2.getValue()).contains(((MediaItem2) obj2).mediaId)) {
                        arrayList2.add(obj2);
                    }
                }
                composer.updateRememberedValue(rememberedValue3);
            }
            List list = (List) rememberedValue3;
            ColorSet colorSet = ColorSchemeSource.get(composer);
            // The back action is rebuilt only when the caller reports clickAction as changed.
            boolean changedInstance = (i3 & 57344) == 16384;
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance || rememberedValue4 == obj) {
                rememberedValue4 = new DismissAction(clickAction, mutableStateHolder2, 6);
                composer.updateRememberedValue(rememberedValue4);
            }
            BackHandlerHost.BackHandler(false, (ClickAction) rememberedValue4, composer, 0, 1);
            // The current selection set is exposed to the content through LocalSelection.
            ProvidedValue providedValue = new ProvidedValue((Set) mutableStateHolder2.getValue(), true);
            CompositionLocalHost.CompositionLocalProvider(ComposeContent.LocalSelection.provides(providedValue), ComposableLambdas.composableLambda(-1236048115, new SelectionContent(modifier2, i, colorSet, actionSlot, arrayList, list, actionSlot2, mutableStateHolder2, mutableStateHolder22, clickAction, str), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScopeUpdateAction(str, arrayList, i, actionSlot, clickAction, actionSlot2, modifier2, i2, 1);
        }
    }

    /**
     * Box filled with the configured background, with a default icon centred in the configured
     * content colour.
     */
    public static final void ContainerBox(Modifier2 modifier2, Composer composer, int i) {
        composer.startRestartGroup(-1070103261);
        // The box skips only when the modifier is unchanged and the composer allows skipping.
        if ((((i & 6) == 0 ? (composer.changed(modifier2) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal compositionLocal = Locals.CONFIG;
            Modifier2 background = androidx.compose.foundation.a.b(modifier2, ((ConfigValues) composer.consume(compositionLocal)).backgroundColor, Shapes.RECTANGLE);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false);
            int i3 = composer.currentCompoundKeyHash;
            CompositionLocalMapKt currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 materialize = ModifierUtils.materialize(composer, background);
            ComposeNodes.Constructor.getClass();
            NodeFactory constructor = NodeCallbacks.CONSTRUCTOR;
            // Each startNode needs the matching end(true) below. On first insertion a new node is
            // created, and otherwise the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeCallbacks.SET_MEASURE_POLICY, rememberBoxMeasurePolicy);
            ComposeUpdater.set(composer, NodeCallbacks.SET_DENSITY, currentCompositionLocalMap);
            SetValueCallback setValue = NodeCallbacks.SET_LOCAL_MAP;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered one.
            if (composer.inserting || !ObjectsEquality.equals(composer.rememberedValue(), Integer.valueOf(i3))) {
                StringFormatter.update(i3, composer, i3, setValue);
            }
            ComposeUpdater.set(composer, NodeCallbacks.SET_MODIFIER, materialize);
            ImageVector icon = Icons.defaultIcon();
            long contentColor = ((ConfigValues) composer.consume(compositionLocal)).contentColor;
            Dimensions fill = Dimensions.Fill;
            Alignment center = Alignments.CENTER;
            IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.a.a(fill, center), contentColor, composer, 48, 0);
            composer.end(true);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ContainerBoxRestart(modifier2, i, 0);
        }
    }
}
