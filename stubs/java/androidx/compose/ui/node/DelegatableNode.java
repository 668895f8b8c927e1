// Stand-in for Jetpack Compose UI's DelegatableNode (not served here): only the type; the stand-in
// Compose keeps modifier elements as data and builds no modifier-node chain.
package androidx.compose.ui.node;

public interface DelegatableNode {
}
