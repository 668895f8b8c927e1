// Stand-in for Media3 common's ParsableByteArray (not served here), under the name the first commit's
// SectionPayloadReader gives it (it reads the fields `a` and `b`); the Matroska extractor state
// (MatroskaFragmentStubs.kt) uses it too. No job reaches it. Public so that Kotlin properties may have its type.
package unnamed;

import java.util.Arrays;

/**
 * ParsableByteArray: a = the bytes, b = the read position; a() = bytes left before the limit,
 * z = readUnsignedByte, k = readBytes, M = setPosition, L = setLimit, N = skipBytes, c = ensureCapacity.
 * The Matroska extractor (Kotlin) calls it by the real names: data (getData), limit, setLimit, ensureCapacity,
 * reset, setPosition, readUnsignedInt.
 */
public final class na3 {
    byte[] a;
    int b;
    private int limit;

    na3() {
        this(0);
    }

    na3(int limit) {
        this.a = new byte[limit];
        this.limit = limit;
    }

    byte[] getData() {
        return a;
    }

    int limit() {
        return limit;
    }

    void setLimit(int limit) {
        L(limit);
    }

    void ensureCapacity(int minimumCapacity) {
        c(minimumCapacity);
    }

    /** Makes room for limit bytes and reads them from position 0. */
    void reset(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        this.limit = limit;
    }

    void setPosition(int position) {
        M(position);
    }

    /** Four bytes, big-endian. */
    long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 8 | (a[b++] & 0xFFL);
        }
        return value;
    }

    int a() {
        return limit - b;
    }

    int z() {
        return a[b++] & 0xFF;
    }

    void k(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    void M(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        b = position;
    }

    void L(int limit) {
        if (limit < 0 || limit > a.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + a.length);
        }
        this.limit = limit;
    }

    void N(int bytes) {
        M(b + bytes);
    }

    void c(int minimumCapacity) {
        if (minimumCapacity > a.length) {
            a = Arrays.copyOf(a, minimumCapacity);
        }
    }
}
