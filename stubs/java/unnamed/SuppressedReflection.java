// Holder for `SuppressedReflection`, a name the recovered code calls only statically: kotlin-stdlib's
// PlatformImplementations.ReflectThrowable (addSuppressedMethod = addSuppressed, Throwable's
// addSuppressed(Throwable) found by reflection, or null). The stdlib keeps that object private.
package unnamed;

import java.lang.reflect.Method;

public final class SuppressedReflection {
    private SuppressedReflection() {
    }

    public static final Method addSuppressedMethod = find();

    private static Method find() {
        for (Method method : Throwable.class.getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.getName().equals("addSuppressed") && parameters.length == 1 && parameters[0] == Throwable.class) {
                return method;
            }
        }
        return null;
    }
}
