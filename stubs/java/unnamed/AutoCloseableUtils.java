// Holder for `AutoCloseableUtils`, a name the recovered code calls only statically: its members are one-line
// delegates to kotlin-stdlib's AutoCloseableKt (kotlin.jdk7.AutoCloseableKt).
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

public final class AutoCloseableUtils {
    private AutoCloseableUtils() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) { AutoCloseableKt.closeFinally(resource, cause); }
}
