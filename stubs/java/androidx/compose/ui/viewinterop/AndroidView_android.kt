// Stand-in for Compose UI's AndroidView (not served here). The View is made once by the factory
// (with the LocalContext) and kept in the composition; update runs on every pass. It is emitted as
// an "AndroidView" node carrying the View, so a host or test can reach it; nothing is laid out.
@file:JvmName("AndroidView_androidKt")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EmptyMarker
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

@Suppress("UNCHECKED_CAST")
fun AndroidView(factory: (Context) -> View, modifier: Modifier?, update: ((View) -> Unit)?, composer: Composer, changed: Int) {
    composer.startReplaceGroup(-1783766393)
    val context = composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
    var view = composer.rememberedValue()
    if (view === EmptyMarker.EMPTY || view !is View) {
        view = factory(context)
        composer.updateRememberedValue(view)
    }
    composer.startNode("AndroidView", ComposedModifierKt.materialize(composer, modifier ?: Modifier.Companion), "view", view)
    composer.end(true)
    update?.invoke(view)
    composer.end(false)
}
