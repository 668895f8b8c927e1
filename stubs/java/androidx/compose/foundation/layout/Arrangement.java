// Stand-in for Jetpack Compose Foundation's Arrangement (not served here): arrangements place
// children along the main axis (arrange() computes positions as the real ones do, though nothing
// calls it while nothing is laid out). One-letter fields are the obfuscated names the recovered
// code reads (wo / Arrangement: a Start, b End, c Top, d Center, e SpaceEvenly, f SpaceBetween,
// g SpaceAround). `spacingAlignment` is the start-alignment lambda of spacedBy, which the code reads
// under other names (ComposeFunction.spacingAlignment, NodeSetter.ARRANGEMENT_ALIGNMENT).
// unnamed.SpacedAlignedArrangement (first commit) is the same class as SpacedAligned here.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class Arrangement {
    private Arrangement() {
    }

    public interface Horizontal {
        void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

        /** The real API's spacing; getWeight is the name unnamed.SpacedAlignedArrangement overrides. */
        default float getSpacing() {
            return getWeight();
        }

        default float getWeight() {
            return 0f;
        }
    }

    public interface Vertical {
        void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);

        default float getSpacing() {
            return getWeight();
        }

        default float getWeight() {
            return 0f;
        }
    }

    public interface HorizontalOrVertical extends Horizontal, Vertical {
        @Override
        default float getSpacing() {
            return getWeight();
        }

        @Override
        default float getWeight() {
            return 0f;
        }

        @Override
        default void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
            arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
        }
    }

    /** The named arrangements: leftover space before the children (a fraction) or spread between them. */
    private static final class Named implements HorizontalOrVertical {
        private final String name;
        private final float before;
        private final boolean mirror;

        Named(String name, float before, boolean mirror) {
            this.name = name;
            this.before = before;
            this.mirror = mirror;
        }

        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
            int used = 0;
            for (int s : sizes) {
                used += s;
            }
            float free = totalSize - used;
            int n = sizes.length;
            float start;
            float gap;
            switch (name) {
                case "SpaceEvenly": gap = free / (n + 1); start = gap; break;
                case "SpaceBetween": gap = n > 1 ? free / (n - 1) : 0f; start = 0f; break;
                case "SpaceAround": gap = n > 0 ? free / n : 0f; start = gap / 2; break;
                default: gap = 0f; start = free * before; break;
            }
            boolean reverse = mirror && layoutDirection == LayoutDirection.Rtl;
            float pos = start;
            for (int k = 0; k < sizes.length; k++) {
                int i = reverse ? sizes.length - 1 - k : k;
                out[i] = Math.round(pos);
                pos += sizes[i] + gap;
            }
        }

        @Override
        public String toString() {
            return "Arrangement#" + name;
        }
    }

    public static final Horizontal Start = new Named("Start", 0f, true);
    public static final Horizontal End = new Named("End", 1f, true);
    public static final Vertical Top = new Named("Top", 0f, false);
    public static final Vertical Bottom = new Named("Bottom", 1f, false);
    public static final HorizontalOrVertical Center = new Named("Center", 0.5f, true);
    public static final HorizontalOrVertical SpaceEvenly = new Named("SpaceEvenly", -1f, true);
    public static final HorizontalOrVertical SpaceBetween = new Named("SpaceBetween", 0f, true);
    public static final HorizontalOrVertical SpaceAround = new Named("SpaceAround", 0f, true);

    public static final Horizontal a = Start;
    public static final Horizontal b = End;
    public static final Vertical c = Top;
    public static final HorizontalOrVertical d = Center;
    public static final HorizontalOrVertical e = SpaceEvenly;
    public static final HorizontalOrVertical f = SpaceBetween;
    public static final HorizontalOrVertical g = SpaceAround;

    /** Start alignment of the leftover space (real: the lambda spacedBy passes to SpacedAligned). */
    public static final Function2<Integer, LayoutDirection, Integer> spacingAlignment = (size, layoutDirection) -> Alignment.Start.align(0, size, layoutDirection);

    /** Real: Arrangement.SpacedAligned: a fixed gap, then the alignment of what is left. */
    public static final class SpacedAligned implements HorizontalOrVertical {
        public final float space;
        public final boolean rtlMirror;
        public final Function2<Integer, LayoutDirection, Integer> alignment;

        public SpacedAligned(float space, boolean rtlMirror, Function2<Integer, LayoutDirection, Integer> alignment) {
            this.space = space;
            this.rtlMirror = rtlMirror;
            this.alignment = alignment;
        }

        @Override
        public float getWeight() {
            return space;
        }

        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
            int gapPx = density.roundToPx(space);
            boolean reverse = rtlMirror && layoutDirection == LayoutDirection.Rtl;
            int next = 0;
            int gap = 0;
            for (int k = 0; k < sizes.length; k++) {
                int i = reverse ? sizes.length - 1 - k : k;
                int pos = Math.min(next, totalSize - sizes[i]);
                out[i] = pos;
                gap = Math.min(gapPx, totalSize - pos - sizes[i]);
                next = pos + sizes[i] + gap;
            }
            int used = next - gap;
            if (alignment != null && used < totalSize) {
                int shift = alignment.invoke(totalSize - used, layoutDirection);
                for (int i = 0; i < out.length; i++) {
                    out[i] += shift;
                }
            }
        }

        @Override
        public String toString() {
            return (rtlMirror ? "" : "Absolute") + "Arrangement#spacedAligned(" + space + ".dp, " + alignment + ")";
        }
    }

    public static HorizontalOrVertical spacedBy(float space) {
        return new SpacedAligned(space, true, spacingAlignment);
    }

    public static Horizontal spacedBy(float space, Alignment.Horizontal alignment) {
        return new SpacedAligned(space, true, (size, layoutDirection) -> alignment.align(0, size, layoutDirection));
    }

    public static Vertical spacedBy(float space, Alignment.Vertical alignment) {
        return new SpacedAligned(space, false, (size, layoutDirection) -> alignment.align(0, size));
    }
}
