/*
 * Estimates a one-dimensional velocity from up to 20 recent time and value samples kept in a ring
 * buffer. addMovement records each sample, and getVelocity walks back from the newest one, fits a
 * slope by least squares or by an impulse calculation, multiplies it by 1000 and clamps it to the
 * requested maximum. The no-argument constructor sets up the buffers and the minimum sample count.
 * The six-argument constructor instead stores track format and sink data in the same fields, which
 * only isRawAudio reads, so the velocity methods need the first form and isRawAudio needs the
 * second.
 */
package unnamed;

import java.util.Objects;

public final class VelocityTracker {
    /**
     * Minimum number of qualifying samples getVelocity needs before it computes a slope: 3 or 2,
     * depending on the strategy ordinal.
     */
    public final int MAX_DELTA_MILLIS;
    public final Object comAndroidMediaCommonFormat;
    public final Object mimeType;
    public final Object manifestMimeType;
    public final Object codecMimeType;
    /**
     * Ring index of the newest sample. addMovement advances it before writing, so although it
     * starts at 0, the first sample lands in slot 1.
     */
    public int reconfigurations;

    public VelocityTracker() {
        this.comAndroidMediaCommonFormat = new VelocitySample[20];
        // getVelocity reads the same ordinal to pick its strategy: 0 is least squares and needs 3
        // samples, 1 is impulse and needs 2, and any other value throws.
        final int v = StringFormatter.ordinalOf(1);
        int length;
        if (v != 0) {
            if (v != 1) {
                WhenErrors.noBranchMatched();
                throw null;
            }
            length = 2;
        }
        else {
            length = 3;
        }
        this.MAX_DELTA_MILLIS = length;
        // Scratch arrays for getVelocity: sample values, negated ages, and three polynomial
        // coefficients, of which index 1 is read as the slope.
        this.mimeType = new float[20];
        this.manifestMimeType = new float[20];
        this.codecMimeType = new float[3];
    }

    public VelocityTracker(TrackFormat comAndroidMediaCommonFormat, TrackFormat mimeType, int maxDeltaMillis, int reconfigurations, SinkConfiguration manifestMimeType, SinkOptions codecMimeType) {
        this.comAndroidMediaCommonFormat = comAndroidMediaCommonFormat;
        this.mimeType = mimeType;
        this.MAX_DELTA_MILLIS = maxDeltaMillis;
        this.reconfigurations = reconfigurations;
        this.manifestMimeType = manifestMimeType;
        this.codecMimeType = codecMimeType;
    }

    public static boolean isRawAudio(final VelocityTracker tracker) {
        return Objects.equals(((TrackFormat)tracker.comAndroidMediaCommonFormat).sampleMimeType, "audio/raw");
    }

    public final void addMovement(final float b, final long a) {
        // The index wraps modulo 20, so after slot 19 the next sample overwrites slot 0 and the
        // oldest data is lost. Existing sample objects are reused rather than reallocated.
        this.reconfigurations = (this.reconfigurations + 1) % 20;
        final VelocitySample sample = ((VelocitySample[])this.comAndroidMediaCommonFormat)[this.reconfigurations];
        if (sample == null) {
            final VelocitySample created = new VelocitySample();
            created.time = a;
            created.value = b;
            ((VelocitySample[])this.comAndroidMediaCommonFormat)[this.reconfigurations] = created;
        }
        else {
            sample.time = a;
            sample.value = b;
        }
    }

    public final float getVelocity(final float maximumVelocity) {
        // The negated comparison rejects NaN as well as zero and negative values.
        if (!(maximumVelocity > 0.0f)) {
            Checks.illegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }

        final float[] x = (float[])this.mimeType;
        final float[] y = (float[])this.manifestMimeType;
        int n = this.reconfigurations;
        final VelocitySample[] samples = (VelocitySample[])this.comAndroidMediaCommonFormat;
        final VelocitySample newest = samples[n];
        float n2;
        if (newest != null) {
            int i = 0;
            VelocitySample previous = newest;
            // Walk back through the ring buffer until a sample is too old or too far from its neighbour.
            while (true) {
                final VelocitySample current = samples[n];
                if (current == null) {
                    break;
                }
                // Ages are measured from the newest sample, so y holds 0 for it and negative
                // values for older ones. The walk stops at an empty slot, an age over 100, a gap
                // over 40 from the previous sample, or after 20 samples.
                final float age = newest.time - current.time;
                final float gap = Math.abs(current.time - previous.time);
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                x[i] = current.value;
                y[i] = -age;
                // Index 0 wraps to 19, so the walk continues backwards around the ring.
                if (n == 0) {
                    n = 20;
                }
                n--;
                if (++i >= 20) {
                    break;
                }
                previous = current;
            }
            // Too few samples, for example a single one, gives a velocity of 0.
            if (i >= this.MAX_DELTA_MILLIS) {
                final int strategy = StringFormatter.ordinalOf(1);
                float slope;
                if (strategy != 0) {
                    if (strategy != 1) {
                        WhenErrors.noBranchMatched();
                        return 0.0f;
                    }
                    // Impulse strategy: accumulate kinetic energy from consecutive samples.
                    final int last = i - 1;
                    float nextTime = y[last];
                    int j = last;
                    float work = 0.0f;
                    while (j > 0) {
                        final int k = j - 1;
                        final float time = y[k];
                        // Samples with equal times are skipped, which avoids a division by zero.
                        if (nextTime != time) {
                            final float segmentSlope = (x[j] - x[k]) / (nextTime - time);
                            final float delta = segmentSlope - Math.signum(work) * (float)Math.sqrt(Math.abs(work) * 2.0f);
                            work += Math.abs(segmentSlope) * delta;
                            if (j == last) {
                                work *= 0.5f;
                            }
                        }
                        j--;
                        nextTime = time;
                    }
                    // Worked example: values 10, 5 and 0 at y of 0, -10 and -20 give segment
                    // slopes of 0.5 and 0.5. work becomes 0.25, is halved to 0.125, and then stays
                    // there, so sqrt(0.25) returns 0.5, the same slope least squares finds.
                    slope = Math.signum(work) * (float)Math.sqrt(Math.abs(work) * 2.0f);
                }
                else {
                    // Least-squares strategy: the linear coefficient of the fitted polynomial is the slope.
                    slope = 0.0f;
                    try {
                        final float[] coefficients = (float[])this.codecMimeType;
                        // If the fit throws IllegalArgumentException, the slope stays 0.
                        RegressionMath.polyFitLeastSquares(y, x, i, coefficients);
                        slope = coefficients[1];
                    }
                    catch (IllegalArgumentException ex) {}
                }
                // If times are in milliseconds, this gives units per second, so a slope of 0.5
                // becomes 500.
                n2 = slope * 1000.0f;
            }
            else {
                n2 = 0.0f;
            }
        }
        else {
            n2 = 0.0f;
        }
        // Zero and NaN both return 0. Any other result is clamped to the range from
        // -maximumVelocity to maximumVelocity.
        if (n2 == 0.0f || Float.isNaN(n2)) {
            return 0.0f;
        }
        if (n2 > 0.0f) {
            if (n2 > maximumVelocity) {
                return maximumVelocity;
            }
        }
        else if (n2 < -maximumVelocity) {
            return -maximumVelocity;
        }
        return n2;
    }
}
