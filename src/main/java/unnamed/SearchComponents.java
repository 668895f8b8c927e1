/*
 * Compose UI pieces for a gallery's search screen and its album overview, plus applyQuery, which
 * starts a new search. Each composable opens a restart group and folds its parameters' change
 * checks into a dirty bit mask. It skips its body when every checked parameter is unchanged and
 * the composer allows skipping; otherwise it emits layout nodes and child calls. At the end it
 * registers a restart object holding the same arguments. SearchContent and ResultsContent collect
 * view-model flows into state, cache derived maps and lists as remembered values, and hand them to
 * the smaller rows, tiles, headers and chips in this class. The query, submitted text, loading
 * flag and search counter are shared between SearchContent, its lambdas and applyQuery.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Declared abstract with only static members, so it is used as a holder of composables and the
 * cached icon rather than as an object.
 */
public abstract class SearchComponents {
    /**
     * Cache for the vector built by checkIcon(). It is null until the first call and then returned
     * as is by every later call.
     */
    public static ImageVector checkIcon;
    public static ImageVector closeIcon;

    /**
     * Draws the search bar: a rounded box holding a text field bound to query, with edits reported
     * through onQueryChange. Focus is requested once on entry, and the keyboard's Search key fires
     * a callback that holds onSearch. The trailing content lambda also receives query, onSearch
     * and onClear.
     */
    public static final void SearchTopBar(String query, Function1 onQueryChange, Function0 onSearch, Function0 onClear,
            Composer composer, int changed) {
        // The group key must stay the same on every call so the composer can match this call's
        // slots with those of the previous composition.
        composer.startRestartGroup(-1485387288);
        // Each parameter owns a three-bit field: query bits 1–3, onQueryChange 4–6, onSearch 7–9,
        // onClear 10–12. A changed parameter sets the field's middle bit (4, 32, 256, 2048); an
        // unchanged one sets its low bit (2, 16, 128, 1024).
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16)
                | (composer.changedInstance(onSearch) ? 256 : 128) | (composer.changedInstance(onClear) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each field, and equals 0x492 (1170) only when all
        // four parameters reported no change. Example: if only onClear changed, bit 10 is missing,
        // the masked value is 0x92 and the body runs.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered values are read in a fixed order, and each
            // rememberedValue/updateRememberedValue pair occupies the next slot. Adding, removing
            // or conditionally skipping one of these reads would shift every later slot.
            Object focusValue = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            // EMPTY comes back only when the slot has never been filled, so the FocusRequester is
            // created on first composition and the same instance is reused afterwards.
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composer.updateRememberedValue(focusValue);
            }
            FocusRequester focusHandle = (FocusRequester) focusValue;
            // The focus manager is read from the composition local here and later handed, together
            // with onSearch, to the callback built for the keyboard's Search action.
            FocusManager focusController = (FocusManager) composer.consume(UiLocals.FOCUS_MANAGER);
            Object focusTask = composer.rememberedValue();
            if (focusTask == empty) {
                // The task holds the remembered requester. It is built only when its slot is empty
                // and is never replaced, so it keeps pointing at the same requester that the text
                // field carries.
                focusTask = new FocusRequestTask(focusHandle, null, 1);
                composer.updateRememberedValue(focusTask);
            }
            // The key is the constant UnitValue.INSTANCE, so it never differs between
            // recompositions and recomposition alone does not restart this effect.
            Effects.launched(composer, (Function2) focusTask, UnitValue.INSTANCE);
            Modifier.Companion root = Modifier.Companion;
            // The rounded clip with corner size 20 is applied before the theme color is added on
            // the next call, so that color stays inside the rounded outline.
            Modifier barShape = Clips.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(root, 1.0F),
                    56.0F), Shapes.rounded(20.0F));
            ProvidableCompositionLocal colorsKey = ThemeColors.LOCAL;
            Modifier barModifier = androidx.compose.foundation.a.b(barShape,
                    ((ColorScheme) composer.consume(colorsKey)).surfaceContainerHighest, RectShapes.RECTANGLE);
            // The box aligns its child to CENTER_START, so the text field sits centered vertically
            // at the leading edge.
            MeasurePolicy policy = Boxes.policy(Alignments.CENTER_START, false);
            // The compound key hash and the current locals are captured before the node starts, so
            // they describe this position in the tree.
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, barModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            // startReusableNode, followed by createNode on insertion or useNode on recomposition,
            // must be balanced by the composer.end(true) that closes this box after the text
            // field.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            Updater.set(composer, NodeSetters.SET_LOCALS, locals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            // The composite key is written only when the node is new or when the stored value
            // differs, so a plain recomposition does not set it again.
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.updateCompositeKey(keyHash, composer, keyHash, setKey);
            }
            // The materialized modifier is set last, after the policy, locals and key, in the same
            // order every node in this class uses.
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The field's modifier carries focusHandle, which ties the text field to the requester
            // the launched task works on.
            Modifier fieldModifier = androidx.compose.ui.focus.a.a(androidx.compose.foundation.layout.c.d(root, 1.0F), focusHandle);
            long transparent = Color.TRANSPARENT;
            long primary = ((ColorScheme) composer.consume(colorsKey)).primary;
            long unspecified = Color.UNSPECIFIED;
            // defaults holds the theme's TextFieldColors. Each slot below takes its value from
            // defaults unless the override for that slot is a real color.
            TextFieldColors defaults = FieldDefaults.colors((ColorScheme) composer.consume(colorsKey), composer);
            // 16L is the unspecified color: such slots fall back to the defaults
            long focusedTextColor;
            if (unspecified != 16L) {
                focusedTextColor = unspecified;
            } else {
                focusedTextColor = defaults.focusedTextColor;
            }
            long unfocusedTextColor = unspecified != 16L ? unspecified : defaults.unfocusedTextColor;
            long disabledTextColor = unspecified != 16L ? unspecified : defaults.disabledTextColor;
            long errorTextColor = unspecified != 16L ? unspecified : defaults.errorTextColor;
            // transparentOrder is -1, 0 or 1 as transparent is below, equal to or above the
            // marker. Any nonzero result means transparent is a real color, so the container and
            // indicator slots that test it take transparent. They would fall back to the defaults
            // only if transparent were the marker itself.
            int transparentOrder = transparent < 16L ? -1 : transparent == 16L ? 0 : 1;
            long focusedContainerColor;
            if (transparentOrder != 0) {
                focusedContainerColor = transparent;
            } else {
                focusedContainerColor = defaults.focusedContainerColor;
            }
            long unfocusedContainerColor = transparentOrder != 0 ? transparent : defaults.unfocusedContainerColor;
            long disabledContainerColor = transparentOrder != 0 ? transparent : defaults.disabledContainerColor;
            // Unlike the other three container slots, the error container is tested against
            // unspecified rather than transparent, so it keeps the default error color.
            long errorContainerColor = unspecified != 16L ? unspecified : defaults.errorContainerColor;
            // The cursor takes the theme's primary color unless primary is itself the marker, in
            // which case the default cursor color is used.
            long cursorColor = primary == 16L ? defaults.cursorColor : primary;
            long errorCursorColor = unspecified != 16L ? unspecified : defaults.errorCursorColor;
            TextSelectionColors textSelectionColors = defaults.textSelectionColors;
            long focusedIndicatorColor = transparentOrder != 0 ? transparent : defaults.focusedIndicatorColor;
            // The test is written the other way round here, but the outcome matches the focused
            // indicator: transparent whenever transparentOrder is nonzero.
            long unfocusedIndicatorColor = transparentOrder == 0 ? defaults.unfocusedIndicatorColor : transparent;
            long disabledIndicatorColor = unspecified != 16L ? unspecified : defaults.disabledIndicatorColor;
            long errorIndicatorColor = unspecified != 16L ? unspecified : defaults.errorIndicatorColor;
            long focusedLeadingIconColor = unspecified != 16L ? unspecified : defaults.focusedLeadingIconColor;
            long unfocusedLeadingIconColor = unspecified != 16L ? unspecified : defaults.unfocusedLeadingIconColor;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.disabledLeadingIconColor;
            long errorLeadingIconColor = unspecified != 16L ? unspecified : defaults.errorLeadingIconColor;
            long focusedTrailingIconColor = unspecified != 16L ? unspecified : defaults.focusedTrailingIconColor;
            long unfocusedTrailingIconColor = unspecified != 16L ? unspecified : defaults.unfocusedTrailingIconColor;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaults.disabledTrailingIconColor;
            long errorTrailingIconColor = unspecified != 16L ? unspecified : defaults.errorTrailingIconColor;
            long focusedLabelColor = unspecified != 16L ? unspecified : defaults.focusedLabelColor;
            long unfocusedLabelColor = unspecified != 16L ? unspecified : defaults.unfocusedLabelColor;
            long disabledLabelColor = unspecified != 16L ? unspecified : defaults.disabledLabelColor;
            long errorLabelColor = unspecified != 16L ? unspecified : defaults.errorLabelColor;
            long focusedPlaceholderColor = unspecified != 16L ? unspecified : defaults.focusedPlaceholderColor;
            long unfocusedPlaceholderColor = unspecified != 16L ? unspecified : defaults.unfocusedPlaceholderColor;
            long disabledPlaceholderColor = unspecified != 16L ? unspecified : defaults.disabledPlaceholderColor;
            long errorPlaceholderColor = unspecified != 16L ? unspecified : defaults.errorPlaceholderColor;
            long focusedSupportingTextColor = unspecified != 16L ? unspecified : defaults.focusedSupportingTextColor;
            long unfocusedSupportingTextColor = unspecified != 16L ? unspecified : defaults.unfocusedSupportingTextColor;
            long disabledSupportingTextColor = unspecified != 16L ? unspecified : defaults.disabledSupportingTextColor;
            long errorSupportingTextColor = unspecified != 16L ? unspecified : defaults.errorSupportingTextColor;
            long focusedPrefixColor = unspecified != 16L ? unspecified : defaults.focusedPrefixColor;
            long unfocusedPrefixColor = unspecified != 16L ? unspecified : defaults.unfocusedPrefixColor;
            long disabledPrefixColor = unspecified != 16L ? unspecified : defaults.disabledPrefixColor;
            long errorPrefixColor = unspecified != 16L ? unspecified : defaults.errorPrefixColor;
            long focusedSuffixColor = unspecified != 16L ? unspecified : defaults.focusedSuffixColor;
            long unfocusedSuffixColor = unspecified != 16L ? unspecified : defaults.unfocusedSuffixColor;
            long disabledSuffixColor = unspecified != 16L ? unspecified : defaults.disabledSuffixColor;
            long errorSuffixColor = unspecified == 16L ? defaults.errorSuffixColor : unspecified;
            // The arguments follow the constructor's slot order. Moving one would shift every
            // later color into the wrong slot, since all of them are plain longs.
            TextFieldColors colors = new TextFieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                    focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                    cursorColor, errorCursorColor, textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor,
                    disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                    disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                    unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor,
                    unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor,
                    unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
                    focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
                    errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor,
                    errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
            // The field text uses the theme's titleMedium with the weight changed to SEMI_BOLD.
            TextStyle style = TextStyle.copy(((Typography) composer.consume(TypographyLocal.LOCAL)).titleMedium, 0L, 0L,
                    FontWeights.SEMI_BOLD, null, 0L, null, 0L, null, 16777211);
            // ImeAction.Search makes the keyboard show a Search action, which the KeyboardActions
            // below route to the remembered callback.
            KeyboardOptions keyboardSettings = new KeyboardOptions(0, null, 0, ImeAction.Search, null, null, null, 119);
            // The search callback is rebuilt when the focus manager instance changes or when
            // onSearch's field reads 256. Example: a new onSearch lambda sets bit 8, so (dirty &
            // 0x380) equals 256 and a fresh callback is stored.
            boolean searchChanged = composer.changedInstance(focusController) | (dirty & 0x380) == 256;
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == empty) {
                searchValue = new FocusedCallback(14, focusController, onSearch);
                composer.updateRememberedValue(searchValue);
            }
            Function1 searchAction = (Function1) searchValue;
            // Only the fifth slot of KeyboardActions is filled, with the remembered search
            // callback; the other action slots are passed as null.
            KeyboardActions keyboardHandlers = new KeyboardActions(null, null, null, null, searchAction, null, 47);
            // The trailing content is a composable lambda that captures query, onSearch and
            // onClear, so what it draws can read the current text and call both actions.
            ComposableLambdaImpl trailing = ComposableLambdas.lambda(-1701698009, new TripleCapture(query, onSearch, onClear, 13), composer);
            // dirty & 0xe and dirty & 0x70 pass query's and onQueryChange's fields through
            // unchanged, because both parameters are first and second here and in the field call.
            TextInputs.field(query, onQueryChange, fieldModifier, false, style, null, StaticContents.PLACEHOLDER, trailing, null,
                    keyboardSettings, keyboardHandlers, true, 0, 0, null, colors, composer,
                    dirty & 0xe | 0x30c00000 | dirty & 0x70, 12779520, 3964248);
            // Closes the box node opened above. Leaving it open would make the text field's
            // siblings nest inside it.
            composer.end(true);
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the block is
        // set so the composer can run this call again on its own.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the caller's changed value, not dirty, so a rerun checks each
            // parameter again from scratch.
            scope.block = new FourArgRestart(query, (Object) onQueryChange, onSearch, (Object) onClear, changed, 8);
        }
    }

    /**
     * Draws a clickable rounded row holding a photos icon and a message from a string resource.
     * Tapping the row calls onClick.
     */
    public static final void EmptyState(Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1607592911);
        // OR-ing 6 into the modifier's field sets its low bit, so the modifier never stops the
        // skip and only onClick's field can.
        int dirty = changed | 6;
        // onClick is compared only when the caller left its field empty. Example: ResultsContent
        // passes onRescan's field moved into bits 4–6, which is always 16 or 32, so this
        // comparison does not run for that caller.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        Modifier usedModifier;
        // 0x13 keeps bit 0 and the low bits of the first two fields. 18 means both fields report
        // unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier.Companion root = Modifier.Companion;
            Modifier shaped = Clips.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(root, 1.0F),
                    52.0F), Shapes.rounded(18.0F));
            ProvidableCompositionLocal colorsKey = ThemeColors.LOCAL;
            Modifier background = androidx.compose.foundation.a.b(shaped,
                    ((ColorScheme) composer.consume(colorsKey)).surfaceContainerHighest, RectShapes.RECTANGLE);
            // The click wrapper is replaced only when onClick's field reads 32, so the clickable
            // chain gets the same handler instance across recompositions with an unchanged
            // onClick.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == Remembered.EMPTY) {
                clickValue = new ClickWrapper(10, onClick);
                composer.updateRememberedValue(clickValue);
            }
            // The remembered wrapper, not onClick itself, is passed as the click handler, which
            // keeps the handler instance stable.
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(background, false,
                    null, (Function0) clickValue, 7), 20.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // Row children are spaced 12 apart and centered vertically.
            MeasurePolicy policy = Rows.policy(new Arrangement.SpacedAligned(12.0F, true, Arrangement.spacingAlignment), centerVertically,
                    composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, rowModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            Updater.set(composer, NodeSetters.SET_LOCALS, locals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.updateCompositeKey(keyHash, composer, keyHash, setKey);
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            ImageVector icon = GalleryIcons.photos();
            // The icon and the text below both use onSurfaceVariant. The text takes the row's
            // remaining width through RowWeights.fill.
            long iconTint = ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant;
            IconViews.icon(icon, null, androidx.compose.foundation.layout.c.k(root, 24.0F), iconTint, composer, 432, 0);
            String title = ObjectsEquality.stringResource(2131821027, composer);
            long textColor = ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant;
            TextStyle bodyLarge = ((Typography) composer.consume(TypographyLocal.LOCAL)).bodyLarge;
            TextViews.text(title, RowWeights.fill(root), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyLarge, composer, 0,
                    3120, 55288);
            // Closes the row node before the restart group ends.
            composer.end(true);
            usedModifier = root;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestart(usedModifier, changed, 5, onClick);
        }
    }

    /**
     * Draws a card with a horizontal gradient from primaryContainer to tertiaryContainer, an icon,
     * a title, a subtitle and a linear progress bar driven by amount. Tapping the card calls
     * onClick. label is not compared in the skip check and is only passed on to the restart.
     */
    public static final void StatsCard(int amount, int changed, Composer composer, Function0 onClick, String label,
            boolean highlighted) {
        composer.startRestartGroup(1142529097);
        // Fields: amount bits 4–6, highlighted 10–12, onClick 13–15. Nothing is set for bits 7–9,
        // so a change to label alone cannot stop a skip.
        int dirty = changed | (composer.changedInt(amount) ? 32 : 16) | (composer.changedBoolean(highlighted) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2413 equals 0x2412 (9234) only when amount, highlighted and onClick all report
        // unchanged and bit 0 of changed is clear.
        if ((dirty & 0x2413) == 9234 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = StringFormatter.groupedString(composer, -531282511, 2131821026, composer, false);
            String subtitle = StringFormatter.groupedString(composer, -530989654, 2131821028, composer, false);
            Color[] gradientColors = new Color[2];
            ColorScheme scheme = (ColorScheme) composer.consume(ThemeColors.LOCAL);
            long contentColor = scheme.onPrimaryContainer;
            // The track uses primary at 45 percent alpha, while the bar, icon and title use
            // onPrimaryContainer.
            long trackColor = Color.withAlpha(0.45F, scheme.primary);
            long startColor = scheme.primaryContainer;
            gradientColors[0] = new Color(startColor);
            long endColor = scheme.tertiaryContainer;
            gradientColors[1] = new Color(endColor);
            List colors = CollectionUtils.listOf(gradientColors);
            // The gradient runs from (0,0) to (+infinity,0): a horizontal gradient that spans
            // whatever width it is drawn across.
            long start = ShadowUtils.offset(0.0F, 0.0F);
            long end = ShadowUtils.offset(Float.POSITIVE_INFINITY, 0.0F);
            LinearGradient brush = new LinearGradient(colors, null, start, end);
            Modifier.Companion root = Modifier.Companion;
            // The rounded clip with corner 28 comes before the gradient brush and the click
            // handler are added, so both stay inside the rounded outline.
            Modifier cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.a(Clips.clip(androidx.compose.foundation.layout.c.d(root, 1.0F),
                    Shapes.rounded(28.0F)), brush), false, null, onClick, 7), 22.0F, 22.0F);
            Alignment.Vertical top = Alignments.TOP;
            // The outer row aligns children to the top, so the icon lines up with the title rather
            // than with the middle of the text column.
            MeasurePolicy rowPolicy = Rows.policy(Arrangements.START, top, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = Modifiers.materialize(composer, cardModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, rowLocals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringFormatter.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setKey);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, rowMaterialized);
            // The icon is a painter loaded from a drawable resource and tinted with the same
            // contentColor as the text.
            IconViews.painterIcon(Painters.resource(2131230958, composer, 0), null,
                    androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.m(root, 0.0F, 2.0F, 0.0F,
                    0.0F, 13), 34.0F), contentColor, composer, 432, 0);
            // The text column takes the row's remaining width through RowWeights.fill, after the
            // fixed-size icon.
            Modifier textModifier = RowWeights.fill(androidx.compose.foundation.layout.a.m(root, 18.0F, 0.0F, 0.0F, 0.0F, 14));
            MeasurePolicy columnPolicy = Columns.policy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = Modifiers.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKey);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            ProvidableCompositionLocal typographyKey = TypographyLocal.LOCAL;
            TextViews.text(title, null, contentColor, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                    TextStyle.copy(((Typography) composer.consume(typographyKey)).titleMedium, 0L, 0L, FontWeights.MEDIUM,
                    null, 0L, null, 0L, null, 16777211), composer, 0, 3120, 55290);
            // The subtitle uses the content color at 72 percent alpha, with a fixed line height of
            // 25 sp.
            long subtitleColor = Color.withAlpha(0.72F, contentColor);
            TextStyle titleSmall = ((Typography) composer.consume(typographyKey)).titleSmall;
            long lineHeight = TextUnits.sp(25);
            TextViews.text(subtitle, androidx.compose.foundation.layout.a.m(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), subtitleColor, 0L,
                    null, 0L, null, lineHeight, 0, false, 0, 0, titleSmall, composer, 48, 6, 64504);
            // This replace group wraps the progress bar. endGroups below is the single call that
            // closes the groups still open here: this group, the column and the row.
            composer.startReplaceGroup(1001636060);
            Modifier barModifier = Clips.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.c.d(root, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13), 8.0F), Shapes.rounded(8.0F));
            // The progress source is rebuilt only when amount's field reads 32. Example: amount
            // goes from 40 to 41, changedInt sets bit 5, and a new ProgressProvider(41) replaces
            // the old one.
            int amountChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object progressValue = composer.rememberedValue();
            if (amountChanged != 0 || progressValue == Remembered.EMPTY) {
                progressValue = new ProgressProvider(amount);
                composer.updateRememberedValue(progressValue);
            }
            // The indicator receives a Function0 rather than a number, so it gets the progress
            // value by calling the remembered provider.
            ProgressIndicators.linear((Function0) progressValue, barModifier, contentColor, trackColor, 0, 0.0F, null, composer, 0,
                    112);
            StringFormatter.endGroups(composer, false, true, true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart holds the original argument order of amount, label, highlighted and
            // onClick, together with the caller's changed value.
            scope.block = new StatsCardRestart(amount, label, highlighted, onClick, changed);
        }
    }

    /**
     * Draws an album tile as a clickable column: a rounded thumbnail box, then the album name and
     * its item count below. The box shows cover's image only when cover is non-null; otherwise it
     * stays empty with its background color.
     */
    public static final void AlbumRow(Album album, MediaItem2 cover, Modifier modifier, Function0 onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(1420421313);
        // Fields: album bits 1–3, cover 4–6, modifier 7–9, onClick 10–12. The 0x493 mask equals
        // 1170 only when all four report unchanged.
        if (((changed | (composer.changedInstance(album) ? 4 : 2) | (composer.changedInstance(cover) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024)) & 0x493)
                == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The click handler is added to the caller's modifier before the column uses it, so it
            // covers the whole tile.
            Modifier clickable = androidx.compose.foundation.a.f(modifier, false, null, onClick, 7);
            MeasurePolicy columnPolicy = Columns.policy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = Modifiers.materialize(composer, clickable);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, columnLocals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKey);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, columnMaterialized);
            Modifier.Companion root = Modifier.Companion;
            // The thumbnail is clipped to corner 14 before the surfaceContainerHighest color is
            // added, so the placeholder color also has rounded corners.
            Modifier thumbShape = Clips.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.d(root, 1.0F),
                    1.0F), Shapes.rounded(14.0F));
            ProvidableCompositionLocal colorsKey = ThemeColors.LOCAL;
            Modifier thumbModifier = androidx.compose.foundation.a.b(thumbShape,
                    ((ColorScheme) composer.consume(colorsKey)).surfaceContainerHighest, RectShapes.RECTANGLE);
            MeasurePolicy boxPolicy = Boxes.policy(Alignments.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxMaterialized = Modifiers.materialize(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, boxPolicy);
            Updater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                StringFormatter.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKey);
            }
            Updater.set(composer, setModifier, boxMaterialized);
            // Each branch opens a replace group with its own key, so the composer sees the image
            // case and the empty case as different content when cover switches between null and
            // non-null. The end(false) after the branches closes whichever group was opened.
            if (cover != null) {
                composer.startReplaceGroup(-260598319);
                // The request is built from the cover's uri and dateModified, and album.name
                // serves as the image's content description.
                AsyncImages.image(ImageRequests.request(cover.uri, cover.dateModified, composer), album.name,
                        androidx.compose.foundation.layout.c.c, ContentScales.CROP, null, composer, 1573248, 4024);
            } else {
                composer.startReplaceGroup(-278589851);
            }
            composer.end(false);
            // Closes the thumbnail box; the name and count texts that follow are siblings of it
            // inside the column.
            composer.end(true);
            String name = album.name;
            long nameColor = ((ColorScheme) composer.consume(colorsKey)).onSurface;
            ProvidableCompositionLocal typographyKey = TypographyLocal.LOCAL;
            TextStyle nameStyle = TextStyle.copy(((Typography) composer.consume(typographyKey)).titleMedium, 0L, 0L,
                    FontWeights.SEMI_BOLD, null, 0L, null, 0L, null, 16777211);
            TextViews.text(name, androidx.compose.foundation.layout.a.m(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), nameColor, 0L, null,
                    0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 48, 3120, 55288);
            // The count is shown as a plain number via String.valueOf: a count of 12 reads "12".
            TextViews.text(String.valueOf(album.count), null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).bodyMedium, composer, 0, 0,
                    65530);
            // Closes the column opened at the start of the body.
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AlbumCardRestart(album, cover, modifier, onClick, changed, 1);
        }
    }

    /**
     * Draws an album as a clickable row: a thumbnail box, a text column with the name and a
     * count-and-size line, and a trailing chevron. totalSize goes through SizeFormat.format and is
     * shown in parentheses after the localized count.
     */
    public static final void FileRow(Album album, MediaItem2 cover, long totalSize, Modifier modifier, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-783512602);
        // Five fields: album, cover, totalSize, modifier, onClick. 0x2493 equals 0x2492 (9362)
        // only when all five report unchanged.
        if (((changed | (composer.changedInstance(album) ? 4 : 2) | (composer.changedInstance(cover) ? 32 : 16)
                | (composer.changedLong(totalSize) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The row starts from the caller's modifier, is clipped to corner 12, and then gets
            // the row color and the click handler on top of that clip.
            Modifier shaped = Clips.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifier,
                    1.0F), 76.0F), Shapes.rounded(12.0F));
            ProvidableCompositionLocal colorsKey = ThemeColors.LOCAL;
            long rowColor = ((ColorScheme) composer.consume(colorsKey)).surfaceContainerHighest;
            Shape rectangle = RectShapes.RECTANGLE;
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(
                    androidx.compose.foundation.a.b(shaped, rowColor, rectangle), false, null, onClick, 7), 12.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.policy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, rowLocals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringFormatter.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setKey);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, rowMaterialized);
            Modifier.Companion root = Modifier.Companion;
            // The thumbnail uses surfaceContainerLow, so it differs from the row's
            // surfaceContainerHighest even when no cover image loads.
            Modifier thumbModifier = androidx.compose.foundation.a.b(Clips.clip(androidx.compose.foundation.layout.c.k(root, 56.0F),
                    Shapes.rounded(10.0F)), ((ColorScheme) composer.consume(colorsKey)).surfaceContainerLow, rectangle);
            MeasurePolicy boxPolicy = Boxes.policy(Alignments.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxMaterialized = Modifiers.materialize(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, boxPolicy);
            Updater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                StringFormatter.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKey);
            }
            Updater.set(composer, setModifier, boxMaterialized);
            // Same pattern as AlbumRow: distinct replace group keys for the image and the no-image
            // case, closed by the shared end(false).
            if (cover != null) {
                composer.startReplaceGroup(-451081890);
                AsyncImages.image(ImageRequests.request(cover.uri, cover.dateModified, composer), album.name,
                        androidx.compose.foundation.layout.c.c, ContentScales.CROP, null, composer, 1573248, 4024);
            } else {
                composer.startReplaceGroup(-467278894);
            }
            composer.end(false);
            composer.end(true);
            // The text column takes the width left between the thumbnail and the chevron through
            // RowWeights.fill.
            Modifier textModifier = RowWeights.fill(androidx.compose.foundation.layout.a.m(root, 14.0F, 0.0F, 0.0F, 0.0F, 14));
            MeasurePolicy columnPolicy = Columns.policy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = Modifiers.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKey);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            String name = album.name;
            long nameColor = ((ColorScheme) composer.consume(colorsKey)).onSurface;
            ProvidableCompositionLocal typographyKey = TypographyLocal.LOCAL;
            TextViews.text(name, null, nameColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyle.copy(((Typography) composer.consume(typographyKey)).titleMedium, 0L, 0L, FontWeights.SEMI_BOLD,
                    null, 0L, null, 0L, null, 16777211), composer, 0, 3120, 55290);
            // The count comes from a formatted string resource with album.count as its single
            // argument. If SizeFormat.format returned S, the line reads as the formatted count
            // followed by " (S)".
            TextViews.text(ObjectsEquality.stringResourceFormat(2131820808, new Object[]{album.count}, composer) + " ("
                    + SizeFormat.format(totalSize) + ")", null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L,
                    null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typographyKey)).bodyMedium, composer, 0,
                    3120, 55290);
            // Closes the text column, so the chevron after it becomes the row's last child.
            composer.end(true);
            IconViews.icon(ArrowIcons.chevron(), null, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, composer,
                    48, 4);
            // Closes the row node.
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AlbumRowRestart(album, cover, totalSize, modifier, onClick, changed);
        }
    }

    /**
     * Draws label as white text on a translucent black pill. Nothing is drawn when label is null
     * or blank, so callers can pass null for tiles with no label.
     */
    public static final void TagLabel(String label, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1563731572);
        // Fields: label bits 1–3, modifier bits 4–6. The 0x13 mask equals 18 when both report
        // unchanged.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        RecomposeScopeImpl scope;
        TextRestart restart;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Null, empty or whitespace-only labels return early. This path ends the restart group
            // and sets its own restart before returning, because the shared tail below is skipped
            // and the group would otherwise stay open.
            if (label == null || TextUtilsKt.isBlank(label)) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TextRestart(label, modifier, changed, 2);
                    scope.block = restart;
                    return;
                }
                return;
            }
            long white = Color.WHITE;
            TextStyle style = TextStyle.copy(((Typography) composer.consume(TypographyLocal.LOCAL)).labelSmall, 0L, 0L,
                    FontWeights.SEMI_BOLD, null, 0L, null, 0L, null, 16777211);
            // The caller's modifier is clipped to a shape with corner 999, which rounds the ends
            // fully for any label height. The 42 percent black color is then added, so it stays
            // inside the pill.
            TextViews.text(label, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(Clips.clip(modifier,
                    Shapes.rounded(999.0F)), Color.withAlpha(0.42F, Color.BLACK), RectShapes.RECTANGLE), 6.0F, 3.0F),
                    white, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, dirty & 0xe | 0x180, 3120, 55288);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Reached after the body runs or after a skip. Both cases register the same kind of
        // restart, with the caller's changed value.
        restart = new TextRestart(label, modifier, changed, 3);
        scope.block = restart;
    }

    /**
     * Draws title as bold text inside its own rounded, slightly translucent chip, placed in a box
     * built on the caller's modifier.
     */
    public static final void SectionHeader(String title, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2075932338);
        // Fields: title bits 1–3, modifier bits 4–6. 18 after masking with 0x13 means both are
        // unchanged.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier headerModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(modifier, 1.0F),
                    12.0F, 10.0F);
            MeasurePolicy policy = Boxes.policy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, headerModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            Updater.set(composer, NodeSetters.SET_LOCALS, locals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.updateCompositeKey(keyHash, composer, keyHash, setKey);
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The chip uses corner 18 and surfaceContainerHighest at 92 percent alpha, and is
            // clipped before the color is added so the color follows the corners.
            RoundedCornerShape shape = Shapes.rounded(18.0F);
            Modifier clipped = Clips.clip(Modifier.Companion, shape);
            ProvidableCompositionLocal colorsKey = ThemeColors.LOCAL;
            Modifier labelModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(clipped,
                    Color.withAlpha(0.92F, ((ColorScheme) composer.consume(colorsKey)).surfaceContainerHighest),
                    RectShapes.RECTANGLE), 12.0F, 6.0F);
            TextStyle style = TextStyle.copy(((Typography) composer.consume(TypographyLocal.LOCAL)).titleMedium, 0L, 0L,
                    FontWeights.BOLD, null, 0L, null, 0L, null, 16777211);
            // dirty & 0xe forwards title's field, because title is also the first argument of the
            // text call.
            TextViews.text(title, labelModifier, ((ColorScheme) composer.consume(colorsKey)).onSurface, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, dirty & 0xe, 0, 65528);
            // Closes the box before the restart group ends.
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(title, modifier, changed, 1);
        }
    }

    /**
     * Draws one list row: a circular thumbnail, a title that takes the remaining width, and an
     * icon button that calls onAction. Tapping elsewhere on the row calls onClick.
     */
    public static final void ListItem(String title, MediaItem2 cover, Function0 onClick, Function0 onAction, Composer composer,
            int changed) {
        composer.startRestartGroup(700406317);
        // Fields: title bits 1–3, cover 4–6, onClick 7–9, onAction 10–12, tested with the same
        // 0x493/1170 pair as the other four-parameter composables.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(cover) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion root = Modifier.Companion;
            Modifier shaped = Clips.clip(androidx.compose.foundation.layout.c.d(root, 1.0F), Shapes.rounded(12.0F));
            // onClick's field is bits 7–9, so (dirty & 0x380) == 256 means onClick changed and the
            // wrapper must be rebuilt.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == Remembered.EMPTY) {
                clickValue = new ClickWrapper(13, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.f(shaped, false, null,
                    (Function0) clickValue, 7), 0.0F, 6.0F, 1);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.policy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, rowLocals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringFormatter.updateCompositeKey(rowKeyHash, composer, rowKeyHash, setKey);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, rowMaterialized);
            // The thumbnail is clipped with Shapes.CIRCLE before its color is added, so both the
            // placeholder color and the image appear round.
            Modifier thumbShape = Clips.clip(androidx.compose.foundation.layout.c.k(root, 52.0F), Shapes.CIRCLE);
            ProvidableCompositionLocal colorsKey = ThemeColors.LOCAL;
            Modifier thumbModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(thumbShape,
                    ((ColorScheme) composer.consume(colorsKey)).surfaceContainerHighest, RectShapes.RECTANGLE), 0.0F, 4.0F, 1);
            MeasurePolicy boxPolicy = Boxes.policy(Alignments.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxMaterialized = Modifiers.materialize(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, boxPolicy);
            Updater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                StringFormatter.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKey);
            }
            Updater.set(composer, setModifier, boxMaterialized);
            if (cover != null) {
                composer.startReplaceGroup(934019446);
                AsyncImages.image(ImageRequests.request(cover.uri, cover.dateModified, composer), title,
                        androidx.compose.foundation.layout.c.c, ContentScales.CROP, null, composer,
                        dirty << 3 & 0x70 | 0x180180, 4024);
            } else {
                composer.startReplaceGroup(895170463);
            }
            composer.end(false);
            composer.end(true);
            long textColor = ((ColorScheme) composer.consume(colorsKey)).onBackground;
            TextStyle titleMedium = ((Typography) composer.consume(TypographyLocal.LOCAL)).titleMedium;
            // The title takes the remaining row width through RowWeights.fill, which pushes the
            // icon button to the end.
            TextViews.text(title, androidx.compose.foundation.layout.a.k(RowWeights.fill(root), 18.0F, 0.0F, 2), textColor, 0L, null,
                    0L, null, 0L, 2, false, 1, 0, titleMedium, composer, dirty & 0xe, 3120, 55288);
            // dirty >> 9 & 0xe moves onAction's field from bits 10–12 down to bits 1–3, matching
            // onAction's first position in the button call. A changed value of 2048 becomes 4.
            IconButtons.button(onAction, null, false, null, StaticContents.BUTTON_ICON, composer, dirty >> 9 & 0xe | 0x30000, 30);
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FourArgRestart(title, (Object) cover, onClick, (Object) onAction, changed, 10);
        }
    }

    /**
     * Centers a circular progress indicator above a message string. The box is lifted by
     * bottomPadding plus 116 so it stays clear of content at the bottom.
     */
    public static final void LoadingIndicator(float bottomPadding, Composer composer, int changed) {
        composer.startRestartGroup(-484243313);
        // With one parameter the mask is 3: bit 0 and the field's low bit. 2 means bottomPadding
        // is unchanged.
        if (((changed | (composer.changedFloat(bottomPadding) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The box's bottom value is bottomPadding plus 116. Example: bottomPadding 24 gives
            // 140.
            Modifier boxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c, 0.0F, 0.0F, 0.0F,
                    bottomPadding + 116.0F, 7);
            MeasurePolicy boxPolicy = Boxes.policy(Alignments.CENTER, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setPolicy, boxPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, boxLocals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                StringFormatter.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKey);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, boxMaterialized);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The inner column spaces the indicator and the text 14 apart and centers both
            // horizontally.
            MeasurePolicy columnPolicy = Columns.policy(new Arrangement.SpacedAligned(14.0F, true, Arrangement.spacingAlignment),
                    centerHorizontally, composer, 54);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier.Companion root = Modifier.Companion;
            Modifier columnMaterialized = Modifiers.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKey);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            ProgressIndicators.circular(androidx.compose.foundation.layout.c.d(root, 0.52F), 0L, 0L, 0, 0.0F, composer, 6);
            TextViews.text(ObjectsEquality.stringResource(2131821033, composer), null,
                    ((ColorScheme) composer.consume(ThemeColors.LOCAL)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocal.LOCAL)).titleMedium, composer, 0, 0, 65530);
            // The first end(true) closes the column and the second closes the box, in the reverse
            // of the order they were opened.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LoadingRestart(changed, bottomPadding);
        }
    }

    /**
     * Shows the search start page as a lazy column whose content is a PhotoListContent built from
     * the lists, the label cover map, the flags and the callbacks. The content object is
     * remembered and rebuilt only when an input it captures changes.
     */
    public static final void PhotoList(List suggestions, List labelNames, List recentSearches, List extraItems,
            List recentItems, Map labelCovers, boolean showRecent, int resultCount, String query, float bottomPadding,
            boolean compact, LazyListState listState, Function1 onItemClick, Function1 onLabelClick,
            Function1 onRecentClick, Function1 onRemoveRecent, Function0 onClearRecent, Function0 onOpenQuery,
            Composer composer, int changed) {
        composer.startRestartGroup(-29636186);
        // Fields in dirty: suggestions bits 1–3, labelNames 4–6, recentSearches 7–9, recentItems
        // 13–15. extraItems, which owns bits 10–12, is never compared.
        int listsDirty = changed | (composer.changedInstance(suggestions) ? 4 : 2)
                | (composer.changedInstance(labelNames) ? 32 : 16) | (composer.changedInstance(recentSearches) ? 256 : 128)
                | (composer.changedInstance(recentItems) ? 16384 : 8192);
        // labelCovers takes bits 16–18; the next lines add showRecent at 19–21, resultCount 22–24,
        // query 25–27 and bottomPadding 28–30.
        int mapDirty = listsDirty | (composer.changedInstance(labelCovers) ? 131072 : 65536);
        int flagDirty = mapDirty | (composer.changedBoolean(showRecent) ? 1048576 : 524288);
        int dirty = flagDirty | (composer.changedInt(resultCount) ? 8388608 : 4194304)
                | (composer.changed(query) ? 67108864 : 33554432) | (composer.changedFloat(bottomPadding) ? 536870912 : 268435456);
        // The remaining parameters go into dirty1 starting at bit 1: compact, listState,
        // onItemClick, onLabelClick, onRecentClick, onRemoveRecent, onClearRecent, onOpenQuery,
        // three bits each. No caller flags are OR-ed in, so bit 0 stays clear.
        int dirty1 = (composer.changedBoolean(compact) ? 4 : 2) | (composer.changed(listState) ? 32 : 16)
                | (composer.changedInstance(onItemClick) ? 256 : 128) | (composer.changedInstance(onLabelClick) ? 2048 : 1024)
                | (composer.changedInstance(onRecentClick) ? 16384 : 8192)
                | (composer.changedInstance(onRemoveRecent) ? 131072 : 65536)
                | (composer.changedInstance(onClearRecent) ? 1048576 : 524288)
                | (composer.changedInstance(onOpenQuery) ? 8388608 : 4194304);
        // 0x12492093 leaves out bit 10, the low bit of extraItems' field, so a new extraItems list
        // alone does not prevent skipping. dirty1 must show all eight of its parameters unchanged.
        if ((dirty & 0x12492093) == 306782354 && (0x492493 & dirty1) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fill = androidx.compose.foundation.layout.c.c;
            // The side padding is 16 and the top padding 10; the bottom is bottomPadding plus 116.
            // Example: bottomPadding 32 gives 148.
            PaddingValues padding = new PaddingValuesImpl(16.0F, 10.0F, 16.0F, bottomPadding + 116.0F);
            // Items are spaced 28 apart normally and 16 apart when compact is true.
            float spacing = !compact ? 28.0F : 16.0F;
            Arrangement.HorizontalOrVertical arrangement = new Arrangement.SpacedAligned(spacing, true, Arrangement.spacingAlignment);
            // Flag fields are tested for their changed value (for example showRecent's 1048576).
            // The lists and the map are compared again with changedInstance. compact and listState
            // are not captured by the content, so they are not part of this test.
            boolean contentChanged = (dirty & 0x380000) == 1048576 | (dirty & 0x1c00000) == 8388608
                    | (dirty & 0xe000000) == 67108864 | composer.changedInstance(labelNames)
                    | composer.changedInstance(recentSearches) | (dirty1 & 0x1c00000) == 8388608
                    | composer.changedInstance(suggestions) | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048
                    | composer.changedInstance(recentItems) | (dirty1 & 0x380000) == 1048576
                    | composer.changedInstance(labelCovers) | (0xe000 & dirty1) == 16384 | (0x70000 & dirty1) == 131072;
            Object content = composer.rememberedValue();
            if (contentChanged || content == Remembered.EMPTY) {
                PhotoListContent created = new PhotoListContent(showRecent, suggestions, labelNames, recentSearches,
                        recentItems, resultCount, query, onOpenQuery, onItemClick, onLabelClick, onClearRecent, labelCovers,
                        onRecentClick, onRemoveRecent);
                composer.updateRememberedValue(created);
                content = created;
            }
            // dirty1 & 0x70 forwards listState's field, because listState is the second parameter
            // both here and in the column call.
            LazyColumns.column(fill, listState, padding, arrangement, null, null, false, (Function1) content, composer,
                    dirty1 & 0x70 | 6, 232);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives all nineteen arguments, including extraItems, so a rerun gets
            // the exact same inputs.
            scope.block = new ToolbarRenderer(suggestions, labelNames, recentSearches, extraItems, recentItems, labelCovers,
                    showRecent, resultCount, query, bottomPadding, compact, listState, onItemClick, onLabelClick,
                    onRecentClick, onRemoveRecent, onClearRecent, onOpenQuery, changed);
        }
    }

    /**
     * Draws one search result as a clickable square tile with the item's image and a dark gradient
     * at the bottom. The tile also shows an optional label, an icon for favorites, and a check
     * overlay that appears while selection mode is active.
     */
    public static final void SelectableGroup(String query, SearchResult result, Modifier modifier, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1807440482);
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(result) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MediaItem2 item = result.item;
            // Selection state comes from a composition local, so every tile reads the same active
            // flag and selected id set without taking them as parameters.
            SelectionState selection = (SelectionState) composer.consume(SelectionLocal.LOCAL);
            boolean selectionActive = selection.active;
            // A tile counts as selected only while selection is active. Stale ids left in
            // selectedIds have no effect when it is inactive.
            boolean selected = selectionActive && selection.selectedIds.contains(item.id);
            // The caller's modifier is clipped to corner 4 before the tile color and click handler
            // are added.
            Modifier tileShape = Clips.clip(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.a.i(modifier,
                    2.0F), 1.0F), Shapes.rounded(4.0F));
            ProvidableCompositionLocal colorsKey = ThemeColors.LOCAL;
            long tileColor = ((ColorScheme) composer.consume(colorsKey)).surfaceContainerHighest;
            Shape rectangle = RectShapes.RECTANGLE;
            Modifier tileBackground = androidx.compose.foundation.a.b(tileShape, tileColor, rectangle);
            // onClick's field is bits 10–12, so 2048 after masking with 0x1c00 means it changed.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == Remembered.EMPTY) {
                clickValue = new ClickWrapper(11, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Modifier tileModifier = androidx.compose.foundation.a.f(tileBackground, false, null, (Function0) clickValue, 7);
            MeasurePolicy policy = Boxes.policy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, tileModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            Updater.set(composer, NodeSetters.SET_LOCALS, locals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.updateCompositeKey(keyHash, composer, keyHash, setKey);
            }
            Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The image is emitted first, so the gradient box and the overlays after it are drawn
            // on top of it.
            AsyncImages.image(ImageRequests.forItem(item, composer), item.name,
                    androidx.compose.foundation.a.b(Clips.clip(androidx.compose.foundation.layout.c.c, Shapes.rounded(4.0F)),
                    ((ColorScheme) composer.consume(colorsKey)).surfaceContainerHighest, rectangle), ContentScales.CROP, null,
                    composer, 1572864, 4024);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier overlay = boxScope.b();
            // The two stops are transparent at 0 and black at 42 percent alpha at 1, running from
            // (0,0) to (0,+infinity). The tile therefore darkens toward its bottom edge, where the
            // label and icon sit.
            Pair[] stops = new Pair[2];
            Float startStop = 0.0F;
            long transparent = Color.TRANSPARENT;
            Color startColor = new Color(transparent);
            stops[0] = new Pair(startStop, startColor);
            Float endStop = 1.0F;
            long shade = Color.withAlpha(0.42F, Color.BLACK);
            Color endColor = new Color(shade);
            stops[1] = new Pair(endStop, endColor);
            // The colors and positions are unpacked from the pairs into two lists of equal length,
            // so index i of each list describes stop i.
            Pair[] stopsCopy = Arrays.copyOf(stops, 2);
            long start = ShadowUtils.offset(0.0F, 0.0F);
            long end = ShadowUtils.offset(0.0F, Float.POSITIVE_INFINITY);
            int colorCount = stopsCopy.length;
            ArrayList colors = new ArrayList<>(colorCount);
            for (int index = 0; index < colorCount; index++) {
                long value = ((Color) stopsCopy[index].getSecond()).getValue();
                colors.add(new Color(value));
            }
            int stopCount = stopsCopy.length;
            ArrayList positions = new ArrayList<>(stopCount);
            for (int index = 0; index < stopCount; index++) {
                positions.add(Float.valueOf(((Number) stopsCopy[index].getFirst()).floatValue()));
            }
            Boxes.box(androidx.compose.foundation.a.a(overlay, new LinearGradient(colors, positions, start, end)), composer, 0);
            boolean hideLabel = result.hideLabel;
            List labels = result.labels;
            String shownLabel;
            // When hideLabel is set, shownLabel is null and TagLabel below draws nothing.
            if (!hideLabel) {
                // prefer the label matching the query, else the first one
                Iterator iterator = labels.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!TextUtilsKt.sameText((String) candidate, query, true));
                shownLabel = (String) candidate;
                if (shownLabel == null) {
                    shownLabel = (String) CollectionUtilsKt.firstOrNull(labels);
                }
            } else {
                shownLabel = null;
            }
            Alignment bottomStart = Alignments.BOTTOM_START;
            Modifier.Companion root = Modifier.Companion;
            // changed is passed as 0, so TagLabel compares label and modifier itself.
            TagLabel(shownLabel, androidx.compose.foundation.layout.a.i(boxScope.a(root, bottomStart), 6.0F), composer, 0);
            // For items with isFavorite set, the icon from VideoIcons.play() is drawn at the
            // bottom end with a fixed tint. Each branch has its own replace group key, closed by
            // the shared end(false).
            if (item.isFavorite) {
                composer.startReplaceGroup(700891666);
                ImageVector playIcon = VideoIcons.play();
                String description = ObjectsEquality.stringResource(2131820775, composer);
                long tint = ColorValues.argb(4293212469L);
                IconViews.icon(playIcon, description,
                        androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.i(boxScope.a(root,
                        Alignments.BOTTOM_END), 7.0F), 22.0F), tint, composer, 3072, 0);
            } else {
                composer.startReplaceGroup(648561310);
            }
            composer.end(false);
            // The call receives selectionActive, the top-end alignment, fadeIn plus scaleIn at
            // 0.72 as enter transitions, fadeOut plus scaleOut at 0.72 as exit transitions, and
            // CheckContent built with selected.
            androidx.compose.animation.a.c(selectionActive, boxScope.a(root, Alignments.TOP_END),
                    Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.72F, 5)),
                    Transitions.fadeOut(null, 3).plus(Transitions.scaleOut(null, 0.72F, 5)), null,
                    ComposableLambdas.lambda(-86167940, new CheckContent(1, selected), composer), composer, 200064, 16);
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FourArgRestart(query, result, modifier, onClick, changed, 9);
        }
    }

    /**
     * Shows search results in a three-column lazy grid, or a centered message when results is
     * empty. With grouped set, results are split by calendar day, and each group is preceded by a
     * day header; today's group carries a localized label instead of the date.
     */
    public static final void GroupedList(String query, List results, boolean grouped, float bottomPadding, LazyGridState gridState,
            Function1 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-288395222);
        // Fields: query 1–3, results 4–6, grouped 7–9, bottomPadding 10–12, gridState 13–15,
        // onOpen 16–18. 0x12493 equals 74898 only when all six report unchanged.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(results) ? 32 : 16)
                | (composer.changedBoolean(grouped) ? 256 : 128) | (composer.changedFloat(bottomPadding) ? 2048 : 1024)
                | (composer.changed(gridState) ? 16384 : 8192) | (composer.changedInstance(onOpen) ? 131072 : 65536);
        RecomposeScopeImpl scope;
        GroupedListRestart restart;
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The empty case builds a centered box with the message and returns, so the
            // entry-building and grid code never run for an empty list.
            if (results.isEmpty()) {
                composer.startReplaceGroup(-1647187786);
                Modifier emptyModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.c, 48.0F,
                        0.0F, 2);
                MeasurePolicy policy = Boxes.policy(Alignments.CENTER, false);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap locals = composer.currentLocalMap();
                Modifier materialized = Modifiers.materialize(composer, emptyModifier);
                ComposeNodes.COMPANION.getClass();
                Function0 factory = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                Updater.set(composer, NodeSetters.SET_LOCALS, locals);
                Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
                if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), keyHash)) {
                    StringFormatter.updateCompositeKey(keyHash, composer, keyHash, setKey);
                }
                Updater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                String message = ObjectsEquality.stringResource(2131820964, composer);
                long messageColor = ((ColorScheme) composer.consume(ThemeColors.LOCAL)).onSurfaceVariant;
                TextStyle titleMedium = ((Typography) composer.consume(TypographyLocal.LOCAL)).titleMedium;
                // The message is centered with TextAlign.Center, so wrapped lines stay centered
                // under each other.
                TextViews.text(message, null, messageColor, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, titleMedium,
                        composer, 0, 0, 65018);
                composer.end(true);
                // end(true) closes the box and end(false) the replace group. This path then ends
                // the restart group and registers its restart itself, because it returns before
                // the shared tail.
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new GroupedListRestart(query, results, grouped, bottomPadding, gridState, onOpen, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // An empty replace group with a different key marks the non-empty path, so the
            // composer can tell the two cases apart when results switches between empty and
            // non-empty.
            composer.startReplaceGroup(-1695080616);
            composer.end(false);
            // The today label is read before the remember check, so a locale change that alters it
            // also rebuilds the entries.
            String today = ObjectsEquality.stringResource(2131821107, composer);
            // Entries are rebuilt when results changes, when grouped's field reads 256, or when
            // the today label changes.
            boolean entriesChanged = composer.changed(results) | (dirty & 0x380) == 256 | composer.changed(today);
            Object entriesValue = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (entriesChanged || entriesValue == empty) {
                ArrayList entries;
                if (grouped) {
                    // Days are compared as formatted text in the default locale (day, full month
                    // name, year), so two items from the same calendar day land in one group.
                    DateFormat format = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
                    String todayText = format.format(new Date());
                    // The LinkedHashMap keeps the order in which days are first seen, so the group
                    // order follows the order of results. Within a group, results keep their input
                    // order.
                    LinkedHashMap groups = new LinkedHashMap<>();
                    Iterator iterator = results.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        SearchResult result = (SearchResult) next;
                        // dateAdded is multiplied by 1000 because Date takes milliseconds, so
                        // dateAdded is treated as seconds. Example: 90 becomes 90000 ms.
                        String day = format.format(new Date(result.item.dateAdded * 1000L));
                        // A day whose text equals today's formatted date is stored under the
                        // localized today label instead.
                        if (ObjectsEquality.areEqual(day, todayText)) {
                            day = today;
                        }
                        Object group = groups.get(day);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(day, group);
                        }
                        ((List) group).add(next);
                    }
                    entries = new ArrayList<>();
                    // Each group becomes a DayHeader followed by one ResultEntry per result.
                    // Example: results r1, r2, r3 on days A, B, A give [Header A, r1, r3, Header
                    // B, r2].
                    for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                        String key = (String) entry.getKey();
                        Iterable value = (List) entry.getValue();
                        List header = CollectionUtils.singletonList(new DayHeader(Objects.requireNonNull(key)));
                        ArrayList rows = new ArrayList<>(CollectionUtils.sizeOrDefault(value, 10));
                        for (SearchResult result : (Iterable<SearchResult>) value) {
                            rows.add(new ResultEntry(result));
                        }
                        MutableCollections.addAll(entries, CollectionUtilsKt.plus(header, rows));
                    }
                } else {
                    // Without grouping, each result becomes a ResultEntry in input order and no
                    // headers are added.
                    entries = new ArrayList<>(CollectionUtils.sizeOrDefault(results, 10));
                    for (SearchResult result : (List<SearchResult>) results) {
                        entries.add(new ResultEntry(result));
                    }
                }
                entriesValue = entries;
                composer.updateRememberedValue(entriesValue);
            }
            List entryList = (List) entriesValue;
            // The grid uses a fixed count of three columns, whatever the screen width.
            GridCells.Fixed columns = new GridCells.Fixed(3);
            FillElement fill = androidx.compose.foundation.layout.c.c;
            // The bottom value is bottomPadding plus 124. Example: bottomPadding 20 gives 144.
            PaddingValues padding = androidx.compose.foundation.layout.a.c(8.0F, 0.0F, bottomPadding + 124.0F, 2);
            // The grid content is rebuilt when the entry list instance changes, when query's field
            // reads 4, or when onOpen's field reads 131072.
            boolean contentChanged = composer.changedInstance(entryList) | (dirty & 0xe) == 4 | (0x70000 & dirty) == 131072;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new GridContent(entryList, query, onOpen, 15);
                composer.updateRememberedValue(content);
            }
            // dirty >> 6 & 0x380 moves gridState's field from bits 13–15 down to bits 7–9, because
            // gridState is the grid call's third argument.
            LazyGrids.grid(columns, fill, gridState, padding, null, null, null, false, (Function1) content, composer,
                    dirty >> 6 & 0x380 | 0x30, 496);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new GroupedListRestart(query, results, grouped, bottomPadding, gridState, onOpen, changed, 1);
        scope.block = restart;
    }

    /**
     * Builds the search screen: a background box with a column holding the top bar and an animated
     * body that switches on the search phase, plus a bottom bar whose bottom offset follows the
     * keyboard. Query, submitted text, loading flag, counter and editing flag are saveable states
     * shared with the lambdas, the back handler and the search effect.
     */
    public static final void SearchContent(GalleryViewModel viewModel, PaddingValues contentPadding, String initialQuery,
            Function0 onBack, Function1 onOpen, Function0 onLabelClick, Function0 onClose, Composer composer,
            int changed) {
        SnapshotMutationPolicy policy = SnapshotPolicies.STRUCTURAL;
        // Each getClass call throws NullPointerException at once if its argument is null, before
        // any group is opened.
        contentPadding.getClass();
        onBack.getClass();
        onOpen.getClass();
        onLabelClick.getClass();
        onClose.getClass();
        composer.startRestartGroup(-29115295);
        // Fields: viewModel 1–3, contentPadding 4–6, initialQuery 7–9, onBack 10–12, onOpen 13–15,
        // onLabelClick 16–18. onClose gets no field.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(contentPadding) ? 32 : 16)
                | (composer.changed(initialQuery) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onOpen) ? 16384 : 8192) | (composer.changedInstance(onLabelClick) ? 131072 : 65536);
        // 0x12493 equals 74898 only when all six checked parameters report unchanged.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each flow is collected into state, so a new emission recomposes the readers of that
            // state.
            MutableState itemsState = StateFactory.collect(viewModel.getMediaItems(), composer);
            MutableState selectionState = StateFactory.collect(viewModel.selection, composer);
            State searchIndexState = StateFactory.collect(GalleryViewModelSearchKt.getSearchIndex(viewModel), composer);
            MutableState albumsState = StateFactory.collect(viewModel.getAlbums(), composer);
            MutableState suggestionsState = StateFactory.collect(GalleryViewModelLabelsKt.getSuggestions(viewModel), composer);
            MutableState labelsState = StateFactory.collect(GalleryViewModelLabelsKt.getLabels(viewModel), composer);
            State labelCoversState = StateFactory.collect(GalleryViewModelLabelsKt.getLabelCovers(viewModel), composer);
            MutableState scanState = StateFactory.collect(GalleryViewModelLabelsKt.getScanState(viewModel), composer);
            Object[] queryInputs = new Object[0];
            // queryBits is initialQuery's field. When it reads 256, both initializers below are
            // rebuilt, so a new initialQuery takes effect.
            int queryBits = dirty & 0x380;
            int queryChanged = queryBits == 256 ? 1 : 0;
            Object queryInit = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            if (queryChanged != 0 || queryInit == empty) {
                queryInit = new QueryValue(initialQuery, 0);
                composer.updateRememberedValue(queryInit);
            }
            // The query state is stored with RememberUtils.saveable, with no input keys and the
            // remembered initializer.
            MutableState queryState = (MutableState) RememberUtils.saveable(queryInputs, null, (Function0) queryInit, composer, 0, 6);
            Object[] submittedInputs = new Object[0];
            int submittedChanged = queryBits == 256 ? 1 : 0;
            Object submittedInit = composer.rememberedValue();
            if (submittedChanged != 0 || submittedInit == empty) {
                submittedInit = new QueryValue(initialQuery, 1);
                composer.updateRememberedValue(submittedInit);
            }
            MutableState submittedState = (MutableState) RememberUtils.saveable(submittedInputs, null,
                    (Function0) submittedInit, composer, 0, 6);
            Object[] counterInputs = new Object[0];
            Object counterInit = composer.rememberedValue();
            if (counterInit == empty) {
                counterInit = new InitialValue(9);
                composer.updateRememberedValue(counterInit);
            }
            MutableState searchCounter = (MutableState) RememberUtils.saveable(counterInputs, null, (Function0) counterInit,
                    composer, 0, 6);
            Object[] loadingInputs = new Object[0];
            // The loading initializer captures queryState, so it is rebuilt when that state object
            // is replaced.
            boolean queryStateChanged = composer.changed(queryState);
            Object loadingInit = composer.rememberedValue();
            if (queryStateChanged || loadingInit == empty) {
                loadingInit = new CopyValue(queryState, 29);
                composer.updateRememberedValue(loadingInit);
            }
            MutableState loadingState = (MutableState) RememberUtils.saveable(loadingInputs, null, (Function0) loadingInit,
                    composer, 0, 6);
            Object[] editingInputs = new Object[0];
            Object editingInit = composer.rememberedValue();
            if (editingInit == empty) {
                editingInit = new InitialValue(10);
                composer.updateRememberedValue(editingInit);
            }
            MutableState editingState = (MutableState) RememberUtils.saveable(editingInputs, null, (Function0) editingInit,
                    composer, 0, 6);
            // scrolledState and resultsState use plain remember with the structural policy: they
            // are created once and are not saveable.
            Object scrolledValue = composer.rememberedValue();
            if (scrolledValue == empty) {
                scrolledValue = StateFactory.mutable(Boolean.FALSE, policy);
                composer.updateRememberedValue(scrolledValue);
            }
            MutableState scrolledState = (MutableState) scrolledValue;
            Object resultsValue = composer.rememberedValue();
            if (resultsValue == empty) {
                resultsValue = StateFactory.mutable(NoItems.INSTANCE, policy);
                composer.updateRememberedValue(resultsValue);
            }
            MutableState resultsState = (MutableState) resultsValue;
            List labels = (List) labelsState.getValue();
            Map labelCovers = (Map) labelCoversState.getValue();
            List items = (List) itemsState.getValue();
            // The label-to-cover map is rebuilt when labels, labelCovers or the item list changes.
            boolean coversChanged = composer.changed(labels) | composer.changed(labelCovers) | composer.changed(items);
            Object coversValue = composer.rememberedValue();
            if (coversChanged || coversValue == empty) {
                Iterable itemList = (List) itemsState.getValue();
                int capacity = MapCapacity.capacity(CollectionUtils.sizeOrDefault(itemList, 10));
                // The map capacity has a floor of 16, so small lists still start with 16 buckets.
                int itemCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap itemsById = new LinkedHashMap<>(itemCapacity);
                // Items are indexed by id. If two items share an id, the later one wins.
                for (Object element : itemList) {
                    itemsById.put(((MediaItem2) element).id, element);
                }
                Iterable labelList = (List) labelsState.getValue();
                int labelCapacity;
                LinkedHashMap coverByLabel = new LinkedHashMap<>((labelCapacity = MapCapacity.capacity(
                        CollectionUtils.sizeOrDefault(labelList, 10))) < 16 ? 16 : labelCapacity);
                coversValue = coverByLabel;
                for (Object element : labelList) {
                    String label = (String) element;
                    // A label with no cover id, or with a cover id that matches no item, maps to
                    // null rather than being left out, so every label is a key.
                    Number coverId = (Long) ((Map) labelCoversState.getValue()).get(label);
                    coverByLabel.put(element, coverId != null ? (MediaItem2) itemsById.get(Long.valueOf(coverId.longValue())) : null);
                }
                composer.updateRememberedValue(coversValue);
            }
            Map covers = (Map) coversValue;
            LazyListState listState = ShapeSource.remember(composer);
            LazyGridState gridState = ColorSchemeSource.remember(composer);
            FocusManager focusController = (FocusManager) composer.consume(UiLocals.FOCUS_MANAGER);
            Density density = (Density) composer.consume(UiLocals.DENSITY);
            // The collapse range is 112 converted to pixels. Example: at density 2.75 that is 308
            // px.
            float collapseRange = density.toPx(112.0F);
            boolean queryTextChanged = composer.changed((String) queryState.getValue());
            Object fractionValue = composer.rememberedValue();
            // The derived fraction is rebuilt only when the query text changes. It reads
            // gridState, listState and queryState through the captured objects.
            if (queryTextChanged || fractionValue == empty) {
                fractionValue = StateFactory.derived(new CollapseFraction(gridState, collapseRange, listState, queryState, 2));
                composer.updateRememberedValue(fractionValue);
            }
            State collapseFraction = (State) fractionValue;
            WeakHashMap insetsCache = InsetsHolder.CACHE;
            // The keyboard's bottom inset in pixels; any value above 0 counts as the keyboard
            // being visible.
            int imeBottom = InsetsAccess.current(composer).ime.insets().bottom;
            float bottomPadding = density.toDp(imeBottom);
            boolean imeVisible;
            if (imeBottom > 0) {
                imeVisible = true;
            } else {
                imeVisible = false;
            }
            float extraPadding;
            // With the keyboard up, the target is the inset in dp plus 8; otherwise it is
            // contentPadding's bottom plus 24. Example: an inset of 825 px at density 2.75 gives
            // 300 dp, and the target is 308.
            if (imeVisible) {
                extraPadding = 8.0F;
            } else {
                bottomPadding = contentPadding.bottom();
                extraPadding = 24.0F;
            }
            // The bottom bar's offset animates toward the target instead of jumping when the
            // keyboard opens or closes.
            State bottomPaddingState = DpAnimations.animate(bottomPadding + extraPadding, null, "searchBottomPadding",
                    composer, 384, 10);
            String resultsTitle;
            // A results title is shown only when not loading and the query is not blank. It is a
            // formatted string with the current result count.
            if (!(Boolean) loadingState.getValue() && !TextUtilsKt.isBlank((String) queryState.getValue())) {
                composer.startReplaceGroup(212685455);
                resultsTitle = ObjectsEquality.stringResourceFormat(2131821031,
                        new Object[]{((List) resultsState.getValue()).size()}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(212771077);
                composer.end(false);
                resultsTitle = null;
            }
            // Loading takes precedence: a blank query gives Search, and any other non-loading
            // state gives Results.
            SearchPhase phase = ((Boolean) loadingState.getValue()).booleanValue() ? SearchPhase.Loading
                    : TextUtilsKt.isBlank((String) queryState.getValue()) ? SearchPhase.Search : SearchPhase.Results;
            // The back action is rebuilt when onBack's field reads 2048 or when any of the four
            // state objects it captures is replaced.
            boolean backChanged = (dirty & 0x1c00) == 2048 | (composer.changed(queryState) | composer.changed(loadingState)
                    | composer.changed(submittedState) | composer.changed(editingState));
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                backValue = new HandleBackAction(onBack, queryState, loadingState, submittedState, resultsState, editingState,
                        scrolledState, 0);
                composer.updateRememberedValue(backValue);
            }
            // The handler is always enabled, so every back press reaches HandleBackAction, which
            // reads the states to decide what to do.
            BackHandlers.handle(true, (Function0) (FunctionReferenceImpl) backValue, composer, 6, 0);
            // The effect restarts when any key changes. applyQuery increments the counter, so
            // resubmitting the same text still runs a fresh search.
            Object[] searchKeys = {(String) queryState.getValue(), ((Number) searchCounter.getValue()).intValue(),
                    (List) itemsState.getValue(), (List) searchIndexState.getValue()};
            // The task object is rebuilt when the states it writes or the view model change. The
            // search itself is restarted by the keys above.
            boolean searchChanged = composer.changed(queryState) | composer.changed(loadingState)
                    | composer.changedInstance(viewModel);
            Object searchTask = composer.rememberedValue();
            if (searchChanged || searchTask == empty) {
                SearchTask task = new SearchTask(viewModel, queryState, loadingState, resultsState, null);
                composer.updateRememberedValue(task);
                searchTask = task;
            }
            Effects.launchedWithKeys(searchKeys, (Function2) searchTask, composer);
            Boolean editing = (Boolean) editingState.getValue();
            // Throws NullPointerException if the editing state holds null, before that value is
            // used as the effect key.
            editing.getClass();
            boolean gridChanged = composer.changed(gridState);
            Object resetTask = composer.rememberedValue();
            if (gridChanged || resetTask == empty) {
                resetTask = new ScrollResetTask(gridState, scrolledState, null, 9);
                composer.updateRememberedValue(resetTask);
            }
            // Keyed on the editing flag, so the reset task is restarted each time editing toggles.
            Effects.launched(composer, (Function2) resetTask, editing);
            FillElement fill = androidx.compose.foundation.layout.c.c;
            // contentPadding's top value is applied to the root box, so the top bar starts below
            // it. Its bottom value is handled separately through the animated bottom bar.
            Modifier rootModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(fill,
                    ((ColorScheme) composer.consume(ThemeColors.LOCAL)).background, RectShapes.RECTANGLE), 0.0F,
                    contentPadding.top(), 0.0F, 0.0F, 13);
            MeasurePolicy boxPolicy = Boxes.policy(Alignments.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentLocalMap();
            Modifier boxMaterialized = Modifiers.materialize(composer, rootModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setPolicy, boxPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, boxLocals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                StringFormatter.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKey);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, boxMaterialized);
            MeasurePolicy columnPolicy = Columns.policy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = Modifiers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKey);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            // topBar receives the title string, the current collapse fraction, a lambda capturing
            // the query states and onBack, resultsTitle, and an actions lambda capturing the
            // fraction and the states.
            GalleryUiComponents.topBar(ObjectsEquality.stringResource(2131821032, composer),
                    ((Number) collapseFraction.getValue()).floatValue(), null,
                    ComposableLambdas.lambda(-1372272546, new ComposeLambdaSwitch(queryState, loadingState, submittedState,
                    editingState, onBack, resultsState, scrolledState), composer), resultsTitle, false,
                    ComposableLambdas.lambda(-1833591711, new SearchBarActions(collapseFraction, editingState, loadingState,
                    queryState, scrolledState, 10), composer), composer, 1575936, 36);
            // The transition spec is remembered once, so ContentSwitch gets the same instance on
            // every recomposition.
            Object transitionValue = composer.rememberedValue();
            if (transitionValue == empty) {
                transitionValue = new TransitionSpecs(10);
                composer.updateRememberedValue(transitionValue);
            }
            // The body switches on phase with the label "searchContent". SearchBody captures the
            // covers map, the states, focus manager, view model and callbacks needed to draw each
            // phase.
            ContentSwitch.animated(phase, fill, (Function1) transitionValue, null, "searchContent", null,
                    ComposableLambdas.lambda(1350893004,
                    new SearchBody(covers, contentPadding, imeVisible, listState, submittedState, queryState, loadingState,
                    searchCounter, focusController, viewModel, onLabelClick, gridState, onOpen, selectionState, albumsState,
                    suggestionsState, itemsState, labelsState, scanState, resultsState, editingState), composer), composer,
                    1597872, 40);
            // Closes the column, so the bottom bar below becomes a direct child of the root box.
            composer.end(true);
            Alignment bottomCenter = Alignments.BOTTOM_CENTER;
            // The bottom bar is aligned to the bottom center, with 20 on each side and the
            // animated value from bottomPaddingState below it.
            androidx.compose.animation.a.c(true,
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.a.a(Modifier.Companion,
                    bottomCenter), 20.0F, 0.0F, 20.0F, (Float) bottomPaddingState.getValue(), 2), null, null, null,
                    ComposableLambdas.lambda(-1250879805, new SearchBottomBar(submittedState, queryState, loadingState,
                    searchCounter, editingState, resultsState, scrolledState), composer), composer, 196614, 28);
            // Closes the root box.
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaSwitch(viewModel, contentPadding, initialQuery, onBack, onOpen, onLabelClick, onClose, changed);
        }
    }

    /**
     * Starts a search for text. Blank or whitespace-only input is ignored. Otherwise the trimmed
     * text becomes both the query and the submitted text, results are cleared to NoItems, loading
     * is set, and the counter is incremented. Example: "  cats " with counter 2 sets "cats" and
     * counter 3.
     */
    public static final void applyQuery(MutableState queryState, MutableState submittedState, MutableState resultsState,
            MutableState loadingState, MutableState searchCounter, String text) {
        String trimmed = TextUtilsKt.trim(text).toString();
        if (TextUtilsKt.isBlank(trimmed)) {
            return;
        }
        queryState.setValue(trimmed);
        submittedState.setValue(trimmed);
        resultsState.setValue(NoItems.INSTANCE);
        loadingState.setValue(Boolean.TRUE);
        // The increment changes one of SearchContent's effect keys, so a repeated query still
        // restarts the search.
        searchCounter.setValue(((Number) searchCounter.getValue()).intValue() + 1);
    }

    /**
     * Builds the album overview screen: a top bar, then an empty-state column when there are no
     * albums and no scan is running, otherwise a grid or list of albums sorted by the chosen mode.
     * Album statistics (total size and newest dateAdded) are computed from the item list and
     * cached.
     */
    public static final void ResultsContent(GalleryViewModel viewModel, PaddingValues contentPadding, Function0 onRescan,
            Function0 onOpenSearch, Function1 onOpenAlbum, Function0 onOpenSettings, Function1 onRenameAlbum,
            Function1 onDeleteAlbum, Function0 onSelect, Function0 onMenu, Composer composer, int changed) {
        SnapshotMutationPolicy policy = SnapshotPolicies.STRUCTURAL;
        Function2 defaultAlign = Arrangement.spacingAlignment;
        // Each getClass call throws NullPointerException at once if its argument is null.
        contentPadding.getClass();
        onRescan.getClass();
        onOpenSearch.getClass();
        onOpenAlbum.getClass();
        onOpenSettings.getClass();
        onRenameAlbum.getClass();
        onDeleteAlbum.getClass();
        onSelect.getClass();
        onMenu.getClass();
        composer.startRestartGroup(-2084316501);
        // Fields: viewModel 1–3, contentPadding 4–6, onRescan 7–9, onOpenAlbum 13–15, onSelect
        // 25–27, onMenu 28–30. The other callbacks get no field.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(contentPadding) ? 32 : 16)
                | (composer.changedInstance(onRescan) ? 256 : 128) | (composer.changedInstance(onOpenAlbum) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 67108864 : 33554432)
                | (composer.changedInstance(onMenu) ? 536870912 : 268435456);
        // 0x12002093 equals 0x12002092 only when the six checked parameters report unchanged.
        if ((0x12002093 & dirty) == 301998226 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State itemsState = StateFactory.collect(viewModel.getMediaItems(), composer);
            MutableState albumsState = StateFactory.collect(GalleryViewModelLabelAlbumsKt.getLabelAlbums(viewModel), composer);
            MutableState scanState = StateFactory.collect(GalleryViewModelLabelsKt.getScanState(viewModel), composer);
            // The grid size setting is clamped to 2..5. Example: 7 gives 5 and 1 gives 2.
            int columns = MathUtilsKt.coerceIn(((ConfigFlags) StateFactory.collect(viewModel.getSettings(), composer).getValue()).gridSize,
                    2, 5);
            LazyListState listState = ShapeSource.remember(composer);
            LazyGridState gridState = ColorSchemeSource.remember(composer);
            // The view mode starts as Grid and is kept with plain remember, so it is not saved.
            Object modeValue = composer.rememberedValue();
            ViewMode grid = ViewMode.Grid;
            EmptyMarker empty = Remembered.EMPTY;
            if (modeValue == empty) {
                modeValue = StateFactory.mutable(grid, policy);
                composer.updateRememberedValue(modeValue);
            }
            MutableState viewModeState = (MutableState) modeValue;
            float collapseRange = ((Density) composer.consume(UiLocals.DENSITY)).toPx(112.0F);
            // The derived fraction is rebuilt when the view mode, either scroll state, or the
            // collapse range changes.
            boolean fractionChanged = composer.changedInt(((ViewMode) viewModeState.getValue()).ordinal())
                    | composer.changed(gridState) | composer.changed(listState) | composer.changedFloat(collapseRange);
            Object fractionValue = composer.rememberedValue();
            if (fractionChanged || fractionValue == empty) {
                fractionValue = StateFactory.derived(new CollapseFraction(gridState, collapseRange, listState, viewModeState, 1));
                composer.updateRememberedValue(fractionValue);
            }
            State collapseFraction = (State) fractionValue;
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                menuValue = StateFactory.mutable(Boolean.FALSE, policy);
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuState = (MutableState) menuValue;
            Object sortValue = composer.rememberedValue();
            if (sortValue == empty) {
                sortValue = StateFactory.mutable(SortMode.Date, policy);
                composer.updateRememberedValue(sortValue);
            }
            State sortState = (MutableState) sortValue;
            Object ascendingValue = composer.rememberedValue();
            if (ascendingValue == empty) {
                ascendingValue = StateFactory.mutable(Boolean.FALSE, policy);
                composer.updateRememberedValue(ascendingValue);
            }
            State ascendingState = (MutableState) ascendingValue;
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = StateFactory.mutable(Boolean.FALSE, policy);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogState = (MutableState) dialogValue;
            boolean itemsChanged = composer.changed((List) itemsState.getValue());
            Object byIdValue = composer.rememberedValue();
            // The id index is rebuilt when the item list changes. The same map is also a key for
            // the statistics below.
            if (itemsChanged || byIdValue == empty) {
                Iterable itemList = (List) itemsState.getValue();
                int capacity = MapCapacity.capacity(CollectionUtils.sizeOrDefault(itemList, 10));
                int mapCapacity = capacity < 16 ? 16 : capacity;
                Map byId = new LinkedHashMap<>(mapCapacity);
                for (Object element : itemList) {
                    byId.put(((MediaItem2) element).id, element);
                }
                composer.updateRememberedValue(byId);
                byIdValue = byId;
            }
            Map itemsById = (Map) byIdValue;
            // Statistics are rebuilt when the album list or the id index changes.
            boolean statsChanged = composer.changed((List) albumsState.getValue()) | composer.changed(itemsById);
            Object statsValue = composer.rememberedValue();
            if (statsChanged || statsValue == empty) {
                Iterable albumList = (List) albumsState.getValue();
                int capacity = MapCapacity.capacity(CollectionUtils.sizeOrDefault(albumList, 10));
                int mapCapacity = capacity < 16 ? 16 : capacity;
                Map statsByName = new LinkedHashMap<>(mapCapacity);
                for (Album album : (Iterable<Album>) albumList) {
                    Iterable ids = album.itemIds;
                    ArrayList albumItems = new ArrayList<>();
                    // Ids with no matching item are skipped, so an album's stats cover only items
                    // still in the list.
                    for (Number id : (Iterable<Number>) ids) {
                        MediaItem2 item = (MediaItem2) itemsById.get(id.longValue());
                        if (item != null) {
                            albumItems.add(item);
                        }
                    }
                    String name = album.name;
                    long latest = 0L;
                    long totalSize = 0L;
                    // Example: ids [1, 2, 9] where item 1 has size 100 and dateAdded 50, item 2
                    // has size 300 and dateAdded 70, and 9 is missing: totalSize 400, latest 70.
                    for (MediaItem2 item : (ArrayList<MediaItem2>) albumItems) {
                        totalSize += item.size;
                    }
                    Iterator iterator = albumItems.iterator();
                    Long newest;
                    if (!iterator.hasNext()) {
                        newest = null;
                    } else {
                        newest = ((MediaItem2) iterator.next()).dateAdded;
                        while (iterator.hasNext()) {
                            Long candidate = ((MediaItem2) iterator.next()).dateAdded;
                            // Keeps the largest dateAdded. An album with no resolved items keeps
                            // latest at 0.
                            if (((Comparable) newest).compareTo((Object) candidate) < 0) {
                                newest = candidate;
                            }
                        }
                    }
                    if (newest != null) {
                        latest = newest;
                    }
                    // Stats are keyed by album name, so of two albums with the same name, the
                    // later one's stats are kept.
                    statsByName.put(name, new AlbumStats(totalSize, latest));
                }
                composer.updateRememberedValue(statsByName);
                statsValue = statsByName;
            }
            Map albumStats = (Map) statsValue;
            List albums = (List) albumsState.getValue();
            SortMode sortMode = (SortMode) sortState.getValue();
            boolean ascending = (Boolean) ascendingState.getValue();
            // Sorting is redone when the albums, the stats, the sort mode or the direction
            // changes.
            boolean sortChanged = composer.changed(albums) | composer.changed(albumStats) | composer.changedInt(sortMode.ordinal())
                    | composer.changedBoolean(ascending);
            Object sortedValue = composer.rememberedValue();
            if (sortChanged || sortedValue == empty) {
                int ordinal = ((SortMode) sortState.getValue()).ordinal();
                Comparator comparator;
                // Ordinal 0 (Date, the initial mode) uses ReverseRankComparator over albumStats
                // and ordinal 1 uses ItemComparator. Any other ordinal goes to Unreachable.fail.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.fail();
                        return;
                    }
                    comparator = new ItemComparator(20);
                } else {
                    comparator = new ReverseRankComparator(albumStats, 3);
                }
                List albumList = (List) albumsState.getValue();
                // When not ascending (the initial setting), the comparator is reversed.
                if (!(Boolean) ascendingState.getValue()) {
                    comparator = comparator.reversed();
                }
                comparator.getClass();
                sortedValue = CollectionUtilsKt.sortedWith(albumList, comparator);
                composer.updateRememberedValue(sortedValue);
            }
            List sortedAlbums = (List) sortedValue;
            FillElement fill = androidx.compose.foundation.layout.c.c;
            Modifier rootModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(fill,
                    ((ColorScheme) composer.consume(ThemeColors.LOCAL)).background, RectShapes.RECTANGLE), 0.0F,
                    contentPadding.top(), 0.0F, 0.0F, 13);
            Alignment.Horizontal start = Alignments.START;
            Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy columnPolicy = Columns.policy(top, start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = Modifiers.materialize(composer, rootModifier);
            ComposeNodes.COMPANION.getClass();
            Function0 factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            Updater.set(composer, setLocals, columnLocals);
            Function2 setKey = NodeSetters.SET_COMPOSITE_KEY;
            if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKey);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(composer, setModifier, columnMaterialized);
            // topBar gets the title, the collapse fraction and an actions lambda capturing
            // menuState, onMenu and onSelect.
            GalleryUiComponents.topBar(ObjectsEquality.stringResource(2131820812, composer),
                    ((Number) collapseFraction.getValue()).floatValue(), null, null, null, false,
                    ComposableLambdas.lambda(622010353, new TripleCapture(menuState, onMenu, onSelect, 12), composer), composer,
                    1572864, 60);
            Modifier.Companion root = Modifier.Companion;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.e(root, 4.0F));
            // The empty layout is shown only when there are no albums and no scan is running. An
            // empty list during a scan falls through to the grid or list.
            if (((List) albumsState.getValue()).isEmpty() && !((ScanState) scanState.getValue()).scanning) {
                composer.startReplaceGroup(1288571020);
                Modifier emptyModifier = androidx.compose.foundation.layout.a.l(fill, 18.0F, 8.0F, 18.0F,
                        contentPadding.bottom() + 96.0F);
                MeasurePolicy emptyPolicy = Columns.policy(top, start, composer, 0);
                int emptyKeyHash = composer.compoundKeyHash;
                CompositionLocalMap emptyLocals = composer.currentLocalMap();
                Modifier emptyMaterialized = Modifiers.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setPolicy, emptyPolicy);
                Updater.set(composer, setLocals, emptyLocals);
                if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), emptyKeyHash)) {
                    StringFormatter.updateCompositeKey(emptyKeyHash, composer, emptyKeyHash, setKey);
                }
                Updater.set(composer, setModifier, emptyMaterialized);
                // dirty >> 3 & 0x70 moves onRescan's field from bits 7–9 to bits 4–6, the field
                // for EmptyState's onClick. A changed value of 256 becomes 32.
                EmptyState(null, onRescan, composer, dirty >> 3 & 0x70);
                // The error panel's box is weighted through ColumnWeights.fill, so it takes the
                // column height left below EmptyState.
                Modifier errorModifier = ColumnWeights.fill(root);
                MeasurePolicy boxPolicy = Boxes.policy(Alignments.CENTER, false);
                int boxKeyHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.currentLocalMap();
                Modifier boxMaterialized = Modifiers.materialize(composer, errorModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setPolicy, boxPolicy);
                Updater.set(composer, setLocals, boxLocals);
                if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    StringFormatter.updateCompositeKey(boxKeyHash, composer, boxKeyHash, setKey);
                }
                Updater.set(composer, setModifier, boxMaterialized);
                ErrorPanels.show(GalleryIcons.photos(), ObjectsEquality.stringResource(2131821081, composer),
                        ObjectsEquality.stringResource(2131820817, composer), null, composer, 0, 8);
                // Closes the groups still open on this branch: the box, the empty column and the
                // replace group.
                StringFormatter.endGroups(composer, true, true, false);
            } else if ((ViewMode) viewModeState.getValue() == grid) {
                composer.startReplaceGroup(1289578768);
                // The clamped settings value sets the fixed column count and is also handed to
                // pinchToResize as the current size.
                int gridColumns = columns;
                GridCells.Fixed gridCells = new GridCells.Fixed(gridColumns);
                boolean gridStateChanged = composer.changed(gridState);
                Object zoomValue = composer.rememberedValue();
                if (gridStateChanged || zoomValue == empty) {
                    // The zoom callback captures gridState and is rebuilt when that state object
                    // changes.
                    zoomValue = new ZoomCallback(gridState, 9);
                    composer.updateRememberedValue(zoomValue);
                }
                Function0 onZoom = (Function0) zoomValue;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object resizeValue = composer.rememberedValue();
                if (viewModelChanged || resizeValue == empty) {
                    // A function reference to the view model's setGalleryGridSize(int), rebuilt
                    // only when the view model instance changes. pinchToResize uses it to store a
                    // new size.
                    ActionCallback resize = new ActionCallback(1, viewModel, GalleryViewModel.class, "setGalleryGridSize",
                            "setGalleryGridSize(I)V", 0, 12);
                    composer.updateRememberedValue(resize);
                    resizeValue = resize;
                }
                Modifier gridModifier = ZoomGestures.pinchToResize(fill, gridColumns, onZoom, (Function1) (FunctionReferenceImpl) resizeValue);
                // The bottom value is contentPadding's bottom plus 96, with 18 on each side and 8
                // on top.
                float gridBottom = contentPadding.bottom() + 96.0F;
                PaddingValues padding = new PaddingValuesImpl(18.0F, 8.0F, 18.0F, gridBottom);
                // rowSpacing (14) and columnSpacing (18) are passed to the grid call with
                // columnSpacing first.
                Arrangement.HorizontalOrVertical rowSpacing = new Arrangement.SpacedAligned(14.0F, true, defaultAlign);
                Arrangement.HorizontalOrVertical columnSpacing = new Arrangement.SpacedAligned(18.0F, true, defaultAlign);
                boolean rescanChanged = (dirty & 0x380) == 256;
                // The grid body is rebuilt when onOpenAlbum, onRescan or onSelect changes, when
                // the scan or album state objects are replaced, or when the sorted list or the id
                // index changes.
                boolean bodyChanged = (dirty & 0xe000) == 16384
                        | (composer.changed(scanState) | rescanChanged | composer.changed(albumsState)
                        | (dirty & 0xe000000) == 67108864 | composer.changedInstance(sortedAlbums)
                        | composer.changedInstance(itemsById));
                Object bodyValue = composer.rememberedValue();
                if (bodyChanged || bodyValue == empty) {
                    GridBody body = new GridBody(sortedAlbums, onRescan, scanState, onSelect, albumsState, itemsById, onOpenAlbum);
                    composer.updateRememberedValue(body);
                    bodyValue = body;
                }
                LazyGrids.grid(gridCells, gridModifier, gridState, padding, columnSpacing, rowSpacing, null, false,
                        (Function1) bodyValue, composer, 1769472, 400);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1291630906);
                // The list uses the same side, top and bottom values as the grid, with items
                // spaced 10 apart.
                float listBottom = contentPadding.bottom() + 96.0F;
                PaddingValues padding = new PaddingValuesImpl(18.0F, 8.0F, 18.0F, listBottom);
                Arrangement.HorizontalOrVertical spacing = new Arrangement.SpacedAligned(10.0F, true, defaultAlign);
                // Unlike the grid body, the list body also captures albumStats, so the stats map
                // is part of its rebuild test.
                boolean bodyChanged = (dirty & 0xe000) == 16384 | ((dirty & 0x380) == 256 | composer.changed(scanState)
                        | composer.changed(albumsState) | (dirty & 0xe000000) == 67108864
                        | composer.changedInstance(sortedAlbums) | composer.changedInstance(albumStats)
                        | composer.changedInstance(itemsById));
                Object bodyValue = composer.rememberedValue();
                if (bodyChanged || bodyValue == empty) {
                    AlbumListBody body = new AlbumListBody(sortedAlbums, onRescan, scanState, onSelect, albumsState, albumStats,
                            itemsById, onOpenAlbum);
                    composer.updateRememberedValue(body);
                    bodyValue = body;
                }
                LazyColumns.column(fill, listState, padding, spacing, null, null, false, (Function1) bodyValue, composer, 24582,
                        232);
                composer.end(false);
            }
            // Closes the root column after whichever branch ran.
            composer.end(true);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ResultsRestart(viewModel, contentPadding, onRescan, onOpenSearch, onOpenAlbum, onOpenSettings,
                    onRenameAlbum, onDeleteAlbum, onSelect, onMenu, changed);
        }
    }

    /**
     * Draws label as a clickable pill-shaped chip in primary text on surfaceContainerHighest.
     * Tapping it calls onClick.
     */
    public static final void ActionChip(String label, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(642196974);
        // Fields: label bits 1–3, onClick bits 4–6. After masking with 0x13, 18 means both are
        // unchanged.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal colorsKey = ThemeColors.LOCAL;
            long textColor = ((ColorScheme) composer.consume(colorsKey)).primary;
            TextStyle style = TextStyle.copy(((Typography) composer.consume(TypographyLocal.LOCAL)).labelLarge, 0L, 0L,
                    FontWeights.SEMI_BOLD, null, 0L, null, 0L, null, 16777211);
            RoundedCornerShape pill = Shapes.rounded(999.0F);
            Modifier background = androidx.compose.foundation.a.b(Clips.clip(Modifier.Companion, pill),
                    ((ColorScheme) composer.consume(colorsKey)).surfaceContainerHighest, RectShapes.RECTANGLE);
            // The click wrapper is rebuilt only when onClick's field reads 32.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == Remembered.EMPTY) {
                clickValue = new ClickWrapper(14, onClick);
                composer.updateRememberedValue(clickValue);
            }
            // The chip is clipped with corner 999 and colored before the click handler is added,
            // so the handler covers the whole pill.
            TextViews.text(label, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(background, false, null,
                    (Function0) clickValue, 7), 14.0F, 8.0F), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer,
                    dirty & 0xe, 3120, 55288);
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestart(label, onClick, changed, 3);
        }
    }

    /**
     * Builds a 24 by 24 check-mark vector on the first call and stores it in the checkIcon field,
     * which every later call returns.
     */
    public static final ImageVector checkIcon() {
        ImageVector cached = SearchComponents.checkIcon;
        if (cached != null) {
            return cached;
        }
        // The builder uses the name "Outlined.Check" with a 24 by 24 size and viewport, so the
        // path coordinates below are in the 0..24 range.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Check", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillRule = FillRules.NON_ZERO;
        SolidColor fill = new SolidColor(Color.BLACK);
        ArrayList path = new ArrayList<>(32);
        // Tracing the path: (9,16.17) to (4.83,12); the relative step reaches (3.41,13.41); then
        // (9,19) and (21,7); the relative step reaches (19.59,5.59); then back to (9,16.17). This
        // outlines a check mark about 1.4 units thick.
        path.add(new MoveTo(9.0F, 16.17F));
        path.add(new LineTo(4.83F, 12.0F));
        path.add(new RelativeLineTo(-1.42F, 1.41F));
        path.add(new LineTo(9.0F, 19.0F));
        path.add(new LineTo(21.0F, 7.0F));
        path.add(new RelativeLineTo(-1.41F, -1.41F));
        path.add(new LineTo(9.0F, 16.17F));
        path.add(ClosePath.INSTANCE);
        ImageVector.Builder.addPath(builder, path, 0, fill);
        // The built vector is stored before it is returned, so the next call takes the cached
        // branch.
        return SearchComponents.checkIcon = builder.build();
    }
}
