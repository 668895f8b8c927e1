// Holder for `PopupHost`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's AndroidPopup_androidKt (show = Popup, with or without a position provider).
// Kotlin files in this package name the same class through the typealias unnamed.picker.PopupHost.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupHost {
    private PopupHost() {
    }

    public static void show(PopupPositionProvider popupPositionProvider, Function0<Unit> onDismissRequest, PopupProperties properties, Function2 content, Composer composer, int changed, int defaults) { AndroidPopup_androidKt.show(popupPositionProvider, onDismissRequest, properties, content, composer, changed, defaults); }
    public static void show(Function0<Unit> onDismissRequest, PopupProperties properties, Function2 content, Composer composer, int changed, int defaults) { AndroidPopup_androidKt.show(onDismissRequest, properties, content, composer, changed, defaults); }
}
