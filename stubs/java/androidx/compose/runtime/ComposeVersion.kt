// Stand-in for Jetpack Compose runtime's ComposeVersion (not served here): the runtime version the
// Compose compiler plugin checks before it runs (a recent runtime's value).
package androidx.compose.runtime

object ComposeVersion {
    const val version: Int = 12000
}
