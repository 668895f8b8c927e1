// Stand-in for Jetpack Compose Foundation's ScrollableState (not served here): consumes scroll
// deltas in pixels.
package androidx.compose.foundation.gestures;

public interface ScrollableState {
    float dispatchRawDelta(float delta);

    boolean isScrollInProgress();
}
