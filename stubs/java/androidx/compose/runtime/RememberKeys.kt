// Stand-in for Jetpack Compose runtime's remember with any number of keys (not served here), the
// overload the Compose compiler plugin also uses to memoize lambdas that capture more than three
// values: the value of the next slot, computed again when any key changed.
@file:JvmName("RememberKeysKt")

package androidx.compose.runtime

@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T {
    var invalid = false
    for (key in keys) invalid = invalid or currentComposer.changed(key)
    return currentComposer.cache(invalid, calculation)
}
