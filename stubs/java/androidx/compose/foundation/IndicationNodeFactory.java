// Stand-in for Jetpack Compose Foundation's IndicationNodeFactory (not served here).
package androidx.compose.foundation;

public interface IndicationNodeFactory extends Indication {
}
