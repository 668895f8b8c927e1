package unnamed;

import androidx.compose.foundation.layout.FillElement;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composable building blocks for the album, collection and gallery screens. Each function opens a
 * restart group, then either skips or emits its UI. It then registers a restart block so the
 * runtime can rerun it alone with the same arguments.
 */
public abstract class AlbumPickerComposables {

    public static final void CreateDialog(DialogSource source, List items, ValueCallback onDismiss, UnitCallback onConfirm,
            UnitCallback onCreated, Composer composer, int changed) {
        composer.startRestartGroup(-1320704232);
        // Each parameter has a 3-bit slot above bit 0, with 2 meaning "same" and 4 meaning
        // "different". The mask keeps bit 0 and the low bit of each slot, so the group is skipped
        // only when every slot reads "same" and bit 0 is clear.
        if (((changed | (composer.changedInstance(source) ? 4 : 2) | (composer.changedInstance(items) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 2048 : 1024) | (composer.changedInstance(onCreated) ? 16384 : 8192))
                & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered values are positional, so the rememberedValue calls here must run in the
            // same order on every composition. Inserting a new remember between them would hand
            // later reads another value's slot.
            Object nameValue = composer.rememberedValue();
            EmptyMarker empty = ComposeSlots.empty;
            if (nameValue == empty) {
                // The name starts empty and survives recomposition, but not the dialog leaving
                // composition.
                nameValue = StateFactory.mutableStateOf("", EqualityPolicies.structural);
                composer.updateRememberedValue(nameValue);
            }
            MutableValue name = (MutableValue) nameValue;
            // canConfirm is recomputed only when the name text compares changed. For example, "  "
            // trims to blank and gives false, while " a " gives true.
            boolean nameChanged = composer.changed((String) name.getValue());
            Object canConfirmValue = composer.rememberedValue();
            if (nameChanged || canConfirmValue == empty) {
                // Confirm is enabled only for a non-blank name.
                canConfirmValue = !Texts.isBlank(Texts.trim((String) name.getValue()).toString());
                composer.updateRememberedValue(canConfirmValue);
            }
            boolean canConfirm = (Boolean) canConfirmValue;
            Dialogs.dialog(onDismiss, new DialogOptions(3), ComposableLambdas.rememberLambda(-1866373649,
                    new CreateDialogBody(source, items, onConfirm, name, onDismiss, onCreated, canConfirm, 0), composer),
                    composer, 438, 0);
        }
        // The scope is null when nothing read inside this group can trigger a restart. The restart
        // block reuses the original `changed`, not the computed bits.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CreateDialogRestart(source, items, onDismiss, onConfirm, onCreated, changed);
        }
    }

    public static final void AlbumCard(Album album, boolean selected, Modifier2 modifier, ValueCallback onClick,
            ValueCallback onLongClick, Composer composer, int changed) {
        composer.startRestartGroup(1921837677);
        Modifier2 usedModifier;
        if (((changed | (composer.changedInstance(album) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | 0x180
                | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onLongClick) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            EmptyModifier root = EmptyModifier.instance;
            Modifier2 cardModifier = androidx.compose.foundation.a.g(androidx.compose.foundation.layout.c.o(root, 132.0F),
                    onLongClick, onClick);
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier2 columnModifier = Modifiers.materialize(composer, cardModifier);
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            // The first composition creates the node. Later ones reuse the node already in the
            // slot table, so the setters below then act on the existing node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            Updaters.set(composer, setLocalMap, columnLocals);
            NodeSetter setCompoundKeyHash = UiNodeSetters.setCompoundKeyHash;
            // The compound key hash is written when the node is new or when the remembered hash
            // differs from the current one.
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), columnKey)) {
                CompoundKeys.apply(columnKey, composer, columnKey, setCompoundKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updaters.set(composer, setModifier, columnModifier);
            BoxAlignment topStart = Alignments.topStart;
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int boxKey = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier2 boxModifier = Modifiers.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, boxPolicy);
            Updaters.set(composer, setLocalMap, boxLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), boxKey)) {
                CompoundKeys.apply(boxKey, composer, boxKey, setCompoundKeyHash);
            }
            Updaters.set(composer, setModifier, boxModifier);
            Images.asyncImage(ImageRequests.rememberRequest(album.coverSource, album.coverKey, composer), album.name,
                    Clips.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.d(root, 1.0F), 1.0F),
                    RoundedShapes.of(14.0F)), ContentScales.crop, null, composer, 1572864, 4024);
            // The two branches use different replace-group keys, so toggling selection swaps the
            // check icon's group instead of reusing its slots. Both branches close at the
            // endGroup(false) below.
            if (selected) {
                composer.startReplaceGroup(-461543660);
                IconImage checkIcon = AppIcons.checkMark();
                long tint = BasicColors.iconTint;
                IconViews.icon(checkIcon, null,
                        androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(root,
                        topStart), 7.0F), 20.0F), tint, composer, 3120, 0);
            } else {
                composer.startReplaceGroup(-573864007);
            }
            composer.endGroup(false);
            // Closes the box node opened for the cover. The endGroup(true) further down closes the
            // column.
            composer.endGroup(true);
            String title = album.name;
            LocalKey colorsKey = ColorLocals.localColors;
            long titleColor = ((Palette) composer.consume(colorsKey)).textPrimary;
            LocalKey typographyKey = TypographyLocals.localTypography;
            TextStyleSpec titleStyle = TextStyleSpec.copy(((TypeScale) composer.consume(typographyKey)).titleStyle, 0L, 0L,
                    FontWeights.medium, null, 0L, null, 0L, null, 16777211);
            TextViews.text(title, androidx.compose.foundation.layout.a.m(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), titleColor, 0L,
                    null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 48, 3120, 55288);
            // The count is shown as its plain decimal value.
            TextViews.text(String.valueOf(album.count), null, ((Palette) composer.consume(colorsKey)).textSecondary, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyKey)).bodyStyle, composer,
                    0, 0, 65530);
            composer.endGroup(true);
            usedModifier = root;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AlbumCardRestart(album, selected, usedModifier, onClick, onLongClick, changed);
        }
    }

    public static final void CollectionsScreen(String searchQuery, List collections, List mediaItems, int columnCount,
            LayoutMetrics bottomChrome, ValueCallback onSearchAction, UnitCallback onColumnCountChange,
            UnitCallback onCollectionClick, Composer composer, int changed) {
        NodeSetter defaultAlignment = NodeSetter.defaultAlignment;
        composer.startRestartGroup(-1114509773);
        int queryDirty = changed | (composer.changed(searchQuery) ? 4 : 2);
        boolean collectionsChanged = composer.changedInstance(collections);
        int minCapacity = 16;
        int dirty = queryDirty | (collectionsChanged ? 32 : 16) | (composer.changedInstance(mediaItems) ? 256 : 128)
                | (composer.changedInt(columnCount) ? 2048 : 1024) | (composer.changed(bottomChrome) ? 16384 : 8192)
                | (composer.changedInstance(onSearchAction) ? 131072 : 65536)
                | (composer.changedInstance(onColumnCountChange) ? 1048576 : 524288)
                | (composer.changedInstance(onCollectionClick) ? 8388608 : 4194304);
        // The same skip rule as above, stretched to eight slots.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GridState gridState = GridStates.remember(composer);
            // 96 is converted to pixels through the current density, so the threshold follows the
            // screen's density.
            float thresholdPx = ((ScreenDensity) composer.consume(CompositionLocals.localDensity)).dpToPx(96.0F);
            Object progressValue = composer.rememberedValue();
            EmptyMarker empty = ComposeSlots.empty;
            if (progressValue == empty) {
                progressValue = StateFactory.derivedStateOf(new ScrollProgress(gridState, thresholdPx, 2));
                composer.updateRememberedValue(progressValue);
            }
            AnimatedValue scrollProgress = (AnimatedValue) progressValue;
            // The id map is rebuilt only when mediaItems compares changed. Otherwise the same map
            // instance is kept, which also lets the grid content below stay remembered.
            boolean mediaChanged = composer.changed(mediaItems);
            Object mediaByIdValue = composer.rememberedValue();
            if (mediaChanged || mediaByIdValue == empty) {
                // Index media items by id so collections can show their cover.
                int capacity = MapSizes.capacityFor(CollectionSizes.sizeOrDefault(mediaItems, 10));
                // The map starts with at least 16 slots, even when the computed capacity is
                // smaller.
                int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                mediaByIdValue = map;
                Iterator iterator = mediaItems.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // For duplicate ids the later item replaces the earlier value, and the key
                    // keeps its first insertion position.
                    map.put(((MediaItem) item).id, item);
                }
                composer.updateRememberedValue(mediaByIdValue);
            }
            Map mediaById = (Map) mediaByIdValue;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            Modifier2 screenModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(fillMaxSize,
                    ((Palette) composer.consume(ColorLocals.localColors)).background, RectShape.instance), 0.0F,
                    bottomChrome.top(), 0.0F, 0.0F, 13);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int boxKey = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier2 boxModifier = Modifiers.materialize(composer, screenModifier);
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            Updaters.set(composer, UiNodeSetters.setLocalMap, boxLocals);
            NodeSetter setCompoundKeyHash = UiNodeSetters.setCompoundKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), boxKey)) {
                CompoundKeys.apply(boxKey, composer, boxKey, setCompoundKeyHash);
            }
            Updaters.set(composer, UiNodeSetters.setModifier, boxModifier);
            // columnCount is clamped to 2..5, so 1 gives 2 and 7 gives 5. The grid and the zoom
            // gesture both get the same clamped value.
            FixedColumns columns = new FixedColumns(Ranges.coerceIn(columnCount, 2, 5));
            int clampedColumns = Ranges.coerceIn(columnCount, 2, 5);
            boolean gridStateChanged = composer.changed(gridState);
            Object gridActionValue = composer.rememberedValue();
            if (gridStateChanged || gridActionValue == empty) {
                gridActionValue = new GridStateAction(gridState, 5);
                composer.updateRememberedValue(gridActionValue);
            }
            Modifier2 gridModifier = GridGestures.columnZoom(fillMaxSize, clampedColumns, (ValueCallback) gridActionValue,
                    onColumnCountChange);
            // The bottom padding is the chrome's bottom inset plus 32. For example, an inset of 48
            // gives 80.
            float bottomPadding = bottomChrome.bottom() + 32.0F;
            Insets contentPadding = new Insets(18.0F, 116.0F, 18.0F, bottomPadding);
            Spacing horizontalSpacing = new Spacing(14.0F, true, defaultAlignment);
            Spacing verticalSpacing = new Spacing(18.0F, true, defaultAlignment);
            // Again `|` keeps all three checks running. The masked bits equal 8388608 only when
            // the onCollectionClick slot reports "different".
            boolean contentChanged = composer.changedInstance(collections) | composer.changedInstance(mediaById)
                    | (dirty & 0x1c00000) == 8388608;
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == empty) {
                contentValue = new GridContent(collections, mediaById, onCollectionClick, 4);
                composer.updateRememberedValue(contentValue);
            }
            VerticalGrids.grid(columns, gridModifier, gridState, contentPadding, verticalSpacing, horizontalSpacing, null,
                    false, (UnitCallback) contentValue, composer, 1769472, 400);
            boolean isEmpty = collections.isEmpty();
            BoxAlignment center = Alignments.center;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            EmptyModifier root = EmptyModifier.instance;
            // The empty state shows only while there are no collections, fading and scaling in
            // from 0.96 and out back to 0.96.
            androidx.compose.animation.a.c(isEmpty, boxScope.a(root, center),
                    Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.96F, 5)),
                    Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(null, 0.96F, 5)), null,
                    ComposableSingletons.emptyState, composer, 200064, 16);
            // The label is formatted with the number of collections as its only argument.
            String countLabel = ComposeUtils.stringResource(2131820686, new Object[]{collections.size()}, composer);
            GalleryUiComponents.searchBar(searchQuery, ((Number) scrollProgress.getValue()).floatValue(),
                    boxScope.a(root, Alignments.bottomCenter),
                    ComposableLambdas.rememberLambda(-479308128, new SearchBarIcon(2, onSearchAction), composer),
                    countLabel, false, null, composer, dirty & 0xe | 0xc00, 96);
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CollectionsScreenRestart(searchQuery, collections, mediaItems, columnCount,
                    bottomChrome, onSearchAction, onColumnCountChange, onCollectionClick, changed);
        }
    }

    public static final void GalleryScreen(String searchQuery, GalleryViewModel viewModel, LayoutMetrics bottomChrome,
            GridScroll gridState, TopBarBehavior scrollBehavior, ValueCallback onQueryChange, UnitCallback onClearSearch,
            UnitCallback onRequestPermission, UnitCallback onToggleSelectionMode, UnitCallback onClearSelection,
            UnitCallback onDeleteSelection, Composer composer, int changed) {
        composer.startRestartGroup(1238391806);
        int dirty;
        // A nonzero slot in `changed` comes from the caller and is used as is. The parameter is
        // compared only when its slot is zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(searchQuery) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 selects identity comparison over equality for the view model.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(bottomChrome) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(gridState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(scrollBehavior) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClearSearch) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onRequestPermission) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggleSelectionMode) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0
                ? dirty | (composer.changedInstance(onClearSelection) ? 536870912 : 268435456) : dirty;
        // onDeleteSelection has its own word because the first int already holds ten 3-bit slots
        // above bit 0 (10 × 3 + 1 = 31 bits).
        int dirty1;
        if (composer.changedInstance(onDeleteSelection)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // Skip only when all ten slots in the first word and the one in the second word report
        // "same", and bit 0 is clear.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AnimatedValue mediaState = StateFactory.collectAsState(viewModel.mediaFlow, composer);
            AnimatedValue albumsState = StateFactory.collectAsState(viewModel.albumsFlow, composer);
            AnimatedValue uiState = StateFactory.collectAsState(viewModel.uiStateFlow, composer);
            List media = (List) mediaState.getValue();
            List albums = (List) albumsState.getValue();
            int queryBits = dirtyAll & 0xe;
            int changedFlag = 1;
            // The three checks are joined with a non-short-circuit `|` so that every `changed`
            // call runs on each pass. Each call reads its own remembered slot, so skipping one
            // would shift the slots read after it. The filter is rerun when the query slot reports
            // "different" (4), or when media or albums compare changed.
            boolean filterChanged = queryBits == 4 | composer.changed(media) | composer.changed(albums);
            Object filteredValue = composer.rememberedValue();
            EmptyMarker empty = ComposeSlots.empty;
            if (filterChanged || filteredValue == empty) {
                filteredValue = viewModel.filterMedia(searchQuery, new MediaFilter(viewModel, 5));
                composer.updateRememberedValue(filteredValue);
            }
            List filtered = (List) filteredValue;
            int gridSize = ((GalleryUiState) uiState.getValue()).gridSize;
            boolean groupByDate = ((GalleryUiState) uiState.getValue()).groupByDate;
            int viewModelBits = dirtyAll & 0x70;
            // The grid-size callback is a bound reference to setGalleryGridSize. It is rebuilt
            // only when the view model slot reports "different", or when bit 0x40 is set and the
            // instance changed.
            int gridSizeChanged = viewModelBits != 32 && ((dirtyAll & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object gridSizeValue = composer.rememberedValue();
            if (gridSizeChanged != 0 || gridSizeValue == empty) {
                gridSizeValue = new BoundFunction(1, viewModel, GalleryViewModel.class, "setGalleryGridSize",
                        "setGalleryGridSize(I)V", 0, 16);
                composer.updateRememberedValue(gridSizeValue);
            }
            UnitCallback onGridSizeChange = (UnitCallback) (FunctionHandle) gridSizeValue;
            // Same rule for the group-by-date callback, bound to setCollectionGroupByDate.
            int groupChanged = viewModelBits != 32 && ((dirtyAll & 0x40) == 0 || !composer.changedInstance(viewModel))
                    ? 0 : changedFlag;
            Object groupValue = composer.rememberedValue();
            if (groupChanged != 0 || groupValue == empty) {
                BoundFunction setGroupByDate = new BoundFunction(1, viewModel, GalleryViewModel.class,
                        "setCollectionGroupByDate", "setCollectionGroupByDate(Z)V", 0, 17);
                composer.updateRememberedValue(setGroupByDate);
                groupValue = setGroupByDate;
            }
            UnitCallback onGroupByDateChange = (UnitCallback) (FunctionHandle) groupValue;
            // Shifting by 9 moves each slot three positions up to match GalleryContent's parameter
            // order. For example, bottomChrome's bits 0x380 become 0x70000 (its sixth slot),
            // gridState's become 0x380000 and onQueryChange's become 0xe000000.
            int shifted = dirtyAll << 9;
            GalleryContent(searchQuery, filtered, null, gridSize, groupByDate, bottomChrome, gridState, scrollBehavior,
                    onQueryChange, onGridSizeChange, onGroupByDateChange, null, onClearSearch, onRequestPermission,
                    onToggleSelectionMode, onClearSelection, onDeleteSelection, null, composer,
                    queryBits | 0x70000 & shifted | shifted & 0x380000 | 0x1c00000 & shifted | shifted & 0xe000000,
                    dirtyAll >> 12 & 0x7ff80 | dirty1 << 18 & 0x380000, 133124);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GalleryScreenRestart(searchQuery, viewModel, bottomChrome, gridState, scrollBehavior,
                    onQueryChange, onClearSearch, onRequestPermission, onToggleSelectionMode, onClearSelection,
                    onDeleteSelection, changed, 2);
        }
    }

    public static final void CollectionCard(MediaCollection collection, MediaItem cover, Modifier2 modifier,
            ValueCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(-124702370);
        int dirty = changed | (composer.changedInstance(collection) ? 4 : 2) | (composer.changedInstance(cover) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The click wrapper is rebuilt only when the onClick slot reports "different" (2048).
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == ComposeSlots.empty) {
                clickValue = new ClickWrapper(1, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Modifier2 cardModifier = androidx.compose.foundation.a.f(modifier, false, null, (ValueCallback) clickValue, 7);
            ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier2 columnModifier = Modifiers.materialize(composer, cardModifier);
            UiNode.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            Updaters.set(composer, setLocalMap, columnLocals);
            NodeSetter setCompoundKeyHash = UiNodeSetters.setCompoundKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), columnKey)) {
                CompoundKeys.apply(columnKey, composer, columnKey, setCompoundKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            Updaters.set(composer, setModifier, columnModifier);
            EmptyModifier root = EmptyModifier.instance;
            Modifier2 coverShape = Clips.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.d(root, 1.0F),
                    1.0F), RoundedShapes.of(14.0F));
            LocalKey colorsKey = ColorLocals.localColors;
            Modifier2 coverModifier = androidx.compose.foundation.a.b(coverShape,
                    ((Palette) composer.consume(colorsKey)).cardBackground, RectShape.instance);
            BoxPolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int boxKey = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            Modifier2 boxModifier = Modifiers.materialize(composer, coverModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, boxPolicy);
            Updaters.set(composer, setLocalMap, boxLocals);
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), boxKey)) {
                CompoundKeys.apply(boxKey, composer, boxKey, setCompoundKeyHash);
            }
            Updaters.set(composer, setModifier, boxModifier);
            // The image is drawn only when there is a cover. Without one, the box shows only the
            // card background.
            if (cover != null) {
                composer.startReplaceGroup(1633557780);
                Images.asyncImage(ImageRequests.rememberRequest(cover.source, cover.cacheKey, composer), collection.name,
                        androidx.compose.foundation.layout.c.c, ContentScales.crop, null, composer, 1573248, 4024);
            } else {
                composer.startReplaceGroup(1511924072);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            String title = collection.name;
            long titleColor = ((Palette) composer.consume(colorsKey)).textPrimary;
            LocalKey typographyKey = TypographyLocals.localTypography;
            TextStyleSpec titleStyle = TextStyleSpec.copy(((TypeScale) composer.consume(typographyKey)).titleStyle, 0L, 0L,
                    FontWeights.medium, null, 0L, null, 0L, null, 16777211);
            TextViews.text(title, androidx.compose.foundation.layout.a.m(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), titleColor, 0L,
                    null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 48, 3120, 55288);
            TextViews.text(String.valueOf(collection.count), null, ((Palette) composer.consume(colorsKey)).textSecondary,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyKey)).bodyStyle,
                    composer, 0, 0, 65530);
            composer.endGroup(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CollectionCardRestart(collection, cover, modifier, onClick, changed, 0);
        }
    }

    public static final void RenameDialog(String currentName, UnitCallback onRename, ValueCallback onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(1542953668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(currentName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRename) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean disabled = false;
            // The name state is reset to currentName whenever currentName's slot reports
            // "different", discarding any edits in progress.
            int nameChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object nameValue = composer.rememberedValue();
            EmptyMarker empty = ComposeSlots.empty;
            if (nameChanged != 0 || nameValue == empty) {
                nameValue = StateFactory.mutableStateOf(currentName, EqualityPolicies.structural);
                composer.updateRememberedValue(nameValue);
            }
            MutableValue name = (MutableValue) nameValue;
            // For example, with currentName "Trip", typing " Trip " trims to the same text and
            // gives false, and an empty field also gives false.
            boolean textChanged = composer.changed((String) name.getValue());
            Object canSaveValue = composer.rememberedValue();
            if (textChanged || canSaveValue == empty) {
                // Save is enabled only for a non-blank name that differs from the current one.
                canSaveValue = Texts.trim((String) name.getValue()).toString().length() > 0
                        && !ComposeUtils.areEqual(Texts.trim((String) name.getValue()).toString(),
                        Texts.trim(currentName).toString()) ? true : disabled;
                composer.updateRememberedValue(canSaveValue);
            }
            boolean canSave = (Boolean) canSaveValue;
            Dialogs.dialog(onDismiss, new DialogOptions(3), ComposableLambdas.rememberLambda(489321883,
                    new RenameDialogBody(name, onDismiss, onRename, canSave, 0), composer), composer,
                    dirty >> 6 & 0xe | 0x1b0, 0);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenameDialogRestart(currentName, onRename, onDismiss, changed, 0);
        }
    }
}
