// Holder under the recovered name `hk5`: it stands for Material3's DynamicTonalPaletteKt
// (a = dynamicDarkColorScheme, b = dynamicLightColorScheme).
package unnamed;

import android.content.Context;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;

public final class hk5 {
    private hk5() {
    }

    public static ColorScheme a(Context context) { return DynamicTonalPaletteKt.dynamicDarkColorScheme(context); }

    public static ColorScheme b(Context context) { return DynamicTonalPaletteKt.dynamicLightColorScheme(context); }
}
