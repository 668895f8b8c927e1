// Stand-in for Jetpack Compose Foundation's HoverInteraction (not served here): Enter starts a hover.
package androidx.compose.foundation.interaction;

public interface HoverInteraction extends Interaction {
    final class Enter implements HoverInteraction {
    }
}
