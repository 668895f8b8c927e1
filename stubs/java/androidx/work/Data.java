// Stand-in for AndroidX WorkManager's Data (not served here): an immutable map of primitive values
// and strings handed to workers as input, progress and output.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
    public static final Data EMPTY = new Builder().build();

    private final Map<String, Object> values;

    private Data(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public Map<String, Object> getKeyValueMap() { return values; }

    /** Same map as {@link #getKeyValueMap()}; Kotlin callers read it as {@code values}. */
    public Map<String, Object> getValues() { return getKeyValueMap(); }

    public boolean getBoolean(String key, boolean defaultValue) {
        return values.get(key) instanceof Boolean b ? b : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        return values.get(key) instanceof Integer i ? i : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        return values.get(key) instanceof Long l ? l : defaultValue;
    }

    public float getFloat(String key, float defaultValue) {
        return values.get(key) instanceof Float f ? f : defaultValue;
    }

    public String getString(String key) {
        return values.get(key) instanceof String s ? s : null;
    }

    @Override
    public boolean equals(Object other) { return other instanceof Data data && data.values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() { return "Data " + values; }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        /** Puts null or a value of a type Data holds (Boolean, Byte, Integer, Long, Float, Double,
         * String, or an array of these); any other type is rejected. */
        public Builder put(String key, Object value) {
            if (value == null || value instanceof Boolean || value instanceof Byte || value instanceof Integer
                    || value instanceof Long || value instanceof Float || value instanceof Double
                    || value instanceof String || value instanceof boolean[] || value instanceof byte[]
                    || value instanceof int[] || value instanceof long[] || value instanceof float[]
                    || value instanceof double[] || value instanceof String[]) {
                values.put(key, value);
                return this;
            }
            throw new IllegalArgumentException("Key " + key + " has invalid type " + value.getClass());
        }

        public Builder putBoolean(String key, boolean value) { return put(key, value); }

        public Builder putInt(String key, int value) { return put(key, value); }

        public Builder putLong(String key, long value) { return put(key, value); }

        public Builder putFloat(String key, float value) { return put(key, value); }

        public Builder putString(String key, String value) { return put(key, value); }

        public Builder putAll(Data data) {
            values.putAll(data.values);
            return this;
        }

        public Data build() { return new Data(values); }
    }
}
