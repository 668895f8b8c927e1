// Holder for `ClosePath`, a name the recovered code calls only statically: its members are one-line
// delegates to Compose UI's PathNode.Close (androidx.compose.ui.graphics.vector.PathNode).
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

public final class ClosePath {
    private ClosePath() {
    }

    public static final PathNode.Close INSTANCE = PathNode.Close.INSTANCE;
}
