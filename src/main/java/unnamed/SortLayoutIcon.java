package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the icon of AlbumSortOption's layout button. It shows the layout a tap switches to: a
 * list icon while the albums are a grid, a grid icon while they are a list.
 */
public final class SortLayoutIcon implements Function2<Composer, Integer, Unit> {
    private final LayoutMode layout;
    private final int kind;

    public SortLayoutIcon(LayoutMode layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        boolean grid = layout == LayoutMode.Grid;
        IconKt.Icon(IconsKt.materialIcon(grid ? "Rounded.ViewList" : "Rounded.GridView", false), grid ? "List" : "Grid",
                Modifier.Companion, 0L, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
