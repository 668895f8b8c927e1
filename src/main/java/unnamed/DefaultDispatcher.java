/*
 * Chooses a Delay once, during class initialisation, and publishes it in the static dispatcher
 * field.
 */
package unnamed;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatchersKt;

public abstract class DefaultDispatcher {
    public static final Delay dispatcher;

    static {
        int props = CoroutineProps.value;
        String mainDelay = null;
        try {
            mainDelay = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // Reading the property may be denied; it then counts as unset.
        }
        Delay result;
        // Only a property that Boolean.parseBoolean reads as true selects the main dispatcher;
        // unset, denied or any other value falls back to bp0.t.
        if (mainDelay != null ? !Boolean.parseBoolean(mainDelay) : true) {
            result = bp0.t;
        } else {
            Object defaults = DispatcherDefaults.instance;
            MainCoroutineDispatcher main = jl2.a;
            result = main instanceof Delay ? (Delay) main : null;
            // A main dispatcher that is missing, or that is not a Delay, also falls back to bp0.t.
            if (MainDispatchersKt.isMissing(main)) result = null;
            if (result == null) {
                result = bp0.t;
            }
        }
        dispatcher = result;
    }
}
