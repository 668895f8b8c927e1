// Stand-in for Jetpack Compose Foundation's FocusInteraction (not served here): Focus is gaining focus,
// Unfocus losing it.
package androidx.compose.foundation.interaction;

public interface FocusInteraction extends Interaction {
    final class Focus implements FocusInteraction {
    }

    /** Losing the focus that `focus` gained (added for collectIsFocusedAsState). */
    final class Unfocus implements FocusInteraction {
        public final Focus focus;

        public Unfocus(Focus focus) {
            this.focus = focus;
        }
    }
}
