package unnamed;

import androidx.compose.foundation.layout.FillElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class AlbumPickerComposables {
   /**
    * Fixed negative bucket ids, held as a set for membership tests.
    */
   public static final Set SpecialBucketIds = Sets.toSet(new Long[]{-9001L, -9002L, -9003L, -9004L, -9005L});

   /**
    * Casts the holder's current value. It returns null when the holder holds null and throws
    * ClassCastException when it holds another type.
    */
   public static final MediaGroup albumOf$AlbumPickerComposablesKt(MutableStateHolder2 state) {
      return (MediaGroup)state.getValue();
   }

   /**
    * Builds all indexes in one pass. LinkedHashMap keeps buckets in first-seen order. A repeated
    * mediaId replaces the earlier item in itemsById, but both copies stay in the bucket and
    * category lists. Empty input gives empty maps and lists.
    */
   public static final AlbumState buildMediaIndex(List items) {
      LinkedHashMap itemsByBucket = new LinkedHashMap();
      LinkedHashMap latestByBucket = new LinkedHashMap();
      LinkedHashMap itemsById = new LinkedHashMap(items.size());
      ArrayList cameraItems = new ArrayList();
      ArrayList videoItems = new ArrayList();
      ArrayList screenshotItems = new ArrayList();
      ArrayList downloadItems = new ArrayList();

      for(MediaItem2 item : (List<MediaItem2>)items) {
         long mediaId = item.mediaId;
         String relativePath = item.relativePath;
         long bucketId = item.bucketId;
         itemsById.put(mediaId, item);
         Long bucketKey = bucketId;
         Object existing = itemsByBucket.get(bucketKey);
         Object bucketItems;
         if (existing == null) {
            bucketItems = new ArrayList();
            itemsByBucket.put(bucketKey, bucketItems);
         } else {
            bucketItems = existing;
         }

         ((List)bucketItems).add(item);
         MediaItem2 latest = (MediaItem2)latestByBucket.get(bucketKey);
         // Strict > keeps the first item seen when two items in a bucket share the newest
         // dateModified.
         if (latest == null || item.dateModified > latest.dateModified) {
            latestByBucket.put(bucketKey, item);
         }

         // Only the last path segment is compared, and with equals, so the match is case-sensitive
         // on whatever normalizePath returns. The camera, screenshot and download checks are
         // mutually exclusive, but any of them can overlap with video.
         if (lastPathSegment(normalizePath(relativePath)).equals("camera")) {
            cameraItems.add(item);
         }

         if (item.type == MediaType.VIDEO) {
            videoItems.add(item);
         }

         // Both singular and plural folder names count.
         if (Sets.toSet(new String[]{"screenshots", "screenshot"}).contains(lastPathSegment(normalizePath(relativePath)))) {
            screenshotItems.add(item);
         }

         // Both singular and plural folder names count.
         if (Sets.toSet(new String[]{"download", "downloads"}).contains(lastPathSegment(normalizePath(relativePath)))) {
            downloadItems.add(item);
         }
      }

      return new AlbumState(
         itemsByBucket,
         latestByBucket,
         itemsById,
         CollectionUtilsKt.sortedWith(cameraItems, new SizeComparator(19)),
         CollectionUtilsKt.sortedWith(videoItems, new SizeComparator(20)),
         CollectionUtilsKt.sortedWith(screenshotItems, new SizeComparator(21)),
         CollectionUtilsKt.sortedWith(downloadItems, new SizeComparator(22))
      );
   }

   public static final void AlbumGrid(
      GalleryViewModel viewModel, LayoutMetrics contentPadding, ClickAction onBack, ActionSlot onOpenEntry, Composer composer, int changed
   ) {
      SlotKey alignment = SlotKey.alignment;
      composer.startRestartGroup(1669461652);
      int dirty = changed
         | (composer.changedInstance(viewModel) ? 4 : 2)
         | (composer.changed(contentPadding) ? 32 : 16)
         | (composer.changedInstance(onBack) ? 256 : 128)
         | (composer.changedInstance(onOpenEntry) ? 2048 : 1024);
      // Each parameter takes three bits, shifted by one: 2 means same and 4 means changed for the
      // first, 16/32 for the second, and so on. Skipping needs all four "same" bits (2+16+128+1024
      // = 1170) and the force bit 0 clear.
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AnimatedValue bucketsState = StateFactory.collectAsState(viewModel.buckets, composer);
         AnimatedValue groupsState = StateFactory.collectAsState(viewModel.groups, composer);
         AnimatedValue itemsState = StateFactory.collectAsState(viewModel.items, composer);
         AnimatedValue settingsState = StateFactory.collectAsState(viewModel.settings, composer);
         // The stored grid size is clamped to 2..5 columns, e.g. 7 gives 5 and 0 gives 2.
         int columns = MathUtilsKt.coerceIn(((ConfigFlags)settingsState.getValue()).galleryGridSize, 2, 5);
         ColorSet gridState = ColorSchemeSource.rememberState(composer);
         // Remembered values are read by position. Every rememberedValue/updateRememberedValue
         // pair outside a replace group must run in the same order on every composition, or later
         // slots read the wrong object.
         Object selectedSlot = composer.rememberedValue();
         EmptyMarker empty = Remembered.Empty;
         if (selectedSlot == empty) {
            // Selection starts empty and is not cleared when the entries are rebuilt.
            selectedSlot = StateFactory.mutableStateOf(null, SnapshotPolicy.Structural);
            composer.updateRememberedValue(selectedSlot);
         }

         MutableStateHolder2 selectedEntry = (MutableStateHolder2)selectedSlot;
         List groups = (List)groupsState.getValue();
         List buckets = (List)bucketsState.getValue();
         List items = (List)itemsState.getValue();
         // Plain | instead of || makes all three changed() calls run on every composition. Each
         // call uses its own remembered slot, so short-circuiting would shift the slots read after
         // it.
         boolean inputsChanged = composer.changed(groups) | composer.changed(buckets) | composer.changed(items);
         Object entriesSlot = composer.rememberedValue();
         // Entries are rebuilt when any input list changed or on first composition. The cost is
         // groups × (buckets + items).
         if (inputsChanged || entriesSlot == empty) {
            Iterable groupList = (List)groupsState.getValue();
            Iterable bucketList = (List)bucketsState.getValue();
            Iterable itemList = (List)itemsState.getValue();
            ArrayList builtEntries = new ArrayList(Lists.collectionSizeOrDefault(groupList, 10));
            entriesSlot = builtEntries;

            for(MediaGroup group : (Iterable<MediaGroup>)groupList) {
               ArrayList groupBuckets = new ArrayList();

               for(Object bucket : bucketList) {
                  MediaItem groupBucket = (MediaItem)bucket;
                  // A bucket or item listed in several groups appears in each of them.
                  if (group.bucketIds.contains(groupBucket.id)) {
                     groupBuckets.add(bucket);
                  }
               }

               ArrayList groupItems = new ArrayList();

               for(Object candidate : itemList) {
                  MediaItem2 groupItem = (MediaItem2)candidate;
                  if (group.bucketIds.contains(groupItem.bucketId)) {
                     groupItems.add(candidate);
                  }
               }

               List sortedItems = CollectionUtilsKt.sortedWith(groupItems, new SizeComparator(23));
               long groupId = group.id;
               String groupName = group.name;
               int itemCount = sortedItems.size();
               // preview is null when the group has no items.
               MediaItem2 preview = (MediaItem2)CollectionUtilsKt.firstOrNull(sortedItems);
               ArrayList bucketCovers = new ArrayList();

               // For each bucket of the group, take the first item of that bucket from all items.
               for(MediaItem bucket : (ArrayList<MediaItem>)groupBuckets) {
                  // Scans itemList in its incoming order, not sortedItems, so a bucket's cover is
                  // its first item as delivered. That item need not be the first sorted or the
                  // group preview.
                  Iterator iterator = itemList.iterator();
                  Object match;
                  do {
                     if (!iterator.hasNext()) {
                        match = null;
                        break;
                     }

                     match = iterator.next();
                  } while(((MediaItem2)match).bucketId != bucket.id);

                  MediaItem2 cover = (MediaItem2)match;
                  // A bucket with no items adds no cover, so bucketCovers can be shorter than
                  // groupBuckets, and their indices need not line up.
                  if (cover != null) {
                     bucketCovers.add(cover);
                  }
               }

               // itemCount equals the number of matched items, so it is zero for an empty group.
               builtEntries.add(new AlbumEntry(groupId, groupName, itemCount, preview, null, null, group, groupBuckets, bucketCovers, 0, false, 1584));
            }

            composer.updateRememberedValue(entriesSlot);
         }

         List entries = (List)entriesSlot;
         float fadeDistance = ((DensityScope)composer.consume(ThemeKeys.LocalDensity)).toPx(96.0F);
         Object titleAlphaSlot = composer.rememberedValue();
         // The derived state is created once, with the gridState and fadeDistance of the first
         // composition.
         if (titleAlphaSlot == empty) {
            titleAlphaSlot = StateFactory.derivedStateOf(new DensityLambda(gridState, fadeDistance, 4));
            composer.updateRememberedValue(titleAlphaSlot);
         }

         AnimatedValue titleAlpha = (AnimatedValue)titleAlphaSlot;
         FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
         // Only the top padding is applied here. The bottom goes into the grid's own padding.
         Modifier2 rootModifier = androidx.compose.foundation.layout.a.m(
            androidx.compose.foundation.a.b(fillMaxSize, ((ColorDefaults)composer.consume(ColorSchemeKeys.LocalColors)).background, Shapes.Rectangle),
            0.0F,
            contentPadding.topPadding(),
            0.0F,
            0.0F,
            13
         );
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
         int keyHash = composer.compoundKeyHash;
         NodeSession localMap = composer.currentLocalMap();
         Modifier2 materialized = ModifierUtils.materialize(composer, rootModifier);
         ComposeNodeCompanion.INSTANCE.getClass();
         LayoutNodeFactory nodeFactory = ComposeNode.constructor;
         // Opens the box node. It is created on first insert and reused later, and it is closed by
         // the end(true) after the selection block.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, ComposeNode.setMeasurePolicy, boxPolicy);
         ComposeUpdater.set(composer, ComposeNode.setLocalMap, localMap);
         SlotKey setKeyHash = ComposeNode.setCompositeKeyHash;
         // The key hash is written only on insert or when it differs from the stored one.
         if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerLayout.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ComposeUpdater.set(composer, ComposeNode.setModifier, materialized);
         GridSizeHolder gridCells = new GridSizeHolder(columns);
         boolean gridStateChanged = composer.changed(gridState);
         Object columnsSlot = composer.rememberedValue();
         if (gridStateChanged || columnsSlot == empty) {
            columnsSlot = new ColorLambda(gridState, 7);
            composer.updateRememberedValue(columnsSlot);
         }

         ClickAction currentColumns = (ClickAction)columnsSlot;
         // A value of 4 means the caller already reported viewModel as changed. Otherwise
         // changedInstance decides.
         int viewModelBits = dirty & 0xe;
         int viewModelChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
         Object setterSlot = composer.rememberedValue();
         if (viewModelChanged != 0 || setterSlot == empty) {
            GridSizeReference setter = new GridSizeReference(1, viewModel, GalleryViewModel.class, "setGalleryGridSize", "setGalleryGridSize(I)V", 0, 11);
            composer.updateRememberedValue(setter);
            setterSlot = setter;
         }

         // The pinch gesture reads the columns through currentColumns and writes them through
         // setGalleryGridSize on the view model. A new size comes back through settings and is
         // clamped again.
         Modifier2 gridModifier = GridZoom.pinchToResize(fillMaxSize, columns, currentColumns, (ActionSlot)(FunctionRef)setterSlot);
         // Grid bottom padding is the content bottom plus 32, e.g. 48 gives 80. The top stays
         // fixed at 104 under the title.
         float bottomPadding = contentPadding.bottomPadding() + 32.0F;
         PaddingValues gridPadding = new PaddingValues(18.0F, 104.0F, 18.0F, bottomPadding);
         SpacedAlignedArrangement narrowSpacing = new SpacedAlignedArrangement(14.0F, true, alignment);
         SpacedAlignedArrangement wideSpacing = new SpacedAlignedArrangement(18.0F, true, alignment);
         // (dirty & 0x1c00) == 2048 means onOpenEntry was reported changed. entries only changes
         // identity when it is rebuilt.
         boolean gridItemsChanged = composer.changedInstance(entries) | (dirty & 0x1c00) == 2048;
         Object gridItemsSlot = composer.rememberedValue();
         if (gridItemsChanged || gridItemsSlot == empty) {
            gridItemsSlot = new GridItemsLambda(2, onOpenEntry, selectedEntry, entries);
            composer.updateRememberedValue(gridItemsSlot);
         }

         AlbumUiStub.verticalGrid(gridCells, gridModifier, gridState, gridPadding, wideSpacing, narrowSpacing, null, false, (ActionSlot)gridItemsSlot, composer, 1769472, 400);
         boolean noEntries = entries.isEmpty();
         BoxAlignment center = Alignments.center;
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
         BaseModifier modifier = BaseModifier.INSTANCE;
         // The empty-state content fades and scales in from 0.96 only while there are no entries.
         androidx.compose.animation.a.c(
            noEntries,
            boxScope.a(modifier, center),
            SpringAnimations.fadeIn(null, 3).plus(SpringAnimations.scaleIn(null, 0.96F, 5)),
            SpringAnimations.fadeOut(null, 3).plus(SpringAnimations.scaleOut(null, 0.96F, 5)),
            null,
            DefaultValues.emptyContent,
            composer,
            200064,
            16
         );
         String title = ComposeHelpers.stringResource(2131820592, composer);
         // One entry is built per group, so this count matches the number of cards.
         String subtitle = ComposeHelpers.formattedStringResource(2131820792, new Object[]{((List)groupsState.getValue()).size()}, composer);
         GalleryUiComponents.TitleWithIcons(
            title,
            ((Number)titleAlpha.getValue()).floatValue(),
            boxScope.a(modifier, Alignments.topCenter),
            ComposableLambdas.composableLambda(-1278308287, new TitleIconLambda(3, onBack), composer),
            subtitle,
            false,
            null,
            composer,
            3072,
            96
         );
         // The two branches use distinct group keys, so the sheet's remembered lambdas are dropped
         // when the selection clears.
         AlbumEntry selected = (AlbumEntry)selectedEntry.getValue();
         if (selected == null) {
            composer.startReplaceGroup(2059856128);
         } else {
            composer.startReplaceGroup(2059856129);
            boolean flagged = ((ConfigFlags)settingsState.getValue()).flaggedAlbumIds.contains(selected.id);
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
               // These resetters capture only selectedEntry, which is itself remembered once, so
               // they are never rebuilt.
               dismissSlot = new StateResetter(selectedEntry, 0);
               composer.updateRememberedValue(dismissSlot);
            }

            ClickAction dismissAction = (ClickAction)dismissSlot;
            // Rebuilt when either viewModel or the selected entry changes, because both are
            // captured.
            boolean entryActionChanged = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(selected);
            Object entryActionSlot = composer.rememberedValue();
            if (entryActionChanged || entryActionSlot == empty) {
               entryActionSlot = new EntryLambda(viewModel, selected, selectedEntry, 0);
               composer.updateRememberedValue(entryActionSlot);
            }

            ClickAction entryAction = (ClickAction)entryActionSlot;
            Object resetFirstSlot = composer.rememberedValue();
            if (resetFirstSlot == empty) {
               resetFirstSlot = new StateResetter(selectedEntry, 1);
               composer.updateRememberedValue(resetFirstSlot);
            }

            ClickAction resetFirst = (ClickAction)resetFirstSlot;
            Object resetSecondSlot = composer.rememberedValue();
            if (resetSecondSlot == empty) {
               resetSecondSlot = new StateResetter(selectedEntry, 2);
               composer.updateRememberedValue(resetSecondSlot);
            }

            ClickAction resetSecond = (ClickAction)resetSecondSlot;
            Object resetThirdSlot = composer.rememberedValue();
            if (resetThirdSlot == empty) {
               resetThirdSlot = new StateResetter(selectedEntry, 3);
               composer.updateRememberedValue(resetThirdSlot);
            }

            ClickAction resetThird = (ClickAction)resetThirdSlot;
            Object resetFourthSlot = composer.rememberedValue();
            if (resetFourthSlot == empty) {
               resetFourthSlot = new StateResetter(selectedEntry, 4);
               composer.updateRememberedValue(resetFourthSlot);
            }

            ClickAction resetFourth = (ClickAction)resetFourthSlot;
            boolean lastActionChanged = composer.changedInstance(selected) | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object lastActionSlot = composer.rememberedValue();
            if (lastActionChanged || lastActionSlot == empty) {
               lastActionSlot = new EntryLambda(selected, viewModel, selectedEntry, 10);
               composer.updateRememberedValue(lastActionSlot);
            }

            PhotoPickerSheet(
               selected,
               flagged,
               false,
               false,
               dismissAction,
               entryAction,
               resetFirst,
               resetSecond,
               null,
               resetThird,
               resetFourth,
               (ClickAction)lastActionSlot,
               composer,
               819487104,
               6,
               264
            );
         }

         // Closes the replace group opened in either branch above.
         composer.end(false);
         composer.end(true);
      }

      // A null scope means nothing here read state, so no restart lambda is needed. The lambda
      // re-invokes with the original changed bits.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RecomposeLambda(viewModel, contentPadding, onBack, onOpenEntry, changed, 1);
      }
   }

   public static final void AlbumCard(MediaItem2 cover, int count, ClickAction onClick, Composer composer, int changed) {
      composer.startRestartGroup(1837015596);
      // count is compared with changed (equality), while cover and onClick are compared with
      // changedInstance (identity).
      int dirty = changed | (composer.changedInstance(cover) ? 4 : 2);
      int flag;
      if (composer.changed(count)) {
         flag = 32;
      } else {
         flag = 16;
      }

      dirty |= flag;
      if (composer.changedInstance(onClick)) {
         flag = 2048;
      } else {
         flag = 1024;
      }

      dirty |= flag;
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         BaseModifier modifier = BaseModifier.INSTANCE;
         // Clip comes before background and click, so both the surface and the click area follow
         // the 16 rounded corners.
         Modifier2 clipped = ClipModifiers.clip(
            androidx.compose.foundation.layout.c.e(
               androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.k(modifier, 22.0F, 0.0F, 2), 1.0F), 196.0F
            ),
            Corners.rounded(16.0F)
         );
         long surface = ((ColorDefaults)composer.consume(ColorSchemeKeys.LocalColors)).surface;
         Shape rectangle = Shapes.Rectangle;
         Modifier2 background = androidx.compose.foundation.a.b(clipped, surface, rectangle);
         int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object clickSlot = composer.rememberedValue();
         if (clickChanged != 0 || clickSlot == Remembered.Empty) {
            clickSlot = new ClickLambda(3, onClick);
            composer.updateRememberedValue(clickSlot);
         }

         Modifier2 clickable = androidx.compose.foundation.a.f(background, false, null, (ClickAction)clickSlot, 7);
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
         int keyHash = composer.compoundKeyHash;
         NodeSession localMap = composer.currentLocalMap();
         Modifier2 materialized = ModifierUtils.materialize(composer, clickable);
         ComposeNodeCompanion.INSTANCE.getClass();
         LayoutNodeFactory nodeFactory = ComposeNode.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         SlotKey setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
         SlotKey setLocalMap = ComposeNode.setLocalMap;
         ComposeUpdater.set(composer, setLocalMap, localMap);
         SlotKey setKeyHash = ComposeNode.setCompositeKeyHash;
         if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerLayout.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         SlotKey setModifier = ComposeNode.setModifier;
         ComposeUpdater.set(composer, setModifier, materialized);
         // Without a cover, only the surface color is drawn behind the text.
         if (cover != null) {
            composer.startReplaceGroup(-1873338548);
            Painter thumbnail = ItemIcons.rememberThumbnail(cover.uri, cover.type, composer);
            String description = ComposeHelpers.stringResource(2131820593, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            ImageContent.image(thumbnail, description, fillMaxSize, ContentScale.Crop, null, composer, 1573248, 4024);
            // A 18% black layer over the image darkens it under the white text.
            BoxLayout.box(androidx.compose.foundation.a.b(fillMaxSize, ColorUtils.withAlpha(0.18F, ColorUtils.Black), rectangle), composer, 6);
         } else {
            composer.startReplaceGroup(-1980505796);
         }

         composer.end(false);
         BoxAlignment bottomStart = Alignments.bottomStart;
         Modifier2 columnModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(modifier, bottomStart), 24.0F);
         ColumnPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int columnKeyHash = composer.compoundKeyHash;
         NodeSession columnLocalMap = composer.currentLocalMap();
         Modifier2 columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
         // The column node reuses the factory and setters fetched for the box.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
         ComposeUpdater.set(composer, setLocalMap, columnLocalMap);
         if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
            ComposerLayout.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         ComposeUpdater.set(composer, setModifier, columnMaterialized);
         String title = ComposeHelpers.stringResource(2131820593, composer);
         long white = ColorUtils.White;
         CompositionLocal typographyLocal = LocalTypography.current;
         TextStyle titleStyle = ((Typography)composer.consume(typographyLocal)).title;
         TextDirection weight = TextDirection.strong;
         TextFields.text(
            title, null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyle.copy(titleStyle, 0L, 0L, weight, null, 0L, null, 0L, null, 16777211), composer, 384, 0, 65530
         );
         // The count is shown in plain decimal at 72% white.
         TextFields.text(
            String.valueOf(count), null, ColorUtils.withAlpha(0.72F, white), 0L, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyle.copy(((Typography)composer.consume(typographyLocal)).label, 0L, 0L, weight, null, 0L, null, 0L, null, 16777211), composer, 384, 0, 65530
         );
         // The first end closes the column and the second closes the box.
         composer.end(true);
         composer.end(true);
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ItemRowUpdate(cover, count, onClick, changed);
      }
   }

   public static final void MediaPanel(AlbumEntry entry, MediaItem2 item, ClickAction onDismiss, ClickAction onFirstAction, ClickAction onSecondAction, Composer composer, int changed) {
      composer.startRestartGroup(1081164374);
      // onDismiss is never checked here, so its bits come only from the caller's changed. Mask
      // 0x2493 needs the "same" bit of all five parameters (2+16+128+1024+8192 = 9362) and the
      // force bit 0 clear. Skipping therefore needs the caller to report onDismiss unchanged.
      if ((((composer.changedInstance(entry) ? 4 : 2)
               | changed
               | (composer.changedInstance(item) ? 32 : 16)
               | (composer.changedInstance(onFirstAction) ? 2048 : 1024)
               | (composer.changedInstance(onSecondAction) ? 16384 : 8192))
            & 0x2493) == 9362
         && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         SnapshotPolicyHolder.show(
            onDismiss, new Sizer(3), ComposableLambdas.composableLambda(-868208161, new AlbumEntryLambda(entry, item, onFirstAction, onSecondAction, 0), composer), composer, 438, 0
         );
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new GalleryContentLambda(entry, item, onDismiss, onFirstAction, onSecondAction, changed);
      }
   }

   public static final void SectionTitle(String text, Modifier2 modifier, Composer composer, int changed) {
      composer.startRestartGroup(-568372726);
      int dirty = changed | (composer.changed(text) ? 4 : 2);
      byte flag;
      if (composer.changed(modifier)) {
         flag = 32;
      } else {
         flag = 16;
      }

      dirty |= flag;
      // Mask 19 checks the force bit and the "same" bits of text and modifier (2+16 = 18).
      if ((dirty & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier2 clipped = ClipModifiers.clip(
            androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(modifier, 1.0F), 6.0F, 10.0F), Corners.rounded(18.0F)
         );
         CompositionLocal colorsLocal = ColorSchemeKeys.LocalColors;
         Modifier2 padded = androidx.compose.foundation.layout.a.j(
            androidx.compose.foundation.a.b(clipped, ColorUtils.withAlpha(0.92F, ((ColorDefaults)composer.consume(colorsLocal)).surface), Shapes.Rectangle), 12.0F, 6.0F
         );
         TextStyle style = TextStyle.copy(((Typography)composer.consume(LocalTypography.current)).label, 0L, 0L, TextDirection.medium, null, 0L, null, 0L, null, 16777211);
         TextFields.text(
            text,
            padded,
            ((ColorDefaults)composer.consume(colorsLocal)).onSurface,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            style,
            composer,
            dirty & 14,
            0,
            65528
         );
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LabelUpdate(text, modifier, changed, 0);
      }
   }
}
