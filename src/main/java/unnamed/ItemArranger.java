/*
 * Declares one arrangement call over density, total, sizes, layout direction and positions arrays;
 * getWeight defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface ItemArranger {
    void arrange(Density densityScope, int total, int[] sizes, LayoutDirection layoutDirectionValue, int[] positions);

    default float getWeight() {
        return 0.0f;
    }
}
