// Stand-in for Jetpack Compose Foundation's Arrangement (not served here): arrangements as data
// (nothing is laid out, so none computes positions). One-letter fields are the obfuscated names the recovered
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

    /** arrange() is declared for the implementers (unnamed.SpacedAlignedArrangement); nothing lays out here. */
    public interface Horizontal {
        default void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
            throw new UnsupportedOperationException("Nothing is laid out in the Compose stand-in");
        }

        /** The real API's spacing; getWeight is the name unnamed.SpacedAlignedArrangement overrides. */
        default float getSpacing() {
            return getWeight();
        }

        default float getWeight() {
            return 0f;
        }
    }

    public interface Vertical {
        default void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
            throw new UnsupportedOperationException("Nothing is laid out in the Compose stand-in");
        }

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
    }

    /** A named arrangement (the real ones are anonymous objects with these toString names). */
    private static final class Named implements HorizontalOrVertical {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Arrangement#" + name;
        }
    }

    public static final Horizontal Start = new Named("Start");
    public static final Horizontal End = new Named("End");
    public static final Vertical Top = new Named("Top");
    public static final Vertical Bottom = new Named("Bottom");
    public static final HorizontalOrVertical Center = new Named("Center");
    public static final HorizontalOrVertical SpaceEvenly = new Named("SpaceEvenly");
    public static final HorizontalOrVertical SpaceBetween = new Named("SpaceBetween");
    public static final HorizontalOrVertical SpaceAround = new Named("SpaceAround");

    public static final Horizontal a = Start;
    public static final Horizontal b = End;
    public static final Vertical c = Top;
    public static final HorizontalOrVertical d = Center;
    public static final HorizontalOrVertical e = SpaceEvenly;
    public static final HorizontalOrVertical f = SpaceBetween;
    public static final HorizontalOrVertical g = SpaceAround;
    // Names other recovered files read the same constants under (Arrangements).
    public static final Vertical top = Top, TOP = Top, verticalTop = Top;
    public static final Horizontal start = Start, START = Start, horizontalStart = Start;
    public static final HorizontalOrVertical spaceBetween = SpaceBetween, spaceEvenly = SpaceEvenly;

    /** Start alignment of the leftover space (real: the lambda spacedBy passes to SpacedAligned). */
    public static final Function2<Integer, LayoutDirection, Integer> spacingAlignment = (size, layoutDirection) -> Alignment.Start.align(0, size, layoutDirection);

    /** Real: Arrangement.SpacedAligned: a fixed gap, then the alignment of the leftover space. */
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
