// Holder for `ToolbarSurface`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's Dialog(onDismissRequest, properties, content)
// (androidx.compose.ui.window.AndroidDialog_androidKt) and to the app's confirm dialog Dialogs.confirmDialog and settings group OptionGroups.OptionGroup;
// checkArgument to Media3's Assertions and Guava's Preconditions.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.media3.common.util.Assertions;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ToolbarSurface {
    private ToolbarSurface() {
    }

    public static void Surface(Function0 onDismiss, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) { AndroidDialog_androidKt.Dialog(onDismiss, properties, content, composer, changed, defaults); }
    public static void show(Function0 onDismiss, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) { AndroidDialog_androidKt.Dialog(onDismiss, properties, content, composer, changed, defaults); }
    public static void show(String title, String message, List actions, Function0 onDismiss, Modifier modifier, Composer composer, int changed) { Dialogs.confirmDialog(title, message, actions, onDismiss, modifier, composer, changed); }
    public static void confirmDialog(String title, String message, List actions, Function0 onDismiss, Modifier modifier, Composer composer, int changed) { Dialogs.confirmDialog(title, message, actions, onDismiss, modifier, composer, changed); }
    public static void OptionGroup(String title, String description, List options, Function0 onClick, Modifier modifier, Composer composer, int changed) { OptionGroups.OptionGroup(title, description, options, onClick, modifier, composer, changed); }
    public static void checkArgument(boolean expression) { Assertions.checkArgument(expression); }
    // Guava's Preconditions.checkArgument(expression, template, value), as UnsignedBytes.checkedCast calls it (ThrowableUtils).
    public static void checkArgument(long value, String template, boolean expression) { if (!expression) throw new IllegalArgumentException(String.format(template, value)); }
    public static void check(boolean expression) { Assertions.checkArgument(expression); }
}
