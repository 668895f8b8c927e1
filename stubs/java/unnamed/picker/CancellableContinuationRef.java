// Stand-in name for kotlinx-coroutines' CancellableContinuationImpl as MediaPickerUi.kt's awaitClose
// calls it: the real class (internal to Kotlin callers) wrapped, with the members called there.
package unnamed.picker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableContinuationRef {
    private final CancellableContinuationImpl<Object> impl;

    public CancellableContinuationRef(int resumeMode, Continuation<Object> delegate) {
        this.impl = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    public void initCancellability() {
        impl.initCancellability();
    }

    public Object getResult() {
        return impl.getResult();
    }

    public void resume(Unit value) {
        impl.resumeWith(value);
    }
}
