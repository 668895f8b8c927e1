// Stand-in for Jetpack Compose runtime's CompositionLocal (not served here): a key whose value is
// the nearest provided one, else its default.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocal<T> {
    private final Function0<? extends T> defaultFactory;
    private volatile boolean computed;
    private T defaultValue;

    CompositionLocal(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The default, computed once; a factory that throws says the local must be provided. */
    final T defaultValue() {
        if (!computed) {
            defaultValue = defaultFactory.invoke();
            computed = true;
        }
        return defaultValue;
    }

    /** Real API: `CompositionLocal.current`, read in a composable. */
    @SuppressWarnings("unchecked")
    public final T getCurrent(Composer composer) {
        return (T) composer.consume(this);
    }
}
