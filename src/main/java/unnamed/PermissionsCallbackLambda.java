package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Permission-result callbacks without captured values, by kind. Kind 5 (GalleryContentLambda case 7)
 * is the default onPermissionsResult of Accompanist's rememberMultiplePermissionsState: it takes the
 * map of results and does nothing more (the group state records them itself). No other kind is used
 * yet.
 */
public final class PermissionsCallbackLambda implements Function1 {
    public final int kind;

    public PermissionsCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object results) {
        switch (this.kind) {
            case 5:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PermissionsCallbackLambda has no kind " + this.kind);
        }
    }
}
