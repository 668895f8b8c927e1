/*
 * Stores the arguments of one photoPicker call and, when invoked with a Composer, calls
 * photoPicker again with them. items and selected are kept untyped and cast to List and Set only
 * at that point.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of WidgetConfigUi.photoPicker (kind 5): the same arguments, changed forced. */
public final class PhotoPickerUpdate implements Function2<Composer, Integer, Unit> {
    /**
     * The constructor accepts any value, but invoke throws unless kind is 5.
     */
    public final int kind;
    private final Object items;
    private final Object selected;
    private final Function1 onConfirm;
    private final Function0 onDismiss;
    /**
     * Passed back with its lowest bit set, e.g. 4 becomes 5 and 5 stays 5.
     */
    private final int changed;

    public PhotoPickerUpdate(Object items, Object selected, Function1 onConfirm, Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 5) {
            throw new IllegalStateException("PhotoPickerUpdate kind " + kind);
        }
        // The casts here make a wrongly typed items or selected fail on invoke, not on
        // construction.
        WidgetConfigUi.photoPicker((List) items, (Set) selected, onConfirm, onDismiss, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
