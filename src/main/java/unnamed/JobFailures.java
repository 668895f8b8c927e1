package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/** The failed state of a JobBase slot (MediaSearchJob #12): kotlinx's CompletedExceptionally, made and read from Java. */
public final class JobFailures {
    private JobFailures() {
    }

    public static Object failed(Throwable cause) {
        return new CompletedExceptionally(cause, false);
    }

    public static Throwable causeOf(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }
}
