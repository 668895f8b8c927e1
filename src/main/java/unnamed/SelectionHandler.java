/*
 * Applies a confirmed selection from the widget photo picker to three Compose states in one call.
 * The caller builds it with kind 2 and the three MutableStates. Each invoke replaces the photo URI
 * set, switches the source and hides the picker, in that order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the widget photo picker's confirmation. The confirmed URI set becomes the widget's
 * photos, the source becomes Photos and the picker closes.
 */
public final class SelectionHandler implements Function1<Object, Unit> {
    /**
     * Only kind 2 is handled. The field is public, so callers can read which behaviour an instance
     * was built for.
     */
    public final int kind;
    private final MutableState photoUrisState;
    private final MutableState sourceState;
    private final MutableState showPickerState;

    /**
     * The kind is the last argument, after the three states that invoke writes.
     */
    public SelectionHandler(MutableState photoUrisState, MutableState sourceState, MutableState showPickerState, int kind) {
        this.kind = kind;
        this.photoUrisState = photoUrisState;
        this.sourceState = sourceState;
        this.showPickerState = showPickerState;
    }

    @Override
    public Unit invoke(Object selected) {
        // Any other kind fails at the moment the picker confirms, not at construction.
        if (kind != 2) {
            throw new IllegalStateException("SelectionHandler kind " + kind);
        }
        // Copying into a LinkedHashSet keeps the iteration order of the given set and stores a set
        // of the handler's own, not the caller's instance. An argument that is not a Set fails
        // here with ClassCastException, before either other state is touched.
        photoUrisState.setValue(new LinkedHashSet<>((Set) selected));
        sourceState.setValue(PhotoSource.Photos);
        // Clearing this flag last means the picker closes only after the URIs and source are set.
        showPickerState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
