// Joins the recovered name ResultChecks to Kotlin's Result check (kotlin.ResultKt.throwOnFailure).
package unnamed;

/** Kotlin code cannot call kotlin.ResultKt.throwOnFailure (it is @PublishedApi internal); Java can. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed result value; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The failed result value of exception (what Result.failure stores), for Kotlin callers. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
