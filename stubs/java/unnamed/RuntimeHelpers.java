// Holder for `RuntimeHelpers`, a name the recovered code calls only statically: canonical member
// androidx.compose.runtime.Updater.updateCompositeKeyHash (the key-hash write Layout inlines).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) { Updater.updateCompositeKeyHash(hash, composer, value, setter); }

    /** Firebase encoders' fallback failure (canonical: StringFormatter.noEncoderFor), under the name DataClassEncoder calls. */
    public static com.google.firebase.encoders.EncodingException unsupportedValue(Object value) { return StringFormatter.noEncoderFor(value); }
}
