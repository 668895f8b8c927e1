// Stand-in for androidx.activity's ActivityResultLauncher (AndroidX Activity is not served here).
// The registry's own launcher is the recovered unnamed.ActivityLauncher.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class ActivityResultLauncher<I> {
    /** Starts the contract's request for the input; the result goes to the registered callback. */
    public abstract void launch(I input);

    /** Ends the registration; the launcher can't be launched again. */
    public abstract void unregister();

    public abstract ActivityResultContract<I, ?> getContract();
}
