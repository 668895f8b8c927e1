// Stand-in for kotlin-stdlib's ClosedFloatRange (the private class behind `a..b` over floats; the
// recovered code builds it directly as k90, which Java cannot do with the real, private class).
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class k90 implements ClosedFloatingPointRange<Float> {
    private final float start;
    private final float endInclusive;

    public k90(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Float a, Float b) {
        return a <= b;
    }

    @Override
    public boolean contains(Float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean isEmpty() {
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k90 && (isEmpty() && ((k90) other).isEmpty()
                || start == ((k90) other).start && endInclusive == ((k90) other).endInclusive);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
