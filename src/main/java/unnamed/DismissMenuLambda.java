package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss actions of menus, by kind. Kind 0 (GalleryContentLambda case 2, the group screen's
 * overflow menu) closes the menu. No other kind is used yet.
 */
public final class DismissMenuLambda implements Function0 {
    public final MutableState menuOpen;
    public final int kind;

    public DismissMenuLambda(MutableState menuOpen, int kind) {
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.menuOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DismissMenuLambda has no kind " + this.kind);
        }
    }
}
