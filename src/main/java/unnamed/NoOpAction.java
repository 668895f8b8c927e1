package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action a composable remembers in place of an omitted click parameter: it does nothing.
 * Kind 0: the album picker's "add photos" default (PhotoPickerBody), the tile's second click
 * (ResetActionLambda) and the grid's section click (NoOpLambda), which are the same action
 * under the names those sites construct.
 */
public class NoOpAction implements Function0 {
    private final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
