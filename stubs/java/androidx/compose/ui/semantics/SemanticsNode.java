// Stand-in for Jetpack Compose UI's SemanticsNode (not served here): only the type; the stand-in
// Compose builds no semantics tree.
package androidx.compose.ui.semantics;

public final class SemanticsNode {
}
