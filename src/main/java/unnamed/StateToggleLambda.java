package unnamed;

import android.os.Build;
import android.os.Environment;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions that update one state holder, by kind. Kind 12 (GalleryContentLambda case 7, the
 * permission screen's refresh) reads the storage grant again: granted below API 30 or when the app
 * is the external storage manager. No other kind is used yet.
 */
public final class StateToggleLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateToggleLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                this.state.setValue(Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateToggleLambda has no kind " + this.kind);
        }
    }
}
