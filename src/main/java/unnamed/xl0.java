/*
 * Interface over media3's DataReader; implementers supply the abstract members, and d defaults to
 * Collections.EMPTY_MAP.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.DataReader;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface xl0 extends DataReader {
    void n(TransferListener listener);

    void close() throws IOException;

    /**
     * The default map is immutable, so callers must not add entries to it.
     */
    default Map d() {
        return Collections.EMPTY_MAP;
    }

    Uri j();

    long g(DataSpec request) throws IOException;
}
