/*
 * Executor whose kind picks the policy. Kind 0 hands tasks to the shared disk executor, kind 1
 * drops them without running, and any other kind runs them at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int kind;

    public SwitchingExecutor(int kind) {
        this.kind = kind;
    }

    private final void discard(Runnable runnable) {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                TaskExecutors.getInstance().delegate.diskExecutor.execute(runnable);
                return;
            case 1:
                break;
            default:
                runnable.run();
                break;
        }
    }
}
