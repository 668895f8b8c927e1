// Stand-in for Jetpack Compose runtime's SnapshotStateKt facade (not served here): state
// factories, policies, derived state, Flow collection and snapshotFlow. Obfuscated names the
// recovered code calls: q = mutableStateOf, g = collectAsState, v = snapshotFlow.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy<T> policy) {
        return new SnapshotMutableStateImpl<>(value, policy);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return mutableStateOf(value, structuralEqualityPolicy());
    }

    @SuppressWarnings("unchecked")
    public static <T> SnapshotMutationPolicy<T> structuralEqualityPolicy() {
        return (SnapshotMutationPolicy<T>) (SnapshotMutationPolicy<?>) StructuralEqualityPolicy.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <T> SnapshotMutationPolicy<T> referentialEqualityPolicy() {
        return (SnapshotMutationPolicy<T>) (SnapshotMutationPolicy<?>) ReferentialEqualityPolicy.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <T> SnapshotMutationPolicy<T> neverEqualPolicy() {
        return (SnapshotMutationPolicy<T>) (SnapshotMutationPolicy<?>) NeverEqualPolicy.INSTANCE;
    }

    /** A state computed from others; it is recomputed on each read. */
    public static <T> State<T> derivedStateOf(Function0<? extends T> calculation) {
        // Unlike Compose, which caches the value and recomputes only after a state the calculation
        // read has changed, every getValue call here runs the calculation again, including the
        // call in toString.
        return new State<T>() {
            @Override
            public T getValue() {
                return calculation.invoke();
            }

            @Override
            public String toString() {
                return "DerivedState(value=" + getValue() + ")";
            }
        };
    }

    public static <T> State<T> derivedStateOf(SnapshotMutationPolicy<T> policy, Function0<? extends T> calculation) {
        // The policy is ignored here. In Compose it decides whether a recomputed value counts as a
        // change for readers of the derived state.
        return derivedStateOf(calculation);
    }

    /** The latest value of the parameter, in a state that stays the same object. */
    @SuppressWarnings("unchecked")
    public static <T> State<T> rememberUpdatedState(T newValue, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyMarker.EMPTY) {
            slot = mutableStateOf(newValue);
            composer.updateRememberedValue(slot);
        }
        MutableState<T> state = (MutableState<T>) slot;
        state.setValue(newValue);
        return state;
    }

    /** Collects the flow into a state while this point stays in the composition. */
    @SuppressWarnings("unchecked")
    public static <T> State<T> collectAsState(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer, int changed) {
        composer.startReplaceGroup(-1439883919);
        Object slot = composer.rememberedValue();
        if (slot == EmptyMarker.EMPTY) {
            slot = mutableStateOf(initial);
            composer.updateRememberedValue(slot);
        }
        MutableState<T> state = (MutableState<T>) slot;
        FlowCollector<T> collector = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        EffectsKt.LaunchedEffect(flow, context, (scope, continuation) -> context == EmptyCoroutineContext.INSTANCE
                ? ((Flow<T>) flow).collect(collector, continuation)
                : BuildersKt.withContext(context, (inner, k) -> ((Flow<T>) flow).collect(collector, k), continuation), composer, 0);
        composer.endReplaceGroup();
        return state;
    }

    public static <T> State<T> collectAsState(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return collectAsState(flow, initial, (defaults & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, composer, changed);
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, CoroutineContext context, Composer composer, int changed, int defaults) {
        return collectAsState(flow, flow.getValue(), (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, composer, changed);
    }

    /** The form the recovered code calls: a StateFlow starts from its value, another flow from null. */
    @SuppressWarnings("unchecked")
    public static <T> State<T> collectAsState(Flow<? extends T> flow, Composer composer) {
        T initial = flow instanceof StateFlow ? ((StateFlow<? extends T>) flow).getValue() : null;
        return collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0);
    }

    /** A flow of the block's value: read on collection and again after state writes, when it differs. */
    public static <T> Flow<T> snapshotFlow(Function0<? extends T> block) {
        return new Flow<T>() {
            @Override
            public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
                Object[] last = {EmptyMarker.EMPTY};
                // Unlike Compose, which reruns the block only after a state it read changes, this
                // reruns it after a state write anywhere, because every write moves
                // Recomposer.writes. Values equal to the last emitted one are still dropped.
                return Recomposer.writes.collect((count, k) -> {
                    T value = block.invoke();
                    if (last[0] != EmptyMarker.EMPTY && java.util.Objects.equals(last[0], value)) {
                        return Unit.INSTANCE;
                    }
                    last[0] = value;
                    return collector.emit(value, k);
                }, continuation);
            }
        };
    }

    public static <T> MutableState<T> create(T value, SnapshotMutationPolicy<T> policy) { return mutableStateOf(value, policy); }
    public static <T> MutableState<T> createState(T value, SnapshotMutationPolicy<T> policy) { return mutableStateOf(value, policy); }
    public static <T> MutableState<T> mutable(T value, SnapshotMutationPolicy<T> policy) { return mutableStateOf(value, policy); }
    public static <T> MutableState<T> mutableState(T value, SnapshotMutationPolicy<T> policy) { return mutableStateOf(value, policy); }
    public static <T> MutableState<T> newMutableState(T value, SnapshotMutationPolicy<T> policy) { return mutableStateOf(value, policy); }
    public static <T> MutableState<T> stateOf(T value, SnapshotMutationPolicy<T> policy) { return mutableStateOf(value, policy); }
    public static <T> State<T> collect(Flow<? extends T> flow, Composer composer) { return collectAsState(flow, composer); }
    public static <T> State<T> collectState(Flow<? extends T> flow, Composer composer) { return collectAsState(flow, composer); }
    public static <T> State<T> derived(Function0<? extends T> calculation) { return derivedStateOf(calculation); }
    public static <T> State<T> derivedState(Function0<? extends T> calculation) { return derivedStateOf(calculation); }
    public static <T> State<T> newDerivedState(Function0<? extends T> calculation) { return derivedStateOf(calculation); }
    public static <T> MutableState<T> q(T value, SnapshotMutationPolicy<T> policy) { return mutableStateOf(value, policy); }
    public static <T> State<T> g(Flow<? extends T> flow, Composer composer) { return collectAsState(flow, composer); }
    public static <T> Flow<T> v(Function0<? extends T> block) { return snapshotFlow(block); }
}
