// Stand-in for Activity Compose's BackHandler as written in Kotlin source (not served here): a
// @Composable function delegating to the Java stand-in BackHandlerKt.
@file:JvmName("BackHandlerSourceKt")

package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    BackHandlerKt.BackHandler(enabled, onBack, currentComposer, 0, 0)
}
