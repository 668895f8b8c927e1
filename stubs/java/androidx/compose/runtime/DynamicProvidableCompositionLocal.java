// Stand-in for Jetpack Compose runtime's DynamicProvidableCompositionLocal (not served here).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stores its policy only; Compose compares provided values by it.
 */
public final class DynamicProvidableCompositionLocal<T> extends ProvidableCompositionLocal<T> {
    private final SnapshotMutationPolicy<T> policy;

    public DynamicProvidableCompositionLocal(SnapshotMutationPolicy<T> policy, Function0<? extends T> defaultFactory) {
        super(defaultFactory);
        this.policy = policy;
    }

    public SnapshotMutationPolicy<T> getPolicy() {
        return policy;
    }
}
