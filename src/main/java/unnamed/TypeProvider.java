package unnamed;

import java.util.Objects;

public final class TypeProvider extends ConstantValue {
    public TypeProvider(TypedElement type) {
        super(Objects.requireNonNull(type));
    }

    @Override
    public final TypeRef resolveType(TypeContext context) {
        context.getClass();
        // context is only checked for null. value must be a TypedElement, or this cast throws.
        return ((TypedElement)this.value).getType();
    }

    /**
     * Unlike the typed constructor, this one accepts any object, null included.
     */
    public TypeProvider(Object o) {
        super(o);
    }
}
