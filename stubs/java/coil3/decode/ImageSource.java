// Stand-in for Coil 3's ImageSource (Coil is not served here): image bytes a decoder reads, here a
// file on an okio file system; closing it closes what was handed over with it.
package coil3.decode;

import okio.FileSystem;
import okio.Path;

public interface ImageSource extends AutoCloseable {
    FileSystem getFileSystem();

    Path file();
}
