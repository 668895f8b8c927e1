/*
 * Groups four handle providers and a config. Closing it takes the object from primaryHandle, casts
 * it to EventDatabase and closes it, and leaves the other handles alone.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public HandleProvider tertiaryHandle;
    public HandleProvider secondaryHandle;
    public HolderConfig config;
    public HandleProvider primaryHandle;
    public HandleProvider quaternaryHandle;

    @Override
    public void close() {
        ((EventDatabase)this.primaryHandle.get()).close();
    }
}
