package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable screens for the album picker and the sheets and dialogs it opens.
 */
public abstract class AlbumPickerComposables {
    // Ids of the built-in recent, favorites, camera, screenshots and downloads entries; shown when nothing is pinned
    public static final Set SpecialBucketIds = Sets.setOf(new Long[]{-9001L, -9002L, -9003L, -9004L, -9005L});

    /**
     * This builds the album picker: shortcut entries, group entries, bucket entries, the top bar,
     * and the editor, create, picker, options, group, cover and content sheets, each shown from
     * its own remembered state. Parameter order fixes the bit position each argument's change
     * field takes in changedFlags.
     */
    public static final void AlbumPickerScreen(GalleryViewModel viewModel, LayoutMetrics layoutMetrics, ActionSlot actionSlot,
            ActionSlot actionSlot2, ClickAction clickAction, ClickAction clickAction2, ClickAction clickAction3,
            ClickAction clickAction4, ClickAction clickAction5, ClickAction clickAction6, ActionSlot actionSlot3,
            ActionSlot actionSlot4, Composer composer, int changedFlags) {
        composer.startRestartGroup(-705332271);
        // Each argument gets a 3-bit field, starting at bit 1 and moving up 3 bits per parameter.
        // The higher value in a pair marks a changed argument, the lower an unchanged one. For
        // example, viewModel gives 4 or 2 and layoutMetrics gives 32 or 16. actionSlot3 and
        // actionSlot4 get no field here, so a new instance of either never stops the skip.
        int dirty = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(layoutMetrics) ? 32 : 16)
                | (composer.changedInstance(actionSlot) ? 256 : 128) | (composer.changedInstance(actionSlot2) ? 2048 : 1024)
                | (composer.changedInstance(clickAction) ? 16384 : 8192) | (composer.changedInstance(clickAction2) ? 131072 : 65536)
                | (composer.changedInstance(clickAction3) ? 1048576 : 524288)
                | (composer.changedInstance(clickAction4) ? 8388608 : 4194304)
                | (composer.changedInstance(clickAction5) ? 67108864 : 33554432)
                | (composer.changedInstance(clickAction6) ? 536870912 : 268435456);
        // The skip test checks one bit per parameter field and bit 0. The equality holds only when
        // bit 0 is clear and every tested field carries its "unchanged" value (2 for viewModel, 16
        // for layoutMetrics, and so on). One changed argument or a forced recompose makes the
        // whole body run again.
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each flow is collected into state, so a new emission triggers recomposition of
            // whatever reads it.
            MutableStateHolder bucketsState = StateFactory.collectAsState(viewModel.bucketsFlow, composer);
            ReadableState groupsState = StateFactory.collectAsState(viewModel.groupsFlow, composer);
            MutableStateHolder recentState = StateFactory.collectAsState(viewModel.recentFlow, composer);
            MutableStateHolder favoritesState = StateFactory.collectAsState(viewModel.favoritesFlow, composer);
            MutableStateHolder settingsState = StateFactory.collectAsState(viewModel.settingsFlow, composer);
            MutableStateHolder pendingState = StateFactory.collectAsState(viewModel.getPendingFlow(), composer);
            MutableStateHolder flaggedState = StateFactory.collectAsState(viewModel.getFlaggedFlow(), composer);
            ListScrollState listState = ListScrollStates.rememberListScrollState(composer);
            // 112 dp converted to pixels for the current density. The derived collapse state reads
            // the list scroll against it.
            float thresholdPx = ((ScreenDensity) composer.consume(UiLocals.LocalDensity)).dpToPx(112.0F);
            // Remembered values are read by position. The order and count of
            // rememberedValue/updateRememberedValue calls here must stay the same on every
            // recomposition, or each value would be read from another value's slot.
            Object collapseValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.Empty;
            if (collapseValue == empty) {
                // The derived state is created once with the first listState and thresholdPx. A
                // later change in density does not rebuild it.
                collapseValue = StateFactory.derivedStateOf(new ScaleLambda(listState, thresholdPx, 1));
                composer.updateRememberedValue(collapseValue);
            }
            ReadableState collapseState = (ReadableState) collapseValue;
            Object gridOffsetValue = composer.rememberedValue();
            if (gridOffsetValue == empty) {
                gridOffsetValue = StateFactory.mutableStateOf(0.0F);
                composer.updateRememberedValue(gridOffsetValue);
            }
            MutableStateHolder gridOffsetState = (MutableStateHolder) gridOffsetValue;
            // albumState is rebuilt only when the recent list changes, so the counts and lists
            // taken from it below stay stable between changes.
            boolean recentChanged = composer.changed((List) recentState.getValue());
            Object albumStateValue = composer.rememberedValue();
            if (recentChanged || albumStateValue == empty) {
                albumStateValue = buildMediaIndex((List) recentState.getValue());
                composer.updateRememberedValue(albumStateValue);
            }
            AlbumState albumState = (AlbumState) albumStateValue;
            List mediaItems = albumState.mediaItems;
            LinkedHashMap thumbnailsById = albumState.thumbnailsById;
            List downloadItems = albumState.downloadItems;
            List screenshotItems = albumState.screenshotItems;
            int cameraCount = mediaItems.size();
            int groupedCount = albumState.getGroupedIds().size();
            int screenshotCount = screenshotItems.size();
            int downloadCount = downloadItems.size();
            Object overflowMenuValue = composer.rememberedValue();
            if (overflowMenuValue == empty) {
                overflowMenuValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(overflowMenuValue);
            }
            MutableStateHolder overflowMenuState = (MutableStateHolder) overflowMenuValue;
            Object shortcutEditorValue = composer.rememberedValue();
            if (shortcutEditorValue == empty) {
                shortcutEditorValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shortcutEditorValue);
            }
            MutableStateHolder shortcutEditorState = (MutableStateHolder) shortcutEditorValue;
            Object createAlbumValue = composer.rememberedValue();
            if (createAlbumValue == empty) {
                createAlbumValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(createAlbumValue);
            }
            MutableStateHolder createAlbumState = (MutableStateHolder) createAlbumValue;
            // A null name means the matching picker has not been asked for. The pickers below read
            // these same states.
            Object photoAlbumNameValue = composer.rememberedValue();
            if (photoAlbumNameValue == empty) {
                photoAlbumNameValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(photoAlbumNameValue);
            }
            MutableStateHolder photoAlbumNameState = (MutableStateHolder) photoAlbumNameValue;
            Object groupAlbumNameValue = composer.rememberedValue();
            if (groupAlbumNameValue == empty) {
                groupAlbumNameValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(groupAlbumNameValue);
            }
            MutableStateHolder groupAlbumNameState = (MutableStateHolder) groupAlbumNameValue;
            Object optionsEntryValue = composer.rememberedValue();
            if (optionsEntryValue == empty) {
                optionsEntryValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(optionsEntryValue);
            }
            MutableStateHolder optionsEntryState = (MutableStateHolder) optionsEntryValue;
            Object groupEntryValue = composer.rememberedValue();
            if (groupEntryValue == empty) {
                groupEntryValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(groupEntryValue);
            }
            MutableStateHolder groupEntryState = (MutableStateHolder) groupEntryValue;
            Object coverEntryValue = composer.rememberedValue();
            if (coverEntryValue == empty) {
                coverEntryValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(coverEntryValue);
            }
            MutableStateHolder coverEntryState = (MutableStateHolder) coverEntryValue;
            // The four entry states each hold the entry a sheet is open for. Null means that sheet
            // is closed.
            Object openedEntryValue = composer.rememberedValue();
            if (openedEntryValue == empty) {
                openedEntryValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(openedEntryValue);
            }
            MutableStateHolder openedEntryState = (MutableStateHolder) openedEntryValue;
            FilterMode filterMode = getMenuState(settingsState).getFilterMode();
            List groups = (List) groupsState.getValue();
            List buckets = unwrapListState(bucketsState);
            // This uses | rather than || so all three changed() calls always run. Each one uses a
            // slot, and skipping one would shift every later slot.
            boolean groupsChanged = composer.changed(groups) | composer.changed(buckets) | composer.changed(albumState);
            Object groupEntriesValue = composer.rememberedValue();
            if (groupsChanged || groupEntriesValue == empty) {
                Iterable bucketIterable = unwrapListState(bucketsState);
                // Sized for the bucket list, with a floor of 16 buckets. A non-collection iterable
                // is counted as 10.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(bucketIterable, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap bucketsById = new LinkedHashMap<>(initialCapacity);
                for (Object bucket : bucketIterable) {
                    bucketsById.put(((MediaItem) bucket).getId(), bucket);
                }
                Iterable groupIterable = (List) groupsState.getValue();
                ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupIterable, 10));
                for (MediaGroup group : (Iterable<MediaGroup>) groupIterable) {
                    Iterable memberIds = (Iterable) group.getMediaIds();
                    ArrayList groupBuckets = new ArrayList<>();
                    for (Number number : (Iterable<Number>) memberIds) {
                        // Member ids with no matching bucket are dropped from groupBuckets and
                        // groupCovers. If two buckets share an id, the later one wins in
                        // bucketsById.
                        MediaItem bucket = (MediaItem) bucketsById.get(number.longValue());
                        if (bucket != null) {
                            groupBuckets.add(bucket);
                        }
                    }
                    ArrayList groupCovers = new ArrayList<>();
                    for (MediaItem bucket : (ArrayList<MediaItem>) groupBuckets) {
                        MediaItem2 cover = (MediaItem2) thumbnailsById.get(bucket.getId());
                        if (cover != null) {
                            groupCovers.add(cover);
                        }
                    }
                    long groupId = group.id;
                    String groupTitle = group.title;
                    int itemCount = 0;
                    // The count runs over every member id, including ids whose bucket was dropped
                    // above. An id with no list in itemsByBucketId adds 0.
                    for (Number number : (Iterable<Number>) group.getMediaIds()) {
                        long bucketId = number.longValue();
                        Map itemsByBucket = albumState.itemsByBucketId();
                        List bucketItems = (List) itemsByBucket.get(bucketId);
                        itemCount += bucketItems != null ? bucketItems.size() : 0;
                    }
                    // Newest cover by date added; the first one wins on ties
                    Iterator coverIterator = groupCovers.iterator();
                    Object newest;
                    // A group with no covers gets a null cover.
                    if (!coverIterator.hasNext()) {
                        newest = null;
                    } else {
                        newest = coverIterator.next();
                        if (coverIterator.hasNext()) {
                            long newestDate = ((MediaItem2) newest).dateAdded;
                            do {
                                Object candidate = coverIterator.next();
                                long previousDate = newestDate;
                                newestDate = ((MediaItem2) candidate).dateAdded;
                                if (previousDate < newestDate) {
                                    newest = candidate;
                                } else {
                                    newestDate = previousDate;
                                }
                            } while (coverIterator.hasNext());
                        }
                    }
                    // The group's own list of buckets and covers is kept on the entry, along with
                    // the group itself.
                    entries.add(new AlbumEntry(groupId, groupTitle, itemCount, (MediaItem2) newest, null, null, group,
                            groupBuckets, groupCovers, 0, false, 1584));
                }
                composer.updateRememberedValue(entries);
                groupEntriesValue = entries;
            }
            List groupEntries = (List) groupEntriesValue;
            // The cover is the first recent item, or null when the list is empty. The count is the
            // full list size.
            AlbumEntry recentEntry = new AlbumEntry(-9001L, ObjectsEquality.stringRes(2131821002, composer),
                    ((List) recentState.getValue()).size(), (MediaItem2) IterableExtensions.firstOrNull((List) recentState.getValue()),
                    null, "recent", null, null, null, 1, false, 1488);
            AlbumEntry favoritesEntry = new AlbumEntry(-9002L, ObjectsEquality.stringRes(2131820776, composer),
                    ((List) favoritesState.getValue()).size(),
                    (MediaItem2) IterableExtensions.firstOrNull((List) favoritesState.getValue()), null, "favorites", null, null,
                    null, 1, false, 1488);
            String cameraTitle = ObjectsEquality.stringRes(2131820612, composer);
            MediaItem2 cameraCover = (MediaItem2) IterableExtensions.firstOrNull(albumState.mediaItems);
            List cameraCandidates = unwrapListState(bucketsState);
            int cameraFolders;
            // The folder count loop reads only when the list is non-empty. An empty list gives 0,
            // which is raised to 1 below.
            if (cameraCandidates != null && cameraCandidates.isEmpty()) {
                cameraFolders = 0;
            } else {
                Iterator iterator = cameraCandidates.iterator();
                cameraFolders = 0;
                while (iterator.hasNext()) {
                    // The count raises an error instead of wrapping past Integer.MAX_VALUE to a
                    // negative value. The throw after it is never reached.
                    if (isCameraFolder((MediaItem) iterator.next()) && ++cameraFolders < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // The folder count is never below 1. For example, with no camera folders the camera
            // entry still reports 1.
            int cameraFolderCount = cameraFolders < 1 ? 1 : cameraFolders;
            AlbumEntry cameraEntry = new AlbumEntry(-9003L, cameraTitle, cameraCount, cameraCover, null, "camera", null, null,
                    null, cameraFolderCount, false, 1488);
            String screenshotsTitle = ObjectsEquality.stringRes(2131821024, composer);
            MediaItem2 screenshotsCover = (MediaItem2) IterableExtensions.firstOrNull(screenshotItems);
            List screenshotCandidates = unwrapListState(bucketsState);
            int screenshotFolders;
            if (screenshotCandidates != null && screenshotCandidates.isEmpty()) {
                screenshotFolders = 0;
            } else {
                Iterator iterator = screenshotCandidates.iterator();
                screenshotFolders = 0;
                while (iterator.hasNext()) {
                    if (isScreenshotFolder((MediaItem) iterator.next()) && ++screenshotFolders < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int screenshotFolderCount = screenshotFolders < 1 ? 1 : screenshotFolders;
            AlbumEntry screenshotsEntry = new AlbumEntry(-9004L, screenshotsTitle, screenshotCount, screenshotsCover, null,
                    "screenshots", null, null, null, screenshotFolderCount, false, 1488);
            String downloadsTitle = ObjectsEquality.stringRes(2131820698, composer);
            MediaItem2 downloadsCover = (MediaItem2) IterableExtensions.firstOrNull(downloadItems);
            List downloadCandidates = unwrapListState(bucketsState);
            int downloadFolders;
            if (downloadCandidates != null && downloadCandidates.isEmpty()) {
                downloadFolders = 0;
            } else {
                Iterator iterator = downloadCandidates.iterator();
                downloadFolders = 0;
                while (iterator.hasNext()) {
                    if (isDownloadFolder((MediaItem) iterator.next()) && ++downloadFolders < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int downloadFolderCount = downloadFolders < 1 ? 1 : downloadFolders;
            // The shortcut order is fixed: recent, favorites, camera, screenshots, downloads.
            List shortcutEntries = CollectionsKt.listOf(new AlbumEntry[]{recentEntry, favoritesEntry, cameraEntry,
                    screenshotsEntry, new AlbumEntry(-9005L, downloadsTitle, downloadCount, downloadsCover, null, "downloads",
                            null, null, null, downloadFolderCount, false, 1488)});
            // The bucket entries are rebuilt when the buckets, album state, selection or selection
            // counts change.
            List bucketKeys = unwrapListState(bucketsState);
            Set selectedIds = getMenuState(settingsState).getSelectedIds();
            Map selectionCounts = getMenuState(settingsState).getSelectionCounts();
            boolean bucketsChanged = composer.changed(bucketKeys) | composer.changed(albumState) | composer.changed(selectedIds)
                    | composer.changed(selectionCounts);
            Object bucketEntriesValue = composer.rememberedValue();
            if (bucketsChanged || bucketEntriesValue == empty) {
                Iterable bucketIterable = unwrapListState(bucketsState);
                ArrayList regularBuckets = new ArrayList<>();
                for (Object bucket : bucketIterable) {
                    // Buckets for which isMediaFolder holds are left out of the regular bucket
                    // entries.
                    if (!isMediaFolder((MediaItem) bucket)) {
                        regularBuckets.add(bucket);
                    }
                }
                ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regularBuckets, 10));
                for (MediaItem bucket : (ArrayList<MediaItem>) regularBuckets) {
                    // The mapped item takes priority as the cover. Otherwise the bucket's
                    // thumbnail is used, and the cover stays null when neither exists.
                    MediaItem2 cover = findMappedItem(bucket, albumState, getMenuState(settingsState).getSelectionCounts());
                    if (cover == null) {
                        cover = (MediaItem2) thumbnailsById.get(Long.valueOf(bucket.getId()));
                    }
                    // An entry is selected when its bucket id is in the settings' selected ids.
                    entries.add(new AlbumEntry(bucket.getId(), bucket.name, bucket.count, cover, bucket, null, null, null, null,
                            0, getMenuState(settingsState).getSelectedIds().contains(Long.valueOf(bucket.getId())), 992));
                }
                composer.updateRememberedValue(entries);
                bucketEntriesValue = entries;
            }
            List bucketEntries = (List) bucketEntriesValue;
            // The pinned list is rebuilt when the configured ids or any of the three entry lists
            // change.
            boolean pinnedChanged = composer.changed(getMenuState(settingsState).hiddenIds) | composer.changed(groupEntries)
                    | composer.changed(shortcutEntries) | composer.changed(bucketEntries);
            Object pinnedEntriesValue = composer.rememberedValue();
            if (pinnedChanged || pinnedEntriesValue == empty) {
                Collection configuredIds = (Collection) getMenuState(settingsState).hiddenIds;
                // An empty configured set means the five special ids are pinned. Pinned entries
                // come out in the order groups, then shortcuts, then buckets, not in the order of
                // the id set. An id that matches no entry is ignored.
                Set pinnedIds = (Set) (configuredIds.isEmpty() ? SpecialBucketIds : configuredIds);
                ArrayList allEntries = IterableExtensions.plus(IterableExtensions.plus(groupEntries, shortcutEntries), bucketEntries);
                ArrayList pinned = new ArrayList<>();
                for (Object entry : allEntries) {
                    if (pinnedIds.contains(((AlbumEntry) entry).getId())) {
                        pinned.add(entry);
                    }
                }
                composer.updateRememberedValue(pinned);
                pinnedEntriesValue = pinned;
            }
            List pinnedEntries = (List) pinnedEntriesValue;
            List orderKeys = unwrapListState(bucketsState);
            Set orderSelectedIds = getMenuState(settingsState).getSelectedIds();
            boolean orderChanged = composer.changed(orderKeys) | composer.changed(orderSelectedIds);
            Object orderedBucketsValue = composer.rememberedValue();
            if (orderChanged || orderedBucketsValue == empty) {
                // Selected buckets first, then the rest
                Iterable selectedSource = unwrapListState(bucketsState);
                ArrayList selectedBuckets = new ArrayList<>();
                // Both passes keep the source order, so this is a stable partition. Each bucket
                // lands in exactly one half.
                for (Object item : selectedSource) {
                    MediaItem bucket = (MediaItem) item;
                    if (getMenuState(settingsState).getSelectedIds().contains(bucket.getId())) {
                        selectedBuckets.add(item);
                    }
                }
                Iterable otherSource = unwrapListState(bucketsState);
                ArrayList otherBuckets = new ArrayList<>();
                for (Object item : otherSource) {
                    MediaItem bucket = (MediaItem) item;
                    if (!getMenuState(settingsState).getSelectedIds().contains(bucket.getId())) {
                        otherBuckets.add(item);
                    }
                }
                orderedBucketsValue = IterableExtensions.plus(selectedBuckets, otherBuckets);
                composer.updateRememberedValue(orderedBucketsValue);
            }
            List orderedBuckets = (List) orderedBucketsValue;
            Boolean scrollFlag = listState.isScrollInProgress();
            boolean listStateChanged = composer.changed(listState);
            Object scrollEffectValue = composer.rememberedValue();
            if (listStateChanged || scrollEffectValue == empty) {
                scrollEffectValue = new MediaSearchJob(actionSlot3, listState, null, 2);
                composer.updateRememberedValue(scrollEffectValue);
            }
            // This is keyed on the scroll-in-progress flag. The job restarts each time scrolling
            // starts or stops, and is rebuilt only if listState itself changes.
            SideEffects.launchedEffect(composer, (SuspendFunction2) scrollEffectValue, scrollFlag);
            Object disposeValue = composer.rememberedValue();
            if (disposeValue == empty) {
                // This is remembered with no key, so the callback keeps the actionSlot3 and
                // actionSlot4 instances from the first composition.
                disposeValue = new ToggleAction(actionSlot3, actionSlot4, 1);
                composer.updateRememberedValue(disposeValue);
            }
            ActionSlot disposeCallback = (ActionSlot) disposeValue;
            // The key is a single shared instance that never changes. The effect starts once when
            // this screen enters composition and is disposed only when the screen leaves.
            SideEffects.disposableEffect(RowArrangement.Instance, disposeCallback, composer);
            String groupAlbumName = (String) groupAlbumNameState.getValue();
            String photoAlbumName = (String) photoAlbumNameState.getValue();
            Object importTaskValue = composer.rememberedValue();
            if (importTaskValue == empty) {
                importTaskValue = new StickerImportTask((Object) actionSlot4, (Object) groupAlbumNameState,
                        (Object) photoAlbumNameState, (Continuation) null, 0);
                composer.updateRememberedValue(importTaskValue);
            }
            // The import task restarts whenever either album name changes, including a change to
            // or from null.
            SideEffects.launchedEffectWithTwoKeys(groupAlbumName, photoAlbumName, (SuspendFunction2) importTaskValue, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier boxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.c(
                    androidx.compose.foundation.layout.c.c(modifierCompanion),
                    ((SpacingValues) composer.consume(LocalSpacing.Key)).backgroundColor), 0.0F, layoutMetrics.getTopPadding(),
                    0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(LayoutAlignments.TopStart, false);
            int compositeKeyHash = CompositionKeys.currentHash(composer);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierUtils.materialize(composer, boxModifier);
            NodeFactory nodeFactory = ComposeNode.getConstructor();
            // The box node is created on first insertion and reused afterward. endNode at the end
            // of the else branch closes it, so every sheet below is a child of this box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNode.getSetMeasurePolicy(), boxPolicy);
            Updater.set(composer, ComposeNode.getSetCompositionLocals(), localMap);
            SharedLambda setKeyHash = ComposeNode.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant update.
            if (composer.getInserting() || !ObjectsEquality.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                NodeKeyHelper.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            Updater.set(composer, ComposeNode.getSetModifier(), materializedModifier);
            FilterMode styledMode = FilterMode.Styled;
            // Styled mode shows the section list and uses the collapse-based title offset. Every
            // other mode shows the grid and uses gridOffsetState.
            if (filterMode == styledMode) {
                composer.startReplaceGroup(299123384);
                Modifier listModifier = androidx.compose.foundation.layout.c.c(modifierCompanion);
                ContentPadding contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 124.0F,
                        layoutMetrics.getSpacing() + 96.0F, 5);
                SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(26.0F, true, SharedLambda.topAlignment);
                // A masked dirty field equal to its changed value means the caller already
                // reported that argument as new. For example, (dirty & 0x1c00) == 2048 means
                // actionSlot2 changed. Only the other inputs need a changed() call. Every term is
                // joined with | so each changed() call runs on every pass and uses its slot.
                boolean contentChanged = (dirty & 0x1c00) == 2048 | composer.changed(recentState)
                        | composer.changed(favoritesState) | composer.changedInt(cameraCount) | composer.changedInt(groupedCount)
                        | composer.changedInt(screenshotCount) | (dirty & 0xe000) == 16384
                        | composer.changedInstance(orderedBuckets) | composer.changed(settingsState) | (dirty & 0x380) == 256
                        | composer.changedInstance(albumState) | composer.changedInstance(groupEntries)
                        | (dirty & 0x70000) == 131072 | composer.changed(flaggedState) | (dirty & 0x70000000) == 536870912
                        | composer.changed(pendingState) | (dirty & 0x380000) == 1048576;
                Object contentValue = composer.rememberedValue();
                if (contentChanged || contentValue == empty) {
                    contentValue = new SectionListBuilder(actionSlot2, recentState, cameraCount, groupedCount, screenshotCount,
                            favoritesState, clickAction, orderedBuckets, settingsState, actionSlot, albumState, groupEntries,
                            clickAction2, optionsEntryState, clickAction6, clickAction3, flaggedState, pendingState);
                    composer.updateRememberedValue(contentValue);
                }
                SectionListMembers.sectionList(listModifier, listState, contentPadding, arrangement, null, null, false,
                        (ActionSlot) contentValue, composer, 24582, 232);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(304456314);
                List gridBuckets = unwrapListState(bucketsState);
                int bucketCount = unwrapListState(bucketsState).size();
                // Sorting is by name only when sortKey equals "name". Any other value, null
                // included, sorts by date.
                SortOrder sortOrder = ObjectsEquality.areEqual(getMenuState(settingsState).sortKey, "name") ? SortOrder.Name
                        : SortOrder.Date;
                boolean descending = getMenuState(settingsState).descending;
                boolean isSync = getMenuState(settingsState).isSync();
                // The column count is clamped to 2..5. For example, a stored 7 gives 5 and a
                // stored 0 gives 2.
                int columnCount = MathUtilsKt.clamp(getMenuState(settingsState).columnCount, 2, 5);
                Set gridSelectedIds = getMenuState(settingsState).getSelectedIds();
                Map gridSelectionCounts = getMenuState(settingsState).getSelectionCounts();
                float spacing = layoutMetrics.getSpacing();
                int viewModelFlags = dirty & 0xe;
                // A viewModel field value of 4 means the caller passed a changed view model, so
                // changedInstance is only consulted otherwise.
                int viewModelChanged = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object toggleValue = composer.rememberedValue();
                if (viewModelChanged != 0 || toggleValue == empty) {
                    toggleValue = new ToggleAndDialogTask(viewModel, 2);
                    composer.updateRememberedValue(toggleValue);
                }
                ActionSlot toggleAction = (ActionSlot) toggleValue;
                boolean menuChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel)) | composer.changed(settingsState);
                Object menuValue = composer.rememberedValue();
                if (menuChanged || menuValue == empty) {
                    menuValue = new MenuStateAction(viewModel, settingsState, 0);
                    composer.updateRememberedValue(menuValue);
                }
                ClickAction menuAction = (ClickAction) menuValue;
                int galleryChanged = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object galleryValue = composer.rememberedValue();
                if (galleryChanged != 0 || galleryValue == empty) {
                    galleryValue = new GalleryLambda(viewModel, 7);
                    composer.updateRememberedValue(galleryValue);
                }
                ActionSlot galleryAction = (ActionSlot) galleryValue;
                Object offsetValue = composer.rememberedValue();
                // The offset and options lambdas only write to remembered states, so they are
                // created once with no key.
                if (offsetValue == empty) {
                    offsetValue = new StateLambda(gridOffsetState, 13);
                    composer.updateRememberedValue(offsetValue);
                }
                ActionSlot offsetAction = (ActionSlot) offsetValue;
                Object optionsValue = composer.rememberedValue();
                if (optionsValue == empty) {
                    optionsValue = new StateLambda(optionsEntryState, 14);
                    composer.updateRememberedValue(optionsValue);
                }
                ActionSlot optionsAction = (ActionSlot) optionsValue;
                // Shifting by 9 moves the caller's actionSlot field (mask 0x380, bits 7-9) to
                // 0x70000 and actionSlot2 (0x1c00) to 0x380000. clickAction stays at 0xe000. Those
                // are the fields of AlbumGrid's 15th-17th parameters in its second flag word, so
                // the "changed" state for each carries straight through.
                int shiftedFlags = dirty << 9;
                AlbumGrid(gridBuckets, pinnedEntries, shortcutEntries, groupEntries, albumState, bucketCount, filterMode, sortOrder,
                        descending, isSync, columnCount, gridSelectedIds, gridSelectionCounts, spacing, clickAction, actionSlot,
                        actionSlot2, toggleAction, menuAction, galleryAction, actionSlot3, offsetAction, optionsAction, composer, 0,
                        dirty & 0xe000 | shiftedFlags & 0x70000 | shiftedFlags & 0x380000, 438);
                composer.endReplaceGroup();
            }
            String screenTitle = ObjectsEquality.stringRes(2131820590, composer);
            float titleOffset = filterMode == styledMode ? readCollapseOffset(collapseState) : readGridOffset(gridOffsetState);
            Alignment titleAlignment = LayoutAlignments.TopCenter;
            TopBars.titleBar(screenTitle, titleOffset, androidx.compose.foundation.layout.b.a.a(modifierCompanion, titleAlignment),
                    null, null, false, ComposableLambdas.rememberComposableLambda(-1874796581, new TopBarActions(clickAction4,
                            createAlbumState, overflowMenuState, clickAction6, clickAction3, clickAction5, shortcutEditorState),
                            composer), composer, 1572864, 56);
            // Each branch opens exactly one group, which the shared endReplaceGroup below closes.
            // The empty branch reuses one key for that.
            if (isShortcutEditorShown(shortcutEditorState)) {
                composer.startReplaceGroup(309010927);
                // The editor lists groups and shortcuts together. Regular bucket entries are
                // passed separately.
                ArrayList editorEntries = IterableExtensions.plus(groupEntries, shortcutEntries);
                Collection configuredIds = (Collection) getMenuState(settingsState).hiddenIds;
                // This applies the same fallback as the pinned list: an empty configured set means
                // the special ids.
                Set pinnedIds = (Set) (!configuredIds.isEmpty() ? configuredIds : SpecialBucketIds);
                int viewModelChanged = (dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object saveValue = composer.rememberedValue();
                if (viewModelChanged != 0 || saveValue == empty) {
                    saveValue = new GalleryLambda(viewModel, 8);
                    composer.updateRememberedValue(saveValue);
                }
                ActionSlot saveAction = (ActionSlot) saveValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClickLambda(shortcutEditorState, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                ShortcutEditorSheet(editorEntries, bucketEntries, pinnedIds, saveAction, (ClickAction) dismissValue, composer, 24576);
            } else {
                composer.startReplaceGroup(282881771);
            }
            composer.endReplaceGroup();
            if (isCreateAlbumShown(createAlbumState)) {
                composer.startReplaceGroup(309477415);
                List dialogBuckets = unwrapListState(bucketsState);
                Object photoNameValue = composer.rememberedValue();
                if (photoNameValue == empty) {
                    photoNameValue = new StateLambda(photoAlbumNameState, 8);
                    composer.updateRememberedValue(photoNameValue);
                }
                ActionSlot photoNameAction = (ActionSlot) photoNameValue;
                Object groupNameValue = composer.rememberedValue();
                if (groupNameValue == empty) {
                    groupNameValue = new StateLambda(groupAlbumNameState, 9);
                    composer.updateRememberedValue(groupNameValue);
                }
                ActionSlot groupNameAction = (ActionSlot) groupNameValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClickLambda(createAlbumState, 5);
                    composer.updateRememberedValue(dismissValue);
                }
                AlbumCreateDialog(dialogBuckets, photoNameAction, groupNameAction, (ClickAction) dismissValue, composer, 3504);
            } else {
                composer.startReplaceGroup(282881771);
            }
            composer.endReplaceGroup();
            String groupPickerName = (String) groupAlbumNameState.getValue();
            Object groupPickerDismissValue = composer.rememberedValue();
            if (groupPickerDismissValue == empty) {
                groupPickerDismissValue = new SlotLambda(3);
                composer.updateRememberedValue(groupPickerDismissValue);
            }
            ActionSlot groupPickerDismiss = (ActionSlot) groupPickerDismissValue;
            PickerHosts.pickerHost(groupPickerName, null, groupPickerDismiss, null, "create-group-album-picker", null,
                    ComposableLambdas.rememberComposableLambda(-1587485567, new GroupAlbumPickerContent(viewModel, bucketsState,
                            groupsState, recentState, settingsState, groupAlbumNameState, 2), composer), composer, 1597824, 42);
            String photoPickerName = (String) photoAlbumNameState.getValue();
            Object photoPickerDismissValue = composer.rememberedValue();
            if (photoPickerDismissValue == empty) {
                photoPickerDismissValue = new SlotLambda(8);
                composer.updateRememberedValue(photoPickerDismissValue);
            }
            PickerHosts.pickerHost(photoPickerName, null, (ActionSlot) photoPickerDismissValue, null, "create-album-photo-picker",
                    null, ComposableLambdas.rememberComposableLambda(1886236152, new AlbumPhotoPickerContent(viewModel,
                            recentState, settingsState, photoAlbumNameState, 0), composer), composer, 1597824, 42);
            AlbumEntry optionsEntry = readOptionsEntry(optionsEntryState);
            // A different group key when an entry is present keeps the sheet's remembered slots
            // apart from the empty case. This is why each sheet below uses a key pair.
            if (optionsEntry == null) {
                composer.startReplaceGroup(312170663);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(312170664);
                // Selection comes from settings and the flag comes from flaggedState, both matched
                // on the entry id.
                boolean selected = getMenuState(settingsState).getSelectedIds().contains(optionsEntry.getId());
                boolean flagged = readFlaggedIds(flaggedState).contains(optionsEntry.getId());
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClickLambda(optionsEntryState, 10);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction dismissAction = (ClickAction) dismissValue;
                int viewModelFlags = dirty & 0xe;
                boolean firstChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel))
                        | composer.changedInstance(optionsEntry);
                Object firstValue = composer.rememberedValue();
                if (firstChanged || firstValue == empty) {
                    // Each action is rebuilt when the entry instance or the view model changes, so
                    // it never acts on a stale entry.
                    firstValue = new EntryAction(viewModel, optionsEntry, optionsEntryState, 1);
                    composer.updateRememberedValue(firstValue);
                }
                ClickAction firstAction = (ClickAction) firstValue;
                boolean toggleChanged = composer.changedInstance(optionsEntry) | composer.changed(settingsState)
                        | (viewModelFlags == 4 || composer.changedInstance(viewModel));
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new EntryToggleAction(optionsEntry, viewModel, settingsState, optionsEntryState);
                    composer.updateRememberedValue(toggleValue);
                }
                ClickAction toggleAction = (ClickAction) toggleValue;
                boolean groupChanged = composer.changedInstance(optionsEntry);
                Object groupValue = composer.rememberedValue();
                if (groupChanged || groupValue == empty) {
                    groupValue = new EntrySelectAction(optionsEntry, groupEntryState, optionsEntryState, 2);
                    composer.updateRememberedValue(groupValue);
                }
                ClickAction groupAction = (ClickAction) groupValue;
                boolean secondChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel))
                        | composer.changedInstance(optionsEntry);
                Object secondValue = composer.rememberedValue();
                if (secondChanged || secondValue == empty) {
                    secondValue = new EntryAction(viewModel, optionsEntry, optionsEntryState, 2);
                    composer.updateRememberedValue(secondValue);
                }
                ClickAction secondAction = (ClickAction) secondValue;
                boolean coverChanged = composer.changedInstance(optionsEntry);
                Object coverValue = composer.rememberedValue();
                if (coverChanged || coverValue == empty) {
                    coverValue = new EntrySelectAction(optionsEntry, coverEntryState, optionsEntryState, 3);
                    composer.updateRememberedValue(coverValue);
                }
                ClickAction coverAction = (ClickAction) coverValue;
                boolean thirdChanged = composer.changedInstance(optionsEntry)
                        | (viewModelFlags == 4 || composer.changedInstance(viewModel));
                Object thirdValue = composer.rememberedValue();
                if (thirdChanged || thirdValue == empty) {
                    thirdValue = new EntryAction(optionsEntry, viewModel, optionsEntryState, 3);
                    composer.updateRememberedValue(thirdValue);
                }
                ClickAction thirdAction = (ClickAction) thirdValue;
                AlbumOptionsSheet(optionsEntry, selected, flagged, false, dismissAction, firstAction, toggleAction, groupAction,
                        null, secondAction, coverAction, thirdAction, composer, 24576, 0, 264);
                composer.endReplaceGroup();
            }
            AlbumEntry groupEntry = readGroupEntry(groupEntryState);
            if (groupEntry == null) {
                composer.startReplaceGroup(313692825);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(313692826);
                List currentGroups = (List) groupsState.getValue();
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClickLambda(groupEntryState, 11);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction dismissAction = (ClickAction) dismissValue;
                int viewModelFlags = dirty & 0xe;
                boolean addChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel))
                        | composer.changedInstance(groupEntry);
                Object addValue = composer.rememberedValue();
                if (addChanged || addValue == empty) {
                    addValue = new EntryValueAction(viewModel, groupEntry, groupEntryState, 0);
                    composer.updateRememberedValue(addValue);
                }
                ActionSlot addAction = (ActionSlot) addValue;
                boolean createChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel))
                        | composer.changedInstance(groupEntry);
                Object createValue = composer.rememberedValue();
                if (createChanged || createValue == empty) {
                    createValue = new EntryValueAction(viewModel, groupEntry, groupEntryState, 1);
                    composer.updateRememberedValue(createValue);
                }
                AddToGroupSheet(groupEntry, currentGroups, dismissAction, addAction, (ActionSlot) createValue, composer, 384);
                composer.endReplaceGroup();
            }
            AlbumEntry coverEntry = readCoverEntry(coverEntryState);
            if (coverEntry == null) {
                composer.startReplaceGroup(314267844);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(314267845);
                // The sheet opens with the entry's current cover, which may be null.
                MediaItem2 currentCover = coverEntry.cover;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClickLambda(coverEntryState, 12);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction dismissAction = (ClickAction) dismissValue;
                boolean openChanged = composer.changedInstance(coverEntry);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    openValue = new EntrySelectAction(coverEntry, openedEntryState, coverEntryState, 4);
                    composer.updateRememberedValue(openValue);
                }
                ClickAction openAction = (ClickAction) openValue;
                boolean resetChanged = ((dirty & 0xe) == 4 || composer.changedInstance(viewModel))
                        | composer.changedInstance(coverEntry);
                Object resetValue = composer.rememberedValue();
                if (resetChanged || resetValue == empty) {
                    resetValue = new EntryAction(viewModel, coverEntry, coverEntryState, 4);
                    composer.updateRememberedValue(resetValue);
                }
                CoverPickerSheet(coverEntry, currentCover, dismissAction, openAction, (ClickAction) resetValue, composer, 448);
                composer.endReplaceGroup();
            }
            AlbumEntry openedEntry = readOpenedEntry(openedEntryState);
            if (openedEntry == null) {
                composer.startReplaceGroup(314779902);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(314779903);
                String openedTitle = openedEntry.title;
                Iterable recentItems = (List) recentState.getValue();
                ArrayList openedItems = new ArrayList<>();
                for (Object item : recentItems) {
                    // Only recent items whose bucket id equals the opened entry's id are shown.
                    if (((MediaItem2) item).getBucketId() == openedEntry.getId()) {
                        openedItems.add(item);
                    }
                }
                // The same 2..5 clamp as the grid is used.
                int columnCount = MathUtilsKt.clamp(getMenuState(settingsState).columnCount, 2, 5);
                int viewModelFlags = dirty & 0xe;
                int viewModelChanged = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object itemValue = composer.rememberedValue();
                if (viewModelChanged != 0 || itemValue == empty) {
                    itemValue = new GalleryLambda(viewModel, 6);
                    composer.updateRememberedValue(itemValue);
                }
                ActionSlot itemAction = (ActionSlot) itemValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClickLambda(openedEntryState, 13);
                    composer.updateRememberedValue(dismissValue);
                }
                ClickAction dismissAction = (ClickAction) dismissValue;
                boolean viewModelDirty = viewModelFlags == 4 || composer.changedInstance(viewModel);
                boolean entryChanged = composer.changedInstance(openedEntry) | viewModelDirty;
                Object entryValue = composer.rememberedValue();
                if (entryChanged || entryValue == empty) {
                    entryValue = new EntryValueAction(viewModel, openedEntry, openedEntryState, 2);
                    composer.updateRememberedValue(entryValue);
                }
                AlbumContentSheet(openedTitle, openedItems, columnCount, itemAction, dismissAction, (ActionSlot) entryValue,
                        androidx.compose.foundation.layout.c.c(modifierCompanion), composer, 1597440);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        // A null scope means nothing read here can trigger a restart. Otherwise the restart
        // re-invokes this screen with the same arguments and the original changedFlags.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeLambda(viewModel, layoutMetrics, actionSlot, actionSlot2, clickAction,
                    clickAction2, clickAction3, clickAction4, clickAction5, clickAction6, actionSlot3, actionSlot4, changedFlags));
        }
    }
}
