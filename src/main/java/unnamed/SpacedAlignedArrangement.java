/*
 * An arrangement that places children one after another with a fixed gap. It clamps each child
 * into the available size, then shifts all positions by an optional alignment function when space
 * is left over. When isSpaced is set and the layout is right-to-left, children are placed starting
 * from the last index. equals, hashCode and toString depend on the spacing, isSpaced and the
 * alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class SpacedAlignedArrangement implements Arrangement.HorizontalOrVertical {
    public final float spacing;
    public final boolean isSpaced;
    public final Function2 crossAxisAlignment;
    /**
     * A copy of spacing, returned by getWeight.
     */
    public final float totalSpacing;

    public SpacedAlignedArrangement(float spacing, boolean isSpaced, Function2 crossAxisAlignment) {
        this.spacing = spacing;
        this.isSpaced = isSpaced;
        this.crossAxisAlignment = crossAxisAlignment;
        this.totalSpacing = spacing;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] positions) {
        // Without a direction argument, left-to-right placement is used.
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, positions);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] positions) {
        if (sizes.length == 0) {
            return;
        }
        int spacingPx = density.roundToPx(this.spacing);
        boolean isSpaced = this.isSpaced;
        // Only isSpaced arrangements reverse the placement order under right-to-left layout.
        boolean reversed = isSpaced && direction == LayoutDirection.Rtl;
        // Next free position and the gap left after the last placed item.
        int nextPosition = 0;
        int gap = 0;

        if (reversed) {
            for (int index = sizes.length - 1; -1 < index; index--) {
                int currentSize = sizes[index];
                // Example: totalSize 100, three sizes of 30 and 10px spacing give positions 0, 40
                // and 70. The third position is clamped from 80 to 70 and its gap to 0, so used
                // comes out as 100.
                int position = Math.min(nextPosition, totalSize - currentSize);
                positions[index] = position;
                gap = Math.min(spacingPx, totalSize - position - currentSize);
                nextPosition = position + currentSize + gap;
            }
        } else {
            for (int index = 0; index < sizes.length; index++) {
                int currentSize = sizes[index];
                int position = Math.min(nextPosition, totalSize - currentSize);
                positions[index] = position;
                gap = Math.min(spacingPx, totalSize - position - currentSize);
                nextPosition = position + currentSize + gap;
            }
        }
        // The gap after the last child is dropped, so used covers the children and the gaps
        // between them only.
        int used = nextPosition - gap;

        Function2 alignment = this.crossAxisAlignment;
        if (alignment != null && used < totalSize) {
            // The alignment gets the leftover space and the direction, and its result is added to
            // every position; for example, 70 used of 100 passes 30.
            int middle = ((Number) alignment.invoke(totalSize - used, direction)).intValue();
            int count = positions.length;
            for (int index = 0; index < count; index++) {
                positions[index] = positions[index] + middle;
            }
        }
    }

    @Override
    public float getWeight() {
        return this.totalSpacing;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpacedAlignedArrangement)) {
            return false;
        }
        SpacedAlignedArrangement spacedRow = (SpacedAlignedArrangement) obj;
        return Dp.areEqual(this.spacing, spacedRow.spacing) && this.isSpaced == spacedRow.isSpaced && ObjectsEquality.areEqual(this.crossAxisAlignment, spacedRow.crossAxisAlignment);
    }

    @Override
    public int hashCode() {
        int hashSpacing = HashCombiner.combine(Float.hashCode(this.spacing) * 31, 31, this.isSpaced);
        Function2 alignment = this.crossAxisAlignment;
        return hashSpacing + (alignment == null ? 0 : alignment.hashCode());
    }

    @Override
    public String toString() {
        String prefix = this.isSpaced ? "" : "Absolute";
        String name = Dp.format(this.spacing);
        return "" + prefix + "Arrangement#spacedAligned(" + name + ", " + this.crossAxisAlignment + ')';
    }
}
