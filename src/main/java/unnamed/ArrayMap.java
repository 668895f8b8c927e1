/*
 * Adapts SimpleArrayMap's parallel hash and key/value arrays to java.util.Map. It adds bulk key
 * operations, a presizing putAll and collection views that are created lazily. Each view is built
 * on its first request and cached in its public field, so repeated entrySet, keySet or values
 * calls return the same object, which is backed by this map.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends SimpleArrayMap implements Map {

    public EntrySetView entrySetView;
    public KeySetView keySetView;
    public ValuesView valuesView;

    public ArrayMap(int capacity) {
        super(capacity);
    }

    public final boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection keys) {
        // The size is recorded before removing, so the result reports whether any key was actually
        // removed. Absent or duplicate keys leave the size unchanged and do not count.
        int index = this.size;
        for (Object key : keys) {
            super.remove(key);
        }
        return index != this.size;
    }

    @Override
    public final Set entrySet() {
        EntrySetView entrySet = this.entrySetView;
        if (entrySet == null) {
            entrySet = new EntrySetView(this, 0);
            this.entrySetView = entrySet;
        }
        return entrySet;
    }

    @Override
    public final Set keySet() {
        KeySetView view = this.keySetView;
        if (view == null) {
            view = new KeySetView(this);
            this.keySetView = view;
        }
        return view;
    }

    @Override
    public final void putAll(Map map) {
        // Grows hashes to the combined size and array to twice that, because array holds a key and
        // a value per slot. For example, 3 incoming plus 5 existing entries give 8 hashes and 16
        // array slots. If keys overlap, the arrays may end up larger than needed.
        int size = map.size() + this.size;
        int legacySize = this.size;
        int[] elements = this.hashes;
        if (elements.length < size) {
            this.hashes = Arrays.copyOf(elements, size);
            this.array = Arrays.copyOf(this.array, size * 2);
        }
        if (this.size != legacySize) {
            CoroutineErrors.throwConcurrentModification();
        }
        for (Object entry : map.entrySet()) {
            this.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesView view = this.valuesView;
        if (view == null) {
            view = new ValuesView(this);
            this.valuesView = view;
        }
        return view;
    }
}
