package unnamed;

import static unnamed.SubAlbums.buildSubAlbumEntries;
import static unnamed.SubAlbums.subAlbumsOf;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import android.net.Uri;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.collections.MapsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.foundation.layout.BoxKt;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import static unnamed.AlbumTabParts.*;

// Gallery page, album creation dialog, selection sheet and container box composables.

/**
 * Compose UI for picking albums and showing a media grid with selection. Every start*Group call
 * must be matched by an endGroup on all paths.
 */

// Compose UI pieces: media grids, section headers, selectable tiles,
// count cards and the gallery screen.

/**
 * Composable building blocks for the album, collection and gallery screens. Each function opens a
 * restart group, then either skips or emits its UI. It then registers a restart block so the
 * runtime can rerun it alone with the same arguments.
 */

/**
 * These are composable screens and cards for album browsing. Each one brackets its body in a
 * restart group so it can be re-run alone with its last arguments.
 */

/**
 * Composable entry points for the album picker. Each one keeps the composer group protocol: start
 * a restart group, skip or emit, then register a restart callback.
 */

/**
 * Composable screens for the album picker and the sheets and dialogs it opens.
 */

/**
 * Static composables and helpers behind the album picker's selection sheet and folder
 * classification.
 */
public abstract class AlbumPickerComposables {
   /**
    * Fixed negative bucket ids, held as a set for membership tests.
    */
   public static final Set SpecialBucketIds = Sets.toSet(new Long[]{-9001L, -9002L, -9003L, -9004L, -9005L});

   /**
    * Casts the holder's current value. It returns null when the holder holds null and throws
    * ClassCastException when it holds another type.
    */
   public static final MediaGroup albumOf$AlbumPickerComposablesKt(State state) {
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
      GalleryViewModel viewModel, PaddingValues contentPadding, Function0 onBack, Function1 onOpenEntry, Composer composer, int changed
   ) {
      Function2 alignment = Arrangement.spacingAlignment;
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
         State bucketsState = SnapshotStateKt.collectAsState(viewModel.getBuckets(), composer);
         State groupsState = SnapshotStateKt.collectAsState(viewModel.getGroups(), composer);
         State itemsState = SnapshotStateKt.collectAsState(viewModel.getMediaItems(), composer);
         State settingsState = SnapshotStateKt.collectAsState(viewModel.getSettings(), composer);
         // The stored grid size is clamped to 2..5 columns, e.g. 7 gives 5 and 0 gives 2.
         int columns = MathUtilsKt.coerceIn(((ConfigFlags)settingsState.getValue()).galleryGridSize, 2, 5);
         LazyGridState gridState = ColorSchemeSource.rememberState(composer);
         // Remembered values are read by position. Every rememberedValue/updateRememberedValue
         // pair outside a replace group must run in the same order on every composition, or later
         // slots read the wrong object.
         Object selectedSlot = composer.rememberedValue();
         EmptyMarker empty = Remembered.Empty;
         if (selectedSlot == empty) {
            // Selection starts empty and is not cleared when the entries are rebuilt.
            selectedSlot = SnapshotStateKt.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE);
            composer.updateRememberedValue(selectedSlot);
         }

         MutableState selectedEntry = (MutableState)selectedSlot;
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
         float fadeDistance = ((Density)composer.consume(ThemeKeys.LocalDensity)).toPx(96.0F);
         Object titleAlphaSlot = composer.rememberedValue();
         // The derived state is created once, with the gridState and fadeDistance of the first
         // composition.
         if (titleAlphaSlot == empty) {
            titleAlphaSlot = StateFactory.derivedStateOf(new DerivedOffset(gridState, fadeDistance, 4));
            composer.updateRememberedValue(titleAlphaSlot);
         }

         State titleAlpha = (State)titleAlphaSlot;
         FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
         // Only the top padding is applied here. The bottom goes into the grid's own padding.
         Modifier rootModifier = androidx.compose.foundation.layout.a.m(
            androidx.compose.foundation.a.b(fillMaxSize, ((ColorScheme)composer.consume(ColorSchemeKeys.LocalColors)).background, Shapes.Rectangle),
            0.0F,
            contentPadding.topPadding(),
            0.0F,
            0.0F,
            13
         );
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
         int keyHash = composer.compoundKeyHash;
         CompositionLocalMap localMap = composer.currentLocalMap();
         Modifier materialized = ModifierUtils.materialize(composer, rootModifier);
         ComposeNodeCompanion.INSTANCE.getClass();
         Function0 nodeFactory = ComposeUiNode.constructor;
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
         Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
         // The key hash is written only on insert or when it differs from the stored one.
         if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerLayout.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ComposeUpdater.set(composer, ComposeNode.setModifier, materialized);
         GridCells.Fixed gridCells = new GridCells.Fixed(columns);
         boolean gridStateChanged = composer.changed(gridState);
         Object columnsSlot = composer.rememberedValue();
         if (gridStateChanged || columnsSlot == empty) {
            columnsSlot = new GridScrollLambda(gridState, 7);
            composer.updateRememberedValue(columnsSlot);
         }

         Function0 currentColumns = (Function0)columnsSlot;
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
         Modifier gridModifier = GridZoom.pinchToResize(fillMaxSize, columns, currentColumns, (Function1)(FunctionRef)setterSlot);
         // Grid bottom padding is the content bottom plus 32, e.g. 48 gives 80. The top stays
         // fixed at 104 under the title.
         float bottomPadding = contentPadding.bottomPadding() + 32.0F;
         PaddingValues gridPadding = new PaddingValuesImpl(18.0F, 104.0F, 18.0F, bottomPadding);
         Arrangement.SpacedAligned narrowSpacing = new Arrangement.SpacedAligned(14.0F, true, alignment);
         Arrangement.SpacedAligned wideSpacing = new Arrangement.SpacedAligned(18.0F, true, alignment);
         // (dirty & 0x1c00) == 2048 means onOpenEntry was reported changed. entries only changes
         // identity when it is rebuilt.
         boolean gridItemsChanged = composer.changedInstance(entries) | (dirty & 0x1c00) == 2048;
         Object gridItemsSlot = composer.rememberedValue();
         if (gridItemsChanged || gridItemsSlot == empty) {
            gridItemsSlot = new GridItemsLambda(2, onOpenEntry, selectedEntry, entries);
            composer.updateRememberedValue(gridItemsSlot);
         }

         AlbumUiStub.verticalGrid(gridCells, gridModifier, gridState, gridPadding, wideSpacing, narrowSpacing, null, false, (Function1)gridItemsSlot, composer, 1769472, 400);
         boolean noEntries = entries.isEmpty();
         Alignment center = Alignments.center;
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
         Modifier modifier = Modifier.Companion;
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

            Function0 dismissAction = (Function0)dismissSlot;
            // Rebuilt when either viewModel or the selected entry changes, because both are
            // captured.
            boolean entryActionChanged = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(selected);
            Object entryActionSlot = composer.rememberedValue();
            if (entryActionChanged || entryActionSlot == empty) {
               entryActionSlot = new EntryLambda(viewModel, selected, selectedEntry, 0);
               composer.updateRememberedValue(entryActionSlot);
            }

            Function0 entryAction = (Function0)entryActionSlot;
            Object resetFirstSlot = composer.rememberedValue();
            if (resetFirstSlot == empty) {
               resetFirstSlot = new StateResetter(selectedEntry, 1);
               composer.updateRememberedValue(resetFirstSlot);
            }

            Function0 resetFirst = (Function0)resetFirstSlot;
            Object resetSecondSlot = composer.rememberedValue();
            if (resetSecondSlot == empty) {
               resetSecondSlot = new StateResetter(selectedEntry, 2);
               composer.updateRememberedValue(resetSecondSlot);
            }

            Function0 resetSecond = (Function0)resetSecondSlot;
            Object resetThirdSlot = composer.rememberedValue();
            if (resetThirdSlot == empty) {
               resetThirdSlot = new StateResetter(selectedEntry, 3);
               composer.updateRememberedValue(resetThirdSlot);
            }

            Function0 resetThird = (Function0)resetThirdSlot;
            Object resetFourthSlot = composer.rememberedValue();
            if (resetFourthSlot == empty) {
               resetFourthSlot = new StateResetter(selectedEntry, 4);
               composer.updateRememberedValue(resetFourthSlot);
            }

            Function0 resetFourth = (Function0)resetFourthSlot;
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
               (Function0)lastActionSlot,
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
      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RecomposeLambda(viewModel, contentPadding, onBack, onOpenEntry, changed, 1);
      }
   }

   public static final void AlbumCard(MediaItem2 cover, int count, Function0 onClick, Composer composer, int changed) {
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
         Modifier modifier = Modifier.Companion;
         // Clip comes before background and click, so both the surface and the click area follow
         // the 16 rounded corners.
         Modifier clipped = ClipModifiers.clip(
            androidx.compose.foundation.layout.c.e(
               androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.k(modifier, 22.0F, 0.0F, 2), 1.0F), 196.0F
            ),
            Corners.rounded(16.0F)
         );
         long surface = ((ColorScheme)composer.consume(ColorSchemeKeys.LocalColors)).surface;
         Shape rectangle = Shapes.Rectangle;
         Modifier background = androidx.compose.foundation.a.b(clipped, surface, rectangle);
         int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object clickSlot = composer.rememberedValue();
         if (clickChanged != 0 || clickSlot == Remembered.Empty) {
            clickSlot = new ClickLambda(3, onClick);
            composer.updateRememberedValue(clickSlot);
         }

         Modifier clickable = androidx.compose.foundation.a.f(background, false, null, (Function0)clickSlot, 7);
         MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
         int keyHash = composer.compoundKeyHash;
         CompositionLocalMap localMap = composer.currentLocalMap();
         Modifier materialized = ModifierUtils.materialize(composer, clickable);
         ComposeNodeCompanion.INSTANCE.getClass();
         Function0 nodeFactory = ComposeUiNode.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
         ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
         Function2 setLocalMap = ComposeUiNode.setLocalMap;
         ComposeUpdater.set(composer, setLocalMap, localMap);
         Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
         if (composer.inserting || !ComposeHelpers.areEqual(composer.rememberedValue(), keyHash)) {
            ComposerLayout.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.setModifier;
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
         Alignment bottomStart = Alignments.bottomStart;
         Modifier columnModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(modifier, bottomStart), 24.0F);
         ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int columnKeyHash = composer.compoundKeyHash;
         CompositionLocalMap columnLocalMap = composer.currentLocalMap();
         Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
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
         ProvidableCompositionLocal typographyLocal = LocalTypography.current;
         TextStyle titleStyle = ((Typography)composer.consume(typographyLocal)).title;
         FontWeight weight = FontWeights.emphasis;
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

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ItemRowUpdate(cover, count, onClick, changed);
      }
   }

   public static final void MediaPanel(AlbumEntry entry, MediaItem2 item, Function0 onDismiss, Function0 onFirstAction, Function0 onSecondAction, Composer composer, int changed) {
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
            onDismiss, new DialogProperties(3), ComposableLambdas.composableLambda(-868208161, new AlbumEntryLambda(entry, item, onFirstAction, onSecondAction, 0), composer), composer, 438, 0
         );
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new GalleryContentLambda(entry, item, onDismiss, onFirstAction, onSecondAction, changed);
      }
   }

   public static final void SectionTitle(String text, Modifier modifier, Composer composer, int changed) {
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
         Modifier clipped = ClipModifiers.clip(
            androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(modifier, 1.0F), 6.0F, 10.0F), Corners.rounded(18.0F)
         );
         ProvidableCompositionLocal colorsLocal = ColorSchemeKeys.LocalColors;
         Modifier padded = androidx.compose.foundation.layout.a.j(
            androidx.compose.foundation.a.b(clipped, ColorUtils.withAlpha(0.92F, ((ColorScheme)composer.consume(colorsLocal)).surface), Shapes.Rectangle), 12.0F, 6.0F
         );
         TextStyle style = TextStyle.copy(((Typography)composer.consume(LocalTypography.current)).label, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, null, 16777211);
         TextFields.text(
            text,
            padded,
            ((ColorScheme)composer.consume(colorsLocal)).onSurface,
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

      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LabelUpdate(text, modifier, changed, 0);
      }
   }

    /**
     * Gallery page for one named collection. The key selects the title, how media are filtered and
     * sorted, and whether the media are grouped by folder.
     */
    public static final void GalleryPage(String str, GalleryViewModel galleryViewModel, PaddingValues layoutMetrics, LazyGridState tileSpec, TopAppBarScrollBehavior gridOptions, Function0 clickAction, Function1 actionSlot, Function1 actionSlot2, Function1 actionSlot3, Function1 actionSlot4, Function1 actionSlot5, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1809169081);
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // When bit 64 is set, the view model is compared by instance rather than with
            // changed().
            i2 |= ((i & 64) == 0 ? composer.changed(galleryViewModel) : composer.changedInstance(galleryViewModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(layoutMetrics) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(tileSpec) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(gridOptions) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(clickAction) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(actionSlot) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composer.changedInstance(actionSlot2) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composer.changedInstance(actionSlot3) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= composer.changedInstance(actionSlot4) ? 536870912 : 268435456;
        }
        int i3 = i2;
        // actionSlot5 does not fit in the first 32-bit word, so its changed bits live in a second
        // word. The caller never supplies them.
        int i4 = (composer.changedInstance(actionSlot5) ? 4 : 2) | 0;
        // Each parameter has a 3-bit slot in which 4 means changed and 2 means unchanged. The body
        // is skipped only when every slot, including actionSlot5's separate word, reports
        // unchanged and the composer allows skipping.
        if ((i3 & 306783379) == 306783378 && (i4 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State collectAsState = StateFactory.collectAsState(galleryViewModel.mediaFlow, composer);
            State collectAsState2 = StateFactory.collectAsState(galleryViewModel.sortedFlow, composer);
            State collectAsState3 = StateFactory.collectAsState(galleryViewModel.countFlow, composer);
            State collectAsState4 = SnapshotStateKt.collectAsState(galleryViewModel.getStatusFlow(), composer);
            int groupKey;
            int titleRes;
            // Unknown keys fall back to the default title and to the whole media list.
            switch (str) {
                case "favorites":
                    groupKey = 850303209;
                    titleRes = 2131820776;
                    break;
                case "camera":
                    groupKey = 850296614;
                    titleRes = 2131820612;
                    break;
                case "recent":
                    groupKey = 850294534;
                    titleRes = 2131821002;
                    break;
                case "screenshots":
                    groupKey = 850300875;
                    titleRes = 2131821024;
                    break;
                case "video":
                    groupKey = 850298661;
                    titleRes = 2131821125;
                    break;
                case "downloads":
                    groupKey = 850305481;
                    titleRes = 2131820698;
                    break;
                default:
                    groupKey = 850307242;
                    titleRes = 2131820593;
                    break;
            }
            // The title is resolved from the string resource chosen above.
            String title = StringFormatter.getTitle(composer, groupKey, titleRes, composer, false);
            List list = (List) collectAsState.getValue();
            List list2 = (List) collectAsState3.getValue();
            // `(i3 & 14) == 4` means the page key changed. The filtered list is rebuilt when the
            // key, the media list or the favorites list changes.
            boolean changedInstance = composer.changed(list) | ((i3 & 14) == 4) | composer.changed(list2);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker obj = EmptyMarker.EMPTY;
            // This block also runs on the first composition, when nothing has been remembered yet.
            if (changedInstance || rememberedValue == obj) {
                // Favorites come straight from the favorites flow, unfiltered and in the flow's
                // order. Every other page is filtered from the media list and then sorted.
                if (str.equals("favorites")) {
                    rememberedValue = (List) collectAsState3.getValue();
                } else {
                    Iterable list3 = (List) collectAsState.getValue();
                    switch (str) {
                        case "camera": {
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj4 : list3) {
                                if (lastPathSegment(normalizePath(((MediaItem2) obj4).relativePath)).equals("camera")) {
                                    arrayList.add(obj4);
                                }
                            }
                            rememberedValue = CollectionUtilsKt.sortedWith(arrayList, new SizeComparator(12));
                            break;
                        }
                        case "recent":
                            rememberedValue = CollectionUtilsKt.sortedWith(list3, new SizeComparator(13));
                            break;
                        case "screenshots": {
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj2 : list3) {
                                MediaItem2 mediaItem = (MediaItem2) obj2;
                                // Both the singular and the plural folder name match. The
                                // comparison is exact against the last path segment.
                                if (ArrayUtils.asList(new String[]{"screenshots", "screenshot"}).contains(lastPathSegment(normalizePath(mediaItem.relativePath)))) {
                                    arrayList.add(obj2);
                                }
                            }
                            rememberedValue = CollectionUtilsKt.sortedWith(arrayList, new SizeComparator(18));
                            break;
                        }
                        case "video": {
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj5 : list3) {
                                if (((MediaItem2) obj5).type == MediaType.VIDEO) {
                                    arrayList.add(obj5);
                                }
                            }
                            rememberedValue = CollectionUtilsKt.sortedWith(arrayList, new SizeComparator(24));
                            break;
                        }
                        case "downloads": {
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj3 : list3) {
                                MediaItem2 mediaItem2 = (MediaItem2) obj3;
                                if (ArrayUtils.asList(new String[]{"download", "downloads"}).contains(lastPathSegment(normalizePath(mediaItem2.relativePath)))) {
                                    arrayList.add(obj3);
                                }
                            }
                            rememberedValue = CollectionUtilsKt.sortedWith(arrayList, new SizeComparator(15));
                            break;
                        }
                        default:
                            rememberedValue = CollectionUtilsKt.sortedWith(list3, new SizeComparator(14));
                            break;
                    }
                }
                composer.updateRememberedValue(rememberedValue);
            }
            List list4 = (List) rememberedValue;
            List list5 = (List) collectAsState2.getValue();
            // The folder list depends only on the sorted folder flow and the page key, not on the
            // media list.
            boolean changedInstance2 = composer.changed(list5) | ((i3 & 14) == 4);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == obj) {
                switch (str) {
                    case "screenshots": {
                        Iterable folders = (List) collectAsState2.getValue();
                        ArrayList arrayList = new ArrayList<>();
                        rememberedValue2 = arrayList;
                        for (Object obj6 : folders) {
                            if (isScreenshotFolder((MediaItem) obj6)) {
                                arrayList.add(obj6);
                            }
                        }
                        break;
                    }
                    case "downloads": {
                        Iterable folders = (List) collectAsState2.getValue();
                        ArrayList arrayList = new ArrayList<>();
                        rememberedValue2 = arrayList;
                        for (Object obj7 : folders) {
                            if (isDownloadFolder((MediaItem) obj7)) {
                                arrayList.add(obj7);
                            }
                        }
                        break;
                    }
                    case "camera": {
                        Iterable folders = (List) collectAsState2.getValue();
                        ArrayList arrayList = new ArrayList<>();
                        rememberedValue2 = arrayList;
                        for (Object obj8 : folders) {
                            if (isCameraFolder((MediaItem) obj8)) {
                                arrayList.add(obj8);
                            }
                        }
                        break;
                    }
                    default:
                        // Pages without folder grouping get an empty folder list, so no group
                        // label is ever shown for them.
                        rememberedValue2 = EmptyList.INSTANCE;
                        break;
                }
                composer.updateRememberedValue(rememberedValue2);
            }
            List list6 = (List) rememberedValue2;
            List list7 = (List) collectAsState.getValue();
            // Covers are recomputed when either the folders or the media change, because a new
            // item can become a folder's newest.
            boolean changedInstance3 = composer.changed(list6) | composer.changed(list7);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == obj) {
                ArrayList arrayList2 = new ArrayList<>();
                rememberedValue3 = arrayList2;
                // At most one cover is produced per folder. Folders with no media are skipped, so
                // the cover list can be shorter than the folder list, but it keeps the folder
                // order.
                for (MediaItem folder : (List<MediaItem>) list6) {
                    Iterable mediaItems = (List) collectAsState.getValue();
                    ArrayList inFolder = new ArrayList<>();
                    for (Object item : mediaItems) {
                        if (((MediaItem2) item).bucketId == folder.bucketId) {
                            inFolder.add(item);
                        }
                    }
                    // Pick the most recently added item of the folder
                    Iterator it = inFolder.iterator();
                    Object newest;
                    if (!it.hasNext()) {
                        newest = null;
                    } else {
                        newest = it.next();
                        if (it.hasNext()) {
                            long j = ((MediaItem2) newest).dateAdded;
                            do {
                                Object next = it.next();
                                long j2 = ((MediaItem2) next).dateAdded;
                                // The comparison is strict, so when two items have the same
                                // dateAdded, the first one in media order is kept.
                                if (j < j2) {
                                    newest = next;
                                    j = j2;
                                }
                            } while (it.hasNext());
                        }
                    }
                    MediaItem2 mediaItem3 = (MediaItem2) newest;
                    if (mediaItem3 != null) {
                        arrayList2.add(mediaItem3);
                    }
                }
                composer.updateRememberedValue(rememberedValue3);
            }
            List list8 = (List) rememberedValue3;
            // The label appears only when grouping is not forced off and there are at least two
            // folders. Its count is the number of folders, not the number of covers.
            GroupedSelection galleryCountLabel = !((ConfigFlags) collectAsState4.getValue()).singleGroup && list6.size() > 1 ? new GroupedSelection(list6.size(), list8) : null;
            int i6 = ((ConfigFlags) collectAsState4.getValue()).gridSize;
            boolean z3 = ((ConfigFlags) collectAsState4.getValue()).showHidden;
            int i13 = i3 & 112;
            // `i13 == 32` means the view model was reported changed. The setter references are
            // rebuilt only then, so GalleryContent gets the same callback instances across
            // recompositions.
            boolean changedInstance4 = i13 == 32 || ((i3 & 64) != 0 && composer.changedInstance(galleryViewModel));
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == obj) {
                FunctionReference gridSizeSetter = new FunctionReference(1, galleryViewModel, GalleryViewModel.class, "setGalleryGridSize", "setGalleryGridSize(I)V", 0, 12);
                composer.updateRememberedValue(gridSizeSetter);
                rememberedValue4 = gridSizeSetter;
            }
            Function1 actionSlot6 = (Function1) ((FunctionReference) rememberedValue4);
            boolean changedInstance5 = i13 == 32 || ((i3 & 64) != 0 && composer.changedInstance(galleryViewModel));
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == obj) {
                rememberedValue5 = new FunctionReference(1, galleryViewModel, GalleryViewModel.class, "setCollectionGroupByDate", "setCollectionGroupByDate(Z)V", 0, 13);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 actionSlot7 = (Function1) ((FunctionReference) rememberedValue5);
            boolean changedInstance6 = i13 == 32 || ((i3 & 64) != 0 && composer.changedInstance(galleryViewModel));
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue6 == obj) {
                rememberedValue6 = new ViewModelCallback(galleryViewModel, 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            // Changed bits are moved into GalleryContent's parameter slots: shifting left by 9
            // moves layoutMetrics, tileSpec, gridOptions and clickAction into slots 5 to 8 (bits
            // 16 to 27), and shifting right by 12 moves actionSlot to actionSlot4 into the second
            // word's slots 2 to 5. actionSlot5 is shifted into slot 6 from its own word. The
            // derived values get no bits, so GalleryContent compares them itself. Bit 17 of the
            // last word leaves the null parameter at its default.
            GalleryContent(title, list4, galleryCountLabel, i6, z3, layoutMetrics, tileSpec, gridOptions, clickAction, actionSlot6, actionSlot7, (Function0) rememberedValue6, actionSlot, actionSlot2, actionSlot3, actionSlot4, actionSlot5, null, composer, (i3 << 9) & 268369920, ((i3 >> 12) & 524160) | (3670016 & (i4 << 18)), 131072);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On invalidation, the page recomposes with the original arguments and the caller's
            // raw bits, not the bits computed here.
            endRestartGroup.updateBlock = new GalleryPageRecomposer(str, galleryViewModel, layoutMetrics, tileSpec, gridOptions, clickAction, actionSlot, actionSlot2, actionSlot3, actionSlot4, actionSlot5, i, 0);
        }
    }

    /**
     * Dialog for naming a new album. Its kind and name are kept as state remembered by this
     * composable.
     */
    public static final void AlbumCreateDialog(List list, Function1 actionSlot, Function1 actionSlot2, Function0 clickAction, Composer composer, int i) {
        composer.startRestartGroup(-1246751058);
        // Only the caller's bits for the last three parameters are checked, and the composer is
        // never asked itself. So the dialog skips only when the caller reports all three as
        // unchanged.
        if ((i & 1169) != 1168 || !composer.getSkipping()) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker obj = EmptyMarker.EMPTY;
            if (rememberedValue == obj) {
                // Remembered once, so the chosen kind survives recomposition. It starts as Album.
                rememberedValue = StateFactory.mutableStateOf(PickerKind.Album, StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableStateHolder2 = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = StateFactory.mutableStateOf("", StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState nameState = (MutableState) rememberedValue2;
            // A name made only of whitespace counts as empty.
            boolean hasName = TextUtilsKt.trim((String) nameState.getValue()).toString().length() > 0;
            ToolbarSurface.Surface(clickAction, new DialogProperties(3), ComposableLambdas.composableLambda(-760261897, new AlbumCreateContent(mutableStateHolder2, nameState, clickAction, actionSlot, actionSlot2, hasName, 0), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DialogRestartLambda((Object) list, (Object) actionSlot, (Object) actionSlot2, clickAction, i, 0);
        }
    }

    /**
     * Bottom sheet listing the given media, with a selection kept in remembered state and shared
     * with its descendants.
     */
    public static final void SelectionSheet(String str, ArrayList arrayList, int i, Function1 actionSlot, Function0 clickAction, Function1 actionSlot2, Modifier modifier2, Composer composer, int i2) {
        composer.startRestartGroup(741061581);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changedInstance(arrayList) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changed(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changedInstance(actionSlot) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changedInstance(clickAction) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= composer.changedInstance(actionSlot2) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i3 |= composer.changed(modifier2) ? 1048576 : 524288;
        }
        // The sheet skips only when all seven parameter slots report unchanged.
        if ((599187 & i3) != 599186 || !composer.getSkipping()) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker obj = EmptyMarker.EMPTY;
            if (rememberedValue == obj) {
                rememberedValue = SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableStateHolder2 = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = StateFactory.mutableStateOf(Boolean.TRUE, StructuralEqualityPolicy.INSTANCE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableStateHolder22 = (MutableState) rememberedValue2;
            // The selected items are recomputed from the current selection set. They keep the
            // order of arrayList, and duplicates in arrayList stay duplicated.
            boolean changed = composer.changed((Set) mutableStateHolder2.getValue()) | composer.changed(arrayList);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == obj) {
                ArrayList arrayList2 = new ArrayList<>();
                rememberedValue3 = arrayList2;
                for (Object obj2 : arrayList) {
                    if (((Set) mutableStateHolder2.getValue()).contains(((MediaItem2) obj2).mediaId)) {
                        arrayList2.add(obj2);
                    }
                }
                composer.updateRememberedValue(rememberedValue3);
            }
            List list = (List) rememberedValue3;
            LazyGridState colorSet = ColorSchemeSource.get(composer);
            // The back action is rebuilt only when the caller reports clickAction as changed.
            boolean changedInstance = (i3 & 57344) == 16384;
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance || rememberedValue4 == obj) {
                rememberedValue4 = new DismissAction(clickAction, mutableStateHolder2, 6);
                composer.updateRememberedValue(rememberedValue4);
            }
            BackHandlerHost.BackHandler(false, (Function0) rememberedValue4, composer, 0, 1);
            // The current selection set is exposed to the content through LocalSelection.
            SelectionState providedValue = new SelectionState((Set) mutableStateHolder2.getValue(), true);
            CompositionLocalHost.CompositionLocalProvider(ComposeContent.LocalSelection.provides(providedValue), ComposableLambdas.composableLambda(-1236048115, new SelectionContent(modifier2, i, colorSet, actionSlot, arrayList, list, actionSlot2, mutableStateHolder2, mutableStateHolder22, clickAction, str), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScopeUpdateAction(str, arrayList, i, actionSlot, clickAction, actionSlot2, modifier2, i2, 1);
        }
    }

    /**
     * Box filled with the configured background, with a default icon centred in the configured
     * content colour.
     */
    public static final void ContainerBox(Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-1070103261);
        // The box skips only when the modifier is unchanged and the composer allows skipping.
        if ((((i & 6) == 0 ? (composer.changed(modifier2) ? 4 : 2) | i : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal compositionLocal = Locals.CONFIG;
            Modifier background = androidx.compose.foundation.a.b(modifier2, ((ColorScheme) composer.consume(compositionLocal)).surfaceVariant, Shapes.RECTANGLE);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, false);
            int i3 = composer.currentCompoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ModifierUtils.materialize(composer, background);
            ComposeNodes.Constructor.getClass();
            Function0 constructor = ComposeUiNode.CONSTRUCTOR;
            // Each startNode needs the matching end(true) below. On first insertion a new node is
            // created, and otherwise the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeCallbacks.SET_MEASURE_POLICY, rememberBoxMeasurePolicy);
            ComposeUpdater.set(composer, NodeCallbacks.SET_DENSITY, currentCompositionLocalMap);
            Function2 setValue = ComposeUiNode.SET_LOCAL_MAP;
            // The compound key hash is written only on insertion or when it differs from the
            // remembered one.
            if (composer.inserting || !ObjectsEquality.equals(composer.rememberedValue(), Integer.valueOf(i3))) {
                StringFormatter.update(i3, composer, i3, setValue);
            }
            ComposeUpdater.set(composer, NodeCallbacks.SET_MODIFIER, materialize);
            ImageVector icon = Icons.defaultIcon();
            long contentColor = ((ColorScheme) composer.consume(compositionLocal)).onSurfaceVariant;
            FillElement fill = androidx.compose.foundation.layout.c.c;
            Alignment center = Alignments.CENTER;
            IconKt.Icon(icon, null, androidx.compose.foundation.layout.b.a.a(fill, center), contentColor, composer, 48, 0);
            composer.end(true);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ContainerBoxRestart(modifier2, i, 0);
        }
    }

    /**
     * Album grid with optional group cards, a title bar, and an optional bottom selection bar.
     * Opening a group filters the grid to that group's albums. The caller's selectedAlbumIds seeds
     * a local selection that the grid and bar edit.
     */
    public static final void GroupedItemsSection(String title,
            List<MediaItem> items, List<MediaGroup> sections, List<MediaItem2> mediaItems,
            Set<Long> selectedAlbumIds, boolean showSections, int gridColumns,
            float topPadding, boolean showSelectionBar, Function1 onAlbumClick,
            Function0 onSectionClick, Modifier modifier3, Composer composer,
            int bits, int bits2) {
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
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
            MutableState mutableStateHolder = (MutableState) rememberedValue;
            // The local selection is recreated whenever the caller passes a different set. Edits
            // made here are replaced by the next changed input.
            boolean changed9 = composer.changed(selectedAlbumIds);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed9 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = StateFactory.mutableStateOf(selectedAlbumIds, policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableStateHolder2 = (MutableState) rememberedValue2;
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
                    // A group whose albums hold no media (yet) gets no cover; the others have at
                    // least one matching media item.
                    MediaItem2 mediaItem2 = (MediaItem2) IterableExtensions.firstOrNull(sortedWith);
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
            ProvidableCompositionLocal localColors = ColorLocals.LocalColors;
            long surface = ((ColorScheme) composer.consume(localColors)).surface;
            Shape rectangle = BasicShapes.rectangle;
            Modifier background = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(modifier3, surface, rectangle), 0.0f, topPadding,
                    0.0f, 0.0f, 13);
            MeasurePolicy boxMeasurePolicy = BoxLayouts.measureBox(Alignments.topStart,
                    false);
            int currentCompoundKeyHash = composer.currentCompoundKeyHash;
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materialize = ModifierUtils.materialize(composer, background);
            ComposeNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, nodeSetter, boxMeasurePolicy);
            Function2 nodeSetter2 = ComposeUiNode.SetDensity;
            NodeUpdater.set(composer, nodeSetter2, currentCompositionLocalScope);
            Function2 nodeSetter3 = ComposeUiNode.SetCompositeKeyHash;
            // The compound key hash is written on insert, or when it differs from the remembered
            // one.
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(),
                    currentCompoundKeyHash)) {
                ComposeHelpers.updateNode(currentCompoundKeyHash, composer,
                        currentCompoundKeyHash, nodeSetter3);
            }
            Function2 nodeSetter4 = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, nodeSetter4, materialize);
            // Column count is kept within 2..5. For example, 7 gives 5 and 1 gives 2.
            GridCells.Fixed fixed = new GridCells.Fixed(MathUtilsKt.clamp(gridColumns, 2, 5));
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            // The title bar and the selection bar are added later in the same box, so they draw
            // over the grid. The extra 32 at the bottom keeps the last row clear of the bar when
            // it is shown.
            float bottomPadding = showSelectionBar ? 124.0f : 92.0f;
            PaddingValues contentPadding = new PaddingValuesImpl(18.0f, 104.0f, 18.0f, bottomPadding);
            Function2 spacingAlignment = Arrangement.spacingAlignment;
            Arrangement.SpacedAligned spacedArrangement = new Arrangement.SpacedAligned(14f, true,
                    spacingAlignment);
            Arrangement.SpacedAligned spacedArrangement2 = new Arrangement.SpacedAligned(18f, true,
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
                    spacedArrangement2, spacedArrangement, null, false, (Function1) rememberedValue6, composer,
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
            Alignment horizontalAlignment = Alignments.topCenter;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier titleModifier = boxScope.a(modifierCompanion, horizontalAlignment);
            ComposableLambdaImpl headerActions = ComposableLambdaKt.composableLambda(810897414,
                    new ActionHeaderLambda(onSectionClick, mutableStateHolder, 2), composer);
            ComposableLambdaImpl selectionBody = ComposableLambdaKt.composableLambda(-2092985373,
                    new SelectionBodyLambda(showSelectionBar, mutableStateHolder2, allVisibleSelected, set,
                            onAlbumClick), composer);
            TitleBars.TitleWithIcons(str3, 1.0f, titleModifier, headerActions, stringResourceFormat,
                    showSelectionBar, selectionBody,
                    composer, changed >> 9 & 458752 | 1575984, 0);
            if (showSelectionBar) {
                composer.startReplaceableGroup(-1749137767);
                Modifier barModifier = androidx.compose.foundation.layout.a.j(ModifierExtras.clipToShape(
                        androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(
                                boxScope.a(modifierCompanion, Alignments.centerEnd), 1.0f),
                                ColorMath.withAlpha(0.96f,
                                        ((ColorScheme) composer.consume(localColors)).surface),
                                rectangle)), 18.0f, 14.0f);
                Alignment horizontalAlignment2 = Alignments.center;
                MeasurePolicy boxMeasurePolicy2 = BoxLayouts.measureBox(horizontalAlignment2,
                        false);
                int currentCompoundKeyHash2 = composer.currentCompoundKeyHash;
                CompositionLocalMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier materialize2 = ModifierUtils.materialize(composer, barModifier);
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
                Modifier clip = ClipModifiers.clip(androidx.compose.foundation.layout.c.e(
                        androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f), 48.0f),
                        CornerShapes.rounded(18.0f));
                long buttonColor;
                // Button and label colors follow whether anything is selected. Each branch has its
                // own group key so the two branches do not share slots.
                if (!((Collection) (Set) mutableStateHolder2.getValue()).isEmpty()) {
                    composer.startReplaceableGroup(-818272263);
                    buttonColor = ((ColorScheme) composer.consume(localColors)).primary;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-818161748);
                    buttonColor = ((ColorScheme) composer.consume(localColors)).surfaceVariant;
                    composer.endReplaceableGroup(false);
                }
                Modifier background2 = androidx.compose.foundation.a.b(clip,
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
                Modifier selectable = androidx.compose.foundation.a.f(background2,
                        z2, null, (Function0) rememberedValue7, 6);
                MeasurePolicy boxMeasurePolicy3 = BoxLayouts.measureBox(horizontalAlignment2,
                        false);
                int currentCompoundKeyHash3 = composer.currentCompoundKeyHash;
                CompositionLocalMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                Modifier materialize3 = ModifierUtils.materialize(composer,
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
                    j3 = ((ColorScheme) composer.consume(localColors)).onPrimary;
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1386317590);
                    j3 = ColorMath.withAlpha(0.45f, ((ColorScheme) composer.consume(localColors)).onSurfaceVariant);
                    composer.endReplaceableGroup(false);
                }
                TextComposables.Text(stringResource, null, j3, 0L,
                        null, 0L, null, 0L, 0, false, 0,
                        0, TextStyleSpec.create(((Typography) composer.consume(TypographyLocals.LocalTypography)).titleMedium, 0L, 0L, FontWeight.emphasis, null, 0L, null, 0L, null, 16777211),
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
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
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
    public static final void ActionRow(String text, Function0 onClick, Composer composer, int flags) {
        composer.startRestartGroup(98137375);
        // The caller's flags are ORed with fresh checks for both arguments.
        int changed = flags | (composer.changed(text) ? 4 : 2) |
                    (composer.changedInstance(onClick) ? 32 : 16);

        // Mask 19 covers the force bit and the low bits of both slots. 18 = 2 | 16 means both text
        // and onClick are the same as last time.
        if (((changed & 19) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier clip = ClipModifiers.clip(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0f), CornerShapes.rounded(16.0f));
            ProvidableCompositionLocal localColors = ColorLocals.LocalColors;
            Modifier background = androidx.compose.foundation.a.b(clip,
                    ((ColorScheme) composer.consume(localColors)).surfaceContainer,
                    BasicShapes.rectangle);
            Modifier modifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.a.f(background, false, null, onClick, 7), 14.0f);
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start,
                    verticalAlignment,
                    composer, 48);
            int currentCompoundKeyHash = composer.currentCompoundKeyHash;
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materialize = ModifierUtils.materialize(composer, modifier);
            ComposeNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, rowMeasurePolicy);
            NodeUpdater.set(composer, NodeSetters.SetDensity, currentCompositionLocalScope);
            Function2 nodeSetter = ComposeUiNode.SetCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(),
                    currentCompoundKeyHash)) {
                ComposeHelpers.updateNode(currentCompoundKeyHash, composer,
                        currentCompoundKeyHash, nodeSetter);
            }
            NodeUpdater.set(composer, NodeSetters.SetModifier, materialize);
            Borders.Border(null, CornerShapes.defaultShape,
                    ((ColorScheme) composer.consume(localColors)).outline, 0L, 0.0f, 0.0f,
                    null, SingletonLambdas.lambda, composer,
                    12582912, 121);
            Spacers.Spacer(composer, androidx.compose.foundation.layout.c.o(modifierCompanion, 12.0f));
            Modifier fillWidth = DefaultModifiers.fillWidth(modifierCompanion);
            TextStyle titleMedium = ((Typography) composer.consume(TypographyLocals.LocalTypography)).titleMedium;
            TextComposables.Text(text, fillWidth, 0L, 0L, TextWeight.emphasis, 0L,
                    null, 0L, 0, false, 0, 0, titleMedium,
                    composer, (changed & 14) | 196608, 0, 65500);
            IconViews.Icon(IconPainters.painter(), null, null,
                    ((ColorScheme) composer.consume(localColors)).onSurfaceVariant,
                    composer, 48, 4);
            composer.endReplaceableGroup(true);
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays with the caller's original flags.
            endRestartGroup.block = new ActionRowUpdate(text, onClick, flags, 0);
        }
    }

    /** The smart-album, label and album pages' media grid: AlbumSectionList under the name its callers use. */
    static void GalleryContent(String title, List items, SectionData folders, int gridSize, boolean groupByDate, PaddingValues padding,
            LazyGridState gridState, TopAppBarScrollBehavior scrollBehavior, Function0 onBack, Function1 onGridSizeChange,
            Function1 onGroupByDateChange, Function0 onDismissFolders, Function1 onOpen, Function1 onShare, Function1 onCopy,
            Function1 onMove, Function1 onTrash, String subtitle, Composer composer, int changed, int changed1, int defaults) {
        AlbumSectionList(title, items, folders, gridSize, groupByDate, padding, gridState, scrollBehavior, onBack, onGridSizeChange,
                onGroupByDateChange, onDismissFolders, onOpen, onShare, onCopy, onMove, onTrash, subtitle, composer, changed, changed1, defaults);
    }

    /** An album's page: the same media grid, with the album's child albums as its header. */
    static void AlbumContent(String title, List items, SectionData childAlbums, int gridSize, boolean groupByDate, PaddingValues padding,
            LazyGridState gridState, TopAppBarScrollBehavior scrollBehavior, Function0 onBack, Function1 onGridSizeChange,
            Function1 onGroupByDateChange, Function0 onDismissFolders, Function1 onOpen, Function1 onShare, Function1 onCopy,
            Function1 onMove, Function1 onTrash, String subtitle, Composer composer, int changed, int changed1, int defaults) {
        AlbumSectionList(title, items, childAlbums, gridSize, groupByDate, padding, gridState, scrollBehavior, onBack, onGridSizeChange,
                onGroupByDateChange, onDismissFolders, onOpen, onShare, onCopy, onMove, onTrash, subtitle, composer, changed, changed1, defaults);
    }

    /** An album's items to pick its cover from: AlbumCoverPickerContent. */
    static void AlbumContentSheet(String title, List items, int columnCount, Function1 onCoverSelected, Function0 onBack,
            Function1 onAlbumSelected, Modifier modifier, Composer composer, int changed) {
        AlbumCoverPickerContent(title, items instanceof ArrayList ? (ArrayList) items : new ArrayList(items), columnCount, onCoverSelected,
                onBack, onAlbumSelected, modifier, composer, changed);
    }

    /** A group's page: ItemsSection. */
    static void CollectionContent(MediaGroup section, ArrayList albums, List mediaItems, int columns, PaddingValues insets,
            Function0 onNavigationClick, Function1 onEntryClick, Function1 onColumnsChange, Function1 onRename, Function0 onReset,
            Function1 isExcluded, Map mediaByAlbum, Function1 onToggleExcluded, Function1 onOpenAlbum, Function1 onEditAlbum,
            Function1 onDeleteAlbum, Function2 onCoverChange, Composer composer, int changed) {
        ItemsSection(section, albums, mediaItems, columns, insets, onNavigationClick, onEntryClick, onColumnsChange, onRename, onReset,
                isExcluded, mediaByAlbum, onToggleExcluded, onOpenAlbum, onEditAlbum, onDeleteAlbum, onCoverChange, composer, changed);
    }

    /**
     * This function shows a section's albums in a grid under a top bar. It also hosts the rename
     * and reset dialogs, the per-album sheet, the media panel and the cover picker, each driven by
     * its own remembered state.
     */
    public static final void ItemsSection(final MediaGroup section, final ArrayList albums, final List mediaItems, final int colLong,
            final PaddingValues insets, final Function0 onNavigationClick, final Function1 onEntryClick,
            final Function1 onColumnsChange, final Function1 onRename, final Function0 onReset, final Function1 isExcluded,
            final Map mediaByAlbum, final Function1 onToggleExcluded, final Function1 onOpenAlbum, final Function1 onEditAlbum,
            final Function1 onDeleteAlbum, final Function2 onCoverChange, Composer composer, final int changed) {
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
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
            LazyGridState gridState = ColorSchemeSource.remember(composer);
            // Remembered values are read back by position, so the order of these remember blocks
            // must stay fixed. Making one of them conditional without its own replace group would
            // hand later slots the wrong objects.
            Object menuExpandedValue = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (menuExpandedValue == empty) {
                menuExpandedValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(menuExpandedValue);
            }
            MutableState menuExpanded = (MutableState) menuExpandedValue;
            Object renameVisibleValue = composer.rememberedValue();
            if (renameVisibleValue == empty) {
                renameVisibleValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(renameVisibleValue);
            }
            MutableState renameDialogVisible = (MutableState) renameVisibleValue;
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
            MutableState titleState = (MutableState) titleValue;
            Object resetVisibleValue = composer.rememberedValue();
            if (resetVisibleValue == empty) {
                resetVisibleValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(resetVisibleValue);
            }
            MutableState resetDialogVisible = (MutableState) resetVisibleValue;
            Object sheetEntryValue = composer.rememberedValue();
            if (sheetEntryValue == empty) {
                sheetEntryValue = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(sheetEntryValue);
            }
            MutableState sheetEntry = (MutableState) sheetEntryValue;
            Object panelEntryValue = composer.rememberedValue();
            if (panelEntryValue == empty) {
                panelEntryValue = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(panelEntryValue);
            }
            MutableState mediaPanelEntry = (MutableState) panelEntryValue;
            Object pickerEntryValue = composer.rememberedValue();
            if (pickerEntryValue == empty) {
                pickerEntryValue = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(pickerEntryValue);
            }
            MutableState coverPickerEntry = (MutableState) pickerEntryValue;
            // A 96 dp threshold converted to pixels with the current density. For example, at
            // density 2.5 it becomes 240 px.
            float itemSizePx = ((Density) composer.consume(ThemeKeys.localDensity)).toPx(96.0F);
            Object headerValue = composer.rememberedValue();
            // The derived header progress is created only once. It keeps the grid state and the
            // pixel threshold from the first composition, even if the density changes later.
            if (headerValue == empty) {
                headerValue = StateFactory.derivedStateOf(new DerivedOffset(gridState, itemSizePx, 0));
                composer.updateRememberedValue(headerValue);
            }
            State headerProgress = (State) headerValue;
            // Entries are rebuilt only when albums, media items or the album-to-media map compare
            // unequal. The excluded flag is read during this rebuild, so a change to it alone
            // leaves the cached entries as they are.
            boolean inputsChanged = composer.changed(albums) | composer.changed(mediaItems) | composer.changed(mediaByAlbum);
            Object entriesValue = composer.rememberedValue();
            if (inputsChanged || entriesValue == empty) {
                ArrayList newEntries = new ArrayList<>(CollectionUtils.sizeOrDefault(albums, 10));
                entriesValue = newEntries;
                for (MediaItem album : (ArrayList<MediaItem>) albums) {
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
            Modifier rootModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(fillMaxSize,
                    ((ColorScheme) composer.consume(ColorKeys.localColors)).background, Shapes.rectangle), 0.0F, insets.top(),
                    0.0F, 0.0F, 13);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rootModifier);
            ComposeNodes.Companion.getClass();
            Function0 factory = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.setMeasurePolicy, boxPolicy);
            Updater.set(composer, ComposeUiNode.setCompositionLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.setModifier, materialized);
            GridCells.Fixed cells = new GridCells.Fixed(colLong);
            boolean stateChanged = composer.changed(gridState);
            Object gestureValue = composer.rememberedValue();
            if (stateChanged || gestureValue == empty) {
                gestureValue = new GridScrollLambda(gridState, 0);
                composer.updateRememberedValue(gestureValue);
            }
            Modifier gridModifier = ItemBoxes.columnGestures(fillMaxSize, colLong, (Function0) gestureValue, onColumnsChange);
            // The bottom padding clears the system inset plus 32 dp of space. For example, a 24 dp
            // inset gives 56 dp.
            float bottomSpace = insets.bottom() + 32.0F;
            // The top bar is composed after the grid in the same box, so it draws over the grid.
            // The 104 dp top padding keeps the first row below it.
            PaddingValues contentPadding = new PaddingValuesImpl(18.0F, 104.0F, 18.0F, bottomSpace);
            Function2 spacingAlignment = Arrangement.spacingAlignment;
            Arrangement.SpacedAligned leadingIcon = new Arrangement.SpacedAligned(14.0F, true, spacingAlignment);
            Arrangement.SpacedAligned trailingIcon = new Arrangement.SpacedAligned(18.0F, true, spacingAlignment);
            // The items lambda is rebuilt when the entries list is a different instance or when
            // onEntryClick reported "different" (value 4 in its slot at bits 19–21).
            boolean itemsChanged = composer.changedInstance(entries) | (dirty & 0x380000) == 1048576;
            Object itemsValue = composer.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                itemsValue = new GridItemsLambda(0, onEntryClick, sheetEntry, entries);
                composer.updateRememberedValue(itemsValue);
            }
            LazyGridSection.show(cells, gridModifier, gridState, contentPadding, trailingIcon, leadingIcon, null, false,
                    (Function1) itemsValue, composer, 1769472, 400);
            ImageVector emptyIcon = EmptyIcon.get();
            String emptyTitle = ObjectsEquality.stringResource(2131820703, composer);
            String emptyMessage = ObjectsEquality.stringResource(2131820702, composer);
            Alignment center = Alignments.center;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier modifier = Modifier.Companion;
            // The empty state is always composed and only its alpha changes: 1 when there are no
            // entries, 0 otherwise. This keeps the group structure the same whether or not the
            // list is empty.
            EmptyStateView.show(emptyIcon, emptyTitle, emptyMessage,
                    AlphaModifier.alpha(boxScope.a(modifier, center), entries.isEmpty() ? 1.0F : 0.0F), composer, 0, 0);
            String title = section.name;
            String countLabel = ObjectsEquality.formattedStringResource(2131820586, new Object[]{entries.size()}, composer);
            GalleryUiComponents.topBar(title, ((Number) headerProgress.getValue()).floatValue(),
                    boxScope.a(modifier, Alignments.topCenter),
                    ComposableLambdas.composableLambda(-1861951070, new TitleIconLambda(1, onNavigationClick), composer), countLabel,
                    false, ComposableLambdas.composableLambda(1112398335, new GalleryContentLambda(menuExpanded, titleState,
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
                RenameDialog(sectionName, onRename, (Function0) dismissValue, composer, dirty >> 21 & 0x70 | 0x180);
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
                DialogAction confirmAction = new DialogAction(confirmLabel, (Function0) confirmValue);
                String cancelLabel = ObjectsEquality.stringResource(2131820613, composer);
                Object cancelValue = composer.rememberedValue();
                if (cancelValue == empty) {
                    cancelValue = new StateResetter(resetDialogVisible, 13);
                    composer.updateRememberedValue(cancelValue);
                }
                DialogAction[] actions = new DialogAction[2];
                actions[0] = confirmAction;
                actions[1] = new DialogAction(cancelLabel, (Function0) cancelValue);
                List actionList = CollectionUtils.listOf(actions);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateResetter(resetDialogVisible, 14);
                    composer.updateRememberedValue(dismissValue);
                }
                ToolbarSurface.show(dialogTitle, dialogMessage, actionList, (Function0) dismissValue, null, composer, 3072);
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
                Function0 onDismissSheet = (Function0) dismissValue;
                // Each sheet action is rebuilt when its own callback slot in the second flag word
                // reports "different", or when a different entry instance is selected.
                boolean toggleChanged = (dirty1 & 0x380) == 256 | composer.changedInstance(selected);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new ActionLambda(onToggleExcluded, selected, sheetEntry, 0);
                    composer.updateRememberedValue(toggleValue);
                }
                Function0 toggleAction = (Function0) toggleValue;
                boolean openChanged = (dirty1 & 0x1c00) == 2048 | composer.changedInstance(selected);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    openValue = new ActionLambda(onOpenAlbum, selected, sheetEntry, 1);
                    composer.updateRememberedValue(openValue);
                }
                Function0 openAction = (Function0) openValue;
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new StateResetter(sheetEntry, 8);
                    composer.updateRememberedValue(closeValue);
                }
                Function0 closeAction = (Function0) closeValue;
                boolean editChanged = (0xe000 & dirty1) == 16384 | composer.changedInstance(selected);
                Object editValue = composer.rememberedValue();
                if (editChanged || editValue == empty) {
                    editValue = new ActionLambda(onEditAlbum, selected, sheetEntry, 2);
                    composer.updateRememberedValue(editValue);
                }
                Function0 editAction = (Function0) editValue;
                boolean deleteChanged = (dirty1 & 0x70000) == 131072 | composer.changedInstance(selected);
                Object deleteValue = composer.rememberedValue();
                if (deleteChanged || deleteValue == empty) {
                    deleteValue = new ActionLambda(onDeleteAlbum, selected, sheetEntry, 3);
                    composer.updateRememberedValue(deleteValue);
                }
                Function0 deleteAction = (Function0) deleteValue;
                boolean entryChanged = composer.changedInstance(selected);
                Object panelValue = composer.rememberedValue();
                if (entryChanged || panelValue == empty) {
                    panelValue = new EntryStateLambda(selected, mediaPanelEntry, sheetEntry, 0);
                    composer.updateRememberedValue(panelValue);
                }
                Function0 panelAction = (Function0) panelValue;
                boolean resetChanged = (dirty & 0x70000000) == 536870912;
                Object resetValue = composer.rememberedValue();
                if (resetChanged || resetValue == empty) {
                    resetValue = new ResetLambda(onReset, sheetEntry, 0);
                    composer.updateRememberedValue(resetValue);
                }
                PhotoPickerSheet(selected, selectedExcluded, false, true, onDismissSheet, toggleAction, openAction, closeAction,
                        editAction, deleteAction, panelAction, (Function0) resetValue, composer, 12610944, 0, 0);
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
                Function0 onDismissPanel = (Function0) dismissValue;
                boolean entryChanged = composer.changedInstance(panelEntry);
                Object pickerValue = composer.rememberedValue();
                if (entryChanged || pickerValue == empty) {
                    pickerValue = new EntryStateLambda(panelEntry, coverPickerEntry, mediaPanelEntry, 1);
                    composer.updateRememberedValue(pickerValue);
                }
                Function0 openPicker = (Function0) pickerValue;
                boolean coverChanged = (dirty1 & 0x380000) == 1048576 | composer.changedInstance(panelEntry);
                Object coverValue = composer.rememberedValue();
                if (coverChanged || coverValue == empty) {
                    coverValue = new ActionLambda2(onCoverChange, panelEntry, mediaPanelEntry, 0);
                    composer.updateRememberedValue(coverValue);
                }
                MediaPanel(panelEntry, cover, onDismissPanel, openPicker, (Function0) coverValue, composer, 448);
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
                Function0 onDismissPicker = (Function0) dismissValue;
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
                        (Function1) selectValue, androidx.compose.foundation.layout.c.c, composer,
                        dirty >> 3 & 0x380 | 0x186000 | dirty >> 12 & 0x1c00);
                composer.end(false);
            }
            composer.end(true);
        }
        // The restart scope re-invokes this function with the caller's original flags, not the
        // computed ones. That way every slot the caller left open is compared again on restart.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ItemsSectionUpdate(section, albums, mediaItems, colLong, insets, onNavigationClick,
                    onEntryClick, onColumnsChange, onRename, onReset, isExcluded, mediaByAlbum, onToggleExcluded, onOpenAlbum,
                    onEditAlbum, onDeleteAlbum, onCoverChange, changed);
        }
    }

    public static final void ItemRow(MediaItem album, boolean isExcluded, Function0 onClick, Composer composer, int changed) {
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
            Modifier modifier = Modifier.Companion;
            // The row spans the full width at 74 dp tall with 12 dp rounded corners. Clipping
            // comes before the background so the background follows those corners.
            Modifier clipped = RowSpacing.clip(androidx.compose.foundation.layout.c.e(
                    androidx.compose.foundation.layout.c.d(modifier, 1.0F), 74.0F), CornerShapes.rounded(12.0F));
            ProvidableCompositionLocal colorsKey = ColorKeys.localColors;
            Modifier background = androidx.compose.foundation.a.b(clipped,
                    ((ColorScheme) composer.consume(colorsKey)).surfaceVariant, Shapes.rectangle);
            // The click lambda is rebuilt only when onClick itself reported "different" (value 4
            // in its slot at bits 7–9).
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == Remembered.EMPTY) {
                clickValue = new ClickLambda(2, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(background, false,
                    null, (Function0) clickValue, 7), 12.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, rowModifier);
            ComposeNodes.Companion.getClass();
            Function0 factory = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeUiNode.setCompositionLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.setModifier, materialized);
            GalleryUiComponents2.image(KeyedIcons.painter(album.thumbnailPath, album.thumbnailKey, composer), album.name,
                    RowSpacing.clip(androidx.compose.foundation.layout.c.k(modifier, 54.0F), CornerShapes.rounded(8.0F)),
                    ContentScaleMode.crop, null, composer, 1572864, 4024);
            String title = album.name;
            long textColor = ((ColorScheme) composer.consume(colorsKey)).onSurface;
            TextStyle style = TextStyleSpec.copy(
                    ((Typography) composer.consume(TypographyKeys.localTypography)).bodyLarge, 0L, 0L, FontWeights.medium,
                    null, 0L, null, 0L, null, 16777211);
            // The weighted title takes whatever width is left after the 54 dp thumbnail, so the
            // status icon stays at the end of the row.
            TextView.text(title, RowWeight.weighted(androidx.compose.foundation.layout.a.m(modifier, 14.0F, 0.0F, 0.0F, 0.0F, 14)),
                    textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55288);
            // The icon, label and tint all follow isExcluded. The label and tint reads sit in
            // separate groups per state, so switching state swaps the groups instead of reusing
            // the other state's slots.
            ImageVector statusIcon = isExcluded ? ExcludedIcon.get() : IncludedIcon.get();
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
                iconColor = ((ColorScheme) composer.consume(colorsKey)).primary;
            } else {
                composer.startReplaceGroup(-1158105042);
                iconColor = ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant;
            }
            composer.end(false);
            IconView.icon(statusIcon, label, androidx.compose.foundation.layout.c.k(modifier, 28.0F), iconColor, composer, 384, 0);
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ItemRowUpdate(album, isExcluded, onClick, changed, 0);
        }
    }

    public static final void SelectionHeader(final GalleryViewModel galleryViewModel, final PaddingValues layoutMetrics, final Function0 clickAction, Composer composer, final int changed) {
        // Calling getClass() on a null reference throws, so this acts as a non-null check on
        // layoutMetrics and clickAction. The view model gets no such check.
        layoutMetrics.getClass();
        clickAction.getClass();
        composer.startRestartGroup(1577462646);
        // Each parameter gets its own bit pair: 4 or 2 for the view model, 32 or 16 for the
        // metrics, 256 or 128 for the click action. The mask 147 equals 146 only when all three
        // slots read "unchanged" (2, 16, 128) and bit 0 is clear. Only then may the whole body be
        // skipped.
        int dirty = changed | (composer.changed(galleryViewModel) ? 4 : 2) | (composer.changedRef(layoutMetrics) ? 32 : 16) | (composer.changed(clickAction) ? 256 : 128);
        if ((dirty & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            State stateFlowAsState = SnapshotStateKt.collectState(galleryViewModel.favoritesFlow, composer);
            State stateFlowAsState2 = SnapshotStateKt.collectState(galleryViewModel.getFlaggedFlow(), composer);
            LazyListState typeScaleSourceCurrent = ShapeSource.current(composer);
            // Converts 96 density units to pixels at the current density, so the result changes
            // with screen density.
            float px = ((Density) composer.consume(ThemeKeys.LocalDensity)).toPx(96.0f);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == EmptyMarker.EMPTY) {
                // Remembered with no keys. The type scale and the 96-unit pixel value captured on
                // the first composition stay in this slot for as long as it lives.
                objRememberedValue = StateFactory.derivedStateOf(new ScrollFractionLambda(typeScaleSourceCurrent, px, 0));
                composer.updateRememberedValue(objRememberedValue);
            }
            State derivedStateHolder = (State) objRememberedValue;
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            Modifier modifierM = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(fillElement, ((ColorScheme) composer.consume(LocalContent.colors)).background, Shapes.rectangle), 0.0f, layoutMetrics.topPadding(), 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap = composer.currentLocalMap();
            Modifier modifierMaterialize = ModifierUtils.materialize(composer, modifierM);
            LayoutNodes.Companion.getClass();
            Function0 function0Constructor = NodeFields.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFields.setMeasurePolicy, measurePolicyRememberBoxMeasurePolicy);
            Updater.set(composer, NodeFields.setCompositionLocalMap, compositionLocalMapCurrentLocalMap);
            Function2 nodeSetter = ComposeUiNode.setCompositeKeyHash;
            // The composite key is written only when the node is new or the stored key differs, so
            // an unchanged node is not touched.
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                StringFormatter.setCompositeKey(keyHash, composer, keyHash, nodeSetter);
            }
            Updater.set(composer, NodeFields.setModifier, modifierMaterialize);
            // Extra room below the content. For example, a bottom inset of 24 gives 56.
            float bottomPadding = layoutMetrics.bottomPadding() + 32.0f;
            // Content starts 116 down from the box top, which is where the title is later placed
            // at topCenter.
            PaddingValues paddingValues = new PaddingValuesImpl(18.0f, 116.0f, 18.0f, bottomPadding);
            Arrangement.SpacedAligned spacedAlignedArrangement = new Arrangement.SpacedAligned(10.0f, true, Arrangement.spacingAlignment);
            boolean z = composer.changedRef(stateFlowAsState) | composer.changedRef(stateFlowAsState2);
            // The lambda is rebuilt when either state holder reference changes or the view model
            // changed. (dirty & 14) == 4 means the caller already reported the view model as
            // changed, which spares the composer comparison.
            boolean z2 = ((dirty & 14) == 4 || composer.changed(galleryViewModel)) | z;
            Object objRememberedValue2 = composer.rememberedValue();
            if (z2 || objRememberedValue2 == EmptyMarker.EMPTY) {
                objRememberedValue2 = new SelectionStateLambda(stateFlowAsState, galleryViewModel, stateFlowAsState2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 actionSlot = (Function1) objRememberedValue2;
            Object[] objArr = new Object[1];
            TextFieldComposables.textField(fillElement, typeScaleSourceCurrent, paddingValues, spacedAlignedArrangement, null, null, false, actionSlot, composer, 24582, 232);
            // The cast assumes favoritesFlow always holds a List. Any other value type throws
            // here.
            boolean empty = ((List) stateFlowAsState.getValue()).isEmpty();
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier companion = Modifier.Companion;
            // Children of this box are drawn in call order, so the empty-state content sits above
            // the text field and the title sits above both. It shows only while the favourites
            // list is empty, and fades in and out while scaling from 96%.
            androidx.compose.animation.a.c(empty, boxScope.a(companion, Alignments.center), AnimationSpecs.fadeIn(null, 3).plus(AnimationSpecs.scaleIn(null, 0.96f, 5)), AnimationSpecs.fadeOut(null, 3).plus(AnimationSpecs.scaleOut(null, 0.96f, 5)), null, TransitionDefaults.emptyContent, composer, 200064, 16);
            String strG = ObjectsEquality.getString(2131820794, composer);
            // The format argument is the number of albums in the set. The array is filled here,
            // only after the text field has been emitted.
            objArr[0] = ((Set) stateFlowAsState2.getValue()).size();
            String strH = ObjectsEquality.getFormattedString(2131820795, objArr, composer);
            GalleryUiComponents.TitleWithIcons(strG, ((Number) derivedStateHolder.getValue()).floatValue(), boxScope.a(companion, Alignments.topCenter), ComposableLambdas.composableLambda(-1502254487, new ClickActionLambda(0, clickAction), composer), strH, false, null, composer, 3072, 96);
            composer.endGroup(true);
        }
        RecomposeScopeImpl scopeUpdateEndRestartGroup = composer.endRestartGroup();
        // No restart block is returned when nothing in this scope read state. In that case the
        // function is not re-invoked on its own.
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart block re-runs this function with the original changed bits, not the computed
        // dirty value.
        scopeUpdateEndRestartGroup.block = new SelectionHeaderLambda(galleryViewModel, layoutMetrics, clickAction, changed, 0);
    }

    public static final void SummaryCard(final AlbumEntry albumEntry, Modifier modifier, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(1887265777);
        // The composer is asked about a parameter only when the caller left that slot's bits at
        // zero. Otherwise the caller's answer is kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(albumEntry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedRef(modifier) ? 32 : 16;
        }
        RecomposeScopeImpl scopeUpdateEndRestartGroup;
        if ((dirty & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            MediaGroup composerState = albumEntry.folder;
            List list = albumEntry.items;
            // The grid path needs more than one item, plus either a folder or more than one file.
            // Everything else falls through to the single-cover path below.
            if ((composerState != null || albumEntry.fileCount > 1) && list.size() > 1) {
                composer.startGroup(-1881893164);
                // At most four preview items go into the grid. An empty preview list falls back to
                // ContainerBox instead.
                List listTake = ListUtils.take(albumEntry.previewItems, 4);
                if (!listTake.isEmpty()) {
                    composer.startGroup(-1881816718);
                    ItemGrid(listTake, androidx.compose.foundation.a.b(modifier, ((ColorScheme) composer.consume(LocalContent.colors)).thumbnailBackground, Shapes.rectangle), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1881625696);
                    // Shifting right by 3 moves the modifier's bits (32/16) into the first slot
                    // (4/2), which is where ContainerBox expects its modifier.
                    ContainerBox(modifier, composer, (dirty >> 3) & 14);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // The thumbnail grid variant registers its own restart block and leaves early.
                scopeUpdateEndRestartGroup = composer.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    // The restart block uses tag 0, while the normal exit uses tag 1, so the two
                    // exits install different restart lambdas.
                    scopeUpdateEndRestartGroup.block = new SummaryCardLambda(albumEntry, modifier, changed, 0);
                }
                return;
            }
            // This empty group stands in for the grid branch. It keeps the group structure
            // distinct, so switching between the two layouts replaces slots rather than reusing
            // them.
            composer.startGroup(-1978249007);
            composer.endGroup(false);
            MediaItem2 fileItem = albumEntry.cover;
            ProvidableCompositionLocal compositionLocal2 = LocalContent.colors;
            Modifier modifierBackground = androidx.compose.foundation.a.b(modifier, ((ColorScheme) composer.consume(compositionLocal2)).thumbnailBackground, Shapes.rectangle);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap = composer.currentLocalMap();
            Modifier modifierMaterialize = ModifierUtils.materialize(composer, modifierBackground);
            LayoutNodes.Companion.getClass();
            Function0 function0Constructor = NodeFields.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFields.setMeasurePolicy, measurePolicyRememberBoxMeasurePolicy);
            Updater.set(composer, NodeFields.setCompositionLocalMap, compositionLocalMapCurrentLocalMap);
            Function2 nodeSetter = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                StringFormatter.setCompositeKey(keyHash, composer, keyHash, nodeSetter);
            }
            Updater.set(composer, NodeFields.setModifier, modifierMaterialize);
            Modifier companion = Modifier.Companion;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // When there is no cover file, a centred placeholder icon in the secondary content
            // colour is drawn instead.
            if (fileItem != null) {
                composer.startGroup(1443660551);
                ImageComposables.Image(PainterSources.rememberPainter(fileItem, composer), albumEntry.title, androidx.compose.foundation.layout.c.c, ColorScheme.fill, null, composer, 1573248, 4024);
                composer.endGroup(false);
            } else {
                composer.startGroup(1443924361);
                ImageVector imageVectorDefaultIcon = PlaceholderIcons.defaultIcon();
                long j = ((ColorScheme) composer.consume(compositionLocal2)).secondaryContent;
                IconComposables.Icon(imageVectorDefaultIcon, null, boxScope.a(companion, Alignments.center), j, composer, 48, 0);
                composer.endGroup(false);
            }
            // A group is opened in both branches, and the single endGroup after them closes
            // whichever one ran. The badge appears only when the entry has a folder and at most
            // one item.
            if (albumEntry.folder == null || list.size() > 1) {
                composer.startGroup(1346813451);
            } else {
                composer.startGroup(1444248156);
                ImageVector imageVectorPlaceholderIcon = PermissionLauncher.placeholderIcon();
                // The overlay tint at 92% alpha.
                long jB = LongHashing.withAlpha(0.92f, LongHashing.overlayTint);
                IconComposables.Icon(imageVectorPlaceholderIcon, null, androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.i(boxScope.a(companion, Alignments.bottomStart), 7.0f), 22.0f), jB, composer, 3120, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        scopeUpdateEndRestartGroup.block = new SummaryCardLambda(albumEntry, modifier, changed, 1);
    }

    public static final void LabeledTile(final AlbumEntry albumEntry, Modifier modifier, Function0 clickAction, Function0 clickAction2, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-2037596367);
        int dirty = changed | (composer.changed(albumEntry) ? 4 : 2);
        // Bit 2 of defaults means the caller omitted the modifier. That slot is then marked static
        // (48), and the empty modifier replaces it below.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changedRef(modifier) ? 32 : 16;
        }
        int dirty2 = dirty | (composer.changed(clickAction) ? 256 : 128);
        // Bit 8 of defaults means the second click action was omitted. A ResetActionLambda is
        // remembered once and used in its place.
        int longClickDefault = defaults & 8;
        Function0 clickAction3 = clickAction2;
        if (longClickDefault != 0) {
            dirty2 |= 3072;
        } else {
            dirty2 |= composer.changed(clickAction2) ? 2048 : 1024;
        }
        // The mask 1171 covers all four parameter slots plus bit 0. Skipping requires each slot to
        // read "unchanged".
        if ((dirty2 & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (longClickDefault != 0) {
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == EmptyMarker.EMPTY) {
                    objRememberedValue = new ResetActionLambda(0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                clickAction3 = (Function0) objRememberedValue;
            }
            // The tile is fixed at 132 units wide. Both the clickable area and the column below
            // share this width.
            Modifier modifierClickable = androidx.compose.foundation.a.g(androidx.compose.foundation.layout.c.o(modifier, 132.0f), clickAction3, clickAction);
            ColumnMeasurePolicy columnMeasurePolicyColumnMeasure = ColumnLayouts.columnMeasure(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap = composer.currentLocalMap();
            Modifier modifierMaterialize = ModifierUtils.materialize(composer, modifierClickable);
            LayoutNodes.Companion.getClass();
            Function0 function0Constructor = NodeFields.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0Constructor);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.setMeasurePolicy;
            Updater.set(composer, nodeSetter, columnMeasurePolicyColumnMeasure);
            Function2 nodeSetter2 = ComposeUiNode.setCompositionLocalMap;
            Updater.set(composer, nodeSetter2, compositionLocalMapCurrentLocalMap);
            Function2 nodeSetter3 = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                StringFormatter.setCompositeKey(keyHash, composer, keyHash, nodeSetter3);
            }
            Function2 nodeSetter4 = ComposeUiNode.setModifier;
            Updater.set(composer, nodeSetter4, modifierMaterialize);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap2 = composer.currentLocalMap();
            Modifier modifierMaterialize2 = ModifierUtils.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, nodeSetter, measurePolicyRememberBoxMeasurePolicy);
            Updater.set(composer, nodeSetter2, compositionLocalMapCurrentLocalMap2);
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash2)) {
                StringFormatter.setCompositeKey(keyHash2, composer, keyHash2, nodeSetter3);
            }
            Updater.set(composer, nodeSetter4, modifierMaterialize2);
            // The cover is full-width, square and rounded at 14. dirty2 & 14 passes on only the
            // album entry's change bits.
            SummaryCard(albumEntry, ClipDefaults.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.d(companion, 1.0f), 1.0f), CornerShapes.rounded(14.0f)), composer, dirty2 & 14);
            boolean selected = albumEntry.selected;
            int itemCount = albumEntry.itemCount;
            int fileCount = albumEntry.fileCount;
            // The selection mark is placed inside the cover box, at the top-start corner, inset 7
            // with size 20. The endGroup at the end closes either branch.
            if (selected) {
                composer.startGroup(-847513752);
                ImageVector imageVectorSelected = IconSources.selectedIcon();
                long j = LongHashing.overlayTint;
                IconComposables.Icon(imageVectorSelected, null, androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(companion, Alignments.topStart), 7.0f), 20.0f), j, composer, 3120, 0);
            } else {
                composer.startGroup(-938217427);
            }
            composer.endGroup(false);
            // Closes the cover box, so the texts that follow go into the outer column.
            composer.endGroup(true);
            String str = albumEntry.title;
            ProvidableCompositionLocal compositionLocal = LocalContent.colors;
            long j2 = ((ColorScheme) composer.consume(compositionLocal)).primaryContent;
            ProvidableCompositionLocal compositionLocal2 = TypographyLocals.typography;
            TextComposables.Text(str, androidx.compose.foundation.layout.a.m(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), j2, 0L, null, 0L, null, 0L, 2, false, 1, 0, TextStyleFactory.create(((Typography) composer.consume(compositionLocal2)).titleStyle, 0L, 0L, Colors.emphasis, null, 0L, null, 0L, null, 16777211), composer, 48, 3120, 55288);
            // Shows the item count over the formatted file count when there is more than one file,
            // for example "12 / " plus the string built from 3. Otherwise it shows the bare count,
            // for example "12".
            if (fileCount > 1) {
                composer.startGroup(-781933803);
                str = itemCount + " / " + ObjectsEquality.getFormattedString(2131820586, new Object[]{fileCount}, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-781816623);
                composer.endGroup(false);
                str = String.valueOf(itemCount);
            }
            TextComposables.Text(str, null, ((ColorScheme) composer.consume(compositionLocal)).secondaryContent, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(compositionLocal2)).captionStyle, composer, 0, 3120, 55290);
            composer.endGroup(true);
        }
        RecomposeScopeImpl scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart passes the resolved second action, which may be the remembered default,
        // together with the original defaults bits.
        scopeUpdateEndRestartGroup.block = new LabeledTileLambda(albumEntry, modifier, clickAction, clickAction3, changed, defaults);
    }

    public static final void SetSelectionPanel(final ArrayList arrayList, final List list, final Set set, final Function1 actionSlot, final Function0 clickAction, Composer composer, final int changed) {
        composer.startRestartGroup(-106615409);
        // The mask 9363 covers five slots, but only the first four are queried here. clickAction's
        // slot (8192) comes only from the caller's changed bits, so skipping requires the caller
        // to report it as unchanged.
        if (((changed | (composer.changed(arrayList) ? 4 : 2) | (composer.changed(list) ? 32 : 16) | (composer.changed(set) ? 256 : 128) | (composer.changed(actionSlot) ? 2048 : 1024)) & 9363) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The selection state is recreated, seeded from the set, whenever a different set
            // reference arrives. NeverEqual makes every write notify readers, even when the new
            // value equals the old one.
            boolean zChangedRef = composer.changedRef(set);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedRef || objRememberedValue == EmptyMarker.EMPTY) {
                objRememberedValue = SnapshotStateKt.stateOf(set, StructuralEqualityPolicy.NeverEqual);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState selectionState = (MutableState) objRememberedValue;
            ToolbarSurface.show(clickAction, new DialogProperties(3), ComposableLambdas.composableLambda(-794092200, new GalleryContentLambda(arrayList, selectionState, list, clickAction, actionSlot, 0), composer), composer, 438, 0);
        }
        RecomposeScopeImpl scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart receives the original set rather than the state holder. A re-invocation with
        // the same set reference keeps the remembered state.
        scopeUpdateEndRestartGroup.block = new GalleryContentLambda(arrayList, list, set, actionSlot, clickAction, changed, 1);
    }

    public static final void DetailRow(final AlbumEntry albumEntry, final long duration, Modifier modifier, Function0 clickAction, Function0 clickAction2, Composer composer, final int changed) {
        composer.startRestartGroup(926808927);
        // The duration is a primitive long, so it is compared with changedLong into slot 32/16.
        // The other four parameters use the usual per-parameter pairs.
        int dirty = changed | (composer.changed(albumEntry) ? 4 : 2) | (composer.changedLong(duration) ? 32 : 16) | (composer.changedRef(modifier) ? 256 : 128) | (composer.changed(clickAction) ? 2048 : 1024) | (composer.changed(clickAction2) ? 16384 : 8192);
        if ((dirty & 9363) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row is full-width and 78 units tall, with corners rounded at 12.
            Modifier modifierClipped = ClipDefaults.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 78.0f), CornerShapes.rounded(12.0f));
            ProvidableCompositionLocal compositionLocal = LocalContent.colors;
            Modifier modifierRow = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.g(androidx.compose.foundation.a.b(modifierClipped, ((ColorScheme) composer.consume(compositionLocal)).rowBackground, Shapes.rectangle), clickAction2, clickAction), 12.0f, 0.0f, 2);
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasure(Arrangements.start, Alignments.centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap = composer.currentLocalMap();
            Modifier modifierMaterialize = ModifierUtils.materialize(composer, modifierRow);
            LayoutNodes.Companion.getClass();
            Function0 function0Constructor = NodeFields.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0Constructor);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.setMeasurePolicy;
            Updater.set(composer, nodeSetter, rowMeasurePolicy);
            Function2 nodeSetter2 = ComposeUiNode.setCompositionLocalMap;
            Updater.set(composer, nodeSetter2, compositionLocalMapCurrentLocalMap);
            Function2 nodeSetter3 = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                StringFormatter.setCompositeKey(keyHash, composer, keyHash, nodeSetter3);
            }
            Function2 nodeSetter4 = ComposeUiNode.setModifier;
            Updater.set(composer, nodeSetter4, modifierMaterialize);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap2 = composer.currentLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier modifierMaterialize2 = ModifierUtils.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, nodeSetter, measurePolicyRememberBoxMeasurePolicy);
            Updater.set(composer, nodeSetter2, compositionLocalMapCurrentLocalMap2);
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash2)) {
                StringFormatter.setCompositeKey(keyHash2, composer, keyHash2, nodeSetter3);
            }
            Updater.set(composer, nodeSetter4, modifierMaterialize2);
            // The thumbnail is a 56-unit square rounded at 10. dirty & 14 forwards only the album
            // entry's change bits.
            SummaryCard(albumEntry, ClipDefaults.clip(androidx.compose.foundation.layout.c.k(companion, 56.0f), CornerShapes.rounded(10.0f)), composer, dirty & 14);
            boolean selected = albumEntry.selected;
            int fileCount = albumEntry.fileCount;
            int itemCount = albumEntry.itemCount;
            // The selection mark sits at the thumbnail's top-start corner, inset 4 with size 16.
            // The endGroup after the branches closes either group.
            if (selected) {
                composer.startGroup(1534683572);
                ImageVector imageVectorSelected = IconSources.selectedIcon();
                long j2 = LongHashing.overlayTint;
                IconComposables.Icon(imageVectorSelected, null, androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(companion, Alignments.topStart), 4.0f), 16.0f), j2, composer, 3120, 0);
            } else {
                composer.startGroup(1441961177);
            }
            composer.endGroup(false);
            // Closes the thumbnail box, so the text column becomes a sibling inside the row.
            composer.endGroup(true);
            // The weight lets the column take the row width left over after the thumbnail, with a
            // 14-unit gap at its start.
            Modifier modifierWeighted = RowWeights.weighted(androidx.compose.foundation.layout.a.m(companion, 14.0f, 0.0f, 0.0f, 0.0f, 14));
            ColumnMeasurePolicy columnMeasurePolicyColumnMeasure = ColumnLayouts.columnMeasure(Arrangements.top, Alignments.start, composer, 0);
            int keyHash3 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap3 = composer.currentLocalMap();
            Modifier modifierMaterialize3 = ModifierUtils.materialize(composer, modifierWeighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, nodeSetter, columnMeasurePolicyColumnMeasure);
            Updater.set(composer, nodeSetter2, compositionLocalMapCurrentLocalMap3);
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash3)) {
                StringFormatter.setCompositeKey(keyHash3, composer, keyHash3, nodeSetter3);
            }
            Updater.set(composer, nodeSetter4, modifierMaterialize3);
            String str = albumEntry.title;
            long j3 = ((ColorScheme) composer.consume(compositionLocal)).primaryContent;
            ProvidableCompositionLocal compositionLocal2 = TypographyLocals.typography;
            TextComposables.Text(str, null, j3, 0L, null, 0L, null, 0L, 2, false, 1, 0, TextStyleFactory.create(((Typography) composer.consume(compositionLocal2)).titleStyle, 0L, 0L, Colors.emphasis, null, 0L, null, 0L, null, 16777211), composer, 0, 3120, 55290);
            String strH;
            // There are three subtitle forms. With more than one file, it is the item count, " -
            // ", then the file count. With no origin and no folder, the formatted duration is
            // appended in parentheses. Otherwise only the item count is shown.
            if (fileCount > 1) {
                composer.startGroup(-486722070);
                strH = ObjectsEquality.getFormattedString(2131820808, new Object[]{itemCount}, composer) + " - " + ObjectsEquality.getFormattedString(2131820586, new Object[]{fileCount}, composer);
                composer.endGroup(false);
            } else if (albumEntry.origin == null && albumEntry.folder == null) {
                composer.startGroup(-486445519);
                strH = ObjectsEquality.getFormattedString(2131820808, new Object[]{itemCount}, composer) + " (" + DurationFormatter.format(duration) + ")";
                composer.endGroup(false);
            } else {
                composer.startGroup(-486539759);
                strH = ObjectsEquality.getFormattedString(2131820808, new Object[]{itemCount}, composer);
                composer.endGroup(false);
            }
            TextComposables.Text(strH, null, ((ColorScheme) composer.consume(compositionLocal)).secondaryContent, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(compositionLocal2)).captionStyle, composer, 0, 3120, 55290);
            // The first endGroup closes the text column and the second closes the row.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RecomposeScopeImpl scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        scopeUpdateEndRestartGroup.block = new DetailRowLambda(albumEntry, duration, modifier, clickAction, clickAction2, changed);
    }

    /**
     * One album row with thumbnail, name, optional detail label, item count and a check icon. It
     * skips when album, selected and onClick are all unchanged.
     */
    public static final void SelectableSummary(AlbumEntry album, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(623002226);
        // Bit flags record which arguments changed since the last composition
        int dirty = changed | (composer.changedInstance(album) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);

        // Only the force bit and the low bit of each 3-bit slot are tested. 146 is 2+16+128, which
        // is "unchanged" for album, selected and onClick. Any changed argument, or bit 0 set by
        // the caller, forces a full recomposition.
        if (((dirty & 0x93) != 146 || !composer.isSkipping())) {
            Modifier modifier = Modifier.Companion;
            Modifier rowMod = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifier,
                    1.0F), 74.0F), RoundedShapes.rounded(12.0F)), ThemeAccess.colors(composer).cardColor, RectShape.INSTANCE);

            // (dirty & 0x380) == 256 means onClick changed, so the click lambda is rebuilt and
            // never holds an old callback.
            boolean it = (dirty & 0x380) == 256;

            Object it2 = composer.rememberedValue();
            if (it || it2 == ComposerSentinels.EMPTY) {
                it2 = new ClickLambda(6, onClick);

                composer.updateRememberedValue(it2);
            }

            Modifier clickRowMod = androidx.compose.foundation.a.f(rowMod, false, null, (Function0) it2, 7);

            Modifier rowPadMod = androidx.compose.foundation.layout.a.k(clickRowMod, 12.0F, 0.0F, 2);
            Alignment.Vertical alignment = Alignments.centerVertically;

            RowMeasurePolicy rowMeasure = RowMeasurePolicies.rowPolicy(Arrangements.horizontalStart, alignment, composer, 48);

            int hash = composer.compoundKeyHash;
            CompositionLocalMap density = composer.currentLocals();
            Modifier rowModFinal = ModifierMaterializer.materialize(composer, rowPadMod);

            Function0 finalRowNode = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting)
                composer.createNode(finalRowNode);
            else
                composer.useNode();

            Function2 rowMeasureLambda = ComposeUiNode.setMeasurePolicy;
            NodeUpdater.set(composer, rowMeasureLambda, rowMeasure);
            Function2 rowDensityLambda = ComposeUiNode.setResolvedLocals;
            NodeUpdater.set(composer, rowDensityLambda, density);
            Function2 rowHashLambda = ComposeUiNode.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), hash)) {
                CompositionHelpers.updateCompositeKeyHash(hash, composer, hash, rowHashLambda);
            }
            Function2 rowModLambda = ComposeUiNode.setModifier;
            NodeUpdater.set(composer, rowModLambda, rowModFinal);

            // dirty & 0xe forwards only album's change bits to the child.
            SummaryCard(album, ClipModifiers.clip(androidx.compose.foundation.layout.c.k(modifier, 54.0F), RoundedShapes.rounded(8.0F)), composer, dirty & 0xe);
            Modifier textColMod = RowWeights.weighted(androidx.compose.foundation.layout.a.m(modifier, 14.0F, 0.0F, 0.0F, 0.0F, 14));
            ColumnMeasurePolicy textColMeasure = ColumnMeasurePolicies.columnPolicy(Arrangements.verticalTop, Alignments.start, composer, 0);

            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocals();
            Modifier columnMod = ModifierMaterializer.materialize(composer, textColMod);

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

            ImageVector icon = selected ? CheckedIcons.checked() : OutlineIcons.unchecked();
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
        RecomposeScopeImpl r1 = composer.endRestartGroup();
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
    public static final void AlbumSectionList(String sectionTitle, List items, SectionData sectionHeader, int gridCount, boolean hideHeaderWhileSelecting,
            PaddingValues listTopPadding, LazyGridState onMediaClick, TopAppBarScrollBehavior mediaActions, Function0 onNavigate,
            Function1 onColumnCountChange, Function1 topBarAction, Function0 onSectionClick, Function1 onItemAction,
            Function1 selectionPrimaryAction, Function1 selectionSecondaryAction, Function1 selectionTertiaryAction,
            Function1 onConfirmPending, String subtitle, Composer composer, int changed, int changed1, int defaults) {
        StructuralEqualityPolicy snapshotPolicy = StructuralEqualityPolicy.INSTANCE;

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
        SectionData header = sectionHeader;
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

        Function0 finalCts;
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
                finalCts = (Function0) it;
            } else {
                finalCts = onSectionClick;
            }

            if (subtitleDefault != 0) {
                nonNullStr = null;
            } else {
                nonNullStr = subtitle;
            }

            LazyGridState gridState = GridStates.remember(composer);
            float density2 = ((Density) composer.consume(CompositionLocals.density)).toPx(96.0F);

            Object it2 = composer.rememberedValue();
            if (it2 == emptyMarker) {
                // The derived state is remembered once, with the pixel value taken at first
                // composition. Its value becomes the top bar's alpha at 459.
                it2 = StateFactory.derived(new ScrollFractionLambda(gridState, density2, 1));
                composer.updateRememberedValue(it2);
            }
            State maxGridHeight = (State) it2;

            Object it3 = composer.rememberedValue();
            if (it3 == emptyMarker) {
                // This holds the set of selected media ids. An empty set means not selecting,
                // which drives the back handler, title, subtitle and selection bar.
                it3 = StateFactory.mutable(NoSelection.VALUE, snapshotPolicy);
                composer.updateRememberedValue(it3);
            }

            MutableState selectedMediaIds = (MutableState) it3;
            Object it4 = composer.rememberedValue();
            if (it4 == emptyMarker) {
                // This holds a list of pending items. A non-empty list shows the confirmation
                // dialog at 486.
                it4 = StateFactory.mutable(NoItems.VALUE, snapshotPolicy);

                composer.updateRememberedValue(it4);
            }

            MutableState dismissH = (MutableState) it4;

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
                        mediaItemList.add(new GridMedia(item, sectionTitle));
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
                        List dateHeaderList = ListUtils.singletonList(new GridHeader(Objects.requireNonNull(datestr)));

                        ArrayList dateEntries = new ArrayList<>(ListUtils.sizeOrDefault(dateItemList, 10));

                        for (MediaItem2 item : (Iterable<MediaItem2>) dateItemList) {
                            dateEntries.add(new GridMedia(item, datestr));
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
            BackHandlers.handle(selecting, (Function0) clearSelection, composer, 48, 0);

            FillElement mediaAreaModifier = androidx.compose.foundation.layout.c.c;

            long bgColor = ((ColorScheme) composer.consume(AppColorLocals.LOCAL)).background;
            Modifier bgModifier = androidx.compose.foundation.a.b(mediaAreaModifier, bgColor, RectShape.INSTANCE);

            float topPadding = listTopPadding.calculateTop();
            Modifier padModifier = androidx.compose.foundation.layout.a.m(bgModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            MeasurePolicy policy = BoxPolicies.boxPolicy(Alignments.topStart, false);
            int boxHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocals();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, padModifier);

            Function0 nodeFactory = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting)
                composer.createNode(nodeFactory);
            else
                composer.useNode();

            NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, policy);
            NodeUpdater.set(composer, UiNodeCompanion.setResolvedLocals, boxLocals);
            Function2 it9 = ComposeUiNode.setCompositeKeyHash;
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), boxHash)) {
                CompositionHelpers.updateCompositeKeyHash(boxHash, composer, boxHash, it9);
            }
            NodeUpdater.set(composer, UiNodeCompanion.setModifier, boxModifier);

            // The column count is clamped to 2..5, so 7 becomes 5, 1 becomes 2 and 3 stays 3. The
            // same clamped value is computed again below for the gesture.
            GridCells.Fixed gridColumns = new GridCells.Fixed(MathUtilsKt.coerceIn(gridCount, 2, 5));
            int gridColumnCount = MathUtilsKt.coerceIn(gridCount, 2, 5);
            boolean gridStateChanged = composer.changed(gridState);
            Object scrollLambda = composer.rememberedValue();
            if (gridStateChanged || scrollLambda == emptyMarker) {
                scrollLambda = new GridScrollLambda(gridState, 1);
                composer.updateRememberedValue(scrollLambda);
            }
            Modifier gridModifier = GridGestures.columnGesture(mediaAreaModifier, gridColumnCount, (Function0) scrollLambda, onColumnCountChange);
            // Bottom padding adds 32 to the list's bottom inset, so an inset of 48 gives 80. The
            // top padding of 116 is fixed, while the list's own top inset is applied to the box at
            // 376.
            float bottomPadding = listTopPadding.calculateBottom() + 32.0F;
            PaddingValues gridPadding = new PaddingValuesImpl(6.0F, 116.0F, 6.0F, bottomPadding);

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

            LazyGrids.verticalGrid(gridColumns, gridModifier, gridState, gridPadding, null, null, null, false, (Function1) gridContent, composer, 0, 496);

            boolean empty = items.isEmpty();
            Alignment emptyStateAlignment = Alignments.center;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier columnModifier = Modifier.Companion;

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
            Modifier selectionBarModifier = boxScope.a(columnModifier, Alignments.bottomCenter);

            Object slideInOffset = composer.rememberedValue();
            if (slideInOffset == emptyMarker) {
                slideInOffset = new OffsetLambda(10);

                composer.updateRememberedValue(slideInOffset);
            }

            EnterTransition transition = Transitions.slideIn((Function1) slideInOffset).plus(Transitions.fadeIn(null, 3));
            Object slideOutOffset = composer.rememberedValue();
            if (slideOutOffset == emptyMarker) {
                slideOutOffset = new OffsetLambda(11);

                composer.updateRememberedValue(slideOutOffset);
            }
            androidx.compose.animation.a.c(showSelectionBar, selectionBarModifier, transition, Transitions.slideOut((Function1) slideOutOffset).plus(Transitions.fadeOut(null, 3)), null,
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

                Function0 setPresetNext = (Function0) presetNext;
                DialogAction listActions = new DialogAction(string, setPresetNext);

                String secondaryActions = CommonUtils.stringResource(2131820613, composer);

                Object cancelDismissReq = composer.rememberedValue();
                if (cancelDismissReq == emptyMarker) {
                    // The cancel button and the dialog's dismiss use separate remembered lambdas
                    // on the same pending list, each created once.
                    cancelDismissReq = new StateLambda(dismissH, 19);

                    composer.updateRememberedValue(cancelDismissReq);
                }

                Function0 cancelDismiss = (Function0) cancelDismissReq;
                DialogAction cancelAction = new DialogAction(secondaryActions, cancelDismiss);

                List finalArrangement = ListUtils.listOf(listActions, cancelAction);

                Object reportItemAction = composer.rememberedValue();

                if (reportItemAction == emptyMarker) {
                    reportItemAction = new StateLambda(dismissH, 20);

                    composer.updateRememberedValue(reportItemAction);
                }

                Function0 onDismiss = (Function0) reportItemAction;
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

        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SectionListRestartLambda(sectionTitle, items, header, gridCount, hideHeaderWhileSelecting, listTopPadding, onMediaClick, mediaActions,
                    onNavigate, onColumnCountChange, topBarAction, finalCts, onItemAction, selectionPrimaryAction, selectionSecondaryAction, selectionTertiaryAction,
                    onConfirmPending, nonNullStr, changed, changed1, defaults);
        }
    }

    /**
     * Renders media items in a grid layout where the arrangement depends on
     * how many items the list has.
     *
     * - 1 item: fills entire space
     * - 2 items: two equal columns side by side
     * - 3 items: first item tall (full height), other two stacked on the right
     * - none or 4+ items: rows of two
     */
    public static final void ItemGrid(List<MediaItem2> list, Modifier modifier2, Composer composer, int changed) {
        Alignment.Horizontal alignment = Alignments.contentCenter;
        Alignment.Vertical verticalAlignment = Alignments.verticalCenter;
        composer.startRestartGroup(-1292412842);
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | (composer.changed(modifier2) ? 32 : 16);
        // Mask 0x13 covers the force bit and the "unchanged" bits of both arguments (2 and 16). A
        // result of 18 means the list and the modifier are both unchanged and no recomposition is
        // forced.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int size = list.size();
            // Each layout branch opens a replace group with a key of its own. When the item count
            // moves to another branch, the old layout is dropped and built anew instead of being
            // reused.
            if (size != 1) {
                Modifier base = Modifier.Companion;
                Arrangement.Horizontal rowArrangement = Arrangements.startArrangement;
                if (size != 2) {
                    Arrangement.Vertical columnArrangement = Arrangements.columnArrangement;
                    if (size == 3) {
                        composer.startReplaceGroup(2111520975);
                        RowMeasurePolicy rowPolicy = RowPolicies.create(rowArrangement, verticalAlignment, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierResolver.applyModifier(composer, modifier2);
                        Function0 factory = ComposeUiNode.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setDensity = ComposeUiNode.setDensity;
                        NodeUpdater.set(composer, setDensity, localMap);
                        Function2 setNodeBlock = ComposeUiNode.setNodeBlock;
                        // The compound key hash is written to the node only on insertion or when
                        // it differs from the remembered one, so unchanged recompositions skip the
                        // write.
                        if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormatter.updateKeyHash(keyHash, composer, keyHash, setNodeBlock);
                        }
                        Function2 setModifier = ComposeUiNode.setModifier;
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        // The first item takes weight 1 in the row at full height, filling the
                        // left half; the column beside it takes the other half.
                        ItemImage((MediaItem2) list.get(0),
                                androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b(RowWeights.weight(base),
                                1.0F), 1.0F), composer, 8);
                        Modifier columnWeight = androidx.compose.foundation.layout.c.b(RowWeights.weight(base), 1.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(columnArrangement, alignment, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierResolver.applyModifier(composer, columnWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setDensity, columnLocalMap);
                        if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            StringFormatter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setNodeBlock);
                        }
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        composer.startReplaceGroup(-221102316);
                        // The items after the first stack in the right-hand column, each with
                        // weight 1, so the two split its height equally.
                        Iterator iterator = ListUtils.drop(1, list).iterator();
                        while (iterator.hasNext()) {
                            ItemImage((MediaItem2) iterator.next(),
                                    androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.d(ColumnWeights.weight(base),
                                    1.0F), 1.0F), composer, 8);
                        }
                        // Groups close in reverse order of opening: the item loop group, the
                        // column node, the row node, then the branch group. Moving or dropping one
                        // of these calls unbalances the composer's groups.
                        composer.end(false);
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Covers zero items and four or more. Items are chunked in pairs into
                        // equally weighted rows; an empty list emits no rows, leaving only the
                        // empty column. With an odd count the last row holds one item spanning the
                        // full width: 5 items give rows of 2, 2 and 1.
                        composer.startReplaceGroup(2112509069);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(columnArrangement, alignment, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierResolver.applyModifier(composer, modifier2);
                        Function0 factory = ComposeUiNode.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, ComposeNode.setDensity, localMap);
                        Function2 setNodeBlock = ComposeUiNode.setNodeBlock;
                        if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormatter.updateKeyHash(keyHash, composer, keyHash, setNodeBlock);
                        }
                        NodeUpdater.set(composer, ComposeNode.setModifier, columnModifier);
                        composer.startReplaceGroup(-1619291066);
                        Iterator iterator = ListUtils.chunked(list, 2).iterator();
                        while (iterator.hasNext()) {
                            Iterable row = (List) iterator.next();
                            Modifier rowWeight = ColumnWeights.weight(base);
                            RowMeasurePolicy rowPolicy = RowPolicies.create(rowArrangement, verticalAlignment, composer, 0);
                            int rowKeyHash = composer.compoundKeyHash;
                            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                            Modifier rowModifier = ModifierResolver.applyModifier(composer, rowWeight);
                            Function0 rowFactory = ComposeUiNode.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, rowPolicy);
                            NodeUpdater.set(composer, ComposeNode.setDensity, rowLocalMap);
                            Function2 rowNodeBlock = ComposeUiNode.setNodeBlock;
                            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                StringFormatter.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowNodeBlock);
                            }
                            NodeUpdater.set(composer, ComposeNode.setModifier, rowModifier);
                            composer.startReplaceGroup(-698538321);
                            for (MediaItem2 item : (Iterable<MediaItem2>) row) {
                                ItemImage(item, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b(RowWeights.weight(base),
                                        1.0F), 1.0F), composer, 8);
                            }
                            // Closes this row's loop group and its node before the next chunk
                            // opens its own.
                            composer.end(false);
                            composer.end(true);
                        }
                        // Has to balance the column node and the replace groups opened for this
                        // branch.
                        StringFormatter.endNode(composer, false, true, false);
                    }
                } else {
                    composer.startReplaceGroup(2111052627);
                    RowMeasurePolicy rowPolicy = RowPolicies.create(rowArrangement, verticalAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierResolver.applyModifier(composer, modifier2);
                    Function0 factory = ComposeUiNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, ComposeNode.setDensity, localMap);
                    Function2 setNodeBlock = ComposeUiNode.setNodeBlock;
                    if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                        StringFormatter.updateKeyHash(keyHash, composer, keyHash, setNodeBlock);
                    }
                    NodeUpdater.set(composer, ComposeNode.setModifier, rowModifier);
                    composer.startReplaceGroup(1350642140);
                    Iterator<MediaItem2> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ItemImage(iterator.next(),
                                androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b(RowWeights.weight(base),
                                1.0F), 1.0F), composer, 8);
                    }
                    StringFormatter.endNode(composer, false, true, false);
                }
            } else {
                composer.startReplaceGroup(-763187712);
                // Passes the modifier's change bits (0x70) through and adds 8. With the item's own
                // slot left zero, ItemImage then compares the item by instance rather than by
                // equality.
                ItemImage((MediaItem2) list.get(0), modifier2, composer, dirty & 0x70 | 8);
                composer.end(false);
            }
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is given the caller's original bits, not the computed ones, so a
            // later restart works out the changes again.
            scope.updateBlock = new ItemGridUpdate(list, changed, 0, modifier2);
        }
    }

    /**
     * Renders a single media item image filling its bounds.
     */
    public static final void ItemImage(MediaItem2 mediaItem, Modifier modifier2, Composer composer, int changed) {
        composer.startRestartGroup(-958817312);
        int dirty;
        // Slot bits already set by the caller are kept; otherwise bit 8 chooses between an
        // instance comparison and an equality comparison for the item.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(mediaItem) : composer.changedInstance(mediaItem)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier is compared only if the caller left its slot zero. Mask 0x13 with result 18
        // means both arguments are unchanged and recomposition is not forced.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(modifier2) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Images.image(MediaPainters.rememberPainter(mediaItem, composer), null,
                    modifier2.then(androidx.compose.foundation.layout.c.c), ContentScales.crop, null, composer, 1572912, 4024);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemImageUpdate(mediaItem, modifier2, changed, 0);
        }
    }

    /**
     * Card showing a section title with an open button, the total image count
     * and up to four thumbnails.
     */
    public static final void SectionHeader(SectionData sectionData, Modifier modifier2, Function0 productInfo, Composer composer, int changed) {
        composer.startRestartGroup(1295826152);
        int dirty = changed | (composer.changedInstance(sectionData) ? 4 : 2) | (composer.changed(modifier2) ? 32 : 16)
                | (composer.changedInstance(productInfo) ? 256 : 128);
        // Mask 0x93 covers the force bit and the three "unchanged" bits (2, 16 and 128). A result
        // of 146 means all three arguments are unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A full-width card clipped to 28 corners, filled with the surface color, then padded
            // by 22 inside.
            Modifier clipped = CornerShapesHolder.clip(androidx.compose.foundation.layout.c.d(modifier2, 1.0F), CornerShapes.rounded(28.0F));
            ProvidableCompositionLocal colorsKey = LocalColors.localColorScheme;
            Modifier cardModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(clipped,
                    ((ColorScheme) composer.consume(colorsKey)).surface, RectangleShapes.rectangle), 22.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.columnArrangement, Alignments.contentCenter, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierResolver.applyModifier(composer, cardModifier);
            Function0 factory = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setDensity = ComposeUiNode.setDensity;
            NodeUpdater.set(composer, setDensity, localMap);
            Function2 setNodeBlock = ComposeUiNode.setNodeBlock;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.updateKeyHash(keyHash, composer, keyHash, setNodeBlock);
            }
            Function2 setModifier = ComposeUiNode.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Alignment.Vertical verticalAlignment = Alignments.verticalCenter;
            RowMeasurePolicy rowPolicy = RowPolicies.create(Arrangements.startArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier rowModifier = ModifierResolver.applyModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setDensity, rowLocalMap);
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringFormatter.updateKeyHash(rowKeyHash, composer, rowKeyHash, setNodeBlock);
            }
            NodeUpdater.set(composer, setModifier, rowModifier);
            String title = ObjectsEquality.stringResource(2131820587, composer);
            long titleColor = ((ColorScheme) composer.consume(colorsKey)).primary;
            ProvidableCompositionLocal typographyKey = TypographyLocal.localTypography;
            TextStyle titleStyle = TextStyleSpec.merge(((Typography) composer.consume(typographyKey)).titleLarge, 0L, 0L,
                    FontWeights.titleWeight, null, 0L, null, 0L, null, 16777211);
            Texts.text(title, RowWeights.weight(base), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528);
            // Shifting right by 6 moves productInfo's bits (128/256) into slot 0 (2/4), the icon
            // button's click argument.
            IconButtons.iconButton(productInfo, androidx.compose.foundation.layout.c.k(base, 24.0F), false, null, ButtonStyles.iconContent, composer,
                    dirty >> 6 & 0xe | 0x30030, 28);
            composer.end(true);
            IconsHolder.spacer(composer, androidx.compose.foundation.layout.c.e(base, 18.0F));
            Object[] formatArgs = new Object[1];
            // The count shown comes from sectionData.count, not from the size of items, so the two
            // can differ.
            int count = sectionData.count;
            Collection items = sectionData.items;
            formatArgs[0] = count;
            Texts.text(ObjectsEquality.formattedStringResource(2131820588, formatArgs, composer), null,
                    ((ColorScheme) composer.consume(colorsKey)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).titleMedium, composer, 0, 0, 65530);
            // The thumbnail row appears only for a non-empty collection. The empty branch still
            // opens and closes a group with its own key, so switching between the branches
            // replaces that part of the tree.
            if (!items.isEmpty()) {
                composer.startReplaceGroup(-1015753425);
                IconsHolder.spacer(composer, androidx.compose.foundation.layout.c.e(base, 18.0F));
                RowMeasurePolicy thumbnailPolicy = RowPolicies.create(new Arrangement.SpacedAligned(12.0F, true, ((Arrangement.SpacedAligned) Arrangement.spacedBy(12.0F, Alignment.CenterHorizontally)).alignment),
                        verticalAlignment, composer, 6);
                int thumbnailKeyHash = composer.compoundKeyHash;
                CompositionLocalMap thumbnailLocalMap = composer.currentCompositionLocalMap();
                Modifier thumbnailModifier = ModifierResolver.applyModifier(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, thumbnailPolicy);
                NodeUpdater.set(composer, setDensity, thumbnailLocalMap);
                if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), thumbnailKeyHash)) {
                    StringFormatter.updateKeyHash(thumbnailKeyHash, composer, thumbnailKeyHash, setNodeBlock);
                }
                NodeUpdater.set(composer, setModifier, thumbnailModifier);
                composer.startReplaceGroup(5477986);
                // At most four thumbnails are shown, each 74 square with 14 rounding and spaced 12
                // apart. The item name serves as the content description.
                for (MediaItem2 mediaItem : (List<MediaItem2>) ListUtils.take(items, 4)) {
                    Images.image(MediaPainters.rememberPainter(mediaItem, composer), mediaItem.name,
                            CornerShapesHolder.clip(androidx.compose.foundation.layout.c.k(base, 74.0F), CornerShapes.rounded(14.0F)),
                            ContentScales.crop, null, composer, 1572864, 4024);
                }
                StringFormatter.endNode(composer, false, true, false);
            } else {
                composer.startReplaceGroup(-1212194876);
                composer.end(false);
            }
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionHeaderUpdate(sectionData, modifier2, productInfo, changed, 2);
        }
    }

    /**
     * A tappable tile with an icon and a label, highlighted when {@code selected} is true.
     */
    public static final void SelectableItem(Modifier modifier2, boolean selected, ImageVector imageVector, String label, Function0 productInfo, Composer composer, int changed) {
        composer.startRestartGroup(-1560556868);
        // Skips only when the modifier, selected, imageVector and label all read unchanged and
        // recomposition is not forced.
        if (((changed | (composer.changed(modifier2) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(imageVector) ? 256 : 128) | (composer.changed(label) ? 2048 : 1024)) & 0x2493)
                == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Shape shape = CornerShapes.defaultShape;
            Modifier selectable = androidx.compose.foundation.a.f(CornerShapesHolder.clip(modifier2, shape), false, null, productInfo, 7);
            long color;
            if (selected) {
                composer.startReplaceGroup(-1823273286);
                color = ((ColorScheme) composer.consume(LocalColors.localColorScheme)).selectedContainer;
                composer.end(false);
            } else {
                // This branch opens and closes its own group before reading a constant. That keeps
                // its group structure parallel to the selected branch, which reads its color from
                // the composition.
                composer.startReplaceGroup(-1823192779);
                composer.end(false);
                color = ColorScheme.disabledColor;
            }
            Surfaces.surface(selectable, shape, color, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(-541225705, new LabelContent(imageVector, label, 0), composer), composer, 12582912, 120);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectableItemUpdate(modifier2, selected, imageVector, label, productInfo, changed);
        }
    }

    /**
     * Card showing a category title and its item count.
     */
    public static final void CountCard(String title, int count, ImageVector imageVector, float horizontalPadding, Function0 productInfo, Composer composer, int changed) {
        composer.startRestartGroup(1799604590);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(count) ? 32 : 16)
                | (composer.changed(imageVector) ? 256 : 128) | (composer.changedInstance(productInfo) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            // Horizontal padding on both sides, full width, 76 tall, clipped to 12 corners.
            Modifier clipped = CornerShapesHolder.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.k(base,
                    horizontalPadding, 0.0F, 2), 1.0F), 76.0F), CornerShapes.rounded(12.0F));
            ProvidableCompositionLocal colorsKey = LocalColors.localColorScheme;
            Modifier background = androidx.compose.foundation.a.b(clipped, ((ColorScheme) composer.consume(colorsKey)).surface, RectangleShapes.rectangle);
            // A value of 16384 in slot 4 means productInfo changed. Only then, or on first
            // composition, is a new click handler built; otherwise the remembered one is reused.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (clickChanged != 0 || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new ClickHandler(0, productInfo);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier rowPadding = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(background, false, null, (Function0) rememberedValue,
                    7), 20.0F, 0.0F, 2);
            Alignment.Vertical verticalAlignment = Alignments.verticalStart;
            RowMeasurePolicy rowPolicy = RowPolicies.create(Arrangements.startArrangement, verticalAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierResolver.applyModifier(composer, rowPadding);
            Function0 factory = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeNode.setDensity, localMap);
            Function2 setNodeBlock = ComposeUiNode.setNodeBlock;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.updateKeyHash(keyHash, composer, keyHash, setNodeBlock);
            }
            NodeUpdater.set(composer, ComposeNode.setModifier, rowModifier);
            long iconColor = ((ColorScheme) composer.consume(colorsKey)).primary;
            // Shifting right by 6 moves imageVector's bits (128/256) into slot 0 for the icon.
            IconViews.icon(imageVector, null, androidx.compose.foundation.layout.c.k(base, 30.0F), iconColor, composer, dirty >> 6 & 0xe | 0x1b0, 0);
            long titleColor = ((ColorScheme) composer.consume(colorsKey)).primary;
            ProvidableCompositionLocal typographyKey = TypographyLocal.localTypography;
            TextStyle titleStyle = TextStyleSpec.merge(((Typography) composer.consume(typographyKey)).titleMedium, 0L, 0L,
                    FontWeights.labelWeight, null, 0L, null, 0L, null, 16777211);
            // The title's own slot bits are passed through as slot 0.
            Texts.text(title, RowWeights.weight(androidx.compose.foundation.layout.a.m(base, 18.0F, 0.0F, 0.0F, 0.0F, 14)), titleColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 65528);
            // The count is rendered as plain digits, with no formatting resource.
            Texts.text(String.valueOf(count), null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).bodyMedium, composer, 0, 0, 65530);
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CountCardUpdate(title, count, imageVector, horizontalPadding, productInfo, changed);
        }
    }

    /**
     * Collects the view model's state and shows the gallery content for the given album.
     */
    public static final void GalleryScreen(String currentAlbumId, GalleryViewModel galleryViewModel, PaddingValues layoutMetrics, LazyGridState viewStyle,
            TopAppBarScrollBehavior pickerOptions, Function0 productInfo, Function1 unitCallback, Function1 unitCallback2, Function1 unitCallback3,
            Function1 unitCallback4, Function1 unitCallback5, Composer composer, int changed) {
        composer.startRestartGroup(39966184);
        int dirty;
        // Bits the caller already supplied for a slot are kept as they are; the composer is asked
        // only when the slot is zero. Every argument below follows this rule.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(currentAlbumId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 from the caller selects instance comparison rather than equality for the
            // view model.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(galleryViewModel) : composer.changedInstance(galleryViewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(layoutMetrics) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(viewStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(pickerOptions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(productInfo) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(unitCallback) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(unitCallback2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(unitCallback3) ? 67108864 : 33554432;
        }
        int dirty2 = (0x30000000 & changed) == 0 ? dirty | (composer.changedInstance(unitCallback4) ? 536870912 : 268435456) : dirty;
        int dirtyLast;
        // unitCallback5 is the eleventh argument. Ten three-bit slots plus the force bit already
        // fill 31 bits of an int, so its change bits live in a separate word, where 4 means
        // changed and 2 means unchanged.
        if (composer.changedInstance(unitCallback5)) {
            dirtyLast = 4;
        } else {
            dirtyLast = 2;
        }
        // Skipping needs every slot in both words to read "unchanged" (2 in each slot, giving
        // 0x12492492 in the first word) and the force bit 0 to be clear.
        if ((dirty2 & 0x12492493) == 306783378 && (dirtyLast & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each flow is collected as state, so a new emission recomposes this function with the
            // latest value.
            State albumsState = SnapshotStateKt.collectAsState(galleryViewModel.filteredAlbums, composer);
            State mediaState = SnapshotStateKt.collectAsState(galleryViewModel.mediaFlow, composer);
            State statusState = SnapshotStateKt.collectAsState(galleryViewModel.getStatusFlow(), composer);
            List albums = (List) albumsState.getValue();
            List media = (List) mediaState.getValue();
            int albumIdBits = dirty2 & 0xe;
            // Albums and media are not passed to searchAlbums; they serve only as keys. A new
            // emission from either flow, or a new album id (slot bits equal to 4), reruns the
            // search; otherwise the remembered list survives recomposition.
            boolean invalid = albumIdBits == 4 | composer.changed(albums) | composer.changed(media);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (invalid || rememberedValue == empty) {
                rememberedValue = galleryViewModel.searchAlbums(currentAlbumId, new MediaFilter(galleryViewModel, 6));
                composer.updateRememberedValue(rememberedValue);
            }
            List items = (List) rememberedValue;
            // Grid size and grouping are read from the same status value on every pass, so a
            // change to either one recomposes the content.
            int galleryGridSize = ((ConfigFlags) statusState.getValue()).galleryGridSize;
            boolean groupByDate = ((ConfigFlags) statusState.getValue()).groupByDate;
            int viewModelBits = dirty2 & 0x70;
            // The setter reference is rebuilt only when the view model changed: its slot reads 32,
            // or the caller set 0x40 to ask for an instance check and that check reports a change.
            // Keeping the same reference otherwise stops GalleryContent from seeing a new callback
            // on every pass.
            int gridSizeChanged = viewModelBits != 32 && ((dirty2 & 0x40) == 0 || !composer.changedInstance(galleryViewModel)) ? 0 : 1;
            Object rememberedGridSize = composer.rememberedValue();
            if (gridSizeChanged != 0 || rememberedGridSize == empty) {
                rememberedGridSize = new MethodReference(1, galleryViewModel, GalleryViewModel.class, "setGalleryGridSize", "setGalleryGridSize(I)V", 0, 14);
                composer.updateRememberedValue(rememberedGridSize);
            }
            Function1 onGridSizeChange = (Function1) rememberedGridSize;
            // Same rule as the grid size reference, applied to the group-by-date setter.
            int groupByDateChanged = viewModelBits != 32 && ((dirty2 & 0x40) == 0 || !composer.changedInstance(galleryViewModel)) ? 0 : 1;
            Object rememberedGroupByDate = composer.rememberedValue();
            if (groupByDateChanged != 0 || rememberedGroupByDate == empty) {
                MethodReference reference = new MethodReference(1, galleryViewModel, GalleryViewModel.class, "setCollectionGroupByDate", "setCollectionGroupByDate(Z)V", 0, 15);
                composer.updateRememberedValue(reference);
                rememberedGroupByDate = reference;
            }
            Function1 onGroupByDateChange = (Function1) rememberedGroupByDate;
            // Forward the changed bits of the shared arguments to the gallery content.
            int shifted = dirty2 << 9;
            // Each argument owns three bits starting at bit 3×slot+1, so shifting left by 9 moves
            // its bits three slots up to match GalleryContent's parameter order. For example,
            // layoutMetrics 0x380 becomes 0x70000 (slot 5), viewStyle 0x1c00 becomes 0x380000,
            // pickerOptions 0xe000 becomes 0x1c00000 and productInfo 0x70000 becomes 0xe000000. In
            // the second word, shifting right by 12 moves unitCallback through unitCallback4 from
            // slots 6–9 to slots 2–5, and shifting left by 18 moves unitCallback5 from slot 0 to
            // slot 6. Any reordering of GalleryContent's parameters means these masks and shifts
            // must be redone.
            GalleryContent(currentAlbumId, items, null, galleryGridSize, groupByDate, layoutMetrics, viewStyle, pickerOptions, productInfo,
                    onGridSizeChange, onGroupByDateChange, null, unitCallback, unitCallback2, unitCallback3, unitCallback4, unitCallback5, null, composer,
                    albumIdBits | 0x70000 & shifted | shifted & 0x380000 | 0x1c00000 & shifted | shifted & 0xe000000,
                    dirty2 >> 12 & 0x7ff80 | dirtyLast << 18 & 0x380000, 133124);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GalleryScreenUpdate(currentAlbumId, galleryViewModel, layoutMetrics, viewStyle, pickerOptions, productInfo,
                    unitCallback, unitCallback2, unitCallback3, unitCallback4, unitCallback5, changed, 1);
        }
    }

    public static final void CreateDialog(PickerKind source, List items, Function0 onDismiss, Function1 onConfirm,
            Function1 onCreated, Composer composer, int changed) {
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
            MutableState name = (MutableState) nameValue;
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
            Dialogs.dialog(onDismiss, new DialogProperties(3), ComposableLambdas.rememberLambda(-1866373649,
                    new CreateDialogBody(source, items, onConfirm, name, onDismiss, onCreated, canConfirm, 0), composer),
                    composer, 438, 0);
        }
        // The scope is null when nothing read inside this group can trigger a restart. The restart
        // block reuses the original `changed`, not the computed bits.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CreateDialogRestart(source, items, onDismiss, onConfirm, onCreated, changed);
        }
    }

    public static final void AlbumCard(Album album, boolean selected, Modifier modifier, Function0 onClick,
            Function0 onLongClick, Composer composer, int changed) {
        composer.startRestartGroup(1921837677);
        Modifier usedModifier;
        if (((changed | (composer.changedInstance(album) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | 0x180
                | (composer.changedInstance(onClick) ? 2048 : 1024)
                | (composer.changedInstance(onLongClick) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier root = Modifier.Companion;
            Modifier cardModifier = androidx.compose.foundation.a.g(androidx.compose.foundation.layout.c.o(root, 132.0F),
                    onLongClick, onClick);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = Modifiers.materialize(composer, cardModifier);
            UiNode.companion.getClass();
            Function0 constructor = ComposeUiNode.constructor;
            // The first composition creates the node. Later ones reuse the node already in the
            // slot table, so the setters below then act on the existing node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.setLocalMap;
            Updaters.set(composer, setLocalMap, columnLocals);
            Function2 setCompoundKeyHash = ComposeUiNode.setCompoundKeyHash;
            // The compound key hash is written when the node is new or when the remembered hash
            // differs from the current one.
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), columnKey)) {
                CompoundKeys.apply(columnKey, composer, columnKey, setCompoundKeyHash);
            }
            Function2 setModifier = ComposeUiNode.setModifier;
            Updaters.set(composer, setModifier, columnModifier);
            Alignment topStart = Alignments.topStart;
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int boxKey = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, root);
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
                ImageVector checkIcon = AppIcons.checkMark();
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
            ProvidableCompositionLocal colorsKey = ColorLocals.localColors;
            long titleColor = ((ColorScheme) composer.consume(colorsKey)).textPrimary;
            ProvidableCompositionLocal typographyKey = TypographyLocals.localTypography;
            TextStyle titleStyle = TextStyleSpec.copy(((Typography) composer.consume(typographyKey)).titleStyle, 0L, 0L,
                    FontWeights.medium, null, 0L, null, 0L, null, 16777211);
            TextViews.text(title, androidx.compose.foundation.layout.a.m(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), titleColor, 0L,
                    null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 48, 3120, 55288);
            // The count is shown as its plain decimal value.
            TextViews.text(String.valueOf(album.count), null, ((ColorScheme) composer.consume(colorsKey)).textSecondary, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).bodyStyle, composer,
                    0, 0, 65530);
            composer.endGroup(true);
            usedModifier = root;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AlbumCardRestart(album, selected, usedModifier, onClick, onLongClick, changed);
        }
    }

    public static final void CollectionsScreen(String searchQuery, List collections, List mediaItems, int columnCount,
            PaddingValues bottomChrome, Function0 onSearchAction, Function1 onColumnCountChange,
            Function1 onCollectionClick, Composer composer, int changed) {
        Function2 defaultAlignment = Arrangement.spacingAlignment;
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
            LazyGridState gridState = GridStates.remember(composer);
            // 96 is converted to pixels through the current density, so the threshold follows the
            // screen's density.
            float thresholdPx = ((Density) composer.consume(CompositionLocals.localDensity)).dpToPx(96.0F);
            Object progressValue = composer.rememberedValue();
            EmptyMarker empty = ComposeSlots.empty;
            if (progressValue == empty) {
                progressValue = StateFactory.derivedStateOf(new ScrollFractionLambda(gridState, thresholdPx, 2));
                composer.updateRememberedValue(progressValue);
            }
            State scrollProgress = (State) progressValue;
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
                    map.put(((MediaItem2) item).id, item);
                }
                composer.updateRememberedValue(mediaByIdValue);
            }
            Map mediaById = (Map) mediaByIdValue;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            Modifier screenModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(fillMaxSize,
                    ((ColorScheme) composer.consume(ColorLocals.localColors)).background, RectShape.instance), 0.0F,
                    bottomChrome.top(), 0.0F, 0.0F, 13);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int boxKey = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, screenModifier);
            UiNode.companion.getClass();
            Function0 constructor = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            Updaters.set(composer, UiNodeSetters.setLocalMap, boxLocals);
            Function2 setCompoundKeyHash = ComposeUiNode.setCompoundKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), boxKey)) {
                CompoundKeys.apply(boxKey, composer, boxKey, setCompoundKeyHash);
            }
            Updaters.set(composer, UiNodeSetters.setModifier, boxModifier);
            // columnCount is clamped to 2..5, so 1 gives 2 and 7 gives 5. The grid and the zoom
            // gesture both get the same clamped value.
            GridCells.Fixed columns = new GridCells.Fixed(Ranges.coerceIn(columnCount, 2, 5));
            int clampedColumns = Ranges.coerceIn(columnCount, 2, 5);
            boolean gridStateChanged = composer.changed(gridState);
            Object gridActionValue = composer.rememberedValue();
            if (gridStateChanged || gridActionValue == empty) {
                gridActionValue = new GridScrollLambda(gridState, 5);
                composer.updateRememberedValue(gridActionValue);
            }
            Modifier gridModifier = GridGestures.columnZoom(fillMaxSize, clampedColumns, (Function0) gridActionValue,
                    onColumnCountChange);
            // The bottom padding is the chrome's bottom inset plus 32. For example, an inset of 48
            // gives 80.
            float bottomPadding = bottomChrome.bottom() + 32.0F;
            PaddingValues contentPadding = new PaddingValuesImpl(18.0F, 116.0F, 18.0F, bottomPadding);
            Arrangement.SpacedAligned horizontalSpacing = new Arrangement.SpacedAligned(14.0F, true, defaultAlignment);
            Arrangement.SpacedAligned verticalSpacing = new Arrangement.SpacedAligned(18.0F, true, defaultAlignment);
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
                    false, (Function1) contentValue, composer, 1769472, 400);
            boolean isEmpty = collections.isEmpty();
            Alignment center = Alignments.center;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier root = Modifier.Companion;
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
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CollectionsScreenRestart(searchQuery, collections, mediaItems, columnCount,
                    bottomChrome, onSearchAction, onColumnCountChange, onCollectionClick, changed);
        }
    }

    public static final void FilteredGalleryScreen(String searchQuery, GalleryViewModel viewModel, PaddingValues bottomChrome,
            LazyGridState gridState, TopAppBarScrollBehavior scrollBehavior, Function0 onQueryChange, Function1 onClearSearch,
            Function1 onRequestPermission, Function1 onToggleSelectionMode, Function1 onClearSelection,
            Function1 onDeleteSelection, Composer composer, int changed) {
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
            State mediaState = SnapshotStateKt.collectAsState(viewModel.mediaFlow, composer);
            State albumsState = SnapshotStateKt.collectAsState(viewModel.getAlbumsFlow(), composer);
            State uiState = SnapshotStateKt.collectAsState(viewModel.getUiStateFlow(), composer);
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
            int gridSize = ((ConfigFlags) uiState.getValue()).gridSize;
            boolean groupByDate = ((ConfigFlags) uiState.getValue()).groupByDate;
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
            Function1 onGridSizeChange = (Function1) (FunctionHandle) gridSizeValue;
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
            Function1 onGroupByDateChange = (Function1) (FunctionHandle) groupValue;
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
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GalleryScreenRestart(searchQuery, viewModel, bottomChrome, gridState, scrollBehavior,
                    onQueryChange, onClearSearch, onRequestPermission, onToggleSelectionMode, onClearSelection,
                    onDeleteSelection, changed, 2);
        }
    }

    public static final void CollectionCard(FolderGroup collection, MediaItem2 cover, Modifier modifier,
            Function0 onClick, Composer composer, int changed) {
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
            Modifier cardModifier = androidx.compose.foundation.a.f(modifier, false, null, (Function0) clickValue, 7);
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = Modifiers.materialize(composer, cardModifier);
            UiNode.companion.getClass();
            Function0 constructor = ComposeUiNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.setLocalMap;
            Updaters.set(composer, setLocalMap, columnLocals);
            Function2 setCompoundKeyHash = ComposeUiNode.setCompoundKeyHash;
            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), columnKey)) {
                CompoundKeys.apply(columnKey, composer, columnKey, setCompoundKeyHash);
            }
            Function2 setModifier = ComposeUiNode.setModifier;
            Updaters.set(composer, setModifier, columnModifier);
            Modifier root = Modifier.Companion;
            Modifier coverShape = Clips.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.d(root, 1.0F),
                    1.0F), RoundedShapes.of(14.0F));
            ProvidableCompositionLocal colorsKey = ColorLocals.localColors;
            Modifier coverModifier = androidx.compose.foundation.a.b(coverShape,
                    ((ColorScheme) composer.consume(colorsKey)).cardBackground, RectShape.instance);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int boxKey = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, coverModifier);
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
            long titleColor = ((ColorScheme) composer.consume(colorsKey)).textPrimary;
            ProvidableCompositionLocal typographyKey = TypographyLocals.localTypography;
            TextStyle titleStyle = TextStyleSpec.copy(((Typography) composer.consume(typographyKey)).titleStyle, 0L, 0L,
                    FontWeights.medium, null, 0L, null, 0L, null, 16777211);
            TextViews.text(title, androidx.compose.foundation.layout.a.m(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), titleColor, 0L,
                    null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 48, 3120, 55288);
            TextViews.text(String.valueOf(collection.count), null, ((ColorScheme) composer.consume(colorsKey)).textSecondary,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).bodyStyle,
                    composer, 0, 0, 65530);
            composer.endGroup(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CollectionCardRestart(collection, cover, modifier, onClick, changed, 0);
        }
    }

    public static final void RenameDialog(String currentName, Function1 onRename, Function0 onDismiss,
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
            MutableState name = (MutableState) nameValue;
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
            Dialogs.dialog(onDismiss, new DialogProperties(3), ComposableLambdas.rememberLambda(489321883,
                    new RenameDialogBody(name, onDismiss, onRename, canSave, 0), composer), composer,
                    dirty >> 6 & 0xe | 0x1b0, 0);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenameDialogRestart(currentName, onRename, onDismiss, changed, 0);
        }
    }

    public static final Set RESERVED_ALBUM_IDS = SetsKt.setOf(new Long[]{-9001L, -9002L, -9003L, -9004L, -9005L});

    /**
     * Bottom sheet for one album. Whether the album has a video or a photo decides how many rows
     * the body gets. Bits 8 and 0x100 of defaults stand for omitted isVideoEditorMode and
     * onAddPhotos arguments.
     */
    public static final void PhotoPickerSheet(AlbumEntry album, boolean hideVideos, boolean isLivePhotoEditorMode,
            boolean isVideoEditorMode, Function0 onDismiss, Function0 onSelectPhotos, Function0 onSelectBestFrame, Function0 onSelectVideo,
            Function0 onAddPhotos, Function0 onAddLivePhoto, Function0 onAddVideo, Function0 onNewAlbum, Composer composer, int changed,
            int changed1, int defaults) {
        composer.Y(1095434498);

        // Compute flags
        int flags = (composer.h(album) ? 4 : 2) | changed | (composer.g(hideVideos) ? 32 : 16);
        // A slot that already holds a value in changed is kept as given, and that argument is not
        // checked again.
        if ((changed & 0x180) == 0) {
            flags |= composer.g(isLivePhotoEditorMode) ? 256 : 128;
        }
        int videoModeDefault = defaults & 8;
        if (videoModeDefault != 0) {
            // isVideoEditorMode was omitted, so its slot is forced to 0xc00 and its value is set
            // to false further down.
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.g(isVideoEditorMode) ? 2048 : 1024;
        }
        int flags1 = flags | (composer.h(onSelectPhotos) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            flags1 |= composer.h(onSelectBestFrame) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags1 |= composer.h(onSelectVideo) ? 8388608 : 4194304;
        }
        int addPhotosDefault = defaults & 0x100;
        int flags2;
        if (addPhotosDefault != 0) {
            // onAddPhotos was omitted, so its slot is forced to 0x6000000 and a cached no-op
            // stands in for it.
            flags2 = flags1 | 0x6000000;
        } else {
            flags2 = flags1 | (composer.h(onAddPhotos) ? 67108864 : 33554432);
        }
        int flags3 = (changed & 0x30000000) == 0 ? flags2 | (composer.h(onAddLivePhoto) ? 536870912 : 268435456) : flags2;
        int flags4 = ((changed1 & 6) == 0 ? changed1 | (composer.h(onAddVideo) ? 4 : 2) : changed1)
                | (composer.h(onNewAlbum) ? 32 : 16);
        Function0 addPhotosAction;
        // The body is skipped only if bit 0 is clear, every masked slot holds code 2 and not 4,
        // flags4 matches 18 under 0x13, and composer.D() also agrees. Any argument reported as 4
        // forces the body to run.
        if ((flags3 & 0x12492493) == 306783378 && (flags4 & 0x13) == 18 && composer.D()) {
            composer.Q();
            addPhotosAction = onAddPhotos;
        } else {
            if (videoModeDefault != 0) {
                // This only takes effect when the body runs. On the skip path the value passed in
                // is left as it was.
                isVideoEditorMode = false;
            }
            Function0 resolvedAddPhotos;
            if (addPhotosDefault != 0) {
                // The no-op action is built only once and stored, so later calls get the same
                // instance instead of a new object each time.
                Object cached = composer.M();
                if (cached == ce0.a) {
                    cached = new NoOpAction(0);
                    composer.g0(cached);
                }
                resolvedAddPhotos = (Function0) cached;
            } else {
                resolvedAddPhotos = onAddPhotos;
            }
            boolean hasPhotos = album.photo != null;
            boolean hasVideos = album.video != null;
            int itemCount;
            // A video takes priority over a photo. Rows are (count + 1) / 2: video gives 2 / 2 =
            // 1, photo only gives 3 / 2 = 1, neither gives 6 / 2 = 3.
            if (hasVideos) {
                itemCount = 1;
            } else if (hasPhotos) {
                itemCount = 2;
            } else {
                itemCount = 5;
            }
            itemCount++;
            int rows = itemCount / 2;
            // The resolved action also goes into the repeat call below, so a rerun keeps the no-op
            // instead of the omitted argument.
            addPhotosAction = resolvedAddPhotos;
            fv5.a(onDismiss, new DialogProperties(3),
                    a05.l(1067616217, new PhotoPickerBody(album, rows, hasVideos, onSelectBestFrame, hasPhotos,
                            onNewAlbum, onAddLivePhoto, hideVideos, onSelectPhotos, onAddVideo, isVideoEditorMode,
                            addPhotosAction, onSelectVideo, isLivePhotoEditorMode, 0), composer),
                    composer, 438, 0);
        }
        // When composer.u() returns a scope, its d field takes a new call with the same arguments,
        // so the function can run again. With a null scope nothing is stored.
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new PhotoPickerSheetUpdate(album, hideVideos, isLivePhotoEditorMode, isVideoEditorMode,
                    onDismiss, onSelectPhotos, onSelectBestFrame, onSelectVideo, addPhotosAction, onAddLivePhoto,
                    onAddVideo, onNewAlbum, changed, changed1, defaults);
        }
    }

    public static final void SectionTitleText(String title, float horizontalPadding, Composer composer, int changed) {
        composer.Y(385161243);
        // The title's slot is passed on through flags & 0xe.
        int flags = changed | (composer.f(title) ? 4 : 2);
        if ((flags & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a.k(Modifier.Companion, horizontalPadding, 0.0F, 2);
            long color = ((ColorScheme) composer.k(sa0.a)).o;
            TextStyle baseStyle = ((Typography) composer.k(j15.a)).g;
            FontWeight fontWeight = FontWeight.o;
            ws4.b(title, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(baseStyle, 0L, TextUnits.sp(24), fontWeight, null, 0L, null, 0L, null, 16777209), composer,
                    flags & 0xe, 0, 65528);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new SectionTitleTextUpdate(title, horizontalPadding, changed);
        }
    }

    public static final void IconLabelRow(String label, ImageVector icon, boolean isSelected, Modifier modifier, Function0 onClick,
            Composer composer, int changed, int defaults) {
        composer.Y(-337737746);
        int flags = changed | (composer.f(label) ? 4 : 2) | (composer.f(icon) ? 32 : 16);
        // The isSelected slot is always fixed at 0x180 and is never checked against composer.
        int flagsWithSelected = flags | 0x180;
        int modifierDefault = defaults & 8;
        int flags1;
        Modifier resolvedModifier;
        // An omitted modifier gets slot 0xd80, and the body swaps in gu2.a for it.
        if (modifierDefault != 0) {
            flags1 = flags | 0xd80;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            flags1 = flagsWithSelected | (composer.f(modifier) ? 2048 : 1024);
        }
        int flags2 = flags1 | (composer.h(onClick) ? 16384 : 8192);
        if ((flags2 & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            Modifier baseModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = baseModifier;
            }
            Modifier clipModifier = hy5.b(androidx.compose.foundation.layout.c.e(
                    androidx.compose.foundation.layout.c.d(resolvedModifier, 1.0F), 98.0F), tx3.a(16.0F));
            ProvidableCompositionLocal colorSchemeLocal = sa0.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(clipModifier, ((ColorScheme) composer.k(colorSchemeLocal)).H, lq3.a),
                    true, null, onClick, 6), 12.0F);
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.f, rq1.y, composer, 6);
            int keyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = zy5.g(composer, paddedModifier);
            zd0.b.getClass();
            Function0 nodeFactory = ComposeUiNode.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, columnPolicy);
            ft5.b(composer, yd0.e, localMap);
            Function2 setKeyHash = ComposeUiNode.g;
            // The key hash is written when composer.O is true or the stored value differs from
            // keyHash. Otherwise the write is skipped.
            if (composer.O || !s02.a(composer.M(), keyHash)) {
                q63.l(keyHash, composer, keyHash, setKeyHash);
            }
            ft5.b(composer, yd0.d, materialized);
            composer.W(-1474074593);
            long iconTint = ((ColorScheme) composer.k(colorSchemeLocal)).a;
            composer.q(false);
            // flags2 >> 3 & 0xe moves the icon's slot (bits 4-6) into the first slot. For example,
            // a reported 32 becomes 4.
            lv1.a(icon, null, androidx.compose.foundation.layout.c.k(baseModifier, 24.0F), iconTint, composer,
                    flags2 >> 3 & 0xe | 0x1b0, 0);
            composer.W(-1474068899);
            composer.q(false);
            composer.W(-1474064799);
            long textColor = ((ColorScheme) composer.k(colorSchemeLocal)).q;
            composer.q(false);
            ws4.b(label, null, textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                    TextStyle.a(((Typography) composer.k(j15.a)).k, 0L, 0L, FontWeight.o, null, 0L, null, 0L, null, 16777211),
                    composer, 0, 3120, 55290);
            composer.q(true);
            isSelected = true;
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new IconLabelRowUpdate(label, icon, isSelected, resolvedModifier, onClick, changed, defaults);
        }
    }

    public static final void ClickableLabel(String label, float startPadding, Function0 onClick, Composer composer,
            int changed) {
        composer.Y(2145002807);
        int flags = changed | (composer.f(label) ? 4 : 2) | (composer.h(onClick) ? 256 : 128);
        if ((flags & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            Modifier baseModifier = Modifier.Companion;
            Modifier clipModifier = hy5.b(androidx.compose.foundation.layout.c.d(
                    androidx.compose.foundation.layout.a.k(baseModifier, startPadding, 0.0F, 2), 1.0F),
                    tx3.a(10.0F));
            // Only code 256 in onClick's slot counts as changed. In that case the forwarder is
            // rebuilt, so a new onClick is never lost behind the stored one.
            int shouldUpdate = (flags & 0x380) == 256 ? 1 : 0;
            Object clickAction = composer.M();
            // If nothing was stored yet, a forwarder is built even when the slot reads unchanged.
            if (shouldUpdate != 0 || clickAction == ce0.a) {
                clickAction = new ClickWrapper(4, onClick);
                composer.g0(clickAction);
            }
            Modifier paddedModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(clipModifier,
                    false, null, (Function0) clickAction, 7), 0.0F, 4.0F, 1);
            Alignment.Vertical centerVertically = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = zy5.g(composer, paddedModifier);
            zd0.b.getClass();
            Function0 nodeFactory = ComposeUiNode.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, rowPolicy);
            ft5.b(composer, yd0.e, localMap);
            Function2 setKeyHash = ComposeUiNode.g;
            if (composer.O || !s02.a(composer.M(), keyHash)) {
                q63.l(keyHash, composer, keyHash, setKeyHash);
            }
            ft5.b(composer, yd0.d, materialized);
            ProvidableCompositionLocal colorSchemeLocal = sa0.a;
            long textColor = ((ColorScheme) composer.k(colorSchemeLocal)).o;
            TextStyle baseStyle = ((Typography) composer.k(j15.a)).g;
            FontWeight fontWeight = FontWeight.o;
            TextStyle mergedStyle = TextStyle.a(baseStyle, 0L, TextUnits.sp(24), fontWeight, null, 0L, null, 0L, null, 16777209);
            ws4.b(label, by3.a(baseModifier), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, mergedStyle,
                    composer, flags & 0xe, 0, 65528);
            ImageVector checkIcon = by5.e();
            String checkDescription = s02.g(2131821066, composer);
            long iconTint = ((ColorScheme) composer.k(colorSchemeLocal)).s;
            lv1.a(checkIcon, checkDescription, androidx.compose.foundation.layout.c.k(baseModifier, 30.0F), iconTint,
                    composer, 384, 0);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ClickableLabelUpdate(label, startPadding, onClick, changed);
        }
    }

    public static final void AlbumSortOption(LayoutMode sortLayout, SortOrder sortOrder, boolean isReversed,
            boolean isMenuExpanded, Function1 onMenuExpandedChange, Function0 onLayoutClick, Function1 onSortOrderSelected,
            Function0 onReverseClick, boolean enabled, Composer composer, int changed) {
        composer.Y(1670842373);
        int flags = changed
                | (composer.d(sortLayout.ordinal()) ? 4 : 2)
                | (composer.d(sortOrder.ordinal()) ? 32 : 16)
                | (composer.g(isReversed) ? 256 : 128)
                | (composer.g(isMenuExpanded) ? 2048 : 1024)
                | (composer.h(onSortOrderSelected) ? 1048576 : 524288)
                | (composer.h(onReverseClick) ? 8388608 : 4194304)
                | 0x6000000;
        // Skipped only when every slot in the mask reads as unchanged. Bits 0x6000000 are always
        // set for enabled, so enabled can never force a run.
        if ((0x2492493 & flags) == 38347922 && composer.D()) {
            composer.Q();
        } else {
            Modifier baseModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.e(
                    androidx.compose.foundation.layout.c.d(baseModifier, 1.0F), 52.0F), 2.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materialized = zy5.g(composer, rowModifier);
            zd0.b.getClass();
            Function0 nodeFactory = ComposeUiNode.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            Function2 setMeasurePolicy = ComposeUiNode.f;
            ft5.b(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.e;
            ft5.b(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.g;
            if (composer.O || !s02.a(composer.M(), keyHash)) {
                q63.l(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.d;
            ft5.b(composer, setModifier, materialized);

            // Sort layout button
            composer.W(-1807337440);
            fw5.b(onLayoutClick, hy5.b(androidx.compose.foundation.layout.c.k(baseModifier, 40.0F), tx3.a(13.0F)),
                    false, null, a05.l(-1634327711, new ComposableContentLambda(sortLayout, 0), composer), composer, 196614,
                    28);
            composer.q(false);
            gz5.a(composer, by3.a(baseModifier));

            // The sort order label and the reverse button sit inside a box that holds a spaced
            // inner row. Every nested node reuses the same nodeFactory and setters.
            MeasurePolicy boxPolicy = gy.e(rq1.m, false);
            int boxKeyHash = composer.P;
            CompositionLocalMap boxLocalMap = composer.m();
            Modifier boxMaterialized = zy5.g(composer, baseModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setMeasurePolicy, boxPolicy);
            ft5.b(composer, setLocalMap, boxLocalMap);
            if (composer.O || !s02.a(composer.M(), boxKeyHash)) {
                q63.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ft5.b(composer, setModifier, boxMaterialized);

            // Children of the inner row are spaced 8 apart.
            RowMeasurePolicy innerRowPolicy = zx3.b(new Arrangement.SpacedAligned(8.0F, true, Arrangement.spacingAlignment), centerVertically, composer, 54);
            int innerKeyHash = composer.P;
            CompositionLocalMap innerLocalMap = composer.m();
            Modifier innerMaterialized = zy5.g(composer, baseModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setMeasurePolicy, innerRowPolicy);
            ft5.b(composer, setLocalMap, innerLocalMap);
            if (composer.O || !s02.a(composer.M(), innerKeyHash)) {
                q63.l(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ft5.b(composer, setModifier, innerMaterialized);

            // Sort order label that opens the menu
            Modifier labelClip = hy5.b(androidx.compose.foundation.layout.c.e(baseModifier, 40.0F), tx3.a(13.0F));
            // The expand action is built only once and kept afterwards. It wraps
            // onMenuExpandedChange with mode 1, while the dismiss action below uses mode 2.
            Object expandAction = composer.M();
            EmptyMarker emptySlot = EmptyMarker.a;
            if (expandAction == emptySlot) {
                expandAction = new MenuExpandAction(onMenuExpandedChange, 1);
                composer.g0(expandAction);
            }
            Modifier labelModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(labelClip,
                    false, null, (Function0) expandAction, 7), 14.0F, 0.0F, 2);
            MeasurePolicy labelBoxPolicy = gy.e(rq1.q, false);
            int labelKeyHash = composer.P;
            CompositionLocalMap labelLocalMap = composer.m();
            Modifier labelMaterialized = zy5.g(composer, labelModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setMeasurePolicy, labelBoxPolicy);
            ft5.b(composer, setLocalMap, labelLocalMap);
            if (composer.O || !s02.a(composer.M(), labelKeyHash)) {
                q63.l(labelKeyHash, composer, labelKeyHash, setKeyHash);
            }
            ft5.b(composer, setModifier, labelMaterialized);
            // The transition spec is likewise created once and reused on every later pass.
            Object transitionSpec = composer.M();
            if (transitionSpec == emptySlot) {
                transitionSpec = new LabelTransitionSpec(22);
                composer.g0(transitionSpec);
            }
            // flags >> 3 & 0xe moves sortOrder's slot to the first slot, so a change of order
            // reaches the animated label.
            ov5.b(sortOrder, null, (Function1) transitionSpec, null, "albumSortLabelTransition", null, h15.x, composer,
                    flags >> 3 & 0xe | 0x186180, 42);
            // This closes the label box. Closing calls run in the reverse order of the openings:
            // label box, inner row, box, then outer row.
            composer.q(true);

            // Reverse order button
            fw5.b(onReverseClick, hy5.b(androidx.compose.foundation.layout.c.k(baseModifier, 40.0F), tx3.a(13.0F)),
                    false, null, a05.l(-860737872, new SortIconContentLambda(1, isReversed), composer), composer,
                    flags >> 21 & 0xe | 0x30000, 28);
            // This closes the inner row that holds the label and the reverse button.
            composer.q(true);

            // Sort order menu
            Object dismissAction = composer.M();
            if (dismissAction == emptySlot) {
                dismissAction = new MenuExpandAction(onMenuExpandedChange, 2);
                composer.g0(dismissAction);
            }
            // flags >> 9 & 0xe moves isMenuExpanded's slot into the first slot for the menu.
            qh.a(isMenuExpanded, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
                    a05.l(-978205740, new SortMenuContent(2, onSortOrderSelected, onMenuExpandedChange), composer),
                    composer, flags >> 9 & 0xe, 2044);
            // These two calls close the box and then the outer row, in that order.
            composer.q(true);
            composer.q(true);
            enabled = true;
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new AlbumSortOptionUpdate(sortLayout, sortOrder, isReversed, isMenuExpanded,
                    onMenuExpandedChange, onLayoutClick, onSortOrderSelected, onReverseClick, enabled, changed);
        }
    }

    public static final void Divider(int changed, Composer composer) {
        composer.Y(1234974884);
        // Any nonzero changed value forces the line to be drawn again.
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            // A full-width line of height 1, using colour B at 0.5 alpha.
            gz5.a(composer,
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.e(
                            androidx.compose.foundation.layout.c.d(Modifier.Companion, 1.0F), 1.0F),
                            ca0.b(0.5F, ((ColorScheme) composer.k(sa0.a)).B), lq3.a));
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new DividerUpdate(changed);
        }
    }

    public static final void AlbumCoverPickerContent(String text, ArrayList list, int columnCount,
            Function1 onCoverSelected, Function0 onBack, Function1 onAlbumSelected, Modifier modifier, Composer composer, int changed) {
        // Both state holders below are created with this same policy, f11.E.
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        composer.Y(-1214300618);
        int flags;
        // Slots already given in changed are kept. text and onBack have no slot, so they never
        // force the body to run.
        if ((changed & 0x30) == 0) {
            flags = (composer.h(list) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.d(columnCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.h(onCoverSelected) ? 2048 : 1024;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.h(onAlbumSelected) ? 131072 : 65536;
        }
        if ((((0x180000 & changed) == 0 ? flags | (composer.f(modifier) ? 1048576 : 524288) : flags) & 0x90491)
                == 590992 && composer.D()) {
            composer.Q();
        } else {
            // The selected album id starts as null and is kept across passes.
            Object cached = composer.M();
            EmptyMarker emptySlot = EmptyMarker.a;
            if (cached == emptySlot) {
                cached = ez5.q(null, policy);
                composer.g0(cached);
            }
            MutableState selectedIdState = (MutableState) cached;
            // collapsedState starts as false, so the first top padding is 92.
            Object cached1 = composer.M();
            if (cached1 == emptySlot) {
                cached1 = ez5.q(Boolean.FALSE, policy);
                composer.g0(cached1);
            }
            MutableState collapsedState = (MutableState) cached1;
            // The filtered list is rebuilt only when the selected id or the list changes.
            // Otherwise the stored list is reused.
            boolean inputsChanged = composer.f((Long) selectedIdState.getValue()) | composer.f(list);
            Object cached2 = composer.M();
            if (inputsChanged || cached2 == emptySlot) {
                // Items whose id matches the selected one
                ArrayList filtered = new ArrayList<>();
                cached2 = filtered;
                for (Object item : list) {
                    long mediaId = ((MediaItem2) item).mediaId;
                    Long selectedId = (Long) selectedIdState.getValue();
                    // With no selected id the result is empty. Duplicates of a matching mediaId
                    // are all kept.
                    if (selectedId == null || mediaId != selectedId.longValue()) {
                        continue;
                    }
                    filtered.add(item);
                }
                composer.g0(cached2);
            }
            List selectedItems = (List) cached2;
            LazyGridState gridState = pc2.a(composer);
            float expandFraction;
            // A true collapsedState maps to fraction 0 and false maps to 1. No value in between is
            // passed here.
            if ((Boolean) collapsedState.getValue()) {
                expandFraction = 0.0F;
            } else {
                expandFraction = 1.0F;
            }
            // 168 - 76 × f gives 168 at f = 0 and 92 at f = 1, the same two ends as the header
            // height below.
            State topPadding = ik.a(168.0F - 76.0F * expandFraction, null, "albumCoverPickerContentTopPadding",
                    composer, 384, 10);
            ik.a(bj5.e(168.0F, 92.0F, expandFraction), null, "albumCoverPickerHeaderHeight", composer, 384, 10);
            ProvidableCompositionLocal bucketFilter = ContentFilters.bucketFilter;
            Number selectedId = (Long) selectedIdState.getValue();
            Set bucketIdSet;
            if (selectedId != null) {
                bucketIdSet = u94.j(selectedId.longValue());
            } else {
                bucketIdSet = null;
            }
            // With no selected id, q61.k is passed instead of null, so FilterRequest never
            // receives a null set.
            Set bucketIds = bucketIdSet == null ? EmptySet.INSTANCE : bucketIdSet;
            bz5.a(bucketFilter.a(bucketIds),
                    a05.l(425615734, new AlbumCoverPickerBody(modifier, columnCount, gridState, onCoverSelected, list,
                            selectedItems, onAlbumSelected, topPadding, selectedIdState, collapsedState), composer),
                    composer, 56);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ScopeUpdateAction(text, list, columnCount, onCoverSelected, onBack, onAlbumSelected,
                    modifier, changed, 0);
        }
    }

    /**
     * This draws one tappable card with an icon, a label and a count. Its three arguments take the
     * 4/2, 32/16 and 256/128 change slots in $dirty.
     */
    public static final void StatCard(final StatItem stat, final Modifier modifier, final Function0 onClick, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1851961475);
        int $dirty = $changed | ($composer.changed(stat) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 checks bit 0 plus one bit from each slot. The value 146 equals 2 | 16 | 128,
        // meaning all three arguments are unchanged and no forced run is asked for.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier clipped = Clipping.clip(androidx.compose.foundation.layout.c.e(modifier, 84.0F), CornerShapes.rounded(14.0F));
            ProvidableCompositionLocal localColorScheme = ColorSchemes.localColorScheme;
            Modifier withBackground = androidx.compose.foundation.a.b(clipped, ((ColorScheme) $composer.consume(localColorScheme)).cardColor, PlainShapes.rectangle);
            // This is true only when the onClick slot holds 256, meaning changed.
            boolean invalid = ($dirty & 0x380) == 256;
            Object clickHandler = $composer.rememberedValue();
            // The wrapper is rebuilt only for a new onClick or on first composition, when the slot
            // is still empty.
            if (invalid || clickHandler == Remembered.empty) {
                clickHandler = new ClickWrapper(5, onClick);
                $composer.updateRememberedValue(clickHandler);
            }
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(withBackground, false, null, (Function0) clickHandler,
                    7), 18.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int rowKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap rowLocals = $composer.currentLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize($composer, rowModifier);
            Function0 constructor = ComposeUiNode.constructor;
            // A new node is created while inserting; otherwise the node already in place is
            // reused.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updater.set($composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = UiNodeSetters.setLocalMap;
            Updater.set($composer, setLocalMap, rowLocals);
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written on insert, or only when it differs from the stored one, to
            // avoid redundant updates.
            if ($composer.inserting || !ObjectsEquality.areEqual($composer.rememberedValue(), rowKeyHash)) {
                StringFormatter.applyKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = UiNodeSetters.setModifier;
            Updater.set($composer, setModifier, rowMaterialized);
            ImageVector icon = stat.icon;
            long iconTint = ((ColorScheme) $composer.consume(localColorScheme)).contentColor;
            Modifier modifierCompanion = Modifier.Companion;
            IconView.icon(icon, null, androidx.compose.foundation.layout.c.k(modifierCompanion, 24.0F), iconTint, $composer, 432, 0);
            Icons.spacer($composer, androidx.compose.foundation.layout.c.o(modifierCompanion, 14.0F));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.startHorizontally, $composer, 0);
            int columnKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap columnLocals = $composer.currentLocalMap();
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
            ProvidableCompositionLocal localTypography = Typographies.localTypography;
            Texts.text(label, null, labelColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyles.copyWithDefaults(((Typography) $composer.consume(localTypography)).labelStyle, 0L, 0L, FontWeights.emphasis, null, 0L, null, 0L, null, 16777211), $composer, 0, 3120, 55290);
            Texts.text(String.valueOf(stat.count), null, ((ColorScheme) $composer.consume(localColorScheme)).secondaryContentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) $composer.consume(localTypography)).captionStyle, $composer, 0, 0, 65530);
            // The two ends close the column and then the row, in reverse order of their starts.
            $composer.endGroup(true);
            $composer.endGroup(true);
        }
        RecomposeScopeImpl scopeUpdate = $composer.endRestartGroup();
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
    public static final void AlbumScreen(long albumId, GalleryViewModel viewModel, PaddingValues insets, LazyGridState topBarState, TopAppBarScrollBehavior sharedScope,
            Function0 onNavigateUp, Function1 onOpenAlbum, Function1 onMediaClick, Function1 onMediaLongClick, Function1 onSelectionAction,
            Function1 onMenuAction, Function1 onSortAction, Composer $composer, int $changed) {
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
        RecomposeScopeImpl scopeUpdate;
        // Skips only when all ten slots in $dirty1 and both in $dirty2 read "unchanged" and bit 0
        // is clear. For example, 0x12492492 is the 2, 16, 128, ... pattern repeated, and 18 is 2 |
        // 16.
        if (($dirty1 & 0x12492493) == 306783378 && ($dirty2 & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            State albumsState = SnapshotStateKt.collectAsState(viewModel.getAlbums(), $composer);
            State collectionsState = SnapshotStateKt.collectAsState(viewModel.getCollections(), $composer);
            State mediaState = SnapshotStateKt.collectAsState(viewModel.getMediaItems(), $composer);
            State uiState = SnapshotStateKt.collectAsState(viewModel.getUiState(), $composer);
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
                } while (((MediaItem) match).id != albumId);
                cachedAlbum = (MediaItem) match;
                $composer.updateRememberedValue(cachedAlbum);
            }
            MediaItem album = (MediaItem) cachedAlbum;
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
                } while (((MediaGroup) match).id != albumId);
                cachedCollection = (MediaGroup) match;
                $composer.updateRememberedValue(cachedCollection);
            }
            MediaGroup collection = (MediaGroup) cachedCollection;
            // A matching collection takes priority. In that case the collection screen is shown
            // and the album path below is never reached.
            if (collection != null) {
                $composer.startReplaceGroup(-1986559957);
                Iterable allAlbums = (List) albumsState.getValue();
                ArrayList collectionAlbums = new ArrayList<>();
                for (Object element : allAlbums) {
                    MediaItem candidate = (MediaItem) element;
                    // The list keeps the order of the full album list, not the order of
                    // collection.albumIds. Ids in the collection with no matching album are
                    // dropped.
                    if (collection.albumIds.contains(candidate.id)) {
                        collectionAlbums.add(element);
                    }
                }
                List mediaValue = (List) mediaState.getValue();
                // The grid size is clamped for the collection view: 7 becomes 5 and 1 becomes 2.
                int gridSize = RangeUtils.coerceIn(((ConfigFlags) uiState.getValue()).gridSize, 2, 5);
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
                Function1 onGridSizeChange = (Function1) cachedGridSizeSetter;
                // Both the view model and the collection key this handler, because it captures
                // both.
                boolean firstActionInvalid = (viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel)) | $composer.changedInstance(collection);
                Object cachedFirstAction = $composer.rememberedValue();
                if (firstActionInvalid || cachedFirstAction == empty) {
                    cachedFirstAction = new CollectionAlbumAction(viewModel, collection, 0);
                    $composer.updateRememberedValue(cachedFirstAction);
                }
                Function1 firstCollectionAction = (Function1) cachedFirstAction;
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
                Function0 collectionClick = (Function0) cachedClick;
                boolean uiStateChanged = $composer.changed(uiState);
                Object cachedUiStateAction = $composer.rememberedValue();
                if (uiStateChanged || cachedUiStateAction == empty) {
                    cachedUiStateAction = new UiStateAction(uiState, 15);
                    $composer.updateRememberedValue(cachedUiStateAction);
                }
                Function1 uiStateAction = (Function1) cachedUiStateAction;
                Map albumSettings = ((ConfigFlags) uiState.getValue()).albumSettings;
                boolean pinInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
                Object cachedPinToggle = $composer.rememberedValue();
                if (pinInvalid || cachedPinToggle == empty) {
                    UnaryFunctionRef reference = new UnaryFunctionRef(1, viewModel, GalleryViewModel.class, "toggleAlbumPinned", "toggleAlbumPinned(J)V", 0, 3);
                    $composer.updateRememberedValue(reference);
                    cachedPinToggle = reference;
                }
                Function1 onTogglePinned = (Function1) cachedPinToggle;
                boolean albumsActionInvalid = $composer.changed(albumsState) | (viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel));
                Object cachedAlbumsAction = $composer.rememberedValue();
                if (albumsActionInvalid || cachedAlbumsAction == empty) {
                    cachedAlbumsAction = new AlbumsStateAction(2, viewModel, albumsState);
                    $composer.updateRememberedValue(cachedAlbumsAction);
                }
                Function1 albumsAction = (Function1) cachedAlbumsAction;
                boolean secondActionInvalid = (viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel)) | $composer.changedInstance(collection);
                Object cachedSecondAction = $composer.rememberedValue();
                if (secondActionInvalid || cachedSecondAction == empty) {
                    cachedSecondAction = new CollectionAlbumAction(viewModel, collection, 1);
                    $composer.updateRememberedValue(cachedSecondAction);
                }
                Function1 secondCollectionAction = (Function1) cachedSecondAction;
                boolean trashInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
                Object cachedTrash = $composer.rememberedValue();
                if (trashInvalid || cachedTrash == empty) {
                    UnaryFunctionRef reference = new UnaryFunctionRef(1, viewModel, GalleryViewModel.class, "moveAlbumToTrash", "moveAlbumToTrash(J)V", 0, 4);
                    $composer.updateRememberedValue(reference);
                    cachedTrash = reference;
                }
                Function1 onMoveToTrash = (Function1) cachedTrash;
                boolean coverInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
                Object cachedCoverSetter = $composer.rememberedValue();
                if (coverInvalid || cachedCoverSetter == empty) {
                    BinaryFunctionRef reference = new BinaryFunctionRef(2, viewModel, GalleryViewModel.class, "setAlbumCover", "setAlbumCover(JLjava/lang/Long;)V", 0, 0);
                    $composer.updateRememberedValue(reference);
                    cachedCoverSetter = reference;
                }
                CollectionContent(collection, collectionAlbums, mediaValue, gridSize, insets, onNavigateUp, onOpenAlbum, onGridSizeChange, firstCollectionAction, collectionClick,
                        uiStateAction, albumSettings, onTogglePinned, albumsAction, secondCollectionAction, onMoveToTrash, (Function2) cachedCoverSetter, $composer,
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
            boolean includeSubAlbums = ((ConfigFlags) uiState.getValue()).includeSubAlbums;
            // The filtered media depends on every input read below, including the sub-album flag.
            // Any one of them changing recomputes the list.
            boolean mediaInvalid = albumIdBits == 4 | $composer.changed(collection) | $composer.changed(album) | $composer.changed(albumsForMedia)
                    | $composer.changed(mediaValue) | $composer.changedBoolean(includeSubAlbums);
            Object cachedMedia = $composer.rememberedValue();
            if (mediaInvalid || cachedMedia == empty) {
                Set albumIds;
                // Sub-albums are used only when the flag is on and the album was found. Otherwise
                // only media whose albumId equals albumId are kept, even when the flag is on.
                if (((ConfigFlags) uiState.getValue()).includeSubAlbums && album != null) {
                    ArrayList subAlbums = subAlbumsOf((List) albumsState.getValue(), album);
                    // The size of subAlbums is passed as the capacity hint; 10 applies only when
                    // no size can be taken.
                    ArrayList subAlbumIds = new ArrayList<>(CollectionUtils.sizeOrDefault(subAlbums, 10));
                    for (MediaItem subAlbum : (ArrayList<MediaItem>) subAlbums) {
                        subAlbumIds.add(Long.valueOf(subAlbum.id));
                    }
                    albumIds = ListUtils.toSet(subAlbumIds);
                } else {
                    albumIds = SetUtils.setOf(albumId);
                }
                Iterable allMedia = (List) mediaState.getValue();
                ArrayList matchingMedia = new ArrayList<>();
                for (Object element : allMedia) {
                    if (albumIds.contains(((MediaItem2) element).albumId)) {
                        matchingMedia.add(element);
                    }
                }
                $composer.updateRememberedValue(matchingMedia);
                cachedMedia = matchingMedia;
            }
            List albumMedia = (List) cachedMedia;
            List albumsForChildren = (List) albumsState.getValue();
            boolean includeChildren = ((ConfigFlags) uiState.getValue()).includeSubAlbums;
            boolean albumChanged = $composer.changed(album);
            boolean childrenInvalid = $composer.changed(albumsForChildren) | albumChanged | $composer.changedBoolean(includeChildren);
            Object cachedChildren = $composer.rememberedValue();
            if (childrenInvalid || cachedChildren == empty) {
                // When sub-albums are off or the album is missing, a shared empty list is
                // remembered instead of a new one.
                cachedChildren = ((ConfigFlags) uiState.getValue()).includeSubAlbums && album != null ? subAlbumsOf((List) albumsState.getValue(), album) : EmptyList.INSTANCE;
                $composer.updateRememberedValue(cachedChildren);
            }
            List childAlbums = (List) cachedChildren;
            List mediaForEntries = (List) mediaState.getValue();
            Map albumSettings = ((ConfigFlags) uiState.getValue()).albumSettings;
            boolean childAlbumsChanged = $composer.changed(childAlbums);
            boolean entriesInvalid = $composer.changed(mediaForEntries) | childAlbumsChanged | $composer.changed(albumSettings);
            Object cachedEntries = $composer.rememberedValue();
            if (entriesInvalid || cachedEntries == empty) {
                cachedEntries = buildSubAlbumEntries(childAlbums, (List) mediaState.getValue(), ((ConfigFlags) uiState.getValue()).albumSettings);
                $composer.updateRememberedValue(cachedEntries);
            }
            List subAlbumEntries = (List) cachedEntries;
            // The child-albums row is shown only when it is not hidden and there is more than one
            // child. With exactly one child this is null.
            ChildAlbumsInfo childAlbumsInfo = !((ConfigFlags) uiState.getValue()).subAlbumsHidden && childAlbums.size() > 1 ? new ChildAlbumsInfo(childAlbums.size(), subAlbumEntries) : null;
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
            int gridSize = ((ConfigFlags) uiState.getValue()).gridSize;
            boolean groupByDate = ((ConfigFlags) uiState.getValue()).groupByDate;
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
            Function1 onGridSizeChange = (Function1) cachedGridSizeSetter;
            Function1 onGroupByDateChange = (Function1) cachedGroupByDateSetter;
            boolean viewModelActionInvalid = viewModelBits == 32 || ($dirty1 & 0x40) != 0 && $composer.changedInstance(viewModel);
            Object cachedViewModelAction = $composer.rememberedValue();
            if (viewModelActionInvalid || cachedViewModelAction == empty) {
                cachedViewModelAction = new ViewModelAction(viewModel, 1);
                $composer.updateRememberedValue(cachedViewModelAction);
            }
            Function0 viewModelAction = (Function0) cachedViewModelAction;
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
    public static final void StatCardGrid(final List stats, final Function1 onNavigateToCollection, Composer $composer, final int $changed) {
        Function2 spacingAlignment = Arrangement.spacingAlignment;
        $composer.startRestartGroup(1757943714);
        int $dirty = ($composer.changedInstance(stats) ? 4 : 2) | $changed | ($composer.changedInstance(onNavigateToCollection) ? 256 : 128);
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier padded = androidx.compose.foundation.layout.a.k(modifierCompanion, 22.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, spacingAlignment), Alignments.startHorizontally, $composer, 6);
            int columnKeyHash = $composer.compoundKeyHash;
            CompositionLocalMap columnLocals = $composer.currentLocalMap();
            Modifier columnModifier = ModifierUtils.materialize($composer, padded);
            Function0 columnConstructor = ComposeUiNode.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(columnConstructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            Updater.set($composer, UiNodeSetters.setLocalMap, columnLocals);
            Function2 setKeyHash = UiNodeSetters.setKeyHash;
            if ($composer.inserting || !ObjectsEquality.areEqual($composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.applyKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            Updater.set($composer, UiNodeSetters.setModifier, columnModifier);
            $composer.startReplaceGroup(-1629394471);
            // Two cards per row.
            Iterator rows = ListUtils.chunked(stats, 2).iterator();
            while (rows.hasNext()) {
                Iterable rowItems = (List) rows.next();
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, spacingAlignment), Alignments.top, $composer, 6);
                int rowKeyHash = $composer.compoundKeyHash;
                CompositionLocalMap rowLocals = $composer.currentLocalMap();
                Modifier rowModifier = ModifierUtils.materialize($composer, modifierCompanion);
                Function0 rowConstructor = ComposeUiNode.constructor;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(rowConstructor);
                } else {
                    $composer.useNode();
                }
                Updater.set($composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
                Updater.set($composer, UiNodeSetters.setLocalMap, rowLocals);
                Function2 rowSetKeyHash = UiNodeSetters.setKeyHash;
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
                    StatCard(stat, modifier, (Function0) clickHandler, $composer, 0);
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
        RecomposeScopeImpl scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter re-runs the grid with the same stats, callback and $changed.
            scopeUpdate.block = new StatGridRestarter($changed, onNavigateToCollection, stats);
        }
    }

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
            Function0 onClose,
            Function1 headerContent,
            Function1 mediaCard,
            Function1 listLoading,
            Function0 popupState,
            Function1 groupedMediaList,
            Function1 groupedAlbumList,
            Function1 modalState,
            Function1 interactionManager,
            Composer galleryComposer,
            int paramInt1,
            int paramInt2,
            int paramInt3
    ) {
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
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
            LazyGridState localColorSet = ColorSchemeSource.remember(galleryComposer);
            LazyListState localTypeScaleSet = ShapeSource.remember(galleryComposer);
            // Remembered values are read back in call order, so every rememberedValue call here
            // must run on every pass in the same order. Making one conditional, or moving one,
            // would hand later reads the wrong slot.
            Object localObject1 = galleryComposer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (localObject1 == empty) {
                localObject1 = StateFactory.newMutableState(LayoutMode.Grid, policy);
                galleryComposer.updateRememberedValue(localObject1);
            }
            MutableState transformState = (MutableState) localObject1;
            Object localObject2 = galleryComposer.rememberedValue();
            if (localObject2 == empty) {
                localObject2 = StateFactory.newMutableState(null, policy);
                galleryComposer.updateRememberedValue(localObject2);
            }
            MutableState useStability = (MutableState) localObject2;
            Object localObject3 = galleryComposer.rememberedValue();
            if (localObject3 == empty) {
                localObject3 = StateFactory.newMutableState(Boolean.FALSE, policy);
                galleryComposer.updateRememberedValue(localObject3);
            }
            MutableState mList = (MutableState) localObject3;
            // 112 dp in pixels for the current density. For example, at density 2.0 this is 224
            // px.
            float thresholdPx = ((Density) galleryComposer.consume(LocalDensityHolder.density)).dpToPx(112.0F);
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
            State animation = (State) localObject4;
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
                        List albumItems = (List) albumState.itemsByBucket.get(mediaItem.id);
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
                        comparator = new ReverseRankComparator(records, 0);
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
            Boolean backwardFlag = localColorSet.isScrollInProgress();
            Boolean forwardFlag = localTypeScaleSet.isScrollInProgress();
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
            SliderState2.effect3(backwardFlag, forwardFlag, layoutMode, (Function2) localObject11, galleryComposer);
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
            SliderState2.effect1(galleryComposer, (Function2) localObject12, progress);
            boolean resultChanged = groupedAlbumBits == 4 | modalBits == 32;
            Object localObject13 = galleryComposer.rememberedValue();
            if (resultChanged || localObject13 == empty) {
                localObject13 = new ToggleAction(groupedAlbumList, modalState, 0);
                galleryComposer.updateRememberedValue(localObject13);
            }
            Function1 localActionSlot = (Function1) localObject13;
            // Keyed on a single constant instance, so only the remembered action changes between
            // passes.
            SliderState2.disposableEffect(Unit.INSTANCE, localActionSlot, galleryComposer);
            ComposableLambdaImpl contentLambda = ComposableLambdas.rememberLambda(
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
        RecomposeScopeImpl endRestartGroup = galleryComposer.endRestartGroup();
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
    public static final void ToolbarRow(MediaItem2 storedItem, Function0 onSelect, Function0 onClick,
            Function0 parentClickMap, Composer composer1, int parentPriorityGuide) {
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
                    new PopupProperties(3),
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
        RecomposeScopeImpl endRestartGroup = composer1.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls back with the same item, actions and caller bits.
            endRestartGroup.onUpdate = new ToolbarContent(storedItem, onSelect, onClick, parentClickMap, parentPriorityGuide);
        }
    }

    /**
     * This builds the album picker: shortcut entries, group entries, bucket entries, the top bar,
     * and the editor, create, picker, options, group, cover and content sheets, each shown from
     * its own remembered state. Parameter order fixes the bit position each argument's change
     * field takes in changedFlags.
     */
    public static final void AlbumPickerScreen(GalleryViewModel viewModel, PaddingValues layoutMetrics, Function1 actionSlot,
            Function1 actionSlot2, Function0 clickAction, Function0 clickAction2, Function0 clickAction3,
            Function0 clickAction4, Function0 clickAction5, Function0 clickAction6, Function1 actionSlot3,
            Function1 actionSlot4, Composer composer, int changedFlags) {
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
            State bucketsState = SnapshotStateKt.collectAsState(viewModel.getBucketsFlow(), composer);
            State groupsState = SnapshotStateKt.collectAsState(viewModel.getGroupsFlow(), composer);
            State recentState = SnapshotStateKt.collectAsState(viewModel.getRecentFlow(), composer);
            State favoritesState = SnapshotStateKt.collectAsState(viewModel.countFlow, composer);
            State settingsState = SnapshotStateKt.collectAsState(viewModel.configFlags, composer);
            State pendingState = SnapshotStateKt.collectAsState(viewModel.getPendingFlow(), composer);
            State flaggedState = SnapshotStateKt.collectAsState(viewModel.getFlaggedFlow(), composer);
            LazyListState listState = ListScrollStates.rememberListScrollState(composer);
            // 112 dp converted to pixels for the current density. The derived collapse state reads
            // the list scroll against it.
            float thresholdPx = ((Density) composer.consume(UiLocals.LocalDensity)).dpToPx(112.0F);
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
            State collapseState = (State) collapseValue;
            Object gridOffsetValue = composer.rememberedValue();
            if (gridOffsetValue == empty) {
                gridOffsetValue = StateFactory.mutableStateOf(0.0F);
                composer.updateRememberedValue(gridOffsetValue);
            }
            State gridOffsetState = (State) gridOffsetValue;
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
            MutableState overflowMenuState = (MutableState) overflowMenuValue;
            Object shortcutEditorValue = composer.rememberedValue();
            if (shortcutEditorValue == empty) {
                shortcutEditorValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shortcutEditorValue);
            }
            MutableState shortcutEditorState = (MutableState) shortcutEditorValue;
            Object createAlbumValue = composer.rememberedValue();
            if (createAlbumValue == empty) {
                createAlbumValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(createAlbumValue);
            }
            MutableState createAlbumState = (MutableState) createAlbumValue;
            // A null name means the matching picker has not been asked for. The pickers below read
            // these same states.
            Object photoAlbumNameValue = composer.rememberedValue();
            if (photoAlbumNameValue == empty) {
                photoAlbumNameValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(photoAlbumNameValue);
            }
            State photoAlbumNameState = (State) photoAlbumNameValue;
            Object groupAlbumNameValue = composer.rememberedValue();
            if (groupAlbumNameValue == empty) {
                groupAlbumNameValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(groupAlbumNameValue);
            }
            State groupAlbumNameState = (State) groupAlbumNameValue;
            Object optionsEntryValue = composer.rememberedValue();
            if (optionsEntryValue == empty) {
                optionsEntryValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(optionsEntryValue);
            }
            State optionsEntryState = (State) optionsEntryValue;
            Object groupEntryValue = composer.rememberedValue();
            if (groupEntryValue == empty) {
                groupEntryValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(groupEntryValue);
            }
            State groupEntryState = (State) groupEntryValue;
            Object coverEntryValue = composer.rememberedValue();
            if (coverEntryValue == empty) {
                coverEntryValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(coverEntryValue);
            }
            State coverEntryState = (State) coverEntryValue;
            // The four entry states each hold the entry a sheet is open for. Null means that sheet
            // is closed.
            Object openedEntryValue = composer.rememberedValue();
            if (openedEntryValue == empty) {
                openedEntryValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(openedEntryValue);
            }
            State openedEntryState = (State) openedEntryValue;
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
            SideEffects.launchedEffect(composer, (Function2) scrollEffectValue, scrollFlag);
            Object disposeValue = composer.rememberedValue();
            if (disposeValue == empty) {
                // This is remembered with no key, so the callback keeps the actionSlot3 and
                // actionSlot4 instances from the first composition.
                disposeValue = new ToggleAction(actionSlot3, actionSlot4, 1);
                composer.updateRememberedValue(disposeValue);
            }
            Function1 disposeCallback = (Function1) disposeValue;
            // The key is a single shared instance that never changes. The effect starts once when
            // this screen enters composition and is disposed only when the screen leaves.
            SideEffects.disposableEffect(Unit.INSTANCE, disposeCallback, composer);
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
            SideEffects.launchedEffectWithTwoKeys(groupAlbumName, photoAlbumName, (Function2) importTaskValue, composer);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier boxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.c(
                    androidx.compose.foundation.layout.c.c(modifierCompanion),
                    ((ColorScheme) composer.consume(ColorKeys.colors)).background), 0.0F, layoutMetrics.getTopPadding(),
                    0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(LayoutAlignments.TopStart, false);
            int compositeKeyHash = CompositionKeys.currentHash(composer);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierUtils.materialize(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.getConstructor();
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
            Function2 setKeyHash = ComposeNode.getSetCompositeKeyHash();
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
                PaddingValues contentPadding = androidx.compose.foundation.layout.a.c(0.0F, 124.0F,
                        layoutMetrics.getSpacing() + 96.0F, 5);
                Arrangement.SpacedAligned arrangement = new Arrangement.SpacedAligned(26.0F, true, Arrangement.spacingAlignment);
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
                        (Function1) contentValue, composer, 24582, 232);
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
                Function1 toggleAction = (Function1) toggleValue;
                boolean menuChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel)) | composer.changed(settingsState);
                Object menuValue = composer.rememberedValue();
                if (menuChanged || menuValue == empty) {
                    menuValue = new MenuStateAction(viewModel, settingsState, 0);
                    composer.updateRememberedValue(menuValue);
                }
                Function0 menuAction = (Function0) menuValue;
                int galleryChanged = viewModelFlags != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object galleryValue = composer.rememberedValue();
                if (galleryChanged != 0 || galleryValue == empty) {
                    galleryValue = new GalleryLambda(viewModel, 7);
                    composer.updateRememberedValue(galleryValue);
                }
                Function1 galleryAction = (Function1) galleryValue;
                Object offsetValue = composer.rememberedValue();
                // The offset and options lambdas only write to remembered states, so they are
                // created once with no key.
                if (offsetValue == empty) {
                    offsetValue = new StateLambda(gridOffsetState, 13);
                    composer.updateRememberedValue(offsetValue);
                }
                Function1 offsetAction = (Function1) offsetValue;
                Object optionsValue = composer.rememberedValue();
                if (optionsValue == empty) {
                    optionsValue = new StateLambda(optionsEntryState, 14);
                    composer.updateRememberedValue(optionsValue);
                }
                Function1 optionsAction = (Function1) optionsValue;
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
                    null, null, false, ComposableLambdas.rememberComposableLambda(-1874796581, new ComposeLambdaSwitch(clickAction4,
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
                Function1 saveAction = (Function1) saveValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClickLambda(shortcutEditorState, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                ShortcutEditorSheet(editorEntries, bucketEntries, pinnedIds, saveAction, (Function0) dismissValue, composer, 24576);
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
                Function1 photoNameAction = (Function1) photoNameValue;
                Object groupNameValue = composer.rememberedValue();
                if (groupNameValue == empty) {
                    groupNameValue = new StateLambda(groupAlbumNameState, 9);
                    composer.updateRememberedValue(groupNameValue);
                }
                Function1 groupNameAction = (Function1) groupNameValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClickLambda(createAlbumState, 5);
                    composer.updateRememberedValue(dismissValue);
                }
                AlbumCreateDialog(dialogBuckets, photoNameAction, groupNameAction, (Function0) dismissValue, composer, 3504);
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
            Function1 groupPickerDismiss = (Function1) groupPickerDismissValue;
            PickerHosts.pickerHost(groupPickerName, null, groupPickerDismiss, null, "create-group-album-picker", null,
                    ComposableLambdas.rememberComposableLambda(-1587485567, new GroupAlbumPickerContent(viewModel, bucketsState,
                            groupsState, recentState, settingsState, groupAlbumNameState, 2), composer), composer, 1597824, 42);
            String photoPickerName = (String) photoAlbumNameState.getValue();
            Object photoPickerDismissValue = composer.rememberedValue();
            if (photoPickerDismissValue == empty) {
                photoPickerDismissValue = new SlotLambda(8);
                composer.updateRememberedValue(photoPickerDismissValue);
            }
            PickerHosts.pickerHost(photoPickerName, null, (Function1) photoPickerDismissValue, null, "create-album-photo-picker",
                    null, ComposableLambdas.rememberComposableLambda(1886236152, new MediaContentLambda(viewModel,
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
                Function0 dismissAction = (Function0) dismissValue;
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
                Function0 firstAction = (Function0) firstValue;
                boolean toggleChanged = composer.changedInstance(optionsEntry) | composer.changed(settingsState)
                        | (viewModelFlags == 4 || composer.changedInstance(viewModel));
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new EntryToggleAction(optionsEntry, viewModel, settingsState, optionsEntryState);
                    composer.updateRememberedValue(toggleValue);
                }
                Function0 toggleAction = (Function0) toggleValue;
                boolean groupChanged = composer.changedInstance(optionsEntry);
                Object groupValue = composer.rememberedValue();
                if (groupChanged || groupValue == empty) {
                    groupValue = new EntrySelectAction(optionsEntry, groupEntryState, optionsEntryState, 2);
                    composer.updateRememberedValue(groupValue);
                }
                Function0 groupAction = (Function0) groupValue;
                boolean secondChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel))
                        | composer.changedInstance(optionsEntry);
                Object secondValue = composer.rememberedValue();
                if (secondChanged || secondValue == empty) {
                    secondValue = new EntryAction(viewModel, optionsEntry, optionsEntryState, 2);
                    composer.updateRememberedValue(secondValue);
                }
                Function0 secondAction = (Function0) secondValue;
                boolean coverChanged = composer.changedInstance(optionsEntry);
                Object coverValue = composer.rememberedValue();
                if (coverChanged || coverValue == empty) {
                    coverValue = new EntrySelectAction(optionsEntry, coverEntryState, optionsEntryState, 3);
                    composer.updateRememberedValue(coverValue);
                }
                Function0 coverAction = (Function0) coverValue;
                boolean thirdChanged = composer.changedInstance(optionsEntry)
                        | (viewModelFlags == 4 || composer.changedInstance(viewModel));
                Object thirdValue = composer.rememberedValue();
                if (thirdChanged || thirdValue == empty) {
                    thirdValue = new EntryAction(optionsEntry, viewModel, optionsEntryState, 3);
                    composer.updateRememberedValue(thirdValue);
                }
                Function0 thirdAction = (Function0) thirdValue;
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
                Function0 dismissAction = (Function0) dismissValue;
                int viewModelFlags = dirty & 0xe;
                boolean addChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel))
                        | composer.changedInstance(groupEntry);
                Object addValue = composer.rememberedValue();
                if (addChanged || addValue == empty) {
                    addValue = new EntryValueAction(viewModel, groupEntry, groupEntryState, 0);
                    composer.updateRememberedValue(addValue);
                }
                Function1 addAction = (Function1) addValue;
                boolean createChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel))
                        | composer.changedInstance(groupEntry);
                Object createValue = composer.rememberedValue();
                if (createChanged || createValue == empty) {
                    createValue = new EntryValueAction(viewModel, groupEntry, groupEntryState, 1);
                    composer.updateRememberedValue(createValue);
                }
                AddToGroupSheet(groupEntry, currentGroups, dismissAction, addAction, (Function1) createValue, composer, 384);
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
                Function0 dismissAction = (Function0) dismissValue;
                boolean openChanged = composer.changedInstance(coverEntry);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    openValue = new EntrySelectAction(coverEntry, openedEntryState, coverEntryState, 4);
                    composer.updateRememberedValue(openValue);
                }
                Function0 openAction = (Function0) openValue;
                boolean resetChanged = ((dirty & 0xe) == 4 || composer.changedInstance(viewModel))
                        | composer.changedInstance(coverEntry);
                Object resetValue = composer.rememberedValue();
                if (resetChanged || resetValue == empty) {
                    resetValue = new EntryAction(viewModel, coverEntry, coverEntryState, 4);
                    composer.updateRememberedValue(resetValue);
                }
                CoverPickerSheet(coverEntry, currentCover, dismissAction, openAction, (Function0) resetValue, composer, 448);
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
                Function1 itemAction = (Function1) itemValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new ClickLambda(openedEntryState, 13);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismissAction = (Function0) dismissValue;
                boolean viewModelDirty = viewModelFlags == 4 || composer.changedInstance(viewModel);
                boolean entryChanged = composer.changedInstance(openedEntry) | viewModelDirty;
                Object entryValue = composer.rememberedValue();
                if (entryChanged || entryValue == empty) {
                    entryValue = new EntryValueAction(viewModel, openedEntry, openedEntryState, 2);
                    composer.updateRememberedValue(entryValue);
                }
                AlbumContentSheet(openedTitle, openedItems, columnCount, itemAction, dismissAction, (Function1) entryValue,
                        androidx.compose.foundation.layout.c.c(modifierCompanion), composer, 1597440);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        // A null scope means nothing read here can trigger a restart. Otherwise the restart
        // re-invokes this screen with the same arguments and the original changedFlags.
        RecomposeScopeImpl scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeLambda(viewModel, layoutMetrics, actionSlot, actionSlot2, clickAction,
                    clickAction2, clickAction3, clickAction4, clickAction5, clickAction6, actionSlot3, actionSlot4, changedFlags));
        }
    }

    public static final ConfigFlags getMenuState(State state) {
        return (ConfigFlags) state.getValue();
    }

    /**
     * Draws the album grid with its header, selection bar, confirmation dialogs and opened-card
     * toolbar. All of its UI state is remembered here, across recompositions.
     */
    public static final void SelectionSheet(final GalleryViewModel model, final PaddingValues layout, final Function0 onClose,  final Function1 theme, Composer composer, int changed) {
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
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
            State itemsState = SnapshotStateKt.collectAsState(model.getItems(), composer);
            // Remembered values are matched by the order of these calls. Reordering, adding or
            // skipping any remember block shifts every later slot.
            Object rememberedSelection = composer.rememberedValue();
            EmptyMarker empty = Remembered.empty;
            if (rememberedSelection == empty) {
                rememberedSelection = SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE, policy);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selectedIds = (MutableState) rememberedSelection;
            Object rememberedOpened = composer.rememberedValue();
            if (rememberedOpened == empty) {
                rememberedOpened = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedOpened);
            }
            MutableState openedItem = (MutableState) rememberedOpened;
            Object rememberedQueue = composer.rememberedValue();
            if (rememberedQueue == empty) {
                rememberedQueue = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, policy);
                composer.updateRememberedValue(rememberedQueue);
            }
            MutableState removalQueue = (MutableState) rememberedQueue;
            Object rememberedHideAll = composer.rememberedValue();
            if (rememberedHideAll == empty) {
                rememberedHideAll = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedHideAll);
            }
            MutableState hideAllRequested = (MutableState) rememberedHideAll;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingRemoval = (MutableState) rememberedPending;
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
                    if (((Set) selectedIds.getValue()).contains(((MediaItem2) obj).id)) {
                        arrayList.add(obj);
                    }
                }
                Object arrayList2 = arrayList;
                composer.updateRememberedValue(arrayList2);
                rememberedCards = arrayList2;
            }
            final List selectedCards = (List) rememberedCards;
            final LazyGridState colors = ColorSchemeSource.remember(composer);
            // The 96 offset is converted to pixels on every pass, but the derived offset below is
            // created only when its slot is empty. It keeps the first density and colours it saw.
            float totalHeight = ((Density) composer.consume(ThemeKeys.density)).toPx(96f);
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                Object derived = StateFactory.derivedStateOf(new DerivedOffset(colors, totalHeight, 3));
                composer.updateRememberedValue(derived);
                rememberedOffset = derived;
            }
            State sheetOffset = (State) rememberedOffset;
            boolean z = !((Set) selectedIds.getValue()).isEmpty();
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                rememberedBack = new StateResetter(selectedIds, 27);
                composer.updateRememberedValue(rememberedBack);
            }
            // Back press clears the selection while something is selected
            BackHandlers.handle(z, (Function0) rememberedBack, composer, 48, 0);
            FillElement fillMax = androidx.compose.foundation.layout.c.c;
            Modifier sheetSurface = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(fillMax, ((ColorScheme) composer.consume(LocalColors.current)).background, BasicShapes.rectangle),
                    0.0f, layout.top(), 0.0f, 0.0f, 13
            );
            MeasurePolicy sheetAlignment = BoxLayouts.measurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier sheetAnimated = ModifierUtils.materialize(composer, sheetSurface);
            Function0 constructor = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodes.setMeasurePolicy, sheetAlignment);
            Updater.set(composer, ComposeNodes.setLocalMap, localMap);
            Function2 setBlock = ComposeNodes.setCompositeKeyHash;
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
            PaddingValues padding = androidx.compose.foundation.layout.a.b(6.0f, 116.0f, 6.0f, sheetBottomPadding);
            boolean itemsChanged = composer.changed(itemsState);
            Object rememberedGrid = composer.rememberedValue();
            // The grid content is rebuilt only when the items state object itself changes. Later
            // list updates reach the grid through that state.
            if (itemsChanged || rememberedGrid == empty) {
                rememberedGrid = new SheetGridContent(itemsState, selectedIds, openedItem, 0);
                composer.updateRememberedValue(rememberedGrid);
            }
            Function1 sheetContent = (Function1) rememberedGrid;
            ComposeWidgets.verticalGrid(handle, fillMax, colors, padding, null, null, null, false, sheetContent, composer, 48, 496);
            boolean noItems = ((List) itemsState.getValue()).isEmpty();
            Modifier companion = Modifier.Companion;
            Modifier emptyHeader = androidx.compose.foundation.layout.b.a.a(companion, Alignments.center);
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
            Modifier barAlignment = androidx.compose.foundation.layout.b.a.a(companion, Alignments.bottomCenter);
            Object rememberedSlideIn = composer.rememberedValue();
            if (rememberedSlideIn == empty) {
                rememberedSlideIn = new SlideOffsets(20);
                composer.updateRememberedValue(rememberedSlideIn);
            }
            EnterTransition barEnter = AnimationSpecs.slideIn((Function1) rememberedSlideIn).plus(AnimationSpecs.fadeIn(null, 3));
            Object rememberedSlideOut = composer.rememberedValue();
            if (rememberedSlideOut == empty) {
                rememberedSlideOut = new SlideOffsets(21);
                composer.updateRememberedValue(rememberedSlideOut);
            }
            // The selection bar slides and fades in only while the selection is non-empty.
            androidx.compose.animation.a.c(z2, barAlignment, barEnter, AnimationSpecs.slideOut((Function1) rememberedSlideOut).plus(AnimationSpecs.fadeOut(null, 3)), null, ComposableLambdaKt.composableLambda(86367308, new SelectionBarContent(selectedCards, model, theme, selectedIds, removalQueue, 2), composer), composer, 200064, 16);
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
                Function0 onAction = (Function0) rememberedRemove;
                DialogAction primaryMenu = new DialogAction(removeText, onAction);
                String clearText = ObjectsEquality.stringResource(2131820613, composer);
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new ListStateAction(removalQueue, 3);
                    composer.updateRememberedValue(rememberedCancel);
                }
                List menuItems = CollectionsKt.listOf(new DialogAction[]{primaryMenu, new DialogAction(clearText, (Function0) rememberedCancel)});
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ListStateAction(removalQueue, 18);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ToolbarSurface.confirmDialog(selectedActionsTitle, metaText, menuItems, (Function0) rememberedDismiss, null, composer, 3072);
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
                Function0 onAction2 = (Function0) rememberedHide;
                DialogAction primaryMenu2 = new DialogAction(removeText2, onAction2);
                String clearText2 = ObjectsEquality.stringResource(2131820613, composer);
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateResetter(hideAllRequested, 5);
                    composer.updateRememberedValue(rememberedCancel);
                }
                List menuItems2 = CollectionsKt.listOf(new DialogAction[]{primaryMenu2, new DialogAction(clearText2, (Function0) rememberedCancel)});
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetter(hideAllRequested, 7);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ToolbarSurface.confirmDialog(hideActionsTitle, metaText2, menuItems2, (Function0) rememberedDismiss, null, composer, 3072);
            } else {
                composer.startReplaceGroup(-759209467);
            }
            composer.end(false);
            MediaItem2 folderCard = (MediaItem2) pendingRemoval.getValue();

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
                Function0 onAction4 = (Function0) rememberedRemoveItem;
                DialogAction primaryMenu3 = new DialogAction(removeText3, onAction4);
                String clearText3 = ObjectsEquality.stringResource(2131820613, composer);
                Object rememberedCancel = composer.rememberedValue();
                if (rememberedCancel == empty) {
                    rememberedCancel = new StateResetter(pendingRemoval, 12);
                    composer.updateRememberedValue(rememberedCancel);
                }
                List menuItems3 = CollectionsKt.listOf(new DialogAction[]{primaryMenu3, new DialogAction(clearText3, (Function0) rememberedCancel)});
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetter(pendingRemoval, 16);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ToolbarSurface.confirmDialog(title2, metaText3, menuItems3, (Function0) rememberedDismiss, null, composer, 3072);
                composer.end(false);
            }
            // The toolbar row is shown only while a card is opened.
            MediaItem2 activeCard = (MediaItem2) openedItem.getValue();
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
                Function0 onClearSelection = (Function0) rememberedOverlay;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new StateResetter(openedItem, 22);
                    composer.updateRememberedValue(rememberedClose);
                }
                Function0 onClose2 = (Function0) rememberedClose;
                boolean cardChanged = composer.changedInstance(activeCard);
                Object rememberedRemoveRequest = composer.rememberedValue();
                if (cardChanged || rememberedRemoveRequest == empty) {
                    rememberedRemoveRequest = new ItemRemoveRequest(0, activeCard, pendingRemoval);
                    composer.updateRememberedValue(rememberedRemoveRequest);
                }
                ToolbarRow(activeCard, onClearSelection, onClose2, (Function0) rememberedRemoveRequest, composer, 392);
            }
            composer.end(false);
            // Closes the node started with startReusableNode above.
            composer.end(true);
        }
        // The restart block calls this function again with the original arguments and the caller's
        // changed bits, not the locally computed dirty value.
        RecomposeScopeImpl scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            Object restart = new SelectionSheetRestart(model, layout, onClose, theme, changed, 0);
            scopeUpdate.block = (Function2) restart;
        }
    }

    public static final void SelectionActionBar(Function0 onPrimary, Function0 onSecondary, Function0 onRemove, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-847500634);
        // 0xc00 always sets the fourth slot's bits, so only the three click actions decide whether
        // the bar may skip.
        int dirty = changed | (composer.changedInstance(onPrimary) ? 4 : 2) | (composer.changedInstance(onSecondary) ? 32 : 16) | (composer.changedInstance(onRemove) ? 256 : 128) | 0xc00;
        Modifier appliedModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        } else {
            Modifier companion = Modifier.Companion;
            // Modifiers apply outside-in. Navigation-bar padding and the outer margin come before
            // the rounded clip and background, so the insets stay outside the visible bar.
            Modifier barModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.a.m(InsetModifiers.navigationBarsPadding(androidx.compose.foundation.layout.c.d(companion,
                    1.0f)), 40.0f, 0.0f, 40.0f, 16.0f, 2), RoundedShapes.rounded(32.0f)), ((ColorScheme) composer.consume(LocalColors.current)).surfaceContainer, BasicShapes.rectangle), 60.0f), 16.0f,
                    0.0f, 2);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spaceEvenly, centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, barModifier);
            Function0 constructor = ComposeNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodes.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodes.setLocalMap, localMap);
            Function2 setBlock = ComposeNodes.setCompositeKeyHash;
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
        RecomposeScopeImpl scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionBarRestart(onPrimary, onSecondary, onRemove, appliedModifier, changed);
        }
    }

    public static final AlbumEntry getPickerState(State state) {
        return (AlbumEntry) state.getValue();
    }

    public static final AlbumEntry getViewState(State state) {
        return (AlbumEntry) state.getValue();
    }

    public static final AlbumEntry getSortState(State state) {
        return (AlbumEntry) state.getValue();
    }

    public static final AlbumEntry getDialogState(State state) {
        return (AlbumEntry) state.getValue();
    }

    public static final Set unwrapSetState(State state) {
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
    public static final boolean unwrapBoolState(State state) {
        return (Boolean) state.getValue();
    }

    public static final List unwrapListState(State state) {
        return (List) state.getValue();
    }

    public static final float unwrapFloatState(State value) {
        return ((Number) value.getValue()).floatValue();
    }

    public static final float unwrapFloatStateAlt(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final boolean isStateTrue(State state) {
        return (Boolean) state.getValue();
    }

    public static final void setBoolState(MutableState state, boolean z) {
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
            MediaItem2 card = findMappedItem(item, albumState, map);
            if (card == null) {
                card = (MediaItem2) albumState.coverByAlbumId.get(item.id);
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
            MediaItem2 card = findItemInList(item, list2, map);
            if (card == null) {
                // Fall back to the newest item of the album
                List inAlbum = new ArrayList();
                for (Object element : list2) {
                    if (((MediaItem2) element).albumId == item.id) {
                        inAlbum.add(element);
                    }
                }
                Iterator it2 = inAlbum.iterator();
                if (!it2.hasNext()) {
                    card = null;
                } else {
                    Object maxElem = it2.next();
                    if (it2.hasNext()) {
                        long latestDate = ((MediaItem2) maxElem).date;
                        do {
                            Object candidate = it2.next();
                            long date = ((MediaItem2) candidate).date;
                            // The strict < keeps the first card among equal dates. For dates 5, 9,
                            // 9 the first card dated 9 wins.
                            if (latestDate < date) {
                                maxElem = candidate;
                                latestDate = date;
                            }
                        } while (it2.hasNext());
                    }
                    card = (MediaItem2) maxElem;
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
    public static final MediaItem2 findMappedItem(MediaItem album, AlbumState albumState, Map map) {
        Long l = (Long) map.get(album.id);
        if (l != null) {
            long mappedId = l.longValue();
            return (MediaItem2) albumState.itemsById.get(mappedId);
        }
        return null;
    }

    /**
     * Linear scan that returns the first card whose id equals the mapped id. It returns null when
     * the album has no mapping or no card matches.
     */
    public static final MediaItem2 findItemInList(MediaItem album, List list, Map map) {
        Object match = null;
        Long l = (Long) map.get(album.id);
        if (l == null) {
            return null;
        }
        long mappedId = l.longValue();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            MediaItem2 card = (MediaItem2) next;
            if (card.id == mappedId) {
                match = next;
                break;
            }
        }
        return (MediaItem2) match;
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

    public static final void AlbumPickerSelection(AlbumEntry entry, boolean selected, Function0 onOpen, Function0 onToggleSelection, Composer composer, int changedFlags) {
        composer.startRestartGroup(1087696813);
        // Each parameter gets its own bit pair: the higher bit means changed and the lower means
        // unchanged, so selected contributes 32 or 16.
        int dirty = changedFlags | (composer.changed(entry) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changed(onOpen) ? 256 : 128) | (composer.changed(onToggleSelection) ? 2048 : 1024);
        // Nothing changed since the last composition: skip the body
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier outerModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            Alignment topEnd = LayoutAlignments.topEnd;
            MeasurePolicy outerPolicy = BoxPolicies.create(topEnd, false);
            int outerHash = composer.compoundKeyHash;
            CompositionLocalMap outerLocals = composer.currentLocalMap();
            Modifier outerResolved = ModifierUtils.materialize(composer, outerModifier);
            NodeFactories.companion.getClass();
            Function0 constructor = ComposeUiNode.constructor;
            composer.startNode();
            // A new node is created while inserting; otherwise the existing node at this position
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.setMeasurePolicy;
            NodeUpdates.set(composer, setPolicy, outerPolicy);
            Function2 setLocals = ComposeUiNode.setLocalMap;
            NodeUpdates.set(composer, setLocals, outerLocals);
            Function2 setHash = ComposeUiNode.setCompoundHash;
            // The compound hash is written only on first insertion or when it differs from the
            // remembered value.
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), outerHash)) {
                StringFormatter.applyHash(outerHash, composer, outerHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.setModifier;
            NodeUpdates.set(composer, setModifier, outerResolved);
            // The change bits for entry and onOpen are passed through unshifted because they sit
            // in the same parameter slots in LabeledTile's flags as they do here.
            LabeledTile(entry, androidx.compose.foundation.layout.c.d(modifier, 1.0F), onOpen, null, composer, dirty & 0xe | 0x30 | dirty & 0x380, 8);
            // Round, semi-transparent selection badge that toggles the selection
            Modifier badgeModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(modifier,
                    topEnd), 6.0F), 28.0F), CornerShapes.rounded(999.0F)), LongHashing.withAlpha(0.34F, LongHashing.base), RectangleShapes.instance), false, null, onToggleSelection, 7);
            MeasurePolicy badgePolicy = BoxPolicies.create(LayoutAlignments.center, false);
            int badgeHash = composer.compoundKeyHash;
            CompositionLocalMap badgeLocals = composer.currentLocalMap();
            Modifier badgeResolved = ModifierUtils.materialize(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, badgePolicy);
            NodeUpdates.set(composer, setLocals, badgeLocals);
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), badgeHash)) {
                StringFormatter.applyHash(badgeHash, composer, badgeHash, setHash);
            }
            NodeUpdates.set(composer, setModifier, badgeResolved);
            Boolean selectedValue = selected;
            // The transform is remembered so the same instance survives recompositions; the empty
            // marker means nothing has been stored yet.
            Object transform = composer.rememberedValue();
            if (transform == ComposerSlots.empty) {
                transform = new TransformFunction(7);
                composer.updateRememberedValue(transform);
            }
            // The shift moves the two change bits of selected (16 or 32) down into the
            // first-parameter slot (2 or 4), because selected is the first argument here; for
            // example 32 >> 3 = 4.
            StateAnimations.animate(selectedValue, null, (Function1) transform, null, "album-picker-selection", null, ContentTransitions.standard, composer, dirty >> 3 & 0xe | 0x186180, 42);
            // The first end closes the badge box and the second closes the outer box, in reverse
            // order of their starts.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the original changedFlags so that a later recomposition of this
            // scope reruns with the same arguments.
            scope.block = new AlbumPickerSelectionRestarter(entry, selected, onOpen, onToggleSelection, changedFlags);
        }
    }

    public static final ArrayList pickGroupRepresentatives(List albums, List items, Set preferredIds, Map itemMap) {
        // LinkedHashMap keeps the buckets in the order their items first appear.
        LinkedHashMap itemsByBucket = new LinkedHashMap<>();
        Iterator itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            Long bucketId = ((MediaItem2) item).bucketId;
            Object bucket = itemsByBucket.get(bucketId);
            if (bucket == null) {
                bucket = new ArrayList<>();
                itemsByBucket.put(bucketId, bucket);
            }
            ((List) bucket).add(item);
        }
        // Albums whose normalized folder names match are merged into one group, and the order in
        // which each name first appears fixes the output order.
        LinkedHashMap albumsByName = new LinkedHashMap<>();
        Iterator albumIterator = albums.iterator();
        while (albumIterator.hasNext()) {
            Object album = albumIterator.next();
            String name = normalizeFolderName((MediaItem) album);
            Object sameName = albumsByName.get(name);
            if (sameName == null) {
                sameName = new ArrayList<>();
                albumsByName.put(name, sameName);
            }
            ((List) sameName).add(album);
        }
        Iterable groups = (Iterable) albumsByName.values();
        // There is one representative per name group, so the result is never longer than albums.
        ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(groups, 10));
        for (List group : (Iterable<List>) groups) {
            MediaItem representative;
            // A lone album is returned as it is, keeping its own cover and count.
            if (group.size() != 1) {
                // Prefer an album whose id is in the preferred set
                Iterator preferredIterator = group.iterator();
                Object candidate;
                do {
                    if (!preferredIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = preferredIterator.next();
                } while (!preferredIds.contains(((MediaItem) candidate).id));
                MediaItem chosen = (MediaItem) candidate;
                if (chosen == null) {
                    // Otherwise take the album holding the most recent item
                    Iterator groupIterator = group.iterator();
                    Object newest;
                    if (!groupIterator.hasNext()) {
                        newest = null;
                    } else {
                        newest = groupIterator.next();
                        if (groupIterator.hasNext()) {
                            // Items were grouped by bucketId, but this lookup uses the album id,
                            // so an album whose id matches no bucket scores a time of 0.
                            Iterable bucket = (List) itemsByBucket.get(((MediaItem) newest).id);
                            long newestTime;
                            if (bucket != null) {
                                Iterator bucketIterator = bucket.iterator();
                                Long latest;
                                if (!bucketIterator.hasNext()) {
                                    latest = null;
                                } else {
                                    latest = ((MediaItem2) bucketIterator.next()).timestamp;
                                    while (bucketIterator.hasNext()) {
                                        Long time = ((MediaItem2) bucketIterator.next()).timestamp;
                                        if (((Comparable) latest).compareTo((Object) time) < 0) {
                                            latest = time;
                                        }
                                    }
                                }
                                if (latest != null) {
                                    newestTime = latest;
                                } else {
                                    newestTime = 0L;
                                }
                            } else {
                                newestTime = 0L;
                            }
                            do {
                                Object next = groupIterator.next();
                                Iterable nextBucket = (List) itemsByBucket.get(((MediaItem) next).id);
                                long nextTime;
                                if (nextBucket != null) {
                                    Iterator bucketIterator = nextBucket.iterator();
                                    Long latest;
                                    if (!bucketIterator.hasNext()) {
                                        latest = null;
                                    } else {
                                        latest = ((MediaItem2) bucketIterator.next()).timestamp;
                                        while (bucketIterator.hasNext()) {
                                            Long time = ((MediaItem2) bucketIterator.next()).timestamp;
                                            if (((Comparable) latest).compareTo((Object) time) < 0) {
                                                latest = time;
                                            }
                                        }
                                    }
                                    if (latest != null) {
                                        nextTime = latest;
                                    } else {
                                        nextTime = 0L;
                                    }
                                } else {
                                    nextTime = 0L;
                                }
                                // The comparison is strict, so on equal times the album earlier in
                                // the group stays chosen. An album with a missing or empty bucket
                                // scores 0 and wins only if it comes first and no later album
                                // scores higher.
                                if (newestTime < nextTime) {
                                    newestTime = nextTime;
                                    newest = next;
                                }
                            } while (groupIterator.hasNext());
                        }
                    }
                    chosen = (MediaItem) newest;
                    if (chosen == null) {
                        chosen = (MediaItem) CollectionUtilsKt.first(group);
                    }
                }
                // A cover from resolveLatestItems takes priority; the chosen album's own newest
                // item is only a fallback.
                MediaItem2 cover = (MediaItem2) CollectionUtilsKt.firstOrNull(resolveLatestItems(group, items, itemMap));
                if (cover == null) {
                    Iterable bucket = (List) itemsByBucket.get(chosen.id);
                    if (bucket != null) {
                        Iterator bucketIterator = bucket.iterator();
                        Object latestItem;
                        if (!bucketIterator.hasNext()) {
                            latestItem = null;
                        } else {
                            latestItem = bucketIterator.next();
                            if (bucketIterator.hasNext()) {
                                long latestTime = ((MediaItem2) latestItem).timestamp;
                                do {
                                    Object next = bucketIterator.next();
                                    long nextTime = ((MediaItem2) next).timestamp;
                                    // The strict comparison keeps the first item among equal
                                    // timestamps.
                                    if (latestTime < nextTime) {
                                        latestItem = next;
                                        latestTime = nextTime;
                                    }
                                } while (bucketIterator.hasNext());
                            }
                        }
                        cover = (MediaItem2) latestItem;
                    } else {
                        cover = null;
                    }
                }
                Uri uri;
                // The uri and type fall back to the chosen album separately, so a cover with a uri
                // but no type still supplies its uri.
                if (cover == null || (uri = cover.uri) == null) {
                    uri = chosen.coverUri;
                }
                MediaType type;
                if (cover == null || (type = cover.type) == null) {
                    type = chosen.type;
                }
                // The count is summed over every album in the group, not just the chosen one. For
                // example, counts 3 and 5 give 8.
                Iterator countIterator = group.iterator();
                int count = 0;
                while (countIterator.hasNext()) {
                    count += ((MediaItem) countIterator.next()).count;
                }
                representative = MediaItem.copy(chosen, uri, count, type);
            } else {
                representative = (MediaItem) CollectionUtilsKt.first(group);
            }
            result.add(representative);
        }
        return result;
    }

    public static final void renderSortedItems(GalleryViewModel galleryViewModel, PaddingValues adaptiveMetrics, String title, Function0 onBack, Function1 onEditChange, Composer composer, int integer, int changed1) {
        StructuralEqualityPolicy policy = SnapshotPolicies.STRUCTURAL;
        Function2 spacingAlignment = Arrangement.spacingAlignment;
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
            State albumsState = SnapshotStateKt.collectState(galleryViewModel.getAlbumsFlow(), composer);
            State groupsState = SnapshotStateKt.collectState(galleryViewModel.getGroupsFlow(), composer);
            State photosState = SnapshotStateKt.collectState(galleryViewModel.getPhotosFlow(), composer);
            State settingsState = SnapshotStateKt.collectState(galleryViewModel.configFlags, composer);
            // The column count is clamped to 2..5, so a stored 7 becomes 5 and a stored 0 becomes
            // 2.
            int columnCount = MathUtilsKt.coerceIn(((ConfigFlags) settingsState.getValue()).columnCount, 2, 5);
            LazyGridState gridState = ColorSchemeSource.rememberState(composer);
            LazyListState listState = ShapeSource.rememberState(composer);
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
            MutableState layoutModeState = (MutableState) layoutModeValue;
            Object selectedGroupValue = composer.rememberedValue();
            if (selectedGroupValue == empty) {
                selectedGroupValue = StateFactory.mutableState(null, policy);
                composer.updateRememberedValue(selectedGroupValue);
            }
            MutableState selectedGroupState = (MutableState) selectedGroupValue;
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
            MutableState dragActiveState = (MutableState) dragActiveValue;
            Object actionEntryValue = composer.rememberedValue();
            if (actionEntryValue == empty) {
                MutableState created = SnapshotStateKt.mutableState(null, policy);
                composer.updateRememberedValue(created);
                actionEntryValue = created;
            }
            MutableState actionEntryState = (MutableState) actionEntryValue;
            Object moveEntryValue = composer.rememberedValue();
            if (moveEntryValue == empty) {
                moveEntryValue = StateFactory.mutableState(null, policy);
                composer.updateRememberedValue(moveEntryValue);
            }
            MutableState moveEntryState = (MutableState) moveEntryValue;
            Object coverEntryValue = composer.rememberedValue();
            if (coverEntryValue == empty) {
                coverEntryValue = StateFactory.mutableState(null, policy);
                composer.updateRememberedValue(coverEntryValue);
            }
            MutableState coverEntryState = (MutableState) coverEntryValue;
            Object itemsEntryValue = composer.rememberedValue();
            if (itemsEntryValue == empty) {
                itemsEntryValue = StateFactory.mutableState(null, policy);
                composer.updateRememberedValue(itemsEntryValue);
            }
            MutableState itemsEntryState = (MutableState) itemsEntryValue;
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
            EmptyList none = EmptyList.INSTANCE;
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
            float headerHeight = ((Density) composer.consume(ThemeKeys.density)).dpToPx(96.0F);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                // The derived offset is created once and reads grid or list scroll depending on
                // the layout mode state.
                offsetValue = StateFactory.derivedState(new ScrollOffsetCalculator(gridState, headerHeight, listState, layoutModeState, 0));
                composer.updateRememberedValue(offsetValue);
            }
            State headerOffset = (State) offsetValue;
            Modifier modifierRoot = Modifier.Companion;
            Modifier rootModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.c(modifierRoot),
                    ((ColorScheme) composer.consume(ColorKeys.colors)).background), 0.0F, adaptiveMetrics.topInset(), 0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.contentAlignment, false);
            int keyHash = CompositeKeys.currentHash(composer);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rootModifier);
            Function0 factory = ComposeUiNode.nodeFactory();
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
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash();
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
                GridCells.Fixed fixedColumns = new GridCells.Fixed(columns);
                Modifier gridModifier = androidx.compose.foundation.layout.c.c(modifierRoot);
                boolean gridStateChanged = composer.changed(gridState);
                Object scrollValue = composer.rememberedValue();
                if (gridStateChanged || scrollValue == empty) {
                    scrollValue = new GridScrollLambda(gridState, 6);
                    composer.updateRememberedValue(scrollValue);
                }
                Function0 scrollAction = (Function0) scrollValue;
                int viewModelFlags = flags & 0xe;
                // A view-model slot value of 4 means the caller already reported a change.
                // Otherwise the instance is compared here.
                int viewModelChanged = viewModelFlags != 4 && !composer.changedInstance(galleryViewModel) ? 0 : 1;
                Object selectValue = composer.rememberedValue();
                if (viewModelChanged != 0 || selectValue == empty) {
                    selectValue = new ViewModelCallback(galleryViewModel, 9);
                    composer.updateRememberedValue(selectValue);
                }
                Modifier selectableModifier = DragSelectModifier.dragSelect(gridModifier, columns, scrollAction, (Function1) selectValue);
                // Top padding of 104 exceeds the 96 dp header so the first row starts below it.
                // Bottom padding is the bottom inset plus 32.
                PaddingValues contentPadding = androidx.compose.foundation.layout.a.b(18.0F, 104.0F, 18.0F, adaptiveMetrics.bottomInset() + 32.0F);
                Arrangement.SpacedAligned horizontalSpacing = new Arrangement.SpacedAligned(14.0F, true, spacingAlignment);
                Arrangement.SpacedAligned verticalSpacing = new Arrangement.SpacedAligned(18.0F, true, spacingAlignment);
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
                LazyGridView.grid(fixedColumns, selectableModifier, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false, (Function1) contentValue, composer, 1769472, 400);
                composer.endReplaceGroup();
                enabled = true;
            } else {
                composer.startReplaceGroup(1147348668);
                Modifier listModifier = androidx.compose.foundation.layout.c.c(modifierRoot);
                PaddingValues contentPadding = androidx.compose.foundation.layout.a.b(18.0F, 104.0F, 18.0F, adaptiveMetrics.bottomInset() + 32.0F);
                Arrangement.SpacedAligned itemSpacing = new Arrangement.SpacedAligned(10.0F, true, spacingAlignment);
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
                Function1 listContent = (Function1) contentValue;
                enabled = true;
                LazyListView.list(listModifier, listState, contentPadding, itemSpacing, null, null, false, listContent, composer, 24582, 232);
                composer.endReplaceGroup();
            }
            boolean noEntries = displayEntries.isEmpty();
            Alignment emptyAlignment = Alignments.emptyStateAlignment;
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
                Function0 onDismiss = (Function0) dismissValue;
                int viewModelFlags = flags & 0xe;
                boolean primaryChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(actionEntry);
                Object primaryValue = composer.rememberedValue();
                if (primaryChanged || primaryValue == empty) {
                    primaryValue = new EntryAction(galleryViewModel, actionEntry, actionEntryState, 8);
                    composer.updateRememberedValue(primaryValue);
                }
                Function0 primaryAction = (Function0) primaryValue;
                boolean secondaryChanged = composer.changedInstance(actionEntry) | (viewModelFlags == 4 || composer.changedInstance(galleryViewModel));
                Object secondaryValue = composer.rememberedValue();
                if (secondaryChanged || secondaryValue == empty) {
                    secondaryValue = new EntryAction(actionEntry, galleryViewModel, actionEntryState, 9);
                    composer.updateRememberedValue(secondaryValue);
                }
                Function0 secondaryAction = (Function0) secondaryValue;
                boolean moveChanged = composer.changedInstance(actionEntry);
                Object moveValue = composer.rememberedValue();
                if (moveChanged || moveValue == empty) {
                    moveValue = new EntryStateAction(actionEntry, moveEntryState, actionEntryState, 7);
                    composer.updateRememberedValue(moveValue);
                }
                Function0 moveAction = (Function0) moveValue;
                boolean groupChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(actionEntry);
                Object groupValue = composer.rememberedValue();
                if (groupChanged || groupValue == empty) {
                    groupValue = new GroupEntryAction(selectedGroupState, galleryViewModel, actionEntry, actionEntryState);
                    composer.updateRememberedValue(groupValue);
                }
                Function0 groupAction = (Function0) groupValue;
                boolean viewModelActionChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(actionEntry);
                Object viewModelActionValue = composer.rememberedValue();
                if (viewModelActionChanged || viewModelActionValue == empty) {
                    viewModelActionValue = new EntryAction(galleryViewModel, actionEntry, actionEntryState, 5);
                    composer.updateRememberedValue(viewModelActionValue);
                }
                Function0 viewModelAction = (Function0) viewModelActionValue;
                boolean coverChanged = composer.changedInstance(actionEntry);
                Object coverValue = composer.rememberedValue();
                if (coverChanged || coverValue == empty) {
                    coverValue = new EntryStateAction(actionEntry, coverEntryState, actionEntryState, 5);
                    composer.updateRememberedValue(coverValue);
                }
                Function0 coverAction = (Function0) coverValue;
                boolean entryChanged = composer.changedInstance(actionEntry);
                boolean entryActionChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | entryChanged;
                Object entryActionValue = composer.rememberedValue();
                if (entryActionChanged || entryActionValue == empty) {
                    entryActionValue = new EntryAction(actionEntry, galleryViewModel, actionEntryState, 6);
                    composer.updateRememberedValue(entryActionValue);
                }
                albumActionsSheet(actionEntry, starred, false, inGroup, onDismiss, primaryAction, secondaryAction, moveAction, groupAction, viewModelAction, coverAction, (Function0) entryActionValue, composer, 24960, 0, 0);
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
                Function0 onDismiss = (Function0) dismissValue;
                int viewModelFlags = flags & 0xe;
                boolean selectChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(moveEntry);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new EntryCallback(galleryViewModel, moveEntry, moveEntryState, 3);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onGroupSelected = (Function1) selectValue;
                boolean createChanged = (viewModelFlags == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(moveEntry);
                Object createValue = composer.rememberedValue();
                if (createChanged || createValue == empty) {
                    createValue = new EntryCallback(galleryViewModel, moveEntry, moveEntryState, 4);
                    composer.updateRememberedValue(createValue);
                }
                moveToGroupDialog(moveEntry, allGroups, onDismiss, onGroupSelected, (Function1) createValue, composer, 384);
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
                Function0 onDismiss = (Function0) dismissValue;
                boolean entryChanged = composer.changedInstance(coverEntry);
                Object showItemsValue = composer.rememberedValue();
                if (entryChanged || showItemsValue == empty) {
                    showItemsValue = new EntryStateAction(coverEntry, itemsEntryState, coverEntryState, 6);
                    composer.updateRememberedValue(showItemsValue);
                }
                Function0 onShowItems = (Function0) showItemsValue;
                boolean resetChanged = ((flags & 0xe) == 4 || composer.changedInstance(galleryViewModel)) | composer.changedInstance(coverEntry);
                Object resetValue = composer.rememberedValue();
                if (resetChanged || resetValue == empty) {
                    resetValue = new EntryAction(galleryViewModel, coverEntry, coverEntryState, 7);
                    composer.updateRememberedValue(resetValue);
                }
                coverPickerDialog(coverEntry, currentCover, onDismiss, onShowItems, (Function0) resetValue, composer, 448);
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
                Function1 onSelect = (Function1) selectValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissAction(itemsEntryState, 16);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                boolean openChanged = (viewModelFlags != 4 && !composer.changedInstance(galleryViewModel) ? false : enabled) | composer.changedInstance(itemsEntry);
                Object openValue = composer.rememberedValue();
                if (openChanged || openValue == empty) {
                    openValue = new EntryCallback(galleryViewModel, itemsEntry, itemsEntryState, 5);
                    composer.updateRememberedValue(openValue);
                }
                albumItemsSheet(entryName, sheetPhotos, sheetColumns, onSelect, onDismiss, (Function1) openValue, androidx.compose.foundation.layout.c.c(modifierRoot), composer, 1597440);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        // A non-null scope means this group can recompose alone. It re-runs the screen with the
        // same arguments and default flags.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestarter(galleryViewModel, adaptiveMetrics, titleValue, onBack, onEditChange, integer, changed1));
        }
    }

    public static final ConfigFlags readConfigFlags(State mutableStateHolder2) {
        // The holder must hold ConfigFlags, otherwise this cast throws.
        return (ConfigFlags) mutableStateHolder2.getValue();
    }

    // Lower-cases the path, turns backslashes into slashes and drops trailing slashes.
    public static final String normalizePath(String str) {
        // The default locale makes the result device-dependent; under Turkish, "I" lowers to a
        // dotless i.
        String lowerCase = str.toLowerCase(Locale.getDefault());
        // Backslashes are replaced before trimming so trailing backslashes are dropped too;
        // "Dir\Sub\" becomes "dir/sub".
        return TextUtilsKt.trimEnd(lowerCase.replace('\\', '/'), '/');
    }

    // Returns the last non-blank segment of a slash-separated path, or "" if there is none.
    public static final String lastPathSegment(String str) {
        ArrayList segments = new ArrayList<>();
        for (Object segment : TextUtilsKt.split(str, new char[]{'/'})) {
            // Blank segments are skipped, so "a//b/" yields "b", while "/" or "" yields "".
            if (!TextUtilsKt.isBlank((String) segment)) {
                segments.add(segment);
            }
        }
        String str2 = (String) CollectionUtilsKt.lastOrNull(segments);
        return str2 == null ? "" : str2;
    }

    public static final List readItemList(State mutableStateHolder2) {
        return (List) mutableStateHolder2.getValue();
    }

    // Keeps the items whose folder name matches that of the given item.
    public static final ArrayList filterSameFolder(List list, MediaItem mediaItem) {
        List<Object> arrayList = new ArrayList<>();
        for (Object obj : list) {
            if (normalizeFolderName((MediaItem) obj).equals(normalizeFolderName(mediaItem))) {
                arrayList.add(obj);
            }
        }
        return (ArrayList) arrayList;
    }

    // The same helpers under the names the all-albums screen calls them.
    public static final ConfigFlags getResult(State state) { return readConfigFlags(state); }
    public static final List getList(State state) { return readItemList(state); }
    public static final ArrayList filterByKey(List list, MediaItem album) { return filterSameFolder(list, album); }
    public static final MediaGroup albumOf(State state) { return albumOf$AlbumPickerComposablesKt(state); }

    /**
     * The albums tab's grid outside Styled mode (AlbumPickerScreen) under the name it calls: the album
     * section list, SectionList, with the same 23 arguments and change flags.
     */
    public static final void AlbumGrid(List buckets, List pinnedEntries, List shortcutEntries, List groupEntries, AlbumState albumState,
            int bucketCount, FilterMode filterMode, SortOrder sortOrder, boolean sortAscending, boolean mergeFolders, int columnCount,
            Set selectedIds, Map coverIds, float bottomSpacing, Function0 onAllAlbums, Function1 onOpenAlbum, Function1 onOpenCollection,
            Function1 onSortOrderSelected, Function0 onReverse, Function1 onColumnsChange, Function1 onScroll, Function1 onTitleOffset,
            Function1 onOptions, Composer composer, int changed, int changed1, int changed2) {
        SectionList(buckets, pinnedEntries, shortcutEntries, groupEntries, albumState, bucketCount, filterMode, sortOrder, sortAscending,
                mergeFolders, columnCount, selectedIds, coverIds, bottomSpacing, onAllAlbums, onOpenAlbum, onOpenCollection,
                onSortOrderSelected, onReverse, onColumnsChange, onScroll, onTitleOffset, onOptions, composer, changed, changed1, changed2);
    }
}
