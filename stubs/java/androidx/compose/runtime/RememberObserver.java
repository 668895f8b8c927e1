// Stand-in for Jetpack Compose runtime's RememberObserver (not served here): a remembered value
// implementing it hears when it enters and leaves the composition (after the pass).
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
