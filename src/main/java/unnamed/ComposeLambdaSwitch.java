/*
 * Implements a two-argument Compose function whose body is picked by caseIndex, which each
 * constructor fixes: the content-first constructor gives 0, the all-MutableState one gives 1 and
 * the GalleryViewModel one gives the default branch. invoke treats its arguments as a Composer and
 * an Integer of change bits, casts the generic fields to the types its branch needs, emits UI
 * through helper composables and returns Unit. Cases 0 and 1 build a callback only when the value
 * read back from the composer equals Remembered.EMPTY or, in case 1, a dependency check returns
 * true, then pass it to g0.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The six Object fields change meaning per case: holder, for example, is a GalleryViewModel in the
 * default branch, an action Function0 in case 0 and a MutableState in case 1, so each constructor
 * only fits the branch that casts its fields.
 */
public final class ComposeLambdaSwitch implements Function2 {
    public final Object stateA;
    public final Object stateB;
    public final Object callbackA;
    public final Object callbackB;
    public final Object holder;
    public final Object state;
    /**
     * Only the constructors set this field; 0 and 1 select their own cases, and any other value, 2
     * here, runs the default branch.
     */
    public final int caseIndex;
    public final Function0 content;

    /**
     * Default-branch constructor: state is the Function1 action slot and stateB is a String, and
     * both are later passed unchanged to GalleryScreens.content.
     */
    public ComposeLambdaSwitch(GalleryViewModel holder, PaddingValues stateA, String stateB, Function0 content, Function1 state, Function0 callbackA, Function0 callbackB, int flags) {
        caseIndex = 2;
        this.holder = holder;
        this.stateA = stateA;
        this.stateB = stateB;
        this.content = content;
        this.state = state;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    /**
     * Case 0 constructor: content drives the first action button, stateA and stateB are the states
     * handed to StateResetter, and callbackA, callbackB, holder and state go into the popup's
     * content lambda.
     */
    public ComposeLambdaSwitch(Function0 content, MutableState stateA, MutableState stateB, Function0 callbackA, Function0 callbackB, Function0 holder, MutableState state) {
        caseIndex = 0;
        this.content = content;
        this.stateA = stateA;
        this.stateB = stateB;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.holder = holder;
        this.state = state;
    }

    /**
     * Case 1 constructor taking six MutableStates and content as the back callback; invoke passes
     * callbackB ahead of callbackA to HandleBackAction, so these positions decide which state
     * lands where.
     */
    public ComposeLambdaSwitch(MutableState stateA, MutableState stateB, MutableState state, MutableState callbackA, Function0 content, MutableState callbackB, MutableState holder) {
        caseIndex = 1;
        this.stateA = stateA;
        this.stateB = stateB;
        this.state = state;
        this.callbackA = callbackA;
        this.content = content;
        this.callbackB = callbackB;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        EmptyMarker emptyMarker = Remembered.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object callbackB = this.callbackB;
        Object callbackA = this.callbackA;
        Object state = this.state;
        Object stateB = this.stateB;
        Object stateA = this.stateA;
        Object holder = this.holder;
        switch (caseIndex) {
            case 0: {
                MutableState firstState = (MutableState) stateA;
                MutableState menuState = (MutableState) stateB;
                Function0 firstAction = (Function0) callbackA;
                Function0 secondAction = (Function0) callbackB;
                Function0 thirdAction = (Function0) holder;
                MutableState extraState = (MutableState) state;
                Composer composer = (Composer) obj;
                // Skips the content when nothing changed and recomposition may be skipped.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
                    ComposableLambdaImpl resetterVar = h15.a;
                    GalleryUiComponents.ActionButton(this.content, resetterVar, composer, 48);
                    Modifier baseModifier = EmptyModifier.INSTANCE;
                    gz5.a(composer, androidx.compose.foundation.layout.c.o(baseModifier, 14.0f));
                    // The value read back becomes the second button's callback; only when it
                    // equals Remembered.EMPTY is a StateResetter for firstState with code 24 built
                    // and passed to g0.
                    Object remembered = composer.M();
                    if (remembered == emptyMarker) {
                        remembered = new StateResetter(firstState, 24);
                        composer.g0(remembered);
                    }
                    GalleryUiComponents.ActionButton((Function0) remembered, h15.b, composer, 54);
                    gz5.a(composer, androidx.compose.foundation.layout.c.o(baseModifier, 14.0f));
                    // The box gathers its measure policy, key hash, composition locals and
                    // materialized modifier before a0; the factory reaches l only when O is set,
                    // otherwise j0 runs, and the NodeUpdater calls then write policy, locals, key
                    // hash and modifier in that order.
                    MeasurePolicy policy = BoxPolicies.forAlignment(Alignments.CONTENT_ALIGNMENT, false);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Modifier modifier = ModifierUtils.materialize(composer, baseModifier);
                    UiNodeHolder.COMPANION.getClass();
                    Function0 factory = UiNodeOps.CONSTRUCTOR;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    NodeUpdater.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, localMap);
                    Function2 keyHashSetter = UiNodeOps.SET_KEY_HASH;
                    // The key hash is rewritten when O is set or when the value read back differs
                    // from keyHash; with a stored 7 and a keyHash of 9, KeyHashUpdates.apply runs.
                    if (composer.O || !ObjectsEquality.areEqual(composer.M(), Integer.valueOf(keyHash))) {
                        KeyHashUpdates.apply(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, modifier);
                    remembered = composer.M();
                    if (remembered == emptyMarker) {
                        // menuState gets two separate StateResetter objects: code 25 for this
                        // button and code 26 below for the popup's second argument.
                        remembered = new StateResetter(menuState, 25);
                        composer.g0(remembered);
                    }
                    GalleryUiComponents.ActionButton((Function0) remembered, h15.c, composer, 54);
                    boolean expanded = ((Boolean) menuState.getValue()).booleanValue();
                    remembered = composer.M();
                    if (remembered == emptyMarker) {
                        remembered = new StateResetter(menuState, 26);
                        composer.g0(remembered);
                    }
                    // The popup content comes from rememberLambda under key 288654480 and receives
                    // the three actions plus menuState and extraState.
                    PopupMenus.show(expanded, (Function0) remembered, null, 0L, null, null, null, 0L, 0.0f, ComposableLambdas.rememberLambda(288654480, new v8(firstAction, secondAction, thirdAction, menuState, extraState, 0), composer), composer, 48, 2044);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                MutableState firstState = (MutableState) stateA;
                MutableState secondState = (MutableState) stateB;
                MutableState thirdState = (MutableState) state;
                MutableState fourthState = (MutableState) callbackA;
                MutableState fifthState = (MutableState) callbackB;
                MutableState sixthState = (MutableState) holder;
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // The bitwise | makes every f call run even after one returns true; fifthState
                    // and sixthState are not among the checks, so replacing only those reuses the
                    // stored callback.
                    boolean changed = composer2.f(firstState) | composer2.f(secondState) | composer2.f(thirdState) | composer2.f(fourthState);
                    Function0 onBack = this.content;
                    boolean changedAll = changed | composer2.f(onBack);
                    Object remembered = composer2.M();
                    // A new HandleBackAction with code 1 is built when any check is true or when
                    // the value read back equals Remembered.EMPTY.
                    if (changedAll || remembered == emptyMarker) {
                        remembered = new HandleBackAction(onBack, firstState, secondState, thirdState, fifthState, fourthState, sixthState, 1);
                        composer2.g0(remembered);
                    }
                    FileFetcherHelper.button((Function0) remembered, null, false, null, dj5.d, composer2, 196608, 30);
                } else {
                    composer2.Q();
                }
                break;
            }
            default: {
                // The default branch has no skip check and always calls GalleryScreens.content
                // with the stored values and content.
                GalleryViewModel galleryViewModel = (GalleryViewModel) holder;
                PaddingValues layoutMetrics = (PaddingValues) stateA;
                String str = (String) stateB;
                Function1 actionSlot = (Function1) state;
                Function0 firstCallback = (Function0) callbackA;
                Function0 secondCallback = (Function0) callbackB;
                Composer composer3 = (Composer) obj;
                // The flags come from ChangedFlags.update(9), and obj2 is not consulted in this
                // branch.
                int flags = ChangedFlags.update(9);
                GalleryScreens.content(galleryViewModel, layoutMetrics, str, this.content, actionSlot, firstCallback, secondCallback, composer3, flags);
                break;
            }
        }
        return unit;
    }
}
