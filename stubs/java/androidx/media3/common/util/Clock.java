// Stand-in for Media3 common's Clock (not served here): the time source of the video renderer's
// frame-release state (the first commit's TunneledRenderHandler reads it; no job reaches it).
package androidx.media3.common.util;

public interface Clock {
    /** The system clock. */
    Clock DEFAULT = android.os.SystemClock::elapsedRealtime;

    /** Milliseconds since boot, sleep included. */
    long elapsedRealtime();
}
