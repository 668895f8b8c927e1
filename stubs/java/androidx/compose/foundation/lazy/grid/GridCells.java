// Stand-in for Jetpack Compose Foundation's GridCells (not served here): Fixed(count) or
// Adaptive(minSize dp), as data.
package androidx.compose.foundation.lazy.grid;

/**
 * No cell sizes are computed in this stub, unlike Compose, where GridCells declares
 * calculateCrossAxisCellSizes and Fixed and Adaptive implement it.
 */
public interface GridCells {
    final class Fixed implements GridCells {
        public final int count;

        public Fixed(int count) {
            if (count <= 0) {
                throw new IllegalArgumentException("Provided count " + count + " should be larger than zero");
            }
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Fixed && ((Fixed) o).count == count;
        }

        @Override
        public int hashCode() {
            return count;
        }

        @Override
        public String toString() {
            return "GridCells.Fixed(" + count + ")";
        }
    }

    final class Adaptive implements GridCells {
        public final float minSize;

        public Adaptive(float minSize) {
            if (!(minSize > 0f)) {
                throw new IllegalArgumentException("Provided min size " + minSize + " should be larger than zero.");
            }
            this.minSize = minSize;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Adaptive && ((Adaptive) o).minSize == minSize;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(minSize);
        }

        @Override
        public String toString() {
            return "GridCells.Adaptive(" + minSize + ".dp)";
        }
    }
}
