/*
 * No-argument callback that hands a list to a Function1 and then sets a MutableState to the empty
 * set. Variants 0, 1 and 4 pass the list unchanged. Variants 2, 3, 5 and any other value first
 * cast each element to MediaItem2 and map it to its Long id. Every branch calls the callback
 * before writing the state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemIdsLoadingLambda implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final MutableState state;
    public final List items;

    /**
     * The list is kept by reference and read only at invoke time, so it is never copied here.
     */
    public ItemIdsLoadingLambda(int variant, Function1 actionSlot, MutableState mutableStateHolder2, List list) {
        this.variant = variant;
        this.callback = actionSlot;
        this.items = list;
        this.state = mutableStateHolder2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        Function1 actionSlot = this.callback;
        // EmptySet.INSTANCE is the value every branch writes to the state once the callback
        // returns.
        EmptySet imageMediaType = EmptySet.INSTANCE;
        MutableState mutableStateHolder2 = this.state;
        switch (this.variant) {
            case 0:
                actionSlot.invoke(list);
                // The callback sees the list before the state is cleared. If the callback throws,
                // the state keeps its old value.
                mutableStateHolder2.setValue(imageMediaType);
                return unit;
            case 1:
                actionSlot.invoke(list);
                mutableStateHolder2.setValue(imageMediaType);
                return unit;
            case 2:
                // The ArrayList constructor takes the result of CollectionUtils.d(list, 10) as its
                // initial capacity.
                ArrayList arrayList = new ArrayList(CollectionUtils.d(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // An element that is not a MediaItem2 throws ClassCastException here, before
                    // the callback runs and before the state is touched. An empty list yields an
                    // empty id list.
                    arrayList.add(Long.valueOf(((MediaItem2) it.next()).id));
                }
                actionSlot.invoke(arrayList);
                mutableStateHolder2.setValue(imageMediaType);
                return unit;
            case 3:
                ArrayList arrayList2 = new ArrayList(CollectionUtils.d(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(Long.valueOf(((MediaItem2) it2.next()).id));
                }
                actionSlot.invoke(arrayList2);
                mutableStateHolder2.setValue(imageMediaType);
                return unit;
            case 4:
                actionSlot.invoke(list);
                mutableStateHolder2.setValue(imageMediaType);
                return unit;
            case 5:
                ArrayList arrayList3 = new ArrayList(CollectionUtils.d(list, 10));
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(Long.valueOf(((MediaItem2) it3.next()).id));
                }
                actionSlot.invoke(arrayList3);
                mutableStateHolder2.setValue(imageMediaType);
                return unit;
            // Any variant above 5 builds the same id list as variants 2, 3 and 5.
            default:
                ArrayList arrayList4 = new ArrayList(CollectionUtils.d(list, 10));
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    arrayList4.add(Long.valueOf(((MediaItem2) it4.next()).id));
                }
                actionSlot.invoke(arrayList4);
                mutableStateHolder2.setValue(imageMediaType);
                return unit;
        }
    }
}
