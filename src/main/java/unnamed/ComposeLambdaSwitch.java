package unnamed;

/**
 * One lambda type for three layouts. Each constructor fixes caseIndex, and invoke casts the shared
 * Object fields by that index. A field's meaning therefore depends on which constructor built the
 * instance.
 */
public final class ComposeLambdaSwitch implements SuspendFunction2 {
    public final Object stateA;
    public final Object stateB;
    public final Object callbackA;
    public final Object callbackB;
    public final Object holder;
    public final Object state;
    public final int caseIndex;
    public final ClickAction content;

    /**
     * caseIndex 2: forwards the stored values to GalleryScreens.content.
     */
    public ComposeLambdaSwitch(GalleryViewModel holder, LayoutMetrics stateA, String stateB, ClickAction content, ActionSlot state, ClickAction callbackA, ClickAction callbackB, int flags) {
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
     * caseIndex 0: a row of action buttons with a popup menu.
     */
    public ComposeLambdaSwitch(ClickAction content, MutableStateHolder2 stateA, MutableStateHolder2 stateB, ClickAction callbackA, ClickAction callbackB, ClickAction holder, MutableStateHolder2 state) {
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
     * caseIndex 1: a single button whose action captures the six holders and content.
     */
    public ComposeLambdaSwitch(MutableStateHolder2 stateA, MutableStateHolder2 stateB, MutableStateHolder2 state, MutableStateHolder2 callbackA, ClickAction content, MutableStateHolder2 callbackB, MutableStateHolder2 holder) {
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
        // Cases must match the constructors. Pairing an index with the wrong constructor makes the
        // casts below throw ClassCastException.
        switch (caseIndex) {
            case 0: {
                MutableStateHolder2 firstState = (MutableStateHolder2) stateA;
                MutableStateHolder2 menuState = (MutableStateHolder2) stateB;
                ClickAction firstAction = (ClickAction) callbackA;
                ClickAction secondAction = (ClickAction) callbackB;
                ClickAction thirdAction = (ClickAction) holder;
                MutableStateHolder2 extraState = (MutableStateHolder2) state;
                Composer composer = (Composer) obj;
                // Skips the content when nothing changed and recomposition may be skipped.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
                    ContentWrapper resetterVar = h15.a;
                    GalleryUiComponents.ActionButton(this.content, resetterVar, composer, 48);
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    // A fixed 14.0f gap separates the buttons.
                    gz5.a(composer, androidx.compose.foundation.layout.c.o(baseModifier, 14.0f));
                    Object remembered = composer.M();
                    // These resetters are built only while the slot holds emptyMarker, never on a
                    // change, so they keep the holders captured on the first pass.
                    if (remembered == emptyMarker) {
                        remembered = new StateResetter(firstState, 24);
                        composer.g0(remembered);
                    }
                    GalleryUiComponents.ActionButton((ClickAction) remembered, h15.b, composer, 54);
                    gz5.a(composer, androidx.compose.foundation.layout.c.o(baseModifier, 14.0f));
                    LayoutPolicy policy = BoxPolicies.forAlignment(Alignments.CONTENT_ALIGNMENT, false);
                    int keyHash = composer.P;
                    LocalValueMap localMap = composer.m();
                    UiModifier modifier = ModifierUtils.materialize(composer, baseModifier);
                    UiNodeHolder.COMPANION.getClass();
                    NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    NodeUpdater.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, localMap);
                    NodeSetter keyHashSetter = UiNodeOps.SET_KEY_HASH;
                    // The key hash is written when composer.O is set or when the stored value
                    // differs from keyHash.
                    if (composer.O || !ObjectsEquality.areEqual(composer.M(), Integer.valueOf(keyHash))) {
                        KeyHashUpdates.apply(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, modifier);
                    remembered = composer.M();
                    if (remembered == emptyMarker) {
                        remembered = new StateResetter(menuState, 25);
                        composer.g0(remembered);
                    }
                    GalleryUiComponents.ActionButton((ClickAction) remembered, h15.c, composer, 54);
                    boolean expanded = ((Boolean) menuState.getValue()).booleanValue();
                    remembered = composer.M();
                    if (remembered == emptyMarker) {
                        remembered = new StateResetter(menuState, 26);
                        composer.g0(remembered);
                    }
                    // The popup's open state comes from menuState. The lambda inside it gets the
                    // three actions plus menuState and extraState.
                    PopupMenus.show(expanded, (ClickAction) remembered, null, 0L, null, null, null, 0L, 0.0f, ComposableLambdas.rememberLambda(288654480, new v8(firstAction, secondAction, thirdAction, menuState, extraState, 0), composer), composer, 48, 2044);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 1: {
                MutableStateHolder2 firstState = (MutableStateHolder2) stateA;
                MutableStateHolder2 secondState = (MutableStateHolder2) stateB;
                MutableStateHolder2 thirdState = (MutableStateHolder2) state;
                MutableStateHolder2 fourthState = (MutableStateHolder2) callbackA;
                MutableStateHolder2 fifthState = (MutableStateHolder2) callbackB;
                MutableStateHolder2 sixthState = (MutableStateHolder2) holder;
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // fifthState and sixthState are captured but not checked, so a change to
                    // either one alone keeps the stored HandleBackAction.
                    boolean changed = composer2.f(firstState) | composer2.f(secondState) | composer2.f(thirdState) | composer2.f(fourthState);
                    ClickAction onBack = this.content;
                    boolean changedAll = changed | composer2.f(onBack);
                    Object remembered = composer2.M();
                    if (changedAll || remembered == emptyMarker) {
                        // Order matters: fifthState is passed before fourthState in this call.
                        remembered = new HandleBackAction(onBack, firstState, secondState, thirdState, fifthState, fourthState, sixthState, 1);
                        composer2.g0(remembered);
                    }
                    FileFetcherHelper.button((ClickAction) remembered, null, false, null, dj5.d, composer2, 196608, 30);
                } else {
                    composer2.Q();
                }
                break;
            }
            default: {
                GalleryViewModel galleryViewModel = (GalleryViewModel) holder;
                LayoutMetrics layoutMetrics = (LayoutMetrics) stateA;
                String str = (String) stateB;
                ActionSlot actionSlot = (ActionSlot) state;
                ClickAction firstCallback = (ClickAction) callbackA;
                ClickAction secondCallback = (ClickAction) callbackB;
                Composer composer3 = (Composer) obj;
                int flags = ChangedFlags.update(9);
                GalleryScreens.content(galleryViewModel, layoutMetrics, str, this.content, actionSlot, firstCallback, secondCallback, composer3, flags);
                break;
            }
        }
        return unit;
    }
}
