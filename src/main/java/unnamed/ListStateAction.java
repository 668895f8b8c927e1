// App lambda of the trash screen's removal queue. Kinds 3 (cancel) and 18 (dismiss): empties the
// queue, which closes the confirm dialog.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListStateAction implements Function0<Unit> {
    private final MutableState listState;
    private final int kind;

    public ListStateAction(State listState, int kind) {
        this.listState = (MutableState) listState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 3 && kind != 18) {
            throw new IllegalStateException("kind " + kind);
        }
        listState.setValue(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}
