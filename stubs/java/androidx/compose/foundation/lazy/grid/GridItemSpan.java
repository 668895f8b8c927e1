// Stand-in for Jetpack Compose Foundation's GridItemSpan (a value class, not served here), as
// data: how many cells of a grid line an item takes. Made by the span lambdas of
// LazyGridScope.items (receiver LazyGridItemSpanScope).
package androidx.compose.foundation.lazy.grid;

public final class GridItemSpan {
    public final int currentLineSpan;

    public GridItemSpan(int currentLineSpan) {
        if (currentLineSpan <= 0) {
            throw new IllegalArgumentException("The span value should be higher than 0");
        }
        this.currentLineSpan = currentLineSpan;
    }

    public int getCurrentLineSpan() {
        return currentLineSpan;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GridItemSpan && ((GridItemSpan) o).currentLineSpan == currentLineSpan;
    }

    @Override
    public int hashCode() {
        return currentLineSpan;
    }

    @Override
    public String toString() {
        return "GridItemSpan(" + currentLineSpan + ")";
    }
}
