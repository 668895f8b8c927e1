// Holder under the recovered name `at3`: it stands for kotlin.jvm.internal.Reflection, whose factory
// the code reads as `at3.a` (g = property1, the KProperty1 of a property reference).
package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

public final class at3 {
    public static final at3 a = new at3();

    private at3() {
    }

    public KProperty1 g(PropertyReference1 reference) { return Reflection.property1(reference); }
}
