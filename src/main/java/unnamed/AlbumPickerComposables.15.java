package unnamed;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AlbumPickerComposables {

    public static final void renderSortedItems(GalleryViewModel galleryViewModel, LayoutMetrics adaptiveMetrics, String title, ClickAction onBack, ActionSlot onEditChange, ComposeHost composer, int integer, int changed1) {
        SnapshotPolicies policy = SnapshotPolicies.STRUCTURAL;
        ComposeLambda spacingAlignment = ComposeLambda.SPACING_ALIGNMENT;
        composer.startRestartGroup(526147555);
        // Each parameter takes its own two-bit slot in the flags: 4/2 for the view model, 32/16
        // for the metrics, 256/128 for the title, 2048/1024 for onBack and 16384/8192 for
        // onEditChange. The higher value means changed.
        int dirty = integer | (composer.changedInstance(galleryViewModel) ? 4 : 2) | (composer.changed(adaptiveMetrics) ? 32 : 16);
        // Bit 4 of changed1 marks the title as defaulted. In that case its slot is set to both
        // bits (0x180) and the value is later forced to null.
        int titleDefault = changed1 & 4;
        int dirtyWithTitle;
        String titleValue;
        if (titleDefault != 0) {
            dirtyWithTitle = dirty | 0x180;
            titleValue = title;
        } else {
            titleValue = title;
            dirtyWithTitle = dirty | (composer.changed(title) ? 256 : 128);
        }
        int flags = dirtyWithTitle | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(onEditChange) ? 16384 : 8192);
        // Skip only when every argument's two-bit slot reports "unchanged" and bit 0 is clear.
        // 0x2493 masks the low bit of the five parameter slots (2, 16, 128, 1024, 8192) plus bit
        // 0, and 9362 is those five low bits without bit 0.
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (titleDefault != 0) {
                titleValue = null;
            }
            FlowState albumsState = StateFactory.collectState(galleryViewModel.albumsFlow, composer);
            FlowState groupsState = StateFactory.collectState(galleryViewModel.groupsFlow, composer);
            MutableStateHolder2 photosState = StateFactory.collectState(galleryViewModel.photosFlow, composer);
            MutableStateHolder2 settingsState = StateFactory.collectState(galleryViewModel.settingsFlow, composer);
            // The column count is clamped to 2..5, so a stored 7 becomes 5 and a stored 0 becomes
            // 2.
            int columnCount = MathUtilsKt.coerceIn(((ConfigFlags) settingsState.getValue()).columnCount, 2, 5);
            ValueCallback gridState = ColorSchemeSource.rememberState(composer);
            ShapeCallback listState = ShapeSource.rememberState(composer);
            // Each rememberedValue/updateRememberedValue pair uses the next slot in call order.
            // Adding, removing or conditionally skipping one of these calls shifts every slot
            // after it.
            Object layoutModeValue = composer.rememberedValue();
            LayoutMode grid = LayoutMode.Grid;
            EmptyMarker empty = ComposeConstants.EMPTY;
            if (layoutModeValue == empty) {
                layoutModeValue = StateFactory.mutableState(grid, policy);
                composer.updateRememberedValue(layoutModeValue);
            }
            MutableStateHolder2 layoutModeState = (MutableStateHolder2) layoutModeValue;
            Object selectedGroupValue = composer.rememberedValue();
            if (selectedGroupValue == empty) {
                selectedGroupValue = StateFactory.mutableState(null, policy);
                composer.updateRememberedValue(selectedGroupValue);
            }
            MutableStateHolder2 selectedGroupState = (MutableStateHolder2) selectedGroupValue;
            SortOrder sortOrder;
            if (ObjectsEquality.areEqual(((ConfigFlags) settingsState.getValue()).sortKey, "name")) {
                sortOrder = SortOrder.Name;
            } else {
                sortOrder = SortOrder.Date;
            }
            boolean ascending = ((ConfigFlags) settingsState.getValue()).sortAscending;
            Object dragActiveValue = composer.rememberedValue();
            if (dragActiveValue == empty) {
                dragActiveValue = StateFactory.mutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(dragActiveValue);
            }
            MutableStateHolder2 dragActiveState = (MutableStateHolder2) dragActiveValue;
            Object actionEntryValue = composer.rememberedValue();
            if (actionEntryValue == empty) {
                MutableValueState created = StateFactory.mutableState(null, policy);
                composer.updateRememberedValue(created);
                actionEntryValue = created;
            }
            MutableStateHolder2 actionEntryState = (MutableStateHolder2) actionEntryValue;
            Object moveEntryValue = composer.rememberedValue();
            if (moveEntryValue == empty) {
                moveEntryValue = StateFactory.mutableState(null, policy);
                composer.updateRememberedValue(moveEntryValue);
            }
            MutableStateHolder2 moveEntryState = (MutableStateHolder2) moveEntryValue;
            Object coverEntryValue = composer.rememberedValue();
            if (coverEntryValue == empty) {
                coverEntryValue = StateFactory.mutableState(null, policy);
                composer.updateRememberedValue(coverEntryValue);
            }
            MutableStateHolder2 coverEntryState = (MutableStateHolder2) coverEntryValue;
            Object itemsEntryValue = composer.rememberedValue();
            if (itemsEntryValue == empty) {
                itemsEntryValue = StateFactory.mutableState(null, policy);
                composer.updateRememberedValue(itemsEntryValue);
            }
            MutableStateHolder2 itemsEntryState = (MutableStateHolder2) itemsEntryValue;
            MediaGroup selectedGroup = (MediaGroup) selectedGroupState.getValue();
            List albumList = (List) albumsState.getValue();
            boolean visibleChanged = composer.changed(selectedGroup) | composer.changed(albumList);
            Object visibleValue = composer.rememberedValue();
            // The filtered list is rebuilt only when the selected group or the album list changes.
            // With no group selected, the album list itself is reused with no copy.
            if (visibleChanged || visibleValue == empty) {
                MediaGroup group = (MediaGroup) selectedGroupState.getValue();
                if (group != null) {
                    Iterable albums = (List) albumsState.getValue();
                    ArrayList destination = new ArrayList<>();
                    visibleValue = destination;
                    for (Object album : albums) {
                        MediaItem item = (MediaItem) album;
                        if (group.memberIds.contains(item.id)) {
                            destination.add(album);
                        }
                    }
                } else {
                    visibleValue = (List) albumsState.getValue();
                }
                composer.updateRememberedValue(visibleValue);
            }
            List visibleAlbums = (List) visibleValue;
            List photoList = (List) photosState.getValue();
            boolean relatedAlbums = ((ConfigFlags) settingsState.getValue()).groupRelated;
            boolean visibleListChanged = composer.changed(visibleAlbums);
            boolean statsChanged = composer.changed(photoList) | visibleListChanged | composer.changedBoolean(relatedAlbums);
            Object statsValue = composer.rememberedValue();
            EmptyItems none = EmptyItems.INSTANCE;
            if (statsChanged || statsValue == empty) {
                Iterable allPhotos = (List) photosState.getValue();
                boolean related = ((ConfigFlags) settingsState.getValue()).groupRelated;
                // This groups all photos by albumId in first-seen order, so each album's photos
                // are found with one map lookup instead of a scan per album.
                LinkedHashMap photosByAlbum = new LinkedHashMap<>();
                for (Object photo : allPhotos) {
                    Long albumId = ((MediaItem2) photo).albumId;
                    Object bucket = photosByAlbum.get(albumId);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        photosByAlbum.put(albumId, bucket);
                    }
                    ((List) bucket).add(photo);
                }
                int capacity = MapCapacity.forSize(CollectionUtils.sizeOrDefault(visibleAlbums, 10));
                // The stats map is presized from the visible album count and never starts below 16
                // buckets.
                int mapSize = capacity < 16 ? 16 : capacity;
                Map stats = new LinkedHashMap<>(mapSize);
                for (MediaItem album : (List<MediaItem>) visibleAlbums) {
                    // With groupRelated on, each album's totals cover the photos of every album
                    // filterByKey returns for it. The same photo can therefore count toward
                    // several albums.
                    Iterable members = related ? filterByKey(visibleAlbums, album) : CollectionUtils.listOf(album);
                    ArrayList albumPhotos = new ArrayList<>();
                    for (MediaItem member : (Iterable<MediaItem>) members) {
                        List memberPhotos = (List) photosByAlbum.get(member.id);
                        if (memberPhotos == null) {
                            memberPhotos = none;
                        }
                        ListAppender.addAll(albumPhotos, memberPhotos);
                    }
                    Long albumId = album.id;
                    // For example, photos of sizes 100 and 250 with dateModified 5 and 9 give
                    // ItemSummary(350, 9). An album with no photos gives ItemSummary(0, 0).
                    long latest = 0L;
                    long totalSize = 0L;
                    for (MediaItem2 photo : (ArrayList<MediaItem2>) albumPhotos) {
                        totalSize += photo.size;
                    }
                    Iterator iterator = albumPhotos.iterator();
                    Long newest;
                    if (!iterator.hasNext()) {
                        newest = null;
                    } else {
                        newest = ((MediaItem2) iterator.next()).dateModified;
                        while (iterator.hasNext()) {
                            Long candidate = ((MediaItem2) iterator.next()).dateModified;
                            if (((Comparable) newest).compareTo((Object) candidate) < 0) {
                                newest = candidate;
                            }
                        }
                    }
                    if (newest != null) {
                        latest = newest;
                    }
                    stats.put(albumId, new ItemSummary(totalSize, latest));
                }
                composer.updateRememberedValue(stats);
                statsValue = stats;
            }
            Map albumStats = (Map) statsValue;
            List groupsValue = (List) groupsState.getValue();
            List albumsForGroups = (List) albumsState.getValue();
            List photosForGroups = (List) photosState.getValue();
            boolean groupsChanged = composer.changed(groupsValue) | composer.changed(albumsForGroups) | composer.changed(photosForGroups);
            Object groupEntriesValue = composer.rememberedValue();
            if (groupsChanged || groupEntriesValue == empty) {
                Iterable allGroups = (List) groupsState.getValue();
                ArrayList entries = new ArrayList<>(CollectionUtils.sizeOrDefault(allGroups, 10));
                groupEntriesValue = entries;
                for (MediaGroup group : (Iterable<MediaGroup>) allGroups) {
                    Iterable allAlbums = (List) albumsState.getValue();
                    ArrayList groupAlbums = new ArrayList<>();
                    for (Object album : allAlbums) {
                        MediaItem item = (MediaItem) album;
                        if (group.memberIds.contains(item.id)) {
                            groupAlbums.add(album);
                        }
                    }
                    Iterable allPhotos = (List) photosState.getValue();
                    ArrayList groupPhotos = new ArrayList<>();
                    for (Object photo : allPhotos) {
                        MediaItem2 item = (MediaItem2) photo;
                        if (group.memberIds.contains(item.albumId)) {
                            groupPhotos.add(photo);
                        }
                    }
                    // photoCount covers every photo whose albumId belongs to the group. The cover
                    // is the first photo after sorting and is null when the group has no photos.
                    List sortedPhotos = CollectionUtilsKt.sortedWith(groupPhotos, new SizeComparator(9));
                    long groupId = group.id;
                    String groupName = group.name;
                    int photoCount = sortedPhotos.size();
                    MediaItem2 cover = (MediaItem2) CollectionUtilsKt.firstOrNull(sortedPhotos);
                    // first photo of each album in the group
                    ArrayList covers = new ArrayList<>();
                    for (MediaItem album : (ArrayList<MediaItem>) groupAlbums) {
                        // This takes the first photo in photo-list order with a matching albumId.
                        // Albums without photos add no cover, so covers can be shorter than
                        // groupAlbums.
                        Iterator iterator = ((List) photosState.getValue()).iterator();
                        Object match;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (((MediaItem2) match).albumId != album.id);
                        MediaItem2 albumCover = (MediaItem2) match;
                        if (albumCover != null) {
                            covers.add(albumCover);
                        }
                    }
                    // A group entry carries the group and its albums but no album. Album entries
                    // (below) carry the album and no group.
                    entries.add(new AlbumEntry(groupId, groupName, photoCount, cover, null, null, group, groupAlbums, covers, 0, false, 1584));
                }
                composer.updateRememberedValue(groupEntriesValue);
            }
            List groupEntries = (List) groupEntriesValue;
            List sortAlbums = (List) albumsState.getValue();
            List sortPhotos = (List) photosState.getValue();
            Map keyRules = ((ConfigFlags) settingsState.getValue()).keyRules;
            MediaGroup sortGroup = (MediaGroup) selectedGroupState.getValue();
            boolean sortRelated = ((ConfigFlags) settingsState.getValue()).groupRelated;
            Set pinnedIds = ((ConfigFlags) settingsState.getValue()).pinnedIds;
            // albumStats is part of the key because the first sort order's comparator reads it.
            // Changing stats must re-sort even if the album list is unchanged.
            boolean sortChanged = composer.changed(sortAlbums) | composer.changed(sortPhotos) | composer.changed(keyRules) | composer.changed(albumStats) | composer.changedInt(sortOrder.ordinal()) | composer.changedBoolean(ascending)
                    | composer.changed(sortGroup) | composer.changedBoolean(sortRelated) | composer.changed(pinnedIds);
            Object sortedValue = composer.rememberedValue();
            if (sortChanged || sortedValue == empty) {
                Iterable candidates = ((ConfigFlags) settingsState.getValue()).groupRelated
                        ? pickGroupRepresentatives(visibleAlbums, (List) photosState.getValue(), ((ConfigFlags) settingsState.getValue()).pinnedIds, ((ConfigFlags) settingsState.getValue()).keyRules) : visibleAlbums;
                ArrayList shown = new ArrayList<>();
                for (Object candidate : candidates) {
                    MediaItem item = (MediaItem) candidate;
                    // Items for which isMediaFolder holds are hidden only at the top level. They
                    // are listed when a group is selected.
                    if ((MediaGroup) selectedGroupState.getValue() == null && isMediaFolder(item)) {
                        continue;
                    }
                    shown.add(candidate);
                }
                // Only two sort orders exist. The first constant ranks through albumStats, the
                // second uses SizeComparator(10), and any other ordinal reaches the unreachable
                // guard.
                int ordinal = sortOrder.ordinal();
                Comparator comparator;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        UnreachableGuard.unreachable();
                        return;
                    }
                    comparator = new SizeComparator(10);
                } else {
                    comparator = new ReverseRankComparator(albumStats, 1);
                }
                // Descending is the same comparator reversed, so both directions always share one
                // ordering rule.
                if (!ascending) {
                    comparator = comparator.reversed();
                }
                Iterable sorted = CollectionUtilsKt.sortedWith(shown, comparator);
                // pinned albums first, then the rest
                ArrayList pinned = new ArrayList<>();
                for (Object entry : sorted) {
                    MediaItem item = (MediaItem) entry;
                    if (((ConfigFlags) settingsState.getValue()).pinnedIds.contains(item.id)) {
                        pinned.add(entry);
                    }
                }
                ArrayList others = new ArrayList<>();
                for (Object entry : sorted) {
                    MediaItem item = (MediaItem) entry;
                    if (!((ConfigFlags) settingsState.getValue()).pinnedIds.contains(item.id)) {
                        others.add(entry);
                    }
                }
                sortedValue = CollectionUtilsKt.plus(pinned, others);
                composer.updateRememberedValue(sortedValue);
            }
            List sortedAlbums = (List) sortedValue;
            List entryAlbums = (List) albumsState.getValue();
            List entryPhotos = (List) photosState.getValue();
            MediaGroup entryGroup = (MediaGroup) selectedGroupState.getValue();
            boolean entryRelated = ((ConfigFlags) settingsState.getValue()).groupRelated;
            Set entryPinned = ((ConfigFlags) settingsState.getValue()).pinnedIds;
            Map entryRules = ((ConfigFlags) settingsState.getValue()).keyRules;
            boolean listsChanged = composer.changed(groupEntries) | composer.changed(sortedAlbums);
            boolean entriesChanged = composer.changed(entryAlbums) | listsChanged | composer.changed(entryPhotos) | composer.changed(entryGroup) | composer.changedBoolean(entryRelated) | composer.changed(entryPinned) | composer.changed(entryRules);
            Object entriesValue = composer.rememberedValue();
            if (entriesChanged || entriesValue == empty) {
                // Group entries lead the list only at the top level. Inside a selected group no
                // group entries are shown.
                List leadingGroups = (MediaGroup) selectedGroupState.getValue() == null ? groupEntries : none;
                ArrayList albumEntries = new ArrayList<>(CollectionUtils.sizeOrDefault(sortedAlbums, 10));
                for (MediaItem album : (List<MediaItem>) sortedAlbums) {
                    List members;
                    if (((ConfigFlags) settingsState.getValue()).groupRelated) {
                        members = filterByKey(visibleAlbums, album);
                    } else {
                        members = CollectionUtils.listOf(album);
                    }
                    List latestPhotos = resolveLatestItems(members, (List) photosState.getValue(), ((ConfigFlags) settingsState.getValue()).keyRules);
                    long albumId = album.id;
                    String albumName = album.name;
                    int itemCount = album.itemCount;
                    MediaItem2 cover = (MediaItem2) CollectionUtilsKt.firstOrNull(latestPhotos);
                    // The cover falls back in order: the first resolved latest photo, then
                    // findItemInList, then the first photo whose albumId matches. It stays null if
                    // all three find nothing.
                    if (cover == null) {
                        cover = findItemInList(album, (List) photosState.getValue(), ((ConfigFlags) settingsState.getValue()).keyRules);
                        if (cover == null) {
                            Iterator iterator = getList(photosState).iterator();
                            while (true) {
                                Object match;
                                if (iterator.hasNext()) {
                                    match = iterator.next();
                                    if (((MediaItem2) match).albumId != album.getId()) {
                                        continue;
                                    }
                                } else {
                                    match = null;
                                }
                                cover = (MediaItem2) match;
                                break;
                            }
                        }
                    }
                    int memberCount = members.size();
                    boolean starred = getResult(settingsState).starredIds().contains(album.getId());
                    albumEntries.add(new AlbumEntry(albumId, albumName, itemCount, cover, album, null, null, members, latestPhotos, memberCount, starred, 96));
                }
                // starred entries first, then the groups, then the rest
                ArrayList starredEntries = new ArrayList<>();
                for (Object entry : albumEntries) {
                    AlbumEntry albumEntry = (AlbumEntry) entry;
                    if (getResult(settingsState).starredIds().contains(albumEntry.getId())) {
                        starredEntries.add(entry);
                    }
                }
                ArrayList withGroups = CollectionUtilsKt.plus(starredEntries, leadingGroups);
                ArrayList otherEntries = new ArrayList<>();
                for (Object entry : albumEntries) {
                    AlbumEntry albumEntry = (AlbumEntry) entry;
                    if (!getResult(settingsState).starredIds().contains(albumEntry.getId())) {
                        otherEntries.add(entry);
                    }
                }
                entriesValue = CollectionUtilsKt.plus(withGroups, otherEntries);
                composer.updateRememberedValue(entriesValue);
            }
            List displayEntries = (List) entriesValue;
            // A 96 dp header height is converted to pixels for the scroll-offset calculation.
            float headerHeight = ((DensityScope) composer.consume(ThemeKeys.density)).dpToPx(96.0F);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                // The derived offset is created once and reads grid or list scroll depending on
                // the layout mode state.
                offsetValue = StateFactory.derivedState(new ScrollOffsetCalculator(gridState, headerHeight, listState, layoutModeState, 0));
                composer.updateRememberedValue(offsetValue);
            }
            FlowState headerOffset = (FlowState) offsetValue;
            BaseModifier modifierRoot = BaseModifier.INSTANCE;
            Modifier2 rootModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.c(modifierRoot),
                    ((AppColors) composer.consume(ColorKeys.colors)).background), 0.0F, adaptiveMetrics.topInset(), 0.0F, 0.0F, 13);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.contentAlignment, false);
            int keyHash = CompositeKeys.currentHash(composer);
            LocalValues locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, rootModifier);
            NodeFactory factory = UiNodeSetters.nodeFactory();
            composer.startReusableNode();
            // A new node is created only on first insertion. On recomposition the existing node is
            // reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StringFormatter.update(composer, UiNodeSetters.setMeasurePolicy(), boxPolicy);
            StringFormatter.update(composer, UiNodeSetters.setLocals(), locals);
            ComposeLambda setKeyHash = UiNodeSetters.setCompositeKeyHash();
            // The composite key hash is written on insertion or when the stored one differs, which
            // avoids redundant writes.
            if (composer.getInserting() || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash);
            }
            StringFormatter.update(composer, UiNodeSetters.setModifier(), materialized);
            boolean enabled;
            // Grid and list use distinct replace-group keys, so switching layout mode discards the
            // other branch's remembered slots instead of misreading them.
            if ((LayoutMode) layoutModeState.getValue() == grid) {
                composer.startReplaceGroup(1145004417);
                int columns = columnCount;
                FixedColumns fixedColumns = new FixedColumns(columns);
                Modifier2 gridModifier = androidx.compose.foundation.layout.c.c(modifierRoot);
                boolean gridStateChanged = composer.changed(gridState);
                Object scrollValue = composer.rememberedValue();
                if (gridStateChanged || scrollValue == empty) {
                    scrollValue = new GridStateAction(gridState, 6);
                    composer.updateRememberedValue(scrollValue);
                }
                ClickAction scrollAction = (ClickAction) scrollValue;
                int viewModelFlags = flags & 0xe;
                // A view-model slot value of 4 means the caller already reported a change.
                // Otherwise the instance is compared here.
                int viewModelChanged = viewModelFlags != 4 && !composer.changedInstance(galleryViewModel) ? 0 : 1;
                Object selectValue = composer.rememberedValue();
                if (viewModelChanged != 0 || selectValue == empty) {
                    selectValue = new ViewModelCallback(galleryViewModel, 9);
                    composer.updateRememberedValue(selectValue);
                }
                Modifier2 selectableModifier = DragSelectModifier.dragSelect(gridModifier, columns, scrollAction, (ActionSlot) (FunctionBase) selectValue);
                // Top padding of 104 exceeds the 96 dp header so the first row starts below it.
                // Bottom padding is the bottom inset plus 32.
                PaddingSpec contentPadding = androidx.compose.foundation.layout.a.b(18.0F, 104.0F, 18.0F, adaptiveMetrics.bottomInset() + 32.0F);
                SpacedArrangement horizontalSpacing = new SpacedArrangement(14.0F, true, spacingAlignment);
                SpacedArrangement verticalSpacing = new SpacedArrangement(18.0F, true, spacingAlignment);
                // The grid content lambda is rebuilt when sort order, direction, view model,
                // entries or onEditChange change. Any of them stale would show outdated items or
                // callbacks.
                boolean contentChanged = composer.changedInt(sortOrder.ordinal()) | composer.changedBoolean(ascending) | (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(displayEntries)
                        | (flags & 0xe000) == 16384;
                Object contentValue = composer.rememberedValue();
                if (contentChanged || contentValue == empty) {
                    GridItemsContent content = new GridItemsContent(displayEntries, sortOrder, ascending, galleryViewModel, layoutModeState, dragActiveState, onEditChange, actionEntryState);
                    composer.updateRememberedValue(content);
                    contentValue = content;
                }
                LazyGridView.grid(fixedColumns, selectableModifier, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false, (ActionSlot) contentValue, composer, 1769472, 400);
                composer.endReplaceGroup();
                enabled = true;
            } else {
                composer.startReplaceGroup(1147348668);
                Modifier2 listModifier = androidx.compose.foundation.layout.c.c(modifierRoot);
                PaddingSpec contentPadding = androidx.compose.foundation.layout.a.b(18.0F, 104.0F, 18.0F, adaptiveMetrics.bottomInset() + 32.0F);
                SpacedArrangement itemSpacing = new SpacedArrangement(10.0F, true, spacingAlignment);
                // The list content also depends on albumStats, which the grid content does not
                // take.
                boolean contentChanged = composer.changedInt(sortOrder.ordinal()) | composer.changedBoolean(ascending) | ((flags & 0xe) == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(displayEntries) | composer.changedInstance(albumStats)
                        | (flags & 0xe000) == 16384;
                Object contentValue = composer.rememberedValue();
                if (contentChanged || contentValue == empty) {
                    ListItemsContent content = new ListItemsContent(displayEntries, sortOrder, ascending, galleryViewModel, layoutModeState, dragActiveState, albumStats, onEditChange, actionEntryState);
                    composer.updateRememberedValue(content);
                    contentValue = content;
                }
                ActionSlot listContent = (ActionSlot) contentValue;
                enabled = true;
                LazyListView.list(listModifier, listState, contentPadding, itemSpacing, null, null, false, listContent, composer, 24582, 232);
                composer.endReplaceGroup();
            }
            boolean noEntries = displayEntries.isEmpty();
            AlignmentValue emptyAlignment = Alignments.emptyStateAlignment;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // The empty state fades and scales from 0.96 in and out whenever displayEntries
            // becomes empty or non-empty.
            androidx.compose.animation.a.c(noEntries, boxScope.a(modifierRoot, emptyAlignment), Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.96F, 5)),
                    Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(null, 0.96F, 5)), null, AnimatedContents.EMPTY_STATE, composer, 200064, 16);
            MediaGroup shownGroup = albumOf(selectedGroupState);
            String headerTitle;
            // The header title prefers the selected group's name, then the title argument, then a
            // string resource.
            if (shownGroup == null || (headerTitle = shownGroup.name) == null) {
                headerTitle = titleValue;
            }
            // Distinct keys for the two branches keep the group structure stable when the title
            // source switches.
            if (headerTitle == null) {
                composer.startReplaceGroup(-1348383968);
                headerTitle = ObjectsEquality.stringResource(2131820591, composer);
            } else {
                composer.startReplaceGroup(-1348384898);
            }
            composer.endReplaceGroup();
            // The subtitle count is the number of sorted albums and excludes group entries.
            String subtitle = ObjectsEquality.formattedStringResource(2131820586, new Object[]{sortedAlbums.size()}, composer);
            TopBarView.header(headerTitle, ((Number) headerOffset.getValue()).floatValue(), boxScope.a(modifierRoot, Alignments.headerAlignment),
                    ComposableLambdas.composableLambda(-393414250, new BackAction(onBack, selectedGroupState, 3), composer), subtitle, false, null, composer, 3072, 96);
            AlbumEntry actionEntry = (AlbumEntry) actionEntryState.getValue();
            // The action sheet is composed only while an entry is set. The empty group keeps the
            // slot layout the same in both branches.
            if (actionEntry == null) {
                composer.startReplaceGroup(1150695117);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1150695118);
                boolean starred = getResult(settingsState).starredIds().contains(actionEntry.getId());
                boolean inGroup = albumOf(selectedGroupState) != null;
                Object dismissValue = composer.rememberedValue();
                // The dismiss callbacks capture only their state holder, so they are remembered
                // once and never rebuilt.
                if (dismissValue == empty) {
                    dismissValue = new DismissAction(actionEntryState, 17);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismiss = (ClickAction) dismissValue;
                int viewModelFlags = flags & 0xe;
                boolean primaryChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(actionEntry);
                Object primaryValue = composer.rememberedValue();
                if (primaryChanged || primaryValue == empty) {
                    primaryValue = new EntryAction(galleryViewModel, actionEntry, actionEntryState, 8);
                    composer.updateRememberedValue(primaryValue);
                }
                ClickAction primaryAction = (ClickAction) primaryValue;
                boolean secondaryChanged = composer.changedInstance(actionEntry) | (viewModelFlags == 4 || composer.changedInstance(galleryViewModel));
                Object secondaryValue = composer.rememberedValue();
                if (secondaryChanged || secondaryValue == empty) {
                    secondaryValue = new EntryAction(actionEntry, galleryViewModel, actionEntryState, 9);
                    composer.updateRememberedValue(secondaryValue);
                }
                ClickAction secondaryAction = (ClickAction) secondaryValue;
                boolean moveChanged = composer.changedInstance(actionEntry);
                Object moveValue = composer.rememberedValue();
                if (moveChanged || moveValue == empty) {
                    moveValue = new EntryStateAction(actionEntry, moveEntryState, actionEntryState, 7);
                    composer.updateRememberedValue(moveValue);
                }
                ClickAction moveAction = (ClickAction) moveValue;
                boolean groupChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(actionEntry);
                Object groupValue = composer.rememberedValue();
                if (groupChanged || groupValue == empty) {
                    groupValue = new GroupEntryAction(selectedGroupState, galleryViewModel, actionEntry, actionEntryState);
                    composer.updateRememberedValue(groupValue);
                }
                ClickAction groupAction = (ClickAction) groupValue;
                boolean viewModelActionChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(actionEntry);
                Object viewModelActionValue = composer.rememberedValue();
                if (viewModelActionChanged || viewModelActionValue == empty) {
                    viewModelActionValue = new EntryAction(galleryViewModel, actionEntry, actionEntryState, 5);
                    composer.updateRememberedValue(viewModelActionValue);
                }
                ClickAction viewModelAction = (ClickAction) viewModelActionValue;
                boolean coverChanged = composer.changedInstance(actionEntry);
                Object coverValue = composer.rememberedValue();
                if (coverChanged || coverValue == empty) {
                    coverValue = new EntryStateAction(actionEntry, coverEntryState, actionEntryState, 5);
                    composer.updateRememberedValue(coverValue);
                }
                ClickAction coverAction = (ClickAction) coverValue;
                boolean entryChanged = composer.changedInstance(actionEntry);
                boolean entryActionChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | entryChanged;
                Object entryActionValue = composer.rememberedValue();
                if (entryActionChanged || entryActionValue == empty) {
                    entryActionValue = new EntryAction(actionEntry, galleryViewModel, actionEntryState, 6);
                    composer.updateRememberedValue(entryActionValue);
                }
                albumActionsSheet(actionEntry, starred, false, inGroup, onDismiss, primaryAction, secondaryAction, moveAction, groupAction, viewModelAction, coverAction, (ClickAction) entryActionValue, composer, 24960, 0, 0);
                composer.endReplaceGroup();
            }
            // Each dialog below is shown while its own state holder is non-null. Clearing the
            // holder closes it.
            AlbumEntry moveEntry = (AlbumEntry) moveEntryState.getValue();
            if (moveEntry == null) {
                composer.startReplaceGroup(1152174995);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1152174996);
                List allGroups = (List) groupsState.getValue();
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissAction(moveEntryState, 14);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismiss = (ClickAction) dismissValue;
                int viewModelFlags = flags & 0xe;
                boolean selectChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(moveEntry);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new EntryCallback(galleryViewModel, moveEntry, moveEntryState, 3);
                    composer.updateRememberedValue(selectValue);
                }
                ActionSlot onGroupSelected = (ActionSlot) selectValue;
                boolean createChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(moveEntry);
                Object createValue = composer.rememberedValue();
                if (createChanged || createValue == empty) {
                    createValue = new EntryCallback(galleryViewModel, moveEntry, moveEntryState, 4);
                    composer.updateRememberedValue(createValue);
                }
                moveToGroupDialog(moveEntry, allGroups, onDismiss, onGroupSelected, (ActionSlot) createValue, composer, 384);
                composer.endReplaceGroup();
            }
            AlbumEntry coverEntry = (AlbumEntry) coverEntryState.getValue();
            if (coverEntry == null) {
                composer.startReplaceGroup(1152750014);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1152750015);
                MediaItem2 currentCover = coverEntry.cover;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissAction(coverEntryState, 15);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismiss = (ClickAction) dismissValue;
                boolean entryChanged = composer.changedInstance(coverEntry);
                Object showItemsValue = composer.rememberedValue();
                if (entryChanged || showItemsValue == empty) {
                    showItemsValue = new EntryStateAction(coverEntry, itemsEntryState, coverEntryState, 6);
                    composer.updateRememberedValue(showItemsValue);
                }
                ClickAction onShowItems = (ClickAction) showItemsValue;
                boolean resetChanged = ((flags & 0xe) == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(coverEntry);
                Object resetValue = composer.rememberedValue();
                if (resetChanged || resetValue == empty) {
                    resetValue = new EntryAction(galleryViewModel, coverEntry, coverEntryState, 7);
                    composer.updateRememberedValue(resetValue);
                }
                coverPickerDialog(coverEntry, currentCover, onDismiss, onShowItems, (ClickAction) resetValue, composer, 448);
                composer.endReplaceGroup();
            }
            AlbumEntry itemsEntry = (AlbumEntry) itemsEntryState.getValue();
            if (itemsEntry == null) {
                composer.startReplaceGroup(1153262072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1153262073);
                String entryName = itemsEntry.name;
                Iterable allPhotos = getList(photosState);
                ArrayList sheetPhotos = new ArrayList<>();
                for (Object photo : allPhotos) {
                    // The sheet lists only photos whose albumId equals the entry's id.
                    if (((MediaItem2) photo).getAlbumId() == itemsEntry.getId()) {
                        sheetPhotos.add(photo);
                    }
                }
                int sheetColumns = MathUtilsKt.coerceIn(getResult(settingsState).columnCount, 2, 5);
                int viewModelFlags = flags & 0xe;
                int viewModelChanged = viewModelFlags != 4 && !composer.changedInstance(galleryViewModel) ? 0 : 1;
                Object selectValue = composer.rememberedValue();
                if (viewModelChanged != 0 || selectValue == empty) {
                    selectValue = new ViewModelCallback(galleryViewModel, 10);
                    composer.updateRememberedValue(selectValue);
                }
                ActionSlot onSelect = (ActionSlot) (FunctionBase) selectValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissAction(itemsEntryState, 16);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction onDismiss = (ClickAction) dismissValue;
                boolean openChanged = (viewModelFlags != 4 && !composer.changedInstance(galleryViewModel) ? false : enabled) | composer.changedInstance(itemsEntry);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    openValue = new EntryCallback(galleryViewModel, itemsEntry, itemsEntryState, 5);
                    composer.updateRememberedValue(openValue);
                }
                albumItemsSheet(entryName, sheetPhotos, sheetColumns, onSelect, onDismiss, (ActionSlot) openValue, androidx.compose.foundation.layout.c.c(modifierRoot), composer, 1597440);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        // A non-null scope means this group can recompose alone. It re-runs the screen with the
        // same arguments and default flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestarter(galleryViewModel, adaptiveMetrics, titleValue, onBack, onEditChange, integer, changed1));
        }
    }
}
