package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/** Multi-selection of media: whether selection mode is on and the selected media ids. */
public final class SelectionState {
    public static final SelectionState NONE = new SelectionState(false, Collections.emptySet());

    public final boolean active;
    public final Set<Long> selectedIds;

    /** The argument order the selection sheet and the cover picker use. */
    public SelectionState(Set<Long> selectedIds, boolean active) {
        this(active, selectedIds);
    }

    public SelectionState(boolean active, Set<Long> selectedIds) {
        this.active = active;
        this.selectedIds = selectedIds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionState && ((SelectionState) other).active == active
                && Objects.equals(((SelectionState) other).selectedIds, selectedIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(active, selectedIds);
    }

    @Override
    public String toString() {
        return "SelectionState(active=" + active + ", selectedIds=" + selectedIds + ")";
    }
}
