// Holder under the recovered name `fv5`: it stands for Compose UI's AndroidDialog_androidKt
// (a = Dialog(onDismissRequest, properties, content)).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class fv5 {
    private fv5() {
    }

    public static void a(Function0<Unit> onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) { AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults); }
}
