package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class AlbumPickerComposables {
    public static final Set RESERVED_ALBUM_IDS = kp.I(new Long[]{-9001L, -9002L, -9003L, -9004L, -9005L});

    /**
     * Bottom sheet for one album. Whether the album has a video or a photo decides how many rows
     * the body gets. Bits 8 and 0x100 of defaults stand for omitted isVideoEditorMode and
     * onAddPhotos arguments.
     */
    public static final void PhotoPickerSheet(AlbumEntry album, boolean hideVideos, boolean isLivePhotoEditorMode,
            boolean isVideoEditorMode, ck1 onDismiss, ck1 onSelectPhotos, ck1 onSelectBestFrame, ck1 onSelectVideo,
            ck1 onAddPhotos, ck1 onAddLivePhoto, ck1 onAddVideo, ck1 onNewAlbum, he0 composer, int changed,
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
        ck1 addPhotosAction;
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
            ck1 resolvedAddPhotos;
            if (addPhotosDefault != 0) {
                // The no-op action is built only once and stored, so later calls get the same
                // instance instead of a new object each time.
                Object cached = composer.M();
                if (cached == ce0.a) {
                    cached = new NoOpAction(0);
                    composer.g0(cached);
                }
                resolvedAddPhotos = (ck1) cached;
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
            fv5.a(onDismiss, new qv0(3),
                    a05.l(1067616217, new PhotoPickerBody(album, rows, hasVideos, onSelectBestFrame, hasPhotos,
                            onNewAlbum, onAddLivePhoto, hideVideos, onSelectPhotos, onAddVideo, isVideoEditorMode,
                            addPhotosAction, onSelectVideo, isLivePhotoEditorMode, 0), composer),
                    composer, 438, 0);
        }
        // When composer.u() returns a scope, its d field takes a new call with the same arguments,
        // so the function can run again. With a null scope nothing is stored.
        bq3 scope = composer.u();
        if (scope != null) {
            scope.d = new PhotoPickerSheetUpdate(album, hideVideos, isLivePhotoEditorMode, isVideoEditorMode,
                    onDismiss, onSelectPhotos, onSelectBestFrame, onSelectVideo, addPhotosAction, onAddLivePhoto,
                    onAddVideo, onNewAlbum, changed, changed1, defaults);
        }
    }

    public static final void SectionTitleText(String title, float horizontalPadding, he0 composer, int changed) {
        composer.Y(385161243);
        // The title's slot is passed on through flags & 0xe.
        int flags = changed | (composer.f(title) ? 4 : 2);
        if ((flags & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            ju2 modifier = androidx.compose.foundation.layout.a.k(gu2.a, horizontalPadding, 0.0F, 2);
            long color = ((ra0) composer.k(sa0.a)).o;
            ot4 baseStyle = ((i15) composer.k(j15.a)).g;
            ri1 fontWeight = ri1.o;
            ws4.b(title, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ot4.a(baseStyle, 0L, wj5.b(24), fontWeight, null, 0L, null, 0L, null, 16777209), composer,
                    flags & 0xe, 0, 65528);
        }
        bq3 scope = composer.u();
        if (scope != null) {
            scope.d = new SectionTitleTextUpdate(title, horizontalPadding, changed);
        }
    }

    public static final void IconLabelRow(String label, uw1 icon, boolean isSelected, ju2 modifier, ck1 onClick,
            he0 composer, int changed, int defaults) {
        composer.Y(-337737746);
        int flags = changed | (composer.f(label) ? 4 : 2) | (composer.f(icon) ? 32 : 16);
        // The isSelected slot is always fixed at 0x180 and is never checked against composer.
        int flagsWithSelected = flags | 0x180;
        int modifierDefault = defaults & 8;
        int flags1;
        ju2 resolvedModifier;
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
            gu2 baseModifier = gu2.a;
            if (modifierDefault != 0) {
                resolvedModifier = baseModifier;
            }
            ju2 clipModifier = hy5.b(androidx.compose.foundation.layout.c.e(
                    androidx.compose.foundation.layout.c.d(resolvedModifier, 1.0F), 98.0F), tx3.a(16.0F));
            rk4 colorSchemeLocal = sa0.a;
            ju2 paddedModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(clipModifier, ((ra0) composer.k(colorSchemeLocal)).H, lq3.a),
                    true, null, onClick, 6), 12.0F);
            db0 columnPolicy = bb0.a(wo.f, rq1.y, composer, 6);
            int keyHash = composer.P;
            zb3 localMap = composer.m();
            ju2 materialized = zy5.g(composer, paddedModifier);
            zd0.b.getClass();
            ye0 nodeFactory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, columnPolicy);
            ft5.b(composer, yd0.e, localMap);
            q setKeyHash = yd0.g;
            // The key hash is written when composer.O is true or the stored value differs from
            // keyHash. Otherwise the write is skipped.
            if (composer.O || !s02.a(composer.M(), keyHash)) {
                q63.l(keyHash, composer, keyHash, setKeyHash);
            }
            ft5.b(composer, yd0.d, materialized);
            composer.W(-1474074593);
            long iconTint = ((ra0) composer.k(colorSchemeLocal)).a;
            composer.q(false);
            // flags2 >> 3 & 0xe moves the icon's slot (bits 4-6) into the first slot. For example,
            // a reported 32 becomes 4.
            lv1.a(icon, null, androidx.compose.foundation.layout.c.k(baseModifier, 24.0F), iconTint, composer,
                    flags2 >> 3 & 0xe | 0x1b0, 0);
            composer.W(-1474068899);
            composer.q(false);
            composer.W(-1474064799);
            long textColor = ((ra0) composer.k(colorSchemeLocal)).q;
            composer.q(false);
            ws4.b(label, null, textColor, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                    ot4.a(((i15) composer.k(j15.a)).k, 0L, 0L, ri1.o, null, 0L, null, 0L, null, 16777211),
                    composer, 0, 3120, 55290);
            composer.q(true);
            isSelected = true;
        }
        bq3 scope = composer.u();
        if (scope != null) {
            scope.d = new IconLabelRowUpdate(label, icon, isSelected, resolvedModifier, onClick, changed, defaults);
        }
    }

    public static final void ClickableLabel(String label, float startPadding, ck1 onClick, he0 composer,
            int changed) {
        composer.Y(2145002807);
        int flags = changed | (composer.f(label) ? 4 : 2) | (composer.h(onClick) ? 256 : 128);
        if ((flags & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            gu2 baseModifier = gu2.a;
            ju2 clipModifier = hy5.b(androidx.compose.foundation.layout.c.d(
                    androidx.compose.foundation.layout.a.k(baseModifier, startPadding, 0.0F, 2), 1.0F),
                    tx3.a(10.0F));
            // Only code 256 in onClick's slot counts as changed. In that case the forwarder is
            // rebuilt, so a new onClick is never lost behind the stored one.
            int shouldUpdate = (flags & 0x380) == 256 ? 1 : 0;
            Object clickAction = composer.M();
            // If nothing was stored yet, a forwarder is built even when the slot reads unchanged.
            if (shouldUpdate != 0 || clickAction == ce0.a) {
                clickAction = new ClickForwarder(4, onClick);
                composer.g0(clickAction);
            }
            ju2 paddedModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(clipModifier,
                    false, null, (ck1) clickAction, 7), 0.0F, 4.0F, 1);
            hw centerVertically = rq1.w;
            ay3 rowPolicy = zx3.b(wo.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            zb3 localMap = composer.m();
            ju2 materialized = zy5.g(composer, paddedModifier);
            zd0.b.getClass();
            ye0 nodeFactory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, rowPolicy);
            ft5.b(composer, yd0.e, localMap);
            q setKeyHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), keyHash)) {
                q63.l(keyHash, composer, keyHash, setKeyHash);
            }
            ft5.b(composer, yd0.d, materialized);
            rk4 colorSchemeLocal = sa0.a;
            long textColor = ((ra0) composer.k(colorSchemeLocal)).o;
            ot4 baseStyle = ((i15) composer.k(j15.a)).g;
            ri1 fontWeight = ri1.o;
            ot4 mergedStyle = ot4.a(baseStyle, 0L, wj5.b(24), fontWeight, null, 0L, null, 0L, null, 16777209);
            ws4.b(label, by3.a(baseModifier), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, mergedStyle,
                    composer, flags & 0xe, 0, 65528);
            uw1 checkIcon = by5.e();
            String checkDescription = s02.g(2131821066, composer);
            long iconTint = ((ra0) composer.k(colorSchemeLocal)).s;
            lv1.a(checkIcon, checkDescription, androidx.compose.foundation.layout.c.k(baseModifier, 30.0F), iconTint,
                    composer, 384, 0);
            composer.q(true);
        }
        bq3 scope = composer.u();
        if (scope != null) {
            scope.d = new ClickableLabelUpdate(label, startPadding, onClick, changed);
        }
    }

    public static final void AlbumSortOption(SortLayout sortLayout, SortOrder sortOrder, boolean isReversed,
            boolean isMenuExpanded, ek1 onMenuExpandedChange, ck1 onLayoutClick, ek1 onSortOrderSelected,
            ck1 onReverseClick, boolean enabled, he0 composer, int changed) {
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
            gu2 baseModifier = gu2.a;
            ju2 rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.e(
                    androidx.compose.foundation.layout.c.d(baseModifier, 1.0F), 52.0F), 2.0F, 0.0F, 2);
            hw centerVertically = rq1.w;
            ay3 rowPolicy = zx3.b(wo.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            zb3 localMap = composer.m();
            ju2 materialized = zy5.g(composer, rowModifier);
            zd0.b.getClass();
            ye0 nodeFactory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            q setMeasurePolicy = yd0.f;
            ft5.b(composer, setMeasurePolicy, rowPolicy);
            q setLocalMap = yd0.e;
            ft5.b(composer, setLocalMap, localMap);
            q setKeyHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), keyHash)) {
                q63.l(keyHash, composer, keyHash, setKeyHash);
            }
            q setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);

            // Sort layout button
            composer.W(-1807337440);
            fw5.b(onLayoutClick, hy5.b(androidx.compose.foundation.layout.c.k(baseModifier, 40.0F), tx3.a(13.0F)),
                    false, null, a05.l(-1634327711, new SortLayoutIcon(sortLayout, 0), composer), composer, 196614,
                    28);
            composer.q(false);
            gz5.a(composer, by3.a(baseModifier));

            // The sort order label and the reverse button sit inside a box that holds a spaced
            // inner row. Every nested node reuses the same nodeFactory and setters.
            tm2 boxPolicy = gy.e(rq1.m, false);
            int boxKeyHash = composer.P;
            zb3 boxLocalMap = composer.m();
            ju2 boxMaterialized = zy5.g(composer, baseModifier);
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
            ay3 innerRowPolicy = zx3.b(new to(8.0F, true, q.w), centerVertically, composer, 54);
            int innerKeyHash = composer.P;
            zb3 innerLocalMap = composer.m();
            ju2 innerMaterialized = zy5.g(composer, baseModifier);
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
            ju2 labelClip = hy5.b(androidx.compose.foundation.layout.c.e(baseModifier, 40.0F), tx3.a(13.0F));
            // The expand action is built only once and kept afterwards. It wraps
            // onMenuExpandedChange with mode 1, while the dismiss action below uses mode 2.
            Object expandAction = composer.M();
            yz5 emptySlot = ce0.a;
            if (expandAction == emptySlot) {
                expandAction = new MenuExpandAction(onMenuExpandedChange, 1);
                composer.g0(expandAction);
            }
            ju2 labelModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(labelClip,
                    false, null, (ck1) expandAction, 7), 14.0F, 0.0F, 2);
            tm2 labelBoxPolicy = gy.e(rq1.q, false);
            int labelKeyHash = composer.P;
            zb3 labelLocalMap = composer.m();
            ju2 labelMaterialized = zy5.g(composer, labelModifier);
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
            ov5.b(sortOrder, null, (ek1) transitionSpec, null, "albumSortLabelTransition", null, h15.x, composer,
                    flags >> 3 & 0xe | 0x186180, 42);
            // This closes the label box. Closing calls run in the reverse order of the openings:
            // label box, inner row, box, then outer row.
            composer.q(true);

            // Reverse order button
            fw5.b(onReverseClick, hy5.b(androidx.compose.foundation.layout.c.k(baseModifier, 40.0F), tx3.a(13.0F)),
                    false, null, a05.l(-860737872, new ReverseIcon(1, isReversed), composer), composer,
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
            qh.a(isMenuExpanded, (ck1) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
                    a05.l(-978205740, new SortMenuContent(2, onSortOrderSelected, onMenuExpandedChange), composer),
                    composer, flags >> 9 & 0xe, 2044);
            // These two calls close the box and then the outer row, in that order.
            composer.q(true);
            composer.q(true);
            enabled = true;
        }
        bq3 scope = composer.u();
        if (scope != null) {
            scope.d = new AlbumSortOptionUpdate(sortLayout, sortOrder, isReversed, isMenuExpanded,
                    onMenuExpandedChange, onLayoutClick, onSortOrderSelected, onReverseClick, enabled, changed);
        }
    }

    public static final void Divider(int changed, he0 composer) {
        composer.Y(1234974884);
        // Any nonzero changed value forces the line to be drawn again.
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            // A full-width line of height 1, using colour B at 0.5 alpha.
            gz5.a(composer,
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.e(
                            androidx.compose.foundation.layout.c.d(gu2.a, 1.0F), 1.0F),
                            ca0.b(0.5F, ((ra0) composer.k(sa0.a)).B), lq3.a));
        }
        bq3 scope = composer.u();
        if (scope != null) {
            scope.d = new DividerUpdate(changed);
        }
    }

    public static final void AlbumCoverPickerContent(String text, ArrayList list, int columnCount,
            ek1 onCoverSelected, ck1 onBack, ek1 onAlbumSelected, ju2 modifier, he0 composer, int changed) {
        // Both state holders below are created with this same policy, f11.E.
        f11 policy = f11.E;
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
            yz5 emptySlot = ce0.a;
            if (cached == emptySlot) {
                cached = ez5.q(null, policy);
                composer.g0(cached);
            }
            nx2 selectedIdState = (nx2) cached;
            // collapsedState starts as false, so the first top padding is 92.
            Object cached1 = composer.M();
            if (cached1 == emptySlot) {
                cached1 = ez5.q(Boolean.FALSE, policy);
                composer.g0(cached1);
            }
            nx2 collapsedState = (nx2) cached1;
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
            jc2 gridState = pc2.a(composer);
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
            dk4 topPadding = ik.a(168.0F - 76.0F * expandFraction, null, "albumCoverPickerContentTopPadding",
                    composer, 384, 10);
            ik.a(bj5.e(168.0F, 92.0F, expandFraction), null, "albumCoverPickerHeaderHeight", composer, 384, 10);
            cf0 bucketFilter = ContentFilters.bucketFilter;
            Number selectedId = (Long) selectedIdState.getValue();
            Set bucketIdSet;
            if (selectedId != null) {
                bucketIdSet = u94.j(selectedId.longValue());
            } else {
                bucketIdSet = null;
            }
            // With no selected id, q61.k is passed instead of null, so FilterRequest never
            // receives a null set.
            Set bucketIds = bucketIdSet == null ? q61.k : bucketIdSet;
            bz5.a(bucketFilter.a(new FilterRequest(bucketIds, true)),
                    a05.l(425615734, new AlbumCoverPickerBody(modifier, columnCount, gridState, onCoverSelected, list,
                            selectedItems, onAlbumSelected, topPadding, selectedIdState, collapsedState), composer),
                    composer, 56);
        }
        bq3 scope = composer.u();
        if (scope != null) {
            scope.d = new ScopeUpdateAction(text, list, columnCount, onCoverSelected, onBack, onAlbumSelected,
                    modifier, changed, 0);
        }
    }
}
