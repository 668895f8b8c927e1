package unnamed;

/**
 * Stores an index and two we3 values and hands them to d on each call of a.
 */
public final class IndexedAction implements ri2 {
    public final int index;
    public final we3 previous;
    public final we3 next;

    public IndexedAction(int i, we3 previous, we3 next) {
        this.index = i;
        this.previous = previous;
        this.next = next;
    }

    @Override
    public final void a(Object obj) {
        ((ve3) obj).d(this.index, this.previous, this.next);
    }
}
