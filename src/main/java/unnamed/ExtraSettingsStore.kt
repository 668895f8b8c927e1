/*
 * Provides one preferences DataStore named app_state, reached through the
 * Context.appStateDataStore extension, which hands the receiver and the stored property reference
 * to the shared delegate.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holder of the app-state DataStore ("app_state", which keeps setup_completed).
 * delegate.getValue(properties[0], context) is Context.appStateDataStore.
 */
object ExtraSettingsStore {
    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("app_state")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::appStateDataStore)
}

/**
 * Each read goes through the same delegate, which creates the store on first use and returns that
 * instance afterwards.
 */
val Context.appStateDataStore: DataStore<Preferences>
    get() = ExtraSettingsStore.delegate.getValue(this, ExtraSettingsStore.properties[0])
