/*
 * Passes each int it receives to the owner's target SliderState with the fixed arguments 1 and 19,
 * dropping values once that state is disposed.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class SliderChangeListener
implements IntConsumer {
    public final SliderHost owner;

    public SliderChangeListener(SliderHost sliderHost) {
        this.owner = sliderHost;
    }

    @Override
    public final void accept(int value) {
        SliderState state = (SliderState) this.owner.target;
        if (!state.isDisposed) {
            state.applyValue(value, 1, 19);
        }
    }
}
