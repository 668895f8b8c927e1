package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 2: a switch row's click: passes the opposite of its current state to onCheckedChange. */
public final class n9 implements Function0 {
    public final Function1 onCheckedChange;
    public final boolean checked;
    public final int kind;

    public n9(int kind, Function1 onCheckedChange, boolean checked) {
        this.kind = kind;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("kind " + kind);
        }
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
