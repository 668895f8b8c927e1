/*
 * Turns a slider position into a scroll request. setProgress first clamps the value into the
 * slider and reads the clamped value back. It then maps that value to a row index and a fraction
 * within the row, and launches ScrollToItemTask on the stored scope; applyClamp alone only updates
 * the slider. The dk4 fields are read through getValue as Numbers on every call, so their latest
 * values are used.
 */
package unnamed;

public final class SliderState {
    public final jc2 metrics;
    public final dk4 clampProgress;
    public final dk4 lowerLimit;
    public final dk4 upperLimit;
    public final nx2 baseOwner;
    public final dk4 stepCount;
    public final dk4 valueSpan;
    public final ha3 slider;
    public final dk4 startFraction;
    public final nx2 owner;
    public final ci0 scope;
    public final dk4 minStep;
    public final nx2 endFraction;
    public final nx2 trackState;
    public final nx2 enabled;

    /**
     * Null-checks the dk4 fields, owner and slider; enabled, endFraction, trackState, metrics and
     * scope are stored unchecked. Owner is stored twice, in owner and in baseOwner.
     */
    public SliderState(dk4 clampProgress, dk4 lowerLimit, dk4 upperLimit, nx2 owner, ha3 slider, nx2 enabled, dk4 valueSpan, dk4 startFraction, nx2 endFraction, dk4 minStep, nx2 trackState, dk4 stepCount, jc2 metrics, ci0 scope) {
        clampProgress.getClass();
        lowerLimit.getClass();
        upperLimit.getClass();
        owner.getClass();
        slider.getClass();
        valueSpan.getClass();
        startFraction.getClass();
        minStep.getClass();
        stepCount.getClass();
        this.clampProgress = clampProgress;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.owner = owner;
        this.slider = slider;
        this.enabled = enabled;
        this.valueSpan = valueSpan;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.minStep = minStep;
        this.trackState = trackState;
        this.stepCount = stepCount;
        this.metrics = metrics;
        this.scope = scope;
        this.baseOwner = owner;
    }

    public final void applyClamp(float value) {
        // The upper bound is 1 minus clampProgress, floored at 0. A clampProgress of 0.25 gives
        // 0.75, and 1.2 gives 0 rather than a negative bound.
        float remaining = 1.0F - ((Number)this.clampProgress.getValue()).floatValue();
        float upper;
        if (remaining < 0.0F) {
            upper = 0.0F;
        } else {
            upper = remaining;
        }

        this.slider.h(zv5.b(value, 0.0F, upper));
    }

    public final void setProgress(float value) {
        this.applyClamp(value);
        // rows is itemCount divided by stepCount and rounded up: 10 items at 3 per row give
        // ceil(3.33) = 4.
        float itemCount = this.metrics.i().j;
        float rows = (float)Math.ceil(itemCount / ((Number)this.stepCount.getValue()).intValue());
        float position = this.slider.g() * rows;
        // The position is rescaled by (1 - start) / (1 - end) only when startFraction is below
        // endFraction. For a slider value of 0.5 with 4 rows, start 0 and end 0.2, the position
        // 2.0 becomes 2.5.
        if (!(((Number)this.startFraction.getValue()).floatValue() >= ((Number)this.endFraction.getValue()).floatValue())) {
            position = position * (1.0F - ((Number)this.startFraction.getValue()).floatValue()) / (1.0F - ((Number)this.endFraction.getValue()).floatValue());
        }

        double scaled = position;
        // The whole part picks the row and the rest is the offset within it. A position of 2.5
        // gives row 2, index 3 * 2 = 6 and offset 0.5, which ScrollToItemTask receives.
        int row = (int)(float)Math.floor(scaled);
        int index = ((Number)this.stepCount.getValue()).intValue() * row;
        float offset = position - (float)Math.floor(scaled);
        ScrollToItemTask task = new ScrollToItemTask(this, index, offset, null);
        ow5.c(this.scope, null, null, task, 3);
    }
}
