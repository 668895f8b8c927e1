package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The theme callbacks MainContent (kind 6) hands to ThemeColors.ThemeSelection, which passes them
 * to its ThemeViewModel: each change made in the settings screen is written to the "theme_settings"
 * store (ThemeColors.getThemeDataStore), from which MainContent reads the theme at the next start.
 * Kind 0: the theme mode (MediaSearchJob's edit 18, theme_mode by enum name); kind 1: the AMOLED
 * flag (amoled_mode); kind 2: the colour seed (MediaSearchJob's edit 17, theme_color_seed). The edit
 * runs on a copy of the stored preferences (FlagUpdateLambda kind 1, DataStore's edit).
 */
class ThemeSettingsWriter(
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val edit: BinaryFunction = when (kind) {
            0 -> MediaSearchJob(value as ThemeMode, null, 18) as BinaryFunction
            1 -> { prefs, _ ->
                (prefs as MutablePreferences)[AiIndexRepository.AMOLED_MODE] = value as Boolean
                Unit
            }
            2 -> MediaSearchJob(value as String, null, 17) as BinaryFunction
            else -> throw IllegalStateException("ThemeSettingsWriter has no kind $kind")
        }
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val store = ThemeColors.getThemeDataStore(context) as DataStore<Preferences>
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> store.updateData(FlagUpdateLambda(edit, null, 1), c) }
        }
    }
}
