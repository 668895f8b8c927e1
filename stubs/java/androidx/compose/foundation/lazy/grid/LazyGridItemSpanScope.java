// Stand-in for Jetpack Compose Foundation's LazyGridItemSpanScope (not served here): the receiver
// of a grid item's span lambda: the cells in a line (maxLineSpan) and those left in the current
// line (maxCurrentLineSpan).
package androidx.compose.foundation.lazy.grid;

public interface LazyGridItemSpanScope {
    int getMaxLineSpan();

    int getMaxCurrentLineSpan();
}
