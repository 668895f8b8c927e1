// Holder under the recovered name `TypeRefs`, which the first commit calls only statically: a one-line
// delegate to kotlin-stdlib's JvmClassMappingKt.getJavaClass (KClass.java).
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class TypeRefs {
    private TypeRefs() {
    }

    public static Class toJavaClass(KClass type) { return JvmClassMappingKt.getJavaClass(type); }
}
