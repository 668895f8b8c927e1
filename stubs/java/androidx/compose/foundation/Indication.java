// Stand-in for Jetpack Compose Foundation's Indication (not served here): press feedback, which
// nothing draws here.
package androidx.compose.foundation;

public interface Indication {
}
