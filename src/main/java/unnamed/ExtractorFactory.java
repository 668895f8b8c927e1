/*
 * Supplies extractor arrays; the uri-and-map overload ignores both arguments and calls the
 * no-argument method unless an implementer overrides it.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    default Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    Extractor[] createExtractors();
}
