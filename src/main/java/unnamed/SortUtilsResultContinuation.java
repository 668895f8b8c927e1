/*
 * Carries state for calls to d71.b: r records the result, marks stateFlags and calls d71.b again
 * with this object as the last argument. The fields other than result and stateFlags are not set
 * in this class.
 */
package unnamed;

public final class SortUtilsResultContinuation extends fi0 {

    public Object result;

    public pr3 retadataJob;

    public pr3 settingsTask;

    public pr3 hiddenTask;

    public pr3 trashTask;

    public final d71 repository;

    public d71 instance;

    public Object pending;
    public Object savedSettings;

    public nw1 holder;

    public int stateFlags;

    public SortUtilsResultContinuation(d71 repository, fi0 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Setting bit 31 makes stateFlags negative; for example, 1 becomes 0x80000001.
        stateFlags |= 0x80000000;
        // d71.b receives null for its four middle arguments.
        return d71.b(repository, null, null, null, null, this);
    }
}
