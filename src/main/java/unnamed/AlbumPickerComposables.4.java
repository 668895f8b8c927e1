package unnamed;

import androidx.compose.foundation.layout.FillElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AlbumPickerComposables {

    /**
     * This function shows a section's albums in a grid under a top bar. It also hosts the rename
     * and reset dialogs, the per-album sheet, the media panel and the cover picker, each driven by
     * its own remembered state.
     */
    public static final void ItemsSection(final MediaGroup section, final ArrayList albums, final List mediaItems, final int colLong,
            final LayoutMetrics insets, final ClickAction onNavigationClick, final ActionSlot onEntryClick,
            final ActionSlot onColumnsChange, final ActionSlot onRename, final ClickAction onReset, final ActionSlot isExcluded,
            final Map mediaByAlbum, final ActionSlot onToggleExcluded, final ActionSlot onOpenAlbum, final ActionSlot onEditAlbum,
            final ActionSlot onDeleteAlbum, final BiAction onCoverChange, Composer composer, final int changed) {
        SnapshotPolicy policy = SnapshotPolicy.STRUCTURAL;
        composer.startRestartGroup(1143283189);
        int dirty;
        // Each parameter owns a three-bit slot in the flags, starting at bit 1. Here 4 means
        // "different" and 2 means "same". A slot is only compared when the caller left it zero,
        // and bit 8 makes the section compare by instance instead of by equality.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(section) : composer.changedInstance(section)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(albums) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(mediaItems) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colLong) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(insets) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onNavigationClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onEntryClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onColumnsChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onRename) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onReset) ? 536870912 : 268435456;
        }

        // The last seven parameters have no caller flags, so they are always compared. They start
        // again at bit 1 of a second word.
        int dirty1 = (composer.changedInstance(isExcluded) ? 4 : 2);
        dirty1 |= composer.changedInstance(mediaByAlbum) ? 32 : 16;
        dirty1 |= composer.changedInstance(onToggleExcluded) ? 256 : 128;
        dirty1 |= composer.changedInstance(onOpenAlbum) ? 2048 : 1024;
        dirty1 |= composer.changedInstance(onEditAlbum) ? 16384 : 8192;
        dirty1 |= composer.changedInstance(onDeleteAlbum) ? 131072 : 65536;
        dirty1 |= composer.changedInstance(onCoverChange) ? 1048576 : 524288;

        // Skip only when every one of the seventeen arguments reported "same" and bit 0 (forced
        // recomposition) is clear; the masks pick the "same" bit of each three-bit slot plus bit
        // 0. Adding a parameter means widening both masks and their expected values.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorSet gridState = ColorSchemeSource.remember(composer);
            // Remembered values are read back by position, so the order of these remember blocks
            // must stay fixed. Making one of them conditional without its own replace group would
            // hand later slots the wrong objects.
            Object menuExpandedValue = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (menuExpandedValue == empty) {
                menuExpandedValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(menuExpandedValue);
            }
            MutableStateHolder2 menuExpanded = (MutableStateHolder2) menuExpandedValue;
            Object renameVisibleValue = composer.rememberedValue();
            if (renameVisibleValue == empty) {
                renameVisibleValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(renameVisibleValue);
            }
            MutableStateHolder2 renameDialogVisible = (MutableStateHolder2) renameVisibleValue;
            long sectionId = section.id;
            String sectionName = section.name;
            // The editable title restarts from the section name whenever the section id or name
            // changes, which drops any text being typed.
            boolean sectionChanged = composer.changed(sectionId) | composer.changed(sectionName);
            Object titleValue = composer.rememberedValue();
            if (sectionChanged || titleValue == empty) {
                titleValue = StateFactory.mutableStateOf(sectionName, policy);
                composer.updateRememberedValue(titleValue);
            }
            MutableStateHolder2 titleState = (MutableStateHolder2) titleValue;
            Object resetVisibleValue = composer.rememberedValue();
            if (resetVisibleValue == empty) {
                resetVisibleValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(resetVisibleValue);
            }
            MutableStateHolder2 resetDialogVisible = (MutableStateHolder2) resetVisibleValue;
            Object sheetEntryValue = composer.rememberedValue();
            if (sheetEntryValue == empty) {
                sheetEntryValue = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(sheetEntryValue);
            }
            MutableStateHolder2 sheetEntry = (MutableStateHolder2) sheetEntryValue;
            Object panelEntryValue = composer.rememberedValue();
            if (panelEntryValue == empty) {
                panelEntryValue = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(panelEntryValue);
            }
            MutableStateHolder2 mediaPanelEntry = (MutableStateHolder2) panelEntryValue;
            Object pickerEntryValue = composer.rememberedValue();
            if (pickerEntryValue == empty) {
                pickerEntryValue = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(pickerEntryValue);
            }
            MutableStateHolder2 coverPickerEntry = (MutableStateHolder2) pickerEntryValue;
            // A 96 dp threshold converted to pixels with the current density. For example, at
            // density 2.5 it becomes 240 px.
            float itemSizePx = ((DensityScope) composer.consume(ThemeKeys.localDensity)).toPx(96.0F);
            Object headerValue = composer.rememberedValue();
            // The derived header progress is created only once. It keeps the grid state and the
            // pixel threshold from the first composition, even if the density changes later.
            if (headerValue == empty) {
                headerValue = StateFactory.derivedStateOf(new DerivedStateLambda(gridState, itemSizePx, 0));
                composer.updateRememberedValue(headerValue);
            }
            AnimatedValue headerProgress = (AnimatedValue) headerValue;
            // Entries are rebuilt only when albums, media items or the album-to-media map compare
            // unequal. The excluded flag is read during this rebuild, so a change to it alone
            // leaves the cached entries as they are.
            boolean inputsChanged = composer.changed(albums) | composer.changed(mediaItems) | composer.changed(mediaByAlbum);
            Object entriesValue = composer.rememberedValue();
            if (inputsChanged || entriesValue == empty) {
                ArrayList newEntries = new ArrayList<>(CollectionUtils.sizeOrDefault(albums, 10));
                entriesValue = newEntries;
                for (AlbumInfo album : (ArrayList<AlbumInfo>) albums) {
                    long albumId = album.id;
                    String name = album.name;
                    int count = album.count;
                    MediaItem2 cover = findItemInList(album, mediaItems, mediaByAlbum);
                    // When no explicit cover is found, the first item in mediaItems order whose
                    // albumId matches is used. If the album has no items at all, the cover stays
                    // null.
                    if (cover == null) {
                        // fall back to the first media item that belongs to this album
                        Iterator iterator = mediaItems.iterator();
                        Object match = null;
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((MediaItem2) candidate).albumId == albumId) {
                                match = candidate;
                                break;
                            }
                        }
                        cover = (MediaItem2) match;
                    }
                    boolean excluded = (Boolean) isExcluded.invoke(albumId);
                    newEntries.add(new AlbumEntry(albumId, name, count, cover, album, null, null, null, null, 0, excluded, 992));
                }
                composer.updateRememberedValue(entriesValue);
            }
            List entries = (List) entriesValue;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            Modifier2 rootModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(fillMaxSize,
                    ((RippleTheme) composer.consume(ColorKeys.localColors)).background, Shapes.rectangle), 0.0F, insets.top(),
                    0.0F, 0.0F, 13);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, rootModifier);
            ComposeNodes.Companion.getClass();
            NodeFactory factory = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.setMeasurePolicy, boxPolicy);
            Updater.set(composer, ComposeUiNode.setCompositionLocals, localMap);
            Setter setKeyHash = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.setModifier, materialized);
            SpanCount cells = new SpanCount(colLong);
            boolean stateChanged = composer.changed(gridState);
            Object gestureValue = composer.rememberedValue();
            if (stateChanged || gestureValue == empty) {
                gestureValue = new ColorLambda(gridState, 0);
                composer.updateRememberedValue(gestureValue);
            }
            Modifier2 gridModifier = ItemBoxes.columnGestures(fillMaxSize, colLong, (ClickAction) gestureValue, onColumnsChange);
            // The bottom padding clears the system inset plus 32 dp of space. For example, a 24 dp
            // inset gives 56 dp.
            float bottomSpace = insets.bottom() + 32.0F;
            // The top bar is composed after the grid in the same box, so it draws over the grid.
            // The 104 dp top padding keeps the first row below it.
            PaddingValues contentPadding = new PaddingValues(18.0F, 104.0F, 18.0F, bottomSpace);
            Setter spacingAlignment = Setter.defaultAlignment;
            IconConfig leadingIcon = new IconConfig(14.0F, true, spacingAlignment);
            IconConfig trailingIcon = new IconConfig(18.0F, true, spacingAlignment);
            // The items lambda is rebuilt when the entries list is a different instance or when
            // onEntryClick reported "different" (value 4 in its slot at bits 19–21).
            boolean itemsChanged = composer.changedInstance(entries) | (dirty & 0x380000) == 1048576;
            Object itemsValue = composer.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                itemsValue = new ItemsLambda(0, onEntryClick, sheetEntry, entries);
                composer.updateRememberedValue(itemsValue);
            }
            LazyGridSection.show(cells, gridModifier, gridState, contentPadding, trailingIcon, leadingIcon, null, false,
                    (ActionSlot) itemsValue, composer, 1769472, 400);
            IconImage emptyIcon = EmptyIcon.get();
            String emptyTitle = ObjectsEquality.stringResource(2131820703, composer);
            String emptyMessage = ObjectsEquality.stringResource(2131820702, composer);
            BoxAlignment center = Alignments.center;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The empty state is always composed and only its alpha changes: 1 when there are no
            // entries, 0 otherwise. This keeps the group structure the same whether or not the
            // list is empty.
            EmptyStateView.show(emptyIcon, emptyTitle, emptyMessage,
                    AlphaModifier.alpha(boxScope.a(modifier, center), entries.isEmpty() ? 1.0F : 0.0F), composer, 0, 0);
            String title = section.name;
            String countLabel = ObjectsEquality.formattedStringResource(2131820586, new Object[]{entries.size()}, composer);
            GalleryUiComponents.topBar(title, ((Number) headerProgress.getValue()).floatValue(),
                    boxScope.a(modifier, Alignments.topCenter),
                    LazyProvider.composableLambda(-1861951070, new ContentLambda(1, onNavigationClick), composer), countLabel,
                    false, LazyProvider.composableLambda(1112398335, new GalleryContentLambda(menuExpanded, titleState,
                            renameDialogVisible, resetDialogVisible, section), composer), composer, 1575936, 32);
            // Each optional part opens a replace group with its own key and closes it with
            // end(false), whether or not it shows anything. This keeps the remembered slots of the
            // parts that follow in line.
            if ((Boolean) renameDialogVisible.getValue()) {
                composer.startReplaceGroup(-1092243235);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateResetter(renameDialogVisible, 11);
                    composer.updateRememberedValue(dismissValue);
                }
                // The onRename slot, at bits 25–27, is shifted down into the callee's second slot.
                // The remembered dismiss lambda is flagged with a fixed value, and the section
                // name is left for the callee to compare.
                RenameDialog(sectionName, onRename, (ClickAction) dismissValue, composer, dirty >> 21 & 0x70 | 0x180);
            } else {
                composer.startReplaceGroup(-1257812313);
            }
            composer.end(false);
            if ((Boolean) resetDialogVisible.getValue()) {
                composer.startReplaceGroup(-1091965971);
                String dialogTitle = ObjectsEquality.stringResource(2131820672, composer);
                String dialogMessage = ObjectsEquality.stringResource(2131820673, composer);
                String confirmLabel = ObjectsEquality.stringResource(2131820670, composer);
                // The confirm action is rebuilt only when onReset reported "different" (value 4 in
                // its slot at bits 28–30). This same test is repeated for the sheet's reset action
                // below.
                boolean resetChanged = (dirty & 0x70000000) == 536870912;
                Object confirmValue = composer.rememberedValue();
                if (resetChanged || confirmValue == empty) {
                    // Confirming runs onReset and also receives the dialog state, so the same
                    // lambda can close the dialog.
                    confirmValue = new ResetLambda(onReset, resetDialogVisible, 1);
                    composer.updateRememberedValue(confirmValue);
                }
                MenuAction confirmAction = new MenuAction(confirmLabel, (ClickAction) confirmValue);
                String cancelLabel = ObjectsEquality.stringResource(2131820613, composer);
                Object cancelValue = composer.rememberedValue();
                if (cancelValue == empty) {
                    cancelValue = new StateResetter(resetDialogVisible, 13);
                    composer.updateRememberedValue(cancelValue);
                }
                MenuAction[] actions = new MenuAction[2];
                actions[0] = confirmAction;
                actions[1] = new MenuAction(cancelLabel, (ClickAction) cancelValue);
                List actionList = CollectionUtils.listOf(actions);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateResetter(resetDialogVisible, 14);
                    composer.updateRememberedValue(dismissValue);
                }
                ToolbarSurface.show(dialogTitle, dialogMessage, actionList, (ClickAction) dismissValue, null, composer, 3072);
            } else {
                composer.startReplaceGroup(-1257812313);
            }
            composer.end(false);
            // The album sheet is shown only while sheetEntry holds an entry. Clearing that state,
            // as the dismiss and close actions do, removes the sheet on the next composition.
            AlbumEntry selected = (AlbumEntry) sheetEntry.getValue();
            if (selected == null) {
                composer.startReplaceGroup(-1091223181);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1091223180);
                // The excluded state is read fresh for the sheet instead of using the entry's
                // cached flag. This way the sheet reflects a toggle even before the entries are
                // rebuilt.
                boolean selectedExcluded = (Boolean) isExcluded.invoke(selected.id);
                Object dismissValue = composer.rememberedValue();
                // The dismiss lambdas capture only remembered state holders, so one instance can
                // serve for the whole lifetime of the composition.
                if (dismissValue == empty) {
                    dismissValue = new StateResetter(sheetEntry, 15);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismissSheet = (ClickAction) dismissValue;
                // Each sheet action is rebuilt when its own callback slot in the second flag word
                // reports "different", or when a different entry instance is selected.
                boolean toggleChanged = (dirty1 & 0x380) == 256 | composer.changedInstance(selected);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new ActionLambda(onToggleExcluded, selected, sheetEntry, 0);
                    composer.updateRememberedValue(toggleValue);
                }
                ClickAction toggleAction = (ClickAction) toggleValue;
                boolean openChanged = (dirty1 & 0x1c00) == 2048 | composer.changedInstance(selected);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    openValue = new ActionLambda(onOpenAlbum, selected, sheetEntry, 1);
                    composer.updateRememberedValue(openValue);
                }
                ClickAction openAction = (ClickAction) openValue;
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new StateResetter(sheetEntry, 8);
                    composer.updateRememberedValue(closeValue);
                }
                ClickAction closeAction = (ClickAction) closeValue;
                boolean editChanged = (0xe000 & dirty1) == 16384 | composer.changedInstance(selected);
                Object editValue = composer.rememberedValue();
                if (editChanged || editValue == empty) {
                    editValue = new ActionLambda(onEditAlbum, selected, sheetEntry, 2);
                    composer.updateRememberedValue(editValue);
                }
                ClickAction editAction = (ClickAction) editValue;
                boolean deleteChanged = (dirty1 & 0x70000) == 131072 | composer.changedInstance(selected);
                Object deleteValue = composer.rememberedValue();
                if (deleteChanged || deleteValue == empty) {
                    deleteValue = new ActionLambda(onDeleteAlbum, selected, sheetEntry, 3);
                    composer.updateRememberedValue(deleteValue);
                }
                ClickAction deleteAction = (ClickAction) deleteValue;
                boolean entryChanged = composer.changedInstance(selected);
                Object panelValue = composer.rememberedValue();
                if (entryChanged || panelValue == empty) {
                    panelValue = new EntryStateLambda(selected, mediaPanelEntry, sheetEntry, 0);
                    composer.updateRememberedValue(panelValue);
                }
                ClickAction panelAction = (ClickAction) panelValue;
                boolean resetChanged = (dirty & 0x70000000) == 536870912;
                Object resetValue = composer.rememberedValue();
                if (resetChanged || resetValue == empty) {
                    resetValue = new ResetLambda(onReset, sheetEntry, 0);
                    composer.updateRememberedValue(resetValue);
                }
                PhotoPickerSheet(selected, selectedExcluded, false, true, onDismissSheet, toggleAction, openAction, closeAction,
                        editAction, deleteAction, panelAction, (ClickAction) resetValue, composer, 12610944, 0, 0);
                composer.end(false);
            }
            AlbumEntry panelEntry = (AlbumEntry) mediaPanelEntry.getValue();
            if (panelEntry == null) {
                composer.startReplaceGroup(-1090000696);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1090000695);
                MediaItem2 cover = panelEntry.cover;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateResetter(mediaPanelEntry, 9);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismissPanel = (ClickAction) dismissValue;
                boolean entryChanged = composer.changedInstance(panelEntry);
                Object pickerValue = composer.rememberedValue();
                if (entryChanged || pickerValue == empty) {
                    pickerValue = new EntryStateLambda(panelEntry, coverPickerEntry, mediaPanelEntry, 1);
                    composer.updateRememberedValue(pickerValue);
                }
                ClickAction openPicker = (ClickAction) pickerValue;
                boolean coverChanged = (dirty1 & 0x380000) == 1048576 | composer.changedInstance(panelEntry);
                Object coverValue = composer.rememberedValue();
                if (coverChanged || coverValue == empty) {
                    coverValue = new ActionLambda2(onCoverChange, panelEntry, mediaPanelEntry, 0);
                    composer.updateRememberedValue(coverValue);
                }
                MediaPanel(panelEntry, cover, onDismissPanel, openPicker, (ClickAction) coverValue, composer, 448);
                composer.end(false);
            }
            // The cover picker filters the album's items on every composition while it is open,
            // keeping the order of mediaItems. An album with no items yields an empty list.
            AlbumEntry pickerEntry = (AlbumEntry) coverPickerEntry.getValue();
            if (pickerEntry == null) {
                composer.startReplaceGroup(-1089497504);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1089497503);
                String pickerTitle = pickerEntry.name;
                ArrayList albumItems = new ArrayList<>();
                Iterator iterator = mediaItems.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((MediaItem2) item).albumId == pickerEntry.id) {
                        albumItems.add(item);
                    }
                }
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateResetter(coverPickerEntry, 10);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismissPicker = (ClickAction) dismissValue;
                boolean coverChanged = (dirty1 & 0x380000) == 1048576 | composer.changedInstance(pickerEntry);
                Object selectValue = composer.rememberedValue();
                if (coverChanged || selectValue == empty) {
                    selectValue = new ActionLambda3(onCoverChange, pickerEntry, coverPickerEntry, 1);
                    composer.updateRememberedValue(selectValue);
                }
                // The colLong and onColumnsChange slots are shifted into the callee's third and
                // fourth slots. The remembered dismiss lambda and the fixed fill modifier get a
                // fixed flag value instead of being compared.
                AlbumCoverPickerContent(pickerTitle, albumItems, colLong, onColumnsChange, onDismissPicker,
                        (ActionSlot) selectValue, androidx.compose.foundation.layout.c.c, composer,
                        dirty >> 3 & 0x380 | 0x186000 | dirty >> 12 & 0x1c00);
                composer.end(false);
            }
            composer.end(true);
        }
        // The restart scope re-invokes this function with the caller's original flags, not the
        // computed ones. That way every slot the caller left open is compared again on restart.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ItemsSectionUpdate(section, albums, mediaItems, colLong, insets, onNavigationClick,
                    onEntryClick, onColumnsChange, onRename, onReset, isExcluded, mediaByAlbum, onToggleExcluded, onOpenAlbum,
                    onEditAlbum, onDeleteAlbum, onCoverChange, changed);
        }
    }

    public static final void ItemRow(AlbumInfo album, boolean isExcluded, ClickAction onClick, Composer composer, int changed) {
        composer.startRestartGroup(47811650);
        // The caller's flags are always ORed with fresh comparisons here, so every argument gets
        // compared on each call.
        int dirty = changed | (composer.changedInstance(album) ? 4 : 2) | (composer.changed(isExcluded) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // This composition is skipped only when the album, the excluded flag and onClick all
        // reported "same" and no recomposition was forced.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The row spans the full width at 74 dp tall with 12 dp rounded corners. Clipping
            // comes before the background so the background follows those corners.
            Modifier2 clipped = RowSpacing.clip(androidx.compose.foundation.layout.c.e(
                    androidx.compose.foundation.layout.c.d(modifier, 1.0F), 74.0F), CornerShapes.rounded(12.0F));
            LocalKey colorsKey = ColorKeys.localColors;
            Modifier2 background = androidx.compose.foundation.a.b(clipped,
                    ((RippleTheme) composer.consume(colorsKey)).surfaceVariant, Shapes.rectangle);
            // The click lambda is rebuilt only when onClick itself reported "different" (value 4
            // in its slot at bits 7–9).
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == Remembered.EMPTY) {
                clickValue = new ClickLambda(2, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(background, false,
                    null, (ClickAction) clickValue, 7), 12.0F, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeNodes.Companion.getClass();
            NodeFactory factory = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeUiNode.setCompositionLocals, localMap);
            Setter setKeyHash = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.setModifier, materialized);
            GalleryUiComponents2.image(KeyedIcons.painter(album.thumbnailPath, album.thumbnailKey, composer), album.name,
                    RowSpacing.clip(androidx.compose.foundation.layout.c.k(modifier, 54.0F), CornerShapes.rounded(8.0F)),
                    ContentScaleMode.crop, null, composer, 1572864, 4024);
            String title = album.name;
            long textColor = ((RippleTheme) composer.consume(colorsKey)).onSurface;
            TextStyleSpec style = TextStyleSpec.copy(
                    ((TypographySet) composer.consume(TypographyKeys.localTypography)).bodyLarge, 0L, 0L, FontWeights.medium,
                    null, 0L, null, 0L, null, 16777211);
            // The weighted title takes whatever width is left after the 54 dp thumbnail, so the
            // status icon stays at the end of the row.
            TextView.text(title, RowWeight.weighted(androidx.compose.foundation.layout.a.m(modifier, 14.0F, 0.0F, 0.0F, 0.0F, 14)),
                    textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55288);
            // The icon, label and tint all follow isExcluded. The label and tint reads sit in
            // separate groups per state, so switching state swaps the groups instead of reusing
            // the other state's slots.
            IconImage statusIcon = isExcluded ? ExcludedIcon.get() : IncludedIcon.get();
            int groupKey;
            int labelRes;
            if (isExcluded) {
                groupKey = -1158110591;
                labelRes = 2131821065;
            } else {
                groupKey = -1158109279;
                labelRes = 2131820796;
            }
            String label = ComposeHelpers.stringInGroup(composer, groupKey, labelRes, composer, false);
            long iconColor;
            if (isExcluded) {
                composer.startReplaceGroup(-1158106299);
                iconColor = ((RippleTheme) composer.consume(colorsKey)).primary;
            } else {
                composer.startReplaceGroup(-1158105042);
                iconColor = ((RippleTheme) composer.consume(colorsKey)).onSurfaceVariant;
            }
            composer.end(false);
            IconView.icon(statusIcon, label, androidx.compose.foundation.layout.c.k(modifier, 28.0F), iconColor, composer, 384, 0);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ItemRowUpdate(album, isExcluded, onClick, changed, 0);
        }
    }

}
