// Holder for `IconButtons`, a name the recovered code calls only statically: its members are one-line
// delegates to Material3's IconButton (androidx.compose.material3.IconButtonKt).
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class IconButtons {
    private IconButtons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content, Composer composer, int changed, int defaults) { IconButtonKt.IconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults); }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content, Composer composer, int changed, int defaults) { button(onClick, modifier, enabled, colors, content, composer, changed, defaults); }
}
