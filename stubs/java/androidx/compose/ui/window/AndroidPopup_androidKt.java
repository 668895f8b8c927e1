// Stand-in for Jetpack Compose UI's AndroidPopup.android.kt (not served here): Popup composes its
// content as a "Popup" node marked "dialog" while it is in the composition; a back press calls
// onDismissRequest (when given and dismissOnBackPress is set). `show` is the name the recovered
// code calls both forms under (PopupHost.show).
package androidx.compose.ui.window;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidPopup_androidKt {
    private AndroidPopup_androidKt() {
    }

    public static void Popup(PopupPositionProvider popupPositionProvider, Function0<Unit> onDismissRequest, PopupProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        PopupProperties props = (defaults & 4) != 0 || properties == null ? new PopupProperties(false, true, true) : properties;
        BackHandlerKt.BackHandler(onDismissRequest != null && props.dismissOnBackPress, onDismissRequest != null ? onDismissRequest : () -> Unit.INSTANCE, composer, 0, 0);
        composer.startNode("Popup", Modifier.Companion, "dialog", true, "onDismiss", onDismissRequest, "positionProvider", popupPositionProvider);
        content.invoke(composer, 0);
        composer.end(true);
    }

    public static void Popup(Function0<Unit> onDismissRequest, PopupProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        Popup(null, onDismissRequest, properties, content, composer, changed, (defaults & 2) != 0 ? 4 : 0);
    }

    public static void show(PopupPositionProvider popupPositionProvider, Function0<Unit> onDismissRequest, PopupProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        Popup(popupPositionProvider, onDismissRequest, properties, content, composer, changed, defaults);
    }

    public static void show(Function0<Unit> onDismissRequest, PopupProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        Popup(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
