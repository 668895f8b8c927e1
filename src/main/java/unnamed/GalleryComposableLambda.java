/*
 * Runs one of several Compose lambda bodies, chosen by caseId. Values 0 to 8 each render a
 * navigation destination from a NavBackStackEntry, handing the captured GalleryViewModel,
 * PaddingValues and NavHostController to a screen composable. Any other value draws a scroller
 * overlay from captured callbacks and a LazyGridState. Destination branches read optional route
 * arguments, then keep their click and navigation callbacks in the composer's remember slots, so
 * the callbacks are recreated only when the instances they close over change. The overlay branch
 * uses the $changed flags to skip recomposition, drives an offset animation and derived state, and
 * emits a row node that holds a label and an icon box.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexElement;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class GalleryComposableLambda implements Function4 {
    /**
     * Selects the branch of invoke: 0 to 8 are destinations and every other value takes the
     * overlay path, so the meaning of the captured fields depends on this value.
     */
    public final int caseId;
    /**
     * Destination branches cast these to GalleryViewModel, PaddingValues and NavHostController.
     * The overlay branch casts them to a Function1, a LazyGridState and a Function0. If caseId and
     * the captured types don't match, the casts fail with ClassCastException.
     */
    public final Object captured1, captured2, captured3;

    public GalleryComposableLambda(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object $changed) {
        final Unit unit = Unit.INSTANCE;
        // The composer returns this marker for a slot that has never stored a value, so comparing
        // against it forces the callback to be created on the first composition.
        final EmptyMarker empty = Remembered.EMPTY;
        switch (caseId) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Integer) $changed).getClass();
                GalleryViewModel viewModel = (GalleryViewModel) captured1;
                PaddingValues metrics = (PaddingValues) captured2;
                NavHostController loader = (NavHostController) captured3;
                scope.getClass();
                entry.getClass();
                // Each callback sits in its own remember slot and is rebuilt when the
                // NavHostController instance changes or the slot is still empty. Otherwise the
                // same object reaches the screen on every recomposition.
                boolean changed = composer.changedInstance(loader);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) { remembered = new Factory(loader, 21); composer.updateRememberedValue(remembered); }
                Function0 clickAction = (Function0) remembered;
                // The second slot is read straight after the first. The composer hands out slots
                // by position, so the order of rememberedValue calls must be the same on every
                // composition.
                boolean changed2 = composer.changedInstance(loader);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) { remembered2 = new NavigationRoute(loader, 10); composer.updateRememberedValue(remembered2); }
                MediaScreens.overviewScreen(viewModel, metrics, clickAction, (Function1) remembered2, composer, 8);
                return unit;
            }
            case 1: {
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Integer) $changed).getClass();
                GalleryViewModel viewModel = (GalleryViewModel) captured1;
                PaddingValues metrics = (PaddingValues) captured2;
                NavHostController loader = (NavHostController) captured3;
                scope.getClass();
                entry.getClass();
                // getArguments may return null, and then mediaId falls back to 0.
                // BaseBundle.getLong also returns 0 for a missing key, so findMedia receives 0 in
                // both cases.
                BaseBundle arguments = entry.getArguments();
                long mediaId = arguments != null ? arguments.getLong("mediaId") : 0L;
                MediaItem2 media = viewModel.findMedia(mediaId);
                // The two branches open replaceable groups with different keys, so the composer
                // can tell the media screen from the empty state when findMedia switches between
                // null and non-null. The single endGroup below closes whichever group was opened.
                if (media != null) {
                    composer.startReplaceableGroup(2056794637);
                    boolean changed = composer.changedInstance(loader);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) { remembered = new Factory(loader, 14); composer.updateRememberedValue(remembered); }
                    Function0 clickAction = (Function0) remembered;
                    // The non-short-circuit | makes every changed call run and record its slot. A
                    // change in the view model, the mediaId or the controller rebuilds the
                    // MultiActionCallback.
                    boolean changed2 = composer.changedInstance(viewModel) | composer.changed(mediaId) | composer.changedInstance(loader);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        MultiActionCallback callback = new MultiActionCallback(viewModel, mediaId, loader, 1);
                        composer.updateRememberedValue(callback);
                        remembered2 = callback;
                    }
                    MediaScreens.mediaScreen(media, metrics, clickAction, (Function1) remembered2, composer, 8);
                } else {
                    // With no media found, the group is opened and closed with nothing inside it,
                    // so this destination draws nothing.
                    composer.startReplaceableGroup(2008755735);
                }
                composer.endGroup(false);
                return unit;
            }
            case 2: {
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Integer) $changed).getClass();
                GalleryViewModel viewModel = (GalleryViewModel) captured1;
                PaddingValues metrics = (PaddingValues) captured2;
                NavHostController loader = (NavHostController) captured3;
                scope.getClass();
                entry.getClass();
                BaseBundle arguments = entry.getArguments();
                // category stays null when the entry has no bundle or the bundle has no such key,
                // and that null is passed on to categoryScreen.
                String category = arguments == null ? null : arguments.getString("category");
                boolean changed = composer.changedInstance(loader);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) { remembered = new Factory(loader, 18); composer.updateRememberedValue(remembered); }
                ThemeSettingsUi.categoryScreen(viewModel, metrics, category, (Function0) remembered, composer, 8);
                return unit;
            }
            case 3: {
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Integer) $changed).getClass();
                GalleryViewModel viewModel = (GalleryViewModel) captured1;
                PaddingValues metrics = (PaddingValues) captured2;
                NavHostController loader = (NavHostController) captured3;
                scope.getClass();
                entry.getClass();
                boolean changed = composer.changedInstance(loader);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) { remembered = new Factory(loader, 20); composer.updateRememberedValue(remembered); }
                Function0 clickAction = (Function0) remembered;
                boolean changed2 = composer.changedInstance(loader);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) { remembered2 = new NavigationRoute(loader, 9); composer.updateRememberedValue(remembered2); }
                // Uses the same renderer as case 8, but passes a null title and different trailing
                // ints.
                AlbumPickerComposables.renderSortedItems(viewModel, metrics, null, clickAction, (Function1) remembered2, composer, 8, 4);
                return unit;
            }
            case 4: {
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Integer) $changed).getClass();
                GalleryViewModel viewModel = (GalleryViewModel) captured1;
                PaddingValues metrics = (PaddingValues) captured2;
                NavHostController loader = (NavHostController) captured3;
                scope.getClass();
                entry.getClass();
                boolean changed = composer.changedInstance(loader);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) { remembered = new Factory(loader, 24); composer.updateRememberedValue(remembered); }
                // Only one callback is needed here, and it is rebuilt only when the controller
                // instance changes.
                AlbumPickerComposables.SelectionHeader(viewModel, metrics, (Function0) remembered, composer, 8);
                return unit;
            }
            case 5: {
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Integer) $changed).getClass();
                GalleryViewModel viewModel = (GalleryViewModel) captured1;
                PaddingValues metrics = (PaddingValues) captured2;
                NavHostController loader = (NavHostController) captured3;
                scope.getClass();
                entry.getClass();
                boolean changed = composer.changedInstance(loader);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) { remembered = new Factory(loader, 5); composer.updateRememberedValue(remembered); }
                Function0 clickAction = (Function0) remembered;
                boolean changed2 = composer.changedInstance(loader);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) { remembered2 = new NavigationRoute(loader, 3); composer.updateRememberedValue(remembered2); }
                AlbumPickerComposables.AlbumGrid(viewModel, metrics, clickAction, (Function1) remembered2, composer, 8);
                return unit;
            }
            case 6: {
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Integer) $changed).getClass();
                GalleryViewModel viewModel = (GalleryViewModel) captured1;
                PaddingValues metrics = (PaddingValues) captured2;
                NavHostController loader = (NavHostController) captured3;
                scope.getClass();
                entry.getClass();
                // The three flows are collected as State, so a new emission from any of them
                // recomposes this branch. Their current values are read below, before the
                // callbacks are built.
                State itemsState = StateFactory.collectAsState(viewModel.getPrimaryItems(), composer);
                State selectedState = StateFactory.collectAsState(viewModel.getAllItems(), composer);
                State settingsState = StateFactory.collectAsState(viewModel.getSettings(), composer);
                // The title comes from stringResource with a fixed id. Case 7 differs from this
                // case only in the items flow, this id and the Factory and NavigationRoute
                // arguments.
                String title = ObjectsEquality.stringResource(2131820976, composer);
                List items = (List) itemsState.getValue();
                List selected = (List) selectedState.getValue();
                // The current grid size comes from the latest settings value. Changes go back to
                // the view model through the setGalleryGridSize callback below.
                int gridSize = ((ConfigFlags) settingsState.getValue()).gridSize;
                boolean changed = composer.changedInstance(loader);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) { remembered = new Factory(loader, 11); composer.updateRememberedValue(remembered); }
                Function0 clickAction = (Function0) remembered;
                boolean changed2 = composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    // ActionCallback is bound to this view model's setGalleryGridSize(int). It is
                    // rebuilt only when the view model instance changes, not when the controller
                    // changes.
                    ActionCallback setGridSize = new ActionCallback(1, viewModel, GalleryViewModel.class, "setGalleryGridSize", "setGalleryGridSize(I)V", 0, 3);
                    composer.updateRememberedValue(setGridSize);
                    remembered2 = setGridSize;
                }
                Function1 gridSizeAction = (Function1) (FunctionRef) remembered2;
                boolean changed3 = composer.changedInstance(loader);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) { remembered3 = new NavigationRoute(loader, 6); composer.updateRememberedValue(remembered3); }
                AlbumPickerComposables.CollectionsScreen(title, items, selected, gridSize, metrics, clickAction, gridSizeAction, (Function1) remembered3, composer, 0);
                return unit;
            }
            case 7: {
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Integer) $changed).getClass();
                GalleryViewModel viewModel = (GalleryViewModel) captured1;
                PaddingValues metrics = (PaddingValues) captured2;
                NavHostController loader = (NavHostController) captured3;
                scope.getClass();
                entry.getClass();
                // Matches case 6, except that the items come from getSecondaryItems and the title
                // and callback arguments differ.
                State itemsState = StateFactory.collectAsState(viewModel.getSecondaryItems(), composer);
                State selectedState = StateFactory.collectAsState(viewModel.getAllItems(), composer);
                State settingsState = StateFactory.collectAsState(viewModel.getSettings(), composer);
                String title = ObjectsEquality.stringResource(2131820987, composer);
                List items = (List) itemsState.getValue();
                List selected = (List) selectedState.getValue();
                int gridSize = ((ConfigFlags) settingsState.getValue()).gridSize;
                boolean changed = composer.changedInstance(loader);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) { remembered = new Factory(loader, 23); composer.updateRememberedValue(remembered); }
                Function0 clickAction = (Function0) remembered;
                boolean changed2 = composer.changedInstance(viewModel);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    ActionCallback setGridSize = new ActionCallback(1, viewModel, GalleryViewModel.class, "setGalleryGridSize", "setGalleryGridSize(I)V", 0, 4);
                    composer.updateRememberedValue(setGridSize);
                    remembered2 = setGridSize;
                }
                Function1 gridSizeAction = (Function1) (FunctionRef) remembered2;
                boolean changed3 = composer.changedInstance(loader);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) { remembered3 = new NavigationRoute(loader, 11); composer.updateRememberedValue(remembered3); }
                AlbumPickerComposables.CollectionsScreen(title, items, selected, gridSize, metrics, clickAction, gridSizeAction, (Function1) remembered3, composer, 0);
                return unit;
            }
            case 8: {
                AnimatedContentScope scope = (AnimatedContentScope) p1;
                NavBackStackEntry entry = (NavBackStackEntry) p2;
                Composer composer = (Composer) p3;
                ((Integer) $changed).getClass();
                GalleryViewModel viewModel = (GalleryViewModel) captured1;
                PaddingValues metrics = (PaddingValues) captured2;
                NavHostController loader = (NavHostController) captured3;
                scope.getClass();
                entry.getClass();
                BaseBundle arguments = entry.getArguments();
                // mediaId and operation are read from the same arguments. A missing bundle gives a
                // mediaId of 0 and a null operation.
                long mediaId = arguments != null ? arguments.getLong("mediaId") : 0L;
                BaseBundle operationArguments = entry.getArguments();
                String operation = operationArguments != null ? operationArguments.getString("operation") : null;
                // Turning null into an empty string means the equals call below never sees null.
                if (operation == null) operation = "";
                // Only the exact string move selects the first group key and title resource. Any
                // other value, including the empty string from a missing argument, selects the
                // second pair.
                boolean isMove = operation.equals("move");
                String title = StringFormatter.groupedStringResource(composer, isMove ? -973154592 : -973153376,
                        isMove ? 2131820921 : 2131820655, composer, false);
                boolean changed = composer.changedInstance(loader);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) { remembered = new Factory(loader, 19); composer.updateRememberedValue(remembered); }
                Function0 clickAction = (Function0) remembered;
                // All four values feed the callback, so a change in any one of them rebuilds
                // MediaOperationCallback. The | keeps every changed call running, so the slot
                // order holds.
                boolean changed2 = composer.changedInstance(viewModel) | composer.changed(mediaId) | composer.changed(operation) | composer.changedInstance(loader);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    MediaOperationCallback callback = new MediaOperationCallback(viewModel, mediaId, operation, loader);
                    composer.updateRememberedValue(callback);
                    remembered2 = callback;
                }
                AlbumPickerComposables.renderSortedItems(viewModel, metrics, title, clickAction, (Function1) remembered2, composer, 8, 0);
                return unit;
            }
            default: {
                Function1 onVisibleChange = (Function1) captured1;
                LazyGridState gridState = (LazyGridState) captured2;
                Function0 labelProvider = (Function0) captured3;
                ((Integer) p1).getClass();
                Boolean visible = (Boolean) p2;
                boolean visibleValue = visible;
                Composer composer = (Composer) p3;
                int changedFlags = (Integer) $changed;
                // Mask 48 holds the state of the visible argument, and 0 there means unknown. In
                // that case the composer compares the value itself and sets 32 if it changed or 16
                // if it did not.
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(visibleValue) ? 32 : 16;
                }
                // The body is skipped only when the flags have bits 128 and 16 set and bit 1
                // clear, and the composer allows skipping. Example: a caller value of 0 with an
                // unchanged visible gives 16, and 16 & 145 is 16 rather than 144, so the body
                // still runs.
                if ((changedFlags & 145) == 144 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // (changedFlags & 112) == 32 is true when visible was reported changed.
                    // Together with a changed onVisibleChange, this rebuilds the VisibilityEffect,
                    // which launchedEffect then runs keyed on visible.
                    boolean changed = (changedFlags & 112) == 32 | composer.changed(onVisibleChange);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) { remembered = new VisibilityEffect(onVisibleChange, visibleValue, null, 1); composer.updateRememberedValue(remembered); }
                    Effects.launchedEffect(composer, (Function2) remembered, visible);
                    boolean changed2 = composer.changed(gridState) | composer.changed(labelProvider);
                    Object remembered2 = composer.rememberedValue();
                    // The label lives in a derived State built from ProviderLambda over
                    // labelProvider. It is recreated when the grid state or the provider changes.
                    if (changed2 || remembered2 == empty) { remembered2 = StateFactory.derivedState(new ProviderLambda(15, labelProvider)); composer.updateRememberedValue(remembered2); }
                    State labelState = (State) remembered2;
                    boolean changed3 = composer.changed(gridState);
                    Object remembered3 = composer.rememberedValue();
                    // A second derived State yields a boolean from the grid state, and it is
                    // rebuilt only when gridState changes.
                    if (changed3 || remembered3 == empty) { remembered3 = StateFactory.derivedState(new StateLambda(gridState, 10)); composer.updateRememberedValue(remembered3); }
                    boolean gridFlag = ((Boolean) ((State) remembered3).getValue()).booleanValue();
                    // The target is 72 only when both the grid flag and visible are false, and 24
                    // otherwise. Example: a hidden overlay with the flag false animates toward 72,
                    // and making it visible animates it back to 24.
                    float targetOffset = !gridFlag && !visibleValue ? 72f : 24f;
                    State offsetState = FloatAnimations.animateFloat(targetOffset, null, "stepperGridScrollerOffset", composer, 384, 10);
                    boolean changed4 = composer.changed(offsetState);
                    Object remembered4 = composer.rememberedValue();
                    // OffsetLambda reads offsetState, so the row modifier follows the animation.
                    // The lambda is rebuilt only if the State object itself changes.
                    if (changed4 || remembered4 == empty) { remembered4 = new OffsetLambda(offsetState, 16); composer.updateRememberedValue(remembered4); }
                    Modifier rowModifier = androidx.compose.foundation.layout.a.g((Function1) remembered4)
                            .then(new ZIndexElement());
                    Alignment.Vertical rowAlignment = Alignments.ROW_VERTICAL;
                    // Children of the row are spaced 16 apart and aligned vertically by
                    // ROW_VERTICAL.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new Arrangement.SpacedAligned(16f, true, Arrangement.spacingAlignment), rowAlignment, composer, 54);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer.currentLocalMap();
                    Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    Function0 nodeFactory = UiNodeSetters.CONSTRUCTOR;
                    // Nodes are emitted in this order: start the node, create it on insertion or
                    // reuse the existing one, then apply the measure policy, the locals, the key
                    // hash and the modifier. The box below repeats the same sequence with the same
                    // factory and setters.
                    composer.startNode();
                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();
                    Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
                    Updater.set(composer, setLocalMap, rowLocals);
                    Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the stored value differs
                    // from the current compoundKeyHash, so an unchanged node is not updated on
                    // every recomposition.
                    if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        StringFormatter.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Function2 setModifier = UiNodeSetters.SET_MODIFIER;
                    Updater.set(composer, setModifier, rowMaterialized);
                    String label = (String) labelState.getValue();
                    // The first argument is true only when the derived label is non-null and
                    // non-empty and visible is true. The composable lambda passed here reads
                    // labelState for its content.
                    androidx.compose.animation.a.b(label != null && label.length() != 0 && visibleValue, null,
                            Transitions.enter(null, 3), Transitions.exit(null, 3),
                            null, ComposableLambdas.composableLambda(-539196566,
                                    new ComposeContent(labelState, 8), composer), composer, 1600518);
                    Modifier sizedModifier = androidx.compose.foundation.layout.c.k(EmptyModifier.INSTANCE, 48f);
                    CompositionLocal colorsLocal = ColorLocals.LOCAL_COLORS;
                    // The box background takes primary from the current ColorScheme, and the icon
                    // below is tinted with onPrimary from the same scheme.
                    long surfaceColor = ((ColorScheme) composer.consume(colorsLocal)).primary;
                    RoundedCornerShape defaultShape = CornerShapes.DEFAULT_SHAPE;
                    Modifier boxModifier = androidx.compose.foundation.layout.a.k(
                            androidx.compose.foundation.a.b(sizedModifier, surfaceColor, new RoundedCornerShape(
                                    100f, 0f, 0f, 100f, true)), 0f, 2.5f, 1);
                    BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.BOX_CONTENT, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer.currentLocalMap();
                    Modifier boxMaterialized = ModifierUtils.materialize(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(nodeFactory); else composer.useNode();
                    Updater.set(composer, setMeasurePolicy, boxPolicy);
                    Updater.set(composer, setLocalMap, boxLocals);
                    if (composer.inserting || !ObjectsEquality.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        StringFormatter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, boxMaterialized);
                    IconComposables.icon(Painters.painterResource(2131230957, composer, 0), null, null, ((ColorScheme) composer.consume(colorsLocal)).onPrimary, composer, 48, 4);
                    // The first endGroup closes the box node and the second closes the row node,
                    // matching the two startNode calls. Dropping either one leaves the composer's
                    // groups unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                return unit;
            }
        }
    }
}
