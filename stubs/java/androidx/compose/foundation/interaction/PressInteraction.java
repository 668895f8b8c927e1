// Stand-in for Jetpack Compose Foundation's PressInteraction (not served here): Press is a press at
// a position (a packed Offset).
package androidx.compose.foundation.interaction;

public interface PressInteraction extends Interaction {
    final class Press implements PressInteraction {
        public final long pressPosition;

        public Press(long pressPosition) {
            this.pressPosition = pressPosition;
        }
    }
}
