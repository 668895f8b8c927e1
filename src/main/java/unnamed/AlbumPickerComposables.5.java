package unnamed;

import androidx.compose.foundation.layout.FillElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class AlbumPickerComposables {

    public static final void SelectionHeader(final GalleryViewModel galleryViewModel, final LayoutMetrics layoutMetrics, final ClickAction clickAction, Composer composer, final int changed) {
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
            MutableStateHolder2 stateFlowAsState = StateFactory.collectState(galleryViewModel.favoritesFlow, composer);
            MutableStateHolder2 stateFlowAsState2 = StateFactory.collectState(galleryViewModel.albumsFlow, composer);
            TypeScaleSource typeScaleSourceCurrent = ShapeSource.current(composer);
            // Converts 96 density units to pixels at the current density, so the result changes
            // with screen density.
            float px = ((DensityScope) composer.consume(ThemeKeys.LocalDensity)).toPx(96.0f);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == EmptyMarker.EMPTY) {
                // Remembered with no keys. The type scale and the 96-unit pixel value captured on
                // the first composition stay in this slot for as long as it lives.
                objRememberedValue = StateFactory.derivedStateOf(new DerivedSizeLambda(typeScaleSourceCurrent, px, 0));
                composer.updateRememberedValue(objRememberedValue);
            }
            DerivedStateHolder derivedStateHolder = (DerivedStateHolder) objRememberedValue;
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            Modifier2 modifierM = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(fillElement, ((ThemeColors) composer.consume(LocalContent.colors)).background, Shapes.rectangle), 0.0f, layoutMetrics.topPadding(), 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap = composer.currentLocalMap();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, modifierM);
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
            NodeSetter nodeSetter = NodeFields.setCompositeKeyHash;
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
            PaddingValues paddingValues = new PaddingValues(18.0f, 116.0f, 18.0f, bottomPadding);
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(10.0f, true, NodeSetter.START);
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
            ActionSlot actionSlot = (ActionSlot) objRememberedValue2;
            Object[] objArr = new Object[1];
            TextFieldComposables.textField(fillElement, typeScaleSourceCurrent, paddingValues, spacedAlignedArrangement, null, null, false, actionSlot, composer, 24582, 232);
            // The cast assumes favoritesFlow always holds a List. Any other value type throws
            // here.
            boolean empty = ((List) stateFlowAsState.getValue()).isEmpty();
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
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
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        // No restart block is returned when nothing in this scope read state. In that case the
        // function is not re-invoked on its own.
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart block re-runs this function with the original changed bits, not the computed
        // dirty value.
        scopeUpdateEndRestartGroup.block = new SelectionHeaderLambda(galleryViewModel, layoutMetrics, clickAction, changed, 0);
    }

    public static final void SummaryCard(final AlbumEntry albumEntry, Modifier2 modifier, Composer composer, final int changed) {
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
        ScopeUpdate scopeUpdateEndRestartGroup;
        if ((dirty & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposerState composerState = albumEntry.folder;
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
                    ItemGrid(listTake, androidx.compose.foundation.a.b(modifier, ((ThemeColors) composer.consume(LocalContent.colors)).thumbnailBackground, Shapes.rectangle), composer, 0);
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
            FileItem fileItem = albumEntry.cover;
            CompositionLocal compositionLocal2 = LocalContent.colors;
            Modifier2 modifierBackground = androidx.compose.foundation.a.b(modifier, ((ThemeColors) composer.consume(compositionLocal2)).thumbnailBackground, Shapes.rectangle);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap = composer.currentLocalMap();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, modifierBackground);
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
            NodeSetter nodeSetter = NodeFields.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                StringFormatter.setCompositeKey(keyHash, composer, keyHash, nodeSetter);
            }
            Updater.set(composer, NodeFields.setModifier, modifierMaterialize);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // When there is no cover file, a centred placeholder icon in the secondary content
            // colour is drawn instead.
            if (fileItem != null) {
                composer.startGroup(1443660551);
                ImageComposables.Image(PainterSources.rememberPainter(fileItem, composer), albumEntry.title, androidx.compose.foundation.layout.c.c, ColorDefaults.fill, null, composer, 1573248, 4024);
                composer.endGroup(false);
            } else {
                composer.startGroup(1443924361);
                ImageVector imageVectorDefaultIcon = PlaceholderIcons.defaultIcon();
                long j = ((ThemeColors) composer.consume(compositionLocal2)).secondaryContent;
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

    public static final void LabeledTile(final AlbumEntry albumEntry, Modifier2 modifier, ClickAction clickAction, ClickAction clickAction2, Composer composer, int changed, int defaults) {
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
        ClickAction clickAction3 = clickAction2;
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
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (longClickDefault != 0) {
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == EmptyMarker.EMPTY) {
                    objRememberedValue = new ResetActionLambda(0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                clickAction3 = (ClickAction) objRememberedValue;
            }
            // The tile is fixed at 132 units wide. Both the clickable area and the column below
            // share this width.
            Modifier2 modifierClickable = androidx.compose.foundation.a.g(androidx.compose.foundation.layout.c.o(modifier, 132.0f), clickAction3, clickAction);
            ColumnMeasurePolicy columnMeasurePolicyColumnMeasure = ColumnLayouts.columnMeasure(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap = composer.currentLocalMap();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, modifierClickable);
            LayoutNodes.Companion.getClass();
            Function0 function0Constructor = NodeFields.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0Constructor);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = NodeFields.setMeasurePolicy;
            Updater.set(composer, nodeSetter, columnMeasurePolicyColumnMeasure);
            NodeSetter nodeSetter2 = NodeFields.setCompositionLocalMap;
            Updater.set(composer, nodeSetter2, compositionLocalMapCurrentLocalMap);
            NodeSetter nodeSetter3 = NodeFields.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                StringFormatter.setCompositeKey(keyHash, composer, keyHash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = NodeFields.setModifier;
            Updater.set(composer, nodeSetter4, modifierMaterialize);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap2 = composer.currentLocalMap();
            Modifier2 modifierMaterialize2 = ModifierUtils.materialize(composer, companion);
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
            CompositionLocal compositionLocal = LocalContent.colors;
            long j2 = ((ThemeColors) composer.consume(compositionLocal)).primaryContent;
            CompositionLocal compositionLocal2 = TypographyLocals.typography;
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
            TextComposables.Text(str, null, ((ThemeColors) composer.consume(compositionLocal)).secondaryContent, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(compositionLocal2)).captionStyle, composer, 0, 3120, 55290);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart passes the resolved second action, which may be the remembered default,
        // together with the original defaults bits.
        scopeUpdateEndRestartGroup.block = new LabeledTileLambda(albumEntry, modifier, clickAction, clickAction3, changed, defaults);
    }

    public static final void SetSelectionPanel(final ArrayList arrayList, final List list, final Set set, final ActionSlot actionSlot, final ClickAction clickAction, Composer composer, final int changed) {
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
                objRememberedValue = StateFactory.stateOf(set, SnapshotPolicy.NeverEqual);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableStateHolder2 selectionState = (MutableStateHolder2) objRememberedValue;
            ToolbarSurface.show(clickAction, new ColumnSpacing(3), ComposableLambdas.composableLambda(-794092200, new GalleryContentLambda(arrayList, selectionState, list, clickAction, actionSlot, 0), composer), composer, 438, 0);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart receives the original set rather than the state holder. A re-invocation with
        // the same set reference keeps the remembered state.
        scopeUpdateEndRestartGroup.block = new GalleryContentLambda(arrayList, list, set, actionSlot, clickAction, changed, 1);
    }

    public static final void DetailRow(final AlbumEntry albumEntry, final long duration, Modifier2 modifier, ClickAction clickAction, ClickAction clickAction2, Composer composer, final int changed) {
        composer.startRestartGroup(926808927);
        // The duration is a primitive long, so it is compared with changedLong into slot 32/16.
        // The other four parameters use the usual per-parameter pairs.
        int dirty = changed | (composer.changed(albumEntry) ? 4 : 2) | (composer.changedLong(duration) ? 32 : 16) | (composer.changedRef(modifier) ? 256 : 128) | (composer.changed(clickAction) ? 2048 : 1024) | (composer.changed(clickAction2) ? 16384 : 8192);
        if ((dirty & 9363) == 9362 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row is full-width and 78 units tall, with corners rounded at 12.
            Modifier2 modifierClipped = ClipDefaults.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 78.0f), CornerShapes.rounded(12.0f));
            CompositionLocal compositionLocal = LocalContent.colors;
            Modifier2 modifierRow = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.g(androidx.compose.foundation.a.b(modifierClipped, ((ThemeColors) composer.consume(compositionLocal)).rowBackground, Shapes.rectangle), clickAction2, clickAction), 12.0f, 0.0f, 2);
            RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasure(Arrangements.start, Alignments.centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap = composer.currentLocalMap();
            Modifier2 modifierMaterialize = ModifierUtils.materialize(composer, modifierRow);
            LayoutNodes.Companion.getClass();
            Function0 function0Constructor = NodeFields.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(function0Constructor);
            } else {
                composer.useNode();
            }
            NodeSetter nodeSetter = NodeFields.setMeasurePolicy;
            Updater.set(composer, nodeSetter, rowMeasurePolicy);
            NodeSetter nodeSetter2 = NodeFields.setCompositionLocalMap;
            Updater.set(composer, nodeSetter2, compositionLocalMapCurrentLocalMap);
            NodeSetter nodeSetter3 = NodeFields.setCompositeKeyHash;
            if (composer.inserting || !ObjectsEquality.equal(composer.rememberedValue(), keyHash)) {
                StringFormatter.setCompositeKey(keyHash, composer, keyHash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = NodeFields.setModifier;
            Updater.set(composer, nodeSetter4, modifierMaterialize);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int keyHash2 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap2 = composer.currentLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifierMaterialize2 = ModifierUtils.materialize(composer, companion);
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
            Modifier2 modifierWeighted = RowWeights.weighted(androidx.compose.foundation.layout.a.m(companion, 14.0f, 0.0f, 0.0f, 0.0f, 14));
            ColumnMeasurePolicy columnMeasurePolicyColumnMeasure = ColumnLayouts.columnMeasure(Arrangements.top, Alignments.start, composer, 0);
            int keyHash3 = composer.compoundKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocalMap3 = composer.currentLocalMap();
            Modifier2 modifierMaterialize3 = ModifierUtils.materialize(composer, modifierWeighted);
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
            long j3 = ((ThemeColors) composer.consume(compositionLocal)).primaryContent;
            CompositionLocal compositionLocal2 = TypographyLocals.typography;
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
            TextComposables.Text(strH, null, ((ThemeColors) composer.consume(compositionLocal)).secondaryContent, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(compositionLocal2)).captionStyle, composer, 0, 3120, 55290);
            // The first endGroup closes the text column and the second closes the row.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        scopeUpdateEndRestartGroup.block = new DetailRowLambda(albumEntry, duration, modifier, clickAction, clickAction2, changed);
    }
}
