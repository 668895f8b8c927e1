package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectScope;

import com.google.accompanist.permissions.MutablePermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect bodies that bind a launcher to a permission state, by kind. Kind 0
 * (GalleryContentLambda case 7, from Accompanist's rememberMultiplePermissionsState) gives the
 * single permission state its launcher while in the composition and takes it away on dispose.
 * No other kind is used yet.
 */
public final class LauncherEffectLambda implements Function1 {
    public final MutablePermissionState state;
    public final ActivityResultLauncher launcher;
    public final int kind;

    public LauncherEffectLambda(MutablePermissionState state, ActivityResultLauncher launcher, int kind) {
        this.state = state;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0: {
                MutablePermissionState state = this.state;
                state.setLauncher(this.launcher);
                return ((DisposableEffectScope) scope).onDispose(() -> {
                    state.setLauncher(null);
                    return Unit.INSTANCE;
                });
            }
            default:
                throw new IllegalStateException("LauncherEffectLambda has no kind " + this.kind);
        }
    }
}
