// Holder for `IntSizes`, a name the recovered code calls only statically (AndroidOverscrollEffect): `pack` is Compose
// UI's IntSize(width, height), packed (width in the high 32 bits, height in the low).
package unnamed;

public final class IntSizes {
    private IntSizes() {
    }

    public static long pack(int width, int height) { return ((long) width << 32) | (height & 0xFFFFFFFFL); }
}
