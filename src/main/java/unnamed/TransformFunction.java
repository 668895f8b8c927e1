package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument transforms, picked by kind. Kind 29: the widget album picker's entry
 * offset (full height in px -> start offset): it comes up from below the screen.
 */
public final class TransformFunction implements Function1<Object, Object> {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 29:
                return (Integer) value;
            default:
                throw new IllegalStateException("TransformFunction kind " + kind);
        }
    }
}
