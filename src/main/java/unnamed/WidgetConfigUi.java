/*
 * Builds the Jetpack Compose screens for setting up one home-screen widget: where its photos come
 * from, which photos or albums, how images are scaled and how often they rotate. configScreen is
 * the entry point. It loads the saved WidgetConfig for appWidgetId through WidgetPreferences and
 * keeps each setting in a remembered MutableState. Boolean states open the source picker, photo
 * picker, album picker, scale picker and interval picker, and a bottom bar offers cancel and save.
 * configScreen calls sourcePicker, photoPicker and optionPicker itself, and settingsContent lays
 * out its rows through settingRow. Each composable folds its arguments into a changed bitmask,
 * skips its body when the mask pattern and composer.D() allow it, and stores an update object with
 * the current RecomposeScopeImpl.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import kotlin.Pair;

public abstract class WidgetConfigUi {
    // Selectable slideshow intervals, label and duration in milliseconds.
    public static final List updateIntervals = x90.i(new TimeOption[]{new TimeOption("5 seconds", 5000L), new TimeOption("10 seconds", 10000L),
            new TimeOption("30 seconds", 30000L), new TimeOption("1 minute", 60000L), new TimeOption("5 minutes", 300000L),
            new TimeOption("15 minutes", 900000L), new TimeOption("30 minutes", 1800000L), new TimeOption("1 hour", 3600000L)});

    /**
     * Draws a fixed outer box holding a smaller surface from yn4.a, whose content GenericLambda
     * builds from uri, scaleType and widgetSize. Only widgetSize, uri and scaleType are probed
     * into the skip bits. The last int parameter (i) is only handed on to UpdateAction.
     */
    public static final void previewWidget(WidgetSize widgetSize, Uri uri, ScaleType scaleType, int i, Composer composer, int changed) {
        composer.Y(72342542);
        // Each probe adds one of two values to its own slot: 4 or 2, 32 or 16, 256 or 128. Masking
        // with 0x93 keeps bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set and bit 0 clear.
        // So the body is skipped only when every probe gave its lower value (2, 16, 128), changed
        // does not add bit 0, and composer.D() is true.
        if (((changed | (composer.d(widgetSize.ordinal()) ? 4 : 2) | (composer.h(uri) ? 32 : 16)
                | (composer.d(scaleType.ordinal()) ? 256 : 128)) & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = hy5.b(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F),
                    1.42F), tx3.a(22.0F));
            MeasurePolicy boxPolicy = gy.e(rq1.q, false);
            int compoundKeyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materializedModifier = zy5.g(composer, boxModifier);
            zd0.b.getClass();
            Function0 constructor = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, boxPolicy);
            ft5.b(composer, yd0.e, localMap);
            Function2 setCompositeKeyHash = yd0.g;
            // The key hash is passed to q63.l only while composer.O is set or when s02.a finds the
            // stored value different. An unchanged hash is therefore not written again on later
            // passes. The same test guards every layout node in this file.
            if (composer.O || !s02.a(composer.M(), compoundKeyHash)) {
                q63.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ft5.b(composer, yd0.d, materializedModifier);
            // The outer box uses the fixed figures 1.0 and 1.42, while this inner surface uses
            // 0.58 and widgetSize.length. Only this inner shape changes between widget sizes; the
            // surrounding frame keeps its proportions.
            Modifier previewModifier = hy5.b(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.d(modifierCompanion, 0.58F),
                    widgetSize.length), tx3.a(22.0F));
            long surfaceColor = ny5.d(4293912798L);
            yn4.a(previewModifier, tx3.a(22.0F), surfaceColor, 0L, 0.0F, 0.0F, null,
                    a05.l(-1583982643, new GenericLambda(uri, scaleType, widgetSize, 9), composer), composer, 12779904, 88);
            composer.q(true);
        }
        // i is stored with the other arguments even though it never affects the skip decision.
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            // Re-invoked on recomposition with the same arguments.
            scope.d = new UpdateAction(widgetSize, uri, scaleType, i, changed);
        }
    }

    /**
     * A column with title over value, whose modifier is built from clickAction at full width.
     * value gets 8 of top padding and the figures 2 and 1 in its ws4.b call, and its colour is
     * fixed rather than taken from the theme.
     */
    public static final void settingRow(String title, String value, Function0 clickAction, Composer composer, int changed) {
        composer.Y(-1446008878);
        int dirty;
        // A slot is probed only when the caller left it zero. settingsContent passes 384 for two
        // of its rows. 384 & 6 and 384 & 0x30 are both 0, so title and value are probed. 384 &
        // 0x180 is 384, so clickAction is not probed and dirty keeps the caller's 256 and 128 bits
        // for it.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(clickAction) ? 256 : 128;
        }
        // 0x93 and 146 mean the same here as in previewWidget: all three slots must hold their
        // lower value (2, 16, 128) and bit 0 must be clear before composer.D() is consulted.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F), false, null,
                    clickAction, 7);
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int compoundKeyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materializedModifier = zy5.g(composer, rowModifier);
            zd0.b.getClass();
            Function0 constructor = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, columnPolicy);
            ft5.b(composer, yd0.e, localMap);
            Function2 setCompositeKeyHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), compoundKeyHash)) {
                q63.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ft5.b(composer, yd0.d, materializedModifier);
            long titleColor = Color.c;
            ProvidableCompositionLocal localTypography = j15.a;
            // dirty & 0xe passes ws4.b only the title's own slot, since title is ws4.b's first
            // argument.
            ws4.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.k(localTypography)).h, composer,
                    dirty & 0xe | 0x180, 0, 65530);
            long valueColor = ny5.d(4294952135L);
            TextStyle valueStyle = ((Typography) composer.k(localTypography)).j;
            // value sits in the second slot (32 or 16), and ws4.b takes its text first. Shifting
            // right by 3 turns 32 into 4 and 16 into 2, so ws4.b sees value's bits in its first
            // slot.
            ws4.b(value, androidx.compose.foundation.layout.a.m(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), valueColor, 0L, null, 0L,
                    null, 0L, 2, false, 1, 0, valueStyle, composer, dirty >> 3 & 0xe | 0x1b0, 3120, 55288);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new UpdateAction(title, value, clickAction, changed, 2);
        }
    }

    /**
     * Shows a pu5.a dialog in which options is a list of Pair(label, value) and selected is the
     * current value. GenericLambda gets options, onSelect and selected to build the choices, and
     * onDismiss is used both as the dialog's dismiss argument and inside IndexedLambda(11).
     */
    public static final void optionPicker(String title, ArrayList options, Object selected, Function1 onSelect, Function0 onDismiss, Composer composer,
            int changed) {
        composer.Y(1970025850);
        // Five slots are checked (0x2493 against 9362 = 0x2492), but only title, options and
        // selected are probed. The bits for onSelect and onDismiss must come from changed.
        // configScreen passes 27648, which sets 1024 and 8192, so those two slots never block a
        // skip.
        if (((changed | (composer.f(title) ? 4 : 2) | (composer.h(options) ? 32 : 16) | (composer.f(selected) ? 256 : 128)) & 0x2493) == 9362
                && composer.D()) {
            composer.Q();
        } else {
            pu5.a(onDismiss, a05.l(620807218, new IndexedLambda(11, onDismiss), composer), null, null,
                    a05.l(-1225527634, new OptionLabel(title, 0, (byte) 0), composer),
                    a05.l(460372301, new GenericLambda(options, onSelect, selected, 8), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1769526, 16284);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new GalleryContentLambda(title, options, selected, onSelect, onDismiss, changed);
        }
    }

    /**
     * A pu5.a dialog whose body, SourceContent, gets the loading flag, the current source, the
     * item lists and onSourceSelected. The dismiss button wraps onDismiss in IndexedLambda(10),
     * and SwitchIcons.icon fills another slot of the same call.
     */
    public static final void sourcePicker(PhotoSource source, List items, List mediaItems, List mediaGroups, boolean loading,
            Function1 onSourceSelected, Function0 onDismiss, Composer composer, int changed) {
        composer.Y(-478668798);
        // Seven slots are tested (0x92493 against 599186 = 0x92492). Five are probed: source
        // ordinal, items, mediaItems, mediaGroups and loading. The bits for onSourceSelected
        // (65536) and onDismiss (524288) come only from changed, and configScreen's 1769472 sets
        // both of them.
        if (((changed | (composer.d(source.ordinal()) ? 4 : 2) | (composer.h(items) ? 32 : 16) | (composer.h(mediaItems) ? 256 : 128)
                | (composer.h(mediaGroups) ? 2048 : 1024) | (composer.g(loading) ? 16384 : 8192)) & 0x92493) == 599186 && composer.D()) {
            composer.Q();
        } else {
            ComposableLambdaImpl dismissButton = a05.l(263300170, new IndexedLambda(10, onDismiss), composer);
            ComposableLambdaImpl content = a05.l(-1776817905, new SourceContent(loading, source, items, onSourceSelected, mediaItems, mediaGroups),
                    composer);
            pu5.a(onDismiss, dismissButton, null, null, SwitchIcons.icon, content, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new SourcePickerUpdate(source, items, mediaItems, mediaGroups, loading, onSourceSelected, onDismiss, changed);
        }
    }

    /**
     * Probes run in the order checked, label, count, clickAction, not in parameter order. So slot
     * 4/2 belongs to checked, 32/16 to label, 256/128 to count and 2048/1024 to clickAction, and
     * every shift below follows that order.
     */
    public static final void checkableItem(int count, int changed, Composer composer, Function0 clickAction, String label, boolean checked) {
        composer.Y(170904214);
        int dirty = changed | (composer.g(checked) ? 4 : 2) | (composer.f(label) ? 32 : 16) | (composer.d(count) ? 256 : 128)
                | (composer.h(clickAction) ? 2048 : 1024);
        // 0x493 against 1170 = 0x492 needs the lower value in all four probed slots (2, 16, 128,
        // 1024) and bit 0 clear.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clippedModifier = hy5.b(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F), tx3.a(14.0F));
            ProvidableCompositionLocal localColors = sa0.a;
            // The row is clipped to a 14 shape and takes its background from the theme's
            // ColorScheme read through sa0.a. clickAction goes into the row's modifier here and is
            // also handed to wv5.a below.
            Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(androidx.compose.foundation.a.b(
                    clippedModifier, ((ColorScheme) composer.k(localColors)).G, lq3.a), false, null, clickAction, 7), 12.0F, 12.0F);
            Alignment.Vertical centerVertically = rq1.w;
            RowMeasurePolicy rowPolicy = zx3.b(wo.a, centerVertically, composer, 48);
            int compoundKeyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materializedModifier = zy5.g(composer, rowModifier);
            zd0.b.getClass();
            Function0 constructor = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            Function2 setMeasurePolicy = yd0.f;
            ft5.b(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = yd0.e;
            ft5.b(composer, setLocalMap, localMap);
            Function2 setCompositeKeyHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), compoundKeyHash)) {
                q63.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materializedModifier);
            // dirty & 0xe keeps checked's bits in the first slot. dirty >> 6 & 0x70 moves
            // clickAction's 2048 or 1024 down to 32 or 16, the second slot of wv5.a, whose second
            // argument is clickAction.
            wv5.a(checked, clickAction, null, false, null, composer, dirty & 0xe | dirty >> 6 & 0x70);
            // The label and count stack in a column that takes the row's remaining space after 8
            // of start padding.
            Modifier columnModifier = by3.a(androidx.compose.foundation.layout.a.m(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14));
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int compoundKeyHash2 = composer.P;
            CompositionLocalMap localMap2 = composer.m();
            Modifier materializedModifier2 = zy5.g(composer, columnModifier);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            ft5.b(composer, setMeasurePolicy, columnPolicy);
            ft5.b(composer, setLocalMap, localMap2);
            if (composer.O || !s02.a(composer.M(), compoundKeyHash2)) {
                q63.l(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            ft5.b(composer, setModifier, materializedModifier2);
            long labelColor = ((ColorScheme) composer.k(localColors)).q;
            ProvidableCompositionLocal localTypography = j15.a;
            // dirty >> 3 & 0xe moves label's 32 or 16 into the first slot (4 or 2). The text style
            // is typography entry h with its weight replaced by FontWeight.o.
            ws4.b(label, null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(((Typography) composer.k(localTypography)).h, 0L, 0L, FontWeight.o, null, 0L, null, 0L, null, 16777211), composer,
                    dirty >> 3 & 0xe, 0, 65530);
            // count is shown as its decimal string, so 12 becomes "12", in ColorScheme.s with
            // typography entry k. No bits are forwarded for it.
            ws4.b(String.valueOf(count), null, ((ColorScheme) composer.k(localColors)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.k(localTypography)).k, composer, 0, 0, 65530);
            composer.q(true);
            composer.q(true);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new CheckableUpdate(checked, label, count, clickAction, changed);
        }
    }

    /**
     * An animated panel for choosing photos. The selection and the set of all item URIs are
     * derived here, and PhotoPickerContent gets them with items, onDismiss, allSelected and
     * onConfirm. Its visibility starts false and is driven by a remembered effect rather than by a
     * parameter.
     */
    public static final void photoPicker(List items, Set selected, Function1 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        composer.Y(-845174960);
        // Only items (2) and selected (16) are probed. The 128 and 1024 bits that 0x493/1170 also
        // needs come from changed, and configScreen's 3456 (2048 + 1024 + 256 + 128) provides
        // both.
        if (((changed | (composer.h(items) ? 4 : 2) | (composer.h(selected) ? 32 : 16)) & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            boolean selectedChanged = composer.f(selected);
            Object selectionValue = composer.M();
            EmptyMarker empty = ce0.a;
            // Whenever composer.f reports selected as changed, a new MutableState seeded from
            // selected replaces the stored one. The set the caller passes in therefore wins over
            // whatever the stored state held.
            if (selectedChanged || selectionValue == empty) {
                selectionValue = ez5.q(selected, policy);
                composer.g0(selectionValue);
            }
            MutableState selectionState = (MutableState) selectionValue;
            boolean itemsChanged = composer.f(items);
            Object urisValue = composer.M();
            if (itemsChanged || urisValue == empty) {
                // Each MediaItem2 gives its uri. The list is rebuilt only when items changes, and
                // turning it into a Set means duplicate URIs count once.
                ArrayList uris = new ArrayList<>(x90.d(items, 10));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    uris.add(((MediaItem2) iterator.next()).uri);
                }
                urisValue = w90.m0(uris);
                composer.g0(urisValue);
            }
            Set allUris = (Set) urisValue;
            // True only when there are items and every one of them is selected.
            boolean allSelected;
            // With no URIs the result is false, so an empty picker never reports everything
            // selected. Otherwise the scan stops at the first URI missing from the current
            // selection. With URIs {a, b}, the selection {a} gives false and {a, b, c} gives true,
            // because extra selected URIs do not matter.
            allCheck: {
                if (!((Collection) allUris).isEmpty()) {
                    Iterable iterable = (Iterable) allUris;
                    scan: {
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            Uri uri;
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                                uri = (Uri) iterator.next();
                            } while (((Set) selectionState.getValue()).contains(uri));
                            allSelected = false;
                            break allCheck;
                        }
                    }
                    allSelected = true;
                } else {
                    allSelected = false;
                }
            }
            Object visibleValue = composer.M();
            // This state has no key, so it is created once for this position and its value
            // persists across recompositions, whatever arguments arrive.
            if (visibleValue == empty) {
                visibleValue = ez5.q(Boolean.FALSE, policy);
                composer.g0(visibleValue);
            }
            MutableState visibleState = (MutableState) visibleValue;
            Object showEffect = composer.M();
            // The effect is remembered once and passed to tj5.c with Unit.INSTANCE, a constant
            // key, so the key never changes between passes. ConditionalReset holds visibleState,
            // which is how visibility changes from its initial false.
            if (showEffect == empty) {
                showEffect = new ConditionalReset(visibleState, null, 0);
                composer.g0(showEffect);
            }
            tj5.c(composer, (Function2) showEffect, Unit.INSTANCE);
            boolean visible = (Boolean) visibleState.getValue();
            // Enter combines a slide built from a 240 spec and SpringLambda(1) with a 180 spec
            // through l71.b. Exit combines a 180 spec and SpringLambda(2) with a 140 spec. The
            // offset lambdas are remembered so the same instances are reused on each pass.
            TweenSpec slideSpec = pv5.e(240, 0, null, 6);
            Object enterOffset = composer.M();
            if (enterOffset == empty) {
                enterOffset = new SpringLambda(1);
                composer.g0(enterOffset);
            }
            EnterTransition enterTransition = l71.g(slideSpec, (Function1) enterOffset).a(l71.b(pv5.e(180, 0, null, 6), 2));
            TweenSpec exitSpec = pv5.e(180, 0, null, 6);
            Object exitOffset = composer.M();
            if (exitOffset == empty) {
                exitOffset = new SpringLambda(2);
                composer.g0(exitOffset);
            }
            androidx.compose.animation.a.c(visible, null, enterTransition,
                    l71.i(exitSpec, (Function1) exitOffset).a(l71.c(pv5.e(140, 0, null, 6), 2)), null,
                    a05.l(1869018664, new PhotoPickerContent(items, selectionState, onDismiss, allSelected, allUris, onConfirm), composer),
                    composer, 200064, 18);
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new PhotoPickerUpdate((Object) items, (Object) selected, onConfirm, (Function0) onDismiss, changed, 5);
        }
    }

    /**
     * A card with three settingRow entries separated by dividers: the source with a count summary,
     * the scale type label, and the interval label. Each row gets its own click callback.
     */
    public static final void settingsContent(int count, PhotoSource source, ScaleType scaleType, long interval, Function0 onSourceClick,
            Function0 onScaleClick, Function0 onIntervalClick, Composer composer, int changed) {
        composer.Y(-19990037);
        // onScaleClick and onIntervalClick are not probed. The 0x92493/599186 test needs their
        // 65536 and 524288 bits to come from changed.
        int dirty = changed | (composer.d(count) ? 4 : 2) | (composer.d(source.ordinal()) ? 32 : 16)
                | (composer.d(scaleType.ordinal()) ? 256 : 128) | (composer.e(interval) ? 2048 : 1024)
                | (composer.h(onSourceClick) ? 16384 : 8192);
        if ((0x92493 & dirty) != 599186 || !composer.D()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(hy5.b(
                    androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F), tx3.a(22.0F)), ny5.d(4280032286L), lq3.a), 18.0F,
                    16.0F);
            ColumnMeasurePolicy columnPolicy = bb0.a(wo.c, rq1.y, composer, 0);
            int compoundKeyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materializedModifier = zy5.g(composer, cardModifier);
            zd0.b.getClass();
            Function0 constructor = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            ft5.b(composer, yd0.f, columnPolicy);
            ft5.b(composer, yd0.e, localMap);
            Function2 setCompositeKeyHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), compoundKeyHash)) {
                q63.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            ft5.b(composer, yd0.d, materializedModifier);
            String sourceTitle = s02.g(2131821144, composer);
            String sourceSummary;
            // Albums uses one string resource and every other source uses another. Both take count
            // as their only format argument.
            if (source == PhotoSource.Albums) {
                composer.W(-1818078789);
                sourceSummary = s02.h(2131821133, new Object[]{count}, composer);
                composer.q(false);
            } else {
                composer.W(-1817998437);
                sourceSummary = s02.h(2131821143, new Object[]{count}, composer);
                composer.q(false);
            }
            // onSourceClick's bits sit at 16384 or 8192. Shifting right by 6 gives 256 or 128, and
            // & 0x380 keeps exactly settingRow's clickAction slot, so title and value are still
            // probed inside settingRow.
            settingRow(sourceTitle, sourceSummary, onSourceClick, composer, dirty >> 6 & 0x380);
            long dividerColor = ny5.d(4282006076L);
            ak5.a(androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 12.0F, 1), 0.0F, dividerColor, composer, 390, 2);
            // 384 sets both 256 and 128 in settingRow's third slot, so settingRow takes the
            // caller's word for onScaleClick without probing it. The interval row below does the
            // same.
            settingRow(s02.g(2131821135, composer), scaleTypeLabel(scaleType), onScaleClick, composer, 384);
            long dividerColor2 = ny5.d(4282006076L);
            ak5.a(androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 12.0F, 1), 0.0F, dividerColor2, composer, 390, 2);
            String intervalTitle = s02.g(2131821149, composer);
            // A linear search for the first TimeOption whose millis equals interval. 60000 finds
            // "1 minute". 20000 finds nothing, so found ends as null.
            Iterator iterator = updateIntervals.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((TimeOption) found).millis != interval);
            TimeOption timeOption = (TimeOption) found;
            // With no match the row reads "5 seconds" even though the stored interval is
            // unchanged, so a saved value outside updateIntervals is shown as 5 seconds.
            settingRow(intervalTitle, timeOption != null ? timeOption.label : "5 seconds", onIntervalClick, composer, 384);
            composer.q(true);
        } else {
            composer.Q();
        }
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsUpdate(count, source, scaleType, interval, onSourceClick, onScaleClick, onIntervalClick, changed);
        }
    }

    /**
     * The whole configuration screen for appWidgetId. permissionKey only forces a fresh permission
     * check, clickAction goes into the scrolling content, clickAction2 into the save action and
     * clickAction3 onto the cancel button. State is created once in the composition and shared by
     * reference with the pickers, the content lambda and the save lambda, so a change made in one
     * of them is seen by the others.
     */
    public static final void configScreen(int appWidgetId, int permissionKey, Function0 clickAction, Function0 clickAction2, Function0 clickAction3,
            Composer composer, int changed) {
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        Function2 spacingAlignment = Arrangement.spacingAlignment;
        composer.Y(-917703447);
        int dirty = changed | (composer.d(appWidgetId) ? 4 : 2) | (composer.d(permissionKey) ? 32 : 16)
                | (composer.h(clickAction) ? 256 : 128) | (composer.h(clickAction2) ? 2048 : 1024)
                | (composer.h(clickAction3) ? 16384 : 8192);
        RecomposeScopeImpl scope;
        ConfigScreenUpdate update;
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.k(localContext);
            Object preferencesValue = composer.M();
            EmptyMarker empty = ce0.a;
            // The WidgetPreferences instance is created once from the context and reused. The save
            // lambda below gets the same instance.
            if (preferencesValue == empty) {
                preferencesValue = new WidgetPreferences(context);
                composer.g0(preferencesValue);
            }
            WidgetPreferences preferences = (WidgetPreferences) preferencesValue;
            // idFlags is appWidgetId's slot. It equals 4 exactly when its probe took the higher
            // value and changed adds nothing else there, and only then are the saved settings and
            // the widget size recomputed instead of reused.
            int idFlags = dirty & 0xe;
            int idChanged = idFlags == 4 ? 1 : 0;
            Object settingsValue = composer.M();
            if (idChanged != 0 || settingsValue == empty) {
                settingsValue = preferences.loadWidget(appWidgetId);
                composer.g0(settingsValue);
            }
            WidgetConfig settings = (WidgetConfig) settingsValue;
            int idChanged2 = idFlags == 4 ? 1 : 0;
            Object sizeValue = composer.M();
            if (idChanged2 != 0 || sizeValue == empty) {
                // The widget layout is told apart by the provider's class name.
                AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
                ComponentName provider;
                String className;
                if (appWidgetInfo != null && (provider = appWidgetInfo.provider) != null) {
                    className = provider.getClassName();
                } else {
                    className = null;
                }
                // A missing provider info or class name becomes "" and so falls through to Square.
                // "4x2" is checked before "2x1", so a name matching both is treated as Wide.
                if (className == null) {
                    className = "";
                }
                if (il4.x(className, "4x2", false)) {
                    sizeValue = WidgetSize.Wide;
                } else if (il4.x(className, "2x1", false)) {
                    sizeValue = WidgetSize.Compact;
                } else {
                    sizeValue = WidgetSize.Square;
                }
                composer.g0(sizeValue);
            }
            WidgetSize widgetSize = (WidgetSize) sizeValue;
            Object sourceValue = composer.M();
            PhotoSource photosSource = PhotoSource.Photos;
            if (sourceValue == empty) {
                // A saved source of None, or no saved source at all, starts the screen on Photos.
                // Any other saved source is kept as it is.
                PhotoSource savedSource = settings.sourceType;
                if (savedSource == PhotoSource.None) {
                    savedSource = null;
                }
                sourceValue = ez5.q(savedSource == null ? photosSource : savedSource, policy);
                composer.g0(sourceValue);
            }
            MutableState sourceState = (MutableState) sourceValue;
            // photoUris, albumIds, scale type and interval are seeded from the loaded settings
            // only when nothing is stored yet. After that they hold whatever the pickers have put
            // in them.
            Object photoUrisValue = composer.M();
            if (photoUrisValue == empty) {
                photoUrisValue = ez5.q(w90.m0(settings.photoUris), policy);
                composer.g0(photoUrisValue);
            }
            MutableState photoUrisState = (MutableState) photoUrisValue;
            Object albumIdsValue = composer.M();
            if (albumIdsValue == empty) {
                albumIdsValue = ez5.q(w90.m0(settings.albumIds), policy);
                composer.g0(albumIdsValue);
            }
            MutableState albumIdsState = (MutableState) albumIdsValue;
            Object scaleTypeValue = composer.M();
            if (scaleTypeValue == empty) {
                scaleTypeValue = ez5.q(settings.displayMethod, policy);
                composer.g0(scaleTypeValue);
            }
            MutableState scaleTypeState = (MutableState) scaleTypeValue;
            Object intervalValue = composer.M();
            if (intervalValue == empty) {
                intervalValue = ez5.q(settings.rotateMillis, policy);
                composer.g0(intervalValue);
            }
            MutableState intervalState = (MutableState) intervalValue;
            // items, mediaItems and mediaGroups start as the empty list and loadingState starts
            // true. PermissionLambda below receives all four states.
            Object itemsValue = composer.M();
            EmptyList emptyList = EmptyList.INSTANCE;
            if (itemsValue == empty) {
                itemsValue = ez5.q(emptyList, policy);
                composer.g0(itemsValue);
            }
            MutableState itemsState = (MutableState) itemsValue;
            Object mediaItemsValue = composer.M();
            if (mediaItemsValue == empty) {
                mediaItemsValue = ez5.q(emptyList, policy);
                composer.g0(mediaItemsValue);
            }
            MutableState mediaItemsState = (MutableState) mediaItemsValue;
            Object mediaGroupsValue = composer.M();
            if (mediaGroupsValue == empty) {
                mediaGroupsValue = ez5.q(emptyList, policy);
                composer.g0(mediaGroupsValue);
            }
            MutableState mediaGroupsState = (MutableState) mediaGroupsValue;
            Object loadingValue = composer.M();
            if (loadingValue == empty) {
                loadingValue = ez5.q(Boolean.TRUE, policy);
                composer.g0(loadingValue);
            }
            MutableState loadingState = (MutableState) loadingValue;
            // All five picker flags start false, so the first pass shows only the main content and
            // the bottom bar.
            Object showSourcePickerValue = composer.M();
            if (showSourcePickerValue == empty) {
                showSourcePickerValue = ez5.q(Boolean.FALSE, policy);
                composer.g0(showSourcePickerValue);
            }
            MutableState showSourcePickerState = (MutableState) showSourcePickerValue;
            Object showPhotoPickerValue = composer.M();
            if (showPhotoPickerValue == empty) {
                showPhotoPickerValue = ez5.q(Boolean.FALSE, policy);
                composer.g0(showPhotoPickerValue);
            }
            MutableState showPhotoPickerState = (MutableState) showPhotoPickerValue;
            Object showAlbumPickerValue = composer.M();
            if (showAlbumPickerValue == empty) {
                showAlbumPickerValue = ez5.q(Boolean.FALSE, policy);
                composer.g0(showAlbumPickerValue);
            }
            MutableState showAlbumPickerState = (MutableState) showAlbumPickerValue;
            Object showScalePickerValue = composer.M();
            if (showScalePickerValue == empty) {
                showScalePickerValue = ez5.q(Boolean.FALSE, policy);
                composer.g0(showScalePickerValue);
            }
            MutableState showScalePickerState = (MutableState) showScalePickerValue;
            Object showIntervalPickerValue = composer.M();
            if (showIntervalPickerValue == empty) {
                showIntervalPickerValue = ez5.q(Boolean.FALSE, policy);
                composer.g0(showIntervalPickerValue);
            }
            MutableState showIntervalPickerState = (MutableState) showIntervalPickerValue;
            Context permissionContext = (Context) composer.k(localContext);
            int sdkInt = Build.VERSION.SDK_INT;
            int keyFlags = dirty >> 3;
            // SDK 33 and above ask for READ_MEDIA_IMAGES, while older releases ask for
            // READ_EXTERNAL_STORAGE.
            String permission = sdkInt >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
            // keyFlags brings permissionKey's slot to the 4/2 position. If the field holds 4,
            // (keyFlags & 6) == 4 forces a recheck. If it holds just 2, 2 ^ 6 = 4 is not above 4
            // and 2 & 6 is not 4, so the stored answer is reused. If the field is 0 or has bit 8,
            // the XOR exceeds 4 and composer.d decides.
            int keyChanged = (keyFlags & 0xe ^ 6) > 4 && composer.d(permissionKey) || (keyFlags & 6) == 4 ? 1 : 0;
            Object grantedValue = composer.M();
            if (keyChanged != 0 || grantedValue == empty) {
                // The check's result is compared with 0, the value Android uses for
                // PERMISSION_GRANTED, so any other result counts as not granted.
                grantedValue = gz5.b(permissionContext, permission) == 0;
                composer.g0(grantedValue);
            }
            Boolean granted = (Boolean) grantedValue;
            boolean hasPermission = granted;
            // The count follows the active source. Photos with three chosen URIs gives 3, and any
            // other source gives the size of albumIds. The preview, the content lambda and the
            // save button all use this number.
            int selectedCount = ((PhotoSource) sourceState.getValue() == photosSource ? (Set) photoUrisState.getValue()
                    : (Set) albumIdsState.getValue()).size();
            int sourceOrdinal = ((PhotoSource) sourceState.getValue()).ordinal();
            // Picks the image shown in the widget preview for the current source.
            Uri previewUri;
            // Ordinal 0 has no preview image. Ordinal 1 takes one of the chosen photo URIs through
            // w90.G. Ordinal 2 searches the media lists as below. Any other ordinal calls x30.b()
            // and leaves the method at once.
            preview: {
                if (sourceOrdinal != 0) {
                    if (sourceOrdinal != 1) {
                        if (sourceOrdinal != 2) {
                            x30.b();
                            return;
                        }
                        // First choice: the first media item whose id is in albumIds. Its
                        // thumbnailUri is used when it is not null.
                        Iterator iterator = ((List) mediaItemsState.getValue()).iterator();
                        Object foundItem;
                        MediaItem candidate;
                        do {
                            if (!iterator.hasNext()) {
                                foundItem = null;
                                break;
                            }
                            foundItem = iterator.next();
                            candidate = (MediaItem) foundItem;
                        } while (!((Set) albumIdsState.getValue()).contains(candidate.id));
                        MediaItem matchedItem = (MediaItem) foundItem;
                        if (matchedItem == null || (previewUri = matchedItem.thumbnailUri) == null) {
                            // Fallback: the first group whose id is in albumIds. Its media ids are
                            // walked in order, each looked up among mediaItems. The first lookup
                            // that yields a non-null thumbnail ends the search, and when none does
                            // the preview stays null.
                            Iterator groupIterator = ((List) mediaGroupsState.getValue()).iterator();
                            MediaGroup candidateGroup;
                            Object foundGroup;
                            do {
                                if (!groupIterator.hasNext()) {
                                    foundGroup = null;
                                    break;
                                }
                                foundGroup = groupIterator.next();
                                candidateGroup = (MediaGroup) foundGroup;
                            } while (!((Set) albumIdsState.getValue()).contains(candidateGroup.id));
                            MediaGroup matchedGroup = (MediaGroup) foundGroup;
                            if (matchedGroup != null) {
                                Set mediaIds = matchedGroup.getMediaIds();
                                if (mediaIds != null) {
                                    for (Number number : (Set<Number>) mediaIds) {
                                        long mediaId = number.longValue();
                                        Iterator itemIterator = ((List) mediaItemsState.getValue()).iterator();
                                        Object foundMember;
                                        do {
                                            if (!itemIterator.hasNext()) {
                                                foundMember = null;
                                                break;
                                            }
                                            foundMember = itemIterator.next();
                                        } while (((MediaItem) foundMember).id != mediaId);
                                        MediaItem member = (MediaItem) foundMember;
                                        if (member != null) {
                                            previewUri = member.thumbnailUri;
                                        } else {
                                            previewUri = null;
                                        }
                                        if (previewUri != null) {
                                            break preview;
                                        }
                                    }
                                    previewUri = null;
                                } else {
                                    previewUri = null;
                                }
                            } else {
                                previewUri = null;
                            }
                        }
                    } else {
                        previewUri = (Uri) w90.G((Iterable) (Set) photoUrisState.getValue());
                    }
                } else {
                    previewUri = null;
                }
            }
            // PermissionLambda is rebuilt whenever hasPermission or context changes, and it runs
            // through tj5.c keyed on granted, so a new permission answer gives the effect a new
            // key.
            boolean permissionChanged = composer.g(hasPermission) | composer.h(context);
            Object permissionEffect = composer.M();
            if (permissionChanged || permissionEffect == empty) {
                permissionEffect = new PermissionLambda(hasPermission, loadingState, context, itemsState, mediaItemsState,
                        mediaGroupsState, null);
                composer.g0(permissionEffect);
            }
            tj5.c(composer, (Function2) permissionEffect, granted);
            // The pickers are considered in a fixed order: source, photo, album, scale, interval.
            // The photo and album branches return early, so the main content and bottom bar are
            // not built during a pass in which either of them is open.
            if ((Boolean) showSourcePickerState.getValue()) {
                composer.W(-1833782855);
                PhotoSource source = (PhotoSource) sourceState.getValue();
                List items = (List) itemsState.getValue();
                List mediaItems = (List) mediaItemsState.getValue();
                List mediaGroups = (List) mediaGroupsState.getValue();
                boolean loading = (Boolean) loadingState.getValue();
                Object onSourceSelected = composer.M();
                if (onSourceSelected == empty) {
                    // VisibilityLambda gets the source state and the source, photo and album
                    // flags, so one selection callback can change the source and switch between
                    // pickers.
                    onSourceSelected = new VisibilityLambda(sourceState, showSourcePickerState, showPhotoPickerState, showAlbumPickerState);
                    composer.g0(onSourceSelected);
                }
                Function1 sourceCallback = (Function1) onSourceSelected;
                Object onDismiss = composer.M();
                if (onDismiss == empty) {
                    onDismiss = new SettingsStateSetter(showSourcePickerState, 10);
                    composer.g0(onDismiss);
                }
                sourcePicker(source, items, mediaItems, mediaGroups, loading, sourceCallback, (Function0) onDismiss, composer, 1769472);
            } else {
                composer.W(-1842420199);
            }
            composer.q(false);
            if ((Boolean) showPhotoPickerState.getValue()) {
                composer.W(-1833192491);
                List items = (List) itemsState.getValue();
                Set selected = (Set) photoUrisState.getValue();
                Object onConfirm = composer.M();
                if (onConfirm == empty) {
                    // SelectionHandler receives photoUrisState, sourceState and the photo picker
                    // flag, and it is created once, so later passes keep using this same instance.
                    onConfirm = new SelectionHandler(photoUrisState, sourceState, showPhotoPickerState, 2);
                    composer.g0(onConfirm);
                }
                Function1 confirmCallback = (Function1) onConfirm;
                Object onDismiss = composer.M();
                if (onDismiss == empty) {
                    onDismiss = new SettingsStateSetter(showPhotoPickerState, 11);
                    composer.g0(onDismiss);
                }
                photoPicker(items, selected, confirmCallback, (Function0) onDismiss, composer, 3456);
                composer.q(false);
                scope = composer.u();
                if (scope != null) {
                    // The update object is tagged 0 here, 1 on the album branch and 2 at the
                    // normal end, one tag for each of the method's three exits.
                    update = new ConfigScreenUpdate(appWidgetId, permissionKey, clickAction, clickAction2, clickAction3, changed, 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            composer.W(-1842420199);
            composer.q(false);
            if ((Boolean) showAlbumPickerState.getValue()) {
                composer.W(-1832791971);
                // The album panel's visibility is the flag itself, so closing it means setting
                // showAlbumPickerState false. ChipContent receives every state that this setting
                // touches.
                boolean visible = (Boolean) showAlbumPickerState.getValue();
                TweenSpec slideSpec = pv5.e(240, 0, null, 6);
                Object enterOffset = composer.M();
                if (enterOffset == empty) {
                    enterOffset = new TransformFunction(29);
                    composer.g0(enterOffset);
                }
                EnterTransition enterTransition = l71.g(slideSpec, (Function1) enterOffset).a(l71.b(pv5.e(180, 0, null, 6), 2));
                TweenSpec exitSpec = pv5.e(180, 0, null, 6);
                Object exitOffset = composer.M();
                if (exitOffset == empty) {
                    exitOffset = new SpringLambda(0);
                    composer.g0(exitOffset);
                }
                androidx.compose.animation.a.c(visible, null, enterTransition,
                        l71.i(exitSpec, (Function1) exitOffset).a(l71.c(pv5.e(140, 0, null, 6), 2)), null,
                        a05.l(-976318690, new ChipContent(mediaItemsState, mediaGroupsState, itemsState, albumIdsState, sourceState,
                                showAlbumPickerState), composer), composer, 200064, 18);
                composer.q(false);
                scope = composer.u();
                if (scope != null) {
                    update = new ConfigScreenUpdate(appWidgetId, permissionKey, clickAction, clickAction2, clickAction3, changed, 1);
                    scope.d = update;
                    return;
                }
                return;
            }
            composer.W(-1842420199);
            composer.q(false);
            if ((Boolean) showScalePickerState.getValue()) {
                composer.W(-1831740854);
                String scaleTitle = s02.g(2131821135, composer);
                List scaleTypes;
                // The options follow ScaleType.ALL in order, each labelled by scaleTypeLabel, so
                // the picker shows the same text as the settings row.
                ArrayList options = new ArrayList<>(x90.d(scaleTypes = ScaleType.ALL, 10));
                Iterator scaleIterator = scaleTypes.iterator();
                while (scaleIterator.hasNext()) {
                    ScaleType option = (ScaleType) scaleIterator.next();
                    String optionLabel = scaleTypeLabel(option);
                    options.add(new Pair(optionLabel, option));
                }
                ScaleType currentScale = (ScaleType) scaleTypeState.getValue();
                Object onSelect = composer.M();
                if (onSelect == empty) {
                    onSelect = new ScaleSelected(scaleTypeState, showScalePickerState, 0);
                    composer.g0(onSelect);
                }
                Function1 selectCallback = (Function1) onSelect;
                Object onDismiss = composer.M();
                if (onDismiss == empty) {
                    onDismiss = new SettingsStateSetter(showScalePickerState, 5);
                    composer.g0(onDismiss);
                }
                optionPicker(scaleTitle, options, currentScale, selectCallback, (Function0) onDismiss, composer, 27648);
            } else {
                composer.W(-1842420199);
            }
            composer.q(false);
            if ((Boolean) showIntervalPickerState.getValue()) {
                composer.W(-1831319781);
                String intervalTitle = s02.g(2131821149, composer);
                Iterable intervals;
                ArrayList options = new ArrayList<>(x90.d(intervals = WidgetConfigUi.updateIntervals, 10));
                for (TimeOption timeOption : (Iterable<TimeOption>) intervals) {
                    String optionLabel = timeOption.label;
                    Long optionMillis = timeOption.millis;
                    options.add(new Pair(optionLabel, optionMillis));
                }
                // The interval goes in boxed as a Long so that it can be compared with the Long
                // half of each option Pair.
                Long currentInterval = ((Number) intervalState.getValue()).longValue();
                Object onSelect = composer.M();
                if (onSelect == empty) {
                    onSelect = new ScaleSelected(intervalState, showIntervalPickerState, 1);
                    composer.g0(onSelect);
                }
                Function1 selectCallback = (Function1) onSelect;
                Object onDismiss = composer.M();
                if (onDismiss == empty) {
                    onDismiss = new SettingsStateSetter(showIntervalPickerState, 9);
                    composer.g0(onDismiss);
                }
                optionPicker(intervalTitle, options, currentInterval, selectCallback, (Function0) onDismiss, composer, 27648);
                composer.q(false);
            } else {
                composer.W(-1842420199);
                composer.q(false);
            }
            Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            long backgroundColor = Color.b;
            Shape rectangleShape = lq3.a;
            // A full-size root box with backgroundColor behind everything. The scrolling list and
            // the bottom bar are its two children.
            Modifier rootModifier = ku5.d(androidx.compose.foundation.a.b(fillMaxSize, backgroundColor, rectangleShape));
            MeasurePolicy rootPolicy = gy.e(rq1.m, false);
            int compoundKeyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier materializedModifier = zy5.g(composer, rootModifier);
            zd0.b.getClass();
            Function0 constructor = yd0.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            Function2 setMeasurePolicy = yd0.f;
            ft5.b(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = yd0.e;
            ft5.b(composer, setLocalMap, localMap);
            Function2 setCompositeKeyHash = yd0.g;
            if (composer.O || !s02.a(composer.M(), compoundKeyHash)) {
                q63.l(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = yd0.d;
            ft5.b(composer, setModifier, materializedModifier);
            // The list gets 18 at the sides, 34 at the top and 92 at the bottom, with 18 between
            // items. The bar is drawn after it, aligned to the bottom centre of the same box.
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(18.0F, 34.0F, 18.0F, 92.0F);
            Arrangement.SpacedAligned itemSpacing = new Arrangement.SpacedAligned(18.0F, true, spacingAlignment);
            // The content lambda is rebuilt when the widget size, the preview, the count or the
            // permission answer changes, or when (dirty & 0x380) == 256 reports a new clickAction.
            // Every other value it needs is passed as a state, so changes to those values reach it
            // without a rebuild.
            boolean contentChanged = composer.d(widgetSize.ordinal()) | composer.h(previewUri) | composer.d(selectedCount)
                    | composer.g(hasPermission) | (dirty & 0x380) == 256;
            Object content = composer.M();
            if (contentChanged || content == empty) {
                content = new ContentWrapperLambda(hasPermission, widgetSize, previewUri, selectedCount, scaleTypeState, clickAction,
                        sourceState, intervalState, showSourcePickerState, showScalePickerState, showIntervalPickerState);
                composer.g0(content);
            }
            jy5.a(fillMaxSize, null, contentPadding, itemSpacing, null, null, false, (Function1) content, composer, 24582, 234);
            Alignment bottomCenter = rq1.t;
            BoxScopeInstance boxScope = androidx.compose.foundation.layout.b.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier barModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.c.d(boxScope.a(modifierCompanion, bottomCenter), 1.0F), backgroundColor,
                    rectangleShape), 18.0F, 14.0F);
            RowMeasurePolicy barPolicy = zx3.b(new Arrangement.SpacedAligned(12.0F, true, spacingAlignment), rq1.w, composer, 54);
            int compoundKeyHash2 = composer.P;
            CompositionLocalMap localMap2 = composer.m();
            Modifier materializedModifier2 = zy5.g(composer, barModifier);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            ft5.b(composer, setMeasurePolicy, barPolicy);
            ft5.b(composer, setLocalMap, localMap2);
            if (composer.O || !s02.a(composer.M(), compoundKeyHash2)) {
                q63.l(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            ft5.b(composer, setModifier, materializedModifier2);
            Modifier cancelBackground = androidx.compose.foundation.a.b(hy5.b(androidx.compose.foundation.layout.c.e(by3.a(modifierCompanion),
                    48.0F), tx3.a(18.0F)), ny5.d(4280032286L), rectangleShape);
            long white = Color.c;
            // The cancel box is 48 high with a 18 shape, a thin border at 6 percent white, and
            // clickAction3 in its modifier.
            Modifier cancelModifier = androidx.compose.foundation.a.f(jw5.a(cancelBackground, 1.0F, Color.b(0.06F, white), tx3.a(18.0F)), false,
                    null, clickAction3, 7);
            Alignment center = rq1.q;
            MeasurePolicy cancelPolicy = gy.e(center, false);
            int compoundKeyHash3 = composer.P;
            CompositionLocalMap localMap3 = composer.m();
            Modifier materializedModifier3 = zy5.g(composer, cancelModifier);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            ft5.b(composer, setMeasurePolicy, cancelPolicy);
            ft5.b(composer, setLocalMap, localMap3);
            if (composer.O || !s02.a(composer.M(), compoundKeyHash3)) {
                q63.l(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
            }
            ft5.b(composer, setModifier, materializedModifier3);
            String cancelText = s02.g(2131820613, composer);
            long cancelColor = Color.b(0.82F, white);
            ProvidableCompositionLocal localTypography = j15.a;
            ws4.b(cancelText, null, cancelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.a(((Typography) composer.k(localTypography)).m, 0L, 0L, FontWeight.o, null, 0L, null, 0L, null, 16777211), composer, 384, 0,
                    65530);
            composer.q(true);
            // With nothing selected the save box takes the dim colour and its modifier gets false
            // for saveEnabled, so saving needs at least one photo or album.
            Modifier saveBackground = androidx.compose.foundation.a.b(hy5.b(androidx.compose.foundation.layout.c.e(by3.a(modifierCompanion),
                    48.0F), tx3.a(18.0F)), selectedCount > 0 ? ny5.d(4294952135L) : ny5.d(4281084974L), rectangleShape);
            boolean saveEnabled = selectedCount > 0;
            // The save lambda is rebuilt when appWidgetId's slot reads 4, when preferences or
            // context changes, or when (dirty & 0x1c00) == 2048 reports a new clickAction2. It
            // reads source, URIs, albums, scale and interval through their states at the moment it
            // runs.
            boolean saveChanged = idFlags == 4 | composer.h(preferences) | composer.h(context) | (dirty & 0x1c00) == 2048;
            Object onSave = composer.M();
            if (saveChanged || onSave == empty) {
                SwitchLambda saveLambda = new SwitchLambda(appWidgetId, preferences, context, clickAction2, sourceState, photoUrisState,
                        albumIdsState, scaleTypeState, intervalState);
                composer.g0(saveLambda);
                onSave = saveLambda;
            }
            Modifier saveModifier = androidx.compose.foundation.a.f(saveBackground, saveEnabled, null, (Function0) onSave, 6);
            MeasurePolicy savePolicy = gy.e(center, false);
            int compoundKeyHash4 = composer.P;
            CompositionLocalMap localMap4 = composer.m();
            Modifier materializedModifier4 = zy5.g(composer, saveModifier);
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            ft5.b(composer, setMeasurePolicy, savePolicy);
            ft5.b(composer, setLocalMap, localMap4);
            if (composer.O || !s02.a(composer.M(), compoundKeyHash4)) {
                q63.l(compoundKeyHash4, composer, compoundKeyHash4, setCompositeKeyHash);
            }
            ft5.b(composer, setModifier, materializedModifier4);
            // The save label uses backgroundColor when the count is above zero and a grey
            // otherwise, matching the enabled and disabled backgrounds set above.
            ws4.b(s02.g(2131821019, composer), null, selectedCount > 0 ? backgroundColor : ny5.d(4287532691L), 0L, null, 0L, null, 0L,
                    0, false, 0, 0, TextStyle.a(((Typography) composer.k(localTypography)).m, 0L, 0L, FontWeight.p, null, 0L, null, 0L, null, 16777211),
                    composer, 0, 0, 65530);
            // One call finishes the save box, the bar row and the root box, the three nodes still
            // open at this point.
            q63.n(composer, true, true, true);
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        update = new ConfigScreenUpdate(appWidgetId, permissionKey, clickAction, clickAction2, clickAction3, changed, 2);
        scope.d = update;
    }

    /**
     * Maps ordinals 0 to 3 to "Fit", "Fill", "Crop" and "Center inside". Any other ordinal calls
     * x30.b() and returns null. settingsContent and the scale picker both take their labels from
     * here, so one change updates both.
     */
    public static final String scaleTypeLabel(ScaleType scaleType) {
        int ordinal = scaleType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "Center inside";
                    }
                    x30.b();
                    return null;
                }
                return "Crop";
            }
            return "Fill";
        }
        return "Fit";
    }
}
