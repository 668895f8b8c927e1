package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface xl0 extends ByteReader {
    void n(TransferObserver listener);

    void close() throws DataReadException, StickerDownloadException, FileReadException, RawResourceException, AssetReadException;

    /**
     * The default is the shared immutable empty map, so callers must not modify it.
     */
    default Map d() {
        return Collections.EMPTY_MAP;
    }

    Uri j();

    long g(DataRequest request) throws UnsupportedEncodingException, HttpSourceException, DataOpenException;
}
