// Holder for `CaptionDecoder`, a name the recovered code uses only statically: Media3's Cea608Decoder
// (androidx.media3.extractor.text.cea.Cea608Decoder), its style colours.
package unnamed;

import androidx.media3.extractor.text.cea.Cea608Decoder;

public final class CaptionDecoder {
    public static final int[] STYLE_COLORS = Cea608Decoder.STYLE_COLORS;

    private CaptionDecoder() {
    }
}
