// Stand-in for AndroidX arch-core's ArchTaskExecutor (not served here): the process-wide executor
// holder whose delegate runs disk work on a background pool. The recovered code reads the delegate
// field directly, so it is public here.
package androidx.arch.core.executor;

public final class ArchTaskExecutor {
    private static volatile ArchTaskExecutor instance;

    public DefaultTaskExecutor delegate = new DefaultTaskExecutor();

    private ArchTaskExecutor() {
    }

    public static ArchTaskExecutor getInstance() {
        if (instance == null) {
            synchronized (ArchTaskExecutor.class) {
                if (instance == null) {
                    instance = new ArchTaskExecutor();
                }
            }
        }
        return instance;
    }
}
