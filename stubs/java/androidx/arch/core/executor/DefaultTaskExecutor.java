// Stand-in for AndroidX arch-core's DefaultTaskExecutor (not served here): a pool of four daemon
// threads for disk work. The recovered code reads the executor field directly, so it is public here.
package androidx.arch.core.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class DefaultTaskExecutor {
    public final ExecutorService diskExecutor = Executors.newFixedThreadPool(4, new java.util.concurrent.ThreadFactory() {
        private final AtomicInteger threadId = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("arch_disk_io_" + threadId.getAndIncrement());
            t.setDaemon(true);
            return t;
        }
    });
}
