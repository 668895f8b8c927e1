package unnamed;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Compose UI pieces: media grids, section headers, selectable tiles,
// count cards and the gallery screen.

public abstract class AlbumPickerComposables {

    /**
     * Renders media items in a grid layout where the arrangement depends on
     * how many items the list has.
     *
     * - 1 item: fills entire space
     * - 2 items: two equal columns side by side
     * - 3 items: first item tall (full height), other two stacked on the right
     * - none or 4+ items: rows of two
     */
    public static final void ItemGrid(List<MediaItem> list, Modifier2 modifier2, UiComposer composer, int changed) {
        HorizontalAlignment alignment = Alignments.contentCenter;
        VerticalAlignment verticalAlignment = Alignments.verticalCenter;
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
                EmptyModifier base = EmptyModifier.INSTANCE;
                HorizontalArrangement rowArrangement = Arrangements.startArrangement;
                if (size != 2) {
                    VerticalArrangement columnArrangement = Arrangements.columnArrangement;
                    if (size == 3) {
                        composer.startReplaceGroup(2111520975);
                        RowLayoutPolicy rowPolicy = RowPolicies.create(rowArrangement, verticalAlignment, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionRef localMap = composer.currentCompositionLocalMap();
                        Modifier2 rowModifier = ModifierResolver.applyModifier(composer, modifier2);
                        NodeFactory factory = ComposeNode.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setDensity = ComposeNode.setDensity;
                        NodeUpdater.set(composer, setDensity, localMap);
                        NodeSetter setNodeBlock = ComposeNode.setNodeBlock;
                        // The compound key hash is written to the node only on insertion or when
                        // it differs from the remembered one, so unchanged recompositions skip the
                        // write.
                        if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormatter.updateKeyHash(keyHash, composer, keyHash, setNodeBlock);
                        }
                        NodeSetter setModifier = ComposeNode.setModifier;
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        // The first item takes weight 1 in the row at full height, filling the
                        // left half; the column beside it takes the other half.
                        ItemImage((MediaItem) list.get(0),
                                androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.b(RowWeights.weight(base),
                                1.0F), 1.0F), composer, 8);
                        Modifier2 columnWeight = androidx.compose.foundation.layout.c.b(RowWeights.weight(base), 1.0F);
                        ColumnLayoutPolicy columnPolicy = ColumnPolicies.create(columnArrangement, alignment, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        CompositionRef columnLocalMap = composer.currentCompositionLocalMap();
                        Modifier2 columnModifier = ModifierResolver.applyModifier(composer, columnWeight);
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
                            ItemImage((MediaItem) iterator.next(),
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
                        ColumnLayoutPolicy columnPolicy = ColumnPolicies.create(columnArrangement, alignment, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionRef localMap = composer.currentCompositionLocalMap();
                        Modifier2 columnModifier = ModifierResolver.applyModifier(composer, modifier2);
                        NodeFactory factory = ComposeNode.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, ComposeNode.setDensity, localMap);
                        NodeSetter setNodeBlock = ComposeNode.setNodeBlock;
                        if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormatter.updateKeyHash(keyHash, composer, keyHash, setNodeBlock);
                        }
                        NodeUpdater.set(composer, ComposeNode.setModifier, columnModifier);
                        composer.startReplaceGroup(-1619291066);
                        Iterator iterator = ListUtils.chunked(list, 2).iterator();
                        while (iterator.hasNext()) {
                            Iterable row = (List) iterator.next();
                            Modifier2 rowWeight = ColumnWeights.weight(base);
                            RowLayoutPolicy rowPolicy = RowPolicies.create(rowArrangement, verticalAlignment, composer, 0);
                            int rowKeyHash = composer.compoundKeyHash;
                            CompositionRef rowLocalMap = composer.currentCompositionLocalMap();
                            Modifier2 rowModifier = ModifierResolver.applyModifier(composer, rowWeight);
                            NodeFactory rowFactory = ComposeNode.constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, rowPolicy);
                            NodeUpdater.set(composer, ComposeNode.setDensity, rowLocalMap);
                            NodeSetter rowNodeBlock = ComposeNode.setNodeBlock;
                            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                StringFormatter.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowNodeBlock);
                            }
                            NodeUpdater.set(composer, ComposeNode.setModifier, rowModifier);
                            composer.startReplaceGroup(-698538321);
                            for (MediaItem item : (Iterable<MediaItem>) row) {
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
                    RowLayoutPolicy rowPolicy = RowPolicies.create(rowArrangement, verticalAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CompositionRef localMap = composer.currentCompositionLocalMap();
                    Modifier2 rowModifier = ModifierResolver.applyModifier(composer, modifier2);
                    NodeFactory factory = ComposeNode.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, ComposeNode.setDensity, localMap);
                    NodeSetter setNodeBlock = ComposeNode.setNodeBlock;
                    if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                        StringFormatter.updateKeyHash(keyHash, composer, keyHash, setNodeBlock);
                    }
                    NodeUpdater.set(composer, ComposeNode.setModifier, rowModifier);
                    composer.startReplaceGroup(1350642140);
                    Iterator<MediaItem> iterator = list.iterator();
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
                ItemImage((MediaItem) list.get(0), modifier2, composer, dirty & 0x70 | 8);
                composer.end(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is given the caller's original bits, not the computed ones, so a
            // later restart works out the changes again.
            scope.updateBlock = new ItemGridUpdate(list, changed, 0, modifier2);
        }
    }

    /**
     * Renders a single media item image filling its bounds.
     */
    public static final void ItemImage(MediaItem mediaItem, Modifier2 modifier2, UiComposer composer, int changed) {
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
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemImageUpdate(mediaItem, modifier2, changed, 0);
        }
    }

    /**
     * Card showing a section title with an open button, the total image count
     * and up to four thumbnails.
     */
    public static final void SectionHeader(SectionData sectionData, Modifier2 modifier2, ValueCallback productInfo, UiComposer composer, int changed) {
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
            Modifier2 clipped = CornerShapesHolder.clip(androidx.compose.foundation.layout.c.d(modifier2, 1.0F), CornerShapes.rounded(28.0F));
            LocalKey colorsKey = LocalColors.localColorScheme;
            Modifier2 cardModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(clipped,
                    ((ColorPalette) composer.consume(colorsKey)).surface, RectangleShapes.rectangle), 22.0F);
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.create(Arrangements.columnArrangement, Alignments.contentCenter, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionRef localMap = composer.currentCompositionLocalMap();
            Modifier2 columnModifier = ModifierResolver.applyModifier(composer, cardModifier);
            NodeFactory factory = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setDensity = ComposeNode.setDensity;
            NodeUpdater.set(composer, setDensity, localMap);
            NodeSetter setNodeBlock = ComposeNode.setNodeBlock;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.updateKeyHash(keyHash, composer, keyHash, setNodeBlock);
            }
            NodeSetter setModifier = ComposeNode.setModifier;
            NodeUpdater.set(composer, setModifier, columnModifier);
            VerticalAlignment verticalAlignment = Alignments.verticalCenter;
            RowLayoutPolicy rowPolicy = RowPolicies.create(Arrangements.startArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionRef rowLocalMap = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 rowModifier = ModifierResolver.applyModifier(composer, base);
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
            long titleColor = ((ColorPalette) composer.consume(colorsKey)).primary;
            LocalKey typographyKey = TypographyLocal.localTypography;
            TextStyleSpec titleStyle = TextStyleSpec.merge(((TypeScale) composer.consume(typographyKey)).titleLarge, 0L, 0L,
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
                    ((ColorPalette) composer.consume(colorsKey)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typographyKey)).titleMedium, composer, 0, 0, 65530);
            // The thumbnail row appears only for a non-empty collection. The empty branch still
            // opens and closes a group with its own key, so switching between the branches
            // replaces that part of the tree.
            if (!items.isEmpty()) {
                composer.startReplaceGroup(-1015753425);
                IconsHolder.spacer(composer, androidx.compose.foundation.layout.c.e(base, 18.0F));
                RowLayoutPolicy thumbnailPolicy = RowPolicies.create(new SpacedAlignedArrangement(12.0F, true, NodeSetter.crossAxisCenter),
                        verticalAlignment, composer, 6);
                int thumbnailKeyHash = composer.compoundKeyHash;
                CompositionRef thumbnailLocalMap = composer.currentCompositionLocalMap();
                Modifier2 thumbnailModifier = ModifierResolver.applyModifier(composer, base);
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
                for (MediaItem mediaItem : (List<MediaItem>) ListUtils.take(items, 4)) {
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
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionHeaderUpdate(sectionData, modifier2, productInfo, changed, 2);
        }
    }

    /**
     * A tappable tile with an icon and a label, highlighted when {@code selected} is true.
     */
    public static final void SelectableItem(Modifier2 modifier2, boolean selected, IconSource imageVector, String label, ValueCallback productInfo, UiComposer composer, int changed) {
        composer.startRestartGroup(-1560556868);
        // Skips only when the modifier, selected, imageVector and label all read unchanged and
        // recomposition is not forced.
        if (((changed | (composer.changed(modifier2) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(imageVector) ? 256 : 128) | (composer.changed(label) ? 2048 : 1024)) & 0x2493)
                == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedShape shape = CornerShapes.defaultShape;
            Modifier2 selectable = androidx.compose.foundation.a.f(CornerShapesHolder.clip(modifier2, shape), false, null, productInfo, 7);
            long color;
            if (selected) {
                composer.startReplaceGroup(-1823273286);
                color = ((ColorPalette) composer.consume(LocalColors.localColorScheme)).selectedContainer;
                composer.end(false);
            } else {
                // This branch opens and closes its own group before reading a constant. That keeps
                // its group structure parallel to the selected branch, which reads its color from
                // the composition.
                composer.startReplaceGroup(-1823192779);
                composer.end(false);
                color = ColorDefaults.disabledColor;
            }
            Surfaces.surface(selectable, shape, color, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(-541225705, new LabelContent(imageVector, label, 0), composer), composer, 12582912, 120);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectableItemUpdate(modifier2, selected, imageVector, label, productInfo, changed);
        }
    }

    /**
     * Card showing a category title and its item count.
     */
    public static final void CountCard(String title, int count, IconSource imageVector, float horizontalPadding, ValueCallback productInfo, UiComposer composer, int changed) {
        composer.startRestartGroup(1799604590);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(count) ? 32 : 16)
                | (composer.changed(imageVector) ? 256 : 128) | (composer.changedInstance(productInfo) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Horizontal padding on both sides, full width, 76 tall, clipped to 12 corners.
            Modifier2 clipped = CornerShapesHolder.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.k(base,
                    horizontalPadding, 0.0F, 2), 1.0F), 76.0F), CornerShapes.rounded(12.0F));
            LocalKey colorsKey = LocalColors.localColorScheme;
            Modifier2 background = androidx.compose.foundation.a.b(clipped, ((ColorPalette) composer.consume(colorsKey)).surface, RectangleShapes.rectangle);
            // A value of 16384 in slot 4 means productInfo changed. Only then, or on first
            // composition, is a new click handler built; otherwise the remembered one is reused.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (clickChanged != 0 || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new ClickHandler(0, productInfo);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier2 rowPadding = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(background, false, null, (ValueCallback) rememberedValue,
                    7), 20.0F, 0.0F, 2);
            VerticalAlignment verticalAlignment = Alignments.verticalStart;
            RowLayoutPolicy rowPolicy = RowPolicies.create(Arrangements.startArrangement, verticalAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionRef localMap = composer.currentCompositionLocalMap();
            Modifier2 rowModifier = ModifierResolver.applyModifier(composer, rowPadding);
            NodeFactory factory = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeNode.setDensity, localMap);
            NodeSetter setNodeBlock = ComposeNode.setNodeBlock;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.updateKeyHash(keyHash, composer, keyHash, setNodeBlock);
            }
            NodeUpdater.set(composer, ComposeNode.setModifier, rowModifier);
            long iconColor = ((ColorPalette) composer.consume(colorsKey)).primary;
            // Shifting right by 6 moves imageVector's bits (128/256) into slot 0 for the icon.
            IconViews.icon(imageVector, null, androidx.compose.foundation.layout.c.k(base, 30.0F), iconColor, composer, dirty >> 6 & 0xe | 0x1b0, 0);
            long titleColor = ((ColorPalette) composer.consume(colorsKey)).primary;
            LocalKey typographyKey = TypographyLocal.localTypography;
            TextStyleSpec titleStyle = TextStyleSpec.merge(((TypeScale) composer.consume(typographyKey)).titleMedium, 0L, 0L,
                    FontWeights.labelWeight, null, 0L, null, 0L, null, 16777211);
            // The title's own slot bits are passed through as slot 0.
            Texts.text(title, RowWeights.weight(androidx.compose.foundation.layout.a.m(base, 18.0F, 0.0F, 0.0F, 0.0F, 14)), titleColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 65528);
            // The count is rendered as plain digits, with no formatting resource.
            Texts.text(String.valueOf(count), null, ((ColorPalette) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typographyKey)).bodyMedium, composer, 0, 0, 65530);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CountCardUpdate(title, count, imageVector, horizontalPadding, productInfo, changed);
        }
    }

    /**
     * Collects the view model's state and shows the gallery content for the given album.
     */
    public static final void GalleryScreen(String currentAlbumId, GalleryViewModel galleryViewModel, LayoutMetrics layoutMetrics, ViewStyle viewStyle,
            PickerOptions pickerOptions, ValueCallback productInfo, UnitCallback unitCallback, UnitCallback unitCallback2, UnitCallback unitCallback3,
            UnitCallback unitCallback4, UnitCallback unitCallback5, UiComposer composer, int changed) {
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
            ObservedState albumsState = ComposeStates.collectAsState(galleryViewModel.filteredAlbums, composer);
            ObservedState mediaState = ComposeStates.collectAsState(galleryViewModel.mediaFlow, composer);
            ObservedState statusState = ComposeStates.collectAsState(galleryViewModel.statusFlow, composer);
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
                rememberedValue = galleryViewModel.searchAlbums(currentAlbumId, new Handler2(galleryViewModel, 6));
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
            UnitCallback onGridSizeChange = (UnitCallback) rememberedGridSize;
            // Same rule as the grid size reference, applied to the group-by-date setter.
            int groupByDateChanged = viewModelBits != 32 && ((dirty2 & 0x40) == 0 || !composer.changedInstance(galleryViewModel)) ? 0 : 1;
            Object rememberedGroupByDate = composer.rememberedValue();
            if (groupByDateChanged != 0 || rememberedGroupByDate == empty) {
                MethodReference reference = new MethodReference(1, galleryViewModel, GalleryViewModel.class, "setCollectionGroupByDate", "setCollectionGroupByDate(Z)V", 0, 15);
                composer.updateRememberedValue(reference);
                rememberedGroupByDate = reference;
            }
            UnitCallback onGroupByDateChange = (UnitCallback) rememberedGroupByDate;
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
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GalleryScreenUpdate(currentAlbumId, galleryViewModel, layoutMetrics, viewStyle, pickerOptions, productInfo,
                    unitCallback, unitCallback2, unitCallback3, unitCallback4, unitCallback5, changed, 1);
        }
    }
}
