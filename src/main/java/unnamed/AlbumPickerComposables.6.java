package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Compose UI for picking albums and showing a media grid with selection. Every start*Group call
 * must be matched by an endGroup on all paths.
 */
public abstract class AlbumPickerComposables {

    /**
     * One album row with thumbnail, name, optional detail label, item count and a check icon. It
     * skips when album, selected and onClick are all unchanged.
     */
    public static final void SelectableSummary(AlbumEntry album, boolean selected, ClickAction onClick, ComposerHandle composer, int changed) {
        composer.startRestartGroup(623002226);
        // Bit flags record which arguments changed since the last composition
        int dirty = changed | (composer.changedInstance(album) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);

        // Only the force bit and the low bit of each 3-bit slot are tested. 146 is 2+16+128, which
        // is "unchanged" for album, selected and onClick. Any changed argument, or bit 0 set by
        // the caller, forces a full recomposition.
        if (((dirty & 0x93) != 146 || !composer.isSkipping())) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier rowMod = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifier,
                    1.0F), 74.0F), RoundedShapes.rounded(12.0F)), ThemeAccess.colors(composer).cardColor, RectShape.INSTANCE);

            // (dirty & 0x380) == 256 means onClick changed, so the click lambda is rebuilt and
            // never holds an old callback.
            boolean it = (dirty & 0x380) == 256;

            Object it2 = composer.rememberedValue();
            if (it || it2 == ComposerSentinels.EMPTY) {
                it2 = new ClickLambda(6, onClick);

                composer.updateRememberedValue(it2);
            }

            UiModifier clickRowMod = androidx.compose.foundation.a.f(rowMod, false, null, (ClickAction) it2, 7);

            UiModifier rowPadMod = androidx.compose.foundation.layout.a.k(clickRowMod, 12.0F, 0.0F, 2);
            VerticalAlign alignment = Alignments.centerVertically;

            RowPolicy rowMeasure = RowMeasurePolicies.rowPolicy(Arrangements.horizontalStart, alignment, composer, 48);

            int hash = composer.compoundKeyHash;
            LocalValuesMap density = composer.currentLocals();
            UiModifier rowModFinal = ModifierMaterializer.materialize(composer, rowPadMod);

            NodeFactory finalRowNode = UiNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting)
                composer.createNode(finalRowNode);
            else
                composer.useNode();

            NodeSetter rowMeasureLambda = UiNodeCompanion.setMeasurePolicy;
            NodeUpdater.set(composer, rowMeasureLambda, rowMeasure);
            NodeSetter rowDensityLambda = UiNodeCompanion.setResolvedLocals;
            NodeUpdater.set(composer, rowDensityLambda, density);
            NodeSetter rowHashLambda = UiNodeCompanion.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), hash)) {
                CompositionHelpers.updateCompositeKeyHash(hash, composer, hash, rowHashLambda);
            }
            NodeSetter rowModLambda = UiNodeCompanion.setModifier;
            NodeUpdater.set(composer, rowModLambda, rowModFinal);

            // dirty & 0xe forwards only album's change bits to the child.
            SummaryCard(album, ClipModifiers.clip(androidx.compose.foundation.layout.c.k(modifier, 54.0F), RoundedShapes.rounded(8.0F)), composer, dirty & 0xe);
            UiModifier textColMod = RowWeights.weighted(androidx.compose.foundation.layout.a.m(modifier, 14.0F, 0.0F, 0.0F, 0.0F, 14));
            ColumnPolicy textColMeasure = ColumnMeasurePolicies.columnPolicy(Arrangements.verticalTop, Alignments.start, composer, 0);

            int columnHash = composer.compoundKeyHash;
            LocalValuesMap columnLocals = composer.currentLocals();
            UiModifier columnMod = ModifierMaterializer.materialize(composer, textColMod);

            composer.startReusableNode();
            if (composer.inserting)
                composer.createNode(finalRowNode);
            else
                composer.useNode();

            NodeUpdater.set(composer, rowMeasureLambda, textColMeasure);
            NodeUpdater.set(composer, rowDensityLambda, columnLocals);

            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnHash)) {
                CompositionHelpers.updateCompositeKeyHash(columnHash, composer, columnHash, rowHashLambda);
            }
            NodeUpdater.set(composer, rowModLambda, columnMod);

            TextComposables.text(album.name, null, ThemeAccess.colors(composer).titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyles.copy(ThemeAccess.typography(composer).titleStyle, 0L, 0L, FontWeights.titleWeight, null, 0L, null, 0L, null, 16777211), composer, 0, 3120, 55290);

            if (album.detailPrimary == null && album.detailSecondary == null) {
                // Both branches open a replace group so the group structure matches; the empty one
                // keeps the slots aligned when there is no detail.
                composer.startReplaceGroup(701903466);
            } else {
                composer.startReplaceGroup(797259094);

                String modifiedLabel = CommonUtils.stringResource(2131821131, composer);
                TextComposables.text(modifiedLabel, null, ThemeAccess.colors(composer).accentColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, ThemeAccess.typography(composer).captionStyle, composer, 0, 3072, 57338);
            }
            composer.endGroup(false);
            // This pairs with startReusableNode at 78; the one at 121 pairs with 53.
            composer.endGroup(true);

            TextComposables.text(String.valueOf(album.itemCount), null, ThemeAccess.colors(composer).secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 65530);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.o(modifier, 12.0F));

            VectorIcon icon = selected ? CheckedIcons.checked() : OutlineIcons.unchecked();
            long tint;
            if (selected) {
                composer.startReplaceGroup(1067601269);
                tint = ThemeAccess.colors(composer).accentColor;
            } else {
                composer.startReplaceGroup(1067602526);
                tint = ThemeAccess.colors(composer).secondaryColor;
            }

            composer.endGroup(false);
            IconComposables.icon(icon, null, androidx.compose.foundation.layout.c.k(modifier, 28.0F), tint, composer, 432, 0);
            composer.endGroup(true);

        } else {
            composer.skipToGroupEnd();
        }

        // A null scope means nothing here can trigger a restart. Otherwise the block recomposes
        // with the original changed masks, not the computed dirty ones.
        RestartScope r1 = composer.endRestartGroup();
        if (r1 != null) {
            // The restart passes the original changed value, not dirty.
            r1.updateBlock = new SummaryRestartLambda(album, selected, onClick, changed, 0);
        }
    }

    /**
     * Media grid for one section, with optional date headers, multi-select, a top bar, a selection
     * bar and a confirm dialog. Bits in defaults mark sectionHeader, onSectionClick and subtitle
     * as not supplied.
     */
    public static final void AlbumSectionList(String sectionTitle, List items, SectionHeaderContent sectionHeader, int gridCount, boolean hideHeaderWhileSelecting,
            ContentPadding listTopPadding, MediaClickHandler onMediaClick, MediaActions mediaActions, ClickAction onNavigate,
            ValueAction onColumnCountChange, ValueAction topBarAction, ClickAction onSectionClick, ValueAction onItemAction,
            ValueAction selectionPrimaryAction, ValueAction selectionSecondaryAction, ValueAction selectionTertiaryAction,
            ValueAction onConfirmPending, String subtitle, ComposerHandle composer, int changed, int changed1, int defaults) {
        MutationPolicies snapshotPolicy = MutationPolicies.STRUCTURAL;

        composer.startRestartGroup(1500864951);

        // Bit flags record which arguments changed since the last composition
        int dirty;
        // Nonzero bits mean the caller already knows whether this argument changed, so those bits
        // are kept and no comparison is made here. Each later check follows the same rule for its
        // own slot.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(sectionTitle) ? 4 : 2);
        } else
            dirty = changed;

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(items) ? 32 : 16;
        }

        int headerDefault = defaults & 4;
        SectionHeaderContent header = sectionHeader;
        if (headerDefault != 0) {
            // Setting both bits marks a defaulted slot as static. Its low bit is then set, so it
            // never blocks skipping at 232.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(sectionHeader) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(gridCount) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(hideHeaderWhileSelecting) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(listTopPadding) ? 131072 : 65536;
        }

        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(onMediaClick) ? 1048576 : 524288;
        }

        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(mediaActions) ? 8388608 : 4194304;
        }

        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 67108864 : 33554432;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onColumnCountChange) ? 536870912 : 268435456;
        }

        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(topBarAction) ? 4 : 2);
        } else
            dirty1 = changed1;

        int sectionClickDefault = defaults & 0x800;
        if (sectionClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onSectionClick) ? 32 : 16;
        }

        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onItemAction) ? 256 : 128;
        }

        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(selectionPrimaryAction) ? 2048 : 1024;
        }

        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(selectionSecondaryAction) ? 16384 : 8192;
        }

        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(selectionTertiaryAction) ? 131072 : 65536;
        }

        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onConfirmPending) ? 1048576 : 524288;
        }

        int subtitleDefault = defaults & 0x20000;
        if (subtitleDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(subtitle) ? 8388608 : 4194304;
        }

        ClickAction finalCts;
        String nonNullStr;

        // Skipping needs every slot to read "unchanged" and the force bit to be clear. The mask
        // tests bit 0 plus the low bit of each 3-bit slot, and 306783378 is 0x12492492, the "same"
        // pattern for ten slots. The second test does the same for eight slots of dirty1 (4793490
        // is 0x492492).
        if (((dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490 || !composer.isSkipping())) {
            if (headerDefault != 0) {
                header = null;
            }
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;

            if (sectionClickDefault != 0) {
                Object it = composer.rememberedValue();
                if (it == emptyMarker) {
                    it = new NoOpLambda(0);

                    composer.updateRememberedValue(it);
                }
                finalCts = (ClickAction) it;
            } else {
                finalCts = onSectionClick;
            }

            if (subtitleDefault != 0) {
                nonNullStr = null;
            } else {
                nonNullStr = subtitle;
            }

            GridState gridState = GridStates.remember(composer);
            float density2 = ((ScreenDensity) composer.consume(CompositionLocals.density)).toPx(96.0F);

            Object it2 = composer.rememberedValue();
            if (it2 == emptyMarker) {
                // The derived state is remembered once, with the pixel value taken at first
                // composition. Its value becomes the top bar's alpha at 459.
                it2 = StateFactory.derived(new ScrollFractionLambda(gridState, density2, 1));
                composer.updateRememberedValue(it2);
            }
            ObservedState maxGridHeight = (ObservedState) it2;

            Object it3 = composer.rememberedValue();
            if (it3 == emptyMarker) {
                // This holds the set of selected media ids. An empty set means not selecting,
                // which drives the back handler, title, subtitle and selection bar.
                it3 = StateFactory.mutable(NoSelection.VALUE, snapshotPolicy);
                composer.updateRememberedValue(it3);
            }

            MutableValue selectedMediaIds = (MutableValue) it3;
            Object it4 = composer.rememberedValue();
            if (it4 == emptyMarker) {
                // This holds a list of pending items. A non-empty list shows the confirmation
                // dialog at 486.
                it4 = StateFactory.mutable(NoItems.VALUE, snapshotPolicy);

                composer.updateRememberedValue(it4);
            }

            MutableValue dismissH = (MutableValue) it4;

            String todayStr = CommonUtils.stringResource(2131821107, composer);

            // The non-short-circuit | makes every changed() call run on every composition, so the
            // remembered slots read afterwards stay in step. (dirty & 0xe000) == 16384 means
            // hideHeaderWhileSelecting differs from last time.
            boolean listChanged = composer.changed(items) | (dirty & 0xe000) == 16384 | composer.changed(todayStr);
            Object datedItemList = composer.rememberedValue();
            if (listChanged || datedItemList == emptyMarker) {
                if (!hideHeaderWhileSelecting) {
                    ArrayList mediaItemList = new ArrayList<>(ListUtils.sizeOrDefault(items, 10));

                    for (MediaItem2 item : (List<MediaItem2>) items) {
                        mediaItemList.add(new MediaGridEntry(item));
                    }

                    datedItemList = mediaItemList;
                } else {
                    // Group items under date headers; today's date is shown with its own label
                    DateFormat df = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
                    String todayDateStr = df.format(new Date());
                    // LinkedHashMap keeps first-seen order, so groups follow the order of items.
                    // Items dated A, B, A produce group A with two items, then group B.
                    LinkedHashMap dateMap = new LinkedHashMap<>();

                    for (Object element : items) {
                        MediaItem2 item = (MediaItem2) element;
                        // dateAdded is in seconds. The long multiply turns 90 into 90000 ms
                        // without wrapping for large values.
                        String dateKey = df.format(new Date(item.dateAdded * 1000L));

                        // Keys are compared as formatted text, so both sides must use the same
                        // pattern and locale. A match replaces the date with the today label.
                        if (CommonUtils.areEqual(dateKey, todayDateStr))
                            dateKey = todayStr;

                        Object value = dateMap.get(dateKey);
                        if (value == null) {
                            value = new ArrayList<>();
                            dateMap.put(dateKey, value);
                        }
                        ((List) value).add(element);
                    }

                    ArrayList dateMapList = new ArrayList<>();

                    for (Map.Entry entryDateItemListPair : (Set<Map.Entry>) dateMap.entrySet()) {
                        String datestr = (String) entryDateItemListPair.getKey();
                        Iterable dateItemList = (List) entryDateItemListPair.getValue();
                        // Each group becomes one header entry followed by its media entries,
                        // flattened into a single grid list.
                        List dateHeaderList = ListUtils.singletonList(new DateHeaderEntry(Objects.requireNonNull(datestr)));

                        ArrayList dateEntries = new ArrayList<>(ListUtils.sizeOrDefault(dateItemList, 10));

                        for (MediaItem2 item : (Iterable<MediaItem2>) dateItemList) {
                            dateEntries.add(new MediaGridEntry(item));
                        }

                        CollectionUtils.addAll(dateMapList, ListOps.plus(dateHeaderList, dateEntries));
                    }

                    datedItemList = dateMapList;
                }

                composer.updateRememberedValue(datedItemList);
            }

            List datedItemList2 = (List) datedItemList;

            // The selected list is rebuilt whenever the selection set or items change. It keeps
            // item order, not the order in which ids were selected.
            boolean selectionChanged = composer.changed((Set) selectedMediaIds.getValue()) | composer.changed(items);
            Object cardItem = composer.rememberedValue();
            if (selectionChanged || cardItem == emptyMarker) {
                ArrayList selectedList = new ArrayList<>();
                cardItem = selectedList;

                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    MediaItem2 it7 = (MediaItem2) element;

                    // An item is included only if its mediaId is in the current selection set.
                    if (((Set) selectedMediaIds.getValue()).contains(it7.mediaId)) {
                        selectedList.add(element);
                    }
                }

                composer.updateRememberedValue(cardItem);
            }

            List selectedItems = (List) cardItem;

            boolean selecting = !((Collection) (Set) selectedMediaIds.getValue()).isEmpty();
            Object clearSelection = composer.rememberedValue();
            if (clearSelection == emptyMarker) {
                clearSelection = new StateLambda(selectedMediaIds, 21);
                composer.updateRememberedValue(clearSelection);
            }
            // The back handler is enabled only while something is selected. The remembered lambda
            // is created once and acts on the selection state.
            BackHandlers.handle(selecting, (ClickAction) clearSelection, composer, 48, 0);

            FillElement mediaAreaModifier = androidx.compose.foundation.layout.c.c;

            long bgColor = ((AppColors) composer.consume(AppColorLocals.LOCAL)).background;
            UiModifier bgModifier = androidx.compose.foundation.a.b(mediaAreaModifier, bgColor, RectShape.INSTANCE);

            float topPadding = listTopPadding.calculateTop();
            UiModifier padModifier = androidx.compose.foundation.layout.a.m(bgModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            MeasurePolicyRef policy = BoxPolicies.boxPolicy(Alignments.topStart, false);
            int boxHash = composer.compoundKeyHash;
            LocalValuesMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, padModifier);

            NodeFactory nodeFactory = UiNodeCompanion.constructor;
            composer.startReusableNode();
            if (composer.inserting)
                composer.createNode(nodeFactory);
            else
                composer.useNode();

            NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, policy);
            NodeUpdater.set(composer, UiNodeCompanion.setResolvedLocals, boxLocals);
            NodeSetter it9 = UiNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), boxHash)) {
                CompositionHelpers.updateCompositeKeyHash(boxHash, composer, boxHash, it9);
            }
            NodeUpdater.set(composer, UiNodeCompanion.setModifier, boxModifier);

            // The column count is clamped to 2..5, so 7 becomes 5, 1 becomes 2 and 3 stays 3. The
            // same clamped value is computed again below for the gesture.
            FixedColumns gridColumns = new FixedColumns(MathUtilsKt.coerceIn(gridCount, 2, 5));
            int gridColumnCount = MathUtilsKt.coerceIn(gridCount, 2, 5);
            boolean gridStateChanged = composer.changed(gridState);
            Object scrollLambda = composer.rememberedValue();
            if (gridStateChanged || scrollLambda == emptyMarker) {
                scrollLambda = new GridScrollLambda(gridState, 1);
                composer.updateRememberedValue(scrollLambda);
            }
            UiModifier gridModifier = GridGestures.columnGesture(mediaAreaModifier, gridColumnCount, (ClickAction) scrollLambda, onColumnCountChange);
            // Bottom padding adds 32 to the list's bottom inset, so an inset of 48 gives 80. The
            // top padding of 116 is fixed, while the list's own top inset is applied to the box at
            // 376.
            float bottomPadding = listTopPadding.calculateBottom() + 32.0F;
            PaddingSet gridPadding = new PaddingSet(6.0F, 116.0F, 6.0F, bottomPadding);

            // Each term is a "changed" test for one input captured by the grid content:
            // onItemAction, onMediaClick, header, onSectionClick, the dated list and mediaActions.
            // All are evaluated so every changed() slot is consumed.
            boolean contentChanged = (dirty1 & 0x380) == 256
                    | ((dirty & 0x380000) == 1048576 | (composer.changedInstance(header) | (dirty1 & 0x70) == 32 | composer.changedInstance(datedItemList2)) | composer.changedInstance(mediaActions));
            Object gridContent = composer.rememberedValue();
            if (contentChanged || gridContent == emptyMarker) {
                gridContent = new GridContentLambda(header, datedItemList2, finalCts, onMediaClick, mediaActions, onItemAction, selectedMediaIds);
                composer.updateRememberedValue(gridContent);
            }

            LazyGrids.verticalGrid(gridColumns, gridModifier, gridState, gridPadding, null, null, null, false, (ValueAction) gridContent, composer, 0, 496);

            boolean empty = items.isEmpty();
            PositionAlign emptyStateAlignment = Alignments.center;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ModifierCompanion columnModifier = ModifierCompanion.INSTANCE;

            androidx.compose.animation.a.c(empty, boxScope.a(columnModifier, emptyStateAlignment), Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.96F, 5)),
                    Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(null, 0.96F, 5)), null, StaticContents.emptyState, composer, 200064, 16);

            String headerTitle;
            // While selecting, the title shows the selected count in place of sectionTitle.
            if (!((Collection) (Set) selectedMediaIds.getValue()).isEmpty()) {
                composer.startReplaceGroup(-299449398);
                headerTitle = CommonUtils.stringResourceFormatted(2131821039, new Object[]{((Set) selectedMediaIds.getValue()).size()}, composer);

                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-299447434);
                composer.endGroup(false);
                headerTitle = sectionTitle;
            }

            String headerSubtitle;
            // The subtitle is shown only when nothing is selected. A null subtitle falls back to a
            // string formatted with the item count.
            if (((Set) selectedMediaIds.getValue()).isEmpty()) {
                composer.startReplaceGroup(-692877487);
                if (nonNullStr == null) {
                    composer.startReplaceGroup(-299445179);
                    headerSubtitle = CommonUtils.stringResourceFormatted(2131820808, new Object[]{items.size()}, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-299445551);
                    composer.endGroup(false);
                    headerSubtitle = nonNullStr;
                }

                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-692809908);
                composer.endGroup(false);
                headerSubtitle = null;
            }

            float animatedAlpha = ((Number) maxGridHeight.getValue()).floatValue();

            TopBars.topBar(headerTitle, animatedAlpha, boxScope.a(columnModifier, Alignments.topCenter),
                    ComposableLambdas.remember(1591727850, new NavigationIconLambda(onNavigate, selectedMediaIds, 0), composer), headerSubtitle, false,
                    ComposableLambdas.remember(1647008109, new TopBarActionsLambda(items, topBarAction, hideHeaderWhileSelecting, selectedMediaIds), composer), composer, 1575936, 32);

            boolean showSelectionBar = !((Collection) (Set) selectedMediaIds.getValue()).isEmpty();
            UiModifier selectionBarModifier = boxScope.a(columnModifier, Alignments.bottomCenter);

            Object slideInOffset = composer.rememberedValue();
            if (slideInOffset == emptyMarker) {
                slideInOffset = new OffsetLambda(10);

                composer.updateRememberedValue(slideInOffset);
            }

            EnterAnimation transition = Transitions.slideIn((ValueAction) slideInOffset).plus(Transitions.fadeIn(null, 3));
            Object slideOutOffset = composer.rememberedValue();
            if (slideOutOffset == emptyMarker) {
                slideOutOffset = new OffsetLambda(11);

                composer.updateRememberedValue(slideOutOffset);
            }
            androidx.compose.animation.a.c(showSelectionBar, selectionBarModifier, transition, Transitions.slideOut((ValueAction) slideOutOffset).plus(Transitions.fadeOut(null, 3)), null,
                    ComposableLambdas.remember(-482178878, new SelectionBarLambda(selectionPrimaryAction, selectedItems, selectionTertiaryAction, selectionSecondaryAction, selectedMediaIds, dismissH, 0), composer),
                    composer, 200064, 16);

            // When the pending list is empty, an empty replace group keeps the group count equal
            // on both branches.
            if (!((List) dismissH.getValue()).isEmpty()) {
                composer.startReplaceGroup(-689680426);
                String title = CommonUtils.stringResource(2131820676, composer);
                String countLabel = CommonUtils.stringResourceFormatted(2131820677, new Object[]{((List) dismissH.getValue()).size()}, composer);
                String string = CommonUtils.stringResource(2131820670, composer);

                // (dirty1 & 0x380000) == 1048576 means onConfirmPending changed, so the confirm
                // lambda is rebuilt.
                boolean confirmChanged = (dirty1 & 0x380000) == 1048576;

                Object presetNext = composer.rememberedValue();

                if (confirmChanged || presetNext == emptyMarker) {
                    presetNext = new ConfirmLambda(onConfirmPending, dismissH, selectedMediaIds, 0);

                    composer.updateRememberedValue(presetNext);
                }

                ClickAction setPresetNext = (ClickAction) presetNext;
                DialogAction listActions = new DialogAction(string, setPresetNext);

                String secondaryActions = CommonUtils.stringResource(2131820613, composer);

                Object cancelDismissReq = composer.rememberedValue();
                if (cancelDismissReq == emptyMarker) {
                    // The cancel button and the dialog's dismiss use separate remembered lambdas
                    // on the same pending list, each created once.
                    cancelDismissReq = new StateLambda(dismissH, 19);

                    composer.updateRememberedValue(cancelDismissReq);
                }

                ClickAction cancelDismiss = (ClickAction) cancelDismissReq;
                DialogAction cancelAction = new DialogAction(secondaryActions, cancelDismiss);

                List finalArrangement = ListUtils.listOf(listActions, cancelAction);

                Object reportItemAction = composer.rememberedValue();

                if (reportItemAction == emptyMarker) {
                    reportItemAction = new StateLambda(dismissH, 20);

                    composer.updateRememberedValue(reportItemAction);
                }

                ClickAction onDismiss = (ClickAction) reportItemAction;
                Dialogs.confirmDialog(title, countLabel, finalArrangement, onDismiss, null, composer, 3072);
            } else {
                composer.startReplaceGroup(-883899983);
            }

            composer.endGroup(false);
            composer.endGroup(true);

        } else {
            // The restart lambda still needs finalCts and nonNullStr when skipping, so the raw
            // arguments fill them in.
            composer.skipToGroupEnd();
            finalCts = onSectionClick;
            nonNullStr = subtitle;
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SectionListRestartLambda(sectionTitle, items, header, gridCount, hideHeaderWhileSelecting, listTopPadding, onMediaClick, mediaActions,
                    onNavigate, onColumnCountChange, topBarAction, finalCts, onItemAction, selectionPrimaryAction, selectionSecondaryAction, selectionTertiaryAction,
                    onConfirmPending, nonNullStr, changed, changed1, defaults);
        }
    }
}
