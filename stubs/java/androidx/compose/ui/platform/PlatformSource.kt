// Stand-in for Jetpack Compose UI's platform composition locals as written in Kotlin source (not
// served here): LocalDensity, the same local the Java stand-in CompositionLocalsKt holds.
@file:JvmName("PlatformSourceKt")

package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

val LocalDensity: ProvidableCompositionLocal<Density> get() = CompositionLocalsKt.LocalDensity
