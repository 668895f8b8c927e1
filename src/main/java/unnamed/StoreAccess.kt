package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/**
 * Holder of the theme DataStore ("theme_settings": theme_mode, theme_color_seed, amoled_mode).
 * get(context) is what ThemeColors.getThemeDataStore(context) returns: ThemeColors keeps this
 * delegate as its themeDataStoreDelegate, so there is one delegate for the file.
 */
object StoreAccess {
    @JvmField
    val delegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("theme_settings")

    @JvmStatic
    fun get(context: Context): DataStore<Preferences> = delegate.getValue(context, Context::themeDataStore)
}

val Context.themeDataStore: DataStore<Preferences>
    get() = StoreAccess.get(this)
