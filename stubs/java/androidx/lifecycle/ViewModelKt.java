// Stand-in for AndroidX Lifecycle's ViewModel.kt (`viewModelScope`, not served here): a scope of
// SupervisorJob + Dispatchers.Main.immediate kept as the view model's closeable, so clearing the
// view model cancels it. `scopeOf`, `viewModelScope` and `of` are names the recovered code calls.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelKt {
    static final String JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    private ViewModelKt() {
    }

    private static final class CloseableCoroutineScope implements CoroutineScope, AutoCloseable {
        private final CoroutineContext coroutineContext;

        CloseableCoroutineScope(CoroutineContext coroutineContext) {
            this.coroutineContext = coroutineContext;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return coroutineContext;
        }

        @Override
        public void close() {
            CoroutineScopeKt.cancel(this, null);
        }
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        synchronized (viewModel) {
            AutoCloseable existing = viewModel.getCloseable(JOB_KEY);
            if (existing instanceof CoroutineScope) {
                return (CoroutineScope) existing;
            }
            CoroutineContext main;
            try {
                main = Dispatchers.getMain().getImmediate();
            } catch (RuntimeException | Error e) {
                // No main dispatcher on this platform (as in the real library).
                main = EmptyCoroutineContext.INSTANCE;
            }
            CloseableCoroutineScope scope = new CloseableCoroutineScope(SupervisorKt.SupervisorJob(null).plus(main));
            viewModel.addCloseable(JOB_KEY, scope);
            return scope;
        }
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) { return getViewModelScope(viewModel); }
    public static CoroutineScope viewModelScope(ViewModel viewModel) { return getViewModelScope(viewModel); }
    public static CoroutineScope of(ViewModel viewModel) { return getViewModelScope(viewModel); }
}
