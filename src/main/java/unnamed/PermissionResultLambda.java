package unnamed;

import android.os.Build;
import android.os.Environment;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks of the permission launchers, by kind. Kind 7 (GalleryContentLambda case 7) is
 * the all-files-access settings screen's result: whatever the result code, the storage grant is
 * read again (granted below API 30, where no such access exists, or when the app is the external
 * storage manager). No other kind is used yet.
 */
public final class PermissionResultLambda implements Function1 {
    public final MutableState state;
    public final int kind;

    public PermissionResultLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 7:
                this.state.setValue(Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PermissionResultLambda has no kind " + this.kind);
        }
    }
}
