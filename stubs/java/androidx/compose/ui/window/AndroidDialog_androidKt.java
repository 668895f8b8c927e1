// Stand-in for Jetpack Compose UI's AndroidDialog.android.kt (not served here): Dialog composes its
// content as a "Dialog" node marked "dialog" while it is in the composition; a back press calls
// onDismissRequest when dismissOnBackPress is set. `dialog` is the name the recovered code calls
// it under (Dialogs.dialog).
package androidx.compose.ui.window;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidDialog_androidKt {
    private AndroidDialog_androidKt() {
    }

    public static void Dialog(Function0<Unit> onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        DialogProperties props = (defaults & 2) != 0 || properties == null ? new DialogProperties() : properties;
        BackHandlerKt.BackHandler(props.dismissOnBackPress, onDismissRequest, composer, 0, 0);
        composer.startNode("Dialog", Modifier.Companion, "dialog", true, "onDismiss", onDismissRequest);
        content.invoke(composer, 0);
        composer.end(true);
    }

    public static void dialog(Function0<Unit> onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
