// Stand-in for Jetpack Compose Foundation's FocusInteraction (not served here): Focus is gaining focus.
package androidx.compose.foundation.interaction;

public interface FocusInteraction extends Interaction {
    final class Focus implements FocusInteraction {
    }
}
