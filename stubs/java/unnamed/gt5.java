// Holder under the recovered name `gt5`: the lazily built Rounded.ExpandLess icon of Compose Material Icons
// (the backing field `_expandLess` of Icons.Rounded.ExpandLess; SortIconContentLambda builds it on first use and keeps it in e).
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class gt5 {
    private gt5() {
    }

    public static ImageVector e;
}
