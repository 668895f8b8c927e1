// Helper of the lazy-layout stand-ins (real counterpart: LazyLayoutIntervalContent): collects the
// items a LazyListScope / LazyGridScope DSL declares, then composes ALL of them (nothing is
// measured, so there is no viewport), each in a movable group keyed by its key or index.
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyLayoutIntervals implements LazyListScope, LazyGridScope {
    private static final class Interval {
        final int start;
        final int count;
        final Function1 key;
        final Function3 single;
        final Function4 indexed;

        Interval(int start, int count, Function1 key, Function3 single, Function4 indexed) {
            this.start = start;
            this.count = count;
            this.key = key;
            this.single = single;
            this.indexed = indexed;
        }
    }

    private final List<Interval> intervals = new ArrayList<>();
    private int size;

    private void add(int count, Function1 key, Function3 single, Function4 indexed) {
        intervals.add(new Interval(size, count, key, single, indexed));
        size += count;
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        add(1, key == null ? null : i -> key, content, null);
    }

    /**
     * contentType is dropped here, unlike Compose, which keeps it so compositions can be reused
     * between items of the same type.
     */
    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        add(count, key, null, itemContent);
    }

    @Override
    public void item(Object key, Function1 span, Object contentType, Function3 content) {
        add(1, key == null ? null : i -> key, content, null);
    }

    /**
     * span is dropped here, unlike Compose, which uses the GridItemSpan the lambda returns to
     * place the item across cells.
     */
    @Override
    public void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
        add(count, key, null, itemContent);
    }

    public int getSize() {
        return size;
    }

    /** Composes every item; `scope` is the LazyItemScope / LazyGridItemScope receiver. */
    public void composeAll(Composer composer, Object scope) {
        for (Interval interval : intervals) {
            for (int i = 0; i < interval.count; i++) {
                Object key = interval.key != null ? interval.key.invoke(i) : null;
                composer.startMovableGroup(-1136549224, key != null ? key : interval.start + i);
                if (interval.single != null) {
                    interval.single.invoke(scope, composer, 0);
                } else {
                    interval.indexed.invoke(scope, i, composer, 0);
                }
                composer.endMovableGroup();
            }
        }
    }

}
