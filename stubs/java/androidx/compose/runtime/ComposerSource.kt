// Stand-in for Jetpack Compose runtime's Composer.cache (not served here; in the real runtime it
// sits in Composer.kt, whose file class here is the Composer class itself): the remembered value of
// the next slot, computed again by block when invalid or when the slot is empty.
package androidx.compose.runtime

@Suppress("NOTHING_TO_INLINE")
inline fun <T> Composer.cache(invalid: Boolean, block: @DisallowComposableCalls () -> T): T {
    @Suppress("UNCHECKED_CAST")
    return rememberedValue().let {
        if (invalid || it === Composer.Empty) {
            val value = block()
            updateRememberedValue(value)
            value
        } else {
            it
        }
    } as T
}
