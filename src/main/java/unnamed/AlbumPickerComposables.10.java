package unnamed;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * These are composable screens and cards for album browsing. Each one brackets its body in a
 * restart group so it can be re-run alone with its last arguments.
 */
public abstract class AlbumPickerComposables {
    /**
     * This draws one tappable card with an icon, a label and a count. Its three arguments take the
     * 4/2, 32/16 and 256/128 change slots in $dirty.
     */
    public static final void StatCard(final StatItem stat, final Modifier modifier, final ClickAction onClick, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1851961475);
        int $dirty = $changed | ($composer.changed(stat) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 checks bit 0 plus one bit from each slot. The value 146 equals 2 | 16 | 128,
        // meaning all three arguments are unchanged and no forced run is asked for.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier clipped = Clipping.clip(androidx.compose.foundation.layout.c.e(modifier, 84.0F), CornerShapes.rounded(14.0F));
            CompositionLocal localColorScheme = ColorSchemes.localColorScheme;
            Modifier withBackground = androidx.compose.foundation.a.b(clipped, ((ColorScheme) $composer.consume(localColorScheme)).cardColor, PlainShapes.rectangle);
            // This is true only when the onClick slot holds 256, meaning changed.
            boolean invalid = ($dirty & 0x380) == 256;
            Object clickHandler = $composer.rememberedValue();
            // The wrapper is rebuilt only for a new onClick or on first composition, when the slot
            // is still empty.
            if (invalid || clickHandler == Remembered.empty) {
                clickHandler = new WrappedClick(5, onClick);
                $composer.updateRememberedValue(clickHandler);
            }
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(withBackground, false, null, (ClickAction) clickHandler,
                    7), 18.0F, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int rowKeyHash = $composer.compoundKeyHash;
            LocalMap rowLocals = $composer.currentLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize($composer, rowModifier);
            NodeFactory constructor = UiNodeSetters.constructor;
            // A new node is created while inserting; otherwise the node already in place is
            // reused.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeLambdas setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updater.set($composer, setMeasurePolicy, rowPolicy);
            ComposeLambdas setLocalMap = UiNodeSetters.setLocalMap;
            Updater.set($composer, setLocalMap, rowLocals);
            ComposeLambdas setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written on insert, or only when it differs from the stored one, to
            // avoid redundant updates.
            if ($composer.inserting || !ObjectsEquality.areEqual($composer.rememberedValue(), rowKeyHash)) {
                StringFormatter.applyKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            ComposeLambdas setModifier = UiNodeSetters.setModifier;
            Updater.set($composer, setModifier, rowMaterialized);
            IconImage icon = stat.icon;
            long iconTint = ((ColorScheme) $composer.consume(localColorScheme)).contentColor;
            BaseModifier modifierCompanion = BaseModifier.instance;
            IconView.icon(icon, null, androidx.compose.foundation.layout.c.k(modifierCompanion, 24.0F), iconTint, $composer, 432, 0);
            Icons.spacer($composer, androidx.compose.foundation.layout.c.o(modifierCompanion, 14.0F));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.startHorizontally, $composer, 0);
            int columnKeyHash = $composer.compoundKeyHash;
            LocalMap columnLocals = $composer.currentLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, setMeasurePolicy, columnPolicy);
            Updater.set($composer, setLocalMap, columnLocals);
            if ($composer.inserting || !ObjectsEquality.areEqual($composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.applyKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            Updater.set($composer, setModifier, columnMaterialized);
            String label = stat.label;
            long labelColor = ((ColorScheme) $composer.consume(localColorScheme)).contentColor;
            CompositionLocal localTypography = Typographies.localTypography;
            Texts.text(label, null, labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyles.copyWithDefaults(((Typography) $composer.consume(localTypography)).labelStyle, 0L, 0L, FontWeights.emphasis, null, 0L, null, 0L, null, 16777211), $composer, 0, 3120, 55290);
            Texts.text(String.valueOf(stat.count), null, ((ColorScheme) $composer.consume(localColorScheme)).secondaryContentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) $composer.consume(localTypography)).captionStyle, $composer, 0, 0, 65530);
            // The two ends close the column and then the row, in reverse order of their starts.
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter re-invokes this card with the same arguments and $changed when its
            // scope is invalidated.
            scopeUpdate.block = new ComposableRestarter(stat, modifier, onClick, $changed, 3);
        }
    }

    /**
     * This screen shows either a collection or an album for albumId, depending on which list
     * contains that id. Twelve arguments fill ten slots in $dirty1 and two in $dirty2.
     */
    public static final void AlbumScreen(long albumId, GalleryViewModel viewModel, LayoutInsets insets, TopBarState topBarState, SharedScope sharedScope,
            ClickAction onNavigateUp, ActionSlot onOpenAlbum, ActionSlot onMediaClick, ActionSlot onMediaLongClick, ActionSlot onSelectionAction,
            ActionSlot onMenuAction, ActionSlot onSortAction, Composer $composer, int $changed) {
        $composer.startRestartGroup(2036045636);
        // Each argument takes a pair of bits: "changed" or "unchanged" for skipping.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedLong(albumId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // When bit 0x40 of $changed is set, the view model is compared by identity; otherwise
            // it is compared with equals.
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(viewModel) : $composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(insets) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(topBarState) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(sharedScope) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onNavigateUp) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onOpenAlbum) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onMediaClick) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(onMediaLongClick) ? 67108864 : 33554432;
        }
        int $dirty1 = ($changed & 0x30000000) == 0 ? $dirty | ($composer.changedInstance(onSelectionAction) ? 536870912 : 268435456) : $dirty;
        // These two callbacks are always compared because $changed has no room left for their
        // slots. The results restart at the 4/2 and 32/16 positions.
        int $dirty2 = ($composer.changedInstance(onMenuAction) ? 4 : 2) | ($composer.changedInstance(onSortAction) ? 32 : 16);
        AlbumScreenRestarter restarter;
        ScopeUpdate scopeUpdate;
        // Skips only when all ten slots in $dirty1 and both in $dirty2 read "unchanged" and bit 0
        // is clear. For example, 0x12492492 is the 2, 16, 128, ... pattern repeated, and 18 is 2 |
        // 16.
        if (($dirty1 & 0x12492493) == 306783378 && ($dirty2 & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            State albumsState = StateCollector.collectAsState(viewModel.albums, $composer);
            State collectionsState = StateCollector.collectAsState(viewModel.collections, $composer);
            State mediaState = StateCollector.collectAsState(viewModel.mediaItems, $composer);
            ObservedState uiState = StateCollector.collectAsState(viewModel.uiState, $composer);
            List albumsValue = (List) albumsState.getValue();
            int albumIdBits = $dirty1 & 0xe;
            // A non-short-circuit "|" is used so changed() runs every time. That keeps the
            // remembered slots in the same order on every pass.
            boolean albumInvalid = albumIdBits == 4 | $composer.changed(albumsValue);
            Object cachedAlbum = $composer.rememberedValue();
            String title = null;
            EmptyMarker empty = Remembered.empty;
            if (albumInvalid || cachedAlbum == empty) {
                // This is a linear scan that keeps the first album whose id equals albumId. When
                // nothing matches, null is remembered and the cache is still filled.
                Iterator iterator = ((List) albumsState.getValue()).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((Album) match).id != albumId);
                cachedAlbum = (Album) match;
                $composer.updateRememberedValue(cachedAlbum);
            }
            Album album = (Album) cachedAlbum;
            List collectionsValue = (List) collectionsState.getValue();
            boolean sameAlbumId = albumIdBits == 4;
            boolean collectionInvalid = $composer.changed(collectionsValue) | sameAlbumId;
            Object cachedCollection = $composer.rememberedValue();
            // The same albumId is also looked up among collections, so one id can open either a
            // collection or an album.
            if (collectionInvalid || cachedCollection == empty) {
                Iterator iterator = ((List) collectionsState.getValue()).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((AlbumCollection) match).id != albumId);
                cachedCollection = (AlbumCollection) match;
                $composer.updateRememberedValue(cachedCollection);
            }
            AlbumCollection collection = (AlbumCollection) cachedCollection;
            // A matching collection takes priority. In that case the collection screen is shown
            // and the album path below is never reached.
            if (collection != null) {
                $composer.startReplaceGroup(-1986559957);
                Iterable allAlbums = (List) albumsState.getValue();
                ArrayList collectionAlbums = new ArrayList<>();
                for (Object element : allAlbums) {
                    Album candidate = (Album) element;
                    // The list keeps the order of the full album list, not the order of
                    // collection.albumIds. Ids in the collection with no matching album are
                    // dropped.
                    if (collection.albumIds.contains(candidate.id)) {
                        collectionAlbums.add(element);
                    }
                }
                List mediaValue = (List) mediaState.getValue();
                // The grid size is clamped for the collection view: 7 becomes 5 and 1 becomes 2.
                int gridSize = RangeUtils.coerceIn(((GalleryUiState) uiState.getValue()).gridSize, 2, 5);
                int viewModelBits = $dirty1 & 0x70;
                // The setter is rebuilt only when the view model changes, so the grid keeps a
                // stable callback across recompositions.
                boolean gridSizeInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
                Object cachedGridSizeSetter = $composer.rememberedValue();
                if (gridSizeInvalid || cachedGridSizeSetter == empty) {
                    UnaryFunctionRef reference = new UnaryFunctionRef(1, viewModel, GalleryViewModel.class, "setGalleryGridSize", "setGalleryGridSize(I)V", 0, 2);
                    $composer.updateRememberedValue(reference);
                    cachedGridSizeSetter = reference;
                }
                ActionSlot onGridSizeChange = (ActionSlot) cachedGridSizeSetter;
                // Both the view model and the collection key this handler, because it captures
                // both.
                boolean firstActionInvalid = (viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel)) | $composer.changedInstance(collection);
                Object cachedFirstAction = $composer.rememberedValue();
                if (firstActionInvalid || cachedFirstAction == empty) {
                    cachedFirstAction = new CollectionAlbumAction(viewModel, collection, 0);
                    $composer.updateRememberedValue(cachedFirstAction);
                }
                ActionSlot firstCollectionAction = (ActionSlot) cachedFirstAction;
                boolean clickViewModelInvalid = (viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel)) | $composer.changedInstance(collection);
                int navigateUpBits = $dirty1 & 0x70000;
                // The click handler also captures onNavigateUp, so a change in that slot (131072)
                // rebuilds it.
                boolean clickInvalid = clickViewModelInvalid | navigateUpBits == 131072;
                Object cachedClick = $composer.rememberedValue();
                if (clickInvalid || cachedClick == empty) {
                    cachedClick = new CollectionClickAction(viewModel, collection, onNavigateUp, 3);
                    $composer.updateRememberedValue(cachedClick);
                }
                ClickAction collectionClick = (ClickAction) cachedClick;
                boolean uiStateChanged = $composer.changed(uiState);
                Object cachedUiStateAction = $composer.rememberedValue();
                if (uiStateChanged || cachedUiStateAction == empty) {
                    cachedUiStateAction = new UiStateAction(uiState, 15);
                    $composer.updateRememberedValue(cachedUiStateAction);
                }
                ActionSlot uiStateAction = (ActionSlot) cachedUiStateAction;
                Map albumSettings = ((GalleryUiState) uiState.getValue()).albumSettings;
                boolean pinInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
                Object cachedPinToggle = $composer.rememberedValue();
                if (pinInvalid || cachedPinToggle == empty) {
                    UnaryFunctionRef reference = new UnaryFunctionRef(1, viewModel, GalleryViewModel.class, "toggleAlbumPinned", "toggleAlbumPinned(J)V", 0, 3);
                    $composer.updateRememberedValue(reference);
                    cachedPinToggle = reference;
                }
                ActionSlot onTogglePinned = (ActionSlot) cachedPinToggle;
                boolean albumsActionInvalid = $composer.changed(albumsState) | (viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel));
                Object cachedAlbumsAction = $composer.rememberedValue();
                if (albumsActionInvalid || cachedAlbumsAction == empty) {
                    cachedAlbumsAction = new AlbumsStateAction(2, viewModel, albumsState);
                    $composer.updateRememberedValue(cachedAlbumsAction);
                }
                ActionSlot albumsAction = (ActionSlot) cachedAlbumsAction;
                boolean secondActionInvalid = (viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel)) | $composer.changedInstance(collection);
                Object cachedSecondAction = $composer.rememberedValue();
                if (secondActionInvalid || cachedSecondAction == empty) {
                    cachedSecondAction = new CollectionAlbumAction(viewModel, collection, 1);
                    $composer.updateRememberedValue(cachedSecondAction);
                }
                ActionSlot secondCollectionAction = (ActionSlot) cachedSecondAction;
                boolean trashInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
                Object cachedTrash = $composer.rememberedValue();
                if (trashInvalid || cachedTrash == empty) {
                    UnaryFunctionRef reference = new UnaryFunctionRef(1, viewModel, GalleryViewModel.class, "moveAlbumToTrash", "moveAlbumToTrash(J)V", 0, 4);
                    $composer.updateRememberedValue(reference);
                    cachedTrash = reference;
                }
                ActionSlot onMoveToTrash = (ActionSlot) cachedTrash;
                boolean coverInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
                Object cachedCoverSetter = $composer.rememberedValue();
                if (coverInvalid || cachedCoverSetter == empty) {
                    BinaryFunctionRef reference = new BinaryFunctionRef(2, viewModel, GalleryViewModel.class, "setAlbumCover", "setAlbumCover(JLjava/lang/Long;)V", 0, 0);
                    $composer.updateRememberedValue(reference);
                    cachedCoverSetter = reference;
                }
                CollectionContent(collection, collectionAlbums, mediaValue, gridSize, insets, onNavigateUp, onOpenAlbum, onGridSizeChange, firstCollectionAction, collectionClick,
                        uiStateAction, albumSettings, onTogglePinned, albumsAction, secondCollectionAction, onMoveToTrash, (BiAction) cachedCoverSetter, $composer,
                        0xe000 & $dirty1 << 6 | 8 | navigateUpBits | $dirty1 & 0x380000);
                $composer.endGroup(false);
                scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restarter = new AlbumScreenRestarter(albumId, viewModel, insets, topBarState, sharedScope, onNavigateUp, onOpenAlbum, onMediaClick,
                            onMediaLongClick, onSelectionAction, onMenuAction, onSortAction, $changed, 0);
                    scopeUpdate.block = restarter;
                    // This returns early so the restarter for the album path below is not
                    // installed over this one.
                    return;
                }
                return;
            }
            // An empty group keeps the group structure of this branch matching the collection
            // branch.
            $composer.startReplaceGroup(-2143142786);
            $composer.endGroup(false);
            List albumsForMedia = (List) albumsState.getValue();
            List mediaValue = (List) mediaState.getValue();
            boolean includeSubAlbums = ((GalleryUiState) uiState.getValue()).includeSubAlbums;
            // The filtered media depends on every input read below, including the sub-album flag.
            // Any one of them changing recomputes the list.
            boolean mediaInvalid = albumIdBits == 4 | $composer.changed(collection) | $composer.changed(album) | $composer.changed(albumsForMedia)
                    | $composer.changed(mediaValue) | $composer.changedBoolean(includeSubAlbums);
            Object cachedMedia = $composer.rememberedValue();
            if (mediaInvalid || cachedMedia == empty) {
                Set albumIds;
                // Sub-albums are used only when the flag is on and the album was found. Otherwise
                // only media whose albumId equals albumId are kept, even when the flag is on.
                if (((GalleryUiState) uiState.getValue()).includeSubAlbums && album != null) {
                    ArrayList subAlbums = subAlbumsOf((List) albumsState.getValue(), album);
                    // The size of subAlbums is passed as the capacity hint; 10 applies only when
                    // no size can be taken.
                    ArrayList subAlbumIds = new ArrayList<>(CollectionUtils.sizeOrDefault(subAlbums, 10));
                    for (Album subAlbum : (ArrayList<Album>) subAlbums) {
                        subAlbumIds.add(Long.valueOf(subAlbum.id));
                    }
                    albumIds = ListUtils.toSet(subAlbumIds);
                } else {
                    albumIds = SetUtils.setOf(albumId);
                }
                Iterable allMedia = (List) mediaState.getValue();
                ArrayList matchingMedia = new ArrayList<>();
                for (Object element : allMedia) {
                    if (albumIds.contains(((MediaItem) element).albumId)) {
                        matchingMedia.add(element);
                    }
                }
                $composer.updateRememberedValue(matchingMedia);
                cachedMedia = matchingMedia;
            }
            List albumMedia = (List) cachedMedia;
            List albumsForChildren = (List) albumsState.getValue();
            boolean includeChildren = ((GalleryUiState) uiState.getValue()).includeSubAlbums;
            boolean albumChanged = $composer.changed(album);
            boolean childrenInvalid = $composer.changed(albumsForChildren) | albumChanged | $composer.changedBoolean(includeChildren);
            Object cachedChildren = $composer.rememberedValue();
            if (childrenInvalid || cachedChildren == empty) {
                // When sub-albums are off or the album is missing, a shared empty list is
                // remembered instead of a new one.
                cachedChildren = ((GalleryUiState) uiState.getValue()).includeSubAlbums && album != null ? subAlbumsOf((List) albumsState.getValue(), album) : EmptyLists.instance;
                $composer.updateRememberedValue(cachedChildren);
            }
            List childAlbums = (List) cachedChildren;
            List mediaForEntries = (List) mediaState.getValue();
            Map albumSettings = ((GalleryUiState) uiState.getValue()).albumSettings;
            boolean childAlbumsChanged = $composer.changed(childAlbums);
            boolean entriesInvalid = $composer.changed(mediaForEntries) | childAlbumsChanged | $composer.changed(albumSettings);
            Object cachedEntries = $composer.rememberedValue();
            if (entriesInvalid || cachedEntries == empty) {
                cachedEntries = buildSubAlbumEntries(childAlbums, (List) mediaState.getValue(), ((GalleryUiState) uiState.getValue()).albumSettings);
                $composer.updateRememberedValue(cachedEntries);
            }
            List subAlbumEntries = (List) cachedEntries;
            // The child-albums row is shown only when it is not hidden and there is more than one
            // child. With exactly one child this is null.
            ChildAlbumsInfo childAlbumsInfo = !((GalleryUiState) uiState.getValue()).subAlbumsHidden && childAlbums.size() > 1 ? new ChildAlbumsInfo(childAlbums.size(), subAlbumEntries) : null;
            if (album != null) {
                title = album.name;
            }
            // The string resource is the fallback title when the album is missing or has no name.
            // Each branch opens its own group so slot positions stay aligned.
            if (title == null) {
                title = StringFormatter.groupedString($composer, -1865123933, 2131820590, $composer, false);
            } else {
                $composer.startReplaceGroup(-1865124863);
                $composer.endGroup(false);
            }
            // The item count is formatted from the filtered media list, so it follows the
            // sub-album setting.
            String itemCountText = ObjectsEquality.stringResource(2131820808, new Object[]{albumMedia.size()}, $composer);
            // Unlike the collection view, the grid size here is passed on as stored, without
            // clamping.
            int gridSize = ((GalleryUiState) uiState.getValue()).gridSize;
            boolean groupByDate = ((GalleryUiState) uiState.getValue()).groupByDate;
            int viewModelBits = $dirty1 & 0x70;
            boolean gridSizeInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
            Object cachedGridSizeSetter = $composer.rememberedValue();
            if (gridSizeInvalid || cachedGridSizeSetter == empty) {
                UnaryFunctionRef reference = new UnaryFunctionRef(1, viewModel, GalleryViewModel.class, "setGalleryGridSize", "setGalleryGridSize(I)V", 0, 0);
                $composer.updateRememberedValue(reference);
                cachedGridSizeSetter = reference;
            }
            boolean groupByDateInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
            Object cachedGroupByDateSetter = $composer.rememberedValue();
            if (groupByDateInvalid || cachedGroupByDateSetter == empty) {
                cachedGroupByDateSetter = new UnaryFunctionRef(1, viewModel, GalleryViewModel.class, "setCollectionGroupByDate", "setCollectionGroupByDate(Z)V", 0, 1);
                $composer.updateRememberedValue(cachedGroupByDateSetter);
            }
            ActionSlot onGridSizeChange = (ActionSlot) cachedGridSizeSetter;
            ActionSlot onGroupByDateChange = (ActionSlot) cachedGroupByDateSetter;
            boolean viewModelActionInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
            Object cachedViewModelAction = $composer.rememberedValue();
            if (viewModelActionInvalid || cachedViewModelAction == empty) {
                cachedViewModelAction = new ViewModelAction(viewModel, 1);
                $composer.updateRememberedValue(cachedViewModelAction);
            }
            ClickAction viewModelAction = (ClickAction) cachedViewModelAction;
            // The menu and sort slots move from bits 1–3 and 4–6 to 16–18 (0x70000) and 19–21
            // (0x380000).
            int shiftedDirty2 = $dirty2 << 15;
            AlbumContent(title, albumMedia, childAlbumsInfo, gridSize, groupByDate, insets, topBarState, sharedScope, onNavigateUp, onGridSizeChange, onGroupByDateChange,
                    viewModelAction, onMediaClick, onMediaLongClick, onSelectionAction, onMenuAction, onSortAction, itemCountText, $composer, $dirty1 << 9 & 0xfff0000,
                    $dirty1 >> 15 & 0xff80 | shiftedDirty2 & 0x70000 | shiftedDirty2 & 0x380000, 0);
        }
        scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restarter = new AlbumScreenRestarter(albumId, viewModel, insets, topBarState, sharedScope, onNavigateUp, onOpenAlbum, onMediaClick,
                onMediaLongClick, onSelectionAction, onMenuAction, onSortAction, $changed, 1);
        scopeUpdate.block = restarter;
    }

    /**
     * This lays out StatCards in rows of two inside a column, with 14-unit gaps and 22-unit
     * horizontal padding.
     */
    public static final void StatCardGrid(final List stats, final ActionSlot onNavigateToCollection, Composer $composer, final int $changed) {
        ComposeLambdas spacingAlignment = ComposeLambdas.spacingAlignment;
        $composer.startRestartGroup(1757943714);
        int $dirty = ($composer.changedInstance(stats) ? 4 : 2) | $changed | ($composer.changedInstance(onNavigateToCollection) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            BaseModifier modifierCompanion = BaseModifier.instance;
            Modifier padded = androidx.compose.foundation.layout.a.k(modifierCompanion, 22.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(14.0F, true, spacingAlignment), Alignments.startHorizontally, $composer, 6);
            int columnKeyHash = $composer.compoundKeyHash;
            LocalMap columnLocals = $composer.currentLocalMap();
            Modifier columnModifier = ModifierUtils.materialize($composer, padded);
            NodeFactory columnConstructor = UiNodeSetters.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(columnConstructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            Updater.set($composer, UiNodeSetters.setLocalMap, columnLocals);
            ComposeLambdas setKeyHash = UiNodeSetters.setKeyHash;
            if ($composer.inserting || !ObjectsEquality.areEqual($composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.applyKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            Updater.set($composer, UiNodeSetters.setModifier, columnModifier);
            $composer.startReplaceGroup(-1629394471);
            // Two cards per row.
            Iterator rows = ListUtils.chunked(stats, 2).iterator();
            while (rows.hasNext()) {
                Iterable rowItems = (List) rows.next();
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(14.0F, true, spacingAlignment), Alignments.top, $composer, 6);
                int rowKeyHash = $composer.compoundKeyHash;
                LocalMap rowLocals = $composer.currentLocalMap();
                Modifier rowModifier = ModifierUtils.materialize($composer, modifierCompanion);
                NodeFactory rowConstructor = UiNodeSetters.constructor;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(rowConstructor);
                } else {
                    $composer.useNode();
                }
                Updater.set($composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
                Updater.set($composer, UiNodeSetters.setLocalMap, rowLocals);
                ComposeLambdas rowSetKeyHash = UiNodeSetters.setKeyHash;
                if ($composer.inserting || !ObjectsEquality.areEqual($composer.rememberedValue(), rowKeyHash)) {
                    StringFormatter.applyKeyHash(rowKeyHash, $composer, rowKeyHash, rowSetKeyHash);
                }
                Updater.set($composer, UiNodeSetters.setModifier, rowModifier);
                $composer.startReplaceGroup(1421652782);
                for (StatItem stat : (Iterable<StatItem>) rowItems) {
                    // Every card in a row gets the same weight.
                    Modifier modifier = WeightModifiers.equalWeight(modifierCompanion);
                    // Each card's handler captures both the callback and its stat, so a change in
                    // either rebuilds it.
                    boolean invalid = ($dirty & 0x380) == 256 | $composer.changed(stat);
                    Object clickHandler = $composer.rememberedValue();
                    if (invalid || clickHandler == Remembered.empty) {
                        clickHandler = new ItemClickAction(1, onNavigateToCollection, stat);
                        $composer.updateRememberedValue(clickHandler);
                    }
                    StatCard(stat, modifier, (ClickAction) clickHandler, $composer, 0);
                }
                // The inner group, then the row node, are closed before the next row starts.
                $composer.endGroup(false);
                $composer.endGroup(true);
            }
            // The loop group is closed before the column node, matching the order they were
            // opened.
            $composer.endGroup(false);
            $composer.endGroup(true);
        }
        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter re-runs the grid with the same stats, callback and $changed.
            scopeUpdate.block = new StatGridRestarter($changed, onNavigateToCollection, stats);
        }
    }

}
