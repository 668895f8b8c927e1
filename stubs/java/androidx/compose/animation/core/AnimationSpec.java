// Stand-in for Compose animation-core's AnimationSpec (not served here). Specs are kept as data:
// the stand-in animations jump to their targets and never run a spec.
package androidx.compose.animation.core;

public interface AnimationSpec<T> {
}
