// Holder for `ValueHelpers`, R8's outlined data-class helpers as the recovered code calls them
// statically: one hashCode step `(acc + hash(value)) * multiplier` for a float (Dp), long (Color)
// or int, and a Color's toString (Color.format) followed by the next field's label.
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ValueHelpers {
    private ValueHelpers() {
    }

    public static int mixFloat(float value, int acc, int multiplier) { return (acc + Float.hashCode(value)) * multiplier; }

    public static int mixLong(int acc, int multiplier, long value) { return (acc + Long.hashCode(value)) * multiplier; }

    public static int mixInt(int value, int acc, int multiplier) { return (acc + Integer.hashCode(value)) * multiplier; }

    public static void appendColor(long color, StringBuilder builder, String nextLabel) { builder.append(Color.format(color)).append(nextLabel); }
}
