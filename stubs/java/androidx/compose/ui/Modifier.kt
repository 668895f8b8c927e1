// Stand-in for Jetpack Compose UI's Modifier (not served here), minimal: an ordered chain of
// elements. The runtime stand-in treats modifiers as opaque; the host reads elements that
// implement LayoutNode.ActionHandler. `Modifier.Companion` is the empty modifier. Kotlin, so that
// Kotlin source can write `Modifier` as the empty modifier (the companion object); the JVM shape is
// the Java one's (default methods, static field Companion).
package androidx.compose.ui

import kotlinx.coroutines.cancel

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean

    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier = if (other === Companion) this else unnamed.ChainedTransform(this, other)

    /** Obfuscated name of then() the recovered code calls (ju2.k). */
    fun k(other: Modifier): Modifier = then(other)

    /** One element of a chain. */
    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = operation(this, initial)

        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)

        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** The empty modifier. */
    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = initial

        override fun any(predicate: (Element) -> Boolean): Boolean = false

        override fun all(predicate: (Element) -> Boolean): Boolean = true

        override infix fun then(other: Modifier): Modifier = other

        override fun toString(): String = "Modifier"
    }

    /**
     * Modifier.Node: the node a modifier element makes for its layout node. Its [coroutineScope]
     * lives while the node is attached and is cancelled when it is detached. The stand-in Compose
     * builds no node chain: only first-commit node fragments extend it (PressHighlightNode,
     * LayoutModifierImpl), which no job reaches.
     */
    abstract class Node : androidx.compose.ui.node.DelegatableNode {
        private var scope: kotlinx.coroutines.CoroutineScope? = null

        var isAttached: Boolean = false
            private set

        val coroutineScope: kotlinx.coroutines.CoroutineScope
            get() = scope ?: kotlinx.coroutines.CoroutineScope(
                kotlinx.coroutines.Dispatchers.Main.immediate + kotlinx.coroutines.SupervisorJob(),
            ).also { scope = it }

        open fun onAttach() = onAttached()

        /** onAttach under the name the recovered nodes override. */
        open fun onAttached() {}

        open fun onDetach() {}

        fun markAsAttached() {
            check(!isAttached) { "node attached multiple times" }
            isAttached = true
            onAttach()
        }

        fun markAsDetached() {
            check(isAttached) { "Cannot detach a node that is not attached" }
            onDetach()
            scope?.cancel()
            scope = null
            isAttached = false
        }
    }
}
