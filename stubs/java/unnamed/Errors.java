// Joins the recovered name Errors to the throws Kotlin inlines (error(), when without a matching branch).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Each member throws; the Void return lets callers write it as a statement or an expression. */
public final class Errors {
    private Errors() {
    }

    /** Kotlin's error(message) / check failure. */
    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over a sealed set of cases met a value of none of them. */
    public static Void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
