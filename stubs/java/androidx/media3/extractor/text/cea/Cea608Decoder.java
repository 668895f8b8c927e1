// Stand-in for AndroidX Media3's Cea608Decoder (Media3 is not served here): only the colours of its
// mid-row and preamble style codes 0-6 (white, green, blue, cyan, red, yellow, magenta).
package androidx.media3.extractor.text.cea;

import android.graphics.Color;

public final class Cea608Decoder {
    public static final int[] STYLE_COLORS = {Color.WHITE, Color.GREEN, Color.BLUE, Color.CYAN, Color.RED, Color.YELLOW, Color.MAGENTA};

    private Cea608Decoder() {
    }
}
