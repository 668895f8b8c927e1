// Stand-in for Jetpack Compose runtime's SnapshotStateList (mutableStateListOf, not served here): a
// list whose contents are one snapshot state, so reads are observed and each change is a state
// write (copy on write).
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess {
    private final MutableState<List<T>> contents = SnapshotStateKt.mutableStateOf(Collections.<T>emptyList());

    @Override
    public T get(int index) {
        return contents.getValue().get(index);
    }

    @Override
    public int size() {
        return contents.getValue().size();
    }

    @Override
    public void add(int index, T element) {
        List<T> copy = new ArrayList<>(contents.getValue());
        copy.add(index, element);
        contents.setValue(Collections.unmodifiableList(copy));
        modCount++;
    }

    @Override
    public T set(int index, T element) {
        List<T> copy = new ArrayList<>(contents.getValue());
        T previous = copy.set(index, element);
        contents.setValue(Collections.unmodifiableList(copy));
        return previous;
    }

    @Override
    public T remove(int index) {
        List<T> copy = new ArrayList<>(contents.getValue());
        T removed = copy.remove(index);
        contents.setValue(Collections.unmodifiableList(copy));
        modCount++;
        return removed;
    }
}
