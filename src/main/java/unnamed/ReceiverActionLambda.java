package unnamed;

import android.app.Activity;

import com.google.accompanist.permissions.PermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions on a captured receiver, by kind (GalleryContentLambda case 7):
 * 12: requests the notification permission; below API 33 there is none (null) and nothing happens;
 * 13: the picker's close action: the activity finishes (a pending pick request ends cancelled,
 *     the default result).
 * No other kind is used yet.
 */
public final class ReceiverActionLambda implements Function0 {
    public final Object receiver;
    public final int kind;

    public ReceiverActionLambda(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                if (this.receiver != null) {
                    ((PermissionState) this.receiver).launchPermissionRequest();
                }
                return Unit.INSTANCE;
            case 13:
                ((Activity) this.receiver).finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ReceiverActionLambda has no kind " + this.kind);
        }
    }
}
