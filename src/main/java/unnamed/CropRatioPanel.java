/*
 * A four-argument composable body with two kinds chosen by constructor. Kind 0 renders the crop
 * tool panel for an AnimatedContent target. With no RatioKind it shows a row of tool buttons; with
 * RatioKind.Ratio it shows OK, Free, 3:4, 2:3 and Reset buttons; for any other kind it shows a
 * rotation slider from -90 to 90. Kind 1 renders the gallery content for a navigation entry,
 * wiring callbacks built on the NavHostController and adapters for two mutable states. Both kinds
 * cache each callback through composer.rememberedValue and rebuild it only when its inputs change
 * or the slot is empty, so the slots are read in the same order on every composition.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import me.alterix.gallery.R;

public final class CropRatioPanel implements Function4 {
    /**
     * 0 for the crop panel from the first constructor, 1 for the gallery screen from the second;
     * any value other than 0 runs the gallery branch.
     */
    public final int kind;
    /**
     * These five slots hold different types per kind: crop callbacks, transform and ratio for kind
     * 0; view model, padding, controller and two states for kind 1.
     */
    public final Object onClick;
    public final Object ratioState;
    public final Object cropState;
    public final Object aspectRatio;
    public final Object viewState;
    /**
     * Passed to the OK button and the rotation slider in kind 0, and to the gallery content in
     * kind 1.
     */
    public final Function0 onCancel;
    /**
     * Passed to the Reset button and the rotation slider in kind 0, and to the gallery content in
     * kind 1.
     */
    public final Function0 onConfirm;

    /**
     * Sets kind 0 and fills the generic slots with the click callback, the two setters, the
     * transform and the ratio.
     */
    public CropRatioPanel(Function1 onClick, Function2 ratioState, ImageTransform cropState, CropRatio aspectRatio, Function2 viewState, Function0 onCancel, Function0 onConfirm) {
        this.kind = 0;
        this.onClick = onClick;
        this.ratioState = ratioState;
        this.cropState = cropState;
        this.aspectRatio = aspectRatio;
        this.viewState = viewState;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Marker returned for a slot that holds nothing cached yet; meeting it forces the first
        // creation of each remembered lambda.
        EmptyMarker empty = ControlsLocal.empty;
        Object aspectRatio = this.aspectRatio;
        Object cropState = this.cropState;
        Object viewState = this.viewState;
        Object ratioState = this.ratioState;
        Object onClick = this.onClick;
        switch (kind) {
            case 0:
                {
                    Function1 clickAction = (Function1) onClick;
                    Function2 ratioSetter = (Function2) ratioState;
                    ImageTransform transform = (ImageTransform) cropState;
                    CropRatio ratio = (CropRatio) aspectRatio;
                    Function2 viewSetter = (Function2) viewState;
                    AnimatedContentScope scope = (AnimatedContentScope) arg0;
                    RatioKind ratioKind = (RatioKind) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    Alignment.Vertical verticalAlignment = Alignments.defaultVertical;
                    scope.getClass();
                    Shape shape = Shapes.defaultShape;
                    Modifier modifierRoot = EmptyModifier.INSTANCE;
                    // A null ratio kind shows the tool row; otherwise the Ratio kind and all other
                    // kinds take the two branches below.
                    if (ratioKind == null) {
                        // Each branch opens a group with its own key, so switching branches
                        // replaces the group instead of reusing the other branch's slots.
                        composer.startGroup(-1364005182);
                        Modifier modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifierRoot,
                                1.0F), 120.0F), ColorDefaults.background, shape), 30.0F, 6.0F);
                        SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(18.0F, true, Arrangement.spacingAlignment);
                        // The click lambda is rebuilt when the click callback, ratio setter,
                        // transform or ratio ordinal changes. Otherwise the cached instance is
                        // reused, so the row does not receive a new lambda on each recomposition.
                        boolean changed = composer.changed(clickAction) | composer.changed(ratioSetter) | composer.changed(transform) | composer.changedInt(ratio.ordinal());
                        Object content = composer.rememberedValue();
                        if (changed || content == empty) {
                            content = new CropClickLambda(clickAction, ratioSetter, transform, ratio, 1);
                            composer.updateRememberedValue(content);
                        }
                        ListLayouts.row(modifier, null, null, arrangement, verticalAlignment, null, false, (Function1) content, composer, 221190, 206);
                        // Closes the group opened for this branch.
                        composer.end(false);
                    } else {
                        int value = ratioKind.value;
                        RatioKind ratioKindRatio = RatioKind.Ratio;
                        Function0 onCancel = this.onCancel;
                        Function0 onConfirm = this.onConfirm;
                        // The Ratio tool emits its row node directly, reading the key hash and
                        // local map before starting the node.
                        if (ratioKind == ratioKindRatio) {
                            composer.startGroup(-1360339432);
                            Modifier modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifierRoot,
                                    1.0F), 120.0F), ColorDefaults.background, shape), 34.0F, 6.0F);
                            Alignment.Horizontal horizontalAlignment = Alignments.defaultHorizontal;
                            RowMeasurePolicy policy = RowPolicies.create(Arrangement.spacedBy(12.0F, horizontalAlignment), verticalAlignment, composer, 54);
                            int keyHash = composer.compoundKeyHash;
                            CompositionLocalMap localMap = composer.localMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                            UiNode.companion.getClass();
                            Function0 factory = UiNodeCompanion.factory;
                            composer.startNode();
                            // On first composition a node is created from the factory; on
                            // recomposition the existing node is reused.
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, UiNodeCompanion.setMeasurePolicy, policy);
                            NodeUpdater.set(composer, UiNodeCompanion.setLocalMap, localMap);
                            Function2 setKeyHash = UiNodeCompanion.setKeyHash;
                            // The key hash is written only when inserting or when it differs from
                            // the remembered one.
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                StringFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            NodeUpdater.set(composer, UiNodeCompanion.setModifier, materialized);
                            EditorComposables.optionButton(ObjectsEquality.stringResource(R.string.ok, composer), onCancel, false, EditorIcons.okIcon, composer, 3072, 4);
                            String freeLabel = ObjectsEquality.stringResource(R.string.free, composer);
                            // Each ratio button caches its own select lambda, keyed on the view
                            // setter and transform. The last argument differs per button: 0 for
                            // Free, 1 for 3:4 and 2 for 2:3.
                            boolean changedFree = composer.changed(viewSetter) | composer.changed(transform);
                            Object freeAction = composer.rememberedValue();
                            if (changedFree || freeAction == empty) {
                                freeAction = new RatioSelectLambda(viewSetter, transform, 0);
                                composer.updateRememberedValue(freeAction);
                            }
                            // A button is marked selected when the current ratio equals its
                            // CropRatio constant, so at most one of the three is highlighted.
                            EditorComposables.optionButton(freeLabel, (Function0) freeAction, ratio == CropRatio.Free, ComposableLambdas.rememberLambda(572738998, new RatioIconLambda(ratio, 0), composer), composer, 3072, 0);
                            boolean changedThreeFour = composer.changed(viewSetter) | composer.changed(transform);
                            Object threeFourAction = composer.rememberedValue();
                            if (changedThreeFour || threeFourAction == empty) {
                                threeFourAction = new RatioSelectLambda(viewSetter, transform, 1);
                                composer.updateRememberedValue(threeFourAction);
                            }
                            EditorComposables.optionButton("3:4", (Function0) threeFourAction, ratio == CropRatio.Ratio3x4, ComposableLambdas.rememberLambda(1285936917, new RatioIconLambda(ratio, 1), composer), composer, 3078,
                                    0);
                            boolean changedTwoThree = composer.changed(viewSetter) | composer.changed(transform);
                            Object twoThreeAction = composer.rememberedValue();
                            if (changedTwoThree || twoThreeAction == empty) {
                                twoThreeAction = new RatioSelectLambda(viewSetter, transform, 2);
                                composer.updateRememberedValue(twoThreeAction);
                            }
                            EditorComposables.optionButton("2:3", (Function0) twoThreeAction, ratio == CropRatio.Ratio2x3, ComposableLambdas.rememberLambda(1999134836, new RatioIconLambda(ratio, 2), composer), composer, 3078,
                                    0);
                            EditorComposables.optionButton(ObjectsEquality.stringResource(R.string.reset, composer), onConfirm, true, EditorIcons.resetIcon, composer, 3456, 0);
                            // end(true) closes the row node started above, and end(false) then
                            // closes the branch group; the order matters.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1357429958);
                            String label;
                            // A value of 0 gives the fixed label "90" and opens and closes an
                            // empty group; any other value is formatted through StringFormatter.
                            if (value == 0) {
                                composer.startGroup(-1357352567);
                                composer.end(false);
                                label = "90";
                            } else {
                                label = StringFormatter.formatNumber(composer, -875069264, value, composer, false);
                            }
                            float angle = transform.angle;
                            // The slider spans -90 to 90 and starts at the transform's current
                            // angle.
                            ClosedFloatingPointRange range = RangesKt.rangeTo(-90.0F, 90.0F);
                            // The rotate lambda also keys on the ratio ordinal, so changing the
                            // ratio gives the slider a fresh callback.
                            boolean changed = composer.changed(viewSetter) | composer.changed(transform) | composer.changedInt(ratio.ordinal());
                            Object rotateAction = composer.rememberedValue();
                            if (changed || rotateAction == empty) {
                                rotateAction = new StateLambda(viewSetter, transform, ratio, 11);
                                composer.updateRememberedValue(rotateAction);
                            }
                            EditorComposables.rotationSlider(label, angle, range, (Function1) rotateAction, onCancel, onConfirm, composer, 0);
                            composer.end(false);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Kind 1: the slots hold the view model, padding, controller and two states,
                    // as stored by the second constructor.
                    GalleryViewModel viewModel = (GalleryViewModel) onClick;
                    PaddingValues metrics = (PaddingValues) ratioState;
                    NavHostController loader = (NavHostController) viewState;
                    MutableState firstState = (MutableState) cropState;
                    MutableState secondState = (MutableState) aspectRatio;
                    AnimatedContentScope scope = (AnimatedContentScope) arg0;
                    NavBackStackEntry backStackItem = (NavBackStackEntry) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    scope.getClass();
                    backStackItem.getClass();
                    // Each navigation callback is cached in its own slot and rebuilt only when the
                    // controller instance changes. The two NavigationRoute and four Factory
                    // callbacks differ only in the number passed with the controller.
                    boolean changed4 = composer.changedInstance(loader);
                    Object lambda4 = composer.rememberedValue();
                    if (changed4 || lambda4 == empty) {
                        lambda4 = new NavigationRoute(loader, 4);
                        composer.updateRememberedValue(lambda4);
                    }
                    Function1 action4 = (Function1) lambda4;
                    boolean changed5 = composer.changedInstance(loader);
                    Object lambda5 = composer.rememberedValue();
                    if (changed5 || lambda5 == empty) {
                        lambda5 = new NavigationRoute(loader, 5);
                        composer.updateRememberedValue(lambda5);
                    }
                    Function1 action5 = (Function1) lambda5;
                    boolean changed6 = composer.changedInstance(loader);
                    Object lambda6 = composer.rememberedValue();
                    if (changed6 || lambda6 == empty) {
                        lambda6 = new Factory(loader, 6);
                        composer.updateRememberedValue(lambda6);
                    }
                    Function0 click6 = (Function0) lambda6;
                    boolean changed7 = composer.changedInstance(loader);
                    Object lambda7 = composer.rememberedValue();
                    if (changed7 || lambda7 == empty) {
                        lambda7 = new Factory(loader, 7);
                        composer.updateRememberedValue(lambda7);
                    }
                    Function0 click7 = (Function0) lambda7;
                    boolean changed8 = composer.changedInstance(loader);
                    Object lambda8 = composer.rememberedValue();
                    if (changed8 || lambda8 == empty) {
                        lambda8 = new Factory(loader, 8);
                        composer.updateRememberedValue(lambda8);
                    }
                    Function0 click8 = (Function0) lambda8;
                    boolean changed9 = composer.changedInstance(loader);
                    Object lambda9 = composer.rememberedValue();
                    if (changed9 || lambda9 == empty) {
                        lambda9 = new Factory(loader, 9);
                        composer.updateRememberedValue(lambda9);
                    }
                    Function0 click9 = (Function0) lambda9;
                    // The state adapters have no change check: each is created once for its slot
                    // and then kept, even if different states are passed in later.
                    Object firstAdapter = composer.rememberedValue();
                    if (firstAdapter == empty) {
                        firstAdapter = new StateHolderAdapter(firstState, 1);
                        composer.updateRememberedValue(firstAdapter);
                    }
                    Function1 firstAction = (Function1) firstAdapter;
                    Object secondAdapter = composer.rememberedValue();
                    if (secondAdapter == empty) {
                        secondAdapter = new StateHolderAdapter(secondState, 2);
                        composer.updateRememberedValue(secondAdapter);
                    }
                    Function1 secondAction = (Function1) secondAdapter;
                    GalleryContent.show(viewModel, metrics, action4, action5, click6, click7, click8, click9, this.onCancel, this.onConfirm, firstAction, secondAction, composer, 8);
                    return unit;
                }
        }
    }

    /**
     * Sets kind 1. The view model goes in onClick, the padding in ratioState, the controller in
     * viewState, and the two states in cropState and aspectRatio.
     */
    public CropRatioPanel(GalleryViewModel viewModel, PaddingValues metrics, NavHostController loader, Function0 onCancel, Function0 onConfirm, MutableState firstState, MutableState secondState) {
        this.kind = 1;
        this.onClick = viewModel;
        this.ratioState = metrics;
        this.viewState = loader;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.cropState = firstState;
        this.aspectRatio = secondState;
    }
}
