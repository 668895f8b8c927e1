package unnamed;

import androidx.compose.foundation.layout.FillElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Static composables and helpers behind the album picker's selection sheet and folder
 * classification.
 */
public abstract class AlbumPickerComposables {


    public static final ConfigFlags getMenuState(MutableStateHolder2 state) {
        return (ConfigFlags) state.getValue();
    }

    /**
     * Draws the album grid with its header, selection bar, confirmation dialogs and opened-card
     * toolbar. All of its UI state is remembered here, across recompositions.
     */
    public static final void SelectionSheet(final GalleryViewModel model, final LayoutMetrics layout, final ClickAction onClose,  final ActionSlot theme, Composer composer, int changed) {
        SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
        composer.startRestartGroup(142762743);
        int modelBits = composer.changedInstance(model) ? 4 : 2;
        // Each parameter has a 3-bit slot: model uses bits 0-2, layout 3-5, onClose 6-8 and theme
        // 9-11. A changed argument sets the slot's upper value (4, 32, 256, 2048) and an unchanged
        // one sets the lower (2, 16, 128, 1024).
        int dirty = modelBits | changed | (composer.changed(layout) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(theme) ? 2048 : 1024);
        // 1171 keeps the lowest bit and the "unchanged" bit of all four parameter slots, and 1170
        // is the same set without the lowest bit. The body is skipped only when the caller
        // reported every parameter as unchanged, that bit is clear, and the composer allows
        // skipping.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableStateHolder2 itemsState = StateFactory.collectAsState(model.items, composer);
            // Remembered values are matched by the order of these calls. Reordering, adding or
            // skipping any remember block shifts every later slot.
            Object rememberedSelection = composer.rememberedValue();
            EmptyMarker empty = Remembered.empty;
            if (rememberedSelection == empty) {
                rememberedSelection = StateFactory.mutableStateOf(ImageMediaType.INSTANCE, policy);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableStateHolder2 selectedIds = (MutableStateHolder2) rememberedSelection;
            Object rememberedOpened = composer.rememberedValue();
            if (rememberedOpened == empty) {
                rememberedOpened = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedOpened);
            }
            MutableStateHolder2 openedItem = (MutableStateHolder2) rememberedOpened;
            Object rememberedQueue = composer.rememberedValue();
            if (rememberedQueue == empty) {
                rememberedQueue = StateFactory.mutableStateOf(AllMediaType.INSTANCE, policy);
                composer.updateRememberedValue(rememberedQueue);
            }
            MutableStateHolder2 removalQueue = (MutableStateHolder2) rememberedQueue;
            Object rememberedHideAll = composer.rememberedValue();
            if (rememberedHideAll == empty) {
                rememberedHideAll = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedHideAll);
            }
            MutableStateHolder2 hideAllRequested = (MutableStateHolder2) rememberedHideAll;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableStateHolder2 pendingRemoval = (MutableStateHolder2) rememberedPending;
            Set set = (Set) selectedIds.getValue();
            List list = (List) itemsState.getValue();
            // The non-short-circuit | makes both changed() calls run on every pass, so the
            // composer reads the same number of slots each time.
            boolean selectionChanged = composer.changed(set) | composer.changed(list);
            Object rememberedCards = composer.rememberedValue();
            // Rebuilt only when the selection set or the item list changes. Cards keep the order
            // of the item list, not the order of selection, and ids with no matching card are
            // dropped.
            if (selectionChanged || rememberedCards == empty) {
                Iterable items = (List) itemsState.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : items) {
                    if (((Set) selectedIds.getValue()).contains(((FolderCard) obj).id)) {
                        arrayList.add(obj);
                    }
                }
                Object arrayList2 = arrayList;
                composer.updateRememberedValue(arrayList2);
                rememberedCards = arrayList2;
            }
            final List selectedCards = (List) rememberedCards;
            final ColorSet colors = ColorSchemeSource.remember(composer);
            // The 96 offset is converted to pixels on every pass, but the derived offset below is
            // created only when its slot is empty. It keeps the first density and colours it saw.
            float totalHeight = ((DensityScope) composer.consume(ThemeKeys.density)).toPx(96f);
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                Object derived = StateFactory.derivedStateOf(new DerivedOffset(colors, totalHeight, 3));
                composer.updateRememberedValue(derived);
                rememberedOffset = derived;
            }
            AnimatedValue sheetOffset = (AnimatedValue) rememberedOffset;
            boolean z = !((Set) selectedIds.getValue()).isEmpty();
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                rememberedBack = new StateResetter(selectedIds, 27);
                composer.updateRememberedValue(rememberedBack);
            }
            // Back press clears the selection while something is selected
            BackHandlers.handle(z, (ClickAction) rememberedBack, composer, 48, 0);
            FillElement fillMax = androidx.compose.foundation.layout.c.c;
            Modifier2 sheetSurface = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(fillMax, ((Colors) composer.consume(LocalColors.current)).background, BasicShapes.rectangle),
                    0.0f, layout.top(), 0.0f, 0.0f, 13
            );
            MeasurePolicy sheetAlignment = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 sheetAnimated = ModifierUtils.materialize(composer, sheetSurface);
            Constructor constructor = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodes.setMeasurePolicy, sheetAlignment);
            Updater.set(composer, ComposeNodes.setLocalMap, localMap);
            SetBlock setBlock = ComposeNodes.setCompositeKeyHash;
            // The composite key hash is written only on first insertion or when it differs from
            // the remembered one.
            if (composer.inserting || !ObjectsEquality.equals(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                StringFormatter.applyKeyHash(keyHash, composer, keyHash, setBlock);
            }
            Updater.set(composer, ComposeNodes.setModifier, sheetAnimated);
            BottomSheetDragHandle handle = new BottomSheetDragHandle(3);
            // Bottom padding adds 32 to the layout's bottom value, so a bottom of 24 gives 56. Top
            // padding stays fixed at 116.
            float sheetBottomPadding = layout.bottom() + 32.0f;
            ContentPadding padding = new ContentPadding(6.0f, 116.0f, 6.0f, sheetBottomPadding);
            boolean itemsChanged = composer.changed(itemsState);
            Object rememberedGrid = composer.rememberedValue();
            // The grid content is rebuilt only when the items state object itself changes. Later
            // list updates reach the grid through that state.
            if (itemsChanged || rememberedGrid == empty) {
                rememberedGrid = new SheetGridContent(itemsState, selectedIds, openedItem, 0);
                composer.updateRememberedValue(rememberedGrid);
            }
            ActionSlot sheetContent = (ActionSlot) rememberedGrid;
            ComposeWidgets.verticalGrid(handle, fillMax, colors, padding, null, null, null, false, sheetContent, composer, 48, 496);
            boolean noItems = ((List) itemsState.getValue()).isEmpty();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 emptyHeader = androidx.compose.foundation.layout.b.a.a(companion, Alignments.center);
            // The empty-state content fades in and scales up from 96% only while the item list is
            // empty.
            androidx.compose.animation.a.c(noItems, emptyHeader, AnimationSpecs.fadeIn(null, 3).plus(AnimationSpecs.scaleIn(null, 0.96f, 5)), AnimationSpecs.fadeOut(null, 3).plus(AnimationSpecs.scaleOut(null, 0.96f, 5)), null, Transitions.emptyContent, composer, 200064, 16);
            String title;
            // The title shows the selected count while a selection exists. Otherwise it is a fixed
            // string.
            if (!((Set) selectedIds.getValue()).isEmpty()) {
                composer.startReplaceGroup(-583913891);
                title = ObjectsEquality.formattedStringResource(2131821039, new Object[]{((Set) selectedIds.getValue()).size()}, composer);
                composer.end(false);
            } else {
                title = StringFormatter.groupedStringResource(composer, -583744321, 2131821110, composer, false);
            }
            String subtitle;
            // The subtitle shows the total item count only while nothing is selected. It is null
            // during selection.
            if (((Set) selectedIds.getValue()).isEmpty()) {
                composer.startReplaceGroup(1089552083);
                subtitle = ObjectsEquality.formattedStringResource(2131820808, new Object[]{((List) itemsState.getValue()).size()}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-583565824);
                subtitle = null;
                composer.end(false);
            }
            GalleryUiComponents.header(title, ((Number) sheetOffset.getValue()).floatValue(), androidx.compose.foundation.layout.b.a.a(companion, Alignments.topCenter), ComposableLambdas.composableLambda(1381030692, new HeaderLeading(onClose, selectedIds, 1), composer), subtitle, false, ComposableLambdas.composableLambda(99221505, new HeaderActions(itemsState, selectedIds, hideAllRequested, 1), composer), composer, 1575936, 32);
            boolean z2 = !((Set) selectedIds.getValue()).isEmpty();
            Modifier2 barAlignment = androidx.compose.foundation.layout.b.a.a(companion, Alignments.bottomCenter);
            Object rememberedSlideIn = composer.rememberedValue();
            if (rememberedSlideIn == empty) {
                rememberedSlideIn = new SlideOffsets(20);
                composer.updateRememberedValue(rememberedSlideIn);
            }
            EnterTransition barEnter = AnimationSpecs.slideIn((ActionSlot) rememberedSlideIn).plus(AnimationSpecs.fadeIn(null, 3));
            Object rememberedSlideOut = composer.rememberedValue();
            if (rememberedSlideOut == empty) {
                rememberedSlideOut = new SlideOffsets(21);
                composer.updateRememberedValue(rememberedSlideOut);
            }
            // The selection bar slides and fades in only while the selection is non-empty.
            androidx.compose.animation.a.c(z2, barAlignment, barEnter, AnimationSpecs.slideOut((ActionSlot) rememberedSlideOut).plus(AnimationSpecs.fadeOut(null, 3)), null, ComposableLambdas.composableLambda(86367308, new SelectionBarContent(selectedCards, model, theme, selectedIds, removalQueue, 2), composer), composer, 200064, 16);
            // A confirmation dialog is shown while the removal queue holds entries, and its text
            // uses the queue size.
            if (!((List) removalQueue.getValue()).isEmpty()) {
                composer.startReplaceGroup(-580606408);
                String selectedActionsTitle = ObjectsEquality.stringResource(2131820676, composer);
                String metaText = ObjectsEquality.formattedStringResource(2131820677, new Object[]{((List) removalQueue.getValue()).size()}, composer);
                String removeText = ObjectsEquality.stringResource(2131820670, composer);
                // (dirty & 14) == 4 means the caller already flagged model as changed. The remove
                // action is then recreated so it never holds an older model.
                boolean modelChanged = (dirty & 14) == 4 || composer.changedInstance(model);
                Object rememberedRemove = composer.rememberedValue();
                if (modelChanged || rememberedRemove == empty) {
                    Object mediaAction = new BatchRemoveAction(model, removalQueue, selectedIds, 2);
                    composer.updateRememberedValue(mediaAction);
                    rememberedRemove = mediaAction;
                }
                ClickAction onAction = (ClickAction) rememberedRemove;
                MenuItem primaryMenu = new MenuItem(removeText, onAction);
                String clearText = ObjectsEquality.stringResource(2131820613, composer);
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new ListStateAction(removalQueue, 3);
                    composer.updateRememberedValue(rememberedCancel);
                }
                List menuItems = CollectionUtils.listOf(new MenuItem[]{primaryMenu, new MenuItem(clearText, (ClickAction) rememberedCancel)});
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ListStateAction(removalQueue, 18);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ToolbarSurface.confirmDialog(selectedActionsTitle, metaText, menuItems, (ClickAction) rememberedDismiss, null, composer, 3072);
            } else {
                // Opens an empty group in place of the dialog so the shared end() below always has
                // a group to close.
                composer.startReplaceGroup(-759209467);
            }
            // Closes whichever group the branch above opened.
            composer.end(false);
            // The hide-all dialog counts every item in the list, not only the selected ones.
            if (((Boolean) hideAllRequested.getValue()).booleanValue()) {
                composer.startReplaceGroup(-579740950);
                String hideActionsTitle = ObjectsEquality.stringResource(2131820671, composer);
                String metaText2 = ObjectsEquality.formattedStringResource(2131820677, new Object[]{((List) itemsState.getValue()).size()}, composer);
                String removeText2 = ObjectsEquality.stringResource(2131820670, composer);
                boolean modelChanged = (dirty & 14) == 4 || composer.changedInstance(model);
                Object rememberedHide = composer.rememberedValue();
                if (modelChanged || rememberedHide == empty) {
                    rememberedHide = new HideAllAction(model, hideAllRequested, 1);
                    composer.updateRememberedValue(rememberedHide);
                }
                ClickAction onAction2 = (ClickAction) rememberedHide;
                MenuItem primaryMenu2 = new MenuItem(removeText2, onAction2);
                String clearText2 = ObjectsEquality.stringResource(2131820613, composer);
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateResetter(hideAllRequested, 5);
                    composer.updateRememberedValue(rememberedCancel);
                }
                List menuItems2 = CollectionUtils.listOf(new MenuItem[]{primaryMenu2, new MenuItem(clearText2, (ClickAction) rememberedCancel)});
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetter(hideAllRequested, 7);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ToolbarSurface.confirmDialog(hideActionsTitle, metaText2, menuItems2, (ClickAction) rememberedDismiss, null, composer, 3072);
            } else {
                composer.startReplaceGroup(-759209467);
            }
            composer.end(false);
            FolderCard folderCard = (FolderCard) pendingRemoval.getValue();

            // A single-card removal dialog appears only while a card is pending, and its count is
            // always 1.
            if (folderCard == null) {
                composer.startReplaceGroup(-578978940);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-578978939);
                String title2 = ObjectsEquality.stringResource(2131820674, composer);
                String metaText3 = ObjectsEquality.formattedStringResource(2131820677, new Object[]{1}, composer);
                String removeText3 = ObjectsEquality.stringResource(2131820670, composer);
                // Recreated when either the model or the pending card changes, so confirming
                // always removes the card the dialog shows.
                boolean itemChanged = ((dirty & 14) == 4 || composer.changedInstance(model)) | composer.changedInstance(folderCard);
                Object rememberedRemoveItem = composer.rememberedValue();
                if (itemChanged || rememberedRemoveItem == empty) {
                    Object onAction3 = new RemoveItemAction(model, folderCard, pendingRemoval, openedItem, 0);
                    composer.updateRememberedValue(onAction3);
                    rememberedRemoveItem = onAction3;
                }
                ClickAction onAction4 = (ClickAction) rememberedRemoveItem;
                MenuItem primaryMenu3 = new MenuItem(removeText3, onAction4);
                String clearText3 = ObjectsEquality.stringResource(2131820613, composer);
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateResetter(pendingRemoval, 12);
                    composer.updateRememberedValue(rememberedCancel);
                }
                List menuItems3 = CollectionUtils.listOf(new MenuItem[]{primaryMenu3, new MenuItem(clearText3, (ClickAction) rememberedCancel)});
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetter(pendingRemoval, 16);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ToolbarSurface.confirmDialog(title2, metaText3, menuItems3, (ClickAction) rememberedDismiss, null, composer, 3072);
                composer.end(false);
            }
            // The toolbar row is shown only while a card is opened.
            FolderCard activeCard = (FolderCard) openedItem.getValue();
            if (activeCard == null) {
                composer.startReplaceGroup(-578176195);
            } else {
                composer.startReplaceGroup(-578176194);
                boolean modelChanged = (dirty & 14) == 4 || composer.changedInstance(model);
                boolean z3 = composer.changedInstance(activeCard) | modelChanged;
                Object rememberedOverlay = composer.rememberedValue();
                if (z3 || rememberedOverlay == empty) {
                    Object onOverlay = new ItemOverlayAction(model, activeCard, openedItem, 0);
                    composer.updateRememberedValue(onOverlay);
                    rememberedOverlay = onOverlay;
                }
                ClickAction onClearSelection = (ClickAction) rememberedOverlay;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new StateResetter(openedItem, 22);
                    composer.updateRememberedValue(rememberedClose);
                }
                ClickAction onClose2 = (ClickAction) rememberedClose;
                boolean cardChanged = composer.changedInstance(activeCard);
                Object rememberedRemoveRequest = composer.rememberedValue();
                if (cardChanged || rememberedRemoveRequest == empty) {
                    rememberedRemoveRequest = new ItemRemoveRequest(0, activeCard, pendingRemoval);
                    composer.updateRememberedValue(rememberedRemoveRequest);
                }
                ToolbarRow(activeCard, onClearSelection, onClose2, (ClickAction) rememberedRemoveRequest, composer, 392);
            }
            composer.end(false);
            // Closes the node started with startReusableNode above.
            composer.end(true);
        }
        // The restart block calls this function again with the original arguments and the caller's
        // changed bits, not the locally computed dirty value.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            Object restart = new SelectionSheetRestart(model, layout, onClose, theme, changed, 0);
            scopeUpdate.block = restart;
        }
    }

    public static final void SelectionActionBar(ClickAction onPrimary, ClickAction onSecondary, ClickAction onRemove, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-847500634);
        // 0xc00 always sets the fourth slot's bits, so only the three click actions decide whether
        // the bar may skip.
        int dirty = changed | (composer.changedInstance(onPrimary) ? 4 : 2) | (composer.changedInstance(onSecondary) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128) | 0xc00;
        Modifier2 appliedModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Modifiers apply outside-in. Navigation-bar padding and the outer margin come before
            // the rounded clip and background, so the insets stay outside the visible bar.
            Modifier2 barModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.a.m(InsetModifiers.navigationBarsPadding(androidx.compose.foundation.layout.c.d(companion,
                    1.0f)), 40.0f, 0.0f, 40.0f, 16.0f, 2), RoundedShapes.rounded(32.0f)), ((Colors) composer.consume(LocalColors.current)).surfaceContainer, BasicShapes.rectangle), 60.0f), 16.0f,
                    0.0f, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spaceEvenly, centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, barModifier);
            Constructor constructor = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodes.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodes.setLocalMap, localMap);
            SetBlock setBlock = ComposeNodes.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equals(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                StringFormatter.applyKeyHash(keyHash, composer, keyHash, setBlock);
            }
            Updater.set(composer, ComposeNodes.setModifier, materialized);
            // Each shift moves one action's 3-bit slot into bits 7-9, the third-parameter slot of
            // actionButton. onPrimary changed gives 4 << 6 = 256, onSecondary changed gives 32 <<
            // 3 = 256, and onRemove's 256 is already in place.
            GalleryUiComponents.actionButton(PrimaryActionIcon.get(), ObjectsEquality.stringResource(2131821015, composer), onPrimary, false, composer, dirty << 6 & 0x380, 8);
            GalleryUiComponents.actionButton(SecondaryActionIcon.get(), ObjectsEquality.stringResource(2131821063, composer), onSecondary, false, composer, dirty << 3 & 0x380, 8);
            GalleryUiComponents.actionButton(RemoveActionIcon.get(), ObjectsEquality.stringResource(2131820670, composer), onRemove, false, composer, dirty & 0x380, 8);
            composer.end(true);
            appliedModifier = companion;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionBarRestart(onPrimary, onSecondary, onRemove, appliedModifier, changed);
        }
    }

    public static final AlbumEntry getPickerState(MutableStateHolder2 state) {
        return (AlbumEntry) state.getValue();
    }

    public static final AlbumEntry getViewState(MutableStateHolder2 state) {
        return (AlbumEntry) state.getValue();
    }

    public static final AlbumEntry getSortState(MutableStateHolder2 state) {
        return (AlbumEntry) state.getValue();
    }

    public static final AlbumEntry getDialogState(MutableStateHolder2 state) {
        return (AlbumEntry) state.getValue();
    }

    public static final Set unwrapSetState(MutableStateHolder2 state) {
        return (Set) state.getValue();
    }

    // Removes the id when present, otherwise adds it
    public static final LinkedHashSet toggleId(Set set, long l) {
        if (set.contains(l)) {
            return ComposeWidgets.minus(set, l);
        }
        return ComposeWidgets.plus(set, l);
    }

    /**
     * Unboxing throws NullPointerException if the state holds null.
     */
    public static final boolean unwrapBoolState(MutableStateHolder2 state) {
        return (Boolean) state.getValue();
    }

    public static final List unwrapListState(MutableStateHolder2 state) {
        return (List) state.getValue();
    }

    public static final float unwrapFloatState(AnimatedValue value) {
        return ((Number) value.getValue()).floatValue();
    }

    public static final float unwrapFloatStateAlt(MutableStateHolder2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final boolean isStateTrue(MutableStateHolder2 state) {
        return (Boolean) state.getValue();
    }

    public static final void setBoolState(MutableStateHolder2 state, boolean z) {
        state.setValue(z);
    }

    /**
     * For each album it uses the mapped card if one exists, otherwise the album's cover. Albums
     * with neither are dropped, and the result is re-sorted, so the input order is not kept.
     */
    public static final List resolveSortedItems(List list, AlbumState albumState, Map map) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MediaItem item = (MediaItem) it.next();
            FolderCard card = findMappedItem(item, albumState, map);
            if (card == null) {
                card = (FolderCard) albumState.coverByAlbumId.get(item.id);
            }
            if (card != null) {
                arrayList.add(card);
            }
        }
        return ListUtils.sortedWith(arrayList, new SizeComparator(17));
    }

    /**
     * Same resolution as above, but the fallback comes from list2. Albums with no mapped card and
     * no card in list2 are dropped.
     */
    public static final List resolveLatestItems(List list, List list2, Map map) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MediaItem item = (MediaItem) it.next();
            FolderCard card = findItemInList(item, list2, map);
            if (card == null) {
                // Fall back to the newest item of the album
                List inAlbum = new ArrayList();
                for (Object element : list2) {
                    if (((FolderCard) element).albumId == item.id) {
                        inAlbum.add(element);
                    }
                }
                Iterator it2 = inAlbum.iterator();
                if (!it2.hasNext()) {
                    card = null;
                } else {
                    Object maxElem = it2.next();
                    if (it2.hasNext()) {
                        long latestDate = ((FolderCard) maxElem).date;
                        do {
                            Object candidate = it2.next();
                            long date = ((FolderCard) candidate).date;
                            // The strict < keeps the first card among equal dates. For dates 5, 9,
                            // 9 the first card dated 9 wins.
                            if (latestDate < date) {
                                maxElem = candidate;
                                latestDate = date;
                            }
                        } while (it2.hasNext());
                    }
                    card = (FolderCard) maxElem;
                }
            }
            if (card != null) {
                arrayList.add(card);
            }
        }
        return ListUtils.sortedWith(arrayList, new SizeComparator(16));
    }

    /**
     * Returns null when the album has no mapping entry.
     */
    public static final FolderCard findMappedItem(MediaItem album, AlbumState albumState, Map map) {
        Long l = (Long) map.get(album.id);
        if (l != null) {
            long mappedId = l.longValue();
            return (FolderCard) albumState.itemsById.get(mappedId);
        }
        return null;
    }

    /**
     * Linear scan that returns the first card whose id equals the mapped id. It returns null when
     * the album has no mapping or no card matches.
     */
    public static final FolderCard findItemInList(MediaItem album, List list, Map map) {
        Object match = null;
        Long l = (Long) map.get(album.id);
        if (l == null) {
            return null;
        }
        long mappedId = l.longValue();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FolderCard card = (FolderCard) next;
            if (card.id == mappedId) {
                match = next;
                break;
            }
        }
        return (FolderCard) match;
    }

    /**
     * Lower-casing uses the device's default locale, so the result can differ between locales.
     * Turkish "I", for example, does not become "i".
     */
    public static final String normalizeFolderName(MediaItem album) {
        String trimmed = TextUtilsKt.trim(album.name).toString();
        Locale locale = Locale.getDefault();
        String strLowerCase = trimmed.toLowerCase(locale);
        return strLowerCase;
    }

    public static final boolean isCameraFolder(MediaItem album) {
        // The name check ignores case.
        if (StringUtils.equals(album.name, "Camera", true)) {
            return true;
        }
        String pathLower = normalizePath(album.path);
        String segment = lastPathSegment(pathLower);
        // The path segment is compared exactly against a lowercase literal.
        return segment.equals("camera");
    }

    public static final boolean isScreenshotFolder(MediaItem album) {
        if (StringUtils.equals(album.name, "Screenshots", true) || StringUtils.equals(album.name, "Screenshot", true)) {
            return true;
        }
        String pathLower = normalizePath(album.path);
        String segment = lastPathSegment(pathLower);
        return SetUtils.setOf(new String[]{"screenshots", "screenshot"}).contains(segment);
    }

    public static final boolean isDownloadFolder(MediaItem album) {
        if (StringUtils.equals(album.name, "Download", true) || StringUtils.equals(album.name, "Downloads", true)) {
            return true;
        }
        String pathLower = normalizePath(album.path);
        String segment = lastPathSegment(pathLower);
        return SetUtils.setOf(new String[]{"download", "downloads"}).contains(segment);
    }

    /**
     * The checks run in order camera, screenshot, download and stop at the first match.
     */
    public static final boolean isMediaFolder(MediaItem album) {
        return isCameraFolder(album) || isScreenshotFolder(album) || isDownloadFolder(album);
    }

    /**
     * The key depends on the enum's ordinal, so reordering SortOrder constants changes the keys.
     * Any ordinal other than 0 or 1 goes to UnreachableGuard.fail.
     */
    public static final String sortKeyName(SortOrder order) {
        int ordinal = order.ordinal();
        if (ordinal == 0) {
            return "date";
        }
        if (ordinal == 1) {
            return "name";
        }
        UnreachableGuard.fail();
        return null;
    }

}
