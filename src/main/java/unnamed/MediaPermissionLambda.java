package unnamed;

import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.PermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions on a media permission, by kind. Kind 0 (GalleryContentLambda case 7) requests it:
 * the grouped form (READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, API 33+) asks for all of them, the single
 * form (READ_EXTERNAL_STORAGE) for itself; anything else (no permission state) asks for nothing.
 * No other kind is used yet.
 */
public final class MediaPermissionLambda implements Function0 {
    public final Object permissions;
    public final int kind;

    public MediaPermissionLambda(Object permissions, int kind) {
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Object permissions = this.permissions;
                if (permissions instanceof MultiplePermissionsState) {
                    ((MultiplePermissionsState) permissions).launchMultiplePermissionRequest();
                } else if (permissions instanceof PermissionState) {
                    ((PermissionState) permissions).launchPermissionRequest();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("MediaPermissionLambda has no kind " + this.kind);
        }
    }
}
