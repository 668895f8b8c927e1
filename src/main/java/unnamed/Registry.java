/*
 * Declares binding, resetting and start/end range requests, with a shared ArrayCache constant.
 */
package unnamed;

public interface Registry {
    public static final ArrayCache EMPTY_CACHE = new ArrayCache(4);

    public void bind(BindTarget target);

    public void reset();

    public PendingRange requestRange(int start, int end);
}
