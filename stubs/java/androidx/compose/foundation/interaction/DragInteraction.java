// Stand-in for Jetpack Compose Foundation's DragInteraction (not served here): Start begins a drag.
package androidx.compose.foundation.interaction;

public interface DragInteraction extends Interaction {
    final class Start implements DragInteraction {
    }
}
