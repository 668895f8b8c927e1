// Stand-in for Jetpack Compose runtime's @StabilityInferred (not served here): the Compose compiler
// plugin puts it on every class it compiles, with a bit mask of the type parameters the stability
// depends on (next to the class's `$stable` field).
package androidx.compose.runtime.internal

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class StabilityInferred(val parameters: Int)
