// Stand-in for Jetpack Compose runtime's CompositionContext (not served here): the parent a
// composition is started under. The stand-in has one global Recomposer.
package androidx.compose.runtime;

public abstract class CompositionContext {
}
