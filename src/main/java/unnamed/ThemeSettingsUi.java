package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static members; being abstract, it cannot be constructed directly.
 */
public abstract class ThemeSettingsUi {
    /**
     * Twelve named entries, each pairing a display name with an int and an eight-character
     * hexadecimal text, created once when the class loads through x90.i. appearanceScreen builds
     * its system entries with the same three fields, writing the text as String.format("%08X") of
     * the int, and removes duplicates by comparing that text field c.
     */
    public static final List<PresetColor> presetColors = x90.i(new PresetColor[]{
            new PresetColor("Blue", -15305759, "FF1673E1"),
            new PresetColor("Red", -3790808, "FFC62828"),
            new PresetColor("Green", -13730510, "FF2E7D32"),
            new PresetColor("Purple", -8708190, "FF7B1FA2"),
            new PresetColor("Orange", -1683200, "FFE65100"),
            new PresetColor("Teal", -16742021, "FF00897B"),
            new PresetColor("Pink", -2614432, "FFD81B60"),
            new PresetColor("Indigo", -14142061, "FF283593"),
            new PresetColor("Amber", -24576, "FFFFA000"),
            new PresetColor("Cyan", -16732991, "FF00ACC1"),
            new PresetColor("Brown", -10665929, "FF5D4037"),
            new PresetColor("Lime", -6382300, "FF9E9D24")});

    /**
     * Clickable row with a title and subtitle stacked in a column and a value text after them. The
     * dirty int holds one 3-bit slot per argument: title in bits 1-3, subtitle in 4-6, value in
     * 7-9 and onClick in 10-12. Within a slot, the larger value (4, 32, 256) is chosen when
     * composer.f returns true and the smaller (2, 16, 128) otherwise; onClick is not checked here,
     * so its slot comes from changed alone.
     */
    public static final void settingsItem(String title, String subtitle, String value, Function0 onClick, Composer composer, int changed) {
        composer.Y(619123596);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.f(value) ? 256 : 128);
        // 0x493 is 1171: bit 0 plus the 2-value bit of each of the four slots. Equality with 1170
        // needs bit 0 clear and every slot at its lower value. If the title check is true, slot 0
        // holds 4 instead of 2, so the masked value drops to 1168 and the body runs whatever
        // composer.D() says.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion base = Modifier.Companion;
            // onClick goes into the modifier of the outer row rather than into any child, so it
            // covers the whole row, the value text included.
            Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.d(base,
                    1.0F), false, null, onClick, 7), 18.0F, 16.0F);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, rowAlignment, composer, 48);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, rowModifier);
            Function0 factory = yd0.b;
            // The first node sequence: composer.a0(), then l(factory) when composer.O is true or
            // j0() when it is false. The policy, locals and materialized modifier captured just
            // above are then handed on through ft5.b in a fixed order. This row node is matched by
            // the final composer.q(true) after the value text.
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, rowPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            // The hash setter runs only when composer.O is true or the value from composer.M()
            // differs from composer.P, read before the node opened. The other three setters go
            // through ft5.b on every pass.
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            Modifier textModifier = by3.a(base);
            // Nested column for title and subtitle. It is matched by the composer.q(true) right
            // after the subtitle, so the value text below becomes the row's next child, beside the
            // column rather than under it.
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, textModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, columnPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            ProvidableCompositionLocal colorsLocal = sa0.a;
            long titleColor = ((ColorScheme) composer.k(colorsLocal)).q;
            ProvidableCompositionLocal typographyLocal = j15.a;
            TextStyle titleStyle = ((Typography) composer.k(typographyLocal)).h;
            FontWeight titleWeight = FontWeight.o;
            // dirty & 0xe passes the title's slot unchanged into slot 0 of ws4.b's flags, because
            // title is also that call's first argument.
            ws4.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(titleStyle, 0L, 0L, titleWeight, null, 0L, null, 0L, null, 16777211), composer, dirty & 0xe, 0, 65530);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 4.0F));
            // dirty >> 3 & 0xe moves the subtitle slot (bits 4-6) down to slot 0. A subtitle check
            // that produced 32 arrives as 4, and one that produced 16 arrives as 2.
            ws4.b(subtitle, null, ((ColorScheme) composer.k(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.k(typographyLocal)).k, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.q(true);
            long valueColor = ((ColorScheme) composer.k(colorsLocal)).a;
            TextStyle valueStyle = TextStyle.a(((Typography) composer.k(typographyLocal)).k, 0L, 0L, titleWeight, null, 0L, null, 0L, null, 16777211);
            // dirty >> 6 & 0xe moves the value slot from bits 7-9 into slot 0 (256 becomes 4, 128
            // becomes 2). The added 0x30 fills slot 1, which belongs to the modifier argument,
            // with both of its low bits.
            ws4.b(value, androidx.compose.foundation.layout.a.m(base, 14.0F, 0.0F, 0.0F, 0.0F, 14), valueColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 6 & 0xe | 0x30, 0, 65528);
            composer.q(true);
        }
        // When composer.u() returns a scope, y94 captures the four arguments and the caller's
        // changed, not dirty. The trailing 1 tells this use apart from valueSettingsItem's y94,
        // which passes 0.
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new y94(title, subtitle, value, onClick, changed, 1);
        }
    }

    /**
     * Round button showing a palette glyph. When selected, it gets a border in ColorScheme field a
     * and the xx5.q() icon tinted with field a. Otherwise there is no border, and it shows an
     * outlined glyph that is built on first use and kept in eu5.b, tinted with field d. The
     * background is field c in both states.
     */
    public static final void paletteIconButton(boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.Y(-1242184528);
        // Mask 0x13 (19) covers bit 0 plus the lower values of slot 0 (selected, 2) and slot 1
        // (onClick, 16). Equality with 18 means both checks returned false and bit 0 of changed is
        // clear.
        if ((((composer.g(selected) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16)) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.c.k(base, 56.0F);
            RoundedCornerShape circle = tx3.a;
            Modifier clipped = hy5.b(sized, circle);
            Modifier border;
            // Each branch opens a group with its own key through composer.W and closes it with
            // q(false) before continuing, so the selected and unselected states never share a
            // group key.
            if (selected) {
                composer.W(261585164);
                border = jw5.a(base, 3.0F, ((ColorScheme) composer.k(sa0.a)).a, circle);
                composer.q(false);
            } else {
                composer.W(261587224);
                composer.q(false);
                border = base;
            }
            Modifier bordered = clipped.k(border);
            ProvidableCompositionLocal colorsLocal = sa0.a;
            // The background from field c and the onClick handler are applied on top of the
            // clipped and optionally bordered modifier, all with the same circle shape tx3.a.
            Modifier buttonModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(bordered,
                    ((ColorScheme) composer.k(colorsLocal)).c, lq3.a), false, null, onClick, 7);
            MeasurePolicy boxPolicy = gy.e(rq1.q, false);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, buttonModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, boxPolicy);
            ft5.b(composer, yd0.e, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            ft5.b(composer, yd0.d, materialized);
            ImageVector icon;
            if (selected) {
                icon = xx5.q();
            } else {
                icon = eu5.b;
                // eu5.b is a static cache. The outlined glyph is built only while it is still null
                // and is then stored, so every later unselected button, in any instance, reuses
                // the same ImageVector.
                if (icon == null) {
                    // Outlined palette icon, built once and cached
                    ImageVector.Builder builder = new ImageVector.Builder("Outlined.Palette", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = i45.a;
                    long fillColor;
                    SolidColor fill = new SolidColor(fillColor = Color.b);
                    PathBuilder path = se1.f(12.0F, 22.0F);
                    path.o(6.49F, 22.0F, 2.0F, 17.51F, 2.0F, 12.0F);
                    path.w(6.49F, 2.0F, 12.0F, 2.0F);
                    path.x(10.0F, 4.04F, 10.0F, 9.0F);
                    path.p(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                    path.s(-1.77F);
                    path.p(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
                    path.p(0.0F, 0.12F, 0.05F, 0.23F, 0.13F, 0.33F);
                    path.p(0.41F, 0.47F, 0.64F, 1.06F, 0.64F, 1.67F);
                    path.o(14.5F, 20.88F, 13.38F, 22.0F, 12.0F, 22.0F);
                    path.n();
                    path.v(12.0F, 4.0F);
                    path.p(-4.41F, 0.0F, -8.0F, 3.59F, -8.0F, 8.0F);
                    path.x(3.59F, 8.0F, 8.0F, 8.0F);
                    path.p(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                    path.p(0.0F, -0.16F, -0.08F, -0.28F, -0.14F, -0.35F);
                    path.p(-0.41F, -0.46F, -0.63F, -1.05F, -0.63F, -1.65F);
                    path.p(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                    path.r(16.0F);
                    path.p(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                    path.o(20.0F, 7.14F, 16.41F, 4.0F, 12.0F, 4.0F);
                    path.n();
                    // The outer outline and its inner contour are added as a single path with fill
                    // type i45.a, before any of the four dots.
                    ImageVector.Builder.a(builder, path.l, 0, fill);
                    SolidColor fill1 = new SolidColor(fillColor);
                    // Each dot is a circle of radius 1.5. MoveTo(6.5, 11.5) followed by a relative
                    // move of -1.5 puts the pen at (5, 11.5), and two arcs of +3 and -3 on x
                    // return it there, tracing a full circle centred on (6.5, 11.5). The other
                    // dots repeat this around (9.5, 7.5), (14.5, 7.5) and (17.5, 11.5).
                    ArrayList dot1 = new ArrayList<>(32);
                    dot1.add(new PathNode.MoveTo(6.5F, 11.5F));
                    dot1.add(new PathNode.RelativeMoveTo(-1.5F, 0.0F));
                    dot1.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                    dot1.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                    ImageVector.Builder.a(builder, dot1, 0, fill1);
                    SolidColor fill2 = new SolidColor(fillColor);
                    ArrayList dot2 = new ArrayList<>(32);
                    dot2.add(new PathNode.MoveTo(9.5F, 7.5F));
                    dot2.add(new PathNode.RelativeMoveTo(-1.5F, 0.0F));
                    dot2.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                    dot2.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                    ImageVector.Builder.a(builder, dot2, 0, fill2);
                    SolidColor fill3 = new SolidColor(fillColor);
                    ArrayList dot3 = new ArrayList<>(32);
                    dot3.add(new PathNode.MoveTo(14.5F, 7.5F));
                    dot3.add(new PathNode.RelativeMoveTo(-1.5F, 0.0F));
                    dot3.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                    dot3.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                    ImageVector.Builder.a(builder, dot3, 0, fill3);
                    SolidColor fill4 = new SolidColor(fillColor);
                    ArrayList dot4 = new ArrayList<>(32);
                    dot4.add(new PathNode.MoveTo(17.5F, 11.5F));
                    dot4.add(new PathNode.RelativeMoveTo(-1.5F, 0.0F));
                    dot4.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                    dot4.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                    ImageVector.Builder.a(builder, dot4, 0, fill4);
                    icon = builder.b();
                    eu5.b = icon;
                }
            }
            long tint;
            // The tint follows selection: field a when selected, field d otherwise. Each branch
            // opens its own group key, and the shared composer.q(false) after the if closes
            // whichever group was opened.
            if (selected) {
                composer.W(1540219505);
                tint = ((ColorScheme) composer.k(colorsLocal)).a;
            } else {
                composer.W(1540220764);
                tint = ((ColorScheme) composer.k(colorsLocal)).d;
            }
            composer.q(false);
            lv1.a(icon, null, androidx.compose.foundation.layout.c.k(base, 24.0F), tint, composer, 432, 0);
            composer.q(true);
        }
        // ba4 keeps selected, onClick and changed. styleOptionCard uses the same class with just
        // selected and style for its inner content.
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ba4(selected, onClick, changed);
        }
    }

    /**
     * Builds list content for choosing folders. It computes the IDs of folders whose field f or
     * field b passes isCameraFolder, chooses the effective selection from selectionMode and
     * selectedIds, and puts the folders that were selected when this folder list arrived first.
     * All of this, with both callbacks, goes into a da content object for jy5.a.
     */
    public static final void folderSelectionList(PaddingValues layoutMetrics, List folders, PhotoTimelineAlbumMode selectionMode, Set selectedIds,
            Function1 onToggleFolder, Function1 onSelectSingle, Composer composer, int changed) {
        Set effectiveIds = selectedIds;
        composer.Y(-1249532849);
        // Six slots: layoutMetrics through f, folders through h, selectionMode by its ordinal
        // through d, and selectedIds, onToggleFolder and onSelectSingle through h.
        // onSelectSingle's slot reaches bits 16-18 (65536 or 131072).
        int dirty = changed | (composer.f(layoutMetrics) ? 4 : 2) | (composer.h(folders) ? 32 : 16)
                | (composer.d(selectionMode.ordinal()) ? 256 : 128) | (composer.h(selectedIds) ? 2048 : 1024)
                | (composer.h(onToggleFolder) ? 16384 : 8192) | (composer.h(onSelectSingle) ? 131072 : 65536);
        // 0x12493 is 74899: bit 0 plus the lower value of slots 0 to 5. Equality with 74898
        // therefore means every one of the six checks returned false.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            // The camera IDs depend on folders alone. They are rebuilt when composer.f(folders) is
            // true or nothing was stored yet; otherwise the Set stored on an earlier pass is
            // reused.
            boolean foldersChanged = composer.f(folders);
            Object cameraIds = composer.M();
            EmptyMarker empty = ce0.a;
            if (foldersChanged || cameraIds == empty) {
                ArrayList cameraFolders = new ArrayList<>();
                Iterator iterator = folders.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    MediaItem item = (MediaItem) next;
                    // A folder qualifies when isCameraFolder accepts either field f or field b.
                    // For example, an entry whose f contains a DCIM segment counts even if b does
                    // not.
                    if (!isCameraFolder(item.f) && !isCameraFolder(item.b)) {
                        continue;
                    }
                    cameraFolders.add(next);
                }
                // The IDs are field a of each qualifying folder, boxed as Long. w90.m0 then turns
                // that list into the object that is stored and later cast to Set.
                ArrayList ids = new ArrayList<>(x90.d(cameraFolders, 10));
                for (MediaItem item : (ArrayList<MediaItem>) cameraFolders) {
                    ids.add(Long.valueOf(item.a));
                }
                cameraIds = w90.m0(ids);
                composer.g0(cameraIds);
            }
            Collection defaultIds = (Set) cameraIds;
            // Only modes other than Selected fall back: a non-empty selectedIds is kept, and an
            // empty one is replaced by the camera IDs. In Selected mode, selectedIds is used
            // exactly as given, even when empty.
            if (selectionMode != PhotoTimelineAlbumMode.Selected) {
                Collection selected = (Collection) selectedIds;
                effectiveIds = (Set) (!selected.isEmpty() ? selected : defaultIds);
            }
            // pinnedIds is captured on the first pass or when folders changes, and is keyed on
            // folders only. Later changes to effectiveIds, such as a toggle, therefore leave the
            // first group unchanged until a new folder list arrives.
            boolean foldersChanged1 = composer.f(folders);
            Object initialIds = composer.M();
            if (foldersChanged1 || initialIds == empty) {
                composer.g0(effectiveIds);
                initialIds = effectiveIds;
            }
            Set pinnedIds = (Set) initialIds;
            // The order is recomputed when folders or pinnedIds differ. Both loops walk folders in
            // their original order, so each group keeps that order. For example, folders A, B, C
            // with C pinned give pinned [C] and others [A, B], which go to w90.W in that order.
            boolean orderChanged = composer.f(folders) | composer.f(pinnedIds);
            Object ordered = composer.M();
            if (orderChanged || ordered == empty) {
                ArrayList pinned = new ArrayList<>();
                Iterator iterator = folders.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (pinnedIds.contains(((MediaItem) next).a)) {
                        pinned.add(next);
                    }
                }
                ArrayList others = new ArrayList<>();
                Iterator iterator1 = folders.iterator();
                while (iterator1.hasNext()) {
                    Object next = iterator1.next();
                    if (!pinnedIds.contains(((MediaItem) next).a)) {
                        others.add(next);
                    }
                }
                ordered = w90.W(pinned, others);
                composer.g0(ordered);
            }
            List orderedFolders = (List) ordered;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            // The padding is 18 at start and end, 78 at the top, and the caller's bottom padding
            // plus 28 at the bottom; a bottom inset of 48 gives 76. storageSettingsCard,
            // layoutStyleList, generalSettingsList and sectionList repeat the same values and the
            // 18-unit spacing.
            float bottom = layoutMetrics.calculateBottomPadding() + 28.0F;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(18.0F, 78.0F, 18.0F, bottom);
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(18.0F, true, Arrangement.spacingAlignment);
            // The content is rebuilt when either callback's slot holds its larger value (16384 for
            // onToggleFolder, 131072 for onSelectSingle), or when composer.h reports a change for
            // folders, the ordered list or effectiveIds. The non-short-circuit | makes every one
            // of these calls run on each pass.
            boolean invalid = (0xe000 & dirty) == 16384 | (dirty & 0x70000) == 131072 | composer.h(folders)
                    | composer.h(orderedFolders) | composer.h(effectiveIds);
            Object content = composer.M();
            if (invalid || content == empty) {
                da listContent = new da(onToggleFolder, onSelectSingle, folders, orderedFolders, effectiveIds);
                composer.g0(listContent);
                content = listContent;
            }
            // jy5.a receives the shared list settings plus the content object, which is the only
            // part that differs between the list builders.
            jy5.a(fillMaxSize, null, contentPadding, spacing, null, null, false, (Function1) content, composer, 24582, 234);
        }
        // e31 here takes the six arguments plus changed; layoutStyleList builds the same class
        // with an extra trailing 3.
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new e31(layoutMetrics, folders, selectionMode, selectedIds, onToggleFolder, onSelectSingle, changed);
        }
    }

    /**
     * Shows fixed retention choices through pu5.a. The parameter order differs from the slot
     * order: currentDays has slot 0, onSelect slot 1 and onDismiss slot 2. Each slot is checked
     * only when changed has no bits there, so a caller that already knows a value can pre-fill its
     * slot, as generalSettingsList does with 0x180 for onDismiss.
     */
    public static final void retentionDaysPicker(int currentDays, int changed, Composer composer, Function0 onDismiss, Function1 onSelect) {
        composer.Y(-1866616901);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(currentDays) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        // 0x93 (147) covers bit 0 and the lower value of the three slots, so equality with 146
        // needs every slot at 2, 16 and 128 respectively.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // The choices are 3, 7, 14 and 30 followed by 0. na receives them together with
            // currentDays and onSelect, and decides how each entry, 0 included, is presented.
            List options = x90.i(new Integer[]{3, 7, 14, 30, 0});
            // The dismiss button content wraps onDismiss in h7 with selector 16; screenHeader uses
            // the same class with 14 and 15.
            ComposableLambdaImpl dismissButton = a05.l(-296876751, new h7(16, onDismiss), composer);
            ComposableLambdaImpl optionsContent = a05.l(136352334, new na(options, currentDays, 6, onSelect), composer);
            // onDismiss is pu5.a's first argument, so its slot (bits 7-9 here) is shifted down by
            // six into slot 0. The constant 0x1b0c30 supplies fixed flag values for the other
            // arguments.
            pu5.a(onDismiss, ej5.y, null, dismissButton, ej5.A, optionsContent, null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 6 & 0xe | 0x1b0c30, 16276);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new mq2(currentDays, onSelect, onDismiss, changed);
        }
    }

    /**
     * Returns true at the first path segment that pl4.n, called with its third argument true,
     * matches against DCIM or Photos. An empty segment list, or no matching segment, returns
     * false.
     */
    public static final boolean isCameraFolder(String path) {
        // The path passes through il4.a0 with '/', then pl4.q with the backslash and the slash,
        // and finally il4.Q with '/' as its only delimiter. That yields the segments tested below.
        List segments = il4.Q(pl4.q(il4.a0(path, '/'), '\\', '/'), new char[]{'/'});
        if (!segments.isEmpty()) {
            for (String segment : (List<String>) segments) {
                if (!pl4.n(segment, "DCIM", true) && !pl4.n(segment, "Photos", true)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses between two string resources. A count of zero or below, negatives included, takes
     * the plain resource through q63.f. A positive count fills the formatted resource, so 5 is
     * passed as its single argument.
     */
    public static final String countLabel(int count, Composer composer) {
        if (count <= 0) {
            return q63.f(composer, -961156319, 2131821114, composer, false);
        }
        composer.W(-961084864);
        // The formatted lookup runs inside its own group, with key -961084864 opened before it and
        // q(false) after it.
        String label = s02.h(2131821113, new Object[]{count}, composer);
        composer.q(false);
        return label;
    }

    /**
     * Draws a card with a gradient background containing a header row with an icon and an optional
     * version badge, a column with the title and a second text, and a row of two link buttons
     * drawn by settingsItemAbout.
     */
    public static final void aboutSection(int changed, Composer composer) {
        Function2 startAlignment = Arrangement.spacingAlignment;
        composer.Y(1201146878);
        // changed is the only argument, so the body is bypassed only when changed is 0 and
        // composer.D() is true.
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            UriHandler linkHandler = (UriHandler) composer.k(ze0.p);
            String title = s02.g(2131820597, composer);
            boolean contextChanged = composer.f(context);
            Object version = composer.M();
            EmptyMarker empty = ce0.a;
            // The version text is looked up once per Context and stored, so a new Context reruns
            // the package lookup.
            if (contextChanged || version == empty) {
                Object versionName;
                try {
                    // From API 33 the lookup passes the value of c3.e() as flags; below that it
                    // passes 0. Both read versionName of the app's own package.
                    if (Build.VERSION.SDK_INT >= 33) {
                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), c3.e()).versionName;
                    } else {
                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    }
                } catch (Throwable e) {
                    versionName = new Result.Failure(e);
                }
                String name = (String) (versionName instanceof Result.Failure ? null : versionName);
                version = name == null ? "" : name;
                composer.g0(version);
            }
            String versionText = (String) version;
            // There are two colour stops: field H, and field c passed with 0.82 through Color.b.
            // The start and end points share a y of 0, and the end x is Float.POSITIVE_INFINITY.
            Color[] gradientColors = new Color[2];
            ColorScheme colors = (ColorScheme) composer.k(sa0.a);
            long startColor = colors.H;
            gradientColors[0] = new Color(startColor);
            long endColor = Color.b(0.82F, colors.c);
            gradientColors[1] = new Color(endColor);
            List gradientList = x90.i(gradientColors);
            long gradientStart = f35.a(0.0F, 0.0F);
            long gradientEnd = f35.a(Float.POSITIVE_INFINITY, 0.0F);
            LinearGradient gradient = new LinearGradient(gradientList, null, gradientStart, gradientEnd);
            long contentColor = colors.d;
            Modifier.Companion base = Modifier.Companion;
            Modifier cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(hy5.b(androidx.compose.foundation.layout.c.d(base,
                    1.0F), tx3.a(28.0F)), gradient), 20.0F, 18.0F);
            Arrangement.SpacedAligned cardSpacing = new Arrangement.SpacedAligned(14.0F, true, startAlignment);
            Alignment.Horizontal columnAlignment = rq1.y;
            ColumnMeasurePolicy cardPolicy = bb0.a(cardSpacing, columnAlignment, composer, 6);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, cardModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, cardPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy headerPolicy = zx3.b(new Arrangement.SpacedAligned(16.0F, true, startAlignment), rowAlignment, composer, 54);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, base);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, headerPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            lv1.a(mw5.b(), null, androidx.compose.foundation.layout.c.k(base, 20.0F), contentColor, composer, 432, 0);
            // The badge is drawn only when il4.G(versionText) is false, under its own group key. A
            // version of 1.4 is shown as v1.4.
            if (!il4.G(versionText)) {
                composer.W(1809856220);
                String versionLabel = "v".concat(versionText);
                long badgeTextColor = colors.m;
                TextStyle badgeStyle = TextStyle.a(((Typography) composer.k(j15.a)).n, 0L, 0L, FontWeight.o, null, 0L, null, 0L, null, 16777211);
                ws4.b(versionLabel,
                        androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(hy5.b(base, tx3.a(999.0F)),
                        Color.b(0.78F, colors.l), lq3.a), 22.0F, 10.0F), badgeTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        badgeStyle, composer, 0, 0, 65528);
            } else {
                composer.W(1787424682);
            }
            // q(false) closes the group of whichever badge branch ran, and the following q(true)
            // matches the header row node.
            composer.q(false);
            composer.q(true);
            ColumnMeasurePolicy textPolicy = bb0.a(new Arrangement.SpacedAligned(8.0F, true, startAlignment), columnAlignment, composer, 6);
            int hash2 = composer.P;
            CompositionLocalMap locals2 = composer.m();
            Modifier materialized2 = zy5.g(composer, base);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, textPolicy);
            ft5.b(composer, setLocals, locals2);
            if (composer.O || !s02.a(composer.M(), hash2)) {
                q63.l(hash2, composer, hash2, setHash);
            }
            ft5.b(composer, setModifier, materialized2);
            ProvidableCompositionLocal typographyLocal = j15.a;
            ws4.b(title, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(((Typography) composer.k(typographyLocal)).h, 0L, 0L, FontWeight.o, null, 0L, null, 0L, null, 16777211), composer,
                    0, 0, 65530);
            ws4.b(s02.g(2131820571, composer), null, Color.b(0.72F, contentColor), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.k(typographyLocal)).k, composer, 0, 0, 65530);
            // Closes the title column, so the links row below becomes the card column's third
            // child.
            composer.q(true);
            Modifier linksModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
            RowMeasurePolicy linksPolicy = zx3.b(new Arrangement.SpacedAligned(14.0F, true, startAlignment), rq1.v, composer, 6);
            int hash3 = composer.P;
            CompositionLocalMap locals3 = composer.m();
            Modifier materialized3 = zy5.g(composer, linksModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, linksPolicy);
            ft5.b(composer, setLocals, locals3);
            if (composer.O || !s02.a(composer.M(), hash3)) {
                q63.l(hash3, composer, hash3, setHash);
            }
            ft5.b(composer, setModifier, materialized3);
            String firstLabel = s02.g(2131821089, composer);
            // Each link action is an la4 holding the link handler and an index, 0 for the first
            // and 1 for the second. It is rebuilt only when the handler changes and is passed to
            // settingsItemAbout as onClick.
            boolean handlerChanged = composer.h(linkHandler);
            Object firstAction = composer.M();
            if (handlerChanged || firstAction == empty) {
                firstAction = new la4(linkHandler, 0);
                composer.g0(firstAction);
            }
            Function0 onFirstLink = (Function0) firstAction;
            Modifier firstModifier = by3.a(base);
            // 48 (0x30) fills slot 1 of settingsItemAbout, which belongs to the icon argument
            // ej5.m. That function checks title, onClick and modifier itself.
            settingsItemAbout(firstLabel, ej5.m, onFirstLink, firstModifier, composer, 48);
            String secondLabel = s02.g(2131820787, composer);
            boolean handlerChanged1 = composer.h(linkHandler);
            Object secondAction = composer.M();
            if (handlerChanged1 || secondAction == empty) {
                secondAction = new la4(linkHandler, 1);
                composer.g0(secondAction);
            }
            Function0 onSecondLink = (Function0) secondAction;
            Modifier secondModifier = by3.a(base);
            settingsItemAbout(secondLabel, ej5.n, onSecondLink, secondModifier, composer, 48);
            // The two q(true) calls close the links row and then the card column, in that order.
            composer.q(true);
            composer.q(true);
        }
        // kd0 carries only changed. The trailing 28 distinguishes this use from settingsDivider's
        // 26 and screenPreview's 27.
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new kd0(changed, 28);
        }
    }

    /**
     * Rounded button for the About card. The caller's modifier is sized, clipped to a 16-unit
     * rounded shape, given a background from field l passed with 0.76 through Color.b, and given
     * onClick. The icon and title are drawn by n8, with field m provided through fh0.a.
     */
    public static final void settingsItemAbout(String title, ComposableLambdaImpl icon, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.Y(-90029299);
        // The checked slots are title (4/2), onClick (256/128) and modifier (2048/1024). The
        // icon's slot 1 comes from changed as is, which is why aboutSection passes 48 for it.
        if ((((composer.f(title) ? 4 : 2) | changed | (composer.h(onClick) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024))
                & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            Modifier clipped = hy5.b(androidx.compose.foundation.layout.c.e(modifier, 48.0F), tx3.a(16.0F));
            ProvidableCompositionLocal colorsLocal = sa0.a;
            Modifier buttonModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(clipped,
                    Color.b(0.76F, ((ColorScheme) composer.k(colorsLocal)).l), lq3.a), false, null, onClick, 7), 18.0F, 0.0F, 2);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.d, rowAlignment, composer, 54);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, buttonModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, rowPolicy);
            ft5.b(composer, yd0.e, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            ft5.b(composer, yd0.d, materialized);
            ProvidableCompositionLocal contentColorLocal = fh0.a;
            long textColor = ((ColorScheme) composer.k(colorsLocal)).m;
            // bz5.a provides Color(field m) through fh0.a while the n8 content runs, so the icon
            // and title inside are composed with that value in scope.
            bz5.a(contentColorLocal.a(new Color(textColor)), a05.l(-1840992663, new n8(10, icon, title), composer), composer, 56);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new l7(title, icon, onClick, modifier, changed, 13);
        }
    }

    /**
     * Builds list content for storage settings. Thirteen inputs plus the current ColorScheme go
     * into a single ga4 content object, which is rebuilt whenever any of them is reported changed
     * and reused otherwise.
     */
    public static final void storageSettingsCard(PaddingValues layoutMetrics, ConfigFlags settings, ProgressResult progress, boolean isCalculating,
            Function1 onSelectFolder, Function1 onToggleMonitor, Function1 onSetRetention, Function1 onSetSizeLimit, Function1 onSetDeleteOlder,
            Function0 onOpenRetentionPicker, Function0 onOpenSizePicker, Function0 onOpenDeletePicker, Function0 onShowRestoreFromSnapshotDialog,
            Composer composer, int changed) {
        composer.Y(-1054606255);
        // A 32-bit int holds bit 0 plus ten 3-bit slots. The first ten arguments therefore fill
        // dirty, with onOpenRetentionPicker's slot reaching 268435456 or 536870912, and the last
        // three start again at slot 0 of dirty1.
        int dirty = changed | (composer.f(layoutMetrics) ? 4 : 2) | (composer.h(settings) ? 32 : 16)
                | (composer.f(progress) ? 256 : 128) | (composer.g(isCalculating) ? 2048 : 1024)
                | (composer.h(onSelectFolder) ? 16384 : 8192) | (composer.h(onToggleMonitor) ? 131072 : 65536)
                | (composer.h(onSetRetention) ? 1048576 : 524288) | (composer.h(onSetSizeLimit) ? 8388608 : 4194304)
                | (composer.h(onSetDeleteOlder) ? 67108864 : 33554432)
                | (composer.h(onOpenRetentionPicker) ? 536870912 : 268435456);
        // dirty1 starts without changed, so its bit 0 is always clear and its three slots come
        // from these checks alone.
        int dirty1 = (composer.h(onOpenSizePicker) ? 4 : 2) | (composer.h(onOpenDeletePicker) ? 32 : 16)
                | (composer.h(onShowRestoreFromSnapshotDialog) ? 256 : 128);
        // 0x12492493 against 306783378 (0x12492492) tests bit 0 and the lower value of all ten
        // slots in dirty. 0x93 against 146 does the same for dirty1's three slots.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            ColorScheme colors = (ColorScheme) composer.k(sa0.a);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            float bottom = layoutMetrics.calculateBottomPadding() + 28.0F;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(18.0F, 78.0F, 18.0F, bottom);
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(18.0F, true, Arrangement.spacingAlignment);
            // Each term tests whether a slot holds the value set by a true check: 536870912 for
            // onOpenRetentionPicker, 32 for settings, 8388608 for onSetSizeLimit, and so on.
            // composer.f(colors) also forces a rebuild when the scheme changes. Every call runs on
            // each pass except composer.h(settings), which the || skips when that slot already
            // reads 32.
            boolean invalid = (dirty & 0x70000000) == 536870912 | (((dirty & 0x70) == 32 || composer.h(settings))
                    | (0x1c00000 & dirty) == 8388608 | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072
                    | (0x380000 & dirty) == 1048576 | (0xe000000 & dirty) == 67108864 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048) | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256
                    | composer.f(colors);
            Object content = composer.M();
            if (invalid || content == ce0.a) {
                ga4 listContent = new ga4(settings, onSetSizeLimit, onSelectFolder, onToggleMonitor, onSetRetention,
                        onSetDeleteOlder, progress, isCalculating, onOpenRetentionPicker, onOpenSizePicker, onOpenDeletePicker,
                        onShowRestoreFromSnapshotDialog, colors);
                composer.g0(listContent);
                content = listContent;
            }
            jy5.a(fillMaxSize, null, contentPadding, spacing, null, null, false, (Function1) content, composer, 24582, 234);
        }
        // ScreenContentLambda receives the same thirteen arguments plus changed.
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentLambda(layoutMetrics, settings, progress, isCalculating, onSelectFolder, onToggleMonitor, onSetRetention,
                    onSetSizeLimit, onSetDeleteOlder, onOpenRetentionPicker, onOpenSizePicker, onOpenDeletePicker,
                    onShowRestoreFromSnapshotDialog, changed);
        }
    }

    /**
     * Calls pu5.a with onActionClick as its first argument, the position where retentionDaysPicker
     * passes onDismiss. onBackClick is wrapped in h7 with 14 and onActionClick in h7 with 15 for
     * two button slots. settingsScreen calls this with its confirm action first and its dismiss
     * action second.
     */
    public static final void screenHeader(Function0 onBackClick, Function0 onActionClick, Composer composer, int changed) {
        composer.Y(1373453336);
        // Only onBackClick's check is folded in. Mask 0x13 against 18 then needs that slot at 2,
        // slot 1 at 16 taken from changed, and bit 0 clear.
        if (((changed | (composer.h(onBackClick) ? 4 : 2)) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            pu5.a(onActionClick, a05.l(1757276768, new h7(14, onBackClick), composer), null,
                    a05.l(809224802, new h7(15, onActionClick), composer), ej5.g, ej5.h, null, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 16276);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ca4(onBackClick, onActionClick, changed, 0);
        }
    }

    /**
     * Fixed-height row for one folder: a thumbnail from kj5.g over fields c and e, a column with
     * field b and a subtitle, the count from field d, and a selection icon.
     */
    public static final void folderRow(MediaItem item, boolean selected, Function0 onToggle, Composer composer, int changed) {
        composer.Y(-311990471);
        if (((changed | (composer.h(item) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onToggle) ? 256 : 128))
                & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion base = Modifier.Companion;
            // onToggle goes into the outer row modifier, so it covers the thumbnail, texts, count
            // and icon alike.
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(base,
                    1.0F), 74.0F), false, null, onToggle, 7), 12.0F, 0.0F, 2);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, rowAlignment, composer, 48);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, rowModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, rowPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            // The thumbnail passes field b as its second argument, next to the kj5.g result, and
            // is sized 54 and clipped to an 8-unit rounded shape.
            uy5.a(kj5.g(item.c, item.e, composer), item.b,
                    hy5.b(androidx.compose.foundation.layout.c.k(base, 54.0F), tx3.a(8.0F)), mh0.a, null, composer, 1572864,
                    4024);
            Modifier textModifier = by3.a(androidx.compose.foundation.layout.a.m(base, 14.0F, 0.0F, 0.0F, 0.0F, 14));
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, textModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, columnPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            ws4.b(item.b, null, aj5.c(composer).q, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyle.a(aj5.d(composer).h, 0L, 0L, FontWeight.o, null, 0L, null, 0L, null, 16777211), composer, 0, 3120, 55290);
            composer.W(-1040706837);
            String folderPath = item.f;
            // When il4.G(folderPath) is true, the subtitle is a string resource instead of field
            // f. The choice sits inside its own group, keyed -1040706837.
            String subtitle = il4.G(folderPath) ? s02.g(2131821118, composer) : folderPath;
            composer.q(false);
            ws4.b(subtitle, null, aj5.c(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, aj5.d(composer).l, composer, 0,
                    3120, 55290);
            composer.q(true);
            // The count is field d as plain decimal text, for example 42 becomes "42", with no
            // resource or formatting applied.
            String countText = String.valueOf(item.d);
            long countColor = aj5.c(composer).s;
            TextStyle countStyle = aj5.d(composer).k;
            ws4.b(countText, androidx.compose.foundation.layout.a.m(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), countColor, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, countStyle, composer, 48, 0, 65528);
            // Icon and tint both follow selected: sx5.a() with field a when selected, and xv5.d()
            // with field s otherwise. Only the tint choice opens group keys.
            ImageVector icon = selected ? sx5.a() : xv5.d();
            long tint;
            if (selected) {
                composer.W(-1985740228);
                tint = aj5.c(composer).a;
            } else {
                composer.W(-1985738971);
                tint = aj5.c(composer).s;
            }
            composer.q(false);
            lv1.a(icon, null,
                    androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.m(base, 12.0F, 0.0F, 0.0F,
                    0.0F, 14), 28.0F), tint, composer, 432, 0);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ba(item, selected, onToggle, changed, 1);
        }
    }

    /**
     * Circular swatch that previews a ColorScheme. A column of two rows, each split into two
     * cells, is coloured with fields a and f on top and j and c below. When selected, the swatch
     * also gets a width-3 border in field a, a 3 passed to a.i, and an overlay holding the xx5.q()
     * icon.
     */
    public static final void colorSwatchItem(ColorScheme colors, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.Y(1791861431);
        if (((changed | (composer.f(colors) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128))
                & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.c.k(base, 56.0F);
            RoundedCornerShape circle = tx3.a;
            // Selected gives 3 and colors.a to the border and 3 to a.i; unselected gives 0,
            // Color.f and 0. Both states build a modifier chain of the same shape and differ only
            // in these values.
            Modifier swatchModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.a.i(jw5.a(hy5.b(sized, circle),
                    selected ? 3.0F : 0.0F, selected ? colors.a : Color.f, circle), !selected ? 0.0F : 3.0F), false, null, onClick, 7);
            MeasurePolicy boxPolicy = gy.e(rq1.m, false);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, swatchModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, boxPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            // The column here and the selection overlay below both take their modifier from
            // boxScope.b().
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier fill = boxScope.b();
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, fill);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, columnPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            // Both halves use eb0.a(base), and each cell uses by3.a(base) followed by c.b with
            // 1.0, so all four cells get the same modifiers apart from their colours.
            Modifier topHalf = eb0.a(base);
            Alignment.Vertical topAlignment = rq1.v;
            Arrangement.Horizontal startArrangement = wo.a;
            RowMeasurePolicy topPolicy = zx3.b(startArrangement, topAlignment, composer, 0);
            int hash2 = composer.P;
            CompositionLocalMap locals2 = composer.m();
            Modifier materialized2 = zy5.g(composer, topHalf);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, topPolicy);
            ft5.b(composer, setLocals, locals2);
            if (composer.O || !s02.a(composer.M(), hash2)) {
                q63.l(hash2, composer, hash2, setHash);
            }
            ft5.b(composer, setModifier, materialized2);
            Modifier firstCell = androidx.compose.foundation.layout.c.b(by3.a(base), 1.0F);
            long primary = colors.a;
            Shape rectangle = lq3.a;
            gy.a(androidx.compose.foundation.a.b(firstCell, primary, rectangle), composer, 0);
            gy.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.b(by3.a(base), 1.0F), colors.f, rectangle),
                    composer, 0);
            composer.q(true);
            Modifier bottomHalf = eb0.a(base);
            RowMeasurePolicy bottomPolicy = zx3.b(startArrangement, topAlignment, composer, 0);
            int hash3 = composer.P;
            CompositionLocalMap locals3 = composer.m();
            Modifier materialized3 = zy5.g(composer, bottomHalf);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, bottomPolicy);
            ft5.b(composer, setLocals, locals3);
            if (composer.O || !s02.a(composer.M(), hash3)) {
                q63.l(hash3, composer, hash3, setHash);
            }
            ft5.b(composer, setModifier, materialized3);
            gy.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.b(by3.a(base), 1.0F), colors.j, rectangle),
                    composer, 0);
            gy.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.b(by3.a(base), 1.0F), colors.c, rectangle),
                    composer, 0);
            composer.q(true);
            composer.q(true);
            // The overlay node exists only when selected and has its own group key. The q(false)
            // after the if closes whichever of the two groups was opened.
            if (selected) {
                composer.W(-2082281659);
                Modifier overlay = androidx.compose.foundation.a.b(boxScope.b(), Color.b(0.3F, Color.b), rectangle);
                MeasurePolicy checkPolicy = gy.e(rq1.q, false);
                int hash4 = composer.P;
                CompositionLocalMap locals4 = composer.m();
                Modifier materialized4 = zy5.g(composer, overlay);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ft5.b(composer, setPolicy, checkPolicy);
                ft5.b(composer, setLocals, locals4);
                if (composer.O || !s02.a(composer.M(), hash4)) {
                    q63.l(hash4, composer, hash4, setHash);
                }
                ft5.b(composer, setModifier, materialized4);
                ImageVector check = xx5.q();
                long checkColor = Color.c;
                lv1.a(check, null, androidx.compose.foundation.layout.c.k(base, 20.0F), checkColor, composer, 3504, 0);
                composer.q(true);
            } else {
                composer.W(2143722417);
            }
            composer.q(false);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ua(colors, selected, onClick, changed, 5);
        }
    }

    /**
     * Slider with a title for a whole-number percentage. value is shown through a formatted string
     * resource and given to if4.a as a float, with k90 built from 0 and 100. Changes reach
     * onValueChange through a t21 adapter with selector 4.
     */
    public static final void percentSlider(int value, Function1 onValueChange, Composer composer, int changed) {
        composer.Y(1784880701);
        int dirty = changed | (composer.d(value) ? 4 : 2) | (composer.h(onValueChange) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier outerModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(base, 1.0F), 18.0F,
                    16.0F);
            Alignment.Horizontal columnAlignment = rq1.y;
            Arrangement.Vertical topArrangement = wo.c;
            ColumnMeasurePolicy outerPolicy = bb0.a(topArrangement, columnAlignment, composer, 0);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, outerModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, outerPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, rowAlignment, composer, 48);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, base);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, rowPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            Modifier textModifier = by3.a(base);
            ColumnMeasurePolicy textPolicy = bb0.a(topArrangement, columnAlignment, composer, 0);
            int hash2 = composer.P;
            CompositionLocalMap locals2 = composer.m();
            Modifier materialized2 = zy5.g(composer, textModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, textPolicy);
            ft5.b(composer, setLocals, locals2);
            if (composer.O || !s02.a(composer.M(), hash2)) {
                q63.l(hash2, composer, hash2, setHash);
            }
            ft5.b(composer, setModifier, materialized2);
            String title = s02.g(2131820684, composer);
            ProvidableCompositionLocal colorsLocal = sa0.a;
            long titleColor = ((ColorScheme) composer.k(colorsLocal)).q;
            ProvidableCompositionLocal typographyLocal = j15.a;
            TextStyle titleStyle = ((Typography) composer.k(typographyLocal)).h;
            FontWeight titleWeight = FontWeight.o;
            ws4.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(titleStyle, 0L, 0L, titleWeight, null, 0L, null, 0L, null, 16777211), composer, 0, 0, 65530);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 4.0F));
            ws4.b(s02.g(2131820685, composer), null, ((ColorScheme) composer.k(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.k(typographyLocal)).k, composer, 0, 0, 65530);
            composer.q(true);
            // The label passes value unchanged as its only format argument, so 40 fills the
            // placeholder with 40.
            ws4.b(s02.h(2131820988, new Object[]{value}, composer), null, ((ColorScheme) composer.k(colorsLocal)).q, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, TextStyle.a(((Typography) composer.k(typographyLocal)).h, 0L, 0L, titleWeight, null, 0L, null, 0L,
                    null, 16777211), composer, 0, 0, 65530);
            composer.q(true);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 10.0F));
            // The int-to-float conversion is exact for this range; for example 37 becomes 37.0.
            float sliderValue = value;
            // (dirty & 0x70) == 32 means the composer.h(onValueChange) check returned true. The
            // adapter is rebuilt only then or on the first pass, so a new value alone never
            // replaces it.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onChange = composer.M();
            if (callbackChanged != 0 || onChange == ce0.a) {
                onChange = new t21(onValueChange, 4);
                composer.g0(onChange);
            }
            if4.a(sliderValue, (Function1) onChange, null, false, new k90(0.0F, 100.0F), 19, null, null, composer, 196608, 460);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new x94(value, onValueChange, changed, 0);
        }
    }

    /**
     * Rounded card for one FilterMode option. It has a background from field G, a 2-unit border in
     * field a only when selected, onClick on the card modifier, and inner content from ba4 built
     * from selected and style.
     */
    public static final void styleOptionCard(FilterMode style, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.Y(-1405648352);
        if (((changed | (composer.d(style.ordinal()) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128))
                & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            Modifier clipped = hy5.b(androidx.compose.foundation.layout.c.d(Modifier.Companion, 1.0F), tx3.a(18.0F));
            BorderStroke border = null;
            Modifier cardModifier = androidx.compose.foundation.a.f(clipped, false, null, onClick, 7);
            ProvidableCompositionLocal colorsLocal = sa0.a;
            long cardColor = ((ColorScheme) composer.k(colorsLocal)).G;
            // border stays null when unselected and is passed to yn4.a as null; each branch keeps
            // its own group key.
            if (selected) {
                composer.W(2086644853);
                border = kw5.a(2.0F, ((ColorScheme) composer.k(colorsLocal)).a);
            } else {
                composer.W(261538013);
            }
            composer.q(false);
            yn4.a(cardModifier, tx3.a(18.0F), cardColor, 0L, 0.0F, 0.0F, border, a05.l(-386317189, new ba4(selected, style), composer),
                    composer, 12582912, 56);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ua(style, selected, onClick, changed, 6);
        }
    }

    /**
     * Miniature preview for a FilterMode: a status row and a title, then content chosen by
     * ordinal. Ordinal 0 draws a wide bar and two tiles; ordinals 1 and 2 draw a label and a
     * three-row grid of two cells each. Any other ordinal calls x30.b() and returns before the
     * closing calls and the scope assignment.
     */
    public static final void stylePreview(FilterMode style, Composer composer, int changed) {
        Function2 startAlignment = Arrangement.spacingAlignment;
        Alignment.Vertical topAlignment = rq1.v;
        composer.Y(-723902108);
        // Only style is checked. Mask 3 against 2 needs its slot at 2 and bit 0 clear.
        if (((changed | (composer.d(style.ordinal()) ? 4 : 2)) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            Alignment.Horizontal columnAlignment = rq1.y;
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, columnAlignment, composer, 0);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, fillMaxSize);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, columnPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            Modifier.Companion base = Modifier.Companion;
            Modifier statusBar = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(base, 1.0F), 8.0F,
                    5.0F);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy statusPolicy = zx3.b(wo.f, rowAlignment, composer, 54);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, statusBar);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, statusPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            // Text sizes are fixed through TextUnitKt.b: 6 for the clock, 10 for the title and 7
            // for the labels.
            long clockSize = TextUnitKt.b(6);
            ProvidableCompositionLocal colorsLocal = sa0.a;
            ws4.b("12:30", null, ((ColorScheme) composer.k(colorsLocal)).o, clockSize, FontWeight.n, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199686, 0, 131026);
            Modifier indicator = hy5.b(androidx.compose.foundation.layout.c.l(base, 8.0F, 4.0F), tx3.a(2.0F));
            long indicatorColor = Color.b(0.5F, ((ColorScheme) composer.k(colorsLocal)).o);
            Shape rectangle = lq3.a;
            gy.a(androidx.compose.foundation.a.b(indicator, indicatorColor, rectangle), composer, 0);
            composer.q(true);
            String title = s02.g(2131820590, composer);
            Modifier titleModifier = androidx.compose.foundation.layout.a.j(base, 8.0F, 4.0F);
            long titleSize = TextUnitKt.b(10);
            FontWeight titleWeight = FontWeight.o;
            ws4.b(title, titleModifier, ((ColorScheme) composer.k(colorsLocal)).o, titleSize, titleWeight, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 199728, 3072, 122832);
            int ordinal = style.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    composer.W(484041444);
                    composer.q(false);
                    x30.b();
                    return;
                }
                composer.W(2121604960);
                // For ordinals 1 and 2, Important shows a single label with one resource. The
                // other mode shows a different resource inside its own row node, which is closed
                // before the grid.
                if (style == FilterMode.Important) {
                    composer.W(2121617980);
                    String label = s02.g(2131820591, composer);
                    long labelSize = TextUnitKt.b(7);
                    long labelColor = ((ColorScheme) composer.k(colorsLocal)).a;
                    ws4.b(label, androidx.compose.foundation.layout.a.j(base, 8.0F, 2.0F), labelColor, labelSize, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    composer.q(false);
                } else {
                    composer.W(2121958639);
                    Modifier labelRow = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(base, 1.0F),
                            8.0F, 2.0F);
                    RowMeasurePolicy labelPolicy = zx3.b(wo.b, topAlignment, composer, 6);
                    int hash2 = composer.P;
                    CompositionLocalMap locals2 = composer.m();
                    Modifier materialized2 = zy5.g(composer, labelRow);
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    ft5.b(composer, setPolicy, labelPolicy);
                    ft5.b(composer, setLocals, locals2);
                    if (composer.O || !s02.a(composer.M(), hash2)) {
                        q63.l(hash2, composer, hash2, setHash);
                    }
                    ft5.b(composer, setModifier, materialized2);
                    String label = s02.g(2131821071, composer);
                    long labelSize = TextUnitKt.b(7);
                    ws4.b(label, null, ((ColorScheme) composer.k(colorsLocal)).a, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131058);
                    composer.q(true);
                    composer.q(false);
                }
                Modifier gridModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(base, 1.0F), 8.0F,
                        0.0F, 2);
                ColumnMeasurePolicy gridPolicy = bb0.a(new Arrangement.SpacedAligned(3.0F, true, startAlignment), columnAlignment, composer, 6);
                int hash3 = composer.P;
                CompositionLocalMap locals3 = composer.m();
                Modifier materialized3 = zy5.g(composer, gridModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ft5.b(composer, setPolicy, gridPolicy);
                ft5.b(composer, setLocals, locals3);
                if (composer.O || !s02.a(composer.M(), hash3)) {
                    q63.l(hash3, composer, hash3, setHash);
                }
                ft5.b(composer, setModifier, materialized3);
                composer.W(717079640);
                // Three rows of two cells each, every cell coloured with field H. The loop bodies
                // are wrapped in the group keys 717079640 and -1286137990, opened before the
                // loops.
                for (int row = 0; row < 3; row++) {
                    RowMeasurePolicy rowPolicy = zx3.b(new Arrangement.SpacedAligned(3.0F, true, startAlignment), topAlignment, composer, 6);
                    int rowHash = composer.P;
                    CompositionLocalMap rowLocals = composer.m();
                    Modifier rowMaterialized = zy5.g(composer, base);
                    Function0 rowFactory = yd0.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(rowFactory);
                    } else {
                        composer.j0();
                    }
                    ft5.b(composer, yd0.f, rowPolicy);
                    ft5.b(composer, yd0.e, rowLocals);
                    Function2 rowSetHash = yd0.g;
                    if (composer.O || !s02.a(composer.M(), rowHash)) {
                        q63.l(rowHash, composer, rowHash, rowSetHash);
                    }
                    ft5.b(composer, yd0.d, rowMaterialized);
                    composer.W(-1286137990);
                    for (int cell = 0; cell < 2; cell++) {
                        gy.a(androidx.compose.foundation.a.b(hy5.b(androidx.compose.foundation.layout.a.d(by3.a(base),
                                1.0F), tx3.a(4.0F)), ((ColorScheme) composer.k(sa0.a)).H, rectangle), composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                q63.n(composer, false, true, false);
            } else {
                // Ordinal 0 draws a bar of height 34 in field c across the width, a 6-unit spacer,
                // then a row of two tiles of height 28 in field H.
                composer.W(2120375686);
                gy.a(androidx.compose.foundation.a.b(hy5.b(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(base,
                        1.0F), 8.0F, 0.0F, 2), 34.0F), tx3.a(7.0F)), ((ColorScheme) composer.k(colorsLocal)).c, rectangle), composer, 0);
                gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 6.0F));
                Modifier tileRow = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(base, 1.0F), 8.0F,
                        0.0F, 2);
                RowMeasurePolicy tilePolicy = zx3.b(new Arrangement.SpacedAligned(5.0F, true, startAlignment), topAlignment, composer, 6);
                int hash2 = composer.P;
                CompositionLocalMap locals2 = composer.m();
                Modifier materialized2 = zy5.g(composer, tileRow);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ft5.b(composer, setPolicy, tilePolicy);
                ft5.b(composer, setLocals, locals2);
                if (composer.O || !s02.a(composer.M(), hash2)) {
                    q63.l(hash2, composer, hash2, setHash);
                }
                ft5.b(composer, setModifier, materialized2);
                composer.W(-1105902679);
                for (int tile = 0; tile < 2; tile++) {
                    gy.a(androidx.compose.foundation.a.b(hy5.b(androidx.compose.foundation.layout.c.e(by3.a(base), 28.0F),
                            tx3.a(6.0F)), ((ColorScheme) composer.k(sa0.a)).H, rectangle), composer, 0);
                }
                q63.n(composer, false, true, false);
            }
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new aa4(style, changed);
        }
    }

    /**
     * Builds list content for choosing a FilterMode. Its content object, i6 with selector 15,
     * holds only style and onStyleChange.
     */
    public static final void layoutStyleList(PaddingValues layoutMetrics, List folders, FilterMode style, Function1 onStyleChange,
            PhotoTimelineAlbumMode selectionMode, Set selectedIds, Composer composer, int changed) {
        composer.Y(-431575462);
        int dirty = changed | (composer.f(layoutMetrics) ? 4 : 2) | (composer.h(folders) ? 32 : 16)
                | (composer.d(style.ordinal()) ? 256 : 128) | (composer.h(onStyleChange) ? 2048 : 1024)
                | (composer.d(selectionMode.ordinal()) ? 16384 : 8192) | (composer.h(selectedIds) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            boolean foldersChanged = composer.f(folders);
            Object cameraIds = composer.M();
            EmptyMarker empty = ce0.a;
            if (foldersChanged || cameraIds == empty) {
                ArrayList cameraFolders = new ArrayList<>();
                Iterator iterator = folders.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    MediaItem item = (MediaItem) next;
                    if (!isCameraFolder(item.f) && !isCameraFolder(item.b)) {
                        continue;
                    }
                    cameraFolders.add(next);
                }
                ArrayList ids = new ArrayList<>(x90.d(cameraFolders, 10));
                for (MediaItem item : (ArrayList<MediaItem>) cameraFolders) {
                    ids.add(Long.valueOf(item.a));
                }
                cameraIds = w90.m0(ids);
                composer.g0(cameraIds);
            }
            Collection defaultIds = (Set) cameraIds;
            if (selectionMode != PhotoTimelineAlbumMode.Selected) {
                Collection selected = (Collection) selectedIds;
                Set effectiveIds = (Set) (!selected.isEmpty() ? selected : defaultIds);
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            float bottom = layoutMetrics.calculateBottomPadding() + 28.0F;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(18.0F, 78.0F, 18.0F, bottom);
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(18.0F, true, Arrangement.spacingAlignment);
            // The content is rebuilt when the style slot reads 256 or the callback slot reads
            // 2048, meaning either check returned true, or on the first pass.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object content = composer.M();
            if (invalid != 0 || content == empty) {
                content = new i6(15, style, onStyleChange);
                composer.g0(content);
            }
            jy5.a(fillMaxSize, null, contentPadding, spacing, null, null, false, (Function1) content, composer, 24582, 234);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new e31(layoutMetrics, folders, style, onStyleChange, selectionMode, selectedIds, changed, 3);
        }
    }

    /**
     * Works like percentSlider, but for values between 2 and 5. zv5.c(value, 2, 5) feeds both the
     * label and the slider position, the slider gets k90(2, 5), and the adapter is t21 with
     * selector 7.
     */
    public static final void rangeSlider(int value, Function1 onValueChange, Composer composer, int changed) {
        composer.Y(-376683180);
        int dirty = changed | (composer.d(value) ? 4 : 2) | (composer.h(onValueChange) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier outerModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(base, 1.0F), 18.0F,
                    16.0F);
            Alignment.Horizontal columnAlignment = rq1.y;
            Arrangement.Vertical topArrangement = wo.c;
            ColumnMeasurePolicy outerPolicy = bb0.a(topArrangement, columnAlignment, composer, 0);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, outerModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, outerPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, rowAlignment, composer, 48);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, base);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, rowPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            Modifier textModifier = by3.a(base);
            ColumnMeasurePolicy textPolicy = bb0.a(topArrangement, columnAlignment, composer, 0);
            int hash2 = composer.P;
            CompositionLocalMap locals2 = composer.m();
            Modifier materialized2 = zy5.g(composer, textModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, textPolicy);
            ft5.b(composer, setLocals, locals2);
            if (composer.O || !s02.a(composer.M(), hash2)) {
                q63.l(hash2, composer, hash2, setHash);
            }
            ft5.b(composer, setModifier, materialized2);
            String title = s02.g(2131820785, composer);
            ProvidableCompositionLocal colorsLocal = sa0.a;
            long titleColor = ((ColorScheme) composer.k(colorsLocal)).q;
            ProvidableCompositionLocal typographyLocal = j15.a;
            TextStyle titleStyle = ((Typography) composer.k(typographyLocal)).h;
            FontWeight titleWeight = FontWeight.o;
            ws4.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(titleStyle, 0L, 0L, titleWeight, null, 0L, null, 0L, null, 16777211), composer, 0, 0, 65530);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 4.0F));
            ws4.b(s02.g(2131820786, composer), null, ((ColorScheme) composer.k(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.k(typographyLocal)).k, composer, 0, 0, 65530);
            composer.q(true);
            // The label receives zv5.c's result rather than the raw value, so the label and the
            // slider are given the same number.
            String valueText = s02.h(2131820784, new Object[]{zv5.c(value, 2, 5)}, composer);
            long valueColor = ((ColorScheme) composer.k(colorsLocal)).a;
            TextStyle valueStyle = TextStyle.a(((Typography) composer.k(typographyLocal)).k, 0L, 0L, titleWeight, null, 0L, null, 0L, null, 16777211);
            ws4.b(valueText, androidx.compose.foundation.layout.a.m(base, 14.0F, 0.0F, 0.0F, 0.0F, 14), valueColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, valueStyle, composer, 48, 0, 65528);
            composer.q(true);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 10.0F));
            float sliderValue = zv5.c(value, 2, 5);
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onChange = composer.M();
            if (callbackChanged != 0 || onChange == ce0.a) {
                onChange = new t21(onValueChange, 7);
                composer.g0(onChange);
            }
            if4.a(sliderValue, (Function1) onChange, null, false, new k90(2.0F, 5.0F), 2, null, null, composer, 196608, 460);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new x94(value, onValueChange, changed, 1);
        }
    }

    /**
     * Builds list content for general settings. Three booleans with their callbacks, a percentage
     * and a retention day count are packed into an ea4 content object together with a showPicker
     * flag. While the flag is true, retentionDaysPicker is composed after the list.
     */
    public static final void generalSettingsList(PaddingValues layoutMetrics, boolean firstOption, Function1 onFirstOptionChange,
            boolean secondOption, Function1 onSecondOptionChange, int percent, Function1 onPercentChange, boolean thirdOption,
            Function1 onThirdOptionChange, int retentionDays, Function1 onRetentionDaysChange, Composer composer, int changed) {
        composer.Y(1158078100);
        // Ten slots fill dirty, ending with retentionDays at 268435456 or 536870912.
        // onRetentionDaysChange is the eleventh argument and goes alone into dirty1 as 4 or 2.
        int dirty = changed | (composer.f(layoutMetrics) ? 4 : 2) | (composer.g(firstOption) ? 32 : 16)
                | (composer.h(onFirstOptionChange) ? 256 : 128) | (composer.g(secondOption) ? 2048 : 1024)
                | (composer.h(onSecondOptionChange) ? 16384 : 8192) | (composer.d(percent) ? 131072 : 65536)
                | (composer.h(onPercentChange) ? 1048576 : 524288) | (composer.g(thirdOption) ? 8388608 : 4194304)
                | (composer.h(onThirdOptionChange) ? 67108864 : 33554432) | (composer.d(retentionDays) ? 536870912 : 268435456);
        int dirty1;
        if (composer.h(onRetentionDaysChange)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // Both ints must show only lower values: all ten slots of dirty with bit 0 clear, and
        // dirty1 equal to 2 under mask 3.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // showPicker is created once, starting at false, and is not keyed, so it survives
            // every change of arguments. ea4 and both picker callbacks receive this same state
            // object.
            Object pickerState = composer.M();
            EmptyMarker empty = ce0.a;
            if (pickerState == empty) {
                pickerState = ez5.q(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
                composer.g0(pickerState);
            }
            MutableState showPicker = (MutableState) pickerState;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            float bottom = layoutMetrics.calculateBottomPadding() + 28.0F;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(18.0F, 78.0F, 18.0F, bottom);
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(18.0F, true, Arrangement.spacingAlignment);
            // The content is rebuilt when any of slots 1 to 9 holds its larger value.
            // layoutMetrics (slot 0) and onRetentionDaysChange are not part of this test.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((0xe000000 & dirty) == 67108864 ? 1 : 0)
                    | ((0x70000000 & dirty) == 536870912 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object content = composer.M();
            if (invalid != 0 || content == empty) {
                ea4 listContent = new ea4(secondOption, onSecondOptionChange, percent, onPercentChange, thirdOption,
                        onThirdOptionChange, retentionDays, showPicker, firstOption, onFirstOptionChange);
                composer.g0(listContent);
                content = listContent;
            }
            jy5.a(fillMaxSize, null, contentPadding, spacing, null, null, false, (Function1) content, composer, 24582, 234);
            if ((Boolean) showPicker.getValue()) {
                composer.W(-1164693636);
                // The select action, r21 with selector 2, is rebuilt when onRetentionDaysChange's
                // check gave 4. The dismiss action, x54 with selector 5, is made once because
                // showPicker keeps the same identity.
                int selectChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
                Object select = composer.M();
                if (selectChanged != 0 || select == empty) {
                    select = new r21(onRetentionDaysChange, showPicker, 2);
                    composer.g0(select);
                }
                Function1 onSelect = (Function1) select;
                Object dismiss = composer.M();
                if (dismiss == empty) {
                    dismiss = new x54(showPicker, 5);
                    composer.g0(dismiss);
                }
                // dirty >> 27 & 0xe moves retentionDays' slot (bits 28-30) down to slot 0. 0x180
                // fills slot 2 for onDismiss, so retentionDaysPicker does not check it, while
                // onSelect's slot 1 stays zero and is checked there.
                retentionDaysPicker(retentionDays, dirty >> 27 & 0xe | 0x180, composer, (Function0) dismiss, onSelect);
            } else {
                composer.W(-1203425842);
            }
            composer.q(false);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new fa4(layoutMetrics, firstOption, onFirstOptionChange, secondOption, onSecondOptionChange, percent,
                    onPercentChange, thirdOption, onThirdOptionChange, retentionDays, onRetentionDaysChange, changed);
        }
    }

    /**
     * Panel for a ProgressResult: a title, a status line from state.text, a bar driven by za4, a
     * row of two buttons, a full-width third button, and an optional hint.
     */
    public static final void progressPanel(ProgressResult state, boolean showHint, Function0 onStart, Function0 onAction, Function0 onSecondaryAction,
            Function0 onModelAction, Composer composer, int changed) {
        composer.Y(-999000226);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.g(showHint) ? 32 : 16) | (composer.h(onStart) ? 256 : 128)
                | (composer.h(onAction) ? 2048 : 1024) | (composer.h(onSecondaryAction) ? 16384 : 8192)
                | (composer.h(onModelAction) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            String message = state.text;
            boolean running = state.active;
            // modelTask is true when il4.x, called with its third argument true, matches
            // state.text against model, download or extract. It selects which callback and label
            // the second button uses.
            boolean modelTask = il4.x(message, "model", true) || il4.x(message, "download", true)
                    || il4.x(message, "extract", true);
            Modifier.Companion base = Modifier.Companion;
            Modifier panelModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.d(base, 1.0F), 18.0F);
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, panelModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, columnPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            String title = s02.g(2131820813, composer);
            ProvidableCompositionLocal colorsLocal = sa0.a;
            long titleColor = ((ColorScheme) composer.k(colorsLocal)).q;
            ProvidableCompositionLocal typographyLocal = j15.a;
            ws4.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(((Typography) composer.k(typographyLocal)).h, 0L, 0L, FontWeight.o, null, 0L, null, 0L, null, 16777211), composer,
                    0, 0, 65530);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 6.0F));
            composer.W(1002324749);
            // When il4.G(message) is true, the status line shows resource 2131820832 instead of
            // the message. The choice is wrapped in its own group.
            String status = il4.G(message) ? s02.g(2131820832, composer) : message;
            composer.q(false);
            ws4.b(status, null, ((ColorScheme) composer.k(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.k(typographyLocal)).k, composer, 0, 0, 65530);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 14.0F));
            // The bar's value source za4 is rebuilt when state's slot reads 4, so each
            // ProgressResult reported as changed gets a new za4.
            int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object progress = composer.M();
            if (stateChanged != 0 || progress == ce0.a) {
                progress = new za4(state, 0);
                composer.g0(progress);
            }
            jk3.b((Function0) progress, androidx.compose.foundation.layout.c.d(base, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 16.0F));
            Arrangement.SpacedAligned buttonSpacing = new Arrangement.SpacedAligned(10.0F, true, Arrangement.spacingAlignment);
            Modifier buttonRow = androidx.compose.foundation.layout.c.d(base, 1.0F);
            RowMeasurePolicy rowPolicy = zx3.b(buttonSpacing, rq1.v, composer, 6);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, buttonRow);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, rowPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            Modifier startModifier = by3.a(base);
            ComposableLambdaImpl startLabel = a05.l(-1400227160, new i40(state, 6), composer);
            // The start button and the full-width third button receive idle, the inverse of
            // state.active, as their third argument. The second button receives state.active
            // itself in the same position.
            boolean idle = !running;
            uw5.j(onStart, startModifier, idle, null, null, null, null, null, startLabel, composer, dirty >> 6 & 0xe | 0x30000000,
                    504);
            // When modelTask is true, the second button calls onModelAction and its label xc3 gets
            // true; otherwise it calls onAction and the label gets false.
            Function0 onSecond = modelTask ? onModelAction : onAction;
            boolean busy = state.active;
            uw5.m(onSecond, by3.a(base), busy, null, null, null, null, a05.l(-791629014, new xc3(2, modelTask), composer),
                    composer, 805306368, 504);
            composer.q(true);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 10.0F));
            // dirty >> 12 & 0xe moves onSecondaryAction's slot (bits 13-15) into slot 0 of the
            // call.
            uw5.m(onSecondaryAction, androidx.compose.foundation.layout.c.d(base, 1.0F), idle, null, null, null, null, ej5.x,
                    composer, dirty >> 12 & 0xe | 0x30000030, 504);
            // The hint uses resource 2131820815, the same resource settingsScreen compares the
            // progress text against when computing showingBusy.
            if (showHint) {
                composer.W(1008843204);
                gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 8.0F));
                ws4.b(s02.g(2131820815, composer), null, ((ColorScheme) composer.k(colorsLocal)).w, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, ((Typography) composer.k(typographyLocal)).l, composer, 0, 0, 65530);
            } else {
                composer.W(930326094);
            }
            composer.q(false);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new jm1(state, showHint, onStart, onAction, onSecondaryAction, onModelAction, changed);
        }
    }

    /**
     * Options column for the appearance screen: a spacer and an intro text, then the
     * caller-supplied colorPicker and colorExtras, then three settingsCard blocks. The first
     * covers theme mode; the second sits under one header and covers folder selection; the third
     * sits under another header and covers the extra option.
     */
    public static final void appearanceSection(ThemeMode mode, Function1 onModeChange, boolean pureBlack, Function1 onPureBlackChange,
            ComposableLambdaImpl colorPicker, ComposableLambdaImpl colorExtras, boolean extraOption, Function1 onExtraOptionChange, PhotoTimelineAlbumMode selectionMode,
            Set selectedIds, Function1 onSelectionChange, Function0 onOpenSelection, Composer composer, int changed, int changed1) {
        composer.Y(-1549102588);
        int dirty;
        // Each slot is checked only when changed has no bits there, so appearanceScreen can
        // pre-fill slots it already knows. With twelve value arguments, slots 0-9 go to dirty,
        // while onSelectionChange and onOpenSelection go to dirty2.
        if ((changed & 6) == 0) {
            dirty = (composer.d(mode.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onModeChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(pureBlack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPureBlackChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(colorPicker) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(colorExtras) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(extraOption) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onExtraOptionChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.d(selectionMode.ordinal()) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(selectedIds) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onSelectionChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (composer.h(onOpenSelection) ? 32 : 16) : dirty1;
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // systemDark is read from bj5.d(composer) on every pass, even when mode is not Auto.
            boolean systemDark = bj5.d(composer);
            boolean auto;
            if (mode == ThemeMode.Auto) {
                auto = true;
            } else {
                auto = false;
            }
            boolean dark;
            // dark is true for Dark and Black, and for Auto only when systemDark is true; every
            // other mode gives false. For example, Auto with systemDark false gives false.
            if (mode != ThemeMode.Dark && mode != ThemeMode.Black && (!auto || !systemDark)) {
                dark = false;
            } else {
                dark = true;
            }
            // The selection label follows selectionMode's ordinal. Ordinals 0 and 1 take fixed
            // resources through q63.f, and ordinal 2 formats the size of selectedIds, so 3 IDs
            // pass 3. Any other ordinal calls x30.b() and returns before the rest of the body and
            // the scope assignment.
            int ordinal = selectionMode.ordinal();
            String selectionLabel;
            int groupKey;
            int labelRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.W(1666089909);
                        composer.q(false);
                        x30.b();
                        return;
                    }
                    composer.W(1666098052);
                    selectionLabel = s02.h(2131820586, new Object[]{selectedIds.size()}, composer);
                    composer.q(false);
                } else {
                    groupKey = 1666094964;
                    labelRes = 2131821101;
                    selectionLabel = q63.f(composer, groupKey, labelRes, composer, false);
                }
            } else {
                groupKey = 1666092021;
                labelRes = 2131821103;
                selectionLabel = q63.f(composer, groupKey, labelRes, composer, false);
            }
            Modifier.Companion base = Modifier.Companion;
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 20.0F));
            String intro = s02.g(2131820631, composer);
            TextStyle introStyle = ((Typography) composer.k(j15.a)).k;
            long introColor = ((ColorScheme) composer.k(sa0.a)).s;
            ws4.b(intro, androidx.compose.foundation.layout.a.k(base, 32.0F, 0.0F, 2), introColor, 0L, null, 0L, new TextAlign(3), 0L, 0,
                    false, 0, 0, introStyle, composer, 48, 0, 65016);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 16.0F));
            // dirty >> 12 & 0xe takes colorPicker's slot (bits 13-15), and dirty >> 15 & 0xe takes
            // colorExtras' slot (bits 16-18). Both slots arrive as 6 when appearanceScreen
            // pre-fills them with 0x36000.
            colorPicker.j(composer, dirty >> 12 & 0xe);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 16.0F));
            colorExtras.j(composer, dirty >> 15 & 0xe);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 24.0F));
            // ua4 receives auto, onModeChange, systemDark, dark, pureBlack and onPureBlackChange.
            // The first card's content therefore gets both the raw system reading and the resolved
            // dark flag.
            settingsCard(androidx.compose.foundation.layout.a.k(base, 18.0F, 0.0F, 2),
                    a05.l(-698840892, new ua4(auto, onModeChange, systemDark, dark, pureBlack, onPureBlackChange), composer),
                    composer, 54, 0);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 16.0F));
            sectionHeader(s02.g(2131820991, composer), androidx.compose.foundation.layout.a.k(base, 18.0F, 0.0F, 2), composer,
                    48, 4);
            // qn1 with selector 6 receives onSelectionChange, the label computed above, and
            // onOpenSelection.
            settingsCard(androidx.compose.foundation.layout.a.k(base, 18.0F, 0.0F, 2),
                    a05.l(517532987, new qn1(onSelectionChange, selectionLabel, onOpenSelection, 6), composer), composer, 54, 0);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 16.0F));
            sectionHeader(s02.g(2131821052, composer), androidx.compose.foundation.layout.a.k(base, 18.0F, 0.0F, 2), composer,
                    48, 4);
            settingsCard(androidx.compose.foundation.layout.a.k(base, 18.0F, 0.0F, 2),
                    a05.l(686784572, new sa4(1, onExtraOptionChange, extraOption), composer), composer, 54, 0);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 28.0F));
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new va4(mode, onModeChange, pureBlack, onPureBlackChange, colorPicker, colorExtras, extraOption,
                    onExtraOptionChange, selectionMode, selectedIds, onSelectionChange, onOpenSelection, changed, changed1);
        }
    }

    /**
     * Appearance screen. It resolves dark from mode, derives the dynamic system colours and a
     * preview ColorScheme from seedColor, and builds the colour picker and extras composables. It
     * then lays out themePreview and appearanceSection side by side in landscape, or stacked in
     * one scrolling column otherwise.
     */
    public static final void appearanceScreen(PaddingValues layoutMetrics, ThemeMode mode, Function1 onModeChange, boolean pureBlack,
            Function1 onPureBlackChange, String seedColor, Function1 onSeedColorChange, boolean extraOption, Function1 onExtraOptionChange,
            PhotoTimelineAlbumMode selectionMode, Set selectedIds, Function1 onSelectionChange, Composer composer, int changed) {
        Alignment.Horizontal columnAlignment = rq1.z;
        composer.Y(681043784);
        // Ten slots in dirty cover layoutMetrics through selectionMode, the last by ordinal
        // through d. selectedIds and onSelectionChange go into dirty1.
        int dirty = changed | (composer.f(layoutMetrics) ? 4 : 2) | (composer.d(mode.ordinal()) ? 32 : 16)
                | (composer.h(onModeChange) ? 256 : 128) | (composer.g(pureBlack) ? 2048 : 1024)
                | (composer.h(onPureBlackChange) ? 16384 : 8192) | (composer.f(seedColor) ? 131072 : 65536)
                | (composer.h(onSeedColorChange) ? 1048576 : 524288) | (composer.g(extraOption) ? 8388608 : 4194304)
                | (composer.h(onExtraOptionChange) ? 67108864 : 33554432)
                | (composer.d(selectionMode.ordinal()) ? 536870912 : 268435456);
        int dirty1 = (composer.h(selectedIds) ? 4 : 2) | (composer.h(onSelectionChange) ? 32 : 16);
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Mode ordinal 0 follows bj5.d(composer), ordinal 1 gives false, and ordinals 2 and 3
            // give true. Anything else calls x30.b() and returns without the scope assignment.
            int ordinal = mode.ordinal();
            boolean dark;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        composer.W(1648066289);
                        composer.q(false);
                        x30.b();
                        return;
                    }
                    composer.W(-449402717);
                    composer.q(false);
                    dark = true;
                } else {
                    composer.W(-449455256);
                    composer.q(false);
                    dark = false;
                }
            } else {
                composer.W(1648067709);
                dark = bj5.d(composer);
                composer.q(false);
            }
            boolean black;
            // black needs both pureBlack and dark, so pureBlack in a mode that resolves to light
            // gives false.
            if (pureBlack && dark) {
                black = true;
            } else {
                black = false;
            }
            // The system colours are recomputed when the Context or dark changes. On API 31 and
            // above they come from hk5.a when dark and hk5.b otherwise; below that the list is
            // EmptyList.
            boolean schemeChanged = composer.f(context) | composer.g(dark);
            Object dynamicColors = composer.M();
            EmptyMarker empty = ce0.a;
            ColorScheme scheme = null;
            if (schemeChanged || dynamicColors == empty) {
                if (Build.VERSION.SDK_INT >= 31) {
                    ColorScheme systemScheme;
                    if (dark) {
                        systemScheme = hk5.a(context);
                    } else {
                        systemScheme = hk5.b(context);
                    }
                    // Three roles are read from the system ColorScheme, fields a, f and j, and
                    // labelled Primary, Secondary and Tertiary by their index.
                    Color[] roles = new Color[3];
                    long primary = systemScheme.a;
                    roles[0] = new Color(primary);
                    long secondary = systemScheme.f;
                    roles[1] = new Color(secondary);
                    long tertiary = systemScheme.j;
                    roles[2] = new Color(tertiary);
                    Iterable roleList = x90.i(roles);
                    ArrayList systemList = new ArrayList<>(x90.d(roleList, 10));
                    int index = 0;
                    for (Object role : roleList) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            x90.p();
                            throw null;
                        }
                        // ny5.r produces an int from each Color's packed value, and that same int
                        // is written with %08X as eight upper-case hex digits, so each entry's int
                        // and text are derived from one number.
                        int argb = ny5.r(((Color) role).a);
                        String label;
                        if (index != 0) {
                            label = index != 1 ? "Tertiary" : "Secondary";
                        } else {
                            label = "Primary";
                        }
                        systemList.add(new PresetColor(label, argb,
                                String.format("%08X", Arrays.copyOf(new Object[]{Integer.valueOf(argb)}, 1))));
                        index = nextIndex;
                    }
                    // HashSet.add returns false for hex text already seen, so only the first role
                    // with a given value is kept, in role order. If Secondary and Tertiary share a
                    // value, the list holds Primary and Secondary.
                    HashSet seenHex = new HashSet<>();
                    ArrayList distinct = new ArrayList<>();
                    for (Object color : systemList) {
                        if (seenHex.add(((PresetColor) color).c)) {
                            distinct.add(color);
                        }
                    }
                    dynamicColors = distinct;
                } else {
                    dynamicColors = EmptyList.INSTANCE;
                }
                composer.g0(dynamicColors);
            }
            List systemColors = (List) dynamicColors;
            // The selection state from kw5.e is keyed on the seedColor array and starts from an
            // h64 built from seedColor. That supplier is rebuilt when seedColor's slot reads
            // 131072.
            Object[] keys = {seedColor};
            int seedBits = dirty & 0x70000;
            int seedChanged = seedBits == 131072 ? 1 : 0;
            Object initial = composer.M();
            if (seedChanged != 0 || initial == empty) {
                initial = new h64(seedColor, 2);
                composer.g0(initial);
            }
            MutableState selection = (MutableState) kw5.e(keys, null, (Function0) initial, composer, 0, 6);
            boolean seedChanged1 = seedBits == 131072;
            // The preview palette is recomputed when dark, black or seedColor changes. "system"
            // gives null, "neutral" gives ThemeColors.g(dark, black), and any other text goes to
            // pl4.v with 16.
            boolean paletteChanged = composer.g(dark) | seedChanged1 | composer.g(black);
            Object palette = composer.M();
            if (paletteChanged || palette == empty) {
                if (!s02.a(seedColor, "system")) {
                    if (!s02.a(seedColor, "neutral")) {
                        // A non-null Long is narrowed with (int), which keeps its low 32 bits, so
                        // a value above Integer.MAX_VALUE becomes a negative int. A null result
                        // leaves the palette null.
                        Long seed = pl4.v(16, seedColor);
                        palette = seed != null ? ThemeColors.d((int) seed.longValue(), dark, black) : scheme;
                    } else {
                        scheme = ThemeColors.g(dark, black);
                        palette = scheme;
                    }
                } else {
                    palette = scheme;
                }
                composer.g0(palette);
            }
            // A null palette is allowed here, because themePreview then falls back to the
            // ColorScheme read from sa0.a.
            ColorScheme previewScheme = (ColorScheme) palette;
            // ia4 receives seedColor, its callback, the system colours, dark, black and the
            // selection state; ja4 receives only the selection state.
            ComposableLambdaImpl colorPicker = a05.l(1063892273, new ia4(seedColor, onSeedColorChange, systemColors, dark, black, selection), composer);
            ComposableLambdaImpl colorExtras = a05.l(-1688498875, new ja4(selection, 0), composer);
            // On Android, Configuration.orientation 2 means landscape, which selects the two-pane
            // row; every other value uses the single column.
            int orientation = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).orientation;
            Modifier screenModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 0.0F, 96.0F, 0.0F,
                    layoutMetrics.calculateBottomPadding());
            Arrangement.Vertical topArrangement = wo.c;
            Modifier.Companion base = Modifier.Companion;
            if (orientation == 2) {
                composer.W(-444223474);
                RowMeasurePolicy rowPolicy = zx3.b(wo.a, rq1.v, composer, 0);
                int hash = composer.P;
                CompositionLocalMap locals = composer.m();
                Modifier materialized = zy5.g(composer, screenModifier);
                Function0 factory = yd0.b;
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                Function2 setPolicy = yd0.f;
                ft5.b(composer, setPolicy, rowPolicy);
                Function2 setLocals = yd0.e;
                ft5.b(composer, setLocals, locals);
                Function2 setHash = yd0.g;
                if (composer.O || !s02.a(composer.M(), hash)) {
                    q63.l(hash, composer, hash, setHash);
                }
                Function2 setModifier = yd0.d;
                ft5.b(composer, setModifier, materialized);
                Modifier previewPane = px5.d(androidx.compose.foundation.layout.c.b(by3.a(base), 1.0F), px5.c(composer));
                ColumnMeasurePolicy previewPolicy = bb0.a(wo.d, columnAlignment, composer, 54);
                int hash1 = composer.P;
                CompositionLocalMap locals1 = composer.m();
                Modifier materialized1 = zy5.g(composer, previewPane);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ft5.b(composer, setPolicy, previewPolicy);
                ft5.b(composer, setLocals, locals1);
                if (composer.O || !s02.a(composer.M(), hash1)) {
                    q63.l(hash1, composer, hash1, setHash);
                }
                ft5.b(composer, setModifier, materialized1);
                themePreview(previewScheme,
                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.d(base, 0.55F), 0.5F),
                        composer, 48);
                composer.q(true);
                Modifier optionsPane = px5.d(androidx.compose.foundation.layout.c.b(by3.a(base), 1.0F), px5.c(composer));
                ColumnMeasurePolicy optionsPolicy = bb0.a(topArrangement, columnAlignment, composer, 48);
                int hash2 = composer.P;
                CompositionLocalMap locals2 = composer.m();
                Modifier materialized2 = zy5.g(composer, optionsPane);
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ft5.b(composer, setPolicy, optionsPolicy);
                ft5.b(composer, setLocals, locals2);
                if (composer.O || !s02.a(composer.M(), hash2)) {
                    q63.l(hash2, composer, hash2, setHash);
                }
                ft5.b(composer, setModifier, materialized2);
                // onOpenSelection wraps onSelectionChange in t9, with selector 15 in the landscape
                // branch and 16 in the portrait branch. Each is rebuilt when onSelectionChange's
                // slot reads 32.
                int selectionChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object open = composer.M();
                if (selectionChanged != 0 || open == empty) {
                    open = new t9(onSelectionChange, 15);
                    composer.g0(open);
                }
                Function0 onOpenSelection = (Function0) open;
                // Shifting by 3 aligns mode, onModeChange, pureBlack, onPureBlackChange,
                // extraOption, onExtraOptionChange and selectionMode with their slots in
                // appearanceSection. seedColor and onSeedColorChange have no counterpart there;
                // 0x36000 (0x30000 | 0x6000) fills colorPicker's and colorExtras' slots instead.
                // selectedIds moves from dirty1 slot 0 to slot 9 through << 27, and
                // onSelectionChange moves to changed1 slot 0 through >> 3.
                int shifted = dirty >> 3;
                appearanceSection(mode, onModeChange, pureBlack, onPureBlackChange, colorPicker, colorExtras, extraOption,
                        onExtraOptionChange, selectionMode, selectedIds, onSelectionChange, onOpenSelection, composer,
                        shifted & 0xe000000 | (shifted & 0xe | 0x36000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00
                        | shifted & 0x380000 | shifted & 0x1c00000) | dirty1 << 27 & 0x70000000, dirty1 >> 3 & 0xe);
                q63.n(composer, true, true, false);
            } else {
                composer.W(-442446244);
                Modifier scrolling = px5.d(screenModifier, px5.c(composer));
                ColumnMeasurePolicy columnPolicy = bb0.a(topArrangement, columnAlignment, composer, 48);
                int hash = composer.P;
                CompositionLocalMap locals = composer.m();
                Modifier materialized = zy5.g(composer, scrolling);
                Function0 factory = yd0.b;
                composer.a0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                ft5.b(composer, yd0.f, columnPolicy);
                ft5.b(composer, yd0.e, locals);
                Function2 setHash = yd0.g;
                if (composer.O || !s02.a(composer.M(), hash)) {
                    q63.l(hash, composer, hash, setHash);
                }
                ft5.b(composer, yd0.d, materialized);
                gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 16.0F));
                themePreview(previewScheme,
                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.d(base, 0.55F), 0.5F),
                        composer, 48);
                int selectionChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                Object open = composer.M();
                if (selectionChanged != 0 || open == empty) {
                    open = new t9(onSelectionChange, 16);
                    composer.g0(open);
                }
                Function0 onOpenSelection = (Function0) open;
                int shifted = dirty >> 3;
                // Same flag mapping as the landscape branch, so both layouts give
                // appearanceSection identical inputs.
                appearanceSection(mode, onModeChange, pureBlack, onPureBlackChange, colorPicker, colorExtras, extraOption,
                        onExtraOptionChange, selectionMode, selectedIds, onSelectionChange, onOpenSelection, composer,
                        shifted & 0xe000000
                        | (shifted & 0xe | 0x36000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0x380000
                        | shifted & 0x1c00000) | dirty1 << 27 & 0x70000000, dirty1 >> 3 & 0xe);
                composer.q(true);
                composer.q(false);
            }
        }
        // ka4 captures every argument plus changed.
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ka4(layoutMetrics, mode, onModeChange, pureBlack, onPureBlackChange, seedColor, onSeedColorChange,
                    extraOption, onExtraOptionChange, selectionMode, selectedIds, onSelectionChange, changed);
        }
    }

    /**
     * Shows a sample screen through im2.a, using the given ColorScheme or, when colors is null,
     * the one read from sa0.a. The inner ha, with selector 6, receives modifier.
     */
    public static final void themePreview(ColorScheme colors, Modifier modifier, Composer composer, int changed) {
        composer.Y(1232171676);
        if ((((composer.f(colors) ? 4 : 2) | changed) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            ColorScheme scheme;
            // Each branch opens its own group and closes it before im2.a, so a null and a non-null
            // scheme follow separate group keys.
            if (colors == null) {
                composer.W(-1293988121);
                scheme = (ColorScheme) composer.k(sa0.a);
                composer.q(false);
            } else {
                composer.W(-1293989020);
                composer.q(false);
                scheme = colors;
            }
            im2.a(scheme, null, null, a05.l(428574280, new ha(modifier, 6), composer), composer, 3072, 6);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new n8(colors, changed, 11, modifier);
        }
    }

    /**
     * Pill-shaped chip that calls onClick, filled with field h when selected and Color.f
     * otherwise, with content from z94 built from selected and label.
     */
    public static final void choiceChip(boolean selected, String label, Function0 onClick, Composer composer, int changed) {
        composer.Y(1362811292);
        if (((changed | (composer.g(selected) ? 4 : 2) | (composer.f(label) ? 32 : 16) | (composer.h(onClick) ? 256 : 128))
                & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            RoundedCornerShape circle = tx3.a;
            Modifier chipModifier = androidx.compose.foundation.a.f(hy5.b(Modifier.Companion, circle), false, null, onClick, 7);
            long chipColor;
            if (selected) {
                composer.W(-303364786);
                chipColor = ((ColorScheme) composer.k(sa0.a)).h;
                composer.q(false);
            } else {
                composer.W(-303363833);
                composer.q(false);
                chipColor = Color.f;
            }
            yn4.a(chipModifier, circle, chipColor, 0L, 0.0F, 0.0F, null, a05.l(700371511, new z94(selected, label), composer),
                    composer, 12582912, 120);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ua(selected, label, onClick, changed);
        }
    }

    /**
     * Fixed mock of a screen in the current colour scheme: a status row with a sample time, a top
     * bar with a title and two round actions, a section label, a 3-by-3 grid of cells in field H,
     * a wide rounded bar, and a short line at the bottom. It takes no data.
     */
    public static final void screenPreview(int changed, Composer composer) {
        Function2 startAlignment = Arrangement.spacingAlignment;
        composer.Y(1492133929);
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            Alignment.Horizontal columnAlignment = rq1.y;
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, columnAlignment, composer, 0);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, fillMaxSize);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, columnPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            Modifier.Companion base = Modifier.Companion;
            Modifier statusBar = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(base, 1.0F), 16.0F,
                    6.0F);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy statusPolicy = zx3.b(wo.f, rowAlignment, composer, 54);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, statusBar);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, statusPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            long clockSize = TextUnitKt.b(8);
            ProvidableCompositionLocal colorsLocal = sa0.a;
            long clockColor = ((ColorScheme) composer.k(colorsLocal)).o;
            FontWeight clockWeight = FontWeight.n;
            ws4.b("12:30", null, clockColor, clockSize, clockWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            Modifier indicator = hy5.b(androidx.compose.foundation.layout.c.l(base, 10.0F, 6.0F), tx3.a(2.0F));
            long indicatorColor = Color.b(0.5F, ((ColorScheme) composer.k(colorsLocal)).o);
            Shape rectangle = lq3.a;
            gy.a(androidx.compose.foundation.a.b(indicator, indicatorColor, rectangle), composer, 0);
            composer.q(true);
            Modifier topBar = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(base, 1.0F), 12.0F,
                    2.0F);
            RowMeasurePolicy topBarPolicy = zx3.b(new Arrangement.SpacedAligned(6.0F, true, startAlignment), rowAlignment, composer, 54);
            int hash2 = composer.P;
            CompositionLocalMap locals2 = composer.m();
            Modifier materialized2 = zy5.g(composer, topBar);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, topBarPolicy);
            ft5.b(composer, setLocals, locals2);
            if (composer.O || !s02.a(composer.M(), hash2)) {
                q63.l(hash2, composer, hash2, setHash);
            }
            ft5.b(composer, setModifier, materialized2);
            String title = s02.g(2131820597, composer);
            Modifier titleModifier = by3.a(base);
            long titleSize = TextUnitKt.b(13);
            FontWeight titleWeight = FontWeight.o;
            ws4.b(title, titleModifier, ((ColorScheme) composer.k(colorsLocal)).o, titleSize, titleWeight, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, 199680, 3072, 122832);
            Modifier actionSize = androidx.compose.foundation.layout.c.k(base, 30.0F);
            RoundedCornerShape circle = tx3.a;
            yn4.a(actionSize, circle, ((ColorScheme) composer.k(colorsLocal)).G, 0L, 0.0F, 0.0F, null, ej5.u, composer, 12582918, 120);
            yn4.a(androidx.compose.foundation.layout.c.k(base, 30.0F), circle, ((ColorScheme) composer.k(colorsLocal)).G, 0L, 0.0F, 0.0F,
                    null, ej5.v, composer, 12582918, 120);
            composer.q(true);
            String sectionLabel = s02.g(2131821107, composer);
            long sectionSize = TextUnitKt.b(8);
            long sectionColor = ((ColorScheme) composer.k(colorsLocal)).o;
            ws4.b(sectionLabel, androidx.compose.foundation.layout.a.j(base, 14.0F, 6.0F), sectionColor, sectionSize, clockWeight,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
            Modifier gridModifier = androidx.compose.foundation.layout.a.k(eb0.a(androidx.compose.foundation.layout.c.d(base, 1.0F)),
                    4.0F, 0.0F, 2);
            ColumnMeasurePolicy gridPolicy = bb0.a(new Arrangement.SpacedAligned(2.0F, true, startAlignment), columnAlignment, composer, 6);
            int hash3 = composer.P;
            CompositionLocalMap locals3 = composer.m();
            Modifier materialized3 = zy5.g(composer, gridModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, gridPolicy);
            ft5.b(composer, setLocals, locals3);
            if (composer.O || !s02.a(composer.M(), hash3)) {
                q63.l(hash3, composer, hash3, setHash);
            }
            ft5.b(composer, setModifier, materialized3);
            composer.W(744355232);
            // Three rows of three cells with 2-unit spacing. Each cell gets by3.a(base), and the
            // row loop and cell loop each sit inside their own group key.
            for (int row = 0; row < 3; row++) {
                Modifier rowModifier = androidx.compose.foundation.layout.c.d(base, 1.0F);
                RowMeasurePolicy rowPolicy = zx3.b(new Arrangement.SpacedAligned(2.0F, true, startAlignment), rq1.v, composer, 6);
                int rowHash = composer.P;
                CompositionLocalMap rowLocals = composer.m();
                Modifier rowMaterialized = zy5.g(composer, rowModifier);
                Function0 rowFactory = yd0.b;
                composer.a0();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.j0();
                }
                ft5.b(composer, yd0.f, rowPolicy);
                ft5.b(composer, yd0.e, rowLocals);
                Function2 rowSetHash = yd0.g;
                if (composer.O || !s02.a(composer.M(), rowHash)) {
                    q63.l(rowHash, composer, rowHash, rowSetHash);
                }
                ft5.b(composer, yd0.d, rowMaterialized);
                composer.W(1322665638);
                for (int cell = 0; cell < 3; cell++) {
                    gy.a(androidx.compose.foundation.a.b(hy5.b(androidx.compose.foundation.layout.a.d(by3.a(base), 1.0F),
                            tx3.a(2.0F)), ((ColorScheme) composer.k(sa0.a)).H, rectangle), composer, 0);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 8.0F));
            Alignment.Horizontal centerAlignment = rq1.z;
            // The bar is centred through HorizontalAlignElement with rq1.z, inset by 26, and given
            // a height of 36 and a corner radius of 18.
            Modifier buttonModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.k(new HorizontalAlignElement(centerAlignment),
                    26.0F, 0.0F, 2), 1.0F), 36.0F);
            RoundedCornerShape buttonShape = tx3.a(18.0F);
            ProvidableCompositionLocal colorsLocal1 = sa0.a;
            yn4.a(buttonModifier, buttonShape, Color.b(0.86F, ((ColorScheme) composer.k(colorsLocal1)).G), 0L, 0.0F, 0.0F, null, ej5.w,
                    composer, 12582912, 120);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 12.0F));
            gy.a(androidx.compose.foundation.a.b(hy5.b(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.o(new HorizontalAlignElement(centerAlignment),
                    42.0F), 2.0F), tx3.a), Color.b(0.5F, ((ColorScheme) composer.k(colorsLocal1)).o), rectangle), composer, 0);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 12.0F));
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new kd0(changed, 27);
        }
    }

    /**
     * List with the shared padding and spacing, whose content is the caller's content wrapped in
     * t21 with selector 5. The wrapper is rebuilt only when content's slot reads 32.
     */
    public static final void sectionList(PaddingValues layoutMetrics, Function1 content, Composer composer, int changed) {
        composer.Y(-1197959438);
        int dirty = (composer.f(layoutMetrics) ? 4 : 2) | changed | (composer.h(content) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            float bottom = layoutMetrics.calculateBottomPadding() + 28.0F;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(18.0F, 78.0F, 18.0F, bottom);
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(18.0F, true, Arrangement.spacingAlignment);
            int contentChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object listContent = composer.M();
            if (contentChanged != 0 || listContent == ce0.a) {
                listContent = new t21(content, 5);
                composer.g0(listContent);
            }
            jy5.a(fillMaxSize, null, contentPadding, spacing, null, null, false, (Function1) listContent, composer, 24582, 234);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new n8(layoutMetrics, changed, 9, content);
        }
    }

    /**
     * Clickable row with an icon tile, a title and subtitle column, and a trailing by5.e() icon in
     * field s. The tile is 44 units with a 14-unit rounded shape and a background from field c
     * passed with 0.72 through Color.b; b9 draws the icon with field d provided through fh0.a.
     */
    public static final void iconSettingsItem(String title, String subtitle, ComposableLambdaImpl icon, Function0 onClick, Composer composer, int changed) {
        composer.Y(-1219221443);
        // The checked slots are title, subtitle and onClick (2048/1024). The icon's slot 2 comes
        // from changed only.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.h(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.d(base,
                    1.0F), false, null, onClick, 7), 18.0F, 16.0F);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, rowAlignment, composer, 48);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, rowModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, rowPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            Modifier iconBox = hy5.b(androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.m(base, 0.0F,
                    0.0F, 14.0F, 0.0F, 11), 44.0F), tx3.a(14.0F));
            ProvidableCompositionLocal colorsLocal = sa0.a;
            Modifier iconBackground = androidx.compose.foundation.a.b(iconBox, Color.b(0.72F, ((ColorScheme) composer.k(colorsLocal)).c), lq3.a);
            MeasurePolicy boxPolicy = gy.e(rq1.q, false);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, iconBackground);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, boxPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            ProvidableCompositionLocal contentColorLocal = fh0.a;
            long iconColor = ((ColorScheme) composer.k(colorsLocal)).d;
            // The icon tile's node is closed right after this, so the text column that follows is
            // the row's second child.
            bz5.a(contentColorLocal.a(new Color(iconColor)), a05.l(-754793901, new b9(icon, 3, (byte) 0), composer), composer, 56);
            composer.q(true);
            Modifier textModifier = by3.a(base);
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int hash2 = composer.P;
            CompositionLocalMap locals2 = composer.m();
            Modifier materialized2 = zy5.g(composer, textModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, columnPolicy);
            ft5.b(composer, setLocals, locals2);
            if (composer.O || !s02.a(composer.M(), hash2)) {
                q63.l(hash2, composer, hash2, setHash);
            }
            ft5.b(composer, setModifier, materialized2);
            long titleColor = ((ColorScheme) composer.k(colorsLocal)).q;
            ProvidableCompositionLocal typographyLocal = j15.a;
            ws4.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(((Typography) composer.k(typographyLocal)).h, 0L, 0L, FontWeight.o, null, 0L, null, 0L, null, 16777211), composer,
                    dirty & 0xe, 0, 65530);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 4.0F));
            ws4.b(subtitle, null, ((ColorScheme) composer.k(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.k(typographyLocal)).k, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.q(true);
            lv1.a(by5.e(), null, null, ((ColorScheme) composer.k(colorsLocal)).s, composer, 48, 4);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new l7(title, subtitle, icon, onClick, changed, 11);
        }
    }

    /**
     * Passes an 18-unit horizontal inset and a colour from field B, with 0.5 through Color.b, to
     * ak5.a.
     */
    public static final void settingsDivider(int changed, Composer composer) {
        composer.Y(214970743);
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            long dividerColor = Color.b(0.5F, ((ColorScheme) composer.k(sa0.a)).B);
            ak5.a(androidx.compose.foundation.layout.a.k(Modifier.Companion, 18.0F, 0.0F, 2), 0.0F, dividerColor, composer, 6, 2);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new kd0(changed, 26);
        }
    }

    /**
     * Rounded container for setting rows. The modifier, or Modifier.Companion when defaults bit 1
     * is set, is widened, clipped to a 14-unit shape and filled with field G. content is then
     * invoked through g with eb0.a and 54.
     */
    public static final void settingsCard(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.Y(708711046);
        int defaultModifier = defaults & 1;
        // When the modifier is defaulted, its slot is set to 6 without a check. Otherwise it is
        // checked only if changed has no bits in that slot.
        if (((defaultModifier != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed)
                & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            // The substitution happens only in the body, so when the body is bypassed, modifier
            // keeps whatever the caller passed.
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            Modifier cardModifier = androidx.compose.foundation.a.b(hy5.b(androidx.compose.foundation.layout.c.d(modifier, 1.0F),
                    tx3.a(14.0F)), ((ColorScheme) composer.k(sa0.a)).G, lq3.a);
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, cardModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, columnPolicy);
            ft5.b(composer, yd0.e, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            ft5.b(composer, yd0.d, materialized);
            Integer contentChanged = 54;
            content.g(eb0.a, composer, contentChanged);
            composer.q(true);
        }
        Modifier finalModifier = modifier;
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            // hq2 keeps defaults along with the modifier after any substitution.
            scope.d = new hq2(finalModifier, content, changed, defaults, 1);
        }
    }

    /**
     * Same layout as settingsItem plus a trailing by5.e() icon in field s. Unlike settingsItem, it
     * also checks onClick (2048/1024), and it stores y94 with selector 0 instead of 1.
     */
    public static final void valueSettingsItem(String title, String subtitle, String value, Function0 onClick, Composer composer, int changed) {
        composer.Y(-296988985);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.f(value) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.d(base,
                    1.0F), false, null, onClick, 7), 18.0F, 16.0F);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, rowAlignment, composer, 48);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, rowModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, rowPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            Modifier textModifier = by3.a(base);
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, textModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, columnPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            ProvidableCompositionLocal colorsLocal = sa0.a;
            long titleColor = ((ColorScheme) composer.k(colorsLocal)).q;
            ProvidableCompositionLocal typographyLocal = j15.a;
            TextStyle titleStyle = ((Typography) composer.k(typographyLocal)).h;
            FontWeight titleWeight = FontWeight.o;
            ws4.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(titleStyle, 0L, 0L, titleWeight, null, 0L, null, 0L, null, 16777211), composer, dirty & 0xe, 0, 65530);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 4.0F));
            ws4.b(subtitle, null, ((ColorScheme) composer.k(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.k(typographyLocal)).k, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.q(true);
            long valueColor = ((ColorScheme) composer.k(colorsLocal)).a;
            TextStyle valueStyle = TextStyle.a(((Typography) composer.k(typographyLocal)).k, 0L, 0L, titleWeight, null, 0L, null, 0L, null, 16777211);
            ws4.b(value, androidx.compose.foundation.layout.a.m(base, 14.0F, 0.0F, 0.0F, 0.0F, 14), valueColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 6 & 0xe | 0x30, 0, 65528);
            ImageVector chevron = by5.e();
            long chevronColor = ((ColorScheme) composer.k(colorsLocal)).s;
            lv1.a(chevron, null, androidx.compose.foundation.layout.a.m(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), chevronColor, composer,
                    432, 0);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new y94(title, subtitle, value, onClick, changed, 0);
        }
    }

    /** The settings route's name for settingsScreen (GalleryComposableLambda). */
    public static void categoryScreen(GalleryViewModel viewModel, PaddingValues layoutMetrics, String categoryKey, Function0 onBack, Composer composer, int changed) { settingsScreen(viewModel, layoutMetrics, categoryKey, onBack, composer, changed); }

    /**
     * Settings entry composable. It collects the settings, albums, retention days, selection state
     * and theme sources into states, and keeps the chosen SettingsCategory in a MutableState
     * seeded from categoryKey. It then runs a keyed effect and draws a box holding the category
     * content (SettingsSectionContent), a title bar, and two optional dialogs.
     */
    public static final void settingsScreen(GalleryViewModel viewModel, PaddingValues layoutMetrics, String categoryKey, Function0 onBack,
            Composer composer, int changed) {
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        composer.Y(-157779790);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.f(layoutMetrics) ? 32 : 16)
                | (composer.f(categoryKey) ? 256 : 128) | (composer.h(onBack) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            // Each ez5.g call yields a MutableState for one source. The ThemeViewModel itself is
            // read from ThemeColors.c.
            MutableState flagsState = ez5.g(viewModel.getSettings(), composer);
            MutableState itemsState = ez5.g(viewModel.getAlbums(), composer);
            MutableState optionsState = ez5.g(SettingsFlows.trashRetentionDays(viewModel), composer);
            MutableState progressState = ez5.g(viewModel.getSelectionState(), composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            ThemeViewModel themeState = (ThemeViewModel) composer.k(ThemeColors.c);
            MutableState themeModeState = ez5.g(themeState.d, composer);
            MutableState pureBlackState = ez5.g(themeState.e, composer);
            MutableState accentColorState = ez5.g(themeState.f, composer);
            ColorScheme colors = (ColorScheme) composer.k(sa0.a);
            // The category state is rebuilt only when categoryKey's slot reads 256, so a new key
            // replaces whatever category the state currently holds.
            int keyChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object category = composer.M();
            EmptyMarker empty = ce0.a;
            String screenTitle = null;
            if (keyChanged != 0 || category == empty) {
                List entries = SettingsCategory.u;
                Iterator iterator = entries.iterator();
                Object match;
                // Linear search for the first entry of SettingsCategory.u whose field k equals
                // categoryKey under s02.a. No match leaves null, which leads to the fallback title
                // below.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!s02.a(((SettingsCategory) match).k, categoryKey));
                category = ez5.q((SettingsCategory) match, policy);
                composer.g0(category);
            }
            MutableState selectedCategory = (MutableState) category;
            // The info flag, the confirm flag and the device state are each created once, only
            // against the EmptyMarker, and survive argument changes. deviceState starts from
            // r6.a(context) as read on the first pass.
            Object infoState = composer.M();
            if (infoState == empty) {
                infoState = ez5.q(Boolean.FALSE, policy);
                composer.g0(infoState);
            }
            MutableState showInfoDialog = (MutableState) infoState;
            Object confirmState = composer.M();
            if (confirmState == empty) {
                confirmState = ez5.q(Boolean.FALSE, policy);
                composer.g0(confirmState);
            }
            MutableState showConfirmDialog = (MutableState) confirmState;
            Object device = composer.M();
            if (device == empty) {
                device = ez5.q(r6.a(context), policy);
                composer.g0(device);
            }
            MutableState deviceState = (MutableState) device;
            String busyMessage = s02.g(2131820815, composer);
            boolean showingBusy;
            // showingBusy is true when the run is inactive and il4.x matches its text against
            // resource 2131820815, the hint progressPanel can show. waitingForIdle does the same
            // with the literal "Waiting for device idle".
            if (!((ProgressResult) progressState.getValue()).active && il4.x(((ProgressResult) progressState.getValue()).text, busyMessage, true)) {
                showingBusy = true;
            } else {
                showingBusy = false;
            }
            boolean waitingForIdle;
            if (!((ProgressResult) progressState.getValue()).active
                    && il4.x(((ProgressResult) progressState.getValue()).text, "Waiting for device idle", true)) {
                waitingForIdle = true;
            } else {
                waitingForIdle = false;
            }
            SettingsCategory current = (SettingsCategory) selectedCategory.getValue();
            Number titleRes;
            // The title resource is field l of the current category. With no category, or a null
            // l, the fallback resource 2131821042 is used through q63.f.
            if (current != null) {
                titleRes = current.l;
            } else {
                titleRes = null;
            }
            if (titleRes == null) {
                composer.W(-1721931915);
            } else {
                composer.W(-1721931914);
                screenTitle = s02.g(titleRes.intValue(), composer);
            }
            composer.q(false);
            if (screenTitle == null) {
                screenTitle = q63.f(composer, -1302471213, 2131821042, composer, false);
            } else {
                composer.W(-1302473011);
                composer.q(false);
            }
            // kv5.a receives whether a category is set and an x54 with selector 6 over
            // selectedCategory, rebuilt when that state object changes identity.
            boolean hasCategory = (SettingsCategory) selectedCategory.getValue() != null;
            boolean categoryChanged = composer.f(selectedCategory);
            Object backAction = composer.M();
            if (categoryChanged || backAction == empty) {
                backAction = new x54(selectedCategory, 6);
                composer.g0(backAction);
            }
            kv5.a(hasCategory, (Function0) backAction, composer, 0, 0);
            SettingsCategory effectCategory = (SettingsCategory) selectedCategory.getValue();
            Boolean flag = ((ConfigFlags) flagsState.getValue()).a;
            Boolean busy = ((ProgressResult) progressState.getValue()).active;
            // The effect cb4 is rebuilt when the Context identity or any of the three states
            // changes. tj5.e also receives the current category, field a of ConfigFlags, and the
            // active flag.
            boolean effectChanged = composer.h(context) | composer.f(selectedCategory) | composer.f(flagsState)
                    | composer.f(progressState);
            Object effect = composer.M();
            if (effectChanged || effect == empty) {
                effect = new cb4(context, deviceState, selectedCategory, flagsState, progressState, showConfirmDialog, null, 0);
                composer.g0(effect);
            }
            tj5.e(effectCategory, flag, busy, (Function2) effect, composer);
            // The box is filled with field n and offset by the caller's top padding. The title bar
            // is placed within the box through alignment rq1.n.
            Modifier screenModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c,
                    colors.n, lq3.a), 0.0F, layoutMetrics.calculateTopPadding(), 0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = gy.e(rq1.m, false);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, screenModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, boxPolicy);
            ft5.b(composer, yd0.e, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            ft5.b(composer, yd0.d, materialized);
            SettingsCategory shownCategory = (SettingsCategory) selectedCategory.getValue();
            // lq2 with selector 21 is created once and passed to ov5.b along with shownCategory
            // and the label "settingsCategoryTransition". SettingsSectionContent receives the
            // states and values it draws from.
            Object transition = composer.M();
            if (transition == empty) {
                transition = new lq2(21);
                composer.g0(transition);
            }
            ov5.b(shownCategory, null, (Function1) transition, null, "settingsCategoryTransition", null,
                    a05.l(-890731310,
                    new SettingsSectionContent(layoutMetrics, selectedCategory, themeState, viewModel, showingBusy, context, flagsState,
                    waitingForIdle, themeModeState, accentColorState, pureBlackState, optionsState, itemsState, progressState,
                    deviceState, showConfirmDialog, showInfoDialog), composer), composer, 1597824, 42);
            Alignment titleAlignment = rq1.n;
            nu5.a(screenTitle, 1.0F, androidx.compose.foundation.layout.b.a.a(Modifier.Companion, titleAlignment),
                    a05.l(111778207, new i7(selectedCategory, onBack, colors, 14), composer), null, false, null, composer, 3120,
                    112);
            // When shown, the info dialog dismisses through an x54 with selector 7, made once; its
            // body n8 receives viewModel and the flag.
            if ((Boolean) showInfoDialog.getValue()) {
                composer.W(-1056702896);
                Object dismiss = composer.M();
                if (dismiss == empty) {
                    dismiss = new x54(showInfoDialog, 7);
                    composer.g0(dismiss);
                }
                pu5.a((Function0) dismiss, a05.l(-1373044021, new n8(12, viewModel, showInfoDialog), composer), null,
                        a05.l(2067383817, new c8(showInfoDialog, 10), composer), ej5.c, ej5.d, null, 0L, 0L, 0L, 0L, null,
                        composer, 1772598, 16276);
                composer.q(false);
            } else {
                composer.W(-1071737462);
                composer.q(false);
            }
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.W(-1055831176);
                // The confirm action is rebuilt when viewModel's slot reads 4 or
                // composer.h(viewModel) is true. screenHeader receives it first and the x54
                // dismiss (selector 3) second, with 48 filling slot 1.
                int confirmChanged = (dirty & 0xe) != 4 && !composer.h(viewModel) ? 0 : 1;
                Object confirmAction = composer.M();
                if (confirmChanged != 0 || confirmAction == empty) {
                    confirmAction = new ToggleAndDialogTask(viewModel, showConfirmDialog, 3);
                    composer.g0(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                Object dismiss = composer.M();
                if (dismiss == empty) {
                    dismiss = new x54(showConfirmDialog, 3);
                    composer.g0(dismiss);
                }
                screenHeader(onConfirm, (Function0) dismiss, composer, 48);
            } else {
                composer.W(-1071737462);
            }
            // Closes whichever confirm group was opened, then the box node.
            composer.q(false);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new l7(viewModel, layoutMetrics, categoryKey, onBack, changed, 12);
        }
    }

    /**
     * Header row showing title in field a, using the m style with FontWeight.o. The modifier is
     * optional.
     */
    public static final void sectionHeader(String title, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.Y(-2083453187);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        // defaults bit 2 marks modifier as omitted. Its slot is then set to 0x30 without a check,
        // and Modifier.Companion replaces it in the body. dirty1 also fills slot 2 with 0x180.
        int defaultModifier = defaults & 2;
        Modifier headerModifier;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            headerModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            headerModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            headerModifier = modifier;
        }
        int dirty1 = dirty | 0x180;
        if ((dirty1 & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion base = Modifier.Companion;
            if (defaultModifier != 0) {
                headerModifier = base;
            }
            Modifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(headerModifier, 1.0F).k(base),
                    4.0F, 0.0F, 4.0F, 8.0F, 2);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, rowAlignment, composer, 48);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, rowModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, rowPolicy);
            ft5.b(composer, yd0.e, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            ft5.b(composer, yd0.d, materialized);
            long accentColor = ((ColorScheme) composer.k(sa0.a)).a;
            TextStyle headerStyle = TextStyle.a(((Typography) composer.k(j15.a)).m, 0L, 0L, FontWeight.o, null, 0L, null, 0L, null, 16777211);
            ws4.b(title, by3.a(base), accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, dirty1 & 0xe, 0,
                    65528);
            composer.W(2091947393);
            composer.q(false);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            // mq2 receives changed, defaults and headerModifier, which is Modifier.Companion after
            // the body in the default case.
            scope.d = new mq2(changed, defaults, 1, headerModifier, title);
        }
    }

    /**
     * Row with a title, a subtitle and a switch; both the row click and the switch carry the
     * checked state. enabled, true unless supplied, sets the text alpha and is passed to the row
     * click and to the switch.
     */
    public static final void switchSettingsItem(String title, String subtitle, boolean checked, boolean enabled,
            Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        composer.Y(-1747724039);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16) | (composer.g(checked) ? 256 : 128);
        // defaults bit 8 means enabled was omitted. Its slot is filled with 0xc00 without a check,
        // and enabled becomes true in the body.
        int defaultEnabled = defaults & 8;
        int dirty1;
        if (defaultEnabled != 0) {
            dirty1 = dirty | 0xc00;
        } else {
            dirty1 = dirty | (composer.g(enabled) ? 2048 : 1024);
        }
        int dirty2 = dirty1 | (composer.h(onCheckedChange) ? 16384 : 8192);
        // 0x2493 is 9363: bit 0 plus the lower value of slots 0 to 4. Equality with 9362 needs all
        // five slots at their lower value.
        if ((dirty2 & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            // The row's toggle, n9 with selector 2, captures onCheckedChange and checked. It is
            // rebuilt when checked's slot reads 256 or the callback's slot reads 16384, so a
            // checked value reported as changed gets a new n9 carrying it.
            int toggleChanged = ((dirty2 & 0x380) == 256 ? 1 : 0) | ((dirty2 & 0xe000) == 16384 ? 1 : 0);
            Object toggle = composer.M();
            if (toggleChanged != 0 || toggle == ce0.a) {
                toggle = new n9(2, onCheckedChange, checked);
                composer.g0(toggle);
            }
            // enabled is passed to the click modifier along with the toggle, so the row and the
            // switch receive the same enabled value.
            Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(fillWidth, enabled, null,
                    (Function0) toggle, 6), 18.0F, 16.0F);
            Alignment.Vertical rowAlignment = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, rowAlignment, composer, 48);
            int hash = composer.P;
            CompositionLocalMap locals = composer.m();
            Modifier materialized = zy5.g(composer, rowModifier);
            Function0 factory = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            Function2 setPolicy = yd0.f;
            ft5.b(composer, setPolicy, rowPolicy);
            Function2 setLocals = yd0.e;
            ft5.b(composer, setLocals, locals);
            Function2 setHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), hash)) {
                q63.l(hash, composer, hash, setHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materialized);
            Modifier textModifier = by3.a(base);
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int hash1 = composer.P;
            CompositionLocalMap locals1 = composer.m();
            Modifier materialized1 = zy5.g(composer, textModifier);
            composer.a0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            ft5.b(composer, setPolicy, columnPolicy);
            ft5.b(composer, setLocals, locals1);
            if (composer.O || !s02.a(composer.M(), hash1)) {
                q63.l(hash1, composer, hash1, setHash);
            }
            ft5.b(composer, setModifier, materialized1);
            ProvidableCompositionLocal colorsLocal = sa0.a;
            // The text colours pass 1.0 when enabled and 0.48 otherwise as Color.b's first
            // argument, applied to field q for the title and field s for the subtitle.
            long titleColor = Color.b(enabled ? 1.0F : 0.48F, ((ColorScheme) composer.k(colorsLocal)).q);
            ProvidableCompositionLocal typographyLocal = j15.a;
            ws4.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(((Typography) composer.k(typographyLocal)).h, 0L, 0L, FontWeight.o, null, 0L, null, 0L, null, 16777211), composer,
                    dirty2 & 0xe, 0, 65530);
            gz5.a(composer, androidx.compose.foundation.layout.c.e(base, 4.0F));
            ws4.b(subtitle, null, Color.b(enabled ? 1.0F : 0.48F, ((ColorScheme) composer.k(colorsLocal)).s), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, ((Typography) composer.k(typographyLocal)).k, composer, dirty2 >> 3 & 0xe, 0, 65530);
            composer.q(true);
            // The switch receives checked, onCheckedChange and enabled. Its flags are rearranged
            // from dirty2 by shifts of 6, 9 and 3 into the callee's own slot positions.
            androidx.compose.material3.a.a(checked, onCheckedChange, null, enabled, null, composer,
                    dirty2 >> 6 & 0xe | dirty2 >> 9 & 0x70 | dirty2 << 3 & 0xe000, 108);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new gq2(title, subtitle, checked, enabled, onCheckedChange, changed, defaults);
        }
    }
}
