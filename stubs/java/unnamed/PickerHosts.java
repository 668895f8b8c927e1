// Holder for `PickerHosts`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Animation's AnimatedContent (androidx.compose.animation.AnimatedContentKt).
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PickerHosts {
    private PickerHosts() {
    }

    public static void pickerHost(Object targetState, Modifier modifier, Function1 transitionSpec, Object contentAlignment, String label, Function1 contentKey, Function4 content, Composer composer, int changed, int defaults) { AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults); }
}
