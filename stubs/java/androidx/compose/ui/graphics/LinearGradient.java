// Stand-in for Jetpack Compose UI's LinearGradient brush (not served here): colors (packed longs
// as a List of boxed Color or Long), stops, start and end offsets (packed longs) kept as data.
package androidx.compose.ui.graphics;

import java.util.List;

public final class LinearGradient extends Brush {
    public final List<?> colors;
    public final List<Float> stops;
    public final long start;
    public final long end;

    public LinearGradient(List<?> colors, List<Float> stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "LinearGradient(colors=" + colors + ")";
    }
}
