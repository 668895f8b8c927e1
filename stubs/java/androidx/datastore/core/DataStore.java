// Stand-in for Jetpack DataStore's DataStore interface (androidx.datastore:datastore-core; not served here).
package androidx.datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The JVM shape of the real interface: updateData is a suspend function, so callers pass their
 * continuation and may get COROUTINE_SUSPENDED back.
 */
public interface DataStore<T> {
    Flow<T> getData();

    /** The name the decompiled Kotlin callers use for getData(). */
    default Flow<T> data() {
        return getData();
    }

    Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation);

    /**
     * The same call for decompiled Kotlin callers that pass their continuation themselves (Kotlin
     * sees the method above as a suspend function).
     */
    @SuppressWarnings("unchecked")
    default Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Object continuation) {
        return updateData(transform, (Continuation<? super T>) continuation);
    }
}
