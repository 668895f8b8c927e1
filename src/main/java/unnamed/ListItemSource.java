// The item content of a lazy list of choices (MultiActionCallback default): a clickable row per
// element showing its label, marked selected when its id is the current id; a click hands the
// element to onSelect.
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemSource implements Function4 {
    public final List list;
    public final long selectedId;
    public final Function1 onSelect;

    public ListItemSource(List list, long selectedId, Function1 onSelect) {
        this.list = list;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
    }

    /** The element's id: a media item's or album's id, a pair's second value, else a number itself; -1 when it has none. */
    static long idOf(Object item) {
        Object id = item instanceof MediaItem2 ? (Object) ((MediaItem2) item).mediaId
                : item instanceof Pair ? ((Pair) item).getSecond() : item;
        return id instanceof Number ? ((Number) id).longValue() : -1L;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object item = list.get(((Number) index).intValue());
        Object label = item instanceof MediaItem2 ? ((MediaItem2) item).name : item instanceof Pair ? ((Pair) item).getFirst() : item;
        Function0 onClick = () -> {
            onSelect.invoke(item);
            return Unit.INSTANCE;
        };
        composer.startNode("ListItem", Modifier.Companion, "onClick", onClick, "selected", idOf(item) == selectedId, "role", "button");
        TextKt.Text(String.valueOf(label), null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, 2 | 4 | 32 | 512 | 4096 | 16384 | 65536);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
