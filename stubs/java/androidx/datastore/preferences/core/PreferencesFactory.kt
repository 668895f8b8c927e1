// Stand-in for Jetpack DataStore's preferences factory functions (androidx.datastore:datastore-preferences-core; not served here).
@file:JvmName("PreferencesFactory")

package androidx.datastore.preferences.core

fun emptyPreferences(): Preferences = MutablePreferences(startFrozen = true)
