/*
 * Creates threads that all share one name and one daemon setting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, this.name);
        // setDaemon must run before start, so it is applied here while the thread is still
        // unstarted.
        thread.setDaemon(this.daemon);
        return thread;
    }
}
