// Stand-in for Jetpack Compose UI's Modifier (not served here), minimal: an ordered chain of
// elements. The runtime stand-in treats modifiers as opaque; the host reads elements that
// implement LayoutNode.ActionHandler. `Modifier.Companion` is the empty modifier. Kotlin, so that
// Kotlin source can write `Modifier` as the empty modifier (the companion object); the JVM shape is
// the Java one's (default methods, static field Companion).
package androidx.compose.ui

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean

    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier = if (other === Companion) this else CombinedModifier(this, other)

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
}
