/*
 * Horizontal menu positioning that hands the offset to a wrapped BiasAlignment.Horizontal and
 * always reports a margin of 0. equals depends only on that alignment, and hashCode depends only
 * on its field a.
 */
package unnamed;

import androidx.compose.material3.MenuPosition;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlignBias implements MenuPosition.Horizontal {
    public final BiasAlignment.Horizontal alignment;

    public HorizontalAlignBias(BiasAlignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int a(IntRect anchor, long j, int i, LayoutDirection layoutDirectionValue) {
        // The width i2 is taken from the high 32 bits of the packed long.
        int i2 = (int) (j >> 32);
        // When i is at least i2, the result is half of i2 - i, rounded. For i = 500 and i2 = 400
        // that is -50. The layout-direction term adds 0 or -0, so the factor stays 1.
        if (i >= i2) {
            return Math.round((1 + (layoutDirectionValue == LayoutDirection.Ltr ? 0.0f : -0.0f)) * ((i2 - i) / 2.0f));
        }
        // Otherwise the alignment's result for i, i2 and the direction goes to MathUtilsKt.c
        // together with the bounds 0 and i2 - i.
        return MathUtilsKt.c(this.alignment.a(i, i2, layoutDirectionValue), 0, i2 - i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAlignBias)) {
            return false;
        }
        HorizontalAlignBias horizontalAlignBias = (HorizontalAlignBias) obj;
        return this.alignment.equals(horizontalAlignBias.alignment);
    }

    public final int hashCode() {
        return Integer.hashCode(0) + (Float.hashCode(this.alignment.a) * 31);
    }

    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
