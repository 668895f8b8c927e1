// Holder under the recovered name `gu2`: Compose UI's Modifier companion (a = Modifier.Companion, the empty modifier).
package unnamed;

import androidx.compose.ui.Modifier;

public final class gu2 {
    private gu2() {
    }

    public static final Modifier.Companion a = Modifier.Companion;
}
