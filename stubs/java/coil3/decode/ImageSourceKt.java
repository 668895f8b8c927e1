// Stand-in for Coil 3's ImageSource factory functions (ImageSource.kt; Coil is not served here):
// ImageSource(file, fileSystem, diskCacheKey, closeable), a source over a file.
package coil3.decode;

import okio.FileSystem;
import okio.Path;

public final class ImageSourceKt {
    private ImageSourceKt() {
    }

    public static ImageSource ImageSource(Path file, FileSystem fileSystem, String diskCacheKey, AutoCloseable closeable) {
        return new ImageSource() {
            @Override
            public FileSystem getFileSystem() {
                return fileSystem;
            }

            @Override
            public Path file() {
                return file;
            }

            @Override
            public void close() throws Exception {
                if (closeable != null) {
                    closeable.close();
                }
            }
        };
    }
}
