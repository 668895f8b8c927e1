// Kotlin type aliases joining names used by the recovered Kotlin files to the real library types.
package unnamed

/** The settings keys of AiIndexRepository's companion: DataStore preference keys. */
typealias PreferenceKey = androidx.datastore.preferences.core.Preferences.Key<Any>

/** Two-argument function objects (suspend lambdas take their continuation as the second argument). */
typealias BinaryFunction = Function2<Any?, Any?, Any?>

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

/**
 * The suspend-lambda base: the first-commit CoroutineImpl, a copy of Kotlin's SuspendLambda.
 * Kotlin subclasses override invokeSuspend(Result<Any?>) (the only form Kotlin accepts).
 */
typealias SuspendLambdaBase = CoroutineImpl

/** DataStore's MutablePreferences; every Preferences instance is one, so casts to it hold. */
typealias FlagSet = androidx.datastore.preferences.core.MutablePreferences
typealias cx2 = androidx.datastore.preferences.core.MutablePreferences

/** A row of the AI index table, as the settings-mapper kind 0 names it. */
typealias StoredEntry = AiMediaRow

// DataStore's internal states, as the settings mapper's kind 4 names them.
typealias ck4 = androidx.datastore.core.State<Any?>
typealias pl0 = androidx.datastore.core.Data<Any?>
typealias wo3 = androidx.datastore.core.ReadException<Any?>
typealias qd1 = androidx.datastore.core.UnInitialized
typealias p15 = androidx.datastore.core.Final<Any?>

// Coil's request size, as the settings mapper's kinds 2 and 3 name it.
typealias le4 = coil3.size.Size
typealias wj5 = coil3.size.Dimension
typealias uv0 = coil3.size.Dimension.Pixels
typealias rg0 = androidx.compose.ui.unit.Constraints
