/*
 * Immutable record of a string label, start and end ints, and an index. The three-argument
 * constructor sets the index to -1.
 */
package unnamed;

public final class LabeledRange {
    public final String label;
    public final int start;
    public final int end;
    public final int index;

    public LabeledRange(String str, int i, int i2) {
        this.label = str;
        this.start = i;
        this.end = i2;
        this.index = -1;
    }

    public LabeledRange(String str, int i, int i2, int i3) {
        this.label = str;
        this.start = i;
        this.end = i2;
        this.index = i3;
    }
}
