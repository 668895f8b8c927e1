// Stand-in for AndroidX Media3's Allocation (Media3 is not served here): a slice of a byte array that
// an Allocator hands out, from offset on.
package androidx.media3.exoplayer.upstream;

public final class Allocation {
    public final byte[] data;
    public final int offset;

    public Allocation(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
