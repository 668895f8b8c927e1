// Joins the recovered name CoroutineErrors to the throws of compiled coroutine bodies ("call to
// 'resume' before 'invoke' with coroutine") and to WorkManager's logged misuse warning.
package unnamed;

import android.util.Log;

public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /** A compiled coroutine body resumed at a label it does not have. */
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs a misuse warning and goes on. */
    public static void warn(String message) {
        Log.w("WM-CoroutineWorker", message);
    }

    /** The collections' ConcurrentModificationException (ArrayMap.putAll seeing the size change). */
    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** Kotlin's illegal-state throw, under the name the recovered code also calls (Errors.illegalState). */
    public static Void throwIllegalState(String message) {
        return Errors.illegalState(message);
    }
}
