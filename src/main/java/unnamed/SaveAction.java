/*
 * Ends a save flow: clears the saving flag, resets crop state through EditorComposables when a
 * request exists, then reports an ExportMode to onDone. Kind 0 reports SaveCopy and any other kind
 * reports OverwriteOriginal; both branches keep the same order of steps.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class SaveAction implements Function0 {
    public final int kind;
    /**
     * Passed as the last argument to resetCropState; may be null.
     */
    public final Object request;
    public final MutableState saving;
    public final Function1 onDone;
    public final CoroutineScope scope;
    public final Function2 launcher;
    public final MutableState progress;
    public final MutableState error;
    public final MutableState result;

    public SaveAction(Object request, MutableState saving, Function1 onDone, CoroutineScope scope, Function2 launcher, MutableState progress, MutableState error, MutableState result, int i) {
        this.kind = i;
        this.request = request;
        this.saving = saving;
        this.onDone = onDone;
        this.scope = scope;
        this.launcher = launcher;
        this.progress = progress;
        this.error = error;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 onDone = this.onDone;
        MutableState saving = this.saving;
        switch (i) {
            case 0:
                // Cleared first, so the flag is already false while the reset and onDone run.
                saving.setValue(Boolean.FALSE);
                Object request = this.request;
                // A null request skips the reset, but onDone is still called with the mode.
                if (request != null) {
                    EditorComposables.resetCropState(this.scope, this.launcher, this.progress, this.error, this.result, request);
                }
                onDone.invoke(ExportMode.SaveCopy);
                return unit;
            default:
                saving.setValue(Boolean.FALSE);
                Object request2 = this.request;
                if (request2 != null) {
                    EditorComposables.resetCropState(this.scope, this.launcher, this.progress, this.error, this.result, request2);
                }
                onDone.invoke(ExportMode.OverwriteOriginal);
                return unit;
        }
    }
}
