package androidx.compose.foundation;

import unnamed.ClickAction;
import unnamed.ClickIndication;
import unnamed.ComposableContent;
import unnamed.Composer;
import unnamed.FunctionBase;
import unnamed.Modifier2;
import unnamed.ModifierRoot;
import unnamed.Remembered;
import unnamed.SemanticRole;
import unnamed.SuspendAction;

/** Composed clickable that remembers its own interaction source. */
public final class b extends FunctionBase implements ComposableContent {
    public final ClickIndication l;
    public final boolean m;
    public final String n;
    public final SemanticRole o;
    public final ClickAction p;

    public b(ClickIndication indication, boolean enabled, String label, SemanticRole role, ClickAction onClick) {
        super(3);
        this.l = indication;
        this.m = enabled;
        this.n = label;
        this.o = role;
        this.p = onClick;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The SuspendAction is created only on first composition and reused on recompositions.
        // Every startGroup here must be matched by endGroup.
        composer.startGroup(-1525724089);
        Object value = composer.rememberedValue();
        if (value == Remembered.EMPTY) {
            value = new SuspendAction();
            composer.updateRememberedValue(value);
        }
        SuspendAction clickState = (SuspendAction) value;
        // The indication is applied once, here, so the click element receives null instead. Both
        // share the remembered clickState.
        Modifier2 indicated = e.a(ModifierRoot.INSTANCE, clickState, l);
        SemanticRole role = this.o;
        ClickAction onClick = this.p;
        boolean enabled = this.m;
        String label = this.n;
        Modifier2 result = indicated.then(new ClickableElement(clickState, null, enabled, label, role, onClick));
        composer.endGroup(false);
        return result;
    }
}
