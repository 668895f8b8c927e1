/*
 * Tracks a smoothed rate of position progress per unit of time, kept within a range from 0 to an
 * upper bound. update turns each sample into the position change over the time change, clamps it
 * and blends it 80/20 into the running rate. reset returns the rate to the upper bound and forgets
 * the last sample, and setMaxRate sets a new bound and then resets.
 */
package unnamed;

import android.util.Range;

public final class RateEstimator {

    public double rate;
    public Range rateRange;
    public long lastTimeUs;
    public long lastPositionUs;

    public RateEstimator() {
        this.rateRange = new Range(Double.valueOf(0.0D), Double.valueOf(1.0D));
        this.rate = ((Number)this.rateRange.getUpper()).doubleValue();
        // This value marks "no previous sample"; update rejects it as an argument and, while it is
        // stored, uses the upper bound as the sample.
        this.lastTimeUs = -9223372036854775807L;
        this.lastPositionUs = -9223372036854775807L;
    }

    public final void update(long timeUs, long positionUs) {
        ToolbarSurface.checkArgument(timeUs != -9223372036854775807L);
        ToolbarSurface.checkArgument(positionUs != -9223372036854775807L);
        long lastTimeUs = this.lastTimeUs;
        double sampleRate;
        // A repeated timestamp would divide by zero, so it falls back to the upper bound instead.
        if(lastTimeUs != -9223372036854775807L && this.lastPositionUs != -9223372036854775807L && timeUs != lastTimeUs) {
            sampleRate = (double)(positionUs - this.lastPositionUs) / (double)(timeUs - lastTimeUs);
        } else {
            sampleRate = ((Number)this.rateRange.getUpper()).doubleValue();
        }

        Range rateRange = this.rateRange;
        // Example: rate 1.0 and a clamped sample 0.5 give about 0.8*1.0 + 0.2*0.5 = 0.9 (the
        // factors start as floats, so they are not exactly 0.8 and 0.2).
        this.rate = (double)0.8F * this.rate + (double)0.2F * ((Number)rateRange.clamp(sampleRate)).doubleValue();
        this.lastTimeUs = timeUs;
        this.lastPositionUs = positionUs;
    }

    public final void reset() {
        this.rate = ((Number)this.rateRange.getUpper()).doubleValue();
        this.lastTimeUs = -9223372036854775807L;
        this.lastPositionUs = -9223372036854775807L;
    }

    public final void setMaxRate(float maxRate) {
        ToolbarSurface.checkArgument(maxRate > 0.0F);
        // The upper bound is 1/maxRate; e.g. maxRate 2 gives range 0..0.5, and the reset that
        // follows starts the rate at 0.5.
        this.rateRange = new Range(Double.valueOf(0.0D), Double.valueOf((double)1.0F / (double)maxRate));
        this.reset();
    }
}
