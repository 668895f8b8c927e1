// Stand-in for Jetpack Compose UI's Alignment and its Companion constants (not served here).
// Alignments are BiasAlignment data; align() computes offsets as the real ones do. The obfuscated
// field names the recovered code reads (rq1.m ... rq1.A, Alignment.m/v/w/y) follow the real
// declaration order: m TopStart, n TopCenter, o TopEnd, p CenterStart, q Center, r CenterEnd,
// s BottomStart, t BottomCenter, u BottomEnd, v Top, w CenterVertically, x Bottom, y Start,
// z CenterHorizontally, A End.
package androidx.compose.ui;

import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment {
    /** size and space are packed IntSize longs; the result is a packed IntOffset. */
    long align(long size, long space, LayoutDirection layoutDirection);

    interface Horizontal {
        int align(int size, int space, LayoutDirection layoutDirection);

        default int a(int size, int space, LayoutDirection layoutDirection) {
            return align(size, space, layoutDirection);
        }
    }

    interface Vertical {
        int align(int size, int space);
    }

    Alignment TopStart = new BiasAlignment(-1f, -1f);
    Alignment TopCenter = new BiasAlignment(0f, -1f);
    Alignment TopEnd = new BiasAlignment(1f, -1f);
    Alignment CenterStart = new BiasAlignment(-1f, 0f);
    Alignment Center = new BiasAlignment(0f, 0f);
    Alignment CenterEnd = new BiasAlignment(1f, 0f);
    Alignment BottomStart = new BiasAlignment(-1f, 1f);
    Alignment BottomCenter = new BiasAlignment(0f, 1f);
    Alignment BottomEnd = new BiasAlignment(1f, 1f);
    Vertical Top = new BiasAlignment.Vertical(-1f);
    Vertical CenterVertically = new BiasAlignment.Vertical(0f);
    Vertical Bottom = new BiasAlignment.Vertical(1f);
    Horizontal Start = new BiasAlignment.Horizontal(-1f);
    Horizontal CenterHorizontally = new BiasAlignment.Horizontal(0f);
    Horizontal End = new BiasAlignment.Horizontal(1f);

    Alignment m = TopStart;
    Alignment n = TopCenter;
    Alignment o = TopEnd;
    Alignment p = CenterStart;
    Alignment q = Center;
    Alignment r = CenterEnd;
    Alignment s = BottomStart;
    Alignment t = BottomCenter;
    Alignment u = BottomEnd;
    Vertical v = Top;
    Vertical w = CenterVertically;
    Vertical x = Bottom;
    Horizontal y = Start;
    Horizontal z = CenterHorizontally;
    Horizontal A = End;

    // Names other recovered files read the same constants under (Alignments / LayoutAlignments).
    Alignment topStart = TopStart, TOP_START = TopStart, topCenter = TopCenter, topEnd = TopEnd, TOP_END = TopEnd;
    Alignment center = Center, CENTER = Center, centerEnd = CenterEnd, CENTER_START = CenterStart;
    Alignment bottomStart = BottomStart, BOTTOM_START = BottomStart, bottomCenter = BottomCenter, BOTTOM_CENTER = BottomCenter, BOTTOM_END = BottomEnd;
    Vertical top = Top, TOP = Top, centerVertically = CenterVertically, CENTER_VERTICALLY = CenterVertically, verticalCenter = CenterVertically;
    Horizontal start = Start, START = Start, startHorizontally = Start, centerHorizontally = CenterHorizontally, CENTER_HORIZONTALLY = CenterHorizontally, contentCenter = CenterHorizontally;

}
