/*
 * Serves a local file to Coil as an image source: the file becomes an okio Path read through the
 * default file store, and the result carries a MIME type taken from the extension and a disk
 * origin.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import coil3.decode.DataSource;
import coil3.decode.ImageSource;
import coil3.decode.ImageSourceKt;
import coil3.fetch.Fetcher;
import coil3.fetch.SourceFetchResult;

import java.io.File;

import kotlin.coroutines.Continuation;

import okio.FileSystem;
import okio.Path;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        String separator = Path.DIRECTORY_SEPARATOR;
        File file = this.file;
        Path path = FilePaths.of(file);
        FileSystem fileStore = FileStores.DEFAULT;
        ImageSource source = ImageSourceKt.ImageSource(path, fileStore, null, null);
        // The extension is the text after the last dot, so photo.jpg gives jpg; MimeTypeMap
        // returns null for an extension it does not know.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(TextUtilsKt.substringAfterLast(file.getName(), '.', ""));
        DataSource origin = DataSource.DISK;
        return new SourceFetchResult(source, mimeTypeFromExtension, origin);
    }
}
