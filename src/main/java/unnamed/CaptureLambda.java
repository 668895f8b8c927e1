// The content-type lambda of a lazy list's items(list) (MultiActionCallback default, kind 26): the
// list was given no contentType, so every index has the default type, null (the list is captured
// for the index check the real lambda makes by reading list[index]).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CaptureLambda implements Function1 {
    public final int kind;
    public final List list;

    public CaptureLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        if (kind != 26) {
            throw new IllegalStateException("CaptureLambda has no kind " + kind);
        }
        list.get(((Number) index).intValue());
        return null;
    }
}
