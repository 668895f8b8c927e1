package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable entry points for the album picker. Each one keeps the composer group protocol: start
 * a restart group, skip or emit, then register a restart callback.
 */
public abstract class AlbumPickerComposables {

    /**
     * Builds the album section list. It derives per-album size and date summaries, merges albums
     * by folder name when showFolders is set, orders them with selected albums first, and shows an
     * animated empty state when nothing is left to display.
     */
    public static final void SectionList(
            List mediaItems,
            List itemSummaries,
            List pinnedItems,
            List albumIds,
            AlbumState albumState,
            int albumCount,
            FilterMode filterMode,
            SortOrder sortOrder,
            boolean sortAsc,
            boolean showFolders,
            int saveMode,
            Set selectedIds,
            Map listItemSelections,
            float listState,
            ClickAction onClose,
            ActionSlot headerContent,
            ActionSlot mediaCard,
            ActionSlot listLoading,
            ClickAction popupState,
            ActionSlot groupedMediaList,
            ActionSlot groupedAlbumList,
            ActionSlot modalState,
            ActionSlot interactionManager,
            UiComposer galleryComposer,
            int paramInt1,
            int paramInt2,
            int paramInt3
    ) {
        SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
        LinkedHashMap latestById = albumState.latestById;
        galleryComposer.startRestartGroup(-1776742603);
        int paramInt37 = paramInt1
                | (galleryComposer.changedInstance(mediaItems) ? 4 : 2)
                | (galleryComposer.changedInstance(itemSummaries) ? 32 : 16)
                | (galleryComposer.changedInstance(pinnedItems) ? 256 : 128)
                | (galleryComposer.changedInstance(albumIds) ? 2048 : 1024)
                | (galleryComposer.changedInstance(albumState) ? 16384 : 8192)
                | (galleryComposer.changedInt(albumCount) ? 131072 : 65536)
                | (galleryComposer.changedInt(filterMode.ordinal()) ? 1048576 : 524288)
                | (galleryComposer.changedInt(sortOrder.ordinal()) ? 8388608 : 4194304)
                | (galleryComposer.changedBoolean(sortAsc) ? 67108864 : 33554432)
                | (galleryComposer.changedBoolean(showFolders) ? 536870912 : 268435456);
        int paramInt2F = paramInt2
                | (galleryComposer.changedInt(saveMode) ? 4 : 2)
                | (galleryComposer.changedInstance(selectedIds) ? 32 : 16)
                | (galleryComposer.changedInstance(listItemSelections) ? 256 : 128)
                | (galleryComposer.changedFloat(listState) ? 2048 : 1024)
                | (galleryComposer.changedInstance(onClose) ? 16384 : 8192);
        // These three groups of parameters are queried only when the caller left their bits at
        // zero. Nonzero bits from the caller are trusted as they are.
        if ((paramInt2 & 0x30000) == 0) {
            paramInt2F |= galleryComposer.changedInstance(headerContent) ? 131072 : 65536;
        }
        if ((paramInt2 & 0x180000) == 0) {
            paramInt2F |= galleryComposer.changedInstance(mediaCard) ? 1048576 : 524288;
        }
        int paramInt30 = paramInt2F
                | (galleryComposer.changedInstance(listLoading) ? 8388608 : 4194304)
                | (galleryComposer.changedInstance(popupState) ? 67108864 : 33554432)
                | (galleryComposer.changedInstance(groupedMediaList) ? 536870912 : 268435456);
        int paramInt3C = paramInt3;
        if ((paramInt3 & 6) == 0) {
            paramInt3C |= galleryComposer.changedInstance(groupedAlbumList) ? 4 : 2;
        }
        if ((paramInt3 & 0x30) == 0) {
            paramInt3C |= galleryComposer.changedInstance(modalState) ? 32 : 16;
        }
        if ((paramInt3 & 0x180) == 0) {
            paramInt3C |= galleryComposer.changedInstance(interactionManager) ? 256 : 128;
        }
        // Skips only when the force bit (bit 0) is clear and every parameter slot reads 0b010,
        // meaning "unchanged". The masks pick bit 0 plus the low two bits of each three-bit slot.
        // For example, a changed mediaItems sets 4, which clears bit 1, so the compare fails and
        // the body runs.
        if (
                (paramInt37 & 0x12492493) == 306783378
                        && (paramInt30 & 0x12492493) == 306783378
                        && (paramInt3C & 0x93) == 146
                        && galleryComposer.getSkipping()
        ) {
            galleryComposer.skipToGroupEnd();
        } else {
            ColorSet localColorSet = ColorSchemeSource.remember(galleryComposer);
            TypeScaleSource localTypeScaleSet = ShapeSource.remember(galleryComposer);
            // Remembered values are read back in call order, so every rememberedValue call here
            // must run on every pass in the same order. Making one conditional, or moving one,
            // would hand later reads the wrong slot.
            Object localObject1 = galleryComposer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (localObject1 == empty) {
                localObject1 = StateFactory.newMutableState(LayoutMode.Grid, policy);
                galleryComposer.updateRememberedValue(localObject1);
            }
            MutableStateHolder2 transformState = (MutableStateHolder2) localObject1;
            Object localObject2 = galleryComposer.rememberedValue();
            if (localObject2 == empty) {
                localObject2 = StateFactory.newMutableState(null, policy);
                galleryComposer.updateRememberedValue(localObject2);
            }
            MutableStateHolder2 useStability = (MutableStateHolder2) localObject2;
            Object localObject3 = galleryComposer.rememberedValue();
            if (localObject3 == empty) {
                localObject3 = StateFactory.newMutableState(Boolean.FALSE, policy);
                galleryComposer.updateRememberedValue(localObject3);
            }
            MutableStateHolder2 mList = (MutableStateHolder2) localObject3;
            // 112 dp in pixels for the current density. For example, at density 2.0 this is 224
            // px.
            float thresholdPx = ((DensityScope) galleryComposer.consume(LocalDensityHolder.density)).dpToPx(112.0F);
            Object localObject4 = galleryComposer.rememberedValue();
            // Built only when the slot is empty and never rebuilt afterwards. Later changes to
            // filterMode, colour set, type scale or threshold do not reach this derived state.
            if (localObject4 == empty) {
                localObject4 = StateFactory.newDerivedState(new LoadingAction(
                        filterMode,
                        localColorSet,
                        thresholdPx,
                        localTypeScaleSet,
                        transformState)
                );
                galleryComposer.updateRememberedValue(localObject4);
            }
            AnimatedValue animation = (AnimatedValue) localObject4;
            List visibleItems = mediaItems;
            boolean changedInput = galleryComposer.changed(mediaItems) | galleryComposer.changed(albumState);
            int showFoldersBits = paramInt37 & 0x70000000;
            // A showFolders slot equal to 0b010 shifted to bits 28-30 (536870912) means the flag
            // changed, so summaries are recomputed even if the lists are the same instances.
            boolean newInput = changedInput | showFoldersBits == 536870912;
            Object localObject5 = galleryComposer.rememberedValue();
            if (newInput || localObject5 == empty) {
                // Total size and newest modification date of every album
                int capacity = MapCapacity.capacityFor(Lists.sizeOrDefault(mediaItems, 10));
                // The map never starts below 16 buckets, even for a short list.
                int initialCapacity = capacity >= 16 ? capacity : 16;
                LinkedHashMap summaries = new LinkedHashMap<>(initialCapacity);
                localObject5 = summaries;
                for (MediaItem summary : (List<MediaItem>) mediaItems) {
                    // With folders shown, an album's totals include the items of every album
                    // returned by filterByKey, not just its own.
                    Iterable folderItems = showFolders ? filterByKey(mediaItems, summary) : Lists.listOf(summary);
                    ArrayList items = new ArrayList<>();
                    for (MediaItem mediaItem : (Iterable<MediaItem>) folderItems) {
                        List albumItems = (List) albumState.itemsById.get(mediaItem.id);
                        // An album with no entry in itemsById adds nothing, so its total size is
                        // 0.
                        if (albumItems == null) {
                            albumItems = EmptyListSingleton.INSTANCE;
                        }
                        ListAppender.addAll(items, albumItems);
                    }
                    Long key = summary.id;
                    // For example, items of 100 and 250 bytes give 350. Dates 5 and 9 give 9 as
                    // the newest.
                    long totalSize = 0L;
                    for (MediaItem2 item : (ArrayList<MediaItem2>) items) {
                        totalSize += item.size;
                    }
                    Iterator dateIterator = items.iterator();
                    Long itemLastModified;
                    if (!dateIterator.hasNext()) {
                        itemLastModified = null;
                    } else {
                        itemLastModified = ((MediaItem2) dateIterator.next()).dateModified;
                        while (dateIterator.hasNext()) {
                            Long candidateDate = ((MediaItem2) dateIterator.next()).dateModified;
                            if (((Comparable) itemLastModified).compareTo((Object) candidateDate) < 0) {
                                itemLastModified = candidateDate;
                            }
                        }
                    }
                    // An album with no items is recorded with date 0 rather than null.
                    long localDate1 = itemLastModified != null ? itemLastModified.longValue() : 0L;
                    summaries.put(key, new ItemSummary(totalSize, localDate1));
                }
                galleryComposer.updateRememberedValue(localObject5);
            }
            Map records = (Map) localObject5;
            // The two mask tests mean sortOrder changed (bits 22-24 equal 8388608) or sortAsc
            // changed (bits 25-27 equal 67108864). Either one re-sorts the list.
            boolean cacheChanged = galleryComposer.changed(mediaItems)
                    | galleryComposer.changed(albumState)
                    | galleryComposer.changed(listItemSelections)
                    | galleryComposer.changed(records)
                    | (paramInt37 & 0x1c00000) == 8388608
                    | (paramInt37 & 0xe000000) == 67108864;
            int filterBits = paramInt37 & 0x380000;
            // Equal to 1048576 when filterMode changed, which switches between the sorted and the
            // unsorted path.
            boolean listChanged = cacheChanged | filterBits == 1048576 | showFoldersBits == 536870912
                    | galleryComposer.changed(selectedIds);
            Object localObject6 = galleryComposer.rememberedValue();
            if (listChanged || localObject6 == empty) {
                if (showFolders) {
                    // Albums sharing a folder name are merged into one entry
                    LinkedHashMap folders = new LinkedHashMap<>();
                    Iterator folderIterator = mediaItems.iterator();
                    while (folderIterator.hasNext()) {
                        Object summary = folderIterator.next();
                        String name = normalizeFolderName((MediaItem) summary);
                        Object folderEntries = folders.get(name);
                        if (folderEntries == null) {
                            folderEntries = new ArrayList<>();
                            folders.put(name, folderEntries);
                        }
                        ((List) folderEntries).add(summary);
                    }
                    Iterable groups = (Iterable) folders.values();
                    ArrayList mergedItems = new ArrayList<>(Lists.sizeOrDefault(groups, 10));
                    visibleItems = mergedItems;
                    for (List group : (Iterable<List>) groups) {
                        MediaItem item;
                        if (group.size() != 1) {
                            // Prefer a selected album, else the one with the newest media
                            MediaItem representativeSummary = null;
                            for (Object candidate : group) {
                                // The first selected album in group order wins, even when a later
                                // one is also selected.
                                if (selectedIds.contains(((MediaItem) candidate).id)) {
                                    representativeSummary = (MediaItem) candidate;
                                    break;
                                }
                            }
                            if (representativeSummary == null) {
                                Iterator newestIterator = group.iterator();
                                Object newest;
                                if (!newestIterator.hasNext()) {
                                    newest = null;
                                } else {
                                    newest = newestIterator.next();
                                    if (newestIterator.hasNext()) {
                                        // Albums missing from latestById count as date 0. On equal
                                        // dates the earlier album is kept, because only a strictly
                                        // newer date replaces it.
                                        MediaItem2 latest = (MediaItem2) latestById.get(((MediaItem) newest).id);
                                        long localDate3;
                                        if (latest != null) {
                                            localDate3 = latest.dateModified;
                                        } else {
                                            localDate3 = 0L;
                                        }
                                        do {
                                            Object candidate = newestIterator.next();
                                            long previousDate = localDate3;
                                            MediaItem2 candidateLatest =
                                                    (MediaItem2) latestById.get(((MediaItem) candidate).id);
                                            if (candidateLatest != null) {
                                                localDate3 = candidateLatest.dateModified;
                                            } else {
                                                localDate3 = 0L;
                                            }
                                            if (previousDate < localDate3) {
                                                newest = candidate;
                                            } else {
                                                localDate3 = previousDate;
                                            }
                                        } while (newestIterator.hasNext());
                                    }
                                }
                                representativeSummary = (MediaItem) newest;
                                if (representativeSummary == null) {
                                    representativeSummary = (MediaItem) CollectionUtilsKt.first(group);
                                }
                            }
                            // The cover comes from the group's first sorted item, or else the
                            // representative's latest item. Uri and media type each fall back to
                            // the representative separately when the chosen item lacks them.
                            MediaItem2 localMediaData = (MediaItem2) CollectionUtilsKt.firstOrNull(
                                    resolveSortedItems(group, albumState, listItemSelections)
                            );
                            if (localMediaData == null) {
                                localMediaData = (MediaItem2) latestById.get(representativeSummary.id);
                            }
                            Uri contentUri;
                            if (localMediaData == null || (contentUri = localMediaData.uri) == null) {
                                contentUri = representativeSummary.uri;
                            }
                            MediaType mediaType;
                            if (localMediaData == null || (mediaType = localMediaData.mediaType) == null) {
                                mediaType = representativeSummary.mediaType;
                            }
                            Iterator countIterator = group.iterator();
                            int localTotalCount = 0;
                            while (countIterator.hasNext()) {
                                // The merged entry shows the total item count of the whole folder.
                                // For example, albums with 3 and 5 items give 8.
                                localTotalCount += ((MediaItem) countIterator.next()).count;
                            }
                            item = MediaItem.copyWith(
                                    representativeSummary,
                                    contentUri,
                                    localTotalCount,
                                    mediaType
                            );
                        } else {
                            item = (MediaItem) CollectionUtilsKt.first(group);
                        }
                        mergedItems.add(item);
                    }
                }
                ArrayList albumItems = new ArrayList<>();
                Iterator albumIterator = visibleItems.iterator();
                while (albumIterator.hasNext()) {
                    Object item = albumIterator.next();
                    // Entries that isMediaFolder accepts are excluded from the list, in both
                    // modes.
                    if (!isMediaFolder((MediaItem) item)) {
                        albumItems.add(item);
                    }
                }
                if (filterMode == FilterMode.All) {
                    int order = sortOrder.ordinal();
                    Comparator comparator;
                    // Ordinal 0 sorts with the summaries map, ordinal 1 uses SizeComparator. Any
                    // other ordinal stops composition here.
                    if (order != 0) {
                        if (order != 1) {
                            UnreachableGuard.fail();
                            return;
                        }
                        comparator = new SizeComparator(8);
                    } else {
                        comparator = new EditorImageCoroutine(records, 0);
                    }
                    // Sorting is ascending by default. When sortAsc is false, the whole comparator
                    // is reversed.
                    if (!sortAsc) {
                        comparator = comparator.reversed();
                    }
                    Iterable comparableCollection = CollectionUtilsKt.sortedWith(albumItems, comparator);
                    // Selected albums first, then the rest
                    ArrayList selectedItems = new ArrayList<>();
                    for (Object item : comparableCollection) {
                        if (selectedIds.contains(((MediaItem) item).id)) {
                            selectedItems.add(item);
                        }
                    }
                    ArrayList nonSelectedItems = new ArrayList<>();
                    for (Object item : comparableCollection) {
                        if (!selectedIds.contains(((MediaItem) item).id)) {
                            nonSelectedItems.add(item);
                        }
                    }
                    localObject6 = CollectionUtilsKt.plus(selectedItems, nonSelectedItems);
                } else {
                    // Outside All mode there is no sorting, only the same selected-first partition
                    // in the incoming order.
                    ArrayList selectedItems = new ArrayList<>();
                    for (Object item : albumItems) {
                        if (selectedIds.contains(((MediaItem) item).id)) {
                            selectedItems.add(item);
                        }
                    }
                    ArrayList nonSelectedItems = new ArrayList<>();
                    for (Object item : albumItems) {
                        if (!selectedIds.contains(((MediaItem) item).id)) {
                            nonSelectedItems.add(item);
                        }
                    }
                    localObject6 = CollectionUtilsKt.plus(selectedItems, nonSelectedItems);
                }
                galleryComposer.updateRememberedValue(localObject6);
            }
            Iterable selectedKeysList = (List) localObject6;
            // A rebuild is also needed when the sorted list itself is a new instance, because the
            // entries below are derived from it.
            boolean alteredChanged = filterBits == 1048576
                    | galleryComposer.changed(itemSummaries)
                    | galleryComposer.changed(pinnedItems)
                    | galleryComposer.changed(albumIds)
                    | galleryComposer.changed(selectedKeysList)
                    | galleryComposer.changed(mediaItems)
                    | galleryComposer.changed(albumState)
                    | showFoldersBits == 536870912
                    | galleryComposer.changed(selectedIds)
                    | galleryComposer.changed(listItemSelections);
            Object localObject7 = galleryComposer.rememberedValue();
            FilterMode important = FilterMode.Important;
            if (alteredChanged || localObject7 == empty) {
                if (filterMode == important) {
                    // In Important mode the order is: pinned entries, then selected entries that
                    // carry a marker, then entries listed in albumIds, then all others.
                    ArrayList pinnedIdList = new ArrayList<>(Lists.sizeOrDefault(pinnedItems, 10));
                    Iterator pinnedIterator = pinnedItems.iterator();
                    while (pinnedIterator.hasNext()) {
                        pinnedIdList.add(Long.valueOf(((AlbumEntry) pinnedIterator.next()).id));
                    }
                    Set pinnedItemIds = CollectionUtilsKt.toSet(pinnedIdList);
                    ArrayList albumIdList = new ArrayList<>(Lists.sizeOrDefault(albumIds, 10));
                    Iterator albumIdIterator = albumIds.iterator();
                    while (albumIdIterator.hasNext()) {
                        albumIdList.add(Long.valueOf(((AlbumEntry) albumIdIterator.next()).id));
                    }
                    Set idSet = CollectionUtilsKt.toSet(albumIdList);
                    ArrayList pinnedSummaries = new ArrayList<>();
                    Iterator summaryIterator1 = itemSummaries.iterator();
                    while (summaryIterator1.hasNext()) {
                        Object summary = summaryIterator1.next();
                        if (pinnedItemIds.contains(((AlbumEntry) summary).id)) {
                            pinnedSummaries.add(summary);
                        }
                    }
                    ArrayList idSummaries = new ArrayList<>();
                    Iterator summaryIterator2 = itemSummaries.iterator();
                    while (summaryIterator2.hasNext()) {
                        Object summary = summaryIterator2.next();
                        if (idSet.contains(((AlbumEntry) summary).id)) {
                            idSummaries.add(summary);
                        }
                    }
                    ArrayList selectedIdSummaries = new ArrayList<>();
                    Iterator summaryIterator3 = itemSummaries.iterator();
                    while (summaryIterator3.hasNext()) {
                        Object summary = summaryIterator3.next();
                        AlbumEntry entry = (AlbumEntry) summary;
                        if (entry.marker != null && selectedIds.contains(entry.id)) {
                            selectedIdSummaries.add(summary);
                        }
                    }
                    ArrayList otherIds = new ArrayList<>();
                    Iterator summaryIterator4 = itemSummaries.iterator();
                    while (summaryIterator4.hasNext()) {
                        Object summary = summaryIterator4.next();
                        AlbumEntry entry = (AlbumEntry) summary;
                        long id1 = entry.id;
                        long id2 = entry.id;
                        // "Others" excludes pinned, albumIds and selected ids. A selected entry
                        // with a null marker therefore appears in none of the four groups.
                        if (!pinnedItemIds.contains(id1) && !idSet.contains(id2) && !selectedIds.contains(id2)) {
                            otherIds.add(summary);
                        }
                    }
                    localObject7 = CollectionUtilsKt.plus(
                            CollectionUtilsKt.plus(
                                    CollectionUtilsKt.plus(pinnedSummaries, selectedIdSummaries),
                                    idSummaries
                            ),
                            otherIds
                    );
                } else {
                    ArrayList idList = new ArrayList<>(Lists.sizeOrDefault(selectedKeysList, 10));
                    for (MediaItem summary : (Iterable<MediaItem>) selectedKeysList) {
                        List groupItems;
                        if (showFolders) {
                            groupItems = filterByKey(mediaItems, summary);
                        } else {
                            groupItems = Lists.listOf(summary);
                        }
                        List items = resolveSortedItems(groupItems, albumState, listItemSelections);
                        long id1 = summary.id;
                        long id2 = summary.id;
                        String name = summary.name;
                        int count = summary.count;
                        MediaItem2 localMediaData = (MediaItem2) CollectionUtilsKt.firstOrNull(items);
                        // The cover falls back in this order: the first sorted item, then the
                        // mapped item, then the latest item by id. If all three are missing it
                        // stays null.
                        if (localMediaData == null) {
                            localMediaData = findMappedItem(summary, albumState, listItemSelections);
                            if (localMediaData == null) {
                                localMediaData = (MediaItem2) latestById.get(id2);
                            }
                        }
                        int size = groupItems.size();
                        boolean selected = selectedIds.contains(id2);
                        idList.add(new AlbumEntry(
                                id1,
                                name,
                                count,
                                localMediaData,
                                summary,
                                null,
                                null,
                                groupItems,
                                items,
                                size,
                                selected,
                                96
                        ));
                    }
                    ArrayList selectedIds1 = new ArrayList<>();
                    for (Object item : idList) {
                        if (selectedIds.contains(((AlbumEntry) item).id)) {
                            selectedIds1.add(item);
                        }
                    }
                    // The final order is: pinnedItems, then the selected new entries, then
                    // albumIds, then the unselected new entries. Selected entries keep their order
                    // from the sorted list.
                    ArrayList albumVisibleList = CollectionUtilsKt.plus(
                            CollectionUtilsKt.plus(pinnedItems, selectedIds1),
                            albumIds
                    );
                    ArrayList finalIdGroup = new ArrayList<>();
                    for (Object item : idList) {
                        if (!selectedIds.contains(((AlbumEntry) item).id)) {
                            finalIdGroup.add(item);
                        }
                    }
                    localObject7 = CollectionUtilsKt.plus(albumVisibleList, finalIdGroup);
                }
                galleryComposer.updateRememberedValue(localObject7);
            }
            List displayItems = (List) localObject7;
            Boolean backwardFlag = localColorSet.scrollFlag.current();
            Boolean forwardFlag = localTypeScaleSet.scrollFlag.current();
            LayoutMode layoutMode = (LayoutMode) transformState.getValue();
            // Bits 1-3 equal 4 when groupedAlbumList changed. Bits 4-6 equal 32 when modalState
            // changed. These decide whether the effect lambdas below are recreated.
            int groupedAlbumBits = paramInt3C & 0xe;
            boolean effectChanged = groupedAlbumBits == 4
                    | galleryComposer.changed(localColorSet)
                    | galleryComposer.changed(localTypeScaleSet);
            Object localObject11 = galleryComposer.rememberedValue();
            // The lambda is recreated when groupedAlbumList changes or when the colour set or type
            // scale instance changes.
            if (effectChanged || localObject11 == empty) {
                localObject11 = new NativeAdsManager3(
                        groupedAlbumList,
                        localColorSet,
                        localTypeScaleSet,
                        transformState,
                        null,
                        1
                );
                galleryComposer.updateRememberedValue(localObject11);
            }
            // The effect is keyed on both scroll flags and the layout mode.
            SliderState2.effect3(backwardFlag, forwardFlag, layoutMode, (SuspendFunction2) localObject11, galleryComposer);
            Float progress = ((Number) animation.getValue()).floatValue();
            int modalBits = paramInt3C & 0x70;
            boolean isSeekable = modalBits == 32;
            Object localObject12 = galleryComposer.rememberedValue();
            // Despite the name, this is true only when modalState changed. The job is then
            // recreated so the effect captures the current modalState.
            if (isSeekable || localObject12 == empty) {
                localObject12 = new MediaSearchJob(modalState, animation, null, 1);
                galleryComposer.updateRememberedValue(localObject12);
            }
            // Keyed on the current animated progress value.
            SliderState2.effect1(galleryComposer, (SuspendFunction2) localObject12, progress);
            boolean resultChanged = groupedAlbumBits == 4 | modalBits == 32;
            Object localObject13 = galleryComposer.rememberedValue();
            if (resultChanged || localObject13 == empty) {
                localObject13 = new ToggleAction(groupedAlbumList, modalState, 0);
                galleryComposer.updateRememberedValue(localObject13);
            }
            ActionSlot localActionSlot = (ActionSlot) localObject13;
            // Keyed on a single constant instance, so only the remembered action changes between
            // passes.
            SliderState2.disposableEffect(RowArrangement.INSTANCE, localActionSlot, galleryComposer);
            ContentLambda contentLambda = ComposableLambdas.rememberLambda(
                    -260688749,
                    new SectionContent(
                            filterMode,
                            saveMode,
                            localColorSet,
                            groupedMediaList,
                            listState,
                            onClose,
                            sortOrder,
                            sortAsc,
                            listLoading,
                            popupState,
                            displayItems,
                            headerContent,
                            mediaCard,
                            interactionManager,
                            localTypeScaleSet,
                            records,
                            transformState,
                            mList
                    ),
                    galleryComposer
            );
            // Each branch uses its own replace group key, so switching filter modes replaces that
            // part of the tree instead of reusing its slots.
            if (filterMode == important) {
                galleryComposer.startReplaceGroup(249171374);
                // Important mode wraps the content in a null divider colour. The other modes
                // invoke it directly.
                DividerComposable.provide(
                        ThemeDividerColor.local.provides(null),
                        ComposableLambdas.rememberLambda(
                                644626512,
                                new ProvidedContent(contentLambda, 0, (byte) 0),
                                galleryComposer
                        ),
                        galleryComposer,
                        56
                );
                galleryComposer.endReplaceGroup(false);
            } else {
                galleryComposer.startReplaceGroup(249300427);
                contentLambda.invoke(galleryComposer, 6);
                galleryComposer.endReplaceGroup(false);
            }
            // The empty state is visible only while displayItems is empty. It enters with a fade
            // and a scale up from 96%, and leaves with a fade and a scale down to 96%.
            androidx.compose.animation.a.c(
                    displayItems.isEmpty(),
                    androidx.compose.foundation.layout.c.c,
                    AnimationSpecs.fadeIn(null, 3).plus(AnimationSpecs.scaleIn(null, 0.96F, 5)),
                    AnimationSpecs.fadeOut(null, 3).plus(AnimationSpecs.scaleOut(null, 0.96F, 5)),
                    null,
                    ComposableLambdas.rememberLambda(
                            575002637,
                            new EmptyStateContent(filterMode, albumCount),
                            galleryComposer
                    ),
                    galleryComposer,
                    200112,
                    16
            );
        }
        // A null result means there is no restart scope. Otherwise recomposition re-invokes
        // SectionList with the same arguments and bit masks.
        ScopeUpdate endRestartGroup = galleryComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.onUpdate = new ListStateUpdate(
                    mediaItems,
                    itemSummaries,
                    pinnedItems,
                    albumIds,
                    albumState,
                    albumCount,
                    filterMode,
                    sortOrder,
                    sortAsc,
                    showFolders,
                    saveMode,
                    selectedIds,
                    listItemSelections,
                    listState,
                    onClose,
                    headerContent,
                    mediaCard,
                    listLoading,
                    popupState,
                    groupedMediaList,
                    groupedAlbumList,
                    modalState,
                    interactionManager,
                    paramInt1,
                    paramInt2,
                    paramInt3
            );
        }
    }

    /**
     * Shows a popup of toolbar actions for one media item. onClick is passed to the popup host as
     * well as to the content.
     */
    public static final void ToolbarRow(MediaItem2 storedItem, ClickAction onSelect, ClickAction onClick,
            ClickAction parentClickMap, UiComposer composer1, int parentPriorityGuide) {
        composer1.startRestartGroup(-723837310);
        // Skips when the force bit is clear and the slots checked by mask 0x493 all read
        // "unchanged" (1170). The slot for onClick is taken only from the caller's bits.
        if ((((composer1.changedInstance(storedItem) ? 4 : 2)
                | parentPriorityGuide
                | (composer1.changedInstance(onSelect) ? 32 : 16)
                | (composer1.changedInstance(parentClickMap) ? 2048 : 1024)) & 0x493) == 1170
                && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            PopupHost.show(
                    onClick,
                    new PopupOptions(3),
                    ComposableLambdas.rememberLambda(
                            -431049447,
                            new ToolbarContent(storedItem, onClick, onSelect, parentClickMap),
                            composer1
                    ),
                    composer1,
                    438,
                    0
            );
        }
        ScopeUpdate endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls back with the same item, actions and caller bits.
            endRestartGroup.onUpdate = new ToolbarContent(storedItem, onSelect, onClick, parentClickMap, parentPriorityGuide);
        }
    }
}
