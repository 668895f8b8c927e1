// Stand-in for Activity Compose's ManagedActivityResultLauncher (not served here): the launcher that
// rememberLauncherForActivityResult returns; registration follows the composition.
package androidx.activity.compose;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function1;

public final class ManagedActivityResultLauncher<I, O> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncherHolder<I> launcher;
    /** The contract and callback of the latest composition pass. */
    ActivityResultContract<I, O> currentContract;
    Function1<? super O, ?> currentOnResult;

    ManagedActivityResultLauncher(ActivityResultLauncherHolder<I> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(I input) {
        launcher.launch(input);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    @Override
    public ActivityResultContract<I, ?> getContract() { return currentContract; }
}
