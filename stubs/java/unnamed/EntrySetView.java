// Stand-in for AndroidX Collection's ArrayMap.EntrySet (the recovered ArrayMap's entrySet()): a live
// view whose iterator is the map's EntryIterator. `kind` is the merged-class tag the code passes (0).
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public final ArrayMap map;
    public final int kind;

    public EntrySetView(ArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map);
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        int index = map.indexOfKey(e.getKey());
        return index >= 0 && java.util.Objects.equals(map.valueAt(index), e.getValue());
    }

    @Override
    public void clear() {
        map.clear();
    }
}
