// Stand-in for Compose animation's AnimatedVisibilityScope (not served here): the receiver of
// AnimatedVisibility / AnimatedContent content.
package androidx.compose.animation;

public interface AnimatedVisibilityScope {
}
