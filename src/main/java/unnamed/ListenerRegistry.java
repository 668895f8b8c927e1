/*
 * Keeps Function1 listeners in insertion order, with no duplicates, and invokes each one with a
 * dispatched value. Adding, removing and snapshotting all synchronize on the set itself. Because
 * dispatch iterates a copy, a listener may add or remove listeners during its callback without a
 * ConcurrentModificationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListenerRegistry {
    public final LinkedHashSet listeners;
    /**
     * Keyed listeners guarded by a lock (ActionCallback kind 8 walks a copy of the values taken under
     * the lock); the app registers none, dispatch uses the listener set.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Both cases build the same empty set, so the int argument has no effect.
     */
    public ListenerRegistry(int i) {
        switch (i) {
            case 1:
                this.listeners = new LinkedHashSet();
                return;
            default:
                this.listeners = new LinkedHashSet();
                return;
        }
    }

    public final void dispatch(Object obj) {
        Iterable snapshot;
        LinkedHashSet linkedHashSet = this.listeners;
        synchronized (linkedHashSet) {
            // Only the copy is taken under the monitor, and listeners run outside it. A listener
            // removed during a dispatch can still receive that dispatch's value, and a slow
            // listener does not hold up add or remove.
            snapshot = CollectionsKt.toList(linkedHashSet);
        }
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(obj);
        }
    }

    public final void removeListener(Function1 actionSlot) {
        // A null argument throws NullPointerException before the lock is taken.
        Objects.requireNonNull(actionSlot);
        LinkedHashSet linkedHashSet = this.listeners;
        synchronized (linkedHashSet) {
            linkedHashSet.remove(actionSlot);
        }
    }

    public final void addListener(Function1 actionSlot) {
        LinkedHashSet linkedHashSet = this.listeners;
        synchronized (linkedHashSet) {
            linkedHashSet.add(actionSlot);
        }
    }
}
