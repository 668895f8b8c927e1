// Stand-in for Jetpack Compose Foundation's BoxScope (not served here). `a` = align and `b()` =
// Modifier.matchParentSize() (R8 folded the receiver in) are the obfuscated names the recovered
// code calls.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface BoxScope {
    default Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new LayoutElements.BoxChildDataElement(alignment, false));
    }

    default Modifier matchParentSize(Modifier modifier) {
        return modifier.then(new LayoutElements.BoxChildDataElement(Alignment.Center, true));
    }

    default Modifier a(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    default Modifier b() {
        return matchParentSize(Modifier.Companion);
    }
}
