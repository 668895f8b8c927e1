// Stand-in for Jetpack Compose UI's PointerEvent (not served here): the changes of all pointers.
package androidx.compose.ui.input.pointer;

import java.util.List;

public final class PointerEvent {
    public final List<PointerInputChange> changes;

    public PointerEvent(List<PointerInputChange> changes) {
        this.changes = changes;
    }

    public List<PointerInputChange> getChanges() {
        return changes;
    }

    @Override
    public String toString() {
        return "PointerEvent(" + changes + ")";
    }
}
