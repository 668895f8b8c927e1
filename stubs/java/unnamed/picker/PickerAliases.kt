// Kotlin type aliases for the function and state types as the recovered main screen (MediaPickerUi.kt)
// names them. They sit in their own package so that they do not clash with other files' private
// aliases of the same names in `unnamed`; MediaPickerUi.kt imports them explicitly.
package unnamed.picker

typealias Action0 = Function0<Any?>
typealias Action1 = Function1<Any?, Any?>
typealias Action2 = Function2<Any?, Any?, Any?>
typealias Action3 = Function3<Any?, Any?, Any?, Any?>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
