/*
 * Immutable triple of longs whose ordering and equality differ: compareTo looks only at first,
 * while equals and hashCode use all three fields.
 */
package unnamed;

import java.util.Objects;

public final class LongTriple implements Comparable {
    public final long first;
    public final long second;
    public final long third;

    public LongTriple(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final int compareTo(Object obj) {
        LongTriple that = (LongTriple) obj;
        // Triples that share first compare as 0 even when they are unequal, so a sorted set keyed
        // on this ordering keeps only one of them.
        return Long.compare(this.first, that.first);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongTriple)) {
            return false;
        }
        LongTriple that = (LongTriple) obj;
        return this.first == that.first && this.second == that.second && this.third == that.third;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.first), Long.valueOf(this.second), Long.valueOf(this.third));
    }
}
