// Stand-in for Jetpack Compose runtime's ComposableLambda.kt functions as the Compose compiler
// plugin finds them (not served here): top-level Kotlin functions in this package, delegating to
// the Java stand-in ComposableLambdaKt (which the recovered Java and Kotlin code call by class).
@file:JvmName("ComposableLambdaSourceKt")
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/** The plugin's form for a composable lambda that captures values: remembered in its own group. */
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    ComposableLambdaKt.composableLambda(composer, key, tracked, block)

/** The plugin's form for a lambda that captures nothing (kept in a ComposableSingletons class). */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl =
    ComposableLambdaKt.composableLambdaInstance(key, tracked, block)
