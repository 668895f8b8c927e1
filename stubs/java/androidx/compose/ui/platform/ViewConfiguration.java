// Stand-in for Jetpack Compose UI's ViewConfiguration (not served here): the gesture timeouts and
// touch slop that LocalViewConfiguration provides (see AndroidViewConfiguration).
package androidx.compose.ui.platform;

public interface ViewConfiguration {
    long getLongPressTimeoutMillis();

    long getDoubleTapTimeoutMillis();

    long getDoubleTapMinTimeMillis();

    /** In pixels. */
    float getTouchSlop();
}
