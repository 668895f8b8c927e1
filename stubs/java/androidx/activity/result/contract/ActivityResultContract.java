// Stand-in for androidx.activity's ActivityResultContract (AndroidX Activity is not served here): how
// an input becomes an Intent and a returned code and data become the output.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);

    /** An output known without starting anything (e.g. permissions already granted), or null. */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) { return null; }

    /** The argument order the recovered code uses (ContentLambda). */
    public final O parseResult(Intent intent, int resultCode) { return parseResult(resultCode, intent); }

    public static final class SynchronousResult<T> {
        private final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }

        public T getValue() { return value; }
    }
}
