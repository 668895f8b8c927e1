// Holder under the recovered name `me4`: it stands for Compose UI geometry's Size members on a packed size
// (d = width, b = height, a = equals, f = toString).
package unnamed;

import androidx.compose.ui.geometry.Size;

public final class me4 {
    private me4() {
    }

    public static float d(long size) { return Size.getWidth(size); }

    public static float b(long size) { return Size.getHeight(size); }

    public static boolean a(long first, long second) { return Size.equals(first, second); }

    public static String f(long size) { return Size.toString(size); }
}
