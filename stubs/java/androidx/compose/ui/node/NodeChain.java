// Stand-in for Jetpack Compose UI's NodeChain (not served here): the coordinators of a node's modifier chain
// as the first commit's placement scope (DualSourceProvider; no job reaches it) reads them.
package androidx.compose.ui.node;

public final class NodeChain {
    /** The outermost coordinator (Compose's outerCoordinator, a NodeCoordinator); null until one is attached. */
    public Object outer;
}
