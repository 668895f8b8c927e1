// Holder for `ku5`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose Foundation's systemBarsPadding (androidx.compose.foundation.layout.WindowInsetsPadding_androidKt).
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class ku5 {
    private ku5() {
    }

    public static Modifier d(Modifier modifier) { return WindowInsetsPadding_androidKt.systemBarsPadding(modifier); }
}
