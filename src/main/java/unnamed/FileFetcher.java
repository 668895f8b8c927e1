package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        String separator = FilePath.SEPARATOR;
        File file = this.file;
        FilePath path = FilePaths.of(file);
        FileStore fileStore = FileStores.DEFAULT;
        FileSource source = new FileSource(path, fileStore, null, null);
        // The extension is the text after the last '.', or "" when the name has none. MimeTypeMap
        // returns null for unknown extensions, so the type may be null.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(TextUtilsKt.substringAfterLast(file.getName(), '.', ""));
        DataOrigin origin = DataOrigin.DISK;
        return new SourceResult(source, mimeTypeFromExtension, origin);
    }
}
