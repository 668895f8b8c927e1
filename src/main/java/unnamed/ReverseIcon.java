package unnamed;

import androidx.compose.material.icons.IconsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the icon of AlbumSortOption's reverse button: an up arrow when reversed, else a down arrow. */
public final class ReverseIcon implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final boolean reversed;

    public ReverseIcon(int kind, boolean reversed) {
        this.kind = kind;
        this.reversed = reversed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        IconKt.Icon(IconsKt.materialIcon(reversed ? "Rounded.ArrowUpward" : "Rounded.ArrowDownward", false),
                reversed ? "Ascending" : "Descending", Modifier.Companion, 0L, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
