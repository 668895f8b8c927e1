// The key lambda of a lazy list's items(list, key) (MultiActionCallback default, kind 24): the key
// of the item at an index is the captured key function applied to list[index]; without a function
// (the caller hands a fresh state) the item itself is its key.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class BiCaptureLambda implements Function1 {
    public final int kind;
    public final Object keyFunction;
    public final List list;

    public BiCaptureLambda(int kind, Object keyFunction, List list) {
        this.kind = kind;
        this.keyFunction = keyFunction;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 24) {
            throw new IllegalStateException("BiCaptureLambda has no kind " + kind);
        }
        Object item = list.get(((Number) index).intValue());
        return keyFunction instanceof Function1 ? ((Function1) keyFunction).invoke(item) : item;
    }
}
