package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holder of the settings DataStore ("ai_settings": the AI switches and the gallery settings read
 * as the app settings). delegate.getValue(properties[0], context) is Context.aiSettingsDataStore.
 */
object SettingsStore {
    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("ai_settings")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::aiSettingsDataStore)
}

val Context.aiSettingsDataStore: DataStore<Preferences>
    get() = SettingsStore.delegate.getValue(this, SettingsStore.properties[0])
