// Holder under the recovered name `StreamUtil`, which the first commit calls only statically: a one-line
// delegate to kotlin-stdlib's CloseableKt.closeFinally (kotlin.io.CloseableKt).
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class StreamUtil {
    private StreamUtil() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) { CloseableKt.closeFinally(resource, cause); }
}
