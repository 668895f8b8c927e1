/*
 * Reads back the color matrix of a ColorMatrixColorFilter as a float array, through one shared
 * stateless INSTANCE.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public final class ColorFilterMatrixReader {
    public static final ColorFilterMatrixReader INSTANCE = new ColorFilterMatrixReader();

    public final float[] getMatrix(ColorMatrixColorFilter colorMatrixColorFilter) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Fills the freshly made ColorMatrix with the filter's values.
        colorMatrixColorFilter.getColorMatrix(colorMatrix);
        return colorMatrix.getArray();
    }
}
