// Stand-in for Activity Compose's ManagedActivityResultLauncher (not served here): the launcher that
// rememberLauncherForActivityResult returns; registration follows the composition.
package androidx.activity.compose;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ManagedActivityResultLauncher<I, O> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncherHolder<I> launcher;
    /** The contract and callback of the latest composition pass. */
    ActivityResultContract<I, O> currentContract;
    final MutableState<Function1<? super O, ?>> currentOnResult = new LatestValue<>();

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

    /**
     * rememberUpdatedState's state as the registered callback reads it: only a result reads it, never a
     * composition, so a write schedules no recomposition (the callback is a new object each pass).
     */
    private static final class LatestValue<T> implements MutableState<T> {
        private volatile T value;

        @Override
        public T getValue() { return value; }

        @Override
        public void setValue(T value) { this.value = value; }

        @Override
        public T component1() { return value; }

        @Override
        public Function1<T, Unit> component2() {
            return v -> {
                setValue(v);
                return Unit.INSTANCE;
            };
        }
    }
}
