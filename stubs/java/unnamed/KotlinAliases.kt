// Kotlin type aliases joining names used by the recovered Kotlin files to the real library types.
package unnamed

/** The settings keys of AiIndexRepository's companion: DataStore preference keys. */
typealias PreferenceKey = androidx.datastore.preferences.core.Preferences.Key<Any>
