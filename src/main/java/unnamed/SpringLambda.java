package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Vertical slide offsets of the widget pickers (full height in px -> offset in px): kind 1 the
 * photo picker's entry and kind 2 its exit, kind 0 the album picker's exit. The pickers come up
 * from below the screen and leave downwards.
 */
public final class SpringLambda implements Function1<Integer, Integer> {
    public final int kind;

    public SpringLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer fullHeight) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return fullHeight;
            default:
                throw new IllegalStateException("SpringLambda kind " + kind);
        }
    }
}
