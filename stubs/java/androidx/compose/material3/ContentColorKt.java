// Stand-in for Material3's ContentColor.kt and ColorScheme.contentColorFor (not served here). `a`
// is the obfuscated name of LocalContentColor.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class ContentColorKt {
    private ContentColorKt() {
    }

    public static final ProvidableCompositionLocal<Long> LocalContentColor = CompositionLocalKt.compositionLocalOf(() -> Color.Black);
    public static final ProvidableCompositionLocal<Long> a = LocalContentColor;

    /** The "on" colour of a scheme background colour; else the current content colour. */
    public static long contentColorFor(ColorScheme s, long background, Composer composer) {
        long[] c = s.toArray();
        int[][] pairs = {{0, 1}, {2, 3}, {5, 6}, {7, 8}, {9, 10}, {11, 12}, {13, 14}, {15, 16}, {17, 18}, {20, 21}, {22, 23}, {24, 25},
            {29, 16}, {30, 16}, {31, 16}, {32, 16}, {33, 16}, {34, 16}, {35, 16}};
        for (int[] p : pairs) {
            if (c[p[0]] == background) {
                return c[p[1]];
            }
        }
        return (Long) composer.consume(LocalContentColor);
    }
}
