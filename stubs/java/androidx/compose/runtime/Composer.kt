// Stand-in for Jetpack Compose runtime's Composer (not served here). The recording composer itself
// is ComposerCore (Java); this Kotlin class adds what the Compose compiler plugin reads as Kotlin
// properties: `skipping`, `defaultsInvalid` and `Composer.Companion.Empty` (no backing field, so the
// Java form `Composer.Empty` stays ComposerCore's static field). Skipping is off: every pass runs
// everything, and defaults are recomputed each time. The other names the recovered code calls
// (isSkipping / skipping() / shouldSkip / D, isDefaultsInvalid / defaultsInvalid() / B) delegate.
package androidx.compose.runtime

abstract class Composer : ComposerCore() {
    /** Skipping is off: the stand-in recomposes everything on each pass. */
    open val skipping: Boolean
        get() = false

    /** Defaults are recomputed on every pass, as skipping is off. */
    open val defaultsInvalid: Boolean
        get() = true

    fun isSkipping(): Boolean = skipping
    fun skipping(): Boolean = skipping
    fun shouldSkip(): Boolean = skipping
    fun isDefaultsInvalid(): Boolean = defaultsInvalid
    fun defaultsInvalid(): Boolean = defaultsInvalid
    fun D(): Boolean = skipping
    fun B(): Boolean = defaultsInvalid

    companion object {
        /** The "empty" sentinel of remembered slots (one object, EmptyMarker.EMPTY). */
        val Empty: Any
            get() = EmptyMarker.EMPTY
    }
}
