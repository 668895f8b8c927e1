// Stand-in for Coil 3's SourceFetchResult (Coil is not served here): fetched bytes to decode, their
// MIME type if known, and where they came from.
package coil3.fetch;

import coil3.decode.DataSource;
import coil3.decode.ImageSource;

public final class SourceFetchResult implements FetchResult {
    public final ImageSource source;
    public final String mimeType;
    public final DataSource dataSource;

    public SourceFetchResult(ImageSource source, String mimeType, DataSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
