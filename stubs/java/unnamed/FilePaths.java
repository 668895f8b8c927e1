// Holder for `FilePaths`, a name the recovered code calls only statically: okio's Path.get(File)
// (File.toOkioPath()).
package unnamed;

import java.io.File;

import okio.Path;

public final class FilePaths {
    private FilePaths() {
    }

    public static Path of(File file) { return Path.get(file); }
}
