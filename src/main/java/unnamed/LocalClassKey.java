/*
 * A key whose identity is its k92 type: two keys are equal exactly when their types are equal, and
 * hashCode returns the type's hash, so equal keys hash alike.
 */
package unnamed;

public final class LocalClassKey extends a62 {

    public final k92 type;

    public LocalClassKey(k92 type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        boolean isClass = other instanceof LocalClassKey;
        if (!isClass) {
            return false;
        }
        LocalClassKey otherKey = (LocalClassKey) other;
        // A null type throws a NullPointerException here and in hashCode.
        return !this.type.equals(otherKey.type) ? false : true;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        // Prints "LocalClass(type=", then the type's toString, then ")".
        return "LocalClass(type=" + this.type + ")";
    }
}
