// Stand-in for AndroidX Collection's SimpleArrayMap (not served here): a map kept in two arrays,
// the keys' hashes sorted in `hashes` and key/value pairs in `array`, found by binary search.
// `hashes`, `array` and `size` are fields because the recovered ArrayMap reads them as fields.
package androidx.collection;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;

public class SimpleArrayMap<K, V> {
    public int[] hashes = new int[0];
    public Object[] array = new Object[0];
    public int size;

    public SimpleArrayMap() {
    }

    public SimpleArrayMap(int capacity) {
        if (capacity > 0) {
            hashes = new int[capacity];
            array = new Object[capacity << 1];
        }
    }

    private int indexOf(Object key, int hash) {
        int n = size;
        if (n == 0) {
            return ~0;
        }
        int index = Arrays.binarySearch(hashes, 0, n, hash);
        if (index < 0) {
            return index;
        }
        if (java.util.Objects.equals(key, array[index << 1])) {
            return index;
        }
        int end;
        for (end = index + 1; end < n && hashes[end] == hash; end++) {
            if (java.util.Objects.equals(key, array[end << 1])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (java.util.Objects.equals(key, array[i << 1])) {
                return i;
            }
        }
        return ~end;
    }

    public int indexOfKey(Object key) {
        return indexOf(key, key == null ? 0 : key.hashCode());
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(value, array[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) array[(index << 1) + 1] : null;
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        return (K) array[index << 1];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) array[(index << 1) + 1];
    }

    @SuppressWarnings("unchecked")
    public V setValueAt(int index, V value) {
        int i = (index << 1) + 1;
        V old = (V) array[i];
        array[i] = value;
        return old;
    }

    public boolean isEmpty() {
        return size <= 0;
    }

    public int size() {
        return size;
    }

    public void clear() {
        hashes = new int[0];
        array = new Object[0];
        size = 0;
    }

    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        int n = size;
        int hash = key == null ? 0 : key.hashCode();
        int index = indexOf(key, hash);
        if (index >= 0) {
            int i = (index << 1) + 1;
            V old = (V) array[i];
            array[i] = value;
            return old;
        }
        index = ~index;
        if (n >= hashes.length) {
            int grown = n >= 8 ? n + (n >> 1) : n >= 4 ? 8 : 4;
            hashes = Arrays.copyOf(hashes, grown);
            array = Arrays.copyOf(array, grown << 1);
        }
        if (n != size) {
            throw new ConcurrentModificationException();
        }
        if (index < n) {
            System.arraycopy(hashes, index, hashes, index + 1, n - index);
            System.arraycopy(array, index << 1, array, (index + 1) << 1, (n - index) << 1);
        }
        hashes[index] = hash;
        array[index << 1] = key;
        array[(index << 1) + 1] = value;
        size = n + 1;
        return null;
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @SuppressWarnings("unchecked")
    public V removeAt(int index) {
        V old = (V) array[(index << 1) + 1];
        int n = size;
        if (index < n - 1) {
            System.arraycopy(hashes, index + 1, hashes, index, n - index - 1);
            System.arraycopy(array, (index + 1) << 1, array, index << 1, (n - index - 1) << 1);
        }
        array[(n - 1) << 1] = null;
        array[((n - 1) << 1) + 1] = null;
        if (n != size) {
            throw new ConcurrentModificationException();
        }
        size = n - 1;
        return old;
    }

    // keyAt, removeAt, setValueAt and valueAt under the names a recovered fragment calls (EntryIterator).
    public K e(int index) { return keyAt(index); }
    public V f(int index) { return removeAt(index); }
    public V g(int index, V value) { return setValueAt(index, value); }
    public V h(int index) { return valueAt(index); }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SimpleArrayMap) {
            SimpleArrayMap<?, ?> map = (SimpleArrayMap<?, ?>) other;
            if (size != map.size) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                Object value = valueAt(i);
                Object theirs = map.get(keyAt(i));
                if (!java.util.Objects.equals(value, theirs) || (value == null && theirs == null && !map.containsKey(keyAt(i)))) {
                    return false;
                }
            }
            return true;
        }
        if (other instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) other;
            if (size != map.size()) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                Object value = valueAt(i);
                Object theirs = map.get(keyAt(i));
                if (!java.util.Objects.equals(value, theirs) || (value == null && theirs == null && !map.containsKey(keyAt(i)))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            Object value = array[(i << 1) + 1];
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(size * 28).append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object key = keyAt(i);
            sb.append(key != this ? key : "(this Map)").append('=');
            Object value = valueAt(i);
            sb.append(value != this ? value : "(this Map)");
        }
        return sb.append('}').toString();
    }
}
