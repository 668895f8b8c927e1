// Stand-in for Jetpack Compose runtime's ProvidableCompositionLocal (not served here).
// `a(value)` is the obfuscated name of provides(value) that the recovered code calls.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public abstract class ProvidableCompositionLocal<T> extends CompositionLocal<T> {
    ProvidableCompositionLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    public final ProvidedValue<T> provides(T value) {
        return new ProvidedValue<>(this, value, true);
    }

    /** Provides the value only where no outer provider gave one. */
    public final ProvidedValue<T> providesDefault(T value) {
        return new ProvidedValue<>(this, value, false);
    }

    public final ProvidedValue<T> a(T value) {
        return provides(value);
    }
}
