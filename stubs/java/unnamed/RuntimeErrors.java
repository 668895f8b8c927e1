// Holder under the recovered name `RuntimeErrors`: the compiler-outlined
// `throw new RuntimeException(message, cause)`.
package unnamed;

public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void throwWrapped(String message, Throwable cause) { throw new RuntimeException(message, cause); }
}
