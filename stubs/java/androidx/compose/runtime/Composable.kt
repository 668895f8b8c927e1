// Stand-in for Jetpack Compose runtime's @Composable annotation (not served here): marks the
// functions and function types the Compose compiler plugin rewrites (adding the composer and
// changed parameters).
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class Composable
