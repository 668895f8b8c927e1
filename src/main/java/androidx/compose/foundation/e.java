package androidx.compose.foundation;

import unnamed.ClickIndication;
import unnamed.ComposedLambdas;
import unnamed.CompositionLocal;
import unnamed.DefaultFactories;
import unnamed.Modifier2;
import unnamed.ModifierUtils;
import unnamed.NodeIndication;
import unnamed.SuspendAction;

/** Holds the indication local and applies an indication to a modifier. */
public abstract class e {
    public static final CompositionLocal a;

    static {
        DefaultFactories defaults = DefaultFactories.INDICATION;
        // DefaultFactories.INDICATION supplies the value read when no indication is provided.
        a = new CompositionLocal(defaults);
    }

    public static final Modifier2 a(Modifier2 modifier, SuspendAction suspendAction, ClickIndication indication) {
        // A null indication returns the modifier unchanged. Node indications chain an element, and
        // any other indication needs a composed modifier.
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof NodeIndication) {
            return modifier.then(new IndicationModifierElement(suspendAction, (NodeIndication) indication));
        }
        return ModifierUtils.composed(modifier, new ComposedLambdas(3, indication, suspendAction));
    }
}
