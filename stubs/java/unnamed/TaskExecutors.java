// Holder for AndroidX arch-core's ArchTaskExecutor.getInstance(), as the recovered code calls it.
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class TaskExecutors {
    private TaskExecutors() {
    }

    public static ArchTaskExecutor getInstance() {
        return ArchTaskExecutor.getInstance();
    }
}
