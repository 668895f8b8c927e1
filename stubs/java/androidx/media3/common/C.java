// Stand-in for AndroidX Media3's C constants (Media3 is not served here).
package androidx.media3.common;

public final class C {
    /** A time or duration that is not known or not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** The time of the end of a source (a position past every sample). */
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private C() {
    }
}
