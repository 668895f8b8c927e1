/*
 * Gives a Map.Entry view of one slot in the parallel keys and values arrays of an ArrayMapBuilder.
 * It records the map's modCount when created, and every read or write checks that count first.
 * After a change to modCount, the entry throws ConcurrentModificationException instead of
 * returning stale data. setValue writes straight into the map's values array and creates that
 * array if it is still missing.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntry implements Map.Entry, MutableEntryMarker {
    public final ArrayMapBuilder backingMap;
    public final int index;
    public final int expectedModCount;

    public MapEntry(final ArrayMapBuilder map, final int index) {
        // getClass makes a null map fail here with NullPointerException, before any field is set.
        map.getClass();
        this.backingMap = map;
        this.index = index;
        // Snapshot of the map's modCount that checkModification compares against on each access.
        this.expectedModCount = map.modCount;
    }

    public final void checkModification() {
        if (this.backingMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public boolean equals(final Object other) {
        // Any Map.Entry with an equal key and value counts as equal. Both sides are read through
        // the getters, so a stale entry throws rather than returning false.
        if (other instanceof Map.Entry) {
            Map.Entry otherEntry = (Map.Entry)other;
            if (Intrinsics.areEqual(otherEntry.getKey(), this.getKey()) && Intrinsics.areEqual(otherEntry.getValue(), this.getValue())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Object getKey() {
        this.checkModification();
        return this.backingMap.keys[this.index];
    }

    @Override
    public Object getValue() {
        this.checkModification();
        Object[] values = this.backingMap.values;
        values.getClass();
        return values[this.index];
    }

    @Override
    public int hashCode() {
        Object key = this.getKey();
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = this.getValue();
        // Follows the Map.Entry contract of key hash XOR value hash. Example: a key hash of 6 and
        // a value hash of 3 give 5, and null sides count as 0.
        return keyHash ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public Object setValue(final Object newValue) {
        this.checkModification();
        ArrayMapBuilder map = this.backingMap;
        map.checkIsMutable();
        Object[] values = map.values;
        if (values == null) {
            int length = map.keys.length;
            if (length < 0) {
                Checks.illegalArgument("capacity must be non-negative.");
                return null;
            }

            // The values array is created with the length of the keys array, so index, a position
            // in keys, is in range for it.
            values = new Object[length];
            map.values = values;
        }

        int i = this.index;
        Object oldValue = values[i];
        values[i] = newValue;
        return oldValue;
    }

    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
