/*
 * Holds shared default dimensions: three paddings, two sizes and a corner radius of 40, all set
 * once when the class initializes.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class DimensionDefaults {
    public static final int DEFAULT_PADDING_A;
    public static final int DEFAULT_PADDING_B;
    public static final int DEFAULT_PADDING_C;
    public static final float DEFAULT_RADIUS;
    public static final int DEFAULT_SIZE_A;
    public static final int DEFAULT_SIZE_B;

    static {
        RoundedCornerShape roundedCornerShape = CornerShapes.DEFAULT;
        // Because they are assigned in the static block, these are not compile-time constants, so
        // readers get them at class load instead of having them inlined.
        DEFAULT_PADDING_A = 26;
        DEFAULT_PADDING_B = 18;
        DEFAULT_PADDING_C = 10;
        DEFAULT_RADIUS = 40.0f;
        DEFAULT_SIZE_A = 18;
        DEFAULT_SIZE_B = 19;
    }
}
