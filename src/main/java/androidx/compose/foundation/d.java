package androidx.compose.foundation;

import unnamed.ClickAction;
import unnamed.ClickIndication;
import unnamed.ComposableContent;
import unnamed.Composer;
import unnamed.FunctionBase;
import unnamed.Modifier2;
import unnamed.ModifierRoot;
import unnamed.Remembered;
import unnamed.SuspendAction;

/** Composed combined clickable for a given indication with a remembered interaction source. */
public final class d extends FunctionBase implements ComposableContent {
    public final ClickIndication l;
    public final ClickAction m;
    public final ClickAction n;

    public d(ClickIndication indication, ClickAction clickAction, ClickAction clickAction2) {
        super(3);
        this.l = indication;
        this.m = clickAction;
        this.n = clickAction2;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The SuspendAction is remembered once and reused on recompositions. startGroup and
        // endGroup must stay paired.
        composer.startGroup(-1525724089);
        Object value = composer.rememberedValue();
        if (value == Remembered.EMPTY) {
            value = new SuspendAction();
            composer.updateRememberedValue(value);
        }
        SuspendAction clickState = (SuspendAction) value;
        // The indication is applied once by e.a, so the element gets null in its place. m and n
        // are passed in the order given, which c fills with onLongClick, then onClick.
        Modifier2 result = e.a(ModifierRoot.INSTANCE, clickState, l).then(new CombinedClickableElement(clickState, null, this.m, this.n));
        composer.endGroup(false);
        return result;
    }
}
