/*
 * Captures every argument of one sourcePicker call in final fields. When invoked with a composer,
 * it calls sourcePicker again with the same source, lists, loading flag and callbacks, so the
 * restarted picker sees the values of its last composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of WidgetConfigUi.sourcePicker: the same arguments, changed forced. */
public final class SourcePickerUpdate implements Function2<Composer, Integer, Unit> {
    private final PhotoSource source;
    private final List items;
    private final List mediaItems;
    private final List mediaGroups;
    private final boolean loading;
    private final Function1 onSourceSelected;
    private final Function0 onDismiss;
    private final int changed;

    public SourcePickerUpdate(PhotoSource source, List items, List mediaItems, List mediaGroups, boolean loading, Function1 onSourceSelected,
            Function0 onDismiss, int changed) {
        this.source = source;
        this.items = items;
        this.mediaItems = mediaItems;
        this.mediaGroups = mediaGroups;
        this.loading = loading;
        this.onSourceSelected = onSourceSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is dropped. sourcePicker gets the stored flags with bit 0 set, so 4
        // becomes 5, and every other bit passes through unchanged.
        WidgetConfigUi.sourcePicker(source, items, mediaItems, mediaGroups, loading, onSourceSelected, onDismiss, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
