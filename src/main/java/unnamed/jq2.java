package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy-list content under the name ComposeContent builds it with. Kind 0 (the label row of
 * ComposeContent kind 2) adds one item per entry of the captured list, each shown as its text.
 */
public final class jq2 implements Function1 {
    public final int kind;
    public final Object captured;

    public jq2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 0: {
                List list = (List) captured;
                // changed 0 always runs the text body of ComposeContent kind 7.
                ((LazyListScope) scope).items(list.size(), null, null, (Function4) (itemScope, index, composer, changed) ->
                        new ComposeContent(String.valueOf(list.get((Integer) index)), 7).invoke(null, composer, 0));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
