// App value of the trash sheet (AlbumPickerComposables.SelectionSheet): the columns of its media grid,
// a fixed count of cells per line, as Compose Foundation's GridCells.Fixed gives them.
package unnamed;

import androidx.compose.foundation.lazy.grid.GridCells;

public final class BottomSheetDragHandle implements GridCells {
    public final int count;

    public BottomSheetDragHandle(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Provided count " + count + " should be larger than zero");
        }
        this.count = count;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BottomSheetDragHandle && ((BottomSheetDragHandle) o).count == count;
    }

    @Override
    public int hashCode() {
        return count;
    }

    @Override
    public String toString() {
        return "GridCells.Fixed(" + count + ")";
    }
}
