// Stand-in for Jetpack Compose runtime's CompositionLocal (not served here): a key whose value is
// the nearest provided one, else its default. Kotlin, so that Kotlin source can read
// `Local.current` (the Compose compiler plugin gives it the Java form getCurrent(composer, changed));
// getCurrent(composer) is the form the Java stand-ins and the recovered Java call.
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    @Volatile
    private var computed = false
    private var defaultValue: Any? = null

    /** The default, computed once; a factory that throws says the local must be provided. */
    fun defaultValue(): T {
        if (!computed) {
            defaultValue = defaultFactory()
            computed = true
        }
        return defaultValue as T
    }

    /** Real API: `CompositionLocal.current`, read in a composable. */
    fun getCurrent(composer: Composer): T = composer.consume(this) as T

    val current: T
        @Composable
        @ReadOnlyComposable
        get() = currentComposer.consume(this) as T
}
