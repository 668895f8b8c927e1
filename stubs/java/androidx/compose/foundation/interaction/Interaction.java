// Stand-in for Jetpack Compose Foundation's Interaction (not served here): a marker for the
// press, drag, hover and focus interactions a component goes through.
package androidx.compose.foundation.interaction;

public interface Interaction {
}
