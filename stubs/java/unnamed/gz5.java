// Holder for `gz5`, a name the recovered code calls only statically: its members are one-line
// delegates to Jetpack Compose Foundation's SpacerKt (androidx.compose.foundation.layout.SpacerKt); R8 merged AndroidX Core's ContextCompat.checkSelfPermission into it as `b`.
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class gz5 {
    private gz5() {
    }

    public static void a(Composer composer, Modifier modifier) { SpacerKt.a(composer, modifier); }
    public static int b(Context context, String permission) { return context.checkSelfPermission(permission); }
}
