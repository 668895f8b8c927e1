// Stand-in for AndroidX Lifecycle's ViewModel (not served here): holds closeables (its coroutine
// scope among them) that are closed, then onCleared() runs, when its ViewModelStore is cleared.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, AutoCloseable> keyedCloseables = new HashMap<>();
    private volatile boolean cleared;

    protected void onCleared() {
    }

    /** Real API: clear() (internal); called by ViewModelStore.clear(). */
    final void clear() {
        cleared = true;
        synchronized (this) {
            for (AutoCloseable closeable : keyedCloseables.values()) {
                closeQuietly(closeable);
            }
        }
        onCleared();
    }

    public void addCloseable(String key, AutoCloseable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        AutoCloseable old;
        synchronized (this) {
            old = keyedCloseables.put(key, closeable);
        }
        if (old != null && old != closeable) {
            closeQuietly(old);
        }
    }

    public synchronized AutoCloseable getCloseable(String key) {
        return keyedCloseables.get(key);
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
