// Holder for `FileStores`, a name the recovered code calls only statically: okio's FileSystem
// (DEFAULT = FileSystem.SYSTEM).
package unnamed;

import okio.FileSystem;

public final class FileStores {
    private FileStores() {
    }

    public static final FileSystem DEFAULT = FileSystem.SYSTEM;
}
