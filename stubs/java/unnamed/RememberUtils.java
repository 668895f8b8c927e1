// Holder for `RememberUtils`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose runtime's rememberSaveable (androidx.compose.runtime.saveable.RememberSaveableKt).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RememberUtils {
    private RememberUtils() {
    }

    public static Object saveable(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) { return RememberSaveableKt.rememberSaveable(inputs, (Saver) saver, init, composer, changed, defaults); }
}
