package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StructuralEqualityPolicy;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Initial values of the search screen's saveable states (SearchContent), each a new MutableState:
 * QueryValue kind 0 the query field and kind 1 the submitted query (the route's query, "" without
 * one); InitialValue kind 9 the submit counter (0) and kind 10 the "editing" flag (false); CopyValue
 * kind 29 the loading flag, raised when the screen opens with a non-blank query (its search starts
 * at once).
 */
public class SearchStateInit implements Function0<Object> {
    public final Object value;
    public final int kind;

    public SearchStateInit(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                return state(value != null ? value : "");
            case 9:
                return state(0);
            case 10:
                return state(Boolean.FALSE);
            case 29: {
                Object query = ((MutableState) value).getValue();
                return state(query instanceof String && !StringsKt.isBlank((String) query));
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    static MutableState state(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, StructuralEqualityPolicy.INSTANCE);
    }
}
