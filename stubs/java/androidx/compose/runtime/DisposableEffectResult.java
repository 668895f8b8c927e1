// Stand-in for Jetpack Compose runtime's DisposableEffectResult (not served here).
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
