// Stand-in for Jetpack Compose Foundation's RowScopeInstance (not served here). The static
// one-argument forms are weight(1f) with the scope folded in by R8, under the names the recovered
// code calls (by3.a, RowScopeModifiers.weight, RowWeights.weight / weighted).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class RowScopeInstance implements RowScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    public static Modifier a(Modifier modifier) { return INSTANCE.weight(modifier, 1f, true); }
    public static Modifier weight(Modifier modifier) { return INSTANCE.weight(modifier, 1f, true); }
    public static Modifier weighted(Modifier modifier) { return INSTANCE.weight(modifier, 1f, true); }
}
