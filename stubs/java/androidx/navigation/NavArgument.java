// Stand-in for AndroidX Navigation's NavArgument (not served here): a destination argument's type,
// nullability and default. `type` is a field because the recovered code reads it as one.
package androidx.navigation;

import android.os.Bundle;
import java.util.Objects;

/**
 * Rejects in its constructor a nullable argument whose type forbids null, and a non-nullable one
 * given a null default, with the same messages as the library; types compare by identity.
 */
public final class NavArgument {
    public final NavType<Object> type;
    private final boolean nullable;
    private final boolean defaultValuePresent;
    private final Object defaultValue;

    @SuppressWarnings("unchecked")
    NavArgument(NavType<?> type, boolean nullable, Object defaultValue, boolean defaultValuePresent) {
        if (nullable && !type.isNullableAllowed()) {
            throw new IllegalArgumentException(type.getName() + " does not allow nullable values");
        }
        if (!nullable && defaultValuePresent && defaultValue == null) {
            throw new IllegalArgumentException("Argument with type " + type.getName() + " has null value but is not nullable.");
        }
        this.type = (NavType<Object>) type;
        this.nullable = nullable;
        this.defaultValue = defaultValue;
        this.defaultValuePresent = defaultValuePresent;
    }

    public NavType<Object> getType() { return type; }
    public boolean isNullable() { return nullable; }
    public boolean isDefaultValuePresent() { return defaultValuePresent; }
    public Object getDefaultValue() { return defaultValue; }

    void putDefaultValue(String name, Bundle bundle) {
        if (defaultValuePresent) {
            type.put(bundle, name, defaultValue);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NavArgument)) {
            return false;
        }
        NavArgument that = (NavArgument) other;
        return type == that.type && nullable == that.nullable && defaultValuePresent == that.defaultValuePresent
                && Objects.equals(defaultValue, that.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, nullable, defaultValuePresent, defaultValue);
    }
}
