// Holder under the recovered name `kw5`: R8 merged Compose Foundation's BorderStroke(width, color)
// (a) and the runtime's rememberSaveable (e) into one class.
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.functions.Function0;

public final class kw5 {
    private kw5() {
    }

    public static BorderStroke a(float width, long color) { return new BorderStroke(width, new SolidColor(color)); }

    public static Object e(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) { return RememberSaveableKt.rememberSaveable(inputs, saver, init, composer, changed, defaults); }
}
