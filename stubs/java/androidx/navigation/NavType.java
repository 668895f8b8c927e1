// Stand-in for AndroidX Navigation's NavType (not served here): how an argument is parsed from a
// route string and kept in a Bundle. `get(key, bundle)` is the argument order the recovered code uses.
package androidx.navigation;

import android.os.Bundle;
import java.util.Objects;

/**
 * Only these five types exist here; the library also defines array, reference, Parcelable,
 * Serializable and enum types.
 */
public abstract class NavType<T> {
    private final boolean nullableAllowed;

    protected NavType(boolean nullableAllowed) {
        this.nullableAllowed = nullableAllowed;
    }

    public boolean isNullableAllowed() { return nullableAllowed; }
    public abstract String getName();
    public abstract void put(Bundle bundle, String key, T value);
    public abstract T parseValue(String value);

    @SuppressWarnings({"unchecked", "deprecation"})
    public T get(Bundle bundle, String key) { return (T) bundle.get(key); }
    public final T get(String key, Bundle bundle) { return get(bundle, key); }
    public boolean valueEquals(T value, T other) { return Objects.equals(value, other); }

    /** Parses the value and puts it into the bundle. */
    public final T parseAndPut(Bundle bundle, String key, String value) {
        T parsed = parseValue(value);
        put(bundle, key, parsed);
        return parsed;
    }

    @Override
    public String toString() {
        return getName();
    }

    /** The type of a default value given without a type. */
    public static NavType<?> inferFromValueType(Object value) {
        if (value instanceof Integer) return IntType;
        if (value instanceof Long) return LongType;
        if (value instanceof Float) return FloatType;
        if (value instanceof Boolean) return BoolType;
        if (value instanceof String || value == null) return StringType;
        // The library also infers arrays, Parcelable and Serializable values; each of those throws
        // here.
        throw new IllegalArgumentException(value + " is not supported for navigation arguments.");
    }

    private static boolean isHex(String value) {
        return value.startsWith("0x") || value.startsWith("0X");
    }

    public static final NavType<Integer> IntType = new NavType<Integer>(false) {
        public String getName() { return "integer"; }
        public void put(Bundle bundle, String key, Integer value) { bundle.putInt(key, value); }
        public Integer parseValue(String value) { return isHex(value) ? Integer.parseInt(value.substring(2), 16) : Integer.parseInt(value); }
    };

    public static final NavType<Long> LongType = new NavType<Long>(false) {
        public String getName() { return "long"; }
        public void put(Bundle bundle, String key, Long value) { bundle.putLong(key, value); }
        public Long parseValue(String value) {
            String number = value.endsWith("L") ? value.substring(0, value.length() - 1) : value;
            return isHex(number) ? Long.parseLong(number.substring(2), 16) : Long.parseLong(number);
        }
    };

    public static final NavType<Float> FloatType = new NavType<Float>(false) {
        public String getName() { return "float"; }
        public void put(Bundle bundle, String key, Float value) { bundle.putFloat(key, value); }
        public Float parseValue(String value) { return Float.parseFloat(value); }
    };

    public static final NavType<Boolean> BoolType = new NavType<Boolean>(false) {
        public String getName() { return "boolean"; }
        public void put(Bundle bundle, String key, Boolean value) { bundle.putBoolean(key, value); }
        public Boolean parseValue(String value) {
            if (value.equals("true") || value.equals("false")) {
                return value.equals("true");
            }
            throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
        }
    };

    public static final NavType<String> StringType = new NavType<String>(true) {
        public String getName() { return "string"; }
        public void put(Bundle bundle, String key, String value) { bundle.putString(key, value); }
        public String parseValue(String value) { return value.equals("null") ? null : value; }
    };
}
