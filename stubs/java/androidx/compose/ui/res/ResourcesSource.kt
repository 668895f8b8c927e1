// Stand-in for Jetpack Compose UI's stringResource as written in Kotlin source (not served here):
// @Composable functions delegating to the Java stand-in StringResources_androidKt.
@file:JvmName("ResourcesSourceKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun stringResource(id: Int): String = StringResources_androidKt.stringResource(id, currentComposer, 0)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String =
    StringResources_androidKt.stringResource(id, arrayOf(*formatArgs), currentComposer, 0)
