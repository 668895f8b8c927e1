// Stand-in for Coil 3's MemoryCache.Key (not served here): a memory-cache key string.
package coil3.memory;

public interface MemoryCache {
    final class Key {
        public final String key;

        public Key(String key) {
            this.key = key;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).key.equals(key);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }

        @Override
        public String toString() {
            return "Key(" + key + ")";
        }
    }
}
