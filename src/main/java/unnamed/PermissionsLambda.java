package unnamed;

import java.util.Map;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectScope;

import com.google.accompanist.permissions.MutableMultiplePermissionsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas on a permission group (Accompanist's rememberMultiplePermissionsState,
 * inlined in GalleryContentLambda case 7), by kind:
 * 9: the grouped request's result: the group records the map of results, then the caller's
 *    onPermissionsResult (value) gets it;
 * 10: DisposableEffect body: the group gets its launcher (value) while in the composition and loses
 *    it on dispose.
 * No other kind is used yet.
 */
public final class PermissionsLambda implements Function1 {
    public final int kind;
    public final MutableMultiplePermissionsState group;
    public final Object value;

    public PermissionsLambda(int kind, MutableMultiplePermissionsState group, Object value) {
        this.kind = kind;
        this.group = group;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        MutableMultiplePermissionsState group = this.group;
        switch (this.kind) {
            case 9:
                group.updatePermissionsStatus((Map) argument);
                ((Function1) this.value).invoke(argument);
                return Unit.INSTANCE;
            case 10:
                group.setLauncher((ActivityResultLauncher) this.value);
                return ((DisposableEffectScope) argument).onDispose(() -> {
                    group.setLauncher(null);
                    return Unit.INSTANCE;
                });
            default:
                throw new IllegalStateException("PermissionsLambda has no kind " + this.kind);
        }
    }
}
