/*
 * Record subclass of ga5, built empty or from a ua5 value.
 */
package unnamed;

public final class SnapshotStateRecord extends ga5 {
    public SnapshotStateRecord(ua5 value) {
        super(value);
    }

    public SnapshotStateRecord() {
    }
}
