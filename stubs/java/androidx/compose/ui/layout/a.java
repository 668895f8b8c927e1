// Stand-in under the obfuscated name the recovered code calls by package (androidx.compose.ui.layout.a):
// e(modifier, block) = Modifier.onSizeChanged(block).
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    public static Modifier e(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
