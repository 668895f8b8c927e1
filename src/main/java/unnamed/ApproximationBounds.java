/*
 * Immutable pair of a lower and an upper bound with value equality. Two instances are equal when
 * both components match under ObjectsEquality.areEqual, and hashCode combines the same two
 * components, so equal pairs hash alike.
 */
package unnamed;

public final class ApproximationBounds {
    public final Object first;
    public final Object second;

    public ApproximationBounds(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds that = (ApproximationBounds) other;
        if (!ObjectsEquality.areEqual(this.first, that.first)) {
            return false;
        }
        if (!ObjectsEquality.areEqual(this.second, that.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // Null components hash as 0. For example, first hashing to 2 and second to 5 gives 2 * 31
        // + 5 = 67.
        return (obj2 != null ? obj2.hashCode() : 0) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.first + ", upper=" + this.second + ")";
    }
}
