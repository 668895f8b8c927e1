// Stand-in for Jetpack Compose runtime's CompositionLocalMap (not served here): the locals visible
// at a point of the composition (nodes keep it).
package androidx.compose.runtime;

import java.util.Collections;
import java.util.Map;

public interface CompositionLocalMap {
    <T> T get(CompositionLocal<T> key);

    final class Snapshot implements CompositionLocalMap {
        private final Map<CompositionLocal<?>, Object> values;

        Snapshot(Map<CompositionLocal<?>, Object> values) {
            this.values = Collections.unmodifiableMap(values);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T get(CompositionLocal<T> key) {
            return values.containsKey(key) ? (T) values.get(key) : key.defaultValue();
        }

        @Override
        public String toString() {
            return "CompositionLocalMap" + values.keySet();
        }
    }
}
