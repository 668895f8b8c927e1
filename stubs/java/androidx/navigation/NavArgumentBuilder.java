// Stand-in for AndroidX Navigation's NavArgumentBuilder (not served here): the receiver of
// navArgument's block (type, nullable, defaultValue); without a type, the default's type is used.
package androidx.navigation;

public final class NavArgumentBuilder {
    private NavType<?> type;
    private boolean nullable;
    private Object defaultValue;
    private boolean defaultValuePresent;

    public void setType(NavType<?> type) { this.type = type; }
    public void setNullable(boolean nullable) { this.nullable = nullable; }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
        this.defaultValuePresent = true;
    }

    public NavArgument build() {
        return new NavArgument(type != null ? type : NavType.inferFromValueType(defaultValue), nullable, defaultValue, defaultValuePresent);
    }
}
