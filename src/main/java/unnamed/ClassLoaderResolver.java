/*
 * Maps a Kotlin ClassId to a Java class through the given class loader and wraps it for Kotlin
 * reflection; the result is null whenever either step fails.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * Looks up Kotlin classes through a class loader.
 */
public final class ClassLoaderResolver {
    public final ClassLoader classLoader;

    public ClassLoaderResolver(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public KotlinClassFinder.Result resolveClassDescriptor(ClassId classId, MetadataVersion jvmMetadataVersion) {
        // Nested names are joined with '$' and the package is prefixed with dots. For example,
        // package a.b with relative name Outer.Inner gives a.b.Outer$Inner, and a root package
        // leaves just Outer$Inner.
        String className = classId.getRelativeClassName().asString().replace('.', '$');
        String fqNameWithDots = className;
        if (!classId.getPackageFqName().isRoot()) {
            fqNameWithDots = classId.getPackageFqName() + "." + className;
        }
        Class<?> jClass = null;
        try {
            // Passing false loads the class without running its static initializers.
            jClass = Class.forName(fqNameWithDots, false, classLoader);
        } catch (ClassNotFoundException ignored) {
            // class not found
        }
        if (jClass == null) return null;
        ReflectKotlinClass kotlinClass = ReflectedKotlinClasses.create(jClass);
        if (kotlinClass == null) return null;
        return new KotlinClassFinder.Result.KotlinClass(kotlinClass, null);
    }
}
