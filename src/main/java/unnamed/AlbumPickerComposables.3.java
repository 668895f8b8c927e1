package unnamed;

import androidx.compose.foundation.layout.FillElement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AlbumPickerComposables {

    /**
     * Album grid with optional group cards, a title bar, and an optional bottom selection bar.
     * Opening a group filters the grid to that group's albums. The caller's selectedAlbumIds seeds
     * a local selection that the grid and bar edit.
     */
    public static final void GroupedItemsSection(String title,
            List<MediaItem> items, List<MediaGroup> sections, List<MediaItem2> mediaItems,
            Set<Long> selectedAlbumIds, boolean showSections, int gridColumns,
            float topPadding, boolean showSelectionBar, ActionSlot onAlbumClick,
            ClickAction onSectionClick, Modifier2 modifier3, UiComposer composer,
            int bits, int bits2) {
        SnapshotPolicy policy = SnapshotPolicy.instance;
        // getClass() on a null reference throws NullPointerException, so these calls reject null
        // arguments up front.
        title.getClass();
        items.getClass();
        sections.getClass();
        mediaItems.getClass();
        selectedAlbumIds.getClass();
        onAlbumClick.getClass();
        onSectionClick.getClass();
        composer.startRestartGroup(-2143860519);
        // Collect the per-parameter change bits unless the caller already supplied them
        int changed;
        if ((bits & 6) == 0) {
            changed = (composer.changed(title) ? 4 : 2) | bits;
        } else {
            changed = bits;
        }
        if ((bits & 48) == 0) {
            changed |= composer.changedInstance(items) ? 32 : 16;
        }
        if ((bits & 384) == 0) {
            changed |= composer.changedInstance(sections) ? 256 : 128;
        }
        if ((bits & 3072) == 0) {
            changed |= composer.changedInstance(mediaItems) ? 2048 : 1024;
        }
        if ((bits & 24576) == 0) {
            changed |= composer.changedInstance(selectedAlbumIds) ? 16384 : 8192;
        }
        // A bit set in bits2 means the argument was omitted. Its slot is then marked static so it
        // never causes recomposition, and its default is applied below.
        int changed6 = bits2 & 32;
        if (changed6 != 0) {
            changed |= 196608;
        } else if ((bits & 196608) == 0) {
            changed |= composer.changedBoolean(showSections) ? 131072 : 65536;
        }
        int changed7 = bits2 & 64;
        if (changed7 != 0) {
            changed |= 1572864;
        } else if ((bits & 1572864) == 0) {
            changed |= composer.changedInt(gridColumns) ? 1048576 : 524288;
        }
        if ((bits & 12582912) == 0) {
            changed |= composer.changedFloat(topPadding) ? 8388608 : 4194304;
        }
        int changed8 = bits2 & 256;
        if (changed8 != 0) {
            changed |= 100663296;
        } else if ((bits & 100663296) == 0) {
            changed |= composer.changedBoolean(showSelectionBar) ? 67108864 : 33554432;
        }
        if ((bits & 805306368) == 0) {
            changed |= composer.changedInstance(onAlbumClick) ? 536870912 : 268435456;
        }
        // Skip only when nothing is forced and every tracked argument reports "same" or "static".
        // Example: title reported changed sets 4 in its slot, which clears bit 1, so the masked
        // value no longer equals 306783378 and the body runs.
        if ((changed & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 0 forces defaults to be re-read. Without it, and with defaults still valid, the
            // values from the previous composition stand.
            if ((bits & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Defaults: sections shown, 3 columns, no selection bar.
                if (changed6 != 0) {
                    showSections = true;
                }
                if (changed7 != 0) {
                    gridColumns = 3;
                }
                if (changed8 != 0) {
                    showSelectionBar = false;
                }
            }
            composer.endDefaults();
            // Currently opened group. It is remembered once and starts null, which means the top
            // level is shown.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = Remembered.empty;
            if (rememberedValue == emptyMarker) {
                rememberedValue = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder2 mutableStateHolder = (MutableStateHolder2) rememberedValue;
            // The local selection is recreated whenever the caller passes a different set. Edits
            // made here are replaced by the next changed input.
            boolean changed9 = composer.changed(selectedAlbumIds);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed9 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = StateFactory.mutableStateOf(selectedAlbumIds, policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) rememberedValue2;
            // Group cards are rebuilt only when the groups, albums or media change. This costs one
            // pass over items and mediaItems per group.
            boolean changed10 = composer.changed(sections) |
                    composer.changed(items) | composer.changed(mediaItems);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed10 || rememberedValue3 == emptyMarker) {
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(sections, 10));
                rememberedValue3 = arrayList;
                for (MediaGroup mediaGroup : sections) {
                    ArrayList<MediaItem> arrayList2 = new ArrayList<>();
                    for (MediaItem mediaItem : items) {
                        if (mediaGroup.albumIds.contains(mediaItem.id)) {
                            arrayList2.add(mediaItem);
                        }
                    }
                    ArrayList<MediaItem2> arrayList3 = new ArrayList<>();
                    for (MediaItem2 candidate : mediaItems) {
                        if (mediaGroup.albumIds.contains(candidate.bucketId)) {
                            arrayList3.add(candidate);
                        }
                    }
                    // count is the number of media whose bucket belongs to the group. The cover is
                    // the first media after sorting.
                    List sortedWith = CollectionUtilsKt.sortedWith(arrayList3, new SizeComparator(11));
                    long j = mediaGroup.id;
                    String str = mediaGroup.name;
                    int size = sortedWith.size();
                    // first is taken with no empty check, so every group is expected to have at
                    // least one matching media item.
                    MediaItem2 mediaItem2 = (MediaItem2) CollectionUtilsKt.first(sortedWith);
                    ArrayList arrayList4 = new ArrayList();
                    // Cover entry of each album in the group, where one exists
                    for (MediaItem album : arrayList2) {
                        MediaItem2 mediaItem2Obj = null;
                        for (MediaItem2 candidate : mediaItems) {
                            if (candidate.bucketId == album.id) {
                                mediaItem2Obj = candidate;
                                break;
                            }
                        }
                        if (mediaItem2Obj != null) {
                            arrayList4.add(mediaItem2Obj);
                        }
                    }
                    arrayList.add(new AlbumEntry(j, str, size, mediaItem2,
                            null, null, mediaGroup, arrayList2, arrayList4,
                            0, false, 1584));
                }
                composer.updateRememberedValue(rememberedValue3);
            }
            List sectionEntries = (List) rememberedValue3;
            MediaGroup mediaGroup2 = (MediaGroup) mutableStateHolder.getValue();
            List<MediaItem> visibleItems;
            // A freshly filtered ArrayList compares equal by content. The id set below is reused
            // while the same albums stay visible.
            if (mediaGroup2 != null) {
                ArrayList<MediaItem> filtered = new ArrayList<>();
                visibleItems = filtered;
                for (MediaItem mediaItem3 : items) {
                    if (mediaGroup2.albumIds.contains(mediaItem3.id)) {
                        filtered.add(mediaItem3);
                    }
                }
            } else {
                visibleItems = items;
            }
            boolean changed11 = composer.changed(visibleItems);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed11 || rememberedValue4 == emptyMarker) {
                ArrayList arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(visibleItems, 10));
                Iterator it3 = visibleItems.iterator();
                while (it3.hasNext()) {
                    arrayList5.add(Long.valueOf(((MediaItem) it3.next()).id));
                }
                rememberedValue4 = CollectionUtilsKt.toSet(arrayList5);
                composer.updateRememberedValue(rememberedValue4);
            }
            Set set = (Set) rememberedValue4;
            // True only when there are visible albums and every one of them is selected
            boolean allVisibleSelected = false;
            // An empty visible set leaves this false.
            if (!set.isEmpty()) {
                allVisibleSelected = true;
                Iterator it4 = set.iterator();
                while (it4.hasNext()) {
                    long id = ((Number) it4.next()).longValue();
                    if (!((Set) mutableStateHolder2.getValue()).contains(id)) {
                        allVisibleSelected = false;
                        break;
                    }
                }
            }
            boolean changed12 = composer.changed((MediaGroup) mutableStateHolder.getValue()) |
                    composer.changed(sectionEntries) | composer.changed(visibleItems) | composer.changed(mediaItems) |
                    (changed & 458752) == 131072;
            Object rememberedValue5 = composer.rememberedValue();
            if (changed12 || rememberedValue5 == emptyMarker) {
                // Group cards appear only at the top level with sections enabled. Inside a group,
                // only its albums are listed.
                if (!showSections || ((MediaGroup) mutableStateHolder.getValue()) != null) {
                    sectionEntries = NoItems.list;
                }
                ArrayList arrayList6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(visibleItems, 10));
                for (MediaItem mediaItem4 : visibleItems) {
                    long j2 = mediaItem4.id;
                    String str2 = mediaItem4.name;
                    int i = mediaItem4.photoCount;
                    MediaItem2 cover = null;
                    for (MediaItem2 candidate : mediaItems) {
                        // The cover is the first media with this album's bucket id, or null if
                        // there is none. The count comes from photoCount, not from mediaItems.
                        if (candidate.bucketId == mediaItem4.id) {
                            cover = candidate;
                            break;
                        }
                    }
                    arrayList6.add(new AlbumEntry(j2, str2, i, cover,
                            mediaItem4, null, null, null, null, 0, false, 2016));
                }
                // Group cards always come before album rows.
                rememberedValue5 = CollectionUtilsKt.plus(sectionEntries, arrayList6);
                composer.updateRememberedValue(rememberedValue5);
            }
            List list2 = (List) rememberedValue5;
            LocalKey localColors = ColorLocals.LocalColors;
            long surface = ((ThemeColors) composer.consume(localColors)).surface;
            BoxShape rectangle = BasicShapes.rectangle;
            Modifier2 background = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(modifier3, surface, rectangle), 0.0f, topPadding,
                    0.0f, 0.0f, 13);
            LayoutPolicy boxMeasurePolicy = BoxLayouts.measureBox(Alignments.topStart,
                    false);
            int currentCompoundKeyHash = composer.currentCompoundKeyHash;
            LocalValueMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = ModifierUtils.materialize(composer, background);
            ComposeNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(composer, nodeSetter, boxMeasurePolicy);
            NodeSetter nodeSetter2 = NodeSetters.SetDensity;
            NodeUpdater.set(composer, nodeSetter2, currentCompositionLocalScope);
            NodeSetter nodeSetter3 = NodeSetters.SetCompositeKeyHash;
            // The compound key hash is written on insert, or when it differs from the remembered
            // one.
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(),
                    currentCompoundKeyHash)) {
                ComposeHelpers.updateNode(currentCompoundKeyHash, composer,
                        currentCompoundKeyHash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = NodeSetters.SetModifier;
            NodeUpdater.set(composer, nodeSetter4, materialize);
            // Column count is kept within 2..5. For example, 7 gives 5 and 1 gives 2.
            FixedGridCells fixed = new FixedGridCells(MathUtilsKt.clamp(gridColumns, 2, 5));
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            // The title bar and the selection bar are added later in the same box, so they draw
            // over the grid. The extra 32 at the bottom keeps the last row clear of the bar when
            // it is shown.
            float bottomPadding = showSelectionBar ? 124.0f : 92.0f;
            ContentPadding contentPadding = new ContentPadding(18.0f, 104.0f, 18.0f, bottomPadding);
            NodeSetter spacingAlignment = NodeSetter.spacingAlignment;
            SpacedArrangement spacedArrangement = new SpacedArrangement(14f, true,
                    spacingAlignment);
            SpacedArrangement spacedArrangement2 = new SpacedArrangement(18f, true,
                    spacingAlignment);
            // The grid content lambda is rebuilt when the row list instance or the selection
            // holder changes.
            boolean changed13 = composer.changedInstance(list2) | composer.changed(mutableStateHolder2);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed13 || rememberedValue6 == emptyMarker) {
                rememberedValue6 = new SelectedItemsLambda(list2,
                        mutableStateHolder2, mutableStateHolder, 3);
                composer.updateRememberedValue(rememberedValue6);
            }
            GalleryGrid.LazyVerticalGrid(fixed, fillElement, null, contentPadding,
                    spacedArrangement2, spacedArrangement, null, false, (ActionSlot) rememberedValue6, composer,
                    1769520, 404);
            MediaGroup mediaGroup3 = (MediaGroup) mutableStateHolder.getValue();
            // An opened group's name replaces the given title.
            String str3 = mediaGroup3 != null ? mediaGroup3.name : null;
            if (str3 == null) {
                str3 = title;
            }
            // Formatted with the current number of selected albums.
            String stringResourceFormat = ObjectsEquality.stringResourceFormat(
                    2131821039, new Object[]{Integer.valueOf(((Set) mutableStateHolder2.getValue()).size())}, composer);
            BiasAlign horizontalAlignment = Alignments.centerHorizontally;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 titleModifier = boxScope.a(modifierCompanion, horizontalAlignment);
            ComposableBlock headerActions = ComposableLambdas.composableLambda(810897414,
                    new ActionHeaderLambda(onSectionClick, mutableStateHolder, 2), composer);
            ComposableBlock selectionBody = ComposableLambdas.composableLambda(-2092985373,
                    new SelectionBodyLambda(showSelectionBar, mutableStateHolder2, allVisibleSelected, set,
                            onAlbumClick), composer);
            TitleBars.TitleWithIcons(str3, 1.0f, titleModifier, headerActions, stringResourceFormat,
                    showSelectionBar, selectionBody,
                    composer, changed >> 9 & 458752 | 1575984, 0);
            if (showSelectionBar) {
                composer.startReplaceableGroup(-1749137767);
                Modifier2 barModifier = androidx.compose.foundation.layout.a.j(ModifierExtras.clipToShape(
                        androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(
                                boxScope.a(modifierCompanion, Alignments.centerEnd), 1.0f),
                                ColorMath.withAlpha(0.96f,
                                        ((ThemeColors) composer.consume(localColors)).surface),
                                rectangle)), 18.0f, 14.0f);
                BiasAlign horizontalAlignment2 = Alignments.center;
                LayoutPolicy boxMeasurePolicy2 = BoxLayouts.measureBox(horizontalAlignment2,
                        false);
                int currentCompoundKeyHash2 = composer.currentCompoundKeyHash;
                LocalValueMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier2 materialize2 = ModifierUtils.materialize(composer, barModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, nodeSetter, boxMeasurePolicy2);
                NodeUpdater.set(composer, nodeSetter2, currentCompositionLocalScope2);
                if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(),
                        currentCompoundKeyHash2)) {
                    ComposeHelpers.updateNode(currentCompoundKeyHash2, composer,
                            currentCompoundKeyHash2, nodeSetter3);
                }
                NodeUpdater.set(composer, nodeSetter4, materialize2);
                Modifier2 clip = ClipModifiers.clip(androidx.compose.foundation.layout.c.e(
                        androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f), 48.0f),
                        CornerShapes.rounded(18.0f));
                long buttonColor;
                // Button and label colors follow whether anything is selected. Each branch has its
                // own group key so the two branches do not share slots.
                if (!((Collection) (Set) mutableStateHolder2.getValue()).isEmpty()) {
                    composer.startReplaceableGroup(-818272263);
                    buttonColor = ((ThemeColors) composer.consume(localColors)).primary;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-818161748);
                    buttonColor = ((ThemeColors) composer.consume(localColors)).surfaceVariant;
                    composer.endReplaceableGroup(false);
                }
                Modifier2 background2 = androidx.compose.foundation.a.b(clip,
                        buttonColor, rectangle);
                // This flag is passed to the click modifier along with the toggle lambda.
                boolean z2 = !((Collection) (Set) mutableStateHolder2.getValue()).isEmpty();
                // Bits 28-30 are onAlbumClick's slot and 536870912 means "changed". The toggle
                // lambda is rebuilt only when the callback or the selection holder differs.
                boolean changed14 = (changed & 1879048192) == 536870912 | composer.changed(mutableStateHolder2);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed14 || rememberedValue7 == emptyMarker) {
                    rememberedValue7 = new ToggleLambda(onAlbumClick, mutableStateHolder2, 1);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Modifier2 selectable = androidx.compose.foundation.a.f(background2,
                        z2, null, (ClickAction) rememberedValue7, 6);
                LayoutPolicy boxMeasurePolicy3 = BoxLayouts.measureBox(horizontalAlignment2,
                        false);
                int currentCompoundKeyHash3 = composer.currentCompoundKeyHash;
                LocalValueMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                Modifier2 materialize3 = ModifierUtils.materialize(composer,
                        selectable);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, nodeSetter, boxMeasurePolicy3);
                NodeUpdater.set(composer, nodeSetter2, currentCompositionLocalScope3);
                if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(),
                        currentCompoundKeyHash3)) {
                    ComposeHelpers.updateNode(currentCompoundKeyHash3, composer,
                            currentCompoundKeyHash3, nodeSetter3);
                }
                NodeUpdater.set(composer, nodeSetter4, materialize3);
                String stringResource = ObjectsEquality.stringResource(2131820695, composer);
                long j3;
                if (!((Collection) (Set) mutableStateHolder2.getValue()).isEmpty()) {
                    composer.startReplaceableGroup(-1386426183);
                    j3 = ((ThemeColors) composer.consume(localColors)).onPrimary;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1386317590);
                    j3 = ColorMath.withAlpha(0.45f, ((ThemeColors) composer.consume(localColors)).onSurfaceVariant);
                    composer.endReplaceableGroup(false);
                }
                TextComposables.Text(stringResource, null, j3, 0L,
                        null, 0L, null, 0L, 0, false, 0,
                        0, TextStyleSpec.create(((ThemeTypography) composer.consume(TypographyLocals.LocalTypography)).titleMedium, 0L, 0L, TextWeight.emphasis, null, 0L, null, 0L, null, 16777211),
                        composer, 0, 0, 65530);
                ComposeHelpers.endBlock(composer, true, true, false);
            } else {
                // The empty group keeps the slot structure the same shape whichever branch runs.
                composer.startReplaceableGroup(-1835867645);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        }
        // The restart lambda replays with the original bits and bits2. Omitted arguments then get
        // their defaults again on recomposition.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GroupedItemsUpdate(title,
                    items, sections, mediaItems, selectedAlbumIds, showSections, gridColumns,
                    topPadding, showSelectionBar, onAlbumClick, onSectionClick, modifier3, bits, bits2);
        }
    }

    /**
     * Full-width rounded row with a bordered leading icon, the given text, and a trailing icon.
     * The whole row is clickable.
     */
    public static final void ActionRow(String text, ClickAction onClick, UiComposer composer, int flags) {
        composer.startRestartGroup(98137375);
        // The caller's flags are ORed with fresh checks for both arguments.
        int changed = flags | (composer.changed(text) ? 4 : 2) |
                    (composer.changedInstance(onClick) ? 32 : 16);

        // Mask 19 covers the force bit and the low bits of both slots. 18 = 2 | 16 means both text
        // and onClick are the same as last time.
        if (((changed & 19) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 clip = ClipModifiers.clip(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f), CornerShapes.rounded(16.0f));
            LocalKey localColors = ColorLocals.LocalColors;
            Modifier2 background = androidx.compose.foundation.a.b(clip,
                    ((ThemeColors) composer.consume(localColors)).surfaceContainer,
                    BasicShapes.rectangle);
            Modifier2 modifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.a.f(background, false, null, onClick, 7), 14.0f);
            VerticalAlign verticalAlignment = Alignments.centerVertically;
            RowLayoutPolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start,
                    verticalAlignment,
                    composer, 48);
            int currentCompoundKeyHash = composer.currentCompoundKeyHash;
            LocalValueMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialize = ModifierUtils.materialize(composer, modifier);
            ComposeNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, rowMeasurePolicy);
            NodeUpdater.set(composer, NodeSetters.SetDensity, currentCompositionLocalScope);
            NodeSetter nodeSetter = NodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(),
                    currentCompoundKeyHash)) {
                ComposeHelpers.updateNode(currentCompoundKeyHash, composer,
                        currentCompoundKeyHash, nodeSetter);
            }
            NodeUpdater.set(composer, NodeSetters.SetModifier, materialize);
            Borders.Border(null, CornerShapes.defaultShape,
                    ((ThemeColors) composer.consume(localColors)).outline, 0L, 0.0f, 0.0f,
                    null, SingletonLambdas.lambda, composer,
                    12582912, 121);
            Spacers.Spacer(composer, androidx.compose.foundation.layout.c.o(modifierCompanion, 12.0f));
            Modifier2 fillWidth = DefaultModifiers.fillWidth(modifierCompanion);
            TextStyleSpec titleMedium = ((ThemeTypography) composer.consume(TypographyLocals.LocalTypography)).titleMedium;
            TextComposables.Text(text, fillWidth, 0L, 0L, TextWeight.emphasis, 0L,
                    null, 0L, 0, false, 0, 0, titleMedium,
                    composer, (changed & 14) | 196608, 0, 65500);
            IconViews.Icon(IconPainters.painter(), null, null,
                    ((ThemeColors) composer.consume(localColors)).onSurfaceVariant,
                    composer, 48, 4);
            composer.endReplaceableGroup(true);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays with the caller's original flags.
            endRestartGroup.block = new ActionRowUpdate(text, onClick, flags, 0);
        }
    }
}
