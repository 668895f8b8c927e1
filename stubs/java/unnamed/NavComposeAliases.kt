// Stand-in names for Compose runtime/saveable and Activity-result calls as the recovered main screen
// (MediaPickerUi.kt) names them. Every member delegates to the canonical stand-in or library member.
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer

/** rememberSaveable(inputs, saver, init): the host keeps no saved instance state, so it remembers init() keyed on the inputs. */
object SaveableUtils {
    @JvmStatic fun rememberSaveable(inputs: Array<*>, saver: Any?, init: Function0<Any?>, composer: Composer, changed: Int, defaults: Int): Any? {
        composer.startReplaceGroup(441892779)
        var changedInputs = false
        for (input in inputs) changedInputs = changedInputs or composer.changed(input)
        var value = composer.rememberedValue()
        if (changedInputs || value === Composer.Empty) {
            value = init.invoke()
            composer.updateRememberedValue(value)
        }
        composer.endReplaceGroup()
        return value
    }
}

/** Saver(save, restore) as the main screen builds it: kind 28 is the NavController saver, 0 the auto saver. */
class SaverImpl(private val kind: Int, @JvmField val save: (Any?, Any?) -> Any?, @JvmField val restore: (Any?) -> Any?)

/** Saver's autoSaver (values saved as they are). */
object SaverDefaults { @JvmField val AUTO_SAVER = SaverImpl(0, { _, value -> value }, { value -> value }) }

/** The activity-result contracts by index: 0 RequestMultiplePermissions, 1 RequestPermission, 2 StartActivityForResult, 3 StartIntentSenderForResult. */
fun ResultContract(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    0 -> ActivityResultContracts.RequestMultiplePermissions()
    1 -> ActivityResultContracts.RequestPermission()
    2 -> ActivityResultContracts.StartActivityForResult()
    3 -> ActivityResultContracts.StartIntentSenderForResult()
    else -> throw IllegalArgumentException("ResultContract kind $kind")
} as ActivityResultContract<Any?, Any?>
