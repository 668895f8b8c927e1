// Stand-in for Jetpack Compose UI's ZIndexElement (not served here). The no-argument form is the
// one the recovered code constructs (R8 folded its constant zIndex in): it keeps 1.
package androidx.compose.ui;

import androidx.compose.ui.node.ModifierNodeElement;

public final class ZIndexElement extends ModifierNodeElement {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }

    public ZIndexElement() {
        this(1f);
    }
}
