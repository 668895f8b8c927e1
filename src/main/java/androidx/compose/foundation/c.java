package androidx.compose.foundation;

import unnamed.ClickAction;
import unnamed.ClickIndication;
import unnamed.ComposableContent;
import unnamed.Composer;
import unnamed.FunctionBase;
import unnamed.Modifier2;
import unnamed.ModifierRoot;
import unnamed.ModifierUtils;
import unnamed.NodeIndication;
import unnamed.Remembered;
import unnamed.SuspendAction;

/** Composed combined clickable that reads the current indication. */
public final class c extends FunctionBase implements ComposableContent {
    public final ClickAction l;
    public final ClickAction m;

    public c(ClickAction clickAction, ClickAction clickAction2) {
        super(3);
        this.l = clickAction;
        this.m = clickAction2;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(1969174843);
        // Reads the current indication from the local held in e.a.
        ClickIndication indication = (ClickIndication) composer.consume(e.a);
        Modifier2 element;
        if (indication instanceof NodeIndication) {
            // Each branch opens its own group with a distinct key, even when the group is empty,
            // so switching branches changes the group structure.
            composer.startGroup(-1726989699);
            composer.endGroup(false);
            // Node indications need no remembered source: the element gets null and the indication
            // itself. Arguments go in the order m, then l, as in every branch.
            element = new CombinedClickableElement(null, (NodeIndication) indication, this.m, this.l);
        } else {
            composer.startGroup(-1726881726);
            Object value = composer.rememberedValue();
            if (value == Remembered.EMPTY) {
                value = new SuspendAction();
                composer.updateRememberedValue(value);
            }
            SuspendAction clickState = (SuspendAction) value;
            // The remember group closes before any element is built, so the elements sit outside
            // it.
            composer.endGroup(false);
            ClickAction onClick = this.l;
            ClickAction onLongClick = this.m;
            if (indication == null) {
                element = new CombinedClickableElement(clickState, null, onLongClick, onClick);
            } else {
                ModifierRoot root = ModifierRoot.INSTANCE;
                if (clickState != null) {
                    element = e.a(root, clickState, indication).then(new CombinedClickableElement(clickState, null, onLongClick, onClick));
                } else {
                    // Class d remembers its own source for this indication.
                    element = ModifierUtils.composed(root, new d(indication, onLongClick, onClick));
                }
            }
        }
        composer.endGroup(false);
        return element;
    }
}
