// Stand-in for Material3's AlertDialog (AndroidAlertDialog.android.kt, not served here). While in
// the composition it shows: a "Dialog" node marked "dialog" whose children are the title, text,
// confirm and dismiss slots; onDismissRequest is its "onDismiss" and the back action.
// Called form: the app build's shrunk signature (icon and tonalElevation removed):
// (onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
// iconContentColor, titleContentColor, textContentColor, properties), real mask bits
// (2 modifier, 3 dismissButton, 5 title, 6 text); `a` is its obfuscated name.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidAlertDialog_androidKt {
    private AndroidAlertDialog_androidKt() {
    }

    public static void AlertDialog(Function0<Unit> onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        Object dismiss = MaterialSlots.bit(defaults, 3) ? null : dismissButton;
        Object titleSlot = MaterialSlots.bit(defaults, 5) ? null : title;
        Object textSlot = MaterialSlots.bit(defaults, 6) ? null : text;
        Function2<Composer, Integer, Unit> body = (c, k) -> {
            MaterialSlots.run(titleSlot, false, null, c);
            MaterialSlots.run(textSlot, false, null, c);
            MaterialSlots.run(confirmButton, false, null, c);
            MaterialSlots.run(dismiss, false, null, c);
            return Unit.INSTANCE;
        };
        MaterialSlots.overlay(composer, -2081346864, true, "Dialog", MaterialSlots.bit(defaults, 2) ? null : modifier, onDismissRequest,
                body, false, null);
    }

    public static void a(Function0<Unit> onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int defaults) {
        AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, properties, composer, changed, defaults);
    }
}
