/*
 * Supplies a value on demand, chosen by kind from the captured object: a scope for a type
 * parameter built from its name and upper bounds, a set of members collected over names, the
 * captured list itself, or an empty array sized to a Flow array.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlinx.coroutines.flow.Flow;

public final class LazyProvider implements Function0 {
    public final int kind;
    public final Object value;

    public LazyProvider(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        Collection collection;
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                j2 typeParameter = (j2) obj;
                return ok5.f("Scope for type parameter " + ((Name) typeParameter.l).asString(), ((AbstractTypeParameterDescriptor) typeParameter.m).getUpperBounds());
            case 1:
                s71 scope = (s71) obj;
                // A HashSet drops members returned by both f and g or for several names, so each
                // appears once.
                collection = new HashSet();
                for (Name name : (Set<Name>) scope.e.s.invoke()) {
                    collection.addAll(scope.f(name, 16));
                    collection.addAll(scope.g(name, 16));
                }
                return collection;
            case 2:
                return (List) obj;
            default:
                // Every slot starts null; only the length comes from the Flow array.
                return new xg0[((Flow[]) obj).length];
        }
    }
}
