// Holder under the recovered name `kd1`: `h` is kotlin-stdlib's File.copyTo(target, overwrite)
// (kotlin.io.FilesKt, default buffer size).
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

public final class kd1 {
    private kd1() {
    }

    public static File h(File source, File target, boolean overwrite) { return FilesKt.copyTo(source, target, overwrite, 8192); }
}
