// Holder under the recovered name `ak5`: it stands for Material3's DividerKt (a = HorizontalDivider).
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ak5 {
    private ak5() {
    }

    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) { DividerKt.HorizontalDivider(modifier, thickness, color, composer, changed, defaults); }
}
