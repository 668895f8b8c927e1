// Stand-in for Jetpack Compose runtime's RecomposeScope (not served here).
package androidx.compose.runtime;

public interface RecomposeScope {
    void invalidate();
}
