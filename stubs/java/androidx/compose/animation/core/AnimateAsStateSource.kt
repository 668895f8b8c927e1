// Stand-in for Jetpack Compose Animation's animateFloatAsState as written in Kotlin source (not
// served here): delegates to the Java stand-in AnimateAsStateKt (the value jumps to its target).
@file:JvmName("AnimateAsStateSourceKt")

package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float>? = null, label: String = "FloatAnimation"): State<Float> =
    AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, label, currentComposer, 0, if (animationSpec == null) 2 else 0)
