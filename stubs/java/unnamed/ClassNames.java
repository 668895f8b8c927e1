// Holder under the recovered name `ClassNames`: the compiler-outlined string concatenation
// (prefix + the class) of Lifecycle's "Cannot create an instance of " messages.
package unnamed;

public final class ClassNames {
    private ClassNames() {
    }

    public static String describe(Class cls, String prefix) { return prefix + cls; }
}
