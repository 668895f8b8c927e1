// Stand-in for Compose runtime-saveable's rememberSaveable and Saver (not served here). Nothing is
// saved across process death under the host: rememberSaveable is a plain remember keyed by its
// inputs; the saver is kept with the call but never run.
@file:JvmName("RememberSaveableKt")
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.EmptyMarker

/** Saver: how a value is turned into something saveable and back. */
interface Saver<Original, Saveable : Any> {
    fun save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

/** Saver(save, restore). */
fun <Original, Saveable : Any> Saver(save: (Original) -> Saveable?, restore: (Saveable) -> Original?): Saver<Original, Saveable> =
    object : Saver<Original, Saveable> {
        override fun save(value: Original) = save(value)
        override fun restore(value: Saveable) = restore(value)
    }

/** rememberSaveable(inputs, saver, key, init): the remembered value, made again by init when an input changed. */
fun rememberSaveable(inputs: Array<out Any?>, saver: Saver<*, *>?, key: String?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? {
    var invalid = false
    for (input in inputs) invalid = composer.changed(input) or invalid
    val remembered = composer.rememberedValue()
    if (invalid || remembered === EmptyMarker.EMPTY) {
        val value = init()
        composer.updateRememberedValue(value)
        return value
    }
    return remembered
}

/** The form without a key (the recovered viewer's call). */
fun rememberSaveable(inputs: Array<out Any?>, saver: Saver<*, *>?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? =
    rememberSaveable(inputs, saver, null, init, composer, changed, defaults)
