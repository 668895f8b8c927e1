/*
 * Constant value that wraps an annotation descriptor, whose type is that annotation's type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Objects;

public final class TypeProvider extends ConstantValue {
    public TypeProvider(AnnotationDescriptor type) {
        super(Objects.requireNonNull(type));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor context) {
        // A null context throws here, even though getType does not otherwise use it.
        context.getClass();
        return ((AnnotationDescriptor)this.getValue()).getType();
    }

    /**
     * Accepts any value without a null check. getType then casts the value to AnnotationDescriptor
     * and throws ClassCastException for any other type.
     */
    public TypeProvider(Object o) {
        super(o);
    }
}
