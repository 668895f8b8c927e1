// Stand-in for AndroidX Collection's ArrayMap.KeySet (the recovered ArrayMap's keySet()): a live view
// of the keys; removing through it removes the entries.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySetView extends AbstractSet {
    public final ArrayMap map;

    public KeySetView(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new IndexIterator(map, true);
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public boolean remove(Object o) {
        int index = map.indexOfKey(o);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }

    /** Walks the map's keys or values by index; remove() drops the last returned entry. */
    static final class IndexIterator implements Iterator {
        private final ArrayMap map;
        private final boolean keys;
        private int index = -1;
        private boolean canRemove;

        IndexIterator(ArrayMap map, boolean keys) {
            this.map = map;
            this.keys = keys;
        }

        @Override
        public boolean hasNext() {
            // hasNext reads the map's live size each time, unlike AndroidX's index iterator, which
            // caches its starting size and lowers it only through its own remove.
            return index + 1 < map.size;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new java.util.NoSuchElementException();
            }
            index++;
            canRemove = true;
            return keys ? map.keyAt(index) : map.valueAt(index);
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            map.removeAt(index);
            index--;
            canRemove = false;
        }
    }
}
