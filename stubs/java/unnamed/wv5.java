// Holder for `wv5`, a name the recovered code calls only statically: its members are one-line
// delegates to Material3's RadioButton (androidx.compose.material3.RadioButtonKt).
package unnamed;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class wv5 {
    private wv5() {
    }

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed) { RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, composer, changed); }
}
