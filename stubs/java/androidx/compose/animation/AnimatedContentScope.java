// Stand-in for Compose animation's AnimatedContentScope (not served here).
package androidx.compose.animation;

public interface AnimatedContentScope extends AnimatedVisibilityScope {
}
