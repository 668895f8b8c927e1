// Stand-in for Coil 3's Decoder and Decoder.Factory (Coil is not served here): a factory looks at a
// fetched source and returns the decoder that can read it, or null when it can't.
package coil3.decode;

import coil3.ImageLoader;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;

public interface Decoder {
    interface Factory {
        Decoder create(SourceFetchResult result, Options options, ImageLoader imageLoader);
    }
}
