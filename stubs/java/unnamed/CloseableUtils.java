// Holder for `CloseableUtils`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's CloseableKt (kotlin.io.CloseableKt).
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) { CloseableKt.closeFinally(resource, cause); }
}
