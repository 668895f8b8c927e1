// Holder for kotlin-reflect's ReflectKotlinClass.Factory.create (the name ClassLoaderResolver calls it under).
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

public final class ReflectedKotlinClasses {
    private ReflectedKotlinClasses() {
    }

    public static ReflectKotlinClass create(Class<?> klass) { return ReflectKotlinClass.Factory.create(klass); }
}
